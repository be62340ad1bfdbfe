/*
 * Binds the photo_fragment layout, a ScrollView root containing a required ImageView and a
 * required TextView. Instances come from inflate or bind, and bind builds one only if both views
 * are found, throwing otherwise.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class PhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMyOrder;

  private PhotoFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvMyOrder) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvMyOrder = tvMyOrder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives matching layout params; addView then
    // attaches at most once, and only with a non-null parent.
    View root = inflater.inflate(R.layout.photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If iv_photo is missing, the block is left at once with id set to R.id.iv_photo. tv_my_order
    // is then never looked up, and the message reports iv_photo.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new PhotoFragmentBinding((ScrollView) rootView, ivPhoto, tvMyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
