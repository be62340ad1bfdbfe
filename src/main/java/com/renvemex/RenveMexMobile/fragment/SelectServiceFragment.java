/*
 * Shows a service-selection screen with four tappable rows and a "starting at" base photo price.
 * Once the host activity is ready, the price comes from a static cache that all instances of this
 * fragment share, or else from the "getBasePhotoPrice" server action, whose reply fills that
 * cache. Without a network connection, a message lets the user go back or retry the fetch. Each
 * tap first records a sub-menu value on the activity and then switches fragments, so later screens
 * can tell which service was picked.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.view.message.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectServiceFragment extends BaseFragment {

    private final static String TAG = "SelectService";

    /**
     * Static, so a price fetched once outlives this fragment instance and is reused when the
     * screen is built again in the same process; it stays null until the first successful reply.
     */
    private static String price;

    private TextView
            tv_base_photo_price;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.SELECT_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With no parent given to inflate, the layout params of the layout's root element are not
        // applied from the container.
        return inflater.inflate(R.layout.select_service_fragment, null);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        View ll_print_ship = view.findViewById(R.id.ll_print_ship),
                ll_submit_with_order = view.findViewById(R.id.ll_submit_with_order),
                ll_digital_delivery = view.findViewById(R.id.ll_digital_delivery),
                ll_submit_retakes = view.findViewById(R.id.ll_submit_retakes);

        tv_base_photo_price = view.findViewById(R.id.tv_base_photo_price);

        // The fragment itself listens for clicks on all four rows, and onClick tells them apart by
        // view id.
        ll_print_ship.setOnClickListener(this);
        ll_submit_with_order.setOnClickListener(this);
        ll_digital_delivery.setOnClickListener(this);
        ll_submit_retakes.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.select_service_type));

        // Reuse the cached price, otherwise ask the server for it
        if (price != null && price.length() > 0 && !price.contains("null")) {

            tv_base_photo_price.setText(getString(R.string.starting_at__, price));

        } else {

            getBasePhotoPrice();
        }
    }

    /**
     * Sets the in-progress state before the request and clears it in both the success and the
     * error callback. Each retry from the offline message re-enters this method, so connectivity
     * is checked again every time.
     */
    private void getBasePhotoPrice() {

        if (App.isNetworkConnected(activity)) {

            setRequestInProgress(true);

            ServerManager.
                    postActionRequest(getActivity(), "getBasePhotoPrice", response -> {

                        // Logs the whole raw reply at error level, on success as well.
                        Log.e(TAG, response);

                        try {

                            JSONObject
                                    jo = new JSONObject(response);

                            if (jo.getBoolean("success")) {

                                // The cache is written even when the value contains "null". In
                                // that case the check in onActivityCreated fails next time and the
                                // price is fetched again.
                                price = jo.getString("ppt_photo_price");

                                // Shown only while the fragment is still attached, and never as
                                // the text "null".
                                if (isAdded() && !price.contains("null")) {

                                    tv_base_photo_price.setText(getString(R.string.starting_at__, price));
                                }
                            }

                        } catch (JSONException je) {

                            je.printStackTrace();
                        }

                        // Reached after a success, a false "success" flag or a JSON parse error,
                        // because the catch block does not return.
                        setRequestInProgress(false);

                    }, error -> {

                        Log.e(TAG, error.toString());

                        setRequestInProgress(false);

                    });

        } else {

            // View.post runs the block on the UI thread, where the Message view is built; Back
            // calls goBack and Retry calls this method again.
            activity.ll_root.post(() -> {

                message = new Message(activity,
                        activity.ll_root,
                        getString(R.string.back),
                        getString(R.string.retry),
                        null,
                        getString(R.string.no_active_internet_connection),
                        () -> activity.goBack(null),
                        this::getBasePhotoPrice);

            });
        }
    }

    /**
     * Synchronized on the fragment instance. Each case acts only while SELECT_SERVICE is still the
     * activity's active fragment, so a tap that arrives after navigation has already moved on does
     * nothing.
     */
    @Override
    public synchronized void onClick(View view) {

        super.onClick(view);

        switch (view.getId()) {

            case R.id.ll_print_ship: {

                if (activity.active_fragment == RootActivity.SELECT_SERVICE) {

                    activity.active_sub_menu = RootActivity.PRINT_SHIP_SUB_MENU;
                    activity.setFragment(RootActivity.PRINT_SHIP_INSTRUCTIONS, false, false);
                }

                break;
            }

            case R.id.ll_submit_with_order: {

                if (activity.active_fragment == RootActivity.SELECT_SERVICE) {

                    activity.active_sub_menu = RootActivity.SUBMIT_WITH_ORDER_SUB_MENU;
                    activity.setFragment(RootActivity.SUBMIT_WITH_ORDER, false, false);
                }

                break;
            }

            case R.id.ll_digital_delivery: {

                if (activity.active_fragment == RootActivity.SELECT_SERVICE) {

                    activity.active_sub_menu = RootActivity.DIGITAL_DELIVERY_SUB_MENU;
                    // Digital delivery opens the same PRINT_SHIP_INSTRUCTIONS fragment as
                    // print-and-ship; only the stored active_sub_menu value differs between the
                    // two.
                    activity.setFragment(RootActivity.PRINT_SHIP_INSTRUCTIONS, false, false);
                }

                break;
            }

            case R.id.ll_submit_retakes: {

                if (activity.active_fragment == RootActivity.SELECT_SERVICE) {

                    activity.active_sub_menu = RootActivity.SUBMIT_RETAKES_SUB_MENU;
                    activity.setFragment(RootActivity.SUBMIT_RETAKES, false, false);
                }

                break;
            }

        }
    }

}
