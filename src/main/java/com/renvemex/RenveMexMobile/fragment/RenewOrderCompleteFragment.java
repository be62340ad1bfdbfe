/*
 * Shows the order-submitted screen. Its text is filled from the activity's order number and from
 * the inbound shipping title of the first passport, and activity.now picks whether the "now" panel
 * or the "later" panel is visible. One button returns to the main screen and another opens the
 * print and ship instructions. A third, shown only when the applicant counter is above zero,
 * resets the activity's applicant state and opens photo submission, passing the order id and
 * contact email in a bundle.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.model.Passport;

public class RenewOrderCompleteFragment extends BaseFragment {

    private ImageView iv_delivery_service;
    private TextView tv_now;
    private TextView tv_later;
    private TextView tv_photos_now;
    private TextView tv_delivery_service;
    private View ll_now;
    private View ll_later;
    private View ll_dont_forget;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEW_ORDER_COMPLETE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renew_order_complete_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ///
        /// UI
        ///
        View    tv_main_menu        = view.findViewById(R.id.tv_main_menu);
        View    tv_im_ready         = view.findViewById(R.id.tv_im_ready);
                ll_now              = view.findViewById(R.id.ll_now);
                ll_later            = view.findViewById(R.id.ll_later);
                ll_dont_forget      = view.findViewById(R.id.ll_dont_forget);
        TextView tv_lets_take_photo = view.findViewById(R.id.tv_lets_take_photo);
        TextView tv_dont_forget     = view.findViewById(R.id.tv_dont_forget);
        tv_later                    = view.findViewById(R.id.tv_later);
        tv_now                      = view.findViewById(R.id.tv_now);
        tv_photos_now               = view.findViewById(R.id.tv_photos_now);

        iv_delivery_service         = view.findViewById(R.id.iv_delivery_service);
        tv_delivery_service         = view.findViewById(R.id.tv_delivery_service);

        ///
        /// DATA
        ///
        tv_lets_take_photo.setText(Html.fromHtml(getString(R.string.lets_take_your_photo)));
        tv_dont_forget.setText(Html.fromHtml(getString(R.string.dont_forget_the_passport_photo)));

        ///
        /// EVENT
        ///
        tv_main_menu.setOnClickListener(this);
        tv_im_ready.setOnClickListener(this);
        tv_photos_now.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        // The activity's order number is formatted into the heading and into both panel texts, so
        // all three show the same order.
        activity.setDescriptionOnTop(getString(R.string.order_is_submitted, activity.orderNumber));

        tv_later.setText(Html.fromHtml(getString(R.string.the_app_is_designed_to_take_, activity.orderNumber)));
        tv_now.setText(Html.fromHtml(getString(R.string.if_you_changed_your_mind_, activity.orderNumber)));

        // The "photos now" button is shown only when the applicant counter is above zero.
        tv_photos_now.setVisibility(activity.mApplicantNumber > 0 ? View.VISIBLE : View.GONE);

        // The text and the logo below use the first entry of passports, which holds the inbound
        // shipping. The logo is left unchanged when the list is empty or the title matches neither
        // service.
        tv_delivery_service.setText(getString(R.string.delivery_service_, activity.passports.get(0).getInboundShippingTitle()));
        Passport p = null;
        if (activity.passports.size() > 0)
            p = activity.passports.get(0);

        // The match ignores case, and fedex is checked first. A title such as "FedEx Ground"
        // lowercases to "fedex ground" and gets the FedEx logo, even if it also contained "usps".
        if (p != null && activity.passports.get(0).getInboundShippingTitle().toLowerCase().contains("fedex"))
            iv_delivery_service.setImageResource(R.drawable.fedex_logo);
        else if (p != null && activity.passports.get(0).getInboundShippingTitle().toLowerCase().contains("usps"))
            iv_delivery_service.setImageResource(R.drawable.usps_logo);

        // Exactly one of the two panels is visible. RenewPhotosFragment sets activity.now to true
        // for "take now" and to false for "take later".
        ll_now.setVisibility(activity.now ? View.VISIBLE : View.GONE);
        ll_later.setVisibility(activity.now ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, false, true);
                break;

            case R.id.tv_im_ready:
                activity.setFragment(RootActivity.PRINT_SHIP_INSTRUCTIONS, false, false);
                break;

            case R.id.tv_photos_now:
                // The bundle is filled before passports is cleared, because the email is read from
                // passports.get(0).
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_ORDER_ID", activity.orderNumber);
                bundle.putString("BUNDLE_EMAIL", activity.passports.get(0).getContactEmail());

                // The applicant state is reset before navigating: the passport list is emptied,
                // the counter goes back to 0 and mForceSendOrder is set, so the next screen starts
                // from the first applicant.
                activity.passports.clear();
                activity.mForceSendOrder = true;
                activity.mApplicantNumber = 0;

                activity.setFragment(RootActivity.SUBMIT_WITH_ORDER, false, true, bundle);
                break;

        }
    }

}
