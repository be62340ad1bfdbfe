/*
 * Shows the passport product options returned by the server as radio buttons, then copies the
 * chosen option into the activity's passport and moves on to the processing-time screen.
 * onActivityCreated fills in the header and the bottom terms text, then calls
 * GetPassportProductOptions. On success, the products are written to a JSON file, read back by
 * setRadioGroup to build one button per product, and then the saved selection is restored. The
 * array field holds that same product list in button order, so onClick can use the checked
 * button's position as an index into it.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenewalPassportTypeFragment extends BaseFragment {

    private RadioGroup rg_passport_type;
    private TextView tvBottomCondition;
    private TextView subtitle;
    /**
     * Filled only by setRadioGroup after a successful request. Its index i is the product shown by
     * the i-th radio button, because buttons are added in array order.
     */
    private JSONArray array;

    private static final String TAG = "RenewalPassportType";

    /**
     * Holds one key for the one view (the radio group) passed to saveData and restoreData.
     */
    private static final String KEYS[] = {
            TAG + "_PASSPORT_TYPE",
    };

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_PASSPORT_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_passport_type_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tv_continue = view.findViewById(R.id.tv_continue);
        rg_passport_type = view.findViewById(R.id.rg_passport_type);
        tvBottomCondition = view.findViewById(R.id.tvBottomCondition);
        subtitle = view.findViewById(R.id.subtitle);
        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_renewal_questions));
        activity.setDescriptionOnTop(getString(R.string.you_qualify_select_passport_type));


        // mApplicantNumber counts from zero, so the first applicant gets no subtitle, and index 1
        // is shown as "for Applicant #2".
        if (activity.mApplicantNumber > 0){
            subtitle.setText("for Applicant #"+(activity.mApplicantNumber+1));
        }
        try {
            JSONObject tc = FileUtils.readJson(getContext(), "GET_TERMS_CONDITIONS");
            // realid_info in the cached terms JSON is Base64 text. NO_WRAP is passed to
            // Base64.decode, and the decoded bytes are turned into a String with the platform
            // default charset.
            String text = new String(Base64.decode(tc.optString("realid_info"), Base64.NO_WRAP));
            tvBottomCondition.setText(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GetPassportProductOptions();
    }

    private void GetPassportProductOptions(){
        // Without a connection, no request is sent, and a Back/Retry message is shown instead.
        if (App.isNetworkConnected(activity)){
            // Cleared in both listeners. In the success listener it is cleared after the
            // try/catch, so a malformed response also ends the progress state.
            setRequestInProgress(true);
            ServerManager.postPassportProductOptions(getActivity(), activity.getPassport().getPassportServiceType(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jObjResult = new JSONObject(response);
                        if (jObjResult.getBoolean("success")) {
                            Log.e(TAG, "postGetPassportProductOptions success");
                            Log.e(TAG, response);
                            JSONArray products = jObjResult.getJSONArray("products");
                            // Written before setRadioGroup runs because setRadioGroup reads the
                            // products back from this file rather than from the local variable.
                            FileUtils.writeJsonArray(getActivity(), products, "PASSPORT_PRODUCT_OPTIONS");
                            setRadioGroup();
                            // Runs only after the buttons exist, since the group is empty until
                            // setRadioGroup has added them.
                            restoreData(KEYS, rg_passport_type);
                        } else {
                            Log.e(TAG, "postGetPassportProductOptions fail");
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
        }else{
            // Posting to ll_root runs the Runnable on the UI thread's queue, after any pending
            // layout of the root view.
            activity.ll_root.post(new Runnable() {
                @Override
                public void run() {
                    message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null,
                            getString(R.string.no_active_internet_connection),
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    // Back
                                    activity.goBack(null);
                                }
                            },
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    // Try again
                                    GetPassportProductOptions();
                                }
                            });
                }
            });
        }
    }

    /**
     * Builds the label as HTML. For example, title "Book", extra "(adult)", cost "130" and desc
     * "Line1\nLine2" give "<b>Book</b> <i>(adult)</i><br>$130.00 - Line1<br>Line2".
     */
    private void setRadioGroup() throws JSONException {
        array = FileUtils.readJsonArray(activity,"PASSPORT_PRODUCT_OPTIONS");
        for (int i=0; i<array.length(); i++){
            RadioButton rb = new RadioButton(activity);
            rb.setTextColor(ContextCompat.getColor(activity, R.color.black));
            ViewGroup.MarginLayoutParams mp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixel values, so the 10-unit vertical gap is not scaled for screen
            // density.
            mp.setMargins(0, 10, 0, 10);
            rb.setLayoutParams(mp);
            JSONObject option = array.getJSONObject(i);
            String text = "<b>"+option.getString("ppt_title")+"</b> <i>"+option.getString("ppt_title_extra")+"</i>";
            text += "<br>";
            // Only the exact string "0" leaves out the price prefix. Any other value is parsed as
            // a double and formatted with two decimals.
            if (!option.getString("ppt_cost").equals("0")){
                text+=String.format("$%.2f", Double.parseDouble(option.getString("ppt_cost")))+" - ";
            }
            // Html.fromHtml treats raw newlines as whitespace, so they are turned into <br> to
            // keep the line breaks.
            text += option.getString("ppt_desc").replace("\n", "<br>");
            rb.setText(Html.fromHtml(text));
            rg_passport_type.addView(rb);
        }
    }

    @Override
    public void onDestroy() {
        // Saves the current radio group state under KEYS so that restoreData can put the selection
        // back when this screen is created again.
        saveData(KEYS, rg_passport_type);
        super.onDestroy();
    }

    private boolean validate() {
        return validateRadioGroup(rg_passport_type);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_continue:
                if (validate()) {
                    try {
                        // The checked button's position is used directly as the index into array,
                        // which relies on the order set up in setRadioGroup.
                        int position = getRadioGroupSelectedPosition(rg_passport_type);
                        JSONObject option = array.getJSONObject(position);
                        activity.getPassport().setPptChoiceID(option.getString("id"));
                        activity.getPassport().setPptRow(position);
                        activity.getPassport().setPptCost(option.getString("ppt_cost"));
                        activity.getPassport().setPptDescription(option.getString("ppt_desc"));
                        activity.getPassport().setPptTitle(option.getString("ppt_title"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Navigation happens after the try block, so it runs whether or not every
                    // field was copied.
                    activity.setFragment(RootActivity.PROCESSING_TIME, false, false);
                }
                break;
        }
    }

}
