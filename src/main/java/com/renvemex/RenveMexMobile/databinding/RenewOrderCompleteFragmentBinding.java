/*
 * Binds the renew_order_complete_fragment layout. inflate builds the tree under a ScrollView root,
 * and bind looks up thirteen views (two image views, three linear layouts and eight text views)
 * and stores them in final fields. The lookups run once in a fixed order, and bind throws with the
 * resource name of the first absent id, so a returned binding never holds a null view.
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

public final class RenewOrderCompleteFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the thirteen other fields all come from lookups beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivDeliveryService;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final LinearLayout llDontForget;

  @NonNull
  public final LinearLayout llLater;

  @NonNull
  public final LinearLayout llNow;

  @NonNull
  public final TextView tvDeliveryService;

  @NonNull
  public final TextView tvDontForget;

  @NonNull
  public final TextView tvImReady;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLetsTakePhoto;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvPhotosNow;

  private RenewOrderCompleteFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivDeliveryService, @NonNull ImageView ivPdf,
      @NonNull LinearLayout llDontForget, @NonNull LinearLayout llLater,
      @NonNull LinearLayout llNow, @NonNull TextView tvDeliveryService,
      @NonNull TextView tvDontForget, @NonNull TextView tvImReady, @NonNull TextView tvLater,
      @NonNull TextView tvLetsTakePhoto, @NonNull TextView tvMainMenu, @NonNull TextView tvNow,
      @NonNull TextView tvPhotosNow) {
    this.rootView = rootView;
    this.ivDeliveryService = ivDeliveryService;
    this.ivPdf = ivPdf;
    this.llDontForget = llDontForget;
    this.llLater = llLater;
    this.llNow = llNow;
    this.tvDeliveryService = tvDeliveryService;
    this.tvDontForget = tvDontForget;
    this.tvImReady = tvImReady;
    this.tvLater = tvLater;
    this.tvLetsTakePhoto = tvLetsTakePhoto;
    this.tvMainMenu = tvMainMenu;
    this.tvNow = tvNow;
    this.tvPhotosNow = tvPhotosNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewOrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewOrderCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The view is added to parent only when attachToParent is
    // true, and that path throws NullPointerException if parent is null. A given parent also
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.renew_order_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewOrderCompleteFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so the break carries the failing one. With the two image
      // views and ll_dont_forget present but ll_later absent, id equals R.id.ll_later and the nine
      // lookups after it are skipped.
      id = R.id.iv_delivery_service;
      ImageView ivDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryService == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.ll_dont_forget;
      LinearLayout llDontForget = ViewBindings.findChildViewById(rootView, id);
      if (llDontForget == null) {
        break missingId;
      }

      id = R.id.ll_later;
      LinearLayout llLater = ViewBindings.findChildViewById(rootView, id);
      if (llLater == null) {
        break missingId;
      }

      id = R.id.ll_now;
      LinearLayout llNow = ViewBindings.findChildViewById(rootView, id);
      if (llNow == null) {
        break missingId;
      }

      // The text view lookups start here, after all container lookups. The order decides which id
      // is reported when several are missing; for example, ll_now is reported ahead of tv_now.
      id = R.id.tv_delivery_service;
      TextView tvDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryService == null) {
        break missingId;
      }

      id = R.id.tv_dont_forget;
      TextView tvDontForget = ViewBindings.findChildViewById(rootView, id);
      if (tvDontForget == null) {
        break missingId;
      }

      id = R.id.tv_im_ready;
      TextView tvImReady = ViewBindings.findChildViewById(rootView, id);
      if (tvImReady == null) {
        break missingId;
      }

      // ll_later and tv_later are separate ids and each must be found; the same holds for ll_now
      // and tv_now.
      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_lets_take_photo;
      TextView tvLetsTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLetsTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_photos_now;
      TextView tvPhotosNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosNow == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new RenewOrderCompleteFragmentBinding((ScrollView) rootView, ivDeliveryService, ivPdf,
          llDontForget, llLater, llNow, tvDeliveryService, tvDontForget, tvImReady, tvLater,
          tvLetsTakePhoto, tvMainMenu, tvNow, tvPhotosNow);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
