/*
 * Binds the select_service_fragment layout to four LinearLayout fields and one TextView under a
 * ScrollView root. inflate creates the view tree and hands its root to bind. bind looks the five
 * views up by ID in a fixed order and builds the binding only when every lookup succeeds. The
 * first failed lookup stops the rest and becomes a NullPointerException naming that ID, and the
 * binding holds only these final references.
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

public final class SelectServiceFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDigitalDelivery;

  @NonNull
  public final LinearLayout llPrintShip;

  @NonNull
  public final LinearLayout llSubmitRetakes;

  @NonNull
  public final LinearLayout llSubmitWithOrder;

  @NonNull
  public final TextView tvBasePhotoPrice;

  private SelectServiceFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llDigitalDelivery, @NonNull LinearLayout llPrintShip,
      @NonNull LinearLayout llSubmitRetakes, @NonNull LinearLayout llSubmitWithOrder,
      @NonNull TextView tvBasePhotoPrice) {
    this.rootView = rootView;
    this.llDigitalDelivery = llDigitalDelivery;
    this.llPrintShip = llPrintShip;
    this.llSubmitRetakes = llSubmitRetakes;
    this.llSubmitWithOrder = llSubmitWithOrder;
    this.tvBasePhotoPrice = tvBasePhotoPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params here.
    // Attaching happens in the branch below, so it occurs at most once.
    View root = inflater.inflate(R.layout.select_service_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServiceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID it tried, so
    // the code after the block knows which view was missing. For example, with ll_digital_delivery
    // and ll_print_ship present but ll_submit_retakes absent, the last two lookups never run and
    // id is ll_submit_retakes.
    missingId: {
      id = R.id.ll_digital_delivery;
      LinearLayout llDigitalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDigitalDelivery == null) {
        break missingId;
      }

      id = R.id.ll_print_ship;
      LinearLayout llPrintShip = ViewBindings.findChildViewById(rootView, id);
      if (llPrintShip == null) {
        break missingId;
      }

      id = R.id.ll_submit_retakes;
      LinearLayout llSubmitRetakes = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitRetakes == null) {
        break missingId;
      }

      id = R.id.ll_submit_with_order;
      LinearLayout llSubmitWithOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitWithOrder == null) {
        break missingId;
      }

      id = R.id.tv_base_photo_price;
      TextView tvBasePhotoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePhotoPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type gives a
      // ClassCastException.
      return new SelectServiceFragmentBinding((ScrollView) rootView, llDigitalDelivery, llPrintShip,
          llSubmitRetakes, llSubmitWithOrder, tvBasePhotoPrice);
    }
    // For a missing ll_print_ship, this gives "com.renvemex.RenveMexMobile:id/ll_print_ship" in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
