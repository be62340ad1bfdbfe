/*
 * Lists the shipping options returned by the "getPrintShipOptions" server action as radio buttons
 * and stores the chosen one on the activity's order. The reply's "products" array is written to a
 * file named "PRINT_SHIP_OPTIONS" and read back into the array field. Both setRadioGroup and
 * onClick index that array, so a button's position equals its entry's index. A previous choice is
 * restored only after the buttons are built, and it is saved in onDestroy under a single key.
 * Continue then leads to the shipping-address screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.util.FileUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShippingDetailsFragment extends BaseFragment {

    private final static String TAG = "ShippingDetails";

    private final static String[]
            KEYS = {TAG + "_SHIP_OPTIONS"};

    /**
     * Holds the options in the same order as the radio buttons; it stays null until a successful
     * reply has been read back.
     */
    private JSONArray
            array;

    private RadioGroup
            rg_ship_options;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.SHIPPING_DETAILS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shipping_details_fragment, null);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        View tv_continue = view.findViewById(R.id.tv_continue);

        rg_ship_options = view.findViewById(R.id.rg_ship_options);

        tv_continue.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.back_to_order_details));
        activity.setDescriptionOnTop(getString(R.string.shipping_details));

        // Requested each time onActivityCreated runs, with no cache kept in memory.
        GetPrintShipOptions();
    }

    private void GetPrintShipOptions() {

        if (App.isNetworkConnected(activity)) {

            setRequestInProgress(true);

            ServerManager.postActionRequest(getActivity(), "getPrintShipOptions", new Response.Listener<String>() {

                @Override
                public void onResponse(String response) {

                    try {

                        JSONObject
                                jo = new JSONObject(response);

                        if (jo.getBoolean("success")) {

                            Log.e(TAG, "postGetPrintShipOptions success");

                            Log.e(TAG, response);

                            // The array goes to a file first; setRadioGroup then reads it back
                            // from there instead of using the reply object directly.
                            FileUtils.writeJsonArray(getActivity(), jo.getJSONArray("products"), "PRINT_SHIP_OPTIONS");

                            setRadioGroup();

                            // Must follow setRadioGroup so that the saved choice has buttons to
                            // apply to. A failed request leaves the group empty, with nothing
                            // restored.
                            restoreData(KEYS, rg_ship_options);

                        } else {

                            Log.e(TAG, "postGetPrintShipOptions fail");
                        }

                    } catch (JSONException je) {

                        je.printStackTrace();
                    }

                    // Also reached after a JSON parse error, because the catch block does not
                    // return.
                    setRequestInProgress(false);
                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    Log.e(TAG, error.toString());

                    setRequestInProgress(false);
                }

            });

        } else {

            // View.post runs the block on the UI thread. Retry calls GetPrintShipOptions again,
            // which checks connectivity once more.
            activity.ll_root.post(new Runnable() {

                @Override
                public void run() {

                    message = new Message(activity, activity.ll_root, getString(R.string.back),
                            getString(R.string.retry), null,
                            getString(R.string.no_active_internet_connection), new MessageClickEvent() {

                        @Override
                        public void onButtonClick() {

                            activity.goBack(null);
                        }

                    }, new MessageClickEvent() {

                        @Override
                        public void onButtonClick() {

                            GetPrintShipOptions();
                        }

                    });
                }

            });
        }

    }

    /**
     * Adds one radio button per entry, in array order, with 10-pixel margins above and below. For
     * example, service "Express (2 days)", cost "12.5" and deliverytime "Next day" become
     * "<b>Express </b>(2 days)<br>$12.50 - Next day".
     */
    private void setRadioGroup() throws JSONException {

        array = FileUtils.readJsonArray(activity, "PRINT_SHIP_OPTIONS");

        for (int i = 0; i < array.length(); i++) {

            RadioButton rb = new RadioButton(activity);

            rb.setTextColor(ContextCompat.getColor(activity, R.color.black));

            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);

            param.setMargins(0, 10, 0, 10);

            rb.setLayoutParams(param);

            JSONObject
                    jo = array.getJSONObject(i);

            String
                    text = "<b>" + jo.getString("service");

            // Bold covers the service name up to its "(". With no parenthesis, the whole name is
            // bold. String.replace changes every "(" in the name, not only the first.
            if (text.contains("("))
                text = text.replace("(", "</b>(");
            else
                text = text + "</b>";

            text = text + "<br>";

            // Cost is compared as text, so only exactly "0" hides the price line. For example,
            // "Standard" at cost "0" with "5-7 days" shows just the bold name and "5-7 days",
            // while "0.00" would show "$0.00 - ".
            if (!jo.getString("cost").equals("0"))
                text = text + String.format(Locale.US, "$%.2f", Double.parseDouble(jo.getString("cost"))) + " - ";

            text = text + jo.getString("deliverytime");

            rb.setText(Html.fromHtml(text));

            rg_ship_options.addView(rb);
        }

    }

    @Override
    public void onDestroy() {

        // Saved before super.onDestroy(), while the radio group reference still holds the built
        // buttons.
        saveData(KEYS, rg_ship_options);

        super.onDestroy();
    }

    private boolean validate() {

        boolean validate = true;

        if (!validateRadioGroup(rg_ship_options)) {

            validate = false;
        }

        return validate;

    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        switch (view.getId()) {

            case R.id.tv_continue:

                if (validate()) {

                    // Finds the position of the checked button. It equals that option's index in
                    // array because setRadioGroup adds buttons in array order, and choice stays -1
                    // when no child is checked.
                    int choice = -1;

                    for (int i = 0; i < rg_ship_options.getChildCount(); i++) {

                        if (((RadioButton) rg_ship_options.getChildAt(i)).isChecked()) {

                            choice = i;

                            break;
                        }
                    }

                    try {

                        JSONObject
                                jo = array.getJSONObject(choice);

                        activity.order.setShippingID(jo.getInt("id"));
                        activity.order.setShippingService(jo.getString("service"));
                        activity.order.setShippingPrice(jo.getString("cost"));
                        activity.order.setShippingDeliveryTime(jo.getString("deliverytime"));
                        // The row index is stored together with the option's id, service, cost and
                        // delivery time.
                        activity.order.setShippingRow(choice);

                    } catch (JSONException je) {

                        je.printStackTrace();
                    }

                    // Navigation happens even if reading the chosen entry threw a JSONException
                    // above.
                    activity.setFragment(RootActivity.SHIPPING_ADDRESS, false, false);

                }

                break;
        }
    }
}
