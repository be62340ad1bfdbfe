/*
 * Binds the shipping_address_fragment layout to twelve views under a ScrollView root: eight
 * EditText fields, one NiceSpinner and three TextView fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the views by ID in a fixed order and builds the binding
 * only when all twelve are present. The fields are final and set once, so the binding is a fixed
 * set of references into that one tree. The first absent view stops bind with a
 * NullPointerException naming its ID.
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

public final class ShippingAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final NiceSpinner nsState;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContinue;

  private ShippingAddressFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2, @NonNull EditText etCity,
      @NonNull EditText etCompanyName, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etPhoneNumber, @NonNull EditText etZip, @NonNull NiceSpinner nsState,
      @NonNull TextView tvAddress2, @NonNull TextView tvCompanyName, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCompanyName = etCompanyName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etZip = etZip;
    this.nsState = nsState;
    this.tvAddress2 = tvAddress2;
    this.tvCompanyName = tvCompanyName;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root, so the returned
    // view is the layout's root that bind expects. The branch below attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shipping_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the failed view. With
    // et_address1 through et_zip found but ns_state missing, the three TextView lookups are
    // skipped and the message names ns_state.
    missingId: {
      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_zip;
      EditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.ns_state;
      NiceSpinner nsState = ViewBindings.findChildViewById(rootView, id);
      if (nsState == null) {
        break missingId;
      }

      // This view's resource ID is tv_address_2, with an underscore before the digit, while the
      // EditText above uses et_address2. The layout must keep these exact IDs for bind to find
      // them.
      id = R.id.tv_address_2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Eight arguments share the EditText type, so their order must follow the constructor's
      // parameters exactly; a swap would compile and bind the wrong fields.
      return new ShippingAddressFragmentBinding((ScrollView) rootView, etAddress1, etAddress2,
          etCity, etCompanyName, etFirstName, etLastName, etPhoneNumber, etZip, nsState, tvAddress2,
          tvCompanyName, tvContinue);
    }
    // getResourceName turns the failed integer ID back into a resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
