/*
 * Binds the passport-type screen under a ScrollView root: a RadioGroup, a subtitle, a bottom
 * condition text and a continue TextView. Inflation from renewal_passport_type_fragment feeds
 * bind. bind checks the four IDs in the fixed order rg_passport_type, subtitle, tvBottomCondition,
 * tv_continue, and builds the binding only if all of them are present.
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

public final class RenewalPassportTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup rgPassportType;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvBottomCondition;

  @NonNull
  public final TextView tvContinue;

  /**
   * Only bind calls this, passing four views already checked for null.
   */
  private RenewalPassportTypeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup rgPassportType, @NonNull TextView subtitle,
      @NonNull TextView tvBottomCondition, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.rgPassportType = rgPassportType;
    this.subtitle = subtitle;
    this.tvBottomCondition = tvBottomCondition;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalPassportTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalPassportTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; passing false keeps the root detached but still gives it layout params of the
    // parent's type.
    View root = inflater.inflate(R.layout.renewal_passport_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalPassportTypeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rg_passport_type;
      RadioGroup rgPassportType = ViewBindings.findChildViewById(rootView, id);
      if (rgPassportType == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvBottomCondition;
      TextView tvBottomCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCondition == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      return new RenewalPassportTypeFragmentBinding((ScrollView) rootView, rgPassportType, subtitle,
          tvBottomCondition, tvContinue);
    }
    // If the first three views exist but tv_continue does not, id equals R.id.tv_continue here and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message begins "Missing required view with ID: "
    // followed by that name, raised at bind time rather than when a field is later used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
