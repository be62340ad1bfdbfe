/*
 * Supplies typed fields for the two required views of inbound_shipping_fragment,
 * rg_shipping_options and tv_continue, under a ScrollView root. Every instance comes from bind,
 * called either directly or through an inflate overload, and bind returns one only when both views
 * are present.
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

public final class InboundShippingFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgShippingOptions;

  @NonNull
  public final TextView tvContinue;

  private InboundShippingFragmentBinding(@NonNull ScrollView rootView,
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
  public static InboundShippingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboundShippingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, which keeps the returned view equal to the
    // layout root that bind casts to ScrollView.
    View root = inflater.inflate(R.layout.inbound_shipping_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboundShippingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id naming that view and skips the constructor; when
    // both views are found the method returns inside the block and the throw below never runs.
    missingId: {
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

      return new InboundShippingFragmentBinding((ScrollView) rootView, rgShippingOptions,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
