/*
 * Binds the order_details_fragment layout to typed public fields: a ScrollView holding four
 * EditTexts, two NiceSpinners and four TextViews. A caller gets an instance from either inflate
 * method, which inflates the layout and passes its root to bind, or by calling bind on a tree it
 * inflated itself. bind resolves the ten children by ID in the order the constructor takes them
 * and throws on the first one missing, so a returned binding never holds a null view.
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

public final class OrderDetailsFragmentBinding implements ViewBinding {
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
  public final NiceSpinner nsHowManyPhotos;

  @NonNull
  public final NiceSpinner nsWhatWillBeUsedFor;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  /**
   * Private, so every instance comes out of bind after all ten lookups have succeeded; the fields
   * are final and are never reassigned.
   */
  private OrderDetailsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText etConfirmEmail, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull NiceSpinner nsHowManyPhotos,
      @NonNull NiceSpinner nsWhatWillBeUsedFor, @NonNull TextView tvConfirmEmail,
      @NonNull TextView tvContinue, @NonNull TextView tvFirstName, @NonNull TextView tvLastName) {
    this.rootView = rootView;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.nsHowManyPhotos = nsHowManyPhotos;
    this.nsWhatWillBeUsedFor = nsWhatWillBeUsedFor;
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
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it. It also
    // keeps the return value the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after any break it names the view that was not found.
    // For example, with et_email absent, et_confirm_email has already been found, the remaining
    // eight lookups are skipped, and the message ends in id/et_email.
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

      id = R.id.ns_how_many_photos;
      // The result is assigned to a NiceSpinner variable, so the view under ns_how_many_photos
      // must be a NiceSpinner or the assignment throws ClassCastException.
      NiceSpinner nsHowManyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nsHowManyPhotos == null) {
        break missingId;
      }

      id = R.id.ns_what_will_be_used_for;
      NiceSpinner nsWhatWillBeUsedFor = ViewBindings.findChildViewById(rootView, id);
      if (nsWhatWillBeUsedFor == null) {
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

      // The root passed to bind must itself be a ScrollView, or this cast throws.
      return new OrderDetailsFragmentBinding((ScrollView) rootView, etConfirmEmail, etEmail,
          etFirstName, etLastName, nsHowManyPhotos, nsWhatWillBeUsedFor, tvConfirmEmail, tvContinue,
          tvFirstName, tvLastName);
    }
    // getResourceName expands the numeric ID into its package:type/entry name, so the exception
    // message identifies which entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
