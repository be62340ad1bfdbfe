/*
 * Asks whether the application is for the user alone or for more applicants. "Just Me" sets the
 * activity's applicant number to 0, calls trimPassports and opens the renewal photos screen. The
 * other button opens the add-applicant screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class MultipleApplicantFragment extends BaseFragment {
    Button btnAddApplicant, btnJustMe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container for layout parameters but without attaching, because the
        // fragment manager attaches the view.
        return inflater.inflate(R.layout.multiple_applicant_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnJustMe = view.findViewById(R.id.btnJustMe);
        btnAddApplicant = view.findViewById(R.id.btnAddApplicant);
        btnJustMe.setOnClickListener(this);
        btnAddApplicant.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.shipping_address));
        activity.setDescriptionOnTop(getString(R.string.multiple_applicant));
    }

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.MULTIPLE_APPLICANT);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Handle click events of component.
        switch (v.getId()) {
            case R.id.btnJustMe:
                // The applicant number is reset before trimPassports runs.
                activity.mApplicantNumber = 0;
                activity.trimPassports();
                activity.setFragment(RootActivity.RENEW_PHOTOS, false, false);
                break;
            case R.id.btnAddApplicant:
                activity.setFragment(RootActivity.ADD_APPLICANT, false, false);
        }
    }
}
