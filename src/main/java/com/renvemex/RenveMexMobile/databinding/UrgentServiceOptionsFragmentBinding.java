/*
 * Binds the urgent_service_options_fragment layout, a ScrollView with a RadioGroup and a TextView,
 * to typed fields. inflate parses the layout and passes the root to bind, which requires both
 * children to exist and throws otherwise.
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

public final class UrgentServiceOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgPassportType;

  @NonNull
  public final TextView tvContinue;

  private UrgentServiceOptionsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgPassportType, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rgPassportType = rgPassportType;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UrgentServiceOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UrgentServiceOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.urgent_service_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UrgentServiceOptionsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // rg_passport_type is checked first, so if both views are missing the exception names
      // rg_passport_type, not tv_continue.
      id = R.id.rg_passport_type;
      RadioGroup rgPassportType = ViewBindings.findChildViewById(rootView, id);
      if (rgPassportType == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found, so a root of another
      // type fails here with ClassCastException.
      return new UrgentServiceOptionsFragmentBinding((ScrollView) rootView, rgPassportType,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
