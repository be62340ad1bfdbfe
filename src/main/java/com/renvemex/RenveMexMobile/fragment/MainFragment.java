/*
 * Shows the home screen, where seven tappable entries open other screens and two labels show
 * service prices from the server. On activity creation it sends "getBasePrice", writes the whole
 * reply to the "GET_TERMS_CONDITIONS" file, and copies price and card-fee settings into fields on
 * the activity. Other screens read those fields, such as the government fee screen, which uses the
 * card-fee rate and base. Failed requests are retried automatically up to a limit counted in
 * fail_request_count. With no connection at all, a message with Back and Retry is shown instead.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.util.FileUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment {
    // Define log tag name
    private static final String TAG = "MainFragment";

    // Define layout views
    private LinearLayout ll_main;

    private TextView pptServicePrice;

    private TextView visaServicePrice;

    private int item = 0;

    /**
     * Counts failed requests in a row. Any reply that reaches the success listener resets it to
     * zero.
     */
    private int fail_request_count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.main_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get layout view instances
        View passport_photos = view.findViewById(R.id.ll_passport_photos);
        View renew_your_passport = view.findViewById(R.id.ll_renew_your_passport);
        View about_renvemex = view.findViewById(R.id.ll_about_renvemex);
        View ll_renew_reminder = view.findViewById(R.id.ll_renewal_reminder);
        View all_passport_services = view.findViewById(R.id.ll_all_passport_services);
        View travel_visa_services = view.findViewById(R.id.ll_travel_visa_services);
        View report_lost_services = view.findViewById(R.id.tv_report_lost_passport);
        ll_main = view.findViewById(R.id.ll_main);
        pptServicePrice = view.findViewById(R.id.pptServicePrice);
        visaServicePrice = view.findViewById(R.id.visaServicePrice);

        passport_photos.setOnClickListener(this);
        renew_your_passport.setOnClickListener(this);
        about_renvemex.setOnClickListener(this);
        ll_renew_reminder.setOnClickListener(this);
        all_passport_services.setOnClickListener(this);
        travel_visa_services.setOnClickListener(this);
        report_lost_services.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.main_toolbar));
        activity.setDeviceData();

        Log.e(TAG, "onActivityCreated");

        recreateAdapter();
        // The request starts after the navigation text and device data are set.
        fetchPricesFromServer();
    }

    private void recreateAdapter() {

    }

    private void fetchPricesFromServer() {
        if (App.isNetworkConnected(activity)) {
            // Each automatic retry sets the busy state again before sending.
            setRequestInProgress(true);
            ServerManager.postActionRequest(getActivity(), "getBasePrice", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.getBoolean("success")) {
                            Log.e(TAG, "postGetTermsAndConditions success");
                            Log.e(TAG, response);

                            // The full reply object is stored, not only the prices.
                            FileUtils.writeJson(activity, json, "GET_TERMS_CONDITIONS");
                            String pptServcePriceStr = json.optString("ppt_core_service");
                            String visaServcePriceStr = json.optString("visa_core_service");

                            // The activity fields are written only while the fragment still has an
                            // activity.
                            if(activity != null) {
                                // optDouble gives NaN when a key is missing or not numeric, so
                                // these fields can hold NaN. Arithmetic that uses them, such as
                                // the card-fee formula on the government fee screen, then also
                                // gives NaN.
                                activity.m_pptBasePrice = json.optDouble("ppt_core_service");
                                activity.m_lowestPicturePrice = json.optDouble("lowest_photo_price");
                                activity.m_additionalPicturePrice = json.optDouble("additional_picture_price");
                                activity.m_cc_fee_percent = json.optDouble("cc_fee_percent");
                                activity.m_cc_fee_base = json.optDouble("cc_fee_base");
                                activity.m_terms_conditions = json.optDouble("terms_conditions");
                                activity.m_realid_info = json.optDouble("realid_info");
                                activity.m_pptdamaged = json.optDouble("pptdamaged");
                            }
                            // Prices are shown as the server's strings; optString gives "" when a
                            // key is missing. A fragment left before the reply shows nothing.
                            if (isAdded()) {
                                pptServicePrice.setText(getString(R.string.starting_at_89_placeholder, pptServcePriceStr));
                                visaServicePrice.setText(getString(R.string.starting_at_69_placeholder, visaServcePriceStr));
                            }

                        } else {
                            Log.e(TAG, "postGetTermsAndConditions fail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Runs after a success, a false flag or a parse error, so only network and
                    // server errors count as failures.
                    fail_request_count = 0;
                    setRequestInProgress(false);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error.toString());
                    // Trace: the first failure makes the count 1 and retries, the second makes it
                    // 2 and retries, and the third makes it 3, stops and clears the busy state. At
                    // most three requests are sent in a row. The count is not reset after giving
                    // up, so a later call whose first request fails stops at once.
                    fail_request_count++;
                    if (fail_request_count > 2) {
                        setRequestInProgress(false);
                    } else
                        fetchPricesFromServer();
                }
            });
        } else {
            // When offline, Back leaves the screen and Retry calls fetchPricesFromServer again,
            // which rechecks the connection.
            activity.ll_root.post(new Runnable() {
                @Override
                public void run() {
                    message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null, getString(R.string.no_active_internet_connection), new MessageClickEvent() {
                        @Override
                        public void onButtonClick() {
                            activity.goBack(null);
                        }
                    }, new MessageClickEvent() {
                        @Override
                        public void onButtonClick() {
                            fetchPricesFromServer();
                        }
                    });
                }
            });
        }
    }

    /**
     * Each branch navigates only while active_fragment is MAIN, so taps that arrive after another
     * fragment has been made active are ignored.
     */
    @Override
    synchronized public void onClick(View v) {
        super.onClick(v);

        // Handle click events of component.
        switch (v.getId()) {
            case R.id.ll_passport_photos:
                if (activity.active_fragment == RootActivity.MAIN) {
                    activity.setFragment(RootActivity.SELECT_SERVICE, false, false);
                }
                break;
            case R.id.ll_renew_your_passport:
                if (activity.active_fragment == RootActivity.MAIN) {
                    // The sub menu is set before setFragment, so it is already in place when the
                    // renewal overview opens.
                    activity.active_sub_menu = RootActivity.RENEW_YOUR_PASSPORT_SUB_MENU;
                    activity.setFragment(RootActivity.RENEWAL_OVERVIEW, false, false);
                }
                break;
            case R.id.ll_about_renvemex:
                if (activity.active_fragment == RootActivity.MAIN) {
                    activity.setFragment(RootActivity.ABOUT, false, false);
                }
                break;
            case R.id.ll_renewal_reminder:
                if (activity.active_fragment == RootActivity.MAIN) {
                    activity.setFragment(RootActivity.RENEWAL_REMINDER, false, false);
                }
                break;
            case R.id.ll_all_passport_services:
                if (activity.active_fragment == RootActivity.MAIN) {
                    activity.setFragment(RootActivity.PASSPORT_SERVICES, false, false);
                }
                break;
            case R.id.ll_travel_visa_services:
                if (activity.active_fragment == RootActivity.MAIN) {
                    activity.setFragment(RootActivity.VISA, false, false);
                }
                break;
            case R.id.tv_report_lost_passport:
                if(activity.active_fragment == RootActivity.MAIN) {
                    activity.setFragment(RootActivity.REPORT_LOST_PASSPORT, false, false);
                }
        }
    }
}
