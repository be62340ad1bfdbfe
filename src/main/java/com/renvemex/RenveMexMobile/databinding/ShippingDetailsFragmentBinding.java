/*
 * Binds the shipping_details_fragment layout to a RadioGroup and a TextView under a ScrollView
 * root. inflate builds the view tree and passes its root to bind. bind finds both views by ID,
 * rg_ship_options first, and throws a NullPointerException naming the first one it cannot find.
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

public final class ShippingDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgShipOptions;

  @NonNull
  public final TextView tvContinue;

  private ShippingDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgShipOptions, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rgShipOptions = rgShipOptions;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent below only when attachToParent is true;
    // in that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.shipping_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_ship_options;
      RadioGroup rgShipOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgShipOptions == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Both views were found by this point. The cast requires the layout's root to be a
      // ScrollView; otherwise a ClassCastException is thrown.
      return new ShippingDetailsFragmentBinding((ScrollView) rootView, rgShipOptions, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
