/*
 * Binds the visas_result_fragment layout, a ScrollView with twelve TextViews, to typed public
 * fields. inflate parses the layout and passes the root to bind, which looks up each child by id
 * in alphabetical id order. It builds the binding only if all twelve exist. The first absent id
 * stops the lookups and becomes a NullPointerException message, so callers get either a complete
 * binding or none at all.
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

public final class VisasResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationResult;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityResult;

  @NonNull
  public final TextView tvStartOver;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateResult;

  @NonNull
  public final TextView tvViewRequirements;

  @NonNull
  public final TextView tvVisaAvailability;

  @NonNull
  public final TextView tvVisaStatus;

  @NonNull
  public final TextView tvVisaType;

  @NonNull
  public final TextView tvVisaTypeResult;

  private VisasResultFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvDestination, @NonNull TextView tvDestinationResult,
      @NonNull TextView tvNationality, @NonNull TextView tvNationalityResult,
      @NonNull TextView tvStartOver, @NonNull TextView tvState,
      @NonNull TextView tvStateResult, @NonNull TextView tvViewRequirements,
      @NonNull TextView tvVisaAvailability, @NonNull TextView tvVisaStatus,
      @NonNull TextView tvVisaType, @NonNull TextView tvVisaTypeResult) {
    // The constructor is private, so instances exist only through bind, which guarantees every
    // field is non-null.
    this.rootView = rootView;
    this.tvDestination = tvDestination;
    this.tvDestinationResult = tvDestinationResult;
    this.tvNationality = tvNationality;
    this.tvNationalityResult = tvNationalityResult;
    this.tvStartOver = tvStartOver;
    this.tvState = tvState;
    this.tvStateResult = tvStateResult;
    this.tvViewRequirements = tvViewRequirements;
    this.tvVisaAvailability = tvVisaAvailability;
    this.tvVisaStatus = tvVisaStatus;
    this.tvVisaType = tvVisaType;
    this.tvVisaTypeResult = tvVisaTypeResult;
  }

  /**
   * All twelve fields are descendants of this view, so holding the binding keeps the whole tree
   * reachable.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisasResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisasResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, because parent only lends layout params; addView
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.visas_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisasResultFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides what gets reported: if tv_state and tv_visa_type are both
      // missing, the message names tv_state.
      id = R.id.tv_destination;
      TextView tvDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_destination_result;
      TextView tvDestinationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationResult == null) {
        break missingId;
      }

      id = R.id.tv_nationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tv_nationality_result;
      TextView tvNationalityResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityResult == null) {
        break missingId;
      }

      // tv_start_over comes before tv_state, so a missing tv_start_over masks a missing tv_state
      // in the error.
      id = R.id.tv_start_over;
      TextView tvStartOver = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOver == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_result;
      TextView tvStateResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStateResult == null) {
        break missingId;
      }

      id = R.id.tv_view_requirements;
      TextView tvViewRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRequirements == null) {
        break missingId;
      }

      id = R.id.tv_visa_availability;
      TextView tvVisaAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaAvailability == null) {
        break missingId;
      }

      id = R.id.tv_visa_status;
      TextView tvVisaStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaStatus == null) {
        break missingId;
      }

      id = R.id.tv_visa_type;
      TextView tvVisaType = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaType == null) {
        break missingId;
      }

      id = R.id.tv_visa_type_result;
      TextView tvVisaTypeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaTypeResult == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all twelve children are found, so a layout with
      // another root type passes the lookups and then fails here with ClassCastException.
      return new VisasResultFragmentBinding((ScrollView) rootView, tvDestination,
          tvDestinationResult, tvNationality, tvNationalityResult, tvStartOver, tvState,
          tvStateResult, tvViewRequirements, tvVisaAvailability, tvVisaStatus, tvVisaType,
          tvVisaTypeResult);
    }
    // id still holds the failed lookup; getResourceName turns it into the package:id/name form,
    // such as a name ending in id/tv_visa_status, and throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
