/*
 * Binds the payment_fragment layout, a ScrollView with eight required children: a CheckBox, two
 * EditTexts, a LinearLayout, two NiceSpinners and two TextViews. inflate creates the tree and
 * calls bind. bind resolves the eight views in declaration order. It either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package com.renvemex.RenveMexMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etNameOnCard;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final NiceSpinner nsMonth;

  @NonNull
  public final NiceSpinner nsYear;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotalPrice;

  private PaymentFragmentBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgreement,
      @NonNull EditText etCardNumber, @NonNull EditText etNameOnCard, @NonNull LinearLayout llOrders,
      @NonNull NiceSpinner nsMonth, @NonNull NiceSpinner nsYear, @NonNull TextView tvSubmitOrder,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etCardNumber = etCardNumber;
    this.etNameOnCard = etNameOnCard;
    this.llOrders = llOrders;
    this.nsMonth = nsMonth;
    this.nsYear = nsYear;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attachment is left to addView below
    // so it happens at most once.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run from cb_agreement first to tv_total_price last. If the layout lacked
    // et_name_on_card, the first two lookups succeed and id becomes R.id.et_name_on_card. The
    // break then skips every later lookup, from ll_orders through tv_total_price, even if those
    // views are present.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_name_on_card;
      EditText etNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (etNameOnCard == null) {
        break missingId;
      }

      id = R.id.ll_orders;
      LinearLayout llOrders = ViewBindings.findChildViewById(rootView, id);
      if (llOrders == null) {
        break missingId;
      }

      id = R.id.ns_month;
      NiceSpinner nsMonth = ViewBindings.findChildViewById(rootView, id);
      if (nsMonth == null) {
        break missingId;
      }

      id = R.id.ns_year;
      NiceSpinner nsYear = ViewBindings.findChildViewById(rootView, id);
      if (nsYear == null) {
        break missingId;
      }

      id = R.id.tv_submit_order;
      TextView tvSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, or ClassCastException is thrown before the binding
      // exists.
      return new PaymentFragmentBinding((ScrollView) rootView, cbAgreement, etCardNumber,
          etNameOnCard, llOrders, nsMonth, nsYear, tvSubmitOrder, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
