/*
 * Binds the return_shipping_options layout: inflate builds the tree, and bind pulls out a
 * RadioGroup and a TextView by ID and keeps them with the ScrollView root. Lookups run in order,
 * and the first one that finds nothing ends bind with a NullPointerException that names its ID.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class ReturnShippingOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgShippingOptions;

  @NonNull
  public final TextView tvContinue;

  private ReturnShippingOptionsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgShippingOptions, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rgShippingOptions = rgShippingOptions;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnShippingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnShippingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.return_shipping_options, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnShippingOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rg_shipping_options is missing, tv_continue is never looked up, and id still holds
      // rg_shipping_options for the exception message below.
      id = R.id.rg_shipping_options;
      RadioGroup rgShippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgShippingOptions == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; a root of another type fails here with
      // a ClassCastException, even after both children were found.
      return new ReturnShippingOptionsBinding((ScrollView) rootView, rgShippingOptions, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
