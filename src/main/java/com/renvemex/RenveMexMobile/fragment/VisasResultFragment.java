/*
 * Shows the outcome of the visa lookup. It reads the four texts that VisasFragment wrote to
 * preferences, and the "result" code and "url" that it stored in activity.jsonObject. The result
 * code is turned into a message about whether a visa is required. Start Over returns to the VISA
 * form, and View Requirements opens the stored url in a viewing app.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;

import org.json.JSONException;

public class VisasResultFragment extends BaseFragment
{

	private TextView tv_destination_result;

	private TextView tv_nationality_result;

	private TextView tv_state_result;

	private TextView tv_visa_type_result;

	private TextView tv_visa_availability;

	@Override
	public String getFragmentId()
	{
		return String.valueOf(RootActivity.VISA_RESULT);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.visas_result_fragment, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		/**
		 * Find View by Id
		 */
		View tv_start_over = view.findViewById(R.id.tv_start_over);
		View tv_view_requirements = view.findViewById(R.id.tv_view_requirements);
		tv_destination_result = view.findViewById(R.id.tv_destination_result);
		tv_nationality_result = view.findViewById(R.id.tv_nationality_result);
		tv_state_result = view.findViewById(R.id.tv_state_result);
		tv_visa_type_result = view.findViewById(R.id.tv_visa_type_result);
		tv_visa_availability = view.findViewById(R.id.tv_visa_availability);

		/**
		 * Add Event
		 */
		tv_start_over.setOnClickListener(this);
		tv_view_requirements.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		activity.setNavigationOnTop(getString(R.string.back_to_destination_information));
		activity.setDescriptionOnTop(getString(R.string.travel_visa_services));
		// A missing preference shows as empty text.
		tv_destination_result.setText(PreferencesManager.getInstance(getActivity()).readString("DESTINATION", ""));
		tv_nationality_result.setText(PreferencesManager.getInstance(getActivity()).readString("NATIONALITY", ""));
		tv_state_result.setText(PreferencesManager.getInstance(getActivity()).readString("STATE", ""));
		tv_visa_type_result.setText(PreferencesManager.getInstance(getActivity()).readString("VISA_PURPOSE", ""));
		try
		{
			// The code maps as follows: 1 means required, 2 means not required, 3 or 4 means
			// requirements vary, and anything else means not determined. If "result" is missing,
			// the exception leaves the availability text as the layout defines it.
			int result = activity.jsonObject.getInt("result");
			switch (result)
			{
				case 1:
				{
					tv_visa_availability.setText(R.string.visa_required);
				}
				break;
				case 2:
				{
					tv_visa_availability.setText(R.string.visa_not_required);
				}
				break;
				case 3:
				case 4:
				{
					tv_visa_availability.setText(R.string.visa_requirements_vary);
				}
				break;
				default:
				{
					tv_visa_availability.setText(R.string.not_determined);
				}
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.tv_start_over:
			{
				// Replaces this screen with the visa form.
				activity.setFragment(RootActivity.VISA, true, false);
			}
			break;
			case R.id.tv_view_requirements:
			{
				try
				{
					// Starts an ACTION_VIEW intent with the stored address. If there is no "url"
					// key, the exception is caught and nothing opens.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.jsonObject.getString("url"))));
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
}
