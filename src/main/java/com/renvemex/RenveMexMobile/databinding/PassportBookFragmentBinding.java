/*
 * Binds the passport_book_fragment layout: a ScrollView root, a RadioGroup for processing time and
 * two TextViews. Both inflate methods pass the new root to bind. bind finds rg_processing_time,
 * subtitle and tv_continue in that order and throws on the first one missing, so all fields of a
 * returned binding are set.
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

public final class PassportBookFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgProcessingTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvContinue;

  private PassportBookFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgProcessingTime, @NonNull TextView subtitle,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rgProcessingTime = rgProcessingTime;
    this.subtitle = subtitle;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; attaching
    // is done below.
    View root = inflater.inflate(R.layout.passport_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportBookFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If subtitle is absent, the break leaves id at the subtitle ID, tv_continue is never looked
    // up, and the exception message names subtitle.
    missingId: {
      id = R.id.rg_processing_time;
      RadioGroup rgProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (rgProcessingTime == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast fails.
      return new PassportBookFragmentBinding((ScrollView) rootView, rgProcessingTime, subtitle,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
