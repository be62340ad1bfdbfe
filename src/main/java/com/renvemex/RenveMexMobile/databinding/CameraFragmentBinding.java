/*
 * Exposes the views of the camera_fragment layout as typed fields: a custom CameraView, a
 * FrameLayout, three ImageViews, a TextView and the ConstraintLayout root. The root is also
 * exposed a second time as svCamera. inflate produces the tree and passes it to bind, which checks
 * each child in a fixed order. It creates the binding only once every lookup has succeeded.
 * Otherwise it throws an exception naming the first ID not found beneath the root.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.view.camera.CameraView;

public final class CameraFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSwapCamera;

  @NonNull
  public final ImageView ivTimer;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout svCamera;

  @NonNull
  public final TextView tvTakePicture;

  private CameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull FrameLayout flCamera, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSwapCamera, @NonNull ImageView ivTimer,
      @NonNull ConstraintLayout svCamera, @NonNull TextView tvTakePicture) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flCamera = flCamera;
    this.ivFilter = ivFilter;
    this.ivSwapCamera = ivSwapCamera;
    this.ivTimer = ivTimer;
    this.svCamera = svCamera;
    this.tvTakePicture = tvTakePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below; attachToParent true
    // with a null parent would fail there.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.camera_view;
      // The target type is the custom CameraView class, so a view with this ID of any other class
      // makes the generic lookup's implicit cast throw.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_swap_camera;
      ImageView ivSwapCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapCamera == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as svCamera, so this entry can never be reported
      // missing and id is left unchanged. Assuming a ConstraintLayout root, the cast cannot fail,
      // because the same cast is made again at construction.
      ConstraintLayout svCamera = (ConstraintLayout) rootView;

      id = R.id.tv_take_picture;
      TextView tvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePicture == null) {
        break missingId;
      }

      return new CameraFragmentBinding((ConstraintLayout) rootView, cameraView, flCamera,
          ivFilter, ivSwapCamera, ivTimer, svCamera, tvTakePicture);
    }
    // Because svCamera never breaks, id here is always one of the six looked-up IDs, the first in
    // order whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
