/*
 * Binds the government_fee_payment_options_fragment layout, a ScrollView root holding a required
 * RadioGroup and a required TextView. inflate creates the layout and calls bind; bind looks up the
 * two ids and builds the immutable holder, or throws NullPointerException naming the first one
 * missing.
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

public final class GovernmentFeePaymentOptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgProcessingTime;

  @NonNull
  public final TextView tvContinue;

  private GovernmentFeePaymentOptionsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgProcessingTime, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rgProcessingTime = rgProcessingTime;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GovernmentFeePaymentOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GovernmentFeePaymentOptionsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root that bind expects; parent, when given,
    // only sets layout parameters.
    View root = inflater.inflate(R.layout.government_fee_payment_options_fragment, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GovernmentFeePaymentOptionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rg_processing_time is checked before tv_continue, so when both are missing the error names
    // rg_processing_time.
    missingId: {
      id = R.id.rg_processing_time;
      RadioGroup rgProcessingTime = ViewBindings.findChildViewById(rootView, id);
      if (rgProcessingTime == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if the layout root has another type.
      return new GovernmentFeePaymentOptionsFragmentBinding((ScrollView) rootView, rgProcessingTime,
          tvContinue);
    }
    // id holds whichever lookup broke out of the block; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
