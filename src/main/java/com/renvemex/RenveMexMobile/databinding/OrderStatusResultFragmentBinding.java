/*
 * Binds the order_status_result_fragment layout: a ScrollView root with a LinearLayout for
 * travelers and five TextViews. The TextViews are for the menu link, order date, order number,
 * primary contact and return shipping. inflate produces the tree, and bind resolves the six
 * children in a fixed order, building an instance only after every lookup has returned a view.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class OrderStatusResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llTravelers;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrimaryContact;

  @NonNull
  public final TextView tvReturnShipping;

  /**
   * Reached only from bind, so each argument is a view that was found.
   */
  private OrderStatusResultFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llTravelers, @NonNull TextView tvMainMenu,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPrimaryContact, @NonNull TextView tvReturnShipping) {
    this.rootView = rootView;
    this.llTravelers = llTravelers;
    this.tvMainMenu = tvMainMenu;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrimaryContact = tvPrimaryContact;
    this.tvReturnShipping = tvReturnShipping;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root, which bind casts to ScrollView.
    View root = inflater.inflate(R.layout.order_status_result_fragment, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusResultFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, the labelled break skips the remaining lookups with id left at that
    // view's ID. For example, if tv_order_number is absent, the first three lookups succeeded and
    // the exception names tv_order_number.
    missingId: {
      id = R.id.ll_travelers;
      LinearLayout llTravelers = ViewBindings.findChildViewById(rootView, id);
      if (llTravelers == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_primary_contact;
      TextView tvPrimaryContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryContact == null) {
        break missingId;
      }

      id = R.id.tv_return_shipping;
      TextView tvReturnShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnShipping == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ScrollView.
      return new OrderStatusResultFragmentBinding((ScrollView) rootView, llTravelers, tvMainMenu,
          tvOrderDate, tvOrderNumber, tvPrimaryContact, tvReturnShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
