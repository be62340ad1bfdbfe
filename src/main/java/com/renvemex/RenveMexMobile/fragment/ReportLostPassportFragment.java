/*
 * Shows the lost-passport reporting screen: three links and a button back to the main menu. Each
 * link's label is rendered from an HTML string resource, and tapping it opens a URL resource in an
 * external viewer. Views are wired in onViewCreated and the header in onActivityCreated, and every
 * click goes through onClick.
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

public class ReportLostPassportFragment extends BaseFragment {
  @Override
  public String getFragmentId() {
    return String.valueOf(RootActivity.REPORT_LOST_PASSPORT);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.report_lost_passport_fragment, null);
  }

  @Override
  public void onViewCreated(View root, Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);

    View tv_main_menu = root.findViewById(R.id.tv_main_menu);

    TextView tv_link1 = root.findViewById(R.id.tv_link1);
    TextView tv_link2 = root.findViewById(R.id.tv_link2);
    TextView tv_link3 = root.findViewById(R.id.tv_link3);

    // Html.fromHtml turns the markup in these resources into styled text. The text itself is not
    // made clickable here; the whole view is, through the listeners below.
    tv_link1.setText(Html.fromHtml(getString(R.string.link_pptform_)));
    tv_link2.setText(Html.fromHtml(getString(R.string.link_ds64_)));
    tv_link3.setText(Html.fromHtml(getString(R.string.link_usembassy)));

    tv_main_menu.setOnClickListener(this);

    tv_link1.setOnClickListener(this);
    tv_link2.setOnClickListener(this);
    tv_link3.setOnClickListener(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    activity.setNavigationOnTop(getString(R.string.back_to_main));
    activity.setDescriptionOnTop(getString(R.string.report_lost_passport));
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch (view.getId()) {
      case R.id.tv_main_menu:
        // Returns to the main screen through the activity rather than opening anything from this
        // fragment.
        activity.setFragment(RootActivity.MAIN, true, false);
        break;
      case R.id.tv_link1:
        // ACTION_VIEW with a parsed URI lets the system choose an app for the address. The URL
        // comes from a resource separate from the label, so the two must be kept in step.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link1))));
        break;
      case R.id.tv_link2:
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link2))));
        break;
      case R.id.tv_link3:
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link3))));
        break;
      default:
        break;
    }
  }

}
