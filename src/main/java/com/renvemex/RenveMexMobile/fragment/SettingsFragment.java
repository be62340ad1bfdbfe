/*
 * Settings screen with three on/off switches, stored as the boolean preferences "TIMER",
 * "FRONT_CAMERA" and "NOTIFICATIONS", plus a link back to the main menu. The switches are first
 * set from the stored values, and only then are listeners attached. After that, every change to a
 * switch is written straight back in onCheckedChanged, whether the user moves the switch itself or
 * taps its icon or label.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;

public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private Switch
            sw_timer,
            sw_camera,
            sw_notifications;

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.SETTINGS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.settings_fragment, null);
    }

    @Override
    public void onViewCreated(View view,
                              @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        View iv_timer = view.findViewById(R.id.iv_timer),
                tv_timer = view.findViewById(R.id.tv_timer),
                iv_camera = view.findViewById(R.id.iv_camera),
                tv_camera = view.findViewById(R.id.tv_camera),
                iv_notifications = view.findViewById(R.id.iv_notifications),
                tv_notifications = view.findViewById(R.id.tv_notifications),
                tv_main_menu = view.findViewById(R.id.tv_main_menu);

        sw_timer = view.findViewById(R.id.sw_timer);
        sw_camera = view.findViewById(R.id.sw_camera);
        sw_notifications = view.findViewById(R.id.sw_notifications);

        // Defaults apply when nothing is stored yet: timer off, front camera off, notifications
        // on.
        sw_timer.setChecked(PreferencesManager.getInstance(getActivity()).readBool("TIMER", false));
        sw_camera.setChecked(PreferencesManager.getInstance(getActivity()).readBool("FRONT_CAMERA", false));
        sw_notifications.setChecked(PreferencesManager.getInstance(getActivity()).readBool("NOTIFICATIONS", true));

        iv_timer.setOnClickListener(this);
        tv_timer.setOnClickListener(this);
        iv_camera.setOnClickListener(this);
        tv_camera.setOnClickListener(this);
        iv_notifications.setOnClickListener(this);
        tv_notifications.setOnClickListener(this);
        tv_main_menu.setOnClickListener(this);

        // Attached after the setChecked calls above, so loading the stored values does not trigger
        // a write back to preferences.
        sw_timer.setOnCheckedChangeListener(this);
        sw_camera.setOnCheckedChangeListener(this);
        sw_notifications.setOnCheckedChangeListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.app_settings));

    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        switch (view.getId()) {

            // The icon and label each flip their switch through setChecked. That fires
            // onCheckedChanged, which saves the value, so these taps need no separate write.
            case R.id.iv_timer:
            case R.id.tv_timer:
                sw_timer.setChecked(!sw_timer.isChecked());
                break;

            case R.id.iv_camera:
            case R.id.tv_camera:
                sw_camera.setChecked(!sw_camera.isChecked());
                break;

            case R.id.iv_notifications:
            case R.id.tv_notifications:
                sw_notifications.setChecked(!sw_notifications.isChecked());
                break;

            case R.id.tv_main_menu:
                // This jump to MAIN passes true as the first flag, while the other screens in
                // these files pass false.
                activity.setFragment(RootActivity.MAIN, true, false);
                break;

        }
    }

    /**
     * Maps each switch id to its preference key and writes the new state; any other id is ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

        switch (buttonView.getId()) {

            case R.id.sw_timer:
                PreferencesManager.getInstance(getActivity()).write("TIMER", isChecked);
                break;

            case R.id.sw_camera:
                PreferencesManager.getInstance(getActivity()).write("FRONT_CAMERA", isChecked);
                break;

            case R.id.sw_notifications:
                PreferencesManager.getInstance(getActivity()).write("NOTIFICATIONS", isChecked);
                break;

        }

    }

}
