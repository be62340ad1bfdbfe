/*
 * Shows an error screen after an order lookup fails. It logs the activity's orderErrorMessage and
 * picks a title and body depending on whether that message contains "found" or "problem". It also
 * offers a link to the website and a way back to the main menu.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

public class OrderNotFoundFragment extends BaseFragment
{
    private static final String TAG = "OrderNotFoundFragment";

    private TextView tv_error_message;


    /**
     * Both constants are used as substrings to match against the error message. ORDER_NOT_FOUND
     * also serves as this fragment's id.
     */
    public static final String ORDER_NOT_FOUND = "found";
    public static final String ORDER_PROBLEM = "problem";

    @Override
    public String getFragmentId()
    {
        return ORDER_NOT_FOUND;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.order_not_found_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        View tv_main_menu = view.findViewById(R.id.tv_main_menu);
        tv_error_message = view.findViewById(R.id.tv_error_message);


        TextView tv_web_site = view.findViewById(R.id.tv_web_site);
        // The website label is rendered from HTML so markup in the resource shows styled.
        tv_web_site.setText(Html.fromHtml(getString(R.string.www_renvemex_com)));


        tv_main_menu.setOnClickListener(this);
        tv_web_site.setOnClickListener(this);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_submit_with_order));

        if (activity.orderErrorMessage != null)
        {
            Log.e(TAG, activity.orderErrorMessage);

            // The not-found check comes first, so a message containing both words shows the
            // not-found texts. A message with neither word sets no description and leaves the
            // error text as it is in the layout.
            if (activity.orderErrorMessage.contains(ORDER_NOT_FOUND))
            {
                activity.setDescriptionOnTop(getString(R.string.renvemex_order_not_found));
                tv_error_message.setText(getString(R.string.we_could_not_find_));
            } else if (activity.orderErrorMessage.contains(ORDER_PROBLEM))
            {
                activity.setDescriptionOnTop(getString(R.string.renvemex_order_problems));
                tv_error_message.setText(getString(R.string.there_was_a_problem_));
            }
        }

    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, true, false);
                break;

            case R.id.tv_web_site:
                // Asks the system to open the site with ACTION_VIEW, which goes to whichever app
                // handles web links.
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.renvemex.com/"));
                startActivity(i);
                break;
        }
    }
}
