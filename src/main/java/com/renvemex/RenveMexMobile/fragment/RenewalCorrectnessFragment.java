/*
 * Asks whether the passport information is correct, using a spinner filled from R.array.problems.
 * The selection is saved and restored under the key "PROBLEM". On continue, index 0 is recorded as
 * the renew failure reason and the flow goes to the passport-type screen. Any other index is
 * recorded as the problem reason, the sorry-packet type is set to data correction, and the flow
 * goes to the sorry-packet screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;

public class RenewalCorrectnessFragment extends BaseFragment {

    private static final String TAG = "RenewalCorrectness";
    private static final String[] KEYS = {
            "PROBLEM"
    };
    private NiceSpinner ns_problem;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_CORRECTNESS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_correctness_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ///
        /// UI
        ///
        View          tv_continue = view.findViewById(R.id.tv_continue);
        ns_problem                   = view.findViewById(R.id.ns_problem);

        ///
        /// DATA
        ///
        ns_problem.attachDataSource(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.problems))));

        ///
        /// EVENT
        ///
        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_renewal_questions));
        activity.setDescriptionOnTop(getString(R.string.passport_information_correctness));

        // The saved selection is restored after onViewCreated has attached the data source, so
        // there are entries to select.
        restoreData(KEYS, ns_problem);
    }

    @Override
    public void onDestroy() {
        saveData(KEYS, ns_problem);
        super.onDestroy();
    }

    private boolean validate()
    {
        return  validateNiceSpinner(ns_problem);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

            case R.id.tv_continue:
                if(validate()) {

                    // Index 0 is the first entry of R.array.problems. Every other index is treated
                    // as a data problem.
                    if (ns_problem.getSelectedIndex() == 0) {
                        activity.getPassport().setRenewFailureReason(ns_problem.getText().toString());
                        activity.setFragment(RootActivity.RENEWAL_PASSPORT_TYPE, false, false);
                    }
                    else {
                        activity.getPassport().setRenewProblemReason(ns_problem.getText().toString());
                        // sorryPacketType is set before navigating, so the sorry-packet screen can
                        // read which packet to show.
                        activity.sorryPacketType = RenewalSorryPacketFragment.PASSPORT_DATA_CORRECTION;
                        activity.setFragment(RootActivity.RENEWAL_SORRY_PACKET, false, false);
                    }
                }
                break;
        }
    }
}
