/*
 * Collects one applicant's first and last name as printed in the passport and writes them into the
 * activity's current Passport, then opens the multiple-applicant review. The top description and
 * field titles are numbered from the activity's zero-based mApplicantNumber; index 0 gets the
 * generic description. Both fields are checked through the base class's validateEditText before
 * anything is stored.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.model.Passport;

public class ApplicantInformationFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    private EditText mApplicantInformation;
    private EditText mApplicantLastName;
    private TextView mTvApplicantInformationTitle;
    private TextView mApplicantLastNameTitle;

    @Override
    public String getFragmentId() {
        // This is the same id, 304, that ApplicantReviewFragment returns.
        return String.valueOf(304);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.applicant_info_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View continueView = view.findViewById(R.id.tvContinue);
        mApplicantInformation = view.findViewById(R.id.tvApplicantInformation);
        mTvApplicantInformationTitle = view.findViewById(R.id.tvApplicantInformationTitle);
        mApplicantLastName = view.findViewById(R.id.tvLastName);
        mApplicantLastNameTitle = view.findViewById(R.id.tvLastNameTitle);
        continueView.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_review_info));
        // Index 0 is the first applicant and gets the plain description. Later applicants are
        // shown 1-based, so index 1 displays as applicant 2.
        if (activity.mApplicantNumber == 0) {
            activity.setDescriptionOnTop(getString(R.string.passport_renewal_qualifications));
        } else {
            String descriptionOnTop = getString(R.string.passport_renewal_qualifications_applicant);
            descriptionOnTop = descriptionOnTop.replace("${APPLICANT}", String.valueOf(activity.mApplicantNumber + 1));
            activity.setDescriptionOnTop(descriptionOnTop);
        }
        String mTvAppInfoTitle = "Applicant #${APPLICANT} Information (AS IT APPEARS IN PASSPORT)";
        // The placeholder becomes the 1-based number; with mApplicantNumber 2, the title reads
        // Applicant #3.
        mTvAppInfoTitle = mTvAppInfoTitle.replace("${APPLICANT}", String.valueOf(activity.mApplicantNumber + 1));

        String mTvAppLastName = "Applicant #${APPLICANT} LastName (AS IT APPEARS IN PASSPORT)";
        mTvAppLastName = mTvAppLastName.replace("${APPLICANT}", String.valueOf(activity.mApplicantNumber + 1));

        mTvApplicantInformationTitle.setText(mTvAppInfoTitle);
        mApplicantLastNameTitle.setText(mTvAppLastName);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private boolean validate() {
        // Both checks are evaluated into locals before the &&, so the last-name check still runs
        // when the first-name check fails.
        boolean applicantinfo = validateEditText(NAME, mApplicantInformation);
        boolean applicantLastName = validateEditText(NAME, mApplicantLastName);
        return applicantinfo && applicantLastName;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvContinue:
                if (validate()) {
                    // The names go into the Passport that getPassport returns. The review screen
                    // later reads first names from activity.passports, so both must refer to the
                    // same entry for the name to appear there.
                    Passport passport = activity.getPassport();
                    passport.setContactFirstName(mApplicantInformation.getText().toString());
                    passport.setContactLastName(mApplicantLastName.getText().toString());
                    activity.setFragment(RootActivity.APPLICANT_MULTIPLE_APPLICANT_REVIEW, false, false);
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
