/*
 * Binds the renewal_child_result_fragment layout, a ScrollView root with two text views. inflate
 * builds the tree and passes its root to bind, which finds both views once. If either is missing,
 * bind throws with that view's resource name instead of returning a binding.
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

public final class RenewalChildResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvWebSite;

  private RenewalChildResultFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvMainMenu, @NonNull TextView tvWebSite) {
    this.rootView = rootView;
    this.tvMainMenu = tvMainMenu;
    this.tvWebSite = tvWebSite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalChildResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalChildResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true the view is added to parent below, which throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.renewal_child_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalChildResultFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_main_menu is searched first, so if both views are missing the message names
      // tv_main_menu.
      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_web_site;
      TextView tvWebSite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSite == null) {
        break missingId;
      }

      return new RenewalChildResultFragmentBinding((ScrollView) rootView, tvMainMenu, tvWebSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
