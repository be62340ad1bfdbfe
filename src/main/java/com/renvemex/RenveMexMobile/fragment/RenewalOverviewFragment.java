package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

/**
 * Introduction to the renewal flow, shown as id 16 after MainFragment sets active_sub_menu to 1.
 * tv_lets_get_started moves forward to the qualification questions, id 17.
 */
public class RenewalOverviewFragment extends BaseFragment {

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_OVERVIEW);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.passport_renewal_overview_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View tv_lets_get_started = view.findViewById(R.id.tv_lets_get_started);
        tv_lets_get_started.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back_to_main label makes the toolbar navigation jump straight to id 1.
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.passport_services));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_lets_get_started:
                activity.setFragment(RootActivity.RENEWAL_QUALIFICATIONS, false, false);
                break;
        }
    }
}
