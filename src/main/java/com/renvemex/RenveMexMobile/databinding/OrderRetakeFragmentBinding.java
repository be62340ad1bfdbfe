/*
 * Binds the order_retake_fragment layout: a ScrollView root holding an ImageView, a LinearLayout
 * container and four TextViews. Both inflate methods lead into bind, which resolves the six
 * children by ID in a fixed order. The first missing child ends the lookup with an exception, so a
 * returned binding has every final field set.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class OrderRetakeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llRetakeReasons;

  @NonNull
  public final TextView tvHereIsThePhoto;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvRetakeDescription;

  @NonNull
  public final TextView tvSubmitRetakes;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private OrderRetakeFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llRetakeReasons, @NonNull TextView tvHereIsThePhoto,
      @NonNull TextView tvHi, @NonNull TextView tvRetakeDescription,
      @NonNull TextView tvSubmitRetakes) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llRetakeReasons = llRetakeReasons;
    this.tvHereIsThePhoto = tvHereIsThePhoto;
    this.tvHi = tvHi;
    this.tvRetakeDescription = tvRetakeDescription;
    this.tvSubmitRetakes = tvSubmitRetakes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRetakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRetakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind needs;
    // attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.order_retake_fragment, parent, false);
    // addView is called on parent, so parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRetakeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. For
    // example, with tv_hi absent, the first three views were found, the last two lookups never
    // run, and the message names tv_hi.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_retake_reasons;
      LinearLayout llRetakeReasons = ViewBindings.findChildViewById(rootView, id);
      if (llRetakeReasons == null) {
        break missingId;
      }

      id = R.id.tv_here_is_the_photo;
      TextView tvHereIsThePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvHereIsThePhoto == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_retake_description;
      TextView tvRetakeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRetakeDescription == null) {
        break missingId;
      }

      id = R.id.tv_submit_retakes;
      TextView tvSubmitRetakes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitRetakes == null) {
        break missingId;
      }

      // rootView must be a ScrollView; calling bind on any other root fails at this cast.
      return new OrderRetakeFragmentBinding((ScrollView) rootView, ivPhoto, llRetakeReasons,
          tvHereIsThePhoto, tvHi, tvRetakeDescription, tvSubmitRetakes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
