/*
 * Fetches the government-fee payment options from the server, caches them, and turns each one into
 * a radio button whose text is filled with costs worked out from the activity's passport. The
 * response's "products" array is written to the "GOVERNMENT_BOOK_OPTIONS" file, read back by
 * setRadioGroup into the array field, and a saved selection is then reapplied. Buttons are added
 * in array order, and onClick relies on that when it maps the checked position back to an option.
 * On continue, the fee totals are computed again and stored on the passport with the chosen
 * option's id, title and description, and then the renewal contact screen opens.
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
import com.renvemex.RenveMexMobile.util.FileUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GovernmentFeePaymentOptionsFragment extends BaseFragment {
    // Define log tag name
    private static final String TAG = "GovernmentFee";
    // Define keys for saving and restoring the selected option
    private static final String[] KEYS = new String[]{"GovernmentFee_OPTIONS"};

    // Define layout view variables
    private RadioGroup rg_fee_payment;

    // Define global member as json array list
    private JSONArray array;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.government_fee_payment_options_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get layout view instances
        View tv_continue = view.findViewById(R.id.tv_continue);
        // The fee options are added to the group with id rg_processing_time in this layout.
        rg_fee_payment = view.findViewById(R.id.rg_processing_time);

        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.select_return_shipping_option));
        activity.setDescriptionOnTop(getString(R.string.select_government_fee_payment_options));

        // The options are requested each time the host activity is created, so the group stays
        // empty until a server reply arrives.
        GetGovernmentFeePaymentOptions();
    }

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.GOVERNMENT_FEE_PAYMENT);
    }

    // Get government fee payment options from server request
    private void GetGovernmentFeePaymentOptions() {
        // When offline, no request is sent. A message offers Back, which leaves the screen, and
        // Retry, which calls this method again and so checks the connection anew.
        if (App.isNetworkConnected(activity)) {
            // The success listener clears this busy state after any outcome, and the error
            // listener clears it too.
            setRequestInProgress(true);
            ServerManager.postActionRequest(getActivity(), "getReturnCWFOptions", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // A missing "success" key throws JSONException, which is caught below, so
                        // the busy state is still cleared at the end.
                        if (json.getBoolean("success")) {
                            Log.e(TAG, "postGetProcessingTimeOptions success");
                            Log.e(TAG, response);

                            // Get product array and write into json array
                            JSONArray products = json.getJSONArray("products");
                            // The file name must match the one setRadioGroup reads, because the
                            // buttons are built from the stored copy and not from products
                            // directly.
                            FileUtils.writeJsonArray(getActivity(), products, "GOVERNMENT_BOOK_OPTIONS");

                            // Fill radio group with the options
                            setRadioGroup();
                            // This runs after the buttons are added, so the saved choice has
                            // buttons to refer to.
                            restoreData(KEYS, rg_fee_payment);

                        } else {
                            Log.e(TAG, "postGetProcessingTimeOptions fail");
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
            // Posting to the root view queues the message creation on that view's UI thread.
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
                            GetGovernmentFeePaymentOptions();
                        }
                    });
                }
            });
        }
    }

    // Set radio group views
    private void setRadioGroup() throws JSONException {
        // These passport strings must hold numeric text, because Double.parseDouble throws
        // NumberFormatException on other text and NullPointerException on null.
        double passportCost = Double.parseDouble(activity.getPassport().getPptCost());
        double additionalFee = Double.parseDouble(activity.getPassport().getProcessingTimeAdditionalCost());
        double returnShippingCost = Double.parseDouble(activity.getPassport().getReturnShippingCost());

        // GovCost is the sum of the three costs, and CCCost is a percentage of it plus a fixed
        // base. Example: 100 + 20 + 30 gives 150, and with a 3 percent rate and a base of 1,
        // CCCost is 0.03 × 150 + 1 = 5.50.
        double GovCost = passportCost + additionalFee + returnShippingCost;
        double CCCost = activity.m_cc_fee_percent / 100.0 * GovCost + activity.m_cc_fee_base;

        // FedEx holds the processing-time cost. The inbound shipping cost is shown only as an
        // extra note, and only when it is above zero.
        double FedEx = Double.parseDouble(activity.getPassport().getProcessingTimeCost());
        double additionalShippingFee = Double.parseDouble(activity.getPassport().getInboundShippingCost());

        activity.getPassport().getPptTitle();

        array = FileUtils.readJsonArray(activity, "GOVERNMENT_BOOK_OPTIONS");
        // One button is made per option, in array order, so button position i stands for array
        // entry i.
        for (int i = 0; i < array.length(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels, giving 10 above and below each button.
            params.setMargins(0, 10, 0, 10);
            radioButton.setLayoutParams(params);
            JSONObject object = array.getJSONObject(i);
            String option_title = object.optString("cwftitle");
            String option_desc = object.optString("cwfdesc");

            // Placeholders in the server text are replaced by amounts. CCCCC becomes the card fee
            // in both the title and the description, TTTTT becomes GovCost, FFFFF becomes the
            // processing cost, and PPPPP becomes the passport title. With a CCCost of 5.5, CCCCC
            // becomes "$5.50".
            String newTitle = option_title.replace("CCCCC", String.format("$%.2f", CCCost));
            String newDesc = option_desc.replace("CCCCC", String.format("$%.2f", CCCost));
            newDesc = newDesc.replace("TTTTT", String.format("$%.2f", GovCost));
            // Example: a processing cost of 40 and an inbound cost of 12 give "$40.00" followed by
            // "(+ Additional Inbound Shipping Fee of $12.00)." With an inbound cost of 0, only
            // "$40.00" is used.
            newDesc = newDesc.replace("FFFFF", additionalShippingFee > 0 ? String.format("$%.02f\n(+ Additional Inbound Shipping Fee of $%.02f).", FedEx, additionalShippingFee) : String.format("$%.2f", FedEx));
            newDesc = newDesc.replace("PPPPP", activity.getPassport().getPptTitle());

            String text = "<b>" + newTitle + "</b> <i>";
            // The bold title and the description are separated by an HTML line break.
            radioButton.setText(Html.fromHtml(text + "<br>" + newDesc));
            rg_fee_payment.addView(radioButton);
        }
    }

    @Override
    public void onDestroy() {
        // Saves the checked button under KEYS, so restoreData can reselect it when the options are
        // loaded again.
        saveData(KEYS, rg_fee_payment);

        super.onDestroy();
    }

    private boolean validate() {
        return validateRadioGroup(rg_fee_payment);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Handle click events of component.
        switch (v.getId()) {
            case R.id.tv_continue:
                if (validate()) {
                    try {
                        // validate has passed, so a button is checked. Its position indexes array
                        // because of the build order in setRadioGroup.
                        int checked_position = getRadioGroupSelectedPosition(rg_fee_payment);
                        JSONObject object = array.getJSONObject(checked_position);

                        // optInt gives 0 when "id" is absent or not a number.
                        int CWFID = object.optInt("id");
                        double passportCost = Double.parseDouble(activity.getPassport().getPptCost());
                        double additionalFee = Double.parseDouble(activity.getPassport().getProcessingTimeAdditionalCost());
                        double returnShippingCost = Double.parseDouble(activity.getPassport().getReturnShippingCost());

                        // This is the same formula as in setRadioGroup, so the stored costs equal
                        // the amounts shown to the user.
                        double GovCost = passportCost + additionalFee + returnShippingCost;
                        double CCCost = activity.m_cc_fee_percent / 100.0 * GovCost + activity.m_cc_fee_base;

                        // The stored title and description are the server templates, with their
                        // placeholders not yet replaced.
                        String title = object.optString("cwftitle");
                        String desc = object.optString("cwfdesc");

                        activity.getPassport().setCWFCost(CCCost);
                        activity.getPassport().setCWFGovCost(GovCost);
                        activity.getPassport().setCWFTitle(title);
                        activity.getPassport().setCWFDescription(desc);
                        activity.getPassport().setCWFChoiceId(CWFID);

                        // This line is reached only when getJSONObject succeeds. A JSONException
                        // leaves the user on this screen.
                        activity.setFragment(RootActivity.RENEWAL_CONTACT_INFO, false, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
