/*
 * Binds the select_applicant_fragment layout to a LinearLayout and a TextView under a ScrollView
 * root. inflate makes the view tree from the layout and passes its root to bind. bind finds both
 * views by ID and only then builds the binding; if either is absent, it throws a
 * NullPointerException with that view's resource name.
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

public final class SelectApplicantFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llApplicants;

  @NonNull
  public final TextView tvMainMenu;

  private SelectApplicantFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llApplicants, @NonNull TextView tvMainMenu) {
    this.rootView = rootView;
    this.llApplicants = llApplicants;
    this.tvMainMenu = tvMainMenu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectApplicantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectApplicantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here and joins parent only in the branch below, only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_applicant_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectApplicantFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_applicants;
      LinearLayout llApplicants = ViewBindings.findChildViewById(rootView, id);
      if (llApplicants == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      // This is reached only when both lookups returned a view, which is what lets every field be
      // non-null.
      return new SelectApplicantFragmentBinding((ScrollView) rootView, llApplicants, tvMainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
