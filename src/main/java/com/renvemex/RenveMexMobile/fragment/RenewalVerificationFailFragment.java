/*
 * Screen shown when the user does not qualify for renewal. It sets the top-bar back label to
 * return to the renewal questions and gives two actions: go to the main screen, or open a fixed
 * web address in another app through ACTION_VIEW.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class RenewalVerificationFailFragment extends BaseFragment {

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_VERIFICATION_FAIL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_verification_fail_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View tv_main_menu = view.findViewById(R.id.tv_main_menu);
        TextView tv_web_site = view.findViewById(R.id.tv_web_site);
        // Html.fromHtml renders any markup in the link label's string resource.
        tv_web_site.setText(Html.fromHtml(getString(R.string.www_renvemex_com)));

        tv_main_menu.setOnClickListener(this);
        tv_web_site.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back label points to the renewal questions rather than to the main screen, unlike
        // the result screens.
        activity.setNavigationOnTop(getString(R.string.back_to_renewal_questions));
        activity.setDescriptionOnTop(getString(R.string.you_do_not_qualify_for_renewal));
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, true, false);
                break;
            case R.id.tv_web_site:
                // The address is opened by whichever app the system picks for ACTION_VIEW; this
                // fragment stays in place underneath.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.passport-service.example/")));
                break;
        }
    }
}
