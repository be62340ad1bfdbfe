/*
 * Binds the passport_services_fragment layout, a ScrollView root holding one NiceSpinner and a
 * submit TextView, both required. inflate creates the view tree and passes it to bind. bind
 * resolves ns_passport_service, then tv_submit, and throws with the id of the first one that is
 * missing.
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

public final class PassportServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NiceSpinner nsPassportService;

  @NonNull
  public final TextView tvSubmit;

  private PassportServicesFragmentBinding(@NonNull ScrollView rootView,
      @NonNull NiceSpinner nsPassportService, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.nsPassportService = nsPassportService;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params suited to that parent.
    // Attaching, if asked, happens once through addView, and only with a non-null parent.
    View root = inflater.inflate(R.layout.passport_services_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportServicesFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // For example, if ns_passport_service is found but tv_submit is not, id is left as
    // R.id.tv_submit when the break reaches the throw, so the message names tv_submit.
    missingId: {
      id = R.id.ns_passport_service;
      NiceSpinner nsPassportService = ViewBindings.findChildViewById(rootView, id);
      if (nsPassportService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new PassportServicesFragmentBinding((ScrollView) rootView, nsPassportService,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
