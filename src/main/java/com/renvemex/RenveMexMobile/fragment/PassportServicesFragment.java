/*
 * Shows a spinner of passport service choices and, on submit, opens the passports web page whose
 * path code matches the chosen entry. The spinner is filled in onViewCreated, gets its saved
 * choice back in onActivityCreated and saves it in onDestroy under KEYS. Selection events keep
 * position current, and onClick uses it to index url_code_array.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;

public class PassportServicesFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    private static final String TAG = "PassportServices";
    /**
     * One storage key, used both to save and to restore the spinner's choice.
     */
    private static final String[] KEYS = {TAG + "_PASSPORT_SERVICES"};
    /**
     * Path codes appended to the passports URL, indexed by spinner position, so position 0 selects
     * "4" and position 6 selects "11".
     */
    private static final String[] url_code_array = {"4", "5", "7", "8", "9", "10", "11"};

    /**
     * Holds -1 until onItemSelected reports a choice or a saved choice is restored.
     */
    private int position = -1;

    private NiceSpinner ns_passport_service;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.PASSPORT_SERVICES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.passport_services_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View tv_submit = view.findViewById(R.id.tv_submit);

        ns_passport_service = view.findViewById(R.id.ns_passport_service);
        // Wraps the string resource array in an ArrayList before handing it to the spinner.
        ns_passport_service.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.passport_services))));
        ns_passport_service.setOnItemSelectedListener(this);
        // The fragment listens for the submit click itself, and onClick below handles it.
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.passport_services));
        restoreData(KEYS, ns_passport_service);
        // Reads the index back after restoring, so position already matches a restored choice
        // before any selection event arrives.
        position = ns_passport_service.getSelectedIndex();
    }


    @Override
    public void onDestroy() {
        // Saves the choice before the parent teardown runs.
        saveData(KEYS, ns_passport_service);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_submit) {
            if (validateNiceSpinner(ns_passport_service)) {
                // Needs position within the seven codes; for example, position 2 opens the
                // passports URL ending in 7.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.travel-docs.example/trip/passports/" + url_code_array[position]));
                startActivity(i);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The parameter shadows the field, so this.position is needed to store it.
        this.position = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
