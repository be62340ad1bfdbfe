/*
 * Lets the user pick a passport book option for the current applicant from a list fetched from the
 * server. onActivityCreated sets the header and subtitle, then GetPassportBookOptions requests the
 * products and writes them to the PASSPORT_BOOK_OPTIONS file. setRadioGroup reads that file back
 * into array and adds one radio button per product. A saved selection is restored once the buttons
 * exist and is saved again in onDestroy under KEYS. On continue, the chosen row of array is copied
 * into the activity's passport, and the flow moves to inbound shipping for the first applicant or
 * to applicant information for later ones.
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

public class PassportBookFragment extends BaseFragment {
	
    private static final String TAG = "ProcessingTimeFragment";
    /**
     * This is the single key under which saveData and restoreData keep the radio group's
     * selection.
     */
    private static final String KEYS[] = new String[]{"ProcessingTimeFragment_BOOK_OPTIONS"};


    private RadioGroup rg_processing_time;
    private TextView subtitle;

    /**
     * It holds the products in the same order as the radio buttons, so a selected button position
     * is also an index into this array.
     */
    private JSONArray array;

	public String getFragmentId() {
		return String.valueOf(RootActivity.SELECT_PASSPORT_BOOK_OPTIONS);
	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.passport_book_fragment, null);
	}
	
	public void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		View tv_continue = rootView.findViewById(R.id.tv_continue);
		rg_processing_time = rootView.findViewById(R.id.rg_processing_time);
		subtitle = rootView.findViewById(R.id.subtitle);
		tv_continue.setOnClickListener(this);
	}

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

         activity.setNavigationOnTop(getString(R.string.back_to_select_inbound_shipping));
        activity.setDescriptionOnTop(getString(R.string.select_passport_book_options));
        // mApplicantNumber is zero-based, so a value of 1 shows "Applicant #2 information".
        if(activity.mApplicantNumber > 0) {
            //This is not the first Passport applicant, so show which traveler we are getting booklet options for
            subtitle.setText("Applicant #" + (activity.mApplicantNumber + 1) + " information");
        } else {
            //First applicant so don't show subtitle
            subtitle.setText("");
        }
        GetPassportBookOptions();
    }

    private void GetPassportBookOptions() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            // The success callback parses the reply, stores the products and builds the list, and
            // both callbacks end by clearing the in-progress state.
            ServerManager.postActionRequest(getActivity(), "getPassportBookOptions",
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.getBoolean("success")) {
                                        Log.e(TAG, "postGetProcessingTimeOptions success");
                                        Log.e(TAG, response);
                                        // setRadioGroup builds the buttons from the file written
                                        // here, so this write must happen first.
                                        FileUtils.writeJsonArray(getActivity(), jsonObject.getJSONArray("products"),
                                                "PASSPORT_BOOK_OPTIONS");
                                        setRadioGroup();
                                        // Restoring must follow setRadioGroup, because a saved
                                        // selection can only be applied to buttons that already
                                        // exist.
                                        restoreData(KEYS, rg_processing_time);
                                    } else {
                                        // A false success flag is only logged, so no options are
                                        // shown and no message appears.
                                        Log.e(TAG, "postGetProcessingTimeOptions fail");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // This call sits after the try, so the in-progress state is
                                // cleared even when the reply cannot be parsed.
                                setRequestInProgress(false);
                            }
                        }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e(TAG, error.toString());
                            setRequestInProgress(false);
                        }
                    }
                );
        } else {
            // Without a connection, a Back/Retry dialog is posted on the root layout, and Retry
            // reruns this method, which rechecks the connection.
            activity.ll_root.post(new Runnable() {
                public void run() {
                    message = new Message(activity, activity.ll_root, getString(R.string.back),
                            getString(R.string.retry), null, getString(R.string.no_active_internet_connection),
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    activity.goBack(null);
                                }
                            },
                            new MessageClickEvent() {
                                @Override
                                public void onButtonClick() {
                                    GetPassportBookOptions();
                                }
                            });
                }
            });
        }
    }

    private void setRadioGroup() throws JSONException {
        array = FileUtils.readJsonArray(activity, "PASSPORT_BOOK_OPTIONS");
        for (int i = 0; i < array.length(); i++) {
            RadioButton rb = new RadioButton(activity);
            rb.setTextColor(ContextCompat.getColor(activity, R.color.black));
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 10, 0, 10);
            rb.setLayoutParams(lp);
            JSONObject product = array.getJSONObject(i);
            // The title is bold, and the rest follows on a new line, since the text is rendered as
            // HTML by Html.fromHtml.
            String optionText = "<b>" + product.getString("book_title") + "</b> <i>";
            optionText += "<br>";
            // A cost of "0" or an empty string shows no price. Any other cost is parsed and shown
            // with two decimals, so "45" becomes "$45.00 - " before the description.
            if(!(product.getString("ppt_cost").equals("0")) && !(product.getString("ppt_cost").equals(""))) {
                optionText += String.format("$%.2f", Double.parseDouble(product.getString("ppt_cost"))) + " - ";
            }
            optionText += product.getString("ppt_desc");

            rb.setText(Html.fromHtml(optionText));
            rg_processing_time.addView(rb);
        }
    }
	
	public void onDestroy() {
		// Saving before super.onDestroy keeps the current choice under KEYS, so restoreData can
		// reapply it when the options load again.
		saveData(KEYS, rg_processing_time);
		super.onDestroy();
	}

	private boolean validate() {
		return validateRadioGroup(rg_processing_time);
	}

	public void onClick(View view) {
		super.onClick(view);
		int viewId = view.getId();
        if (viewId == R.id.tv_continue) {
            if (validate()) {
                try {
                    // The selected position indexes array, which setRadioGroup filled in button
                    // order.
                    int selected_row = getRadioGroupSelectedPosition(rg_processing_time);
                    JSONObject bookOption = array.getJSONObject(selected_row);
                    // optString gives an empty string when ppt_cost is missing. The getString
                    // calls below throw instead, and the catch then skips navigation, leaving this
                    // screen in place.
                    activity.getPassport().setPassportBookOptionCost(bookOption.optString("ppt_cost"));
                    activity.getPassport().setBookOptionTitle(bookOption.getString("book_title"));
                    activity.getPassport().setPassportBookOptionDesc(bookOption.getString("ppt_desc"));
                    activity.getPassport().setPassportBookOptionChoiceId(bookOption.getString("id"));
                    activity.getPassport().setPassportBookOptionRow(selected_row);
                    // Applicant 0 continues to inbound shipping, and later applicants go to the
                    // applicant information screen.
                    if(activity.mApplicantNumber == 0) {
                        activity.setFragment(RootActivity.INBOUND_SHIPPING, false, false);
                    } else {
                        activity.setFragment(RootActivity.APPLICANT_INFORMATION, false, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
	}
}
