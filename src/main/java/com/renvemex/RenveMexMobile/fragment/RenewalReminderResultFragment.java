/*
 * Confirmation screen shown after a renewal reminder is posted. It sets the top-bar texts and
 * offers two buttons: one goes back to the reminder form, the other to the main screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class RenewalReminderResultFragment extends BaseFragment {

    @Override
    public String getFragmentId() {
        // The result screen is identified by its RootActivity constant, which
        // RenewalReminderFragment passes to setFragment on success.
        return String.valueOf(RootActivity.RENEWAL_REMINDER_RESULT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_reminder_result_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tv_create_another = view.findViewById(R.id.tv_create_another)
                , tv_main_menu = view.findViewById(R.id.tv_main_menu);

        // Both buttons go to this fragment's onClick, which tells them apart by view id.
        tv_create_another.setOnClickListener(this);
        tv_main_menu.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.thank_you));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_create_another:
                // This reopens the reminder form. Because that form restores its saved fields, the
                // previously entered values come back.
                activity.setFragment(RootActivity.RENEWAL_REMINDER, true, false);
                break;
            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, true, false);
                break;
        }
    }

}
