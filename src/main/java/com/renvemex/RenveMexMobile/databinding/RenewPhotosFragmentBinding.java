/*
 * Binds the renew_photos_fragment layout. inflate builds the tree under a ScrollView root, and
 * bind finds six views (two image views, one linear layout and three text views) and stores them
 * in final fields. bind runs the lookups once in a fixed order and either returns a binding with
 * every field set or throws naming the first id it could not find.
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

public final class RenewPhotosFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivLater;

  @NonNull
  public final ImageView ivNow;

  @NonNull
  public final LinearLayout llNowContainer;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTakeLater;

  @NonNull
  public final TextView tvTakeNow;

  private RenewPhotosFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivLater,
      @NonNull ImageView ivNow, @NonNull LinearLayout llNowContainer, @NonNull TextView tvOr,
      @NonNull TextView tvTakeLater, @NonNull TextView tvTakeNow) {
    this.rootView = rootView;
    this.ivLater = ivLater;
    this.ivNow = ivNow;
    this.llNowContainer = llNowContainer;
    this.tvOr = tvOr;
    this.tvTakeLater = tvTakeLater;
    this.tvTakeNow = tvTakeNow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root stays detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Adding to parent happens below only when attachToParent is
    // true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.renew_photos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewPhotosFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup that returns null ends the block. If iv_later and iv_now exist but
      // llNowContainer does not, id is R.id.llNowContainer and the three text views are never
      // searched.
      id = R.id.iv_later;
      ImageView ivLater = ViewBindings.findChildViewById(rootView, id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.iv_now;
      ImageView ivNow = ViewBindings.findChildViewById(rootView, id);
      if (ivNow == null) {
        break missingId;
      }

      // This id and tvOr are in camel case, unlike the others, so renaming them in the layout
      // means changing these references too.
      id = R.id.llNowContainer;
      LinearLayout llNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNowContainer == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_take_later;
      TextView tvTakeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeLater == null) {
        break missingId;
      }

      id = R.id.tv_take_now;
      TextView tvTakeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNow == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a non-ScrollView root throws
      // ClassCastException.
      return new RenewPhotosFragmentBinding((ScrollView) rootView, ivLater, ivNow, llNowContainer,
          tvOr, tvTakeLater, tvTakeNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
