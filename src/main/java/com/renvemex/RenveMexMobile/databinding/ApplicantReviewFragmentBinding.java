/*
 * Binds the applicant_review_fragment layout, a ScrollView root with two Buttons and a TextView,
 * to an object exposing each as a final public field. Construction always goes through bind,
 * whether the caller inflates via inflate or already has the view. bind resolves btnAllFinished,
 * btnAnotherOne and tvApplicantInformation in that order. The first null lookup aborts with an
 * exception carrying that view's resource name, so every field of a returned binding is non-null.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class ApplicantReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAllFinished;

  @NonNull
  public final Button btnAnotherOne;

  @NonNull
  public final TextView tvApplicantInformation;

  /**
   * Private so that the only way to obtain an instance is bind, which guarantees all views were
   * found.
   */
  private ApplicantReviewFragmentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAllFinished, @NonNull Button btnAnotherOne,
      @NonNull TextView tvApplicantInformation) {
    this.rootView = rootView;
    this.btnAllFinished = btnAllFinished;
    this.btnAnotherOne = btnAnotherOne;
    this.tvApplicantInformation = tvApplicantInformation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attach stays false. The explicit
    // addView below attaches only on request, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.applicant_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantReviewFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.btnAllFinished;
      Button btnAllFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnAllFinished == null) {
        break missingId;
      }

      id = R.id.btnAnotherOne;
      // Each lookup runs only if the previous one succeeded; with btnAllFinished missing,
      // btnAnotherOne is never searched.
      Button btnAnotherOne = ViewBindings.findChildViewById(rootView, id);
      if (btnAnotherOne == null) {
        break missingId;
      }

      id = R.id.tvApplicantInformation;
      TextView tvApplicantInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantInformation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ScrollView.
      return new ApplicantReviewFragmentBinding((ScrollView) rootView, btnAllFinished,
          btnAnotherOne, tvApplicantInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
