/*
 * Gives typed access to the views of the digital_delivery_details_fragment layout. Both inflate
 * overloads build the layout and pass its root to bind, which can also be called on a view tree
 * the caller already holds. bind resolves every required child by id and either returns an
 * instance with all eight view fields set or throws, so no caller ever holds a partly filled
 * binding. Every field is final and set once in the private constructor.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

public final class DigitalDeliveryDetailsFragmentBinding implements ViewBinding {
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

  /**
   * The lookup in bind is generic, so if this id sits on a view that is not a NiceSpinner, the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final NiceSpinner nsPhotoPurpose;

  @NonNull
  public final RadioGroup rgShipOptions;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvContinue;

  private DigitalDeliveryDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText etConfirmEmail, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull NiceSpinner nsPhotoPurpose,
      @NonNull RadioGroup rgShipOptions, @NonNull TextView tvConfirmEmail,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.nsPhotoPurpose = nsPhotoPurpose;
    this.rgShipOptions = rgShipOptions;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalDeliveryDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalDeliveryDetailsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout's own root; attaching through
    // the inflater would return the parent instead. Passing parent still lets the inflater build
    // layout parameters from it.
    View root = inflater.inflate(R.layout.digital_delivery_details_fragment, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalDeliveryDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, and the first null lookup breaks out with id
    // still naming that view. Example: if et_email is absent, et_confirm_email is found, id is
    // R.id.et_email when the break runs, and the exception names et_email.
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

      id = R.id.ns_photo_purpose;
      NiceSpinner nsPhotoPurpose = ViewBindings.findChildViewById(rootView, id);
      if (nsPhotoPurpose == null) {
        break missingId;
      }

      id = R.id.rg_ship_options;
      RadioGroup rgShipOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgShipOptions == null) {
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new DigitalDeliveryDetailsFragmentBinding((ScrollView) rootView, etConfirmEmail,
          etEmail, etFirstName, etLastName, nsPhotoPurpose, rgShipOptions, tvConfirmEmail,
          tvContinue);
    }
    // Only the first missing view is reported; its numeric id is turned into a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
