/*
 * Binds the reminder result screen's two TextViews, tv_create_another and tv_main_menu, under a
 * ScrollView root. inflate creates the tree from renewal_reminder_result_fragment. bind then
 * confirms both IDs before building the binding and throws if either is missing.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class RenewalReminderResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvCreateAnother;

  @NonNull
  public final TextView tvMainMenu;

  /**
   * Reached only from bind, with both views already found.
   */
  private RenewalReminderResultFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvCreateAnother, @NonNull TextView tvMainMenu) {
    this.rootView = rootView;
    this.tvCreateAnother = tvCreateAnother;
    this.tvMainMenu = tvMainMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalReminderResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalReminderResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; the view joins parent through addView, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.renewal_reminder_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalReminderResultFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_create_another;
      TextView tvCreateAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAnother == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      // Both lookups passed; the cast requires the root to be a ScrollView.
      return new RenewalReminderResultFragmentBinding((ScrollView) rootView, tvCreateAnother,
          tvMainMenu);
    }
    // For a missing tv_main_menu, id holds R.id.tv_main_menu and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
