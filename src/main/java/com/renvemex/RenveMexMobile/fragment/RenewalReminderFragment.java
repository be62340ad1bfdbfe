/*
 * Collects a name, an email address entered twice and a date picked with three spinners, then
 * posts a renewal reminder through ServerManager.postRenewalReminder. On success it switches to
 * the reminder result screen; on a server error or with no network it shows a Message. The day
 * spinner's list is rebuilt from the current year text and month index whenever the year or month
 * changes, and the selected day is clamped to the new list's size. The field values are written
 * with saveData in onDestroy and read back with restoreData in onActivityCreated, under KEYS.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.util.SpinnerUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;

public class RenewalReminderFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    private static final String TAG = "RenewalReminderFragment";

    @Override
    public String getFragmentId() {
        // RenewalReminderResultFragment's "create another" button returns here through
        // setFragment(RootActivity.RENEWAL_REMINDER, ...).
        return String.valueOf(RootActivity.RENEWAL_REMINDER);
    }

    /**
     * Keys are matched to views by position: the same six views are passed in this order to both
     * saveData and restoreData, so any reordering here must be made in both calls too.
     */
    private static final String[] KEYS = {"RenewalReminderFragment_NAME"
            , "RenewalReminderFragment_EMAIL"
            , "RenewalReminderFragment_CONFIRM_EMAIL"
            , "RenewalReminderFragment_MONTH"
            , "RenewalReminderFragment_DAY"
            , "RenewalReminderFragment_YEAR"};

    private EditText et_name
            , et_email
            , et_confirm_email;

    private NiceSpinner ns_month
            , ns_day
            , ns_year;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent; layout parameters come from the inflated layout
        // alone, not from the container.
        return inflater.inflate(R.layout.renewal_reminder_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View tv_submit = view.findViewById(R.id.tv_submit);

        et_name = view.findViewById(R.id.et_name);
        et_email = view.findViewById(R.id.et_email);
        et_confirm_email = view.findViewById(R.id.et_confirm_email);

        ns_month = view.findViewById(R.id.ns_month);
        ns_day = view.findViewById(R.id.ns_day);
        ns_year = view.findViewById(R.id.ns_year);

        TextView tv_name = view.findViewById(R.id.tv_name)
                , tv_email = view.findViewById(R.id.tv_email)
                , tv_confirm_email = view.findViewById(R.id.tv_confirm_email);


        // Set text change listeners that will dismiss previously set error state of EditTexts
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_name.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                et_confirm_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        et_confirm_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                et_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                et_confirm_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });


        // Html.fromHtml is used so that markup inside these label strings is rendered rather than
        // shown as text.
        tv_name.setText(Html.fromHtml(getString(R.string.your_name_required)));
        tv_email.setText(Html.fromHtml(getString(R.string.your_email_address_required)));
        tv_confirm_email.setText(Html.fromHtml(getString(R.string.confirm_your_email_address_required)));

        // Initiating spinners from data
        ns_year.attachDataSource(SpinnerUtils.yearsCreditCard());
        ns_year.setSelectedIndex(0);
        ns_month.attachDataSource(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.month))));
        ns_month.setSelectedIndex(0);
        // The month's 0-based selected index is passed as is, so January is 0. The day list
        // depends on both year and month, which is why it is built last.
        ns_day.attachDataSource(SpinnerUtils.days(Integer.parseInt(ns_year.getText().toString()), ns_month.getSelectedIndex()));
        ns_day.setSelectedIndex(0);


        // Setting click listeners
        ns_day.setOnClickListener(this);
        ns_year.setOnItemSelectedListener(this);
        ns_month.setOnItemSelectedListener(this);
        ns_day.setOnItemSelectedListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.passport_renewal_reminder));
        // This runs after onViewCreated, so restored values replace the index-0 defaults set
        // there.
        restoreData(KEYS, et_name, et_email, et_confirm_email, ns_month, ns_day, ns_year);
    }

    private void postRenewalReminder() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            // Day and month are sent as 1-based numbers: day index 0 becomes "1", and month index
            // 2 becomes "3". The year is sent as the text shown in its spinner.
            ServerManager.postRenewalReminder(activity
                , et_name.getText().toString()
                , et_email.getText().toString()
                , Integer.toString(ns_day.getSelectedIndex() + 1)
                , Integer.toString(ns_month.getSelectedIndex() + 1)
                , ns_year.getText().toString()
                , new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e(TAG, response);
                        activity.setFragment(RootActivity.RENEWAL_REMINDER_RESULT, false, false);
                        }
                    }
            , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error.toString());
                    // Only an OK button is given, with no click callback. The text shown is the
                    // Volley error's own message.
                    message = new Message(activity
                            , activity.ll_root
                            , null
                            , getString(R.string.ok)
                            , null
                            , error.getMessage()
                            , null
                            , null
                    );
                    setRequestInProgress(false);
                    }
                }
            );
        } else {
            // Creating the message is posted to ll_root's queue, so it runs on the UI thread after
            // the current work on that view finishes, not inside this call.
            activity.ll_root.post(new Runnable() {
                @Override
                public void run() {
                    message = new Message(activity
                            , activity.ll_root
                            , getString(R.string.back)
                            , getString(R.string.retry)
                            , null
                            , getString(R.string.no_active_internet_connection)
                            , new MessageClickEvent() {
                        @Override
                        public void onButtonClick() {
                            activity.goBack(null);
                        }
                    }
                            , new MessageClickEvent() {
                        @Override
                        public void onButtonClick() {
                            // Retry calls this method again, so the network check is repeated
                            // before any request is sent.
                            postRenewalReminder();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Values are saved before super.onDestroy, while the view fields still hold their last
        // contents.
        saveData(KEYS, et_name, et_email, et_confirm_email, ns_month, ns_day, ns_year);
        super.onDestroy();
    }

    /**
     * All five checks run before the results are combined, so every invalid field gets flagged. A
     * chained && would stop at the first failure.
     */
    private boolean validate() {
        boolean isValid1 = validateEditText(NAME, et_name);
        boolean isValid2 = validateEditText(EMAIL, et_email, et_confirm_email);

        boolean isValid3 = validateNiceSpinner(ns_day);
        boolean isValid4 = validateNiceSpinner(ns_month);
        boolean isValid5 = validateNiceSpinner(ns_year);
        return isValid1 && isValid2 && isValid3 && isValid4 && isValid5;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_submit:
                if (validate()) {
                    postRenewalReminder();
                }
                break;
            // Tapping the day spinner rebuilds its list from the current year and month, the same
            // way the selection handlers do.
            case R.id.ns_day:
                ns_day.attachDataSource(SpinnerUtils.days(Integer.parseInt(ns_year.getText().toString()), ns_month.getSelectedIndex()));
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            // After the month changes, the day list is rebuilt and the shown day is clamped. For
            // example, if day 31 was showing and the new list has 30 entries, the text becomes
            // "30". This relies on ns_day's text still holding the previous day after
            // attachDataSource.
            case R.id.ns_month:
                ns_month.setError(false);
                ns_day.attachDataSource(SpinnerUtils.days(Integer.parseInt(ns_year.getText().toString()), ns_month.getSelectedIndex()));
                int currentDay = Integer.parseInt(ns_day.getText().toString());
                int daysInMonth = ns_day.getSize();
                if (currentDay > daysInMonth) {
                    ns_day.setText(Integer.toString(daysInMonth));
                }
                break;
            case R.id.ns_day:
                ns_day.setError(false);
                break;
            case R.id.ns_year:
                ns_year.setError(false);
                // The day list is also rebuilt on a year change, since SpinnerUtils.days takes the
                // year as input. The clamp that follows works the same way as in the month case.
                ns_day.attachDataSource(SpinnerUtils.days(Integer.parseInt(ns_year.getText().toString()), ns_month.getSelectedIndex()));
                int currentDay2 = Integer.parseInt(ns_day.getText().toString());
                int daysInMonth2 = ns_day.getSize();
                if (currentDay2 > daysInMonth2) {
                    ns_day.setText(Integer.toString(daysInMonth2));
                }
                break;
        }
    }

    /**
     * Nothing is done when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
