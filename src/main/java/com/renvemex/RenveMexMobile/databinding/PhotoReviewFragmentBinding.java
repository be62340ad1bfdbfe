/*
 * Binds the photo_review_fragment layout, a ScrollView root with eighteen required views: six
 * RelativeLayouts, two FrameLayouts, seven ImageViews and three TextViews. inflate creates the
 * tree and delegates to bind. bind resolves the ids in alphabetical order and builds the binding
 * only when all are present; otherwise it throws with the first missing id. Field names mirror the
 * layout ids, so shadow and ivShadow, or busy and ivBusy, are distinct views.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class PhotoReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout busy;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivBusy;

  @NonNull
  public final ImageView ivDoor;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final ImageView ivYellow;

  @NonNull
  public final RelativeLayout notWhite;

  /**
   * A FrameLayout, unlike its RelativeLayout siblings busy, notWhite, shadow, tooBig, tooSmall and
   * yellow. If its type changes in the layout, this field and its lookup in bind must change to
   * match.
   */
  @NonNull
  public final FrameLayout perfect;

  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final RelativeLayout tooBig;

  @NonNull
  public final RelativeLayout tooSmall;

  @NonNull
  public final TextView tvCompareToBadPhotos;

  @NonNull
  public final TextView tvMyPhotoIsGreat;

  @NonNull
  public final TextView tvRetakePhoto;

  @NonNull
  public final RelativeLayout yellow;

  /**
   * Arguments are positional and many share the ImageView or RelativeLayout type, so swapping two
   * of the same type still compiles. The order here must match the call in bind.
   */
  private PhotoReviewFragmentBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout busy,
      @NonNull FrameLayout flPhoto, @NonNull ImageView ivBig, @NonNull ImageView ivBusy,
      @NonNull ImageView ivDoor, @NonNull ImageView ivPhoto, @NonNull ImageView ivShadow,
      @NonNull ImageView ivSmall, @NonNull ImageView ivYellow, @NonNull RelativeLayout notWhite,
      @NonNull FrameLayout perfect, @NonNull RelativeLayout shadow, @NonNull RelativeLayout tooBig,
      @NonNull RelativeLayout tooSmall, @NonNull TextView tvCompareToBadPhotos,
      @NonNull TextView tvMyPhotoIsGreat, @NonNull TextView tvRetakePhoto,
      @NonNull RelativeLayout yellow) {
    this.rootView = rootView;
    this.busy = busy;
    this.flPhoto = flPhoto;
    this.ivBig = ivBig;
    this.ivBusy = ivBusy;
    this.ivDoor = ivDoor;
    this.ivPhoto = ivPhoto;
    this.ivShadow = ivShadow;
    this.ivSmall = ivSmall;
    this.ivYellow = ivYellow;
    this.notWhite = notWhite;
    this.perfect = perfect;
    this.shadow = shadow;
    this.tooBig = tooBig;
    this.tooSmall = tooSmall;
    this.tvCompareToBadPhotos = tvCompareToBadPhotos;
    this.tvMyPhotoIsGreat = tvMyPhotoIsGreat;
    this.tvRetakePhoto = tvRetakePhoto;
    this.yellow = yellow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attaching is left to addView below, so the
    // root is never attached twice.
    View root = inflater.inflate(R.layout.photo_review_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoReviewFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // With eighteen lookups, the message names only the first gap in alphabetical order. If both
    // iv_door and yellow were absent, the break happens at iv_door and yellow is never checked.
    missingId: {
      id = R.id.busy;
      RelativeLayout busy = ViewBindings.findChildViewById(rootView, id);
      if (busy == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_busy;
      ImageView ivBusy = ViewBindings.findChildViewById(rootView, id);
      if (ivBusy == null) {
        break missingId;
      }

      id = R.id.iv_door;
      ImageView ivDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivDoor == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.iv_yellow;
      ImageView ivYellow = ViewBindings.findChildViewById(rootView, id);
      if (ivYellow == null) {
        break missingId;
      }

      id = R.id.not_white;
      RelativeLayout notWhite = ViewBindings.findChildViewById(rootView, id);
      if (notWhite == null) {
        break missingId;
      }

      id = R.id.perfect;
      FrameLayout perfect = ViewBindings.findChildViewById(rootView, id);
      if (perfect == null) {
        break missingId;
      }

      // This is the RelativeLayout with id shadow, looked up separately from the iv_shadow
      // ImageView above; both must exist.
      id = R.id.shadow;
      RelativeLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.too_big;
      RelativeLayout tooBig = ViewBindings.findChildViewById(rootView, id);
      if (tooBig == null) {
        break missingId;
      }

      id = R.id.too_small;
      RelativeLayout tooSmall = ViewBindings.findChildViewById(rootView, id);
      if (tooSmall == null) {
        break missingId;
      }

      id = R.id.tv_compare_to_bad_photos;
      TextView tvCompareToBadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareToBadPhotos == null) {
        break missingId;
      }

      id = R.id.tv_my_photo_is_great;
      TextView tvMyPhotoIsGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPhotoIsGreat == null) {
        break missingId;
      }

      id = R.id.tv_retake_photo;
      TextView tvRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvRetakePhoto == null) {
        break missingId;
      }

      id = R.id.yellow;
      RelativeLayout yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. The eighteen views are passed in the same order as
      // the constructor parameters, and two views of the same type must not trade places.
      return new PhotoReviewFragmentBinding((ScrollView) rootView, busy, flPhoto, ivBig, ivBusy,
          ivDoor, ivPhoto, ivShadow, ivSmall, ivYellow, notWhite, perfect, shadow, tooBig, tooSmall,
          tvCompareToBadPhotos, tvMyPhotoIsGreat, tvRetakePhoto, yellow);
    }
    // id is assigned before every break, which keeps it definitely assigned here. getResourceName
    // expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
