/*
 * Binds the verification-failure screen's two TextViews, tv_main_menu and tv_web_site, under a
 * ScrollView root. Inflation from renewal_verification_fail_fragment feeds bind. bind looks up
 * both IDs and constructs the binding only when each is present, otherwise it throws.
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

public final class RenewalVerificationFailFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvWebSite;

  /**
   * Only bind constructs instances, after confirming that both views exist.
   */
  private RenewalVerificationFailFragmentBinding(@NonNull ScrollView rootView,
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
  public static RenewalVerificationFailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalVerificationFailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only; attaching happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.renewal_verification_fail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalVerificationFailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A break leaves the labeled block with id naming the view that was not found; falling through
    // to the return means both were found.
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

      return new RenewalVerificationFailFragmentBinding((ScrollView) rootView, tvMainMenu,
          tvWebSite);
    }
    // The int ID is turned into its resource name, so the exception message identifies the view in
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
