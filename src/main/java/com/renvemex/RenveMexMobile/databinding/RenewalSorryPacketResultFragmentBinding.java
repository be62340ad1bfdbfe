/*
 * Binds the packet result screen's two TextViews, tv_main_menu and tv_web_site, under a ScrollView
 * root. inflate reads renewal_sorry_packet_result_fragment. bind verifies both IDs in that order
 * before creating the binding and throws if either is absent.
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

public final class RenewalSorryPacketResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvWebSite;

  /**
   * Private; bind is the only caller in this code, and it passes views already checked for null.
   */
  private RenewalSorryPacketResultFragmentBinding(@NonNull ScrollView rootView,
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
  public static RenewalSorryPacketResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalSorryPacketResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.renewal_sorry_packet_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalSorryPacketResultFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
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

      // Reached only after both views were found; a root that is not a ScrollView fails the cast.
      return new RenewalSorryPacketResultFragmentBinding((ScrollView) rootView, tvMainMenu,
          tvWebSite);
    }
    // If tv_main_menu is missing, tv_web_site is never checked and the message names tv_main_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
