/*
 * Gives typed access to the ten NiceSpinner fields and the continue TextView of the
 * passport_renewal_qualifications_fragment layout, rooted at a ScrollView. inflate builds the
 * layout and hands it to bind. bind looks up each required view in a fixed order and constructs
 * the binding only once all eleven are found. The fields are final and set once by the private
 * constructor, so a binding refers to the view tree it was bound from.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

public final class PassportRenewalQualificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NiceSpinner nsHavePassportInPossession;

  @NonNull
  public final NiceSpinner nsIsDamaged;

  @NonNull
  public final NiceSpinner nsIsInformationCorrect;

  @NonNull
  public final NiceSpinner nsIsRenewing;

  @NonNull
  public final NiceSpinner nsMonthBirth;

  @NonNull
  public final NiceSpinner nsMonthExpire;

  @NonNull
  public final NiceSpinner nsPassportServiceType;

  @NonNull
  public final NiceSpinner nsValid;

  @NonNull
  public final NiceSpinner nsYearBirth;

  @NonNull
  public final NiceSpinner nsYearExpire;

  @NonNull
  public final TextView tvContinue;

  private PassportRenewalQualificationsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NiceSpinner nsHavePassportInPossession, @NonNull NiceSpinner nsIsDamaged,
      @NonNull NiceSpinner nsIsInformationCorrect, @NonNull NiceSpinner nsIsRenewing,
      @NonNull NiceSpinner nsMonthBirth, @NonNull NiceSpinner nsMonthExpire,
      @NonNull NiceSpinner nsPassportServiceType, @NonNull NiceSpinner nsValid,
      @NonNull NiceSpinner nsYearBirth, @NonNull NiceSpinner nsYearExpire,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.nsHavePassportInPossession = nsHavePassportInPossession;
    this.nsIsDamaged = nsIsDamaged;
    this.nsIsInformationCorrect = nsIsInformationCorrect;
    this.nsIsRenewing = nsIsRenewing;
    this.nsMonthBirth = nsMonthBirth;
    this.nsMonthExpire = nsMonthExpire;
    this.nsPassportServiceType = nsPassportServiceType;
    this.nsValid = nsValid;
    this.nsYearBirth = nsYearBirth;
    this.nsYearExpire = nsYearExpire;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportRenewalQualificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportRenewalQualificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; attaching, if requested, happens once through addView.
    View root = inflater.inflate(R.layout.passport_renewal_qualifications_fragment, parent, false);
    // attachToParent requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportRenewalQualificationsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup jumps out of this labeled block past the return and lands on the throw
    // below, with id still holding the view that was not found. The lookups run in this order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.ns_have_passport_in_possession;
      NiceSpinner nsHavePassportInPossession = ViewBindings.findChildViewById(rootView, id);
      if (nsHavePassportInPossession == null) {
        break missingId;
      }

      id = R.id.ns_is_damaged;
      NiceSpinner nsIsDamaged = ViewBindings.findChildViewById(rootView, id);
      if (nsIsDamaged == null) {
        break missingId;
      }

      id = R.id.ns_is_information_correct;
      NiceSpinner nsIsInformationCorrect = ViewBindings.findChildViewById(rootView, id);
      if (nsIsInformationCorrect == null) {
        break missingId;
      }

      id = R.id.ns_is_renewing;
      NiceSpinner nsIsRenewing = ViewBindings.findChildViewById(rootView, id);
      if (nsIsRenewing == null) {
        break missingId;
      }

      id = R.id.ns_month_birth;
      NiceSpinner nsMonthBirth = ViewBindings.findChildViewById(rootView, id);
      if (nsMonthBirth == null) {
        break missingId;
      }

      id = R.id.ns_month_expire;
      NiceSpinner nsMonthExpire = ViewBindings.findChildViewById(rootView, id);
      if (nsMonthExpire == null) {
        break missingId;
      }

      id = R.id.ns_passport_service_type;
      NiceSpinner nsPassportServiceType = ViewBindings.findChildViewById(rootView, id);
      if (nsPassportServiceType == null) {
        break missingId;
      }

      id = R.id.ns_valid;
      NiceSpinner nsValid = ViewBindings.findChildViewById(rootView, id);
      if (nsValid == null) {
        break missingId;
      }

      id = R.id.ns_year_birth;
      NiceSpinner nsYearBirth = ViewBindings.findChildViewById(rootView, id);
      if (nsYearBirth == null) {
        break missingId;
      }

      id = R.id.ns_year_expire;
      NiceSpinner nsYearExpire = ViewBindings.findChildViewById(rootView, id);
      if (nsYearExpire == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise ClassCastException is
      // thrown here.
      return new PassportRenewalQualificationsFragmentBinding((ScrollView) rootView,
          nsHavePassportInPossession, nsIsDamaged, nsIsInformationCorrect, nsIsRenewing,
          nsMonthBirth, nsMonthExpire, nsPassportServiceType, nsValid, nsYearBirth, nsYearExpire,
          tvContinue);
    }
    // Example: if ns_have_passport_in_possession and ns_is_damaged are found but
    // ns_is_information_correct is not, id is R.id.ns_is_information_correct at the break.
    // getResourceName turns it into a package:id/ns_is_information_correct style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
