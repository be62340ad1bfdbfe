/*
 * Binds the order_not_found_fragment layout: a ScrollView root with four TextViews for the error
 * message, main menu, phone and web site. Either inflate method produces the view tree and passes
 * its root to bind. bind checks the four IDs in order and throws on the first one absent, so every
 * field of a returned binding is set.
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

public final class OrderNotFoundFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWebSite;

  /**
   * Only bind calls this, after all four lookups have returned views.
   */
  private OrderNotFoundFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvMainMenu, @NonNull TextView tvPhone,
      @NonNull TextView tvWebSite) {
    this.rootView = rootView;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMainMenu = tvMainMenu;
    this.tvPhone = tvPhone;
    this.tvWebSite = tvWebSite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNotFoundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNotFoundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_not_found_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNotFoundFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this block with id still set to that view's ID. For example, if
    // tv_phone is missing, tv_error_message and tv_main_menu were found, tv_web_site is never
    // looked up, and the exception names tv_phone.
    missingId: {
      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_web_site;
      TextView tvWebSite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSite == null) {
        break missingId;
      }

      return new OrderNotFoundFragmentBinding((ScrollView) rootView, tvErrorMessage, tvMainMenu,
          tvPhone, tvWebSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved resource name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
