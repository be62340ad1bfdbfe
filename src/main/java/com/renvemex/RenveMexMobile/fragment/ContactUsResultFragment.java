package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

/**
 * Thank-you screen shown as id 202 in the contact menu after ContactUsFragment gets any reply. Its
 * id must stay CONTACT_US + 1, because RootActivity steps back in that menu by subtracting one.
 * tv_main_menu returns to id 1.
 */
public class ContactUsResultFragment extends BaseFragment {

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.CONTACT_US_RESULT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_us_result_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View tv_main_menu = view.findViewById(R.id.tv_main_menu);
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
            case R.id.tv_main_menu:
                // Showing MAIN from the contact menu also switches the highlighted tab back to the
                // main menu (RootActivity.setFragment).
                activity.setFragment(RootActivity.MAIN, true, false);
                break;
        }
    }
}
