/*
 * Runs the processing-time step of the passport flow. Once the activity exists, it asks the server
 * for the options, stores the returned "products" array in a file named PROCESSING_TIME_OPTIONS,
 * reads that file back into the field array and adds one radio button per entry. The base class
 * saves and restores the selected button under a single key. When the user continues, the entry at
 * the selected position is copied onto the activity's current passport and the flow moves on. The
 * array must be filled by setRadioGroup before a continue click is handled, because the click
 * reads entries from it by position.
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
import android.widget.TextView;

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

public class ProcessingTimeFragment extends BaseFragment {

    private static final String TAG = "ProcessingTimeFragment";
    /**
     * This is the only key. saveData and restoreData pair it with rg_processing_time, so the
     * chosen row survives leaving and re-entering the screen.
     */
    private static final String[] KEYS =  {
            "ProcessingTimeFragment_PROCESSING_TIME"
    };
    private RadioGroup rg_processing_time;

    /**
     * This holds the options as read back from the stored file. Buttons are added in array order,
     * so radio position i always refers to array entry i.
     */
    private JSONArray array;
    private TextView subtitle;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.PROCESSING_TIME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.processing_time_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ///
        /// UI
        ///
        View    tv_continue         = view.findViewById(R.id.tv_continue);
        rg_processing_time = view.findViewById(R.id.rg_processing_time);
        subtitle                    = view.findViewById(R.id.subtitle);

        ///
        /// EVENT
        ///
        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_select_passport_type));
        activity.setDescriptionOnTop(getString(R.string.select_processing_time));


        // mApplicantNumber counts from zero, so index 1 is shown as "for Applicant #2". For the
        // first applicant the subtitle is cleared.
        if (activity.mApplicantNumber > 0)
            subtitle.setText("for Applicant #" + (activity.mApplicantNumber + 1));
        else
            subtitle.setText("");

        GetProcessingTimeOptions();

    }

    private void GetProcessingTimeOptions()
    {
        // With no network, no request is sent. Instead a message with Back and Retry is shown, and
        // Retry calls this method again, so the method can run any number of times.
        if (App.isNetworkConnected(activity)) {
            // The progress flag is cleared in both listeners. On success it is cleared after the
            // try/catch, so a JSON parse failure still clears it.
            setRequestInProgress(true);

            ServerManager.postActionRequest(getActivity(), "getProcessingTimeOptions", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {

                        JSONObject jsonObject = new JSONObject(response);

                        if(jsonObject.getBoolean("success")) {
                            Log.e(TAG, "postGetProcessingTimeOptions success");
                            Log.e(TAG, response);

                            // The options are written to the file first, and setRadioGroup then
                            // reads them back from that file rather than from the response object.
                            FileUtils.writeJsonArray(getActivity(), jsonObject.getJSONArray("products"), "PROCESSING_TIME_OPTIONS");
                            setRadioGroup();

                            // restoreData runs only after the buttons have been added, so a saved
                            // selection has a button to apply to. When the response reports no
                            // success, nothing is restored.
                            restoreData(KEYS, rg_processing_time);

                        }
                        else {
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
        }
        else {

            // The message is built inside a Runnable posted to ll_root, so it is created on the UI
            // thread after the current work is done.
            activity.ll_root.post(new Runnable() {
                @Override
                public void run() {

                    message = new Message(activity, activity.ll_root,
                            getString(R.string.back),
                            getString(R.string.retry),
                            null,
                            getString(R.string.no_active_internet_connection),
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    activity.goBack(null);
                                }
                            },
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    GetProcessingTimeOptions();
                                }
                            });
                }
            });

        }
    }


    /**
     * New buttons are appended to whatever the group already holds. Each button's text is HTML
     * made from the entry's title, extra title, optional cost and description.
     */
    private void setRadioGroup() throws JSONException {

        array = FileUtils.readJsonArray(activity, "PROCESSING_TIME_OPTIONS");

        for(int i = 0; i < array.length(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setTextColor(ContextCompat.getColorStateList(activity, R.color.selector_text_color));

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each button gets 10 px above and below.
            layoutParams.setMargins(0, 10, 0, 10);

            radioButton.setLayoutParams(layoutParams);


            JSONObject object = array.getJSONObject(i);

            String title = object.getString("pt_title");
            // Example: pt_title "Standard", pt_title_extra "4-6 weeks", pt_cost "25" and pt_desc
            // "Regular" give a bold "Standard", an italic "4-6 weeks", a line break and then
            // "$25.00 - Regular".
            String text = "<b>" + title + "</b> <i>" + object.getString("pt_title_extra") + "</i>";
            text += "<br>";

            String costdesc = "";
            // The cost prefix is left out only when pt_cost is exactly "0" or empty. A value such
            // as "0.00" still prints "$0.00 - ".
            if(!object.getString("pt_cost").equals("0") && !object.getString("pt_cost").equals("")){
                double cost = Double.parseDouble(object.getString("pt_cost"));
                costdesc = String.format("$%.2f", cost) + " - ";
            }
            text += costdesc + object.getString("pt_desc");

            // Only the button titled exactly "Urgent Processing" has its enabled state changed,
            // and it is enabled only for the first applicant. Every other title keeps the default
            // enabled state.
            if(title.equals("Urgent Processing")) {
                if (activity.mApplicantNumber == 0) {
                    radioButton.setEnabled(true);
                } else {
                    radioButton.setEnabled(false);
                }
            }

            radioButton.setText(Html.fromHtml(text));

            rg_processing_time.addView(radioButton);

        }
    }

    @Override
    public void onDestroy() {
        // The selection is saved before super.onDestroy, while the radio group is still held in
        // the field.
        saveData(KEYS, rg_processing_time);
        super.onDestroy();
    }

    private boolean validate()
    {
        return  validateRadioGroup(rg_processing_time);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            case R.id.tv_continue:
                if(validate()) {

                    try {
                        // This position indexes array directly. That is correct only because
                        // setRadioGroup added the buttons in array order.
                        int selectedRowIndex = getRadioGroupSelectedPosition(rg_processing_time);
                        JSONObject object = array.getJSONObject(selectedRowIndex);

                        // Every choice is copied onto the passport before moving on.
                        activity.getPassport().setProcessingTimeChoiceID(object.getString("id"));
                        activity.getPassport().setProcessingTimeCost(object.getString("pt_cost"));
                        activity.getPassport().setProcessingTimeRow(selectedRowIndex);
                        activity.getPassport().setProcessingTimeAdditionalCost(object.getString("pt_additional_cost"));
                        activity.getPassport().setProcessingTimeTitle(object.getString("pt_title"));
                        activity.getPassport().setProcessingTimeDesc(object.getString("pt_desc"));

                        // Urgent processing for the first applicant goes to screen 40, every
                        // other choice to screen 302. The break leaves the switch.
                        if(object.getString("pt_title").equals("Urgent Processing")) {
                            if(activity.mApplicantNumber == 0) {
                                activity.setFragment(RootActivity.RENEWAL_ADDITIONAL_URGENT_PROCESSING, false, false);
                                break;
                            }
                        }

                        // This is reached by every non-urgent title, and by urgent processing when
                        // the applicant is not the first.
                        activity.setFragment(RootActivity.SELECT_PASSPORT_BOOK_OPTIONS, false, false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }
}
