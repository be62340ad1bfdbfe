/*
 * Collects the photo order's details: first and last name, email with confirmation, intended use
 * and number of photo sets. It writes them into the activity's order, then moves on to shipping
 * details. onViewCreated binds the views, fills the purpose spinner and adds listeners that reset
 * highlighting as the user edits. onActivityCreated builds the set-count price list and then
 * restores earlier input, and onDestroy saves that input under the same KEYS. Continue runs
 * validate over every field and copies values into activity.order only if all checks pass.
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

import androidx.core.content.ContextCompat;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderDetailsFragment extends BaseFragment implements AdapterView.OnItemSelectedListener
{
    /**
     * Besides tagging, TAG prefixes every storage key in KEYS.
     */
    private static final String TAG = "OrderDetailsFragment";

    private EditText et_confirm_email;
    private EditText et_last_name;
    private EditText et_first_name;

    private EditText et_email;
    private NiceSpinner ns_what_will_be_used_for;
    private NiceSpinner ns_how_many_photos;

    /**
     * Storage keys for saveData and restoreData. Both calls pass the views in this same order
     * (first name, last name, email, confirm email, purpose, count), so keeping the array and the
     * view lists aligned keeps each value under its own key.
     */
    private static final String[] KEYS = {TAG + "_FNAME", TAG + "_LNAME", TAG + "_EMAIL", TAG + "_CONFIRM_EMAIL", TAG + "_PURPOSE", TAG + "_COUNT"};


    @Override
    public String getFragmentId()
    {
        return String.valueOf(RootActivity.ORDER_DETAILS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.order_details_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        //region INIT VIEWS
        TextView tv_first_name = view.findViewById(R.id.tv_first_name);
        TextView tv_last_name = view.findViewById(R.id.tv_last_name);
        TextView tv_confirm_email = view.findViewById(R.id.tv_confirm_email);
        et_first_name = view.findViewById(R.id.et_first_name);
        et_last_name = view.findViewById(R.id.et_last_name);
        et_email = view.findViewById(R.id.et_email);
        et_confirm_email = view.findViewById(R.id.et_confirm_email);
        View tv_continue = view.findViewById(R.id.tv_continue);
        ns_what_will_be_used_for = view.findViewById(R.id.ns_what_will_be_used_for);
        ns_how_many_photos = view.findViewById(R.id.ns_how_many_photos);
        //endregion


        //region SETUP SPINNERS
        ns_what_will_be_used_for.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.photo_purpose))));
        // Both spinners start at index 0. The count spinner has no items yet at this point; its
        // list is attached later by setupPriceList.
        ns_what_will_be_used_for.setSelectedIndex(0);
        ns_how_many_photos.setSelectedIndex(0);
        //endregion


        //region SETUP TITLES
        tv_first_name.setText(Html.fromHtml(getString(R.string.first_name_who_)));
        // These titles, like the first-name title, go through Html.fromHtml, so markup in the
        // string resources is shown styled rather than as raw text.
        tv_last_name.setText(Html.fromHtml(getString(R.string.last_name_who_)));
        tv_confirm_email.setText(Html.fromHtml(getString(R.string.confirm_email)));
        //endregion


        //region SETUP EVENTS
        et_first_name.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Any edit resets this field's background to white, so a highlighted field returns
                // to normal as soon as the user types.
                et_first_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        et_last_name.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Same reset for the last-name field, scoped to that field only.
                et_last_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        et_email.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Editing either email field resets both, because validate checks the two together
                // in a single call.
                et_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                et_confirm_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        et_confirm_email.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                et_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                et_confirm_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });

        // One listener serves both spinners; onItemSelected tells them apart by the parent's view
        // id.
        ns_what_will_be_used_for.setOnItemSelectedListener(this);
        ns_how_many_photos.setOnItemSelectedListener(this);

        tv_continue.setOnClickListener(this);
        //endregion
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);


        activity.setNavigationOnTop(getString(R.string.back_to_review_photo));
        activity.setDescriptionOnTop(getString(R.string.order_details));

        // The price list is attached before restoreData runs, so the count spinner already holds
        // its ten entries when saved input is restored.
        setupPriceList(activity.m_additionalPicturePrice);
        restoreData(KEYS, et_first_name, et_last_name, et_email, et_confirm_email, ns_what_will_be_used_for, ns_how_many_photos);
    }

    /**
     * Builds ten entries in which set n adds (n-1) times the given extra price. For example, with
     * 4.5 the third entry is "3 Sets (6 Photos) - add $" followed by formatter(9.0). Index 0 is
     * the included set, and each call attaches a new list to the count spinner.
     */
    public void setupPriceList(double m_additionalPicturePrice)
    {
        ArrayList<Object> plist = new ArrayList<>();

        //Add priceList
        plist.add("1 Set (2 Photos) - Included");
        plist.add("2 Sets (4 Photos) - add $" + formatter(m_additionalPicturePrice * 1));
        plist.add("3 Sets (6 Photos) - add $" + formatter(m_additionalPicturePrice * 2));
        plist.add("4 Sets (8 Photos) - add $" + formatter(m_additionalPicturePrice * 3));
        plist.add("5 Sets (10 Photos) - add $" + formatter(m_additionalPicturePrice * 4));
        plist.add("6 Sets (12 Photos) - add $" + formatter(m_additionalPicturePrice * 5));
        plist.add("7 Sets (14 Photos) - add $" + formatter(m_additionalPicturePrice * 6));
        plist.add("8 Sets (16 Photos) - add $" + formatter(m_additionalPicturePrice * 7));
        plist.add("9 Sets (18 Photos) - add $" + formatter(m_additionalPicturePrice * 8));
        plist.add("10 Sets (20 Photos) - add $" + formatter(m_additionalPicturePrice * 9));
        ns_how_many_photos.attachDataSource(plist);
    }


    @Override
    public void onDestroy()
    {
        // Input is saved before super.onDestroy, while the fields still refer to their views, so
        // the next restoreData can refill them.
        saveData(KEYS, et_first_name, et_last_name, et_email, et_confirm_email, ns_what_will_be_used_for, ns_how_many_photos);

        super.onDestroy();
    }


    /**
     * Each check is stored separately before the results are combined, so every check runs and
     * each invalid field is flagged in one pass instead of stopping at the first failure.
     */
    private boolean validate()
    {
        boolean v1 = validateEditText(NAME, et_first_name);
        boolean v2 = validateEditText(NAME, et_last_name);
        boolean v3 = validateEditText(EMAIL, et_email, et_confirm_email);
        boolean v4 = validateNiceSpinner(ns_what_will_be_used_for);
        boolean v5 = validateNiceSpinner(ns_how_many_photos);

        return v1 && v2 && v3 && v4 && v5;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tv_continue:
                if (validate())
                {
                    // The order is changed only after validation passes. Purpose and count are
                    // stored as the spinners' displayed text.
                    activity.order.setPhotoFName(et_first_name.getText().toString());
                    activity.order.setPhotoLName(et_last_name.getText().toString());
                    activity.order.setEmail(et_email.getText().toString());
                    activity.order.setPurpose(ns_what_will_be_used_for.getText().toString());
                    activity.order.setCount(ns_how_many_photos.getText().toString());

                    // The photo count comes from the selected index: index i means i+1 sets of two
                    // photos. For example, index 2 ("3 Sets") gives 6.
                    activity.order.setNumPhotos((ns_how_many_photos.getSelectedIndex() + 1) * 2);

                    activity.setFragment(RootActivity.SHIPPING_DETAILS, false, false);
                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // Selecting any item clears the error state of the spinner that fired the event.
        switch (parent.getId())
        {


            case R.id.ns_what_will_be_used_for:
                ns_what_will_be_used_for.setError(false);
                break;

            case R.id.ns_how_many_photos:
                ns_how_many_photos.setError(false);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }
}
