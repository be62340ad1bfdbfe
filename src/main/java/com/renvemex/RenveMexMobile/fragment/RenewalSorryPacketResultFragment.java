/*
 * Confirmation screen shown after a packet request succeeds. It sets the top-bar texts, offers a
 * button back to the main screen, and has a website link that hands a fixed address to the system
 * with an ACTION_VIEW intent.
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

public class RenewalSorryPacketResultFragment extends BaseFragment {

    private static final String TAG = "RenewalSorryPacketResult";

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_SORRY_PACKET_RESULT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_sorry_packet_result_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View tv_main_menu = view.findViewById(R.id.tv_main_menu);
        TextView tv_web_site = view.findViewById(R.id.tv_web_site);
        // The link label comes from an HTML string resource, so Html.fromHtml renders its markup.
        tv_web_site.setText(Html.fromHtml(getString(R.string.www_renvemex_com)));

        tv_main_menu.setOnClickListener(this);
        // The link text itself is clickable and is handled in onClick by its view id, together
        // with the main menu button.
        tv_web_site.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.request_for_packet_sent));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, true, false);
                break;
            case R.id.tv_web_site:
                // ACTION_VIEW with a web Uri lets the system choose which installed app opens the
                // address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.passport-service.example/")));
                break;
        }
    }
}
