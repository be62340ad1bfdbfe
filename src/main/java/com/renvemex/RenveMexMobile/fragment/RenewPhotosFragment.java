/*
 * Lets the user choose between taking passport photos now or later, and stores that choice in
 * activity.now before navigating. RenewOrderCompleteFragment later reads activity.now to pick
 * which panel to show. "Later" leads to payment and "now" leads to the print and ship
 * instructions, and only the first applicant is offered "now".
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class RenewPhotosFragment extends BaseFragment {

    private ImageView iv_later;
    private ImageView iv_now;
    private View tv_take_now;
    private View llNowContainer;
    private View tvOr;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEW_PHOTOS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renew_photos_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ///
        /// UI
        ///
        View    tv_take_later   = view.findViewById(R.id.tv_take_later);
                tv_take_now     = view.findViewById(R.id.tv_take_now);
                iv_later        = view.findViewById(R.id.iv_later);
                iv_now          = view.findViewById(R.id.iv_now);
                llNowContainer  = view.findViewById(R.id.llNowContainer);
                tvOr            = view.findViewById(R.id.tvOr);

        ///
        /// EVENT
        ///
        tv_take_later.setOnClickListener(this);
        tv_take_now.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_shipping_address));
        activity.setDescriptionOnTop(getString(R.string.passport_photos));

        // "Take Now" only available to first applicant
        boolean canTakeNow = activity.mApplicantNumber == 0;
        // canTakeNow is true only for the first applicant. The button, its container and the "or"
        // separator are all hidden for everyone else.
        tv_take_now.setVisibility(canTakeNow ? View.VISIBLE : View.GONE);
        llNowContainer.setVisibility(canTakeNow ? View.VISIBLE : View.GONE);
        tvOr.setVisibility(canTakeNow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

            case R.id.tv_take_later:
                // activity.now is set before setFragment, so later screens in the flow read this
                // choice.
                activity.now = false;
                activity.setFragment(RootActivity.PAYMENT, false, false);
                break;

            case R.id.tv_take_now:
                // Because the take-now button is hidden for every applicant but the first, this
                // branch is reached only when mApplicantNumber is 0.
                activity.now = true;
                activity.setFragment(RootActivity.PRINT_SHIP_INSTRUCTIONS, false, false);
                break;

        }
    }

}
