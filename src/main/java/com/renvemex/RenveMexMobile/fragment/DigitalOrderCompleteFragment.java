/*
 * Shows the confirmation screen after an order is placed, using order data and the order number
 * held by the activity. With activity.retake set, it shows the retake title and the "sr" order
 * number and hides the name, service and cost rows. Otherwise it shows the digital delivery
 * summary and hides the "sr" number. The main-menu button returns to the MAIN fragment.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class DigitalOrderCompleteFragment extends BaseFragment {

  private TextView tv_order_number_dd, tv_order_number_sr, tv_title, tv_description, tv_name, tv_order_service, tv_total_cost;

  @Override
  public String getFragmentId() {
    return String.valueOf(RootActivity.DIGITAL_ORDER_COMPLETE);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.digital_order_complete_fragment, null);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    View tv_main_menu = view.findViewById(R.id.tv_main_menu);

    tv_order_number_dd = view.findViewById(R.id.tv_order_number_dd);
    tv_order_number_sr = view.findViewById(R.id.tv_order_number_sr);
    tv_title = view.findViewById(R.id.tv_title);
    tv_description = view.findViewById(R.id.tv_description);
    tv_name = view.findViewById(R.id.tv_name);
    tv_order_service = view.findViewById(R.id.tv_order_service);
    tv_total_cost = view.findViewById(R.id.tv_total_cost);

    tv_main_menu.setOnClickListener(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    activity.setNavigationOnTop(getString(R.string.back_to_main));
    activity.setDescriptionOnTop(getString(R.string.thank_you_for_choosing_renvemex));

    // The retake flag picks which of the two order-number views is shown; the other one is set to
    // GONE.
    if (activity.retake) {
      // The title is filled from the order's IeName, not from the photo first and last names used
      // in the other branch.
      tv_title.setText(getString(R.string.photo_for_submitted, activity.order.getIeName()));
      tv_order_number_sr.setText(getString(R.string.renvemex_photo_order_, activity.orderNumber));
      tv_description.setText(R.string.please_check_your_email_for_);

      tv_name.setVisibility(View.GONE);
      tv_order_number_dd.setVisibility(View.GONE);
      tv_order_service.setVisibility(View.GONE);
      tv_total_cost.setVisibility(View.GONE);
    } else {
      tv_title.setText(R.string.your_digital_deliver_order_is_complete);
      tv_description.setText(R.string.please_check_your_email_);
      tv_name.setText(getString(R.string.photo_for_, activity.order.getPhotoFName() + " " + activity.order.getPhotoLName()));
      tv_order_number_dd.setText(getString(R.string.order_number_, activity.orderNumber));
      tv_order_service.setText(getString(R.string.service_, activity.order.getShippingService()));
      // Any "$" is stripped before parsing, because the total may be stored with or without it;
      // DigitalDeliveryDetailsFragment stores the raw cost, such as "4.99". A value of "0" or "$0"
      // parses to 0 and shows the free string. "4.99" is shown as stored.
      String totalCost = Double.parseDouble(activity.order.getTotalCost().replaceAll("\\$", "")) == 0 ? getString(R.string.free) : activity.order.getTotalCost();
      tv_total_cost.setText(getString(R.string.total_cost_, totalCost));

      tv_order_number_sr.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch (view.getId()) {
      case R.id.tv_main_menu:
        // Switches to the main screen. Its two boolean flags differ from the false, false used to
        // open this screen.
        activity.setFragment(RootActivity.MAIN, false, true);
        break;
      default:
        break;
    }
  }
}
