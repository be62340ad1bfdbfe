/*
 * Introduces the qualification steps for one more applicant and advances the activity's applicant
 * counter when the user starts them. Displayed numbers use mApplicantNumber + 2 because the
 * counter is still the zero-based index of the last applicant entered; it is incremented only on
 * click. Going back from this screen calls the activity's decrementApplicant and then
 * trimPassports.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class ApplicantQualificationFragment extends BaseFragment {

    private TextView mTvApplicantNumberText;
    private Button mBtnTkeToQualif;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.ADD_APPLICANT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.applicant_qualification_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvApplicantNumberText = view.findViewById(R.id.tvApplicantText);
        mBtnTkeToQualif = view.findViewById(R.id.btnTkeToQualif);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String mApplicantQualif = "Applicant #${APPLICANT} Qualification";
        // With mApplicantNumber 0, meaning one applicant is already entered, the title reads
        // Applicant #2 Qualification.
        mApplicantQualif = mApplicantQualif.replace("${APPLICANT}", String.valueOf(activity.mApplicantNumber + 2));

        activity.setNavigationOnTop(getString(R.string.multiple_applicant));
        activity.setDescriptionOnTop(mApplicantQualif);

        String mApplicantNumberText = "Many parts of your Passport Renewal/Card order will " +
                "be shared with Applicant #1, including shipping, government check fee, etc.\n\n " +
                "We do need to Qualify each applicant to make sure he/she is eligible to Renew " +
                "Passport and/or obtain a Passport Card.\n\n So the next screens you see may seem " +
                "like you have completed them already - but rememember this is for Applicant #${APPLICANT}";
        // Uses the same + 2 offset as the title, so the body text names the same applicant number.
        mApplicantNumberText = mApplicantNumberText.replace("${APPLICANT}", String.valueOf(activity.mApplicantNumber + 2));

        mTvApplicantNumberText.setText(mApplicantNumberText);
        mBtnTkeToQualif.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnTkeToQualif:
                // The increment must happen before RENEWAL_QUALIFICATIONS is shown, because the
                // following screens number the applicant from mApplicantNumber + 1.
                activity.mApplicantNumber++;
                activity.setFragment(RootActivity.RENEWAL_QUALIFICATIONS, false, false);
                break;
        }
    }

    @Override
    public void onMoveToBack(RootActivity activity) {
        super.onMoveToBack(activity);
        // Runs on back navigation: the counter is decremented first, then the passport list is
        // trimmed.
        activity.decrementApplicant();
        activity.trimPassports();
    }
}
