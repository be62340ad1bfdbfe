/*
 * Shows the additional requirements for urgent processing as a radio group built at runtime, and
 * lets the user continue only after validation. When the activity is created, the options are
 * requested from the server. A successful response is written to a local file, read back to create
 * one RadioButton per entry, and the saved selection is then restored through the base class.
 * Without a network connection, a message offers going back or retrying. The group state is saved
 * under KEYS when the fragment is destroyed, and continue leads to the urgent service level
 * screen.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdditionalReqForUrgProcessingFragment extends BaseFragment {
    private static final String TAG = "AdditionalReqForUrg";
    private ViewGroup rg_passport_type;
    /**
     * Holds the buttons in the order they are added to the group, for validate. It is created in
     * onActivityCreated, so it stays empty until the server responds.
     */
    private List<RadioButton> radioButtons;
    private JSONArray array;
    /**
     * The one key handed to both restoreData and saveData, so the radio group state is stored and
     * restored under the same entry.
     */
    private static final String[] KEYS = {"AdditionalReqForUrg"};

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_ADDITIONAL_URGENT_PROCESSING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.additional_re_for_urg_processing_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View continueView = view.findViewById(R.id.tv_continue);
        rg_passport_type = view.findViewById(R.id.rg_passport_type);

        continueView.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must exist before the request is sent, because setRadioGroup adds to it from the
        // response callback.
        radioButtons = new ArrayList<>();
        activity.setNavigationOnTop(getString(R.string.back_to_processing_level));
        activity.setDescriptionOnTop(getString(R.string.additional_requrement_for_urgent_processing));

        GetAdditionalReqUrgentOptions();
    }

    private void GetAdditionalReqUrgentOptions() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            ServerManager.postActionRequest(getActivity(), "getAdditionalReqUrgentOptions", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getBoolean("success")) {
                            Log.e(TAG, "postGetPassportProductOptions success");
                            Log.e(TAG, response);
                            // The products array goes through a file rather than being passed
                            // directly, so this file name must match the one read in
                            // setRadioGroup.
                            FileUtils.writeJsonArray(getActivity(), object.getJSONArray("products"), "ADDITIONAL_REQ_URGENT_OPTION");
                            // restoreData runs only after the buttons exist, so a previously saved
                            // choice can be applied to them.
                            setRadioGroup();
                            restoreData(KEYS, rg_passport_type);
                        } else {
                            Log.e(TAG, "postGetPassportProductOptions fail");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // This sits after the try block, so the progress state is cleared whether the
                    // response succeeded, reported failure or failed to parse.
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
            // Posting to the root layout builds the message on the UI thread once the layout is
            // ready.
            activity.ll_root.post(new Runnable() {
                @Override
                public void run() {
                    message = new Message(activity, activity.ll_root,
                            getString(R.string.back),
                            getString(R.string.retry), null,
                            getString(R.string.no_active_internet_connection),
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    activity.goBack(null);
                                }
                            }, new MessageClickEvent() {
                        @Override
                        public void onButtonClick() {
                            // Retry re-enters this method, which checks connectivity again before
                            // sending the request.
                            GetAdditionalReqUrgentOptions();
                        }
                    });
                }
            });
        }
    }

    private void setRadioGroup() throws JSONException {
        // New buttons are appended to whatever the group already holds; nothing is removed first.
        array = FileUtils.readJsonArray(activity, "ADDITIONAL_REQ_URGENT_OPTION");

        for (int i = 0; i < array.length(); i++) {
            RadioButton radioButton = new RadioButton(activity);
            radioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 10 above and 10 below each option.
            params.setMargins(0, 10, 0, 10);
            radioButton.setLayoutParams(params);

            JSONObject jsonObject = array.getJSONObject(i);
            String text = "<b>" + jsonObject.getString("reqtitle") + "</b></i>";
            // The title is bold above the description. Newlines in reqdesc become <br> because
            // Html.fromHtml collapses raw line breaks into spaces.
            radioButton.setText(Html.fromHtml(text + "<br>" + jsonObject.getString("reqdesc").replace("\n", "<br>")));
            radioButtons.add(radioButton);
            rg_passport_type.addView(radioButton);
        }
    }

    @Override
    public void onDestroy() {
        // Saves before super.onDestroy while the group still holds its buttons, so a later
        // restoreData can reapply the choice.
        saveData(KEYS, rg_passport_type);
        super.onDestroy();
    }

    /**
     * Walks the buttons in order. At the first unchecked one it shakes that button and returns
     * false. With no buttons, for example before the server responds, it returns true.
     */
    private boolean validate() {
        for (RadioButton radioButton : radioButtons) {
            if (!radioButton.isChecked()) {
                radioButton.startAnimation(activity.shake);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_continue:
                // Navigation happens only when validate passes; otherwise the shake is the only
                // feedback.
                if (validate())
                    activity.setFragment(RootActivity.RENEWAL_URGENT_SERVICE_LEVEL, false, false);
        }
    }
}
