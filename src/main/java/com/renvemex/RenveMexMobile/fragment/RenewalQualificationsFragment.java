/*
 * Asks the renewal qualification questions through ten NiceSpinners, checks that every one has a
 * valid answer, and then copies the answers into the activity's Passport before calling
 * doQualifyLogic(0). onViewCreated binds the spinners, gives each its list, sets defaults on six
 * of them and registers this fragment as their listener. onActivityCreated then sets the header
 * and calls restoreData, so restored values replace those defaults. onDestroy saves the same
 * spinners under KEYS. Validation flags problems on the spinners, and onItemSelected clears the
 * flag on whichever spinner the user changes.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.model.Passport;
import com.renvemex.RenveMexMobile.util.SpinnerUtils;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;

public class RenewalQualificationsFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    private static final String TAG = "RenewalQualifications";
    /**
     * The order of these keys matches the order of spinners passed to both restoreData and
     * saveData. Adding a spinner means inserting its key and its view at the same position in all
     * three places.
     */
    private static final String KEYS[] = {
            TAG + "_IS_RENEWING",
            TAG + "_PASSPORT_IN_PROGRESS",
            TAG + "_IS_CORRECT",
            TAG + "_IS_DAMAGED",
            TAG + "_MONTH_BIRTH",
            TAG + "_YEAR_BIRTH",
            TAG + "_MONTH_EXPIRE",
            TAG + "_YEAR_EXPIRE",
            TAG + "_VALID",
            TAG + "_PASSPORT_TYPE",
    };

    private NiceSpinner ns_is_renewing;
    private NiceSpinner ns_have_passport_in_possession;
    private NiceSpinner ns_is_information_correct;
    private NiceSpinner ns_is_damaged;
    private NiceSpinner ns_month_birth;
    private NiceSpinner ns_month_expire;
    private NiceSpinner ns_year_birth;
    private NiceSpinner ns_year_expire;
    private NiceSpinner ns_valid;
    private NiceSpinner ns_passport_type;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_QUALIFICATIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.passport_renewal_qualifications_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tv_continue = view.findViewById(R.id.tv_continue);
        ns_is_renewing = view.findViewById(R.id.ns_is_renewing);
        ns_have_passport_in_possession = view.findViewById(R.id.ns_have_passport_in_possession);
        ns_is_information_correct = view.findViewById(R.id.ns_is_information_correct);
        ns_is_damaged = view.findViewById(R.id.ns_is_damaged);
        ns_month_birth = view.findViewById(R.id.ns_month_birth);
        ns_year_birth = view.findViewById(R.id.ns_year_birth);
        ns_month_expire = view.findViewById(R.id.ns_month_expire);
        ns_year_expire = view.findViewById(R.id.ns_year_expire);
        ns_valid = view.findViewById(R.id.ns_valid);
        // The field is named ns_passport_type, but its layout id is ns_passport_service_type,
        // which is the id onItemSelected switches on.
        ns_passport_type = view.findViewById(R.id.ns_passport_service_type);

        // Set Nice Spinner data source
        ns_is_renewing.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.yes_no))));
        ns_have_passport_in_possession.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.yes_no))));
        ns_is_information_correct.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.yes_no))));
        ns_is_damaged.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.yes_no))));
        ns_month_birth.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.month))));
        ns_year_birth.attachDataSource(SpinnerUtils.yearsBirth());
        ns_month_expire.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.month))));
        ns_year_expire.attachDataSource(SpinnerUtils.yearsPassportExpire());
        ns_valid.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.valid_period))));
        ns_passport_type.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.passport_service_type))));

        //set Default Values
        ns_is_renewing.setSelectedIndex(0);
        ns_have_passport_in_possession.setSelectedIndex(0);
        ns_is_information_correct.setSelectedIndex(0);
        ns_is_damaged.setSelectedIndex(1);
        ns_valid.setSelectedIndex(0);
        ns_passport_type.setSelectedIndex(0);

        // Set on Item Selected listener for Nice Spinner
        ns_is_renewing.setOnItemSelectedListener(this);
        ns_have_passport_in_possession.setOnItemSelectedListener(this);
        ns_is_information_correct.setOnItemSelectedListener(this);
        ns_is_damaged.setOnItemSelectedListener(this);
        ns_month_birth.setOnItemSelectedListener(this);
        ns_year_birth.setOnItemSelectedListener(this);
        ns_month_expire.setOnItemSelectedListener(this);
        ns_year_expire.setOnItemSelectedListener(this);
        ns_valid.setOnItemSelectedListener(this);
        ns_passport_type.setOnItemSelectedListener(this);

        // Set listener for "Continue" button
        tv_continue.setOnClickListener(this);
    }

    /**
     * Restores the saved spinner values after onViewCreated has applied the defaults, so saved
     * answers take priority over the defaults.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_review_info));

        // For applicant index 0 the plain heading is used. Otherwise ${APPLICANT} is replaced with
        // the index plus one, e.g. mApplicantNumber 2 shows "3".
        if (activity.mApplicantNumber == 0) {
            activity.setDescriptionOnTop(getString(R.string.passport_renewal_qualifications));
        } else {
            String desc = getString(R.string.passport_renewal_qualifications_applicant);
            desc = desc.replace("${APPLICANT}", String.valueOf(activity.mApplicantNumber + 1));
            activity.setDescriptionOnTop(desc);
        }

        //Restore data
        restoreData(KEYS, ns_is_renewing, ns_have_passport_in_possession,
                ns_is_information_correct, ns_is_damaged, ns_month_birth,
                ns_year_birth, ns_month_expire, ns_year_expire, ns_valid, ns_passport_type);
    }

    @Override
    public void onDestroy() {
        // Same spinner order as in restoreData, so each value is stored under the key that
        // restoreData later reads.
        saveData(KEYS, ns_is_renewing, ns_have_passport_in_possession,
                ns_is_information_correct, ns_is_damaged, ns_month_birth,
                ns_year_birth, ns_month_expire, ns_year_expire, ns_valid, ns_passport_type);
        super.onDestroy();
    }

    private boolean validate() {
        // Each spinner is validated in its own statement rather than in one short-circuit chain,
        // so every spinner is checked even after one fails.
        boolean is_renewing = validateNiceSpinner(ns_is_renewing);
        boolean have_passport_in_possession = validateNiceSpinner(ns_have_passport_in_possession);
        boolean is_information_correct = validateNiceSpinner(ns_is_information_correct);
        boolean is_damaged = validateNiceSpinner(ns_is_damaged);
        boolean month_birth = validateNiceSpinner(ns_month_birth);
        boolean year_birth = validateNiceSpinner(ns_year_birth);
        boolean month_expire = validateNiceSpinner(ns_month_expire);
        boolean year_expire = validateNiceSpinner(ns_year_expire);
        boolean valid = validateNiceSpinner(ns_valid);
        boolean passport_type = validateNiceSpinner(ns_passport_type);

        // Succeeds only when all ten checks passed.
        if (!(is_renewing && have_passport_in_possession && is_information_correct &&
                is_damaged && month_birth && year_birth && month_expire && year_expire && valid &&
                passport_type )){
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_continue:
                if (validate()) {
                    Passport passport = activity.getPassport();
                    // For the yes/no questions, index 0 becomes true and any other index becomes
                    // false.
                    passport.setRenewUsPassport(ns_is_renewing.getSelectedIndex() == 0);
                    passport.setIsPossession(ns_have_passport_in_possession.getSelectedIndex() == 0);
                    passport.setIsInformationCorrect(ns_is_information_correct.getSelectedIndex() == 0);
                    passport.setIsDamaged(ns_is_damaged.getSelectedIndex() == 0);
                    // The months, the validity period and the service type are stored both as
                    // displayed text and as an index, while the years are stored only as text.
                    passport.setBirthMonth(ns_month_birth.getText().toString());
                    passport.setBirthYear(ns_year_birth.getText().toString());
                    passport.setExpireMonth(ns_month_expire.getText().toString());
                    passport.setExpireYear(ns_year_expire.getText().toString());
                    passport.setValidFor(ns_valid.getText().toString());
                    // The service type text saved here is what RenewalPassportTypeFragment later
                    // sends when it asks the server for product options.
                    passport.setPassportServiceType(ns_passport_type.getText().toString());
                    passport.setPassportServiceTypeIndex(ns_passport_type.getSelectedIndex());
                    passport.setValidForIndex(ns_valid.getSelectedIndex());
                    passport.setBirthMonthIndex(ns_month_birth.getSelectedIndex());
                    passport.setExpireMonthIndex(ns_month_expire.getSelectedIndex());
                    // Hands the stored answers to the activity's qualification logic with argument
                    // 0.
                    activity.doQualifyLogic(0);
                }
                break;
        }
    }

    /**
     * Clears the error state only on the spinner whose selection changed, matched by its layout
     * id. Other flagged spinners stay flagged until the user changes them.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        switch (parent.getId()) {
            case R.id.ns_is_renewing:
                ns_is_renewing.setError(false);
                break;
            case R.id.ns_have_passport_in_possession:
                ns_have_passport_in_possession.setError(false);
                break;
            case R.id.ns_is_information_correct:
                ns_is_information_correct.setError(false);
                break;
            case R.id.ns_is_damaged:
                ns_is_damaged.setError(false);
                break;
            case R.id.ns_month_birth:
                ns_month_birth.setError(false);
                break;
            case R.id.ns_year_birth:
                ns_year_birth.setError(false);
                break;
            case R.id.ns_month_expire:
                ns_month_expire.setError(false);
                break;
            case R.id.ns_year_expire:
                ns_year_expire.setError(false);
                break;
            case R.id.ns_valid:
                ns_valid.setError(false);
                break;
            case R.id.ns_passport_service_type:
                ns_passport_type.setError(false);
                break;
        }
    }

    /**
     * Required by AdapterView.OnItemSelectedListener, and losing a selection needs no handling
     * here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Do nothing
    }
}
