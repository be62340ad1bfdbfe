/*
 * Binds the additional_re_for_urg_processing_fragment layout, whose root is a ScrollView, to its
 * two required children, a LinearLayout and a TextView. inflate creates the views and calls bind,
 * which checks rg_passport_type first and tv_continue second, and throws a NullPointerException
 * naming whichever is missing first.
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

public final class AdditionalReForUrgProcessingFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed LinearLayout; bind casts the view it finds to that type, so a RadioGroup, which extends
   * LinearLayout, also fits under this id.
   */
  @NonNull
  public final LinearLayout rgPassportType;

  @NonNull
  public final TextView tvContinue;

  private AdditionalReForUrgProcessingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout rgPassportType, @NonNull TextView tvContinue) {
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
  public static AdditionalReForUrgProcessingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalReForUrgProcessingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand only when requested; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.additional_re_for_urg_processing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalReForUrgProcessingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If rg_passport_type is absent, tv_continue is never looked up, and the error names only the
    // first id.
    missingId: {
      id = R.id.rg_passport_type;
      LinearLayout rgPassportType = ViewBindings.findChildViewById(rootView, id);
      if (rgPassportType == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Assumes the layout root is a ScrollView; any other root type throws a ClassCastException
      // here.
      return new AdditionalReForUrgProcessingFragmentBinding((ScrollView) rootView, rgPassportType,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
