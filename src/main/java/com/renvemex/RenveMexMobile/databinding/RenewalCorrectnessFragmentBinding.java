/*
 * Binds the correctness screen's two views, a NiceSpinner and a continue TextView, under a
 * ScrollView root. inflate builds the tree from renewal_correctness_fragment and hands it to bind.
 * bind checks ns_problem and then tv_continue before constructing the binding, so either both
 * fields are set or an exception is thrown.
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

public final class RenewalCorrectnessFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NiceSpinner nsProblem;

  @NonNull
  public final TextView tvContinue;

  private RenewalCorrectnessFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NiceSpinner nsProblem, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.nsProblem = nsProblem;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalCorrectnessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalCorrectnessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.renewal_correctness_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalCorrectnessFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ns_problem;
      NiceSpinner nsProblem = ViewBindings.findChildViewById(rootView, id);
      if (nsProblem == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the root must be a ScrollView or the cast
      // throws.
      return new RenewalCorrectnessFragmentBinding((ScrollView) rootView, nsProblem, tvContinue);
    }
    // id still holds whichever of the two IDs failed; if both are absent, ns_problem is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
