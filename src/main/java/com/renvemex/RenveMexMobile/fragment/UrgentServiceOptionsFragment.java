/*
 * Shows the urgent service levels fetched from the server as radio buttons and stores the chosen
 * one on the activity's passport before moving on to inbound shipping. onActivityCreated starts
 * the request; a successful response is written to a file, then setRadioGroup reads it back into
 * array and adds one button per entry, and restoreData reapplies a saved choice. Buttons are added
 * in array order, so a button's position in the group matches its product's index in array, and
 * Continue relies on this to find the product. The selection is saved under KEYS in onDestroy, and
 * onResume and onBeforeBack reset the passport's urgent fields.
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

import androidx.appcompat.app.AlertDialog;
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

public class UrgentServiceOptionsFragment extends BaseFragment
{

	private static final String TAG = "UrgentServiceOptions";
	/**
	 * One key, paired by position with the single view passed to saveData and restoreData.
	 */
	private static final String[] KEYS = { "UrgentServiceOptions" };

	private RadioGroup urgentServiceOptions;

	/**
	 * The same buttons that are added to the group; validate scans them for a checked one.
	 */
	private List<RadioButton> radioButtons;

	private AlertDialog alertDialog;
	
	/**
	 * Null until a successful response has been read back from the file; Continue checks for this.
	 */
	private JSONArray array;

	@Override
	public String getFragmentId()
	{
		return String.valueOf(RootActivity.RENEWAL_URGENT_SERVICE_LEVEL);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.urgent_service_options_fragment, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);


		/**
		 * Find View by Id
		 */
		View tv_continue = view.findViewById(R.id.tv_continue);
		// The group that the generated buttons are added to; the layout declares no options of its
		// own.
		urgentServiceOptions = view.findViewById(R.id.rg_passport_type);


		/**
		 * Add Event
		 */
		tv_continue.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Created before the request so that setRadioGroup always has a fresh list to fill for
		// this view.
		radioButtons = new ArrayList<>();
		activity.setNavigationOnTop(getString(R.string.additional_urg_reqs));
		activity.setDescriptionOnTop(getString(R.string.additional_urg_reqs_desc));
		GetUrgentServiceOptions();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Each time the screen is shown, the option id is blanked, so it holds a value only after
		// Continue sets it again.
		activity.getPassport().setUrgentServiceOptionId("");
	}

	private void GetUrgentServiceOptions()
	{
		// When offline, no request is sent; a message offers Back, which leaves the screen, and
		// Retry, which calls this method again.
		if (App.isNetworkConnected(activity))
		{
			// Both the success and error listeners clear this flag again.
			setRequestInProgress(true);
			ServerManager.postActionRequest(getActivity(), "getUrgentServiceLevelOptions", new Response.Listener<String>()
			{
				@Override
				public void onResponse(String response)
				{
					try
					{
						JSONObject jsonObject = new JSONObject(response);
						if (jsonObject.getBoolean("success"))
						{
							Log.e(TAG, "postGetPassportProductOptions success");
							Log.e(TAG, response);
							// The products are cached in a file and then read back by
							// setRadioGroup, so the buttons come from the stored copy.
							FileUtils.writeJsonArray(getActivity(), jsonObject.getJSONArray("products"),
								"ADDITIONAL_REQ_URGENT_OPTION");
							setRadioGroup();
							// Runs after the buttons exist, so a saved selection has a button to
							// match.
							restoreData(KEYS, urgentServiceOptions);
						}
						else
						{
							Log.e(TAG, "postGetPassportProductOptions fail");
						}
					}
					catch (JSONException e)
					{
						// A missing "success" or "products" key ends up here; no buttons are
						// built, but the progress flag is still cleared below.
						e.printStackTrace();
					}
					setRequestInProgress(false);
				}
			}, new Response.ErrorListener()
			{

				@Override
				public void onErrorResponse(VolleyError error)
				{
					Log.e(TAG, error.toString());
					setRequestInProgress(false);
				}
			});
		}
		else
		{
			// The message is queued on the root view instead of being built straight away inside
			// the lifecycle call.
			activity.ll_root.post(new Runnable()
			{
				@Override
				public void run()
				{
					message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null,
						getString(R.string.no_active_internet_connection), new MessageClickEvent()
						{
							@Override
							public void onButtonClick()
							{
								activity.goBack(null);
							}
						}, new MessageClickEvent()
						{
							@Override
							public void onButtonClick()
							{
								GetUrgentServiceOptions();
							}
						});
				}
			});
		}
	}

	/**
	 * Builds one button per product. A product without "pt_title" or "pt_desc" throws and stops
	 * the loop, keeping the buttons already added.
	 */
	private void setRadioGroup() throws JSONException
	{
		array = FileUtils.readJsonArray(activity, "ADDITIONAL_REQ_URGENT_OPTION");
		for (int i = 0; i < array.length(); i++)
		{
			RadioButton radioButton = new RadioButton(activity);
			radioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
			// Adds 10 pixels of space above and below each option.
			params.setMargins(0, 10, 0, 10);
			radioButton.setLayoutParams(params);
			JSONObject jsonObject = array.getJSONObject(i);
			String jsonProductTitle = "<b>" + jsonObject.getString("pt_title") + "</b></i>";
			// Newlines become <br> because HTML rendering would collapse them. For example, title
			// "Rush" with desc "A\nB" shows bold "Rush" on one line and then "A" and "B" on
			// separate lines.
			radioButton.setText(Html.fromHtml(jsonProductTitle + "<br>" + jsonObject.getString("pt_desc").replace("\n", "<br>")));
			radioButtons.add(radioButton);
			urgentServiceOptions.addView(radioButton);
		}
	}

	@Override
	public void onDestroy()
	{
		// Saves the choice under KEYS so restoreData can reselect it the next time the screen is
		// built.
		saveData(KEYS, urgentServiceOptions);
		// Closes any call-only dialog that is still open so it does not outlive the fragment.
		if (alertDialog != null)
		{
			alertDialog.dismiss();
		}
		super.onDestroy();
	}

	private boolean validate()
	{
		// Valid when one of the options is selected (or there are none to choose from)
		boolean checked = radioButtons.isEmpty();
		for (RadioButton radioButton : radioButtons)
		{
			if (radioButton.isChecked())
			{
				checked = true;
				break;
			}
		}
		if (!checked)
		{
			// Shakes every option at once to point the user at the unanswered group.
			for (RadioButton radioButton : radioButtons)
			{
				radioButton.startAnimation(activity.shake);
			}
		}
		return checked;
	}

	@Override
	public void onBeforeBack()
	{
		super.onBeforeBack();
		// Going back clears all four urgent fields, so no earlier choice is carried into the
		// order; RootActivity calls this on forward switches too, which keep them.
		if (!activity.back) return;
		activity.getPassport().setUrgentServiceOptionId(null);
		activity.getPassport().setUrgentServiceTitle(null);
		activity.getPassport().setUrgentServiceDesc(null);
		activity.getPassport().setUrgentServiceCost(null);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.tv_continue:
			{
				// Options that never arrived (the request failed) leave array null, and
				// Continue does nothing.
				if (validate() && array != null)
				{
					try
					{
						// Looks up the product at the checked button's position in the group. This
						// lookup depends on the buttons having been added in array order.
						JSONObject jsonObject = array.getJSONObject(getRadioGroupSelectedPosition(urgentServiceOptions));
						// optString returns "" when the key is missing, so only an explicit "1"
						// blocks the choice. In that case the passport is left unchanged and the
						// screen stays put.
						if (jsonObject.optString("pt_callonly").equals("1")) {
							alertDialog = new AlertDialog.Builder(getContext())
									.setTitle("Please Call Example Travel!")
									.setMessage("This Level of Urgent Processing Only Available via Call-In at 1-800-555-0100")
									.setPositiveButton(R.string.ok, null)
									.create();
							alertDialog.show();
							return;
						}
						// Copies all four fields from the chosen product. These are the same
						// fields that onBeforeBack clears.
						activity.getPassport().setUrgentServiceOptionId(jsonObject.getString("id"));
						activity.getPassport().setUrgentServiceTitle(jsonObject.getString("pt_title"));
						activity.getPassport().setUrgentServiceDesc(jsonObject.getString("pt_desc"));
						activity.getPassport().setUrgentServiceCost(jsonObject.getString("pt_cost"));
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
					// Reached even if reading a field threw, so navigation goes ahead with
					// whatever fields were set before the failure.
					activity.setFragment(RootActivity.INBOUND_SHIPPING, false, false);
				}
			}
		}
	}
}
