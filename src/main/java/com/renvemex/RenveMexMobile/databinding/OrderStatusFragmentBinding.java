/*
 * Binds the order_status_fragment layout: a ScrollView root with two EditTexts and a TextView.
 * inflate creates the tree and passes its root to bind, and bind can also be called on an existing
 * tree. bind returns only after all three IDs are found; otherwise it throws.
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

public final class OrderStatusFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final TextView tvCheckStatus;

  private OrderStatusFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText etEmail,
      @NonNull EditText etOrderNumber, @NonNull TextView tvCheckStatus) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etOrderNumber = etOrderNumber;
    this.tvCheckStatus = tvCheckStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.order_status_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_email, et_order_number, tv_check_status, and id is set before
    // each. If et_order_number is missing, control breaks out with id naming it, and
    // tv_check_status is never searched.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_order_number;
      EditText etOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_status;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      return new OrderStatusFragmentBinding((ScrollView) rootView, etEmail, etOrderNumber,
          tvCheckStatus);
    }
    // Converts the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
