/*
 * Binds the reminder form's ten child views under a ScrollView root: three EditText inputs, three
 * NiceSpinner fields nsDay, nsMonth and nsYear, and four TextViews including tvSubmit. inflate
 * builds the tree from renewal_reminder_fragment and gives it to bind, which looks up every ID in
 * declaration order and only then constructs the binding. A missing view stops the sequence at
 * that point and raises an exception, so no partly filled instance is returned.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

public final class RenewalReminderFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NiceSpinner nsDay;

  @NonNull
  public final NiceSpinner nsMonth;

  @NonNull
  public final NiceSpinner nsYear;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The argument order matches the field order and the order in which bind passes them; swapping
   * two of the same type, such as nsDay and nsMonth, would compile but bind the wrong views.
   */
  private RenewalReminderFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText etConfirmEmail, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull NiceSpinner nsDay, @NonNull NiceSpinner nsMonth, @NonNull NiceSpinner nsYear,
      @NonNull TextView tvConfirmEmail, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etName = etName;
    this.nsDay = nsDay;
    this.nsMonth = nsMonth;
    this.nsYear = nsYear;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalReminderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the inflater then ignores the root's own layout_
    // attributes because no parent supplies params for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalReminderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renewal_reminder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalReminderFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The lookups run from et_confirm_email to tv_submit; for example, if both ns_day and tv_name
    // are absent, the break at ns_day fires first and only ns_day is reported.
    missingId: {
      id = R.id.et_confirm_email;
      EditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ns_day;
      NiceSpinner nsDay = ViewBindings.findChildViewById(rootView, id);
      if (nsDay == null) {
        break missingId;
      }

      id = R.id.ns_month;
      NiceSpinner nsMonth = ViewBindings.findChildViewById(rootView, id);
      if (nsMonth == null) {
        break missingId;
      }

      id = R.id.ns_year;
      NiceSpinner nsYear = ViewBindings.findChildViewById(rootView, id);
      if (nsYear == null) {
        break missingId;
      }

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All ten views were found; the root is cast to ScrollView, which fails with
      // ClassCastException for any other root class.
      return new RenewalReminderFragmentBinding((ScrollView) rootView, etConfirmEmail, etEmail,
          etName, nsDay, nsMonth, nsYear, tvConfirmEmail, tvEmail, tvName, tvSubmit);
    }
    // Converts the failed int ID into its resource name through the root's Resources, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
