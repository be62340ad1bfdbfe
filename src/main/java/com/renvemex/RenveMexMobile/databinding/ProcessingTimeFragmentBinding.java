/*
 * Binds the processing_time_fragment layout. inflate builds the view tree and passes its root to
 * bind, which finds the radio group and the two text views once and keeps them with the root
 * ScrollView in final fields. A missing view makes bind throw rather than return a binding with a
 * null field.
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

public final class ProcessingTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgProcessingTime;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvContinue;

  private ProcessingTimeFragmentBinding(@NonNull ScrollView rootView,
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
  public static ProcessingTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout params and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The view is added below only when attachToParent is true,
    // which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.processing_time_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingTimeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If rg_processing_time is absent, the break runs at once with id still set to it, and
      // subtitle and tv_continue are never searched.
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

      return new ProcessingTimeFragmentBinding((ScrollView) rootView, rgProcessingTime, subtitle,
          tvContinue);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
