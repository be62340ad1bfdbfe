/*
 * Wraps the applicant_info_fragment layout (a ScrollView root holding two EditText inputs, their
 * title TextViews and a continue TextView) in an object whose public fields give typed access to
 * those views. Callers either inflate the layout through one of the two inflate overloads or pass
 * an existing view tree to bind. Both paths end in bind, which looks up every required child by ID
 * and only then builds the instance. A missing child stops construction with an exception naming
 * its ID, so a binding object never holds a null view.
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

/**
 * Instances come only from bind, because the constructor is private; each field is set once there
 * and never reassigned.
 */
public final class ApplicantInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText tvApplicantInformation;

  @NonNull
  public final TextView tvApplicantInformationTitle;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final EditText tvLastName;

  @NonNull
  public final TextView tvLastNameTitle;

  private ApplicantInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText tvApplicantInformation, @NonNull TextView tvApplicantInformationTitle,
      @NonNull TextView tvContinue, @NonNull EditText tvLastName,
      @NonNull TextView tvLastNameTitle) {
    this.rootView = rootView;
    this.tvApplicantInformation = tvApplicantInformation;
    this.tvApplicantInformationTitle = tvApplicantInformationTitle;
    this.tvContinue = tvContinue;
    this.tvLastName = tvLastName;
    this.tvLastNameTitle = tvLastNameTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while forcing attach to false lets it build the root's layout
    // parameters from that parent without adding the view. Adding is done explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.applicant_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantInfoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.tvApplicantInformation;
      EditText tvApplicantInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantInformation == null) {
        break missingId;
      }

      id = R.id.tvApplicantInformationTitle;
      TextView tvApplicantInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicantInformationTitle == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      EditText tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameTitle;
      TextView tvLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type raises
      // ClassCastException here rather than the missing-view exception.
      return new ApplicantInfoFragmentBinding((ScrollView) rootView, tvApplicantInformation,
          tvApplicantInformationTitle, tvContinue, tvLastName, tvLastNameTitle);
    }
    // id still holds the last ID assigned, which is the one whose lookup failed. For example, if
    // both tvApplicantInformation views are found but tvContinue is not, the message names the
    // tvContinue resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
