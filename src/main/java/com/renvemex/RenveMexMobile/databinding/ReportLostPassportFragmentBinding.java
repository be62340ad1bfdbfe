/*
 * Binds the report_lost_passport_fragment layout to four TextView fields held under a ScrollView
 * root. inflate turns the layout into a view tree and passes its root to bind. bind resolves the
 * four views by ID in a fixed order and returns a binding only if all are present. The first
 * absent view ends the lookup with a NullPointerException naming that ID.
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

public final class ReportLostPassportFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvLink3;

  @NonNull
  public final TextView tvMainMenu;

  private ReportLostPassportFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView tvLink1,
      @NonNull TextView tvLink2, @NonNull TextView tvLink3, @NonNull TextView tvMainMenu) {
    this.rootView = rootView;
    this.tvLink1 = tvLink1;
    this.tvLink2 = tvLink2;
    this.tvLink3 = tvLink3;
    this.tvMainMenu = tvMainMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLostPassportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLostPassportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so it is
    // never added twice. The one-argument overload passes null and false, giving a root with no
    // parent.
    View root = inflater.inflate(R.layout.report_lost_passport_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLostPassportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_link1;
      TextView tvLink1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = R.id.tv_link2;
      TextView tvLink2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink2 == null) {
        break missingId;
      }

      id = R.id.tv_link3;
      TextView tvLink3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink3 == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      return new ReportLostPassportFragmentBinding((ScrollView) rootView, tvLink1, tvLink2, tvLink3,
          tvMainMenu);
    }
    // This line is reached only through a break, so id is the first of tv_link1, tv_link2,
    // tv_link3 and tv_main_menu that was not found. getResourceName turns that integer into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
