/*
 * Binds the packet-request screen's ten child views beneath a ScrollView root: four EditText
 * inputs for names and email, and six TextViews covering labels, a description and the request
 * control. inflate builds the tree from renewal_sorry_packet_fragment and passes it to bind. bind
 * checks all ten IDs one after another and constructs the binding only if none is missing. Callers
 * read the public final fields directly; they are set once in the constructor and cannot be
 * reassigned.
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

public final class RenewalSorryPacketFragmentBinding implements ViewBinding {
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
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvRequestPacket;

  /**
   * Called only from bind; the parameters come in the same order as the fields, and two TextViews
   * swapped here would still compile but point the fields at the wrong views.
   */
  private RenewalSorryPacketFragmentBinding(@NonNull ScrollView rootView,
      @NonNull EditText etConfirmEmail, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull TextView tvConfirmEmail,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvLastName, @NonNull TextView tvRequestPacket) {
    this.rootView = rootView;
    this.etConfirmEmail = etConfirmEmail;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvRequestPacket = tvRequestPacket;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalSorryPacketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalSorryPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets the parent so the root's layout_ attributes become params of the parent's type,
    // but attachment is left to addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.renewal_sorry_packet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalSorryPacketFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The block exits early through break with id set to the first absent view's ID; the code
    // after the block runs only in that case.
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

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_request_packet;
      TextView tvRequestPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestPacket == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a ScrollView for this cast.
      return new RenewalSorryPacketFragmentBinding((ScrollView) rootView, etConfirmEmail, etEmail,
          etFirstName, etLastName, tvConfirmEmail, tvDescription, tvEmail, tvFirstName, tvLastName,
          tvRequestPacket);
    }
    // getResourceName yields the full name, for example one ending in id/tv_request_packet when
    // that is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the name, so a layout that drops one of these views fails
    // at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
