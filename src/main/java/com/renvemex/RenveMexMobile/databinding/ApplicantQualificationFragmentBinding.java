/*
 * Gives typed access to the applicant_qualification_fragment layout: a ConstraintLayout root with
 * a Button and a TextView. inflate creates the tree from the layout resource and delegates to
 * bind, which is also the entry point for an already inflated view. bind checks btnTkeToQualif
 * first and tvApplicantText second. A binding is returned only when both are found; otherwise an
 * exception names the first missing one.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class ApplicantQualificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTkeToQualif;

  @NonNull
  public final TextView tvApplicantText;

  private ApplicantQualificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTkeToQualif, @NonNull TextView tvApplicantText) {
    this.rootView = rootView;
    this.btnTkeToQualif = btnTkeToQualif;
    this.tvApplicantText = tvApplicantText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no container; the root is inflated without layout parameters
   * from a parent.
   */
  @NonNull
  public static ApplicantQualificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantQualificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call so that adding to parent is decided solely by
    // attachToParent below. That branch calls addView directly and needs a non-null parent.
    View root = inflater.inflate(R.layout.applicant_qualification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantQualificationFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.btnTkeToQualif;
      // findChildViewById searches the children of rootView, so each ID must sit below the root,
      // not on it.
      Button btnTkeToQualif = ViewBindings.findChildViewById(rootView, id);
      if (btnTkeToQualif == null) {
        break missingId;
      }

      id = R.id.tvApplicantText;
      TextView tvApplicantText = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantText == null) {
        break missingId;
      }

      return new ApplicantQualificationFragmentBinding((ConstraintLayout) rootView,
          btnTkeToQualif, tvApplicantText);
    }
    // Reached only through a break, so id is the ID of the view whose lookup just returned null.
    // If the Button exists but the TextView does not, the message names tvApplicantText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
