/*
 * Collects a shipping address (first and last name, company, two address lines, city, state from a
 * spinner, zip and phone) and copies it onto the activity's order. When there is no order but at
 * least one passport exists, it goes onto the passport from getPassport() instead. Field contents
 * are restored in onActivityCreated and saved in onDestroy under the KEYS entries, so a
 * half-filled form reappears when the screen is shown again. Editing a watched field resets its
 * background to white, and picking a state clears the spinner's error flag. After a valid
 * Continue, the print-ship sub-menu leads to payment and every other sub-menu leads to the
 * multiple-applicant screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.util.SpinnerUtils;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

public class ShippingAddressFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    private final static String TAG = "ShippingAddressFragment";

    /**
     * Nine keys, each prefixed with TAG. They are listed in the same order as the views passed to
     * restoreData and saveData, with the state spinner last, so a new field needs a key at the
     * matching position.
     */
    private final static String[]
            KEYS = {TAG + "_FNAME", TAG + "_LNAME", TAG + "_COMPANY",
            TAG + "_ADDRESS1", TAG + "_ADDRESS2", TAG + "_CITY", TAG + "_ZIP",
            TAG + "_PHONE", TAG + "_STATE"};

    private EditText
            et_first_name, et_last_name, et_company_name, et_address1, et_address2, et_city, et_zip, et_phone_number;

    private NiceSpinner
            ns_state;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.SHIPPING_ADDRESS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shipping_address_fragment, null);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        View tv_continue = view.findViewById(R.id.tv_continue);

        TextView tv_company_name = view.findViewById(R.id.tv_company_name),
                tv_address_2 = view.findViewById(R.id.tv_address_2);

        et_first_name = view.findViewById(R.id.et_first_name);
        et_last_name = view.findViewById(R.id.et_last_name);
        et_company_name = view.findViewById(R.id.et_company_name);
        et_address1 = view.findViewById(R.id.et_address1);
        et_address2 = view.findViewById(R.id.et_address2);
        et_city = view.findViewById(R.id.et_city);
        ns_state = view.findViewById(R.id.ns_state);
        et_zip = view.findViewById(R.id.et_zip);
        et_phone_number = view.findViewById(R.id.et_phone_number);

        // The spinner's selected index is later used directly as an index into states_short_name.
        // The spinner's entries must therefore keep that array's order.
        ns_state.attachDataSource(SpinnerUtils.states(getResources().getStringArray(R.array.states_short_name),
                getResources().getStringArray(R.array.states_full_name)));

        et_first_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                et_first_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_last_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                et_last_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_address1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                et_address1.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_city.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                et_city.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_zip.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                et_zip.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_phone_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {

                et_phone_number.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The fragment handles state selection itself, only to clear the spinner's error flag.
        ns_state.setOnItemSelectedListener(this);

        // Html.fromHtml lets these two label strings carry markup.
        tv_company_name.setText(Html.fromHtml(getString(R.string.company_name_if_needed)));
        tv_address_2.setText(Html.fromHtml(getString(R.string.address_2)));

        tv_continue.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.back_to_contact_information));
        activity.setDescriptionOnTop(getString(R.string.shipping_address));

        // Runs after onViewCreated has looked up every view, so each argument here refers to an
        // inflated view.
        restoreData(KEYS,
                et_first_name,
                et_last_name,
                et_company_name,
                et_address1,
                et_address2,
                et_city,
                et_zip,
                et_phone_number,
                ns_state);
    }

    @Override
    public void onDestroy() {

        // Saved before super.onDestroy(), while the fields still hold this fragment's views.
        saveData(KEYS,
                et_first_name,
                et_last_name,
                et_company_name,
                et_address1,
                et_address2,
                et_city,
                et_zip,
                et_phone_number,
                ns_state);

        super.onDestroy();
    }

    /**
     * Every check runs even after one has failed, instead of stopping early. For example, with an
     * empty last name and an empty zip, both fields go through validateEditText in the same pass,
     * and the result is false.
     */
    private boolean validate() {

        boolean validate = true;

        if (!validateEditText(NAME, et_first_name))
            validate = false;

        if (!validateEditText(NAME, et_last_name))
            validate = false;

        if (!validateEditText(ADDRESS, et_address1))
            validate = false;

        if (!validateEditText(CITY, et_city))
            validate = false;

        if (!validateEditText(ZIP, et_zip))
            validate = false;

        if (!validateEditText(PHONE, et_phone_number))
            validate = false;

        if (!validateNiceSpinner(ns_state))
            validate = false;

        return validate;
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        switch (view.getId()) {

            case R.id.tv_continue:

                if (validate()) {

                    // The order takes priority over passports. If the order is null and the
                    // passport list is empty, nothing is stored, but navigation below still
                    // happens.
                    if (activity.order != null) {

                        activity.order.setShipFName(et_first_name.getText().toString());
                        activity.order.setShipLName(et_last_name.getText().toString());
                        activity.order.setShippingCompany(et_company_name.getText().toString());
                        activity.order.setShippingAddress1(et_address1.getText().toString());
                        activity.order.setShippingAddress2(et_address2.getText().toString());
                        activity.order.setShippingCity(et_city.getText().toString());
                        activity.order.setShippingPhone(et_phone_number.getText().toString());
                        // The state is stored as the short name at the spinner's selected index.
                        // For example, index 0 stores the first entry of states_short_name.
                        activity.order.setShippingState(getResources().getStringArray(R.array.states_short_name)[ns_state.getSelectedIndex()]);
                        activity.order.setShippingZip(et_zip.getText().toString());

                    } else if (activity.passports.size() > 0) {

                        activity.getPassport().setShipAddress1(et_address1.getText().toString());
                        activity.getPassport().setShippingCompany(et_company_name.getText().toString());

                        if (et_address2.getText() != null)
                            activity.getPassport().setShipAddress2(et_address2.getText().toString());

                        activity.getPassport().setShipCity(et_city.getText().toString());
                        activity.getPassport().setShipFirstName(et_first_name.getText().toString());
                        activity.getPassport().setShipLastName(et_last_name.getText().toString());
                        activity.getPassport().setShipPhone(et_phone_number.getText().toString());
                        activity.getPassport().setShipState(getResources().getStringArray(R.array.states_short_name)[ns_state.getSelectedIndex()]);
                        activity.getPassport().setShipZip(et_zip.getText().toString());

                        // When the passport's getInboundShippingRequiresAddress value is "1",
                        // setRenewS8Seque is also set to "1".
                        if (activity.getPassport().getInboundShippingRequiresAddress().equals("1"))
                            activity.getPassport().setRenewS8Seque("1");
                    }

                    // Only PRINT_SHIP_SUB_MENU goes to PAYMENT; every other sub-menu value goes to
                    // MULTIPLE_APPLICANT.
                    if (activity.active_sub_menu == RootActivity.PRINT_SHIP_SUB_MENU)
                        activity.setFragment(RootActivity.PAYMENT, false, false);
                    else
                        activity.setFragment(RootActivity.MULTIPLE_APPLICANT, false, false);

                }

                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent,
                               View view,
                               int position,
                               long id) {

        // Once any state is picked, the spinner's error flag is cleared.
        if (parent.getId() == R.id.ns_state) {

            ns_state.setError(false);

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
