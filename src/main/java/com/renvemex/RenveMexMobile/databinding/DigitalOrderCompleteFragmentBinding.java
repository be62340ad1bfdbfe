/*
 * Wraps the digital_order_complete_fragment layout, whose eight required children are all
 * TextViews, in an object with one public final field per child plus the ScrollView root. Callers
 * obtain it from an inflate overload, which inflates and then delegates to bind, or from bind on a
 * tree they already hold. bind checks the children in declaration order and stops at the first one
 * it cannot find.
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

public final class DigitalOrderCompleteFragmentBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMainMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumberDd;

  @NonNull
  public final TextView tvOrderNumberSr;

  @NonNull
  public final TextView tvOrderService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCost;

  private DigitalOrderCompleteFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvMainMenu, @NonNull TextView tvName,
      @NonNull TextView tvOrderNumberDd, @NonNull TextView tvOrderNumberSr,
      @NonNull TextView tvOrderService, @NonNull TextView tvTitle, @NonNull TextView tvTotalCost) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvMainMenu = tvMainMenu;
    this.tvName = tvName;
    this.tvOrderNumberDd = tvOrderNumberDd;
    this.tvOrderNumberSr = tvOrderNumberSr;
    this.tvOrderService = tvOrderService;
    this.tvTitle = tvTitle;
    this.tvTotalCost = tvTotalCost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalOrderCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout parameters from a
    // container, and the caller adds it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalOrderCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is this layout's root even when a
    // parent is given; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.digital_order_complete_fragment, parent, false);
    // Attaching after inflation means a true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalOrderCompleteFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share the one error path below: break skips the
    // remaining lookups and the constructor call, leaving id on the view that was missing.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_main_menu;
      TextView tvMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number_dd;
      TextView tvOrderNumberDd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberDd == null) {
        break missingId;
      }

      id = R.id.tv_order_number_sr;
      TextView tvOrderNumberSr = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberSr == null) {
        break missingId;
      }

      id = R.id.tv_order_service;
      TextView tvOrderService = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      // Runs only after all eight checks pass, so every field of the new instance is non-null; a
      // root that is not a ScrollView makes the cast throw.
      return new DigitalOrderCompleteFragmentBinding((ScrollView) rootView, tvDescription,
          tvMainMenu, tvName, tvOrderNumberDd, tvOrderNumberSr, tvOrderService, tvTitle,
          tvTotalCost);
    }
    // Example: if tv_title is absent, the first six lookups succeed, the seventh breaks out with
    // id equal to R.id.tv_title, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
