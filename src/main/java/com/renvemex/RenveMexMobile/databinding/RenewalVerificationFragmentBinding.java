/*
 * Binds the renewal_verification_fragment layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up two NiceSpinner views and two TextView
 * views by ID and wraps them with the ScrollView root. Each field is final and set once by the
 * private constructor, so callers get an instance only through inflate or bind. A view missing
 * from the tree stops bind with a NullPointerException that names the missing ID.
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

public final class RenewalVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NiceSpinner nsDayBirth;

  @NonNull
  public final NiceSpinner nsDayIssue;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMonthOfBirth;

  private RenewalVerificationFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NiceSpinner nsDayBirth, @NonNull NiceSpinner nsDayIssue,
      @NonNull TextView tvContinue, @NonNull TextView tvMonthOfBirth) {
    this.rootView = rootView;
    this.nsDayBirth = nsDayBirth;
    this.nsDayIssue = nsDayIssue;
    this.tvContinue = tvContinue;
    this.tvMonthOfBirth = tvMonthOfBirth;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, and false keeps the root
    // detached so the branch below does the attaching, at most once. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.renewal_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalVerificationFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. For example, if ns_day_birth is found but ns_day_issue is not, the later
    // lookups are skipped and the exception names ns_day_issue.
    int id;
    missingId: {
      id = R.id.ns_day_birth;
      NiceSpinner nsDayBirth = ViewBindings.findChildViewById(rootView, id);
      if (nsDayBirth == null) {
        break missingId;
      }

      id = R.id.ns_day_issue;
      NiceSpinner nsDayIssue = ViewBindings.findChildViewById(rootView, id);
      if (nsDayIssue == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_month_of_birth;
      TextView tvMonthOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOfBirth == null) {
        break missingId;
      }

      return new RenewalVerificationFragmentBinding((ScrollView) rootView, nsDayBirth, nsDayIssue,
          tvContinue, tvMonthOfBirth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
