/*
 * Shows the about screen: it inflates its layout, sets the toolbar's back-to-main label and the
 * app-name description once the hosting activity exists, and answers its one button by asking the
 * root activity to switch back to the main screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

/**
 * Static screen shown as id 10 from the main menu's about tile. Its text comes from the layout;
 * tv_main_menu returns to id 1.
 */
public class AboutFragment extends BaseFragment {

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.ABOUT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout_ attributes are not applied; the
        // fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.about_fragment, null);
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
        // Set here rather than in onCreateView, because these calls go through the hosting
        // activity.
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.app_name));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, true, false);
                break;
        }
    }
}
