/*
 * Lets the user pick how documents are shipped in. It requests the option list from the server,
 * caches it in the "INBOUND_SHIPPING_OPTIONS" file, and builds one radio button per option from
 * the cached copy. The server action depends on the processing-time choice already stored on the
 * passport, so choice "3" gets the urgent list. A saved selection is reapplied once the buttons
 * exist. On continue, the chosen option's fields are copied onto the passport and the return
 * shipping screen opens, with the checked position mapped to array, which setRadioGroup fills in
 * button order.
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

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.model.Passport;
import com.renvemex.RenveMexMobile.util.FileUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InboundShippingFragment extends BaseFragment {
    // Define log tag name
    private static final String TAG = "InboundShippingFragment";
    // Define keys for saving and restoring the selected option
    private static final String[] KEYS = new String[]{"InboundShippingFragment_SHIPPING_OPTIONS"};

    // Define layout view variables
    private RadioGroup rg_shipping_options;

    // Define global member as json array list
    private JSONArray array;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.inbound_shipping_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get layout view instances
        View tv_continue = view.findViewById(R.id.tv_continue);
        rg_shipping_options = view.findViewById(R.id.rg_shipping_options);

        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.back_to_select_processing_time));
        activity.setDescriptionOnTop(getString(R.string.select_inbound_shipping_option));

        // Called each time the host activity is created, so the group is filled only after a
        // server reply.
        GetInboundShippingOptions();
    }

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.INBOUND_SHIPPING);
    }

    // Get inbound shipping options from server request
    private void GetInboundShippingOptions() {
        // When offline, a message offers Back, which leaves the screen, and Retry, which calls
        // this method again and rechecks the connection.
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            // The processing-time choice must already be set, because equals is called on it. "3"
            // selects "getInboundUrgentShippingOptions", and any other value selects
            // "getInboundShippingOptions".
            String action = activity.getPassport().getProcessingTimeChoiceID().equals("3") ? "getInboundUrgentShippingOptions" : "getInboundShippingOptions";
            ServerManager.postActionRequest(getActivity(), action, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // A missing "success" key throws JSONException, which is caught below, so
                        // the busy state is still cleared afterward.
                        if (json.getBoolean("success")) {
                            Log.e(TAG, "postGetInboundShippingOptions success");
                            Log.e(TAG, response);

                            // Get product array and write into json array
                            JSONArray products = json.getJSONArray("products");
                            // The file name must match the one setRadioGroup reads back.
                            FileUtils.writeJsonArray(getActivity(), products, "INBOUND_SHIPPING_OPTIONS");

                            // Fill radio group with the options
                            setRadioGroup();
                            // This runs after the buttons are added, so the saved selection has
                            // buttons to match.
                            restoreData(KEYS, rg_shipping_options);

                        } else {
                            Log.e(TAG, "postGetInboundShippingOptions fail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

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
                            GetInboundShippingOptions();
                        }
                    });
                }
            });
        }
    }

    // Set radio group views
    private void setRadioGroup() throws JSONException {
        array = FileUtils.readJsonArray(activity, "INBOUND_SHIPPING_OPTIONS");
        for (int i = 0; i < array.length(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 10);
            radioButton.setLayoutParams(params);
            JSONObject object = array.getJSONObject(i);
            // Text in parentheses is moved out of the bold and set in italics. Example: "Ground
            // (3-5 days)" becomes "<b>Ground </b><i>(3-5 days)</i>", and a name with no "(" is
            // simply closed with "</b>". Every "(" and ")" is replaced, not just the first.
            String text = "<b>" + object.getString("service");
            if (text.contains("(")) {
                text = text.replace("(", "</b><i>(")
                        .replace(")", ")</i>");
            } else {
                text += "</b>";
            }
            // The price prefix is left out only when cost is exactly the string "0". A cost of
            // "25" gives "$25.00 - " before desc, while "0.00" still prints "$0.00 - ". Any other
            // cost must parse as a number.
            radioButton.setText(Html.fromHtml(text + "<br>" + ((!object.getString("cost").equals("0") ? String.format("$%.2f", Double.parseDouble(object.getString("cost"))) + " - " : "") + object.getString("desc"))));
            rg_shipping_options.addView(radioButton);
        }
    }

    @Override
    public void onDestroy() {
        saveData(KEYS, rg_shipping_options);

        super.onDestroy();
    }

    private boolean validate() {
        return validateRadioGroup(rg_shipping_options);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Handle click events of component.
        switch (v.getId()) {
            case R.id.tv_continue:
                if (validate()) {
                    try {
                        int checked_position = getRadioGroupSelectedPosition(rg_shipping_options);
                        // The position matches the array index because the buttons were added in
                        // array order.
                        JSONObject object = array.getJSONObject(checked_position);
                        Passport passport = activity.getPassport();
                        // Each getString throws JSONException on a missing key, and fields set
                        // before that key keep their new values.
                        passport.setInboundShippingChoiceID(object.getString("id"));
                        passport.setInboundShippingCost(object.getString("cost"));
                        // The checked button position is stored as the row.
                        passport.setInboundShippingRow(checked_position);
                        passport.setInboundShippingDesc(object.getString("desc"));
                        passport.setInboundShippingRequiresAddress(object.getString("requires_address"));
                        passport.setInboundShippingTitle(object.getString("service"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // This is outside the try, so navigation runs even when copying the option's
                    // fields stopped part-way.
                    activity.setFragment(RootActivity.RETURN_SHIPPING_OPTIONS, false, false);
                }
                break;
        }
    }
}
