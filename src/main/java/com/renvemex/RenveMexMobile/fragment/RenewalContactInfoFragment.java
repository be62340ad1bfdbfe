/*
 * Collects the contact's first name, last name, email with confirmation, and phone number. The
 * five fields are restored when the activity is created and saved on destroy under KEYS, with each
 * key paired to a field by position. On continue, every field is validated, and only when all of
 * them pass are four values copied onto the activity's current passport before moving to the
 * shipping address screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class RenewalContactInfoFragment extends BaseFragment {

    private static final String TAG = "RenewalContactInfoFragment";
    /**
     * The order of the keys must match the order of the EditTexts passed to restoreData and
     * saveData. Key i is stored with field i, so reordering either list swaps the saved values.
     */
    private static final String[] KEYS = {
            "RenewalContactInfoFragment_FNAME",
            "RenewalContactInfoFragment_LNAME",
            "RenewalContactInfoFragment_EMAIL",
            "RenewalContactInfoFragment_CONFIRM_EMAIL",
            "RenewalContactInfoFragment_PHONE"
    };
    private EditText et_first_name;
    private EditText et_last_name;
    private EditText et_email;
    private EditText et_confirm_email;
    private EditText et_phone_number;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_CONTACT_INFO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_contact_info_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ///
        /// UI
        ///
        View    tv_continue     = view.findViewById(R.id.tv_continue);
        TextView tv_first_name   = view.findViewById(R.id.tv_first_name);
        TextView tv_last_name    = view.findViewById(R.id.tv_last_name);
        TextView tv_confirm_email= view.findViewById(R.id.tv_confirm_email);
                 et_first_name   = view.findViewById(R.id.et_first_name);
                 et_last_name    = view.findViewById(R.id.et_last_name);
                 et_email        = view.findViewById(R.id.et_email);
                 et_confirm_email= view.findViewById(R.id.et_confirm_email);
                 et_phone_number = view.findViewById(R.id.et_phone_number);

        ///
        /// DATA
        ///
        tv_first_name.setText(Html.fromHtml(getString(R.string.applicants_first_name_)));
        tv_last_name.setText(Html.fromHtml(getString(R.string.applicants_last_name_)));
        tv_confirm_email.setText(Html.fromHtml(getString(R.string.confirm_email_address_)));

        ///
        /// EVENT
        ///
        tv_continue.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_shipping_options));
        activity.setDescriptionOnTop(getString(R.string.contact_information));

        // Restoring here works because onViewCreated has already assigned all five EditText
        // fields.
        restoreData(KEYS, et_first_name, et_last_name, et_email, et_confirm_email, et_phone_number);
    }

    @Override
    public void onDestroy() {
        // The values are saved on destroy so that returning to this screen refills what was typed,
        // even if the user never pressed continue.
        saveData(KEYS, et_first_name, et_last_name, et_email, et_confirm_email, et_phone_number);
        super.onDestroy();
    }

    private boolean validate()
    {
        // every field is validated so each one shows its own error
        boolean firstNameValid = validateEditText(NAME, et_first_name);
        boolean lastNameValid = validateEditText(NAME, et_last_name);
        // The email and its confirmation are passed together in one call, so they are checked as a
        // pair.
        boolean emailValid = validateEditText(EMAIL, et_email, et_confirm_email);
        boolean phoneValid = validateEditText(PHONE, et_phone_number);
        return  firstNameValid &&
                lastNameValid &&
                emailValid &&
                phoneValid;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){

            case R.id.tv_continue:
                if(validate()) {
                    // Only four values reach the passport. The confirmation email is used for
                    // validation and is never stored.
                    activity.getPassport().setContactFirstName(et_first_name.getText().toString());
                    activity.getPassport().setContactLastName(et_last_name.getText().toString());
                    activity.getPassport().setContactEmail(et_email.getText().toString());
                    activity.getPassport().setContactPhoneNumber(et_phone_number.getText().toString());

                    // Navigation happens only after the passport has been filled. When validation
                    // fails, the user stays on this screen.
                    activity.setFragment(RootActivity.SHIPPING_ADDRESS, false, false);
                }
                break;
        }
    }
}
