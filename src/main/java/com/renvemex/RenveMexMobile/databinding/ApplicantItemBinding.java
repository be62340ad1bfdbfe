/*
 * Binds the applicant_item layout, a RelativeLayout with two TextViews, so callers reach tv_button
 * and tv_name through typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves both children in order and throws with the resource
 * name of the first one that is absent.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;

public final class ApplicantItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvName;

  private ApplicantItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvButton,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's layout parameters; attaching happens
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.applicant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicantItemBinding bind(@NonNull View rootView) {
    // On the first missing view, control leaves the block and reports that view's ID.
    int id;
    missingId: {
      id = R.id.tv_button;
      // Lookup order only matters for the error: when both children are missing, tv_button is
      // reported because it is checked first.
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Succeeds only if the root of the bound view is a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ApplicantItemBinding((RelativeLayout) rootView, tvButton, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
