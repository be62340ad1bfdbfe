/*
 * Keeps typed references to the nine views of the contact-info screen, five EditText inputs and
 * four TextViews, beneath a ScrollView root. Both inflate overloads build the view tree from
 * renewal_contact_info_fragment and pass it to bind. bind looks up each required view by ID and
 * only then calls the private constructor. An instance therefore exists only with every field
 * filled, and a layout missing any of these IDs makes bind throw instead.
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

public final class RenewalContactInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etConfirmEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  /**
   * Private, so in this code instances come only from bind, after all nine lookups returned
   * non-null; the arguments are stored without further checks.
   */
  private RenewalContactInfoFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText etConfirmEmail, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etPhoneNumber,
      @NonNull TextView tvConfirmEmail, @NonNull TextView tvContinue, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName) {
    this.rootView = rootView;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvContinue = tvContinue;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalContactInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when not attaching, so the root's layout_ attributes
    // become params of the parent's type; attaching is done separately by addView, and with
    // attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.renewal_contact_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalContactInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it sought,
    // which the code after the block reports; when all lookups pass, the return inside the block
    // ends the method and the throw is never reached.
    missingId: {
      id = R.id.et_confirm_email;
      EditText etConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root class fails
      // here with ClassCastException.
      return new RenewalContactInfoFragmentBinding((ScrollView) rootView, etConfirmEmail, etEmail,
          etFirstName, etLastName, etPhoneNumber, tvConfirmEmail, tvContinue, tvFirstName,
          tvLastName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // et_phone_number is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
