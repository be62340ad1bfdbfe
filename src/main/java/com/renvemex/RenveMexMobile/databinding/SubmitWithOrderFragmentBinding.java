/*
 * Binds the submit_with_order_fragment layout, a ScrollView holding two EditTexts and three
 * TextViews, to typed fields. inflate parses the layout and calls bind, which finds each required
 * child by id in a fixed order. It builds the instance only when all five exist, and otherwise
 * throws, naming the first missing id.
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

public final class SubmitWithOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final TextView tvAccessOrder;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOrder;

  private SubmitWithOrderFragmentBinding(@NonNull ScrollView rootView, @NonNull EditText etEmail,
      @NonNull EditText etOrder, @NonNull TextView tvAccessOrder, @NonNull TextView tvEmail,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etOrder = etOrder;
    this.tvAccessOrder = tvAccessOrder;
    this.tvEmail = tvEmail;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitWithOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitWithOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the inflater never attaches the view and parent only
    // lends layout params; addView attaches it instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.submit_with_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitWithOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported; for example, with et_order and tv_email both absent, the message names et_order.
      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.tv_access_order;
      TextView tvAccessOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessOrder == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout's root is another
      // type.
      return new SubmitWithOrderFragmentBinding((ScrollView) rootView, etEmail, etOrder,
          tvAccessOrder, tvEmail, tvOrder);
    }
    // getResourceName yields the full package:id/name form, so for the id tv_order the name ends
    // in id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
