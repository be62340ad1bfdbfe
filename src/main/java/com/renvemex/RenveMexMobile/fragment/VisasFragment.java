/*
 * A visa-lookup form with four spinners. Nationality and destination are filled from the server,
 * and state and purpose come from app resources. onActivityCreated calls getVisaCountries, which
 * caches the country arrays in files, fills the two country spinners, selects "United States" as
 * the default nationality, and then calls restoreData with the saved selections. Submit checks all
 * four spinners and then calls postVisaRequirements. A successful answer is put in
 * activity.jsonObject, the chosen texts are written to preferences, and VISA_RESULT is shown,
 * which reads both. Spinner selections are saved under KEYS in onDestroy.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.common.Countries;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.util.FileUtils;
import com.renvemex.RenveMexMobile.util.JsonUtils;
import com.renvemex.RenveMexMobile.util.SpinnerUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class VisasFragment extends BaseFragment implements AdapterView.OnItemSelectedListener
{

	private static final String TAG = "VisasFragment";

	/**
	 * The keys are paired by position with the spinners passed to saveData and restoreData
	 * (nationality, destination, state, purpose), so their order must follow that argument order.
	 */
	private static final String[] KEYS = { "VisasFragment_NATIONALITY", "VisasFragment_DESTINATION", "VisasFragment_STATE", "VisasFragmentPURPOSE" };

	private NiceSpinner ns_nationality;

	private NiceSpinner ns_destination;

	private NiceSpinner ns_state;

	private NiceSpinner ns_purpose;

	@Override
	public String getFragmentId()
	{
		return String.valueOf(RootActivity.VISA);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.visas_fragment, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		/**
		 * Find View by Id
		 */
		View tv_submit = view.findViewById(R.id.tv_submit);
		ns_nationality = view.findViewById(R.id.ns_nationality);
		ns_destination = view.findViewById(R.id.ns_destination);
		ns_state = view.findViewById(R.id.ns_state);
		ns_purpose = view.findViewById(R.id.ns_purpose);

		/**
		 * Set Data Source
		 */
		ns_state.attachDataSource(SpinnerUtils.states(getResources().getStringArray(R.array.states_short_name), getResources().getStringArray(R.array.states_full_name)));
		// Only the first character of the chosen purpose is sent to the server.
		ns_purpose.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.visa_purpose))));

		/**
		 * Add Event
		 */
		ns_nationality.setOnItemSelectedListener(this);
		ns_destination.setOnItemSelectedListener(this);
		ns_state.setOnItemSelectedListener(this);
		ns_purpose.setOnItemSelectedListener(this);
		tv_submit.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		activity.setNavigationOnTop(getString(R.string.back_to_main));
		activity.setDescriptionOnTop(getString(R.string.travel_visa_services));
		getVisaCountries();
	}

	private void getVisaCountries()
	{
		if (App.isNetworkConnected(activity))
		{
			setRequestInProgress(true);
			ServerManager.getVisaCountries(getActivity(), new Response.Listener<JSONObject>()
			{
				@Override
				public void onResponse(JSONObject jsonObject)
				{
					try
					{
						if (jsonObject.getBoolean("success"))
						{
							Log.e(TAG, "getVisaCountries success");
							JSONObject response = jsonObject.getJSONObject("response");
							JSONObject citizenship = response.getJSONObject("citizenship");
							JSONObject destinations = response.getJSONObject("destinations");
							// Each side gets two arrays in files, ISO3 codes and country names.
							// Only the name arrays are read back here to fill the spinners.
							FileUtils.writeJsonArray(getActivity(), citizenship.getJSONArray("iso3"), "NATIONALITY_ISO3");
							FileUtils.writeJsonArray(getActivity(), citizenship.getJSONArray("country_names"), "NATIONALITY");
							FileUtils.writeJsonArray(getActivity(), destinations.getJSONArray("iso3"), "DESTINATION_ISO3");
							FileUtils.writeJsonArray(getActivity(), destinations.getJSONArray("country_names"), "DESTINATION");
							ArrayList<String> nationalityList = JsonUtils.jsonArrayToList(FileUtils.readJsonArray(getActivity(), "NATIONALITY"));
							// Stays -1 when no entry equals "United States" exactly, and the
							// spinner then keeps its default selection.
							int usPosition = -1;
							for (int i = 0; i < nationalityList.size(); i++)
							{
								if ("United States".equals(nationalityList.get(i)))
								{
									usPosition = i;
									break;
								}
							}
							// The data source is attached before selecting an index, so the index
							// refers to this list.
							ns_nationality.attachDataSource(nationalityList);
							if (usPosition >= 0)
							{
								ns_nationality.setSelectedIndex(usPosition);
							}
							ns_destination.attachDataSource(JsonUtils.jsonArrayToList(FileUtils.readJsonArray(getActivity(), "DESTINATION")));
							// Called after both lists are attached and the default is set, so
							// saved values are applied on top of those defaults.
							restoreData(KEYS, ns_nationality, ns_destination, ns_state, ns_purpose);
						}
						else
						{
							Log.e(TAG, "getVisaCountries fail");
						}
					}
					catch (Exception e)
					{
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
								getVisaCountries();
							}
						});
				}
			});
		}
	}

	private void postVisaRequirements()
	{
		if (App.isNetworkConnected(activity))
		{
			setRequestInProgress(true);
			Log.e(TAG, ns_nationality.getText().toString());
			Log.e(TAG, Countries.COUNTRIES_ISO3.get(ns_nationality.getText().toString()));
			// The two countries are converted from their displayed names to ISO3 through
			// Countries.COUNTRIES_ISO3, not through the cached ISO3 files. The state is sent as
			// the short name at the selected index, and the purpose as its first letter; for
			// example, "Business" is sent as "B".
			ServerManager.postVisaRequirements(activity, Countries.COUNTRIES_ISO3.get(ns_nationality.getText().toString()),
				Countries.COUNTRIES_ISO3.get(ns_destination.getText().toString()), getResources().getStringArray(R.array.states_short_name)[ns_state.getSelectedIndex()],
				ns_purpose.getText().toString().substring(0, 1), new Response.Listener<JSONObject>()
				{
					@Override
					public void onResponse(JSONObject response)
					{
						Log.e(TAG, response.toString());
						try
						{
							if (response.getBoolean("success"))
							{
								// VisasResultFragment reads "result" and "url" from this object.
								activity.jsonObject = response.getJSONObject("response");
								// These four preference keys are what VisasResultFragment shows as
								// the summary.
								PreferencesManager.getInstance(getActivity()).write("NATIONALITY", ns_nationality.getText().toString());
								PreferencesManager.getInstance(getActivity()).write("DESTINATION", ns_destination.getText().toString());
								PreferencesManager.getInstance(getActivity()).write("STATE", ns_state.getText().toString());
								PreferencesManager.getInstance(getActivity()).write("VISA_PURPOSE", ns_purpose.getText().toString());
								activity.setFragment(RootActivity.VISA_RESULT, false, false);
							}
							else
							{
								// Only the failure path clears the flag here; on success the
								// screen switches to the result fragment instead.
								setRequestInProgress(false);
							}
						}
						catch (JSONException e)
						{
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse(VolleyError error)
					{
						Log.e(TAG, error.toString());
						// Shows the request's error text with only an OK button.
						message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, error.getMessage(), null, null);
						setRequestInProgress(false);
					}
				});
		}
		else
		{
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
								postVisaRequirements();
							}
						});
				}
			});
		}
	}

	@Override
	public void onDestroy()
	{
		saveData(KEYS, ns_nationality, ns_destination, ns_state, ns_purpose);
		super.onDestroy();
	}

	private boolean validate()
	{
		// Each spinner is checked in its own statement, so all four get their error state even
		// when an earlier one fails; a single && chain would stop at the first failure.
		boolean nationalityValid = validateNiceSpinner(ns_nationality);
		boolean destinationValid = validateNiceSpinner(ns_destination);
		boolean stateValid = validateNiceSpinner(ns_state);
		boolean purposeValid = validateNiceSpinner(ns_purpose);
		return nationalityValid && destinationValid && stateValid && purposeValid;
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.tv_submit:
			{
				if (validate())
				{
					postVisaRequirements();
				}
			}
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
	{
		// Only the spinner that changed has its error mark cleared.
		switch (adapterView.getId())
		{
			case R.id.ns_destination:
			{
				ns_destination.setError(false);
			}
			break;
			case R.id.ns_nationality:
			{
				ns_nationality.setError(false);
			}
			break;
			case R.id.ns_purpose:
			{
				ns_purpose.setError(false);
			}
			break;
			case R.id.ns_state:
			{
				ns_state.setError(false);
			}
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView)
	{

	}
}
