/*
 * Shows the photo instructions before the camera step and sets the activity header according to
 * the active sub-menu and whether any passports are held. "Let's get started" opens CAMERA, and
 * "take later" sets the activity's now flag to false and opens PAYMENT.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class PrintShipInstructionsFragment extends BaseFragment {

	private View tv_take_later;

	@Override
	public String getFragmentId() {
		return String.valueOf(RootActivity.PRINT_SHIP_INSTRUCTIONS);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.print_ship_instructions_fragment,
				null);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView tv_read_the_following = view
				.findViewById(R.id.tv_read_the_following);
		View tv_lets_get_started = view
				.findViewById(R.id.tv_lets_get_started);
		tv_take_later = view.findViewById(R.id.tv_take_later);

		// The instruction string holds markup that Html.fromHtml renders as styled text.
		tv_read_the_following.setText(Html
				.fromHtml(getString(R.string.Read_the_following_for_great_photos)));

		tv_lets_get_started.setOnClickListener(this);
		tv_take_later.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A photo for an existing order (sub-menu 3) shows the submitted-order header; any other
		// sub-menu means a service is being selected.
		if (activity.active_sub_menu != RootActivity.SUBMIT_WITH_ORDER_SUB_MENU) {
			activity.setNavigationOnTop(getString(R.string.back_to_select_service));
			activity.setDescriptionOnTop(getString(R.string.lets_make_great_photos_together));
		} else {
			activity.setNavigationOnTop(getString(R.string.order_is_submitted));
			// Defaults to an empty string so the format argument never receives null.
			String orderNumber = "";
			if (activity.orderNumber != null)
				orderNumber = activity.orderNumber;
			activity.setDescriptionOnTop(getString(R.string.submit_with_renvemex_order_,orderNumber));
		}
		// Runs after the branch above, so with any passports present it replaces the navigation
		// text but keeps the chosen description.
		if (activity.passports.size() > 0) {
			activity.setNavigationOnTop(getString(R.string.back_to_passport_photo_option));
		}
	}

	@Override
	public void onClick(final View view) {
		super.onClick(view);
		switch (view.getId()) {

		case R.id.tv_lets_get_started: {
			activity.setFragment(RootActivity.CAMERA, false, false);
			break;
		}
		case R.id.tv_take_later: {
			// Only this path sets now to false before PAYMENT; the camera path leaves it
			// untouched.
			activity.now = false;
			activity.setFragment(RootActivity.PAYMENT, false, false);
			break;
		}

		default:
			break;
		}
	}
}
