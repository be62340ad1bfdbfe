/*
 * Binds the visas_fragment layout, a ScrollView holding four NiceSpinner fields and a TextView, to
 * typed fields. inflate parses the layout and calls bind, which looks up each child by id in a
 * fixed sequence. It constructs the binding only once all five are found. A missing child ends the
 * search and raises a NullPointerException carrying that child's resource name.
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

public final class VisasFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NiceSpinner nsDestination;

  @NonNull
  public final NiceSpinner nsNationality;

  @NonNull
  public final NiceSpinner nsPurpose;

  @NonNull
  public final NiceSpinner nsState;

  @NonNull
  public final TextView tvSubmit;

  private VisasFragmentBinding(@NonNull ScrollView rootView, @NonNull NiceSpinner nsDestination,
      @NonNull NiceSpinner nsNationality, @NonNull NiceSpinner nsPurpose,
      @NonNull NiceSpinner nsState, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.nsDestination = nsDestination;
    this.nsNationality = nsNationality;
    this.nsPurpose = nsPurpose;
    this.nsState = nsState;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisasFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so parent only provides
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.visas_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisasFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ns_destination;
      // The found view must be a NiceSpinner; a view of another type under this id fails the
      // generic cast at this assignment with ClassCastException.
      NiceSpinner nsDestination = ViewBindings.findChildViewById(rootView, id);
      if (nsDestination == null) {
        break missingId;
      }

      id = R.id.ns_nationality;
      NiceSpinner nsNationality = ViewBindings.findChildViewById(rootView, id);
      if (nsNationality == null) {
        break missingId;
      }

      id = R.id.ns_purpose;
      NiceSpinner nsPurpose = ViewBindings.findChildViewById(rootView, id);
      if (nsPurpose == null) {
        break missingId;
      }

      id = R.id.ns_state;
      NiceSpinner nsState = ViewBindings.findChildViewById(rootView, id);
      if (nsState == null) {
        break missingId;
      }

      // tv_submit is checked last, so it is only reported when all four spinners exist.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new VisasFragmentBinding((ScrollView) rootView, nsDestination, nsNationality, nsPurpose,
          nsState, tvSubmit);
    }
    // Here id holds the first failed lookup; for example, it is ns_purpose when ns_destination and
    // ns_nationality were found but ns_purpose was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
