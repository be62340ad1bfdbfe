/*
 * Builds the checkout screen: it fills a list of priced order rows, shows a total, collects card
 * details and agreement consent, then sends either a plain order or a passport packet to the
 * server. Rows come from one of two sources on the activity: a ready order object, or the list of
 * passports, for which the fees are computed here. addOrder re-sums the visible row prices after
 * each row, but in the passport path the stored total is replaced by a separately computed sum
 * before it is shown. The three network calls share one failure counter that drives retries. Card
 * fields are restored on creation and saved on destroy under the same keys.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.model.Passport;
import com.renvemex.RenveMexMobile.model.PassportPacketModel;
import com.renvemex.RenveMexMobile.util.SpinnerUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = "PaymentFragment";
    /**
     * Storage keys for the name, card number, month and year; restoreData and saveData receive the
     * views in this same order, so keys and views must stay paired position by position.
     */
    private static final String KEYS[] = {TAG + "_NAME", TAG + "_NUMBER", TAG + "_MONTH", TAG + "_YEAR"};

    private LinearLayout ll_orders;
    private NiceSpinner ns_month;
    private NiceSpinner ns_year;
    private String termsAndConditions;
    private CheckBox cb_agreement;
    private EditText et_card_number;
    private EditText et_name_on_card;
    /**
     * Shared by all three requests: any successful response resets it to zero, and each error
     * raises it, so one call's failures count against the next call's retries.
     */
    private int fail_request_count;
    /**
     * Running total; each two-argument addOrder overwrites it with the sum of the rows, and the
     * passport path then overwrites it with its own computed sum.
     */
    private double totalPrice;
    private TextView tv_total_price;


    @Override
    public String getFragmentId() {
        // Uses the activity's PAYMENT constant as the fragment's string id.
        return String.valueOf(RootActivity.PAYMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payment_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_submit = view.findViewById(R.id.tv_submit_order);
        ll_orders = view.findViewById(R.id.ll_orders);
        tv_total_price = view.findViewById(R.id.tv_total_price);
        et_name_on_card = view.findViewById(R.id.et_name_on_card);
        et_card_number = view.findViewById(R.id.et_card_number);
        ns_month = view.findViewById(R.id.ns_month);
        ns_year = view.findViewById(R.id.ns_year);
        cb_agreement = view.findViewById(R.id.cb_agreement);

        ns_month.attachDataSource(SpinnerUtils.MonthsCreditCard(getResources().getStringArray(R.array.month)));
        ns_year.attachDataSource(SpinnerUtils.yearsCreditCard());
        cb_agreement.setText(Html.fromHtml(getString(R.string.by_using_this_site_)));
        // Checked before the listener is attached below, so this initial state does not open the
        // terms popup.
        cb_agreement.setChecked(true);

        et_name_on_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit resets the field's background to white.
                et_name_on_card.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_card_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit resets the card number background to white.
                et_card_number.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        ns_month.setOnItemSelectedListener(this);
        ns_year.setOnItemSelectedListener(this);
        // Clicks are routed to onClick, which also calls the base class handler.
        tv_submit.setOnClickListener(this);
        cb_agreement.setOnCheckedChangeListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setDescriptionOnTop(getString(R.string.payment));
        // With an order object the row list comes from the order; otherwise passports drive a fee
        // calculation; with neither, no rows are added and the total shows the field's current
        // value.
        if (activity.order != null) {
            activity.setNavigationOnTop(getString(R.string.back_to_shipping_address));
            try {
                // The count text is split on a dash into quantity and price, for example "5-12.00"
                // gives quantity "5" and price "12.00"; a missing part throws and is caught, so
                // the row is skipped.
                String _count = activity.order.getCount().replace(" add ", "");
                String[] count = _count.split("-");
                addOrder(getString(R.string.number_of_photos_) + " " + count[0], count[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The shipping row is added only when both the service name and its price are present.
            if (!TextUtils.isEmpty(activity.order.getShippingService()) && !TextUtils.isEmpty(activity.order.getShippingPrice())) {
                addOrder(activity.order.getShippingService() + " " + getString(R.string.sh), activity.order.getShippingPrice());
            }
        } else if (activity.passports.size() > 0) {
            activity.setNavigationOnTop(getString(R.string.back_photo_option));
            Passport passport = activity.passports.get(0);


            // mApplicantNumber is the index of the last applicant, so adding one gives the
            // applicant count, and the loop below visits indexes 0 through mApplicantNumber.
            double applicantNumber = activity.mApplicantNumber + 1;

            int cwfChoiceId = passport.getCwfChoiceId();

            double totalCost = 0;
            double totalProcess = 0;
            for (int i = 0; i <= activity.mApplicantNumber; i++) {

                Passport p = activity.passports.get(i);
                // Per applicant, the document cost plus the extra processing-time charge go into
                // totalCost; the base processing cost goes to totalProcess.
                totalCost += Double.parseDouble(p.getPptCost()) + Double.parseDouble(p.getProcessingTimeAdditionalCost());
                totalProcess += Double.parseDouble(p.getProcessingTimeCost());

            }


            // Return shipping is charged per applicant and folded into the fee; for two applicants
            // costing 110 each with no extra charge and return shipping 10, fee is 10 * 2 + 220 =
            // 240.
            double fee = (Double.parseDouble(passport.getReturnShippingCost()) * applicantNumber) + totalCost;

            // Percentage of the fee plus a per-applicant base; with 3 percent and base 1 on the
            // 240 fee above, ccFee is 7.20 + 2 = 9.20.
            double ccFee = ((activity.m_cc_fee_percent / 100.0) * fee) + (activity.m_cc_fee_base * applicantNumber);


            if (activity.mApplicantNumber > 0) {
                addOrder("US Passport Documents (${applicant} Applicants)".replace("${applicant}", String.valueOf(activity.mApplicantNumber + 1)), "$" + String.format("%.2f", totalCost));
            } else {
                String expedited = passport.getProcessingTimeAdditionalCost();
                // With a single applicant the price cell holds only a label, "(Expedited)" or
                // empty, which fails to parse and so adds nothing to the row sum.
                addOrder(passport.getPptTitle(), !TextUtils.isEmpty(expedited) && Integer.parseInt(expedited) != 0 ? "(Expedited)" : "");
            }


            double totalPriceTemp = 0;

            // Choice 1 shows the fee row with its price hidden and leaves both fee and ccFee out
            // of totalPriceTemp; the price text "$240.00</font>" fails to parse after the dollar
            // sign is removed, so it also adds nothing to the row sum.
            if (cwfChoiceId == 1) {
                // customer writes the check, so the fee is not charged here
                addOrder(String.format("<font color='#E80E09'>" + "Customer Will Write Check to \"US Department of State\" for $%.2f for Passport Application Fee", fee), "$" + String.format("%.2f", fee) + "</font>", true, false);

            } else {
                totalPriceTemp += fee;

                addOrder(String.format("RenveMex will issue a secure U.S. Gov Fee Check For $%.2f on your behalf", fee), "$" + String.format("%.2f", fee));

            }

            if (cwfChoiceId == 1) {
                // Shown as a saving with a zero price; ccFee is not charged in this branch.
                addOrder(String.format("You Saved $%.2f By Writing Your Own Check!", ccFee), "$0");
            } else {
                totalPriceTemp += ccFee;
                addOrder(String.format("Convenience Check Fee for US Gov Secure Check ($%.2f)", fee), "$" + String.format("%.2f", ccFee));

            }

            double urgentServiceCost = 0;
            if (!TextUtils.isEmpty(passport.getUrgentServiceCost())) {
                urgentServiceCost = Double.parseDouble(passport.getUrgentServiceCost());
            }

            // A positive urgent service cost replaces the processing fee: only one of the two rows
            // is shown and only that amount is added to the total.
            if (urgentServiceCost > 0) {
                addOrder(passport.getUrgentServiceTitle(), "$" + String.format("%.2f", urgentServiceCost));
            } else {
                addOrder(String.format("RenveMex Processing Service Fee (X%1$s)", activity.passports.size()), "$" + String.format("%.2f", totalProcess));
                urgentServiceCost = totalProcess;
            }

            totalPriceTemp += urgentServiceCost;

            double returnShippingCost = Double.parseDouble(passport.getReturnShippingCost());
            double inboundShippingCost = 0;

            // Inbound shipping is charged once, not per applicant, and only when a value is
            // present.
            if (!TextUtils.isEmpty(passport.getInboundShippingCost())) {
                inboundShippingCost = Double.parseDouble(passport.getInboundShippingCost());
                totalPriceTemp += inboundShippingCost;
            }

            addOrder(passport.getInboundShippingTitle() + " " + getString(R.string.inbound), inboundShippingCost == 0 ? getString(R.string.included) : String.format("$%.2f", inboundShippingCost));
            // The return row shows the per-applicant amount for display only; it is not added
            // again because the fee already includes it.
            addOrder(passport.getReturnShippingTitle() + " " + getString(R.string._return), returnShippingCost == 0 ? getString(R.string.included) : String.format("$%.2f", returnShippingCost * applicantNumber));
            addOrder(getString(R.string.passport_photos), activity.now ? getString(R.string.included) : getString(R.string.later));
            // Replaces the row-sum total computed by addOrder, so the shown total is this explicit
            // sum rather than the sum of visible prices.
            this.totalPrice = totalPriceTemp;

        }

        refreshTotal(totalPrice);

        // Restored after the rows are built so saved card details reappear when the fragment is
        // recreated.
        restoreData(KEYS, et_name_on_card, et_card_number, ns_month, ns_year);

        getTermsAndConditions();
    }

    private void refreshTotal(double total) {
        // Formats with two decimals using the default locale, so the decimal separator may be a
        // comma; onClick converts it back before storing.
        tv_total_price.setText("$" + String.format("%.2f", total));
    }

    /**
     * Fetches the terms text shown in the agreement popup; it is sent with the "getBasePrice"
     * action and read from the response's terms_conditions field.
     */
    private void getTermsAndConditions() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            ServerManager.postActionRequest(getActivity(), "getBasePrice", new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            Log.e(TAG, "postGetTermsAndConditions success");
                            Log.e(TAG, response);
                            // The terms arrive Base64-encoded and are decoded as UTF-8; until this
                            // succeeds, termsAndConditions stays null.
                            byte[] dataTerms = Base64.decode(jsonObject.getString("terms_conditions"), Base64.DEFAULT);
                            try {
                                termsAndConditions = new String(dataTerms, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        } else {
                            Log.e(TAG, "postGetTermsAndConditions fail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    fail_request_count = 0;
                    setRequestInProgress(false);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error.toString());
                    fail_request_count++;
                    // The first error sets the count to 1 and the second to 2, both retrying, so
                    // at most three attempts are made before giving up.
                    if (fail_request_count > 2) {
                        setRequestInProgress(false);
                    } else {
                        getTermsAndConditions();
                    }
                }
            });
        } else {
            // The offline prompt is queued on the root layout instead of built at once; Back
            // leaves the screen and Retry calls this method again.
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
                            getTermsAndConditions();
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends the order object built in onClick along with the device data; success stores the
     * returned order number and opens the completion screen matching the active submenu.
     */
    private void submitOrder() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            ServerManager.postOrder("submitOrder", activity, activity.order, activity.deviceData, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    Log.e(TAG, response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject json = jsonObject.getJSONObject("response");
                            activity.orderNumber = json.getString("r_orderNumber");

                            if (activity.active_sub_menu == RootActivity.RENEW_YOUR_PASSPORT_SUB_MENU) {
                                activity.setFragment(RootActivity.RENEW_ORDER_COMPLETE, false, false);
                            } else {
                                activity.setFragment(RootActivity.DIGITAL_ORDER_COMPLETE, false, false);
                            }
                        } else {
                            // A response whose success flag is false only shows a toast; a
                            // malformed response shows a message dialog instead.
                            Toast.makeText(activity, getString(R.string.fail), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null,
                                getString(R.string.order_submission_failure_), null, null);
                    }

                    fail_request_count = 0;
                    setRequestInProgress(false);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error.toString());
                    fail_request_count++;
                    // After the third failed attempt the Volley error text is shown to the user;
                    // earlier failures resend the same order.
                    if (fail_request_count > 2) {
                        message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null,
                                error.toString(), null, null);
                        setRequestInProgress(false);
                    } else {
                        submitOrder();
                    }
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
                            submitOrder();
                        }
                    });
                }
            });
        }
    }

    /**
     * Sends every passport plus the applicant index as one packet; card details are carried only
     * on the first passport, set in onClick.
     */
    private void postPassport() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);

            PassportPacketModel passportPacketModel = new PassportPacketModel();

            passportPacketModel.mPassports = activity.passports;
            // Receives mApplicantNumber unchanged, which is one less than the number of
            // applicants.
            passportPacketModel.mTotalApplicants = activity.mApplicantNumber;

            ServerManager.postPassport(activity, passportPacketModel, activity.deviceData, new Response.Listener<String>() {
                @Override
                public void onResponse(final String response) {
                    Log.e(TAG, response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject json = jsonObject.getJSONObject("response");
                            activity.orderNumber = json.getString("r_orderNumber");

                            if (activity.active_sub_menu == RootActivity.RENEW_YOUR_PASSPORT_SUB_MENU) {
                                // For renewals the back history is reset to the main screen before
                                // showing completion, so going back from the completion screen
                                // lands on main.
                                activity.history.clear();
                                activity.history.add(RootActivity.MAIN);
                                activity.setFragment(RootActivity.RENEW_ORDER_COMPLETE, false, false);
                            } else {
                                activity.setFragment(RootActivity.DIGITAL_ORDER_COMPLETE, false, false);
                            }
                        } else {
                            Toast.makeText(activity, getString(R.string.fail), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null,
                                getString(R.string.order_submission_failure_), null, null);
                    }

                    fail_request_count = 0;
                    setRequestInProgress(false);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error.toString());
                    fail_request_count++;
                    // Same three-attempt limit as the other requests, sharing the same counter.
                    if (fail_request_count > 2) {
                        message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null,
                                error.toString(), null, null);
                        setRequestInProgress(false);
                    } else {
                        postPassport();
                    }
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
                            postPassport();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Saved before the base class tears down, while the views still hold the entered values.
        saveData(KEYS, et_name_on_card, et_card_number, ns_month, ns_year);
        super.onDestroy();
    }

    /**
     * Adds one row, then re-sums every row's price text into totalPrice; rows with non-numeric
     * prices such as "Included" or labels add nothing.
     */
    public void addOrder(String name, String price) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_item, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_name.setText(name);
        try {
            // Plain numbers gain a dollar sign and two decimals, for example "12.5" becomes
            // "$12.50"; text that already parses with a dollar sign cannot occur here, and
            // non-numeric text is kept as is.
            Double.parseDouble(price);
            if (!price.contains("$")) {
                price = String.format("$%.2f", Double.parseDouble(price));
            }
        } catch (NumberFormatException e) {
        }
        tv_price.setText(price);
        ll_orders.addView(view);
        totalPrice = 0;
        for (int i = 0; i < ll_orders.getChildCount(); i++) {
            TextView tv = ll_orders.getChildAt(i).findViewById(R.id.tv_price);
            try {
                // The dollar sign is dropped and a comma decimal separator turned into a dot, so
                // "$12,50" parses as 12.5.
                totalPrice += Double.parseDouble(tv.getText().toString().replace("$", "").replaceAll(",", "\\."));
            } catch (NumberFormatException e) {
            }
        }
        // Rounds to at most two decimals, for example 12.345 becomes 12.35 under the format's
        // half-even rounding; the comma swap undoes locale formatting before parsing again.
        totalPrice = Double.parseDouble(new DecimalFormat("#.##").format(totalPrice).replaceAll(",", "\\."));
        refreshTotal(totalPrice);
    }

    /**
     * Same as the two-argument version but can render the name as HTML and hide the price, and it
     * refreshes the shown total without changing the totalPrice field.
     */
    public void addOrder(String name, String price, boolean isHtml, boolean showPrice) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_item, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        // Newer platforms need the flag-taking fromHtml overload; older ones only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_name.setText(isHtml ? Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY) : name);
        } else {
            tv_name.setText(isHtml ? Html.fromHtml(name) : name);
        }

        try {
            Double.parseDouble(price);
            if (!price.contains("$")) {
                price = String.format("$%.2f", Double.parseDouble(price));
            }
        } catch (NumberFormatException e) {
        }
        tv_price.setText(price);
        ll_orders.addView(view);

        // Hidden prices remain in the row and are still summed whenever they parse.
        double total = 0;
        for (int i = 0; i < ll_orders.getChildCount(); i++) {
            TextView tv = ll_orders.getChildAt(i).findViewById(R.id.tv_price);
            try {
                total += Double.parseDouble(tv.getText().toString().replace("$", "").replaceAll(",", "\\."));
            } catch (NumberFormatException e) {
            }
        }
        total = Double.parseDouble(new DecimalFormat("#.##").format(total).replaceAll(",", "\\."));
        refreshTotal(total);
    }

    private boolean validate() {
        // Each check is evaluated into its own variable before combining, so every validator runs
        // even when an earlier one fails.
        boolean card_name = validateEditText(CARD_NAME, et_name_on_card);
        boolean card_num = validateEditText(CARD_NUMBER, et_card_number);
        boolean card_month = validateNiceSpinner(ns_month);
        boolean card_year = validateNiceSpinner(ns_year);
        boolean agreement = validateCheckBox(cb_agreement);
        return card_name && card_num && card_month && card_year && agreement;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.tv_submit_order:
                if (validate()) {
                    if (activity.order != null) {
                        // The total is taken from the displayed text, including its dollar sign,
                        // with any comma changed to a dot.
                        activity.order.setTotalCost(tv_total_price.getText().toString().replaceAll(",", "."));
                        activity.order.setCardName(et_name_on_card.getText().toString());
                        activity.order.setCardNumber(et_card_number.getText().toString());
                        activity.order.setCardMonth(ns_month.getText().toString());
                        activity.order.setCardYear(ns_year.getText().toString());

                        //submit order
                        submitOrder();
                    } else if (activity.passports.size() > 0) {
                        activity.passports.get(0).setCcName(et_name_on_card.getText().toString());
                        activity.passports.get(0).setCcNum(et_card_number.getText().toString());
                        activity.passports.get(0).setCcMonth(ns_month.getText().toString());
                        activity.passports.get(0).setCcYear(ns_year.getText().toString());
                        activity.passports.get(0).setAgreeTerms(cb_agreement.isChecked());

                        postPassport();
                    }
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.cb_agreement:
                // The keyboard is hidden first so it does not cover the popup.
                App.hideKeyboard(activity);
                // Only checking opens the terms; unchecking does nothing here.
                if (isChecked) {

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.puw_terms_conditions, null);
                    TextView tv_text = view.findViewById(R.id.tv_text);
                    tv_text.setText(termsAndConditions);

                    pw = new PopupWindow(view);
                    pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                    Rect location = new Rect();
                    cb_agreement.getWindowVisibleDisplayFrame(location);

                    int[] points = new int[2];
                    cb_agreement.getLocationInWindow(points);
                    // Moves the visible frame by the checkbox's window position, so location.top
                    // becomes the frame's top plus the checkbox's y offset.
                    location.offset(points[0], points[1]);

                    // Scales 300 by horizontal dpi over 160; at 320 dpi the scale is 2 and px is
                    // 600, and the popup is placed px + 10 pixels above location.top.
                    float scale = getContext().getResources().getDisplayMetrics().xdpi / 160;
                    int px = Math.round(300 * scale);

                    // An empty drawable background with outside touches enabled lets a tap outside
                    // the popup dismiss it.
                    pw.setBackgroundDrawable(new BitmapDrawable());
                    pw.setOutsideTouchable(true);
                    pw.showAtLocation(activity.ll_root, Gravity.NO_GRAVITY, 0, location.top - px - 10);
                    // Marks a message as showing on the activity while the popup is open.
                    activity.isMessageShowing = true;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.ns_month:
                // Picking any month clears that spinner's error state; the year spinner is handled
                // the same way below.
                ns_month.setError(false);
                break;
            case R.id.ns_year:
                ns_year.setError(false);
                break;
        }
    }
}
