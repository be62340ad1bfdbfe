/*
 * Shows the confirmation screen after an order is submitted. It picks a display name from the
 * activity's current order or, if there is no order, from its passport data. It then fills the
 * submitted-for label and the order-number label, and offers two ways out. Views are looked up in
 * onViewCreated and filled in onActivityCreated, so the label fields are already bound when the
 * activity state is read.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

/**
 * {@link BaseFragment} subclass.
 */
public class OrderCompleteFragment extends BaseFragment
{
    private TextView tv_submitted_for;
    private TextView tv_photo_order;

    @Override
    public String getFragmentId()
    {
        return String.valueOf(RootActivity.ORDER_COMPLETE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.order_complete_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        View tv_my_order = view.findViewById(R.id.tv_my_order);
        View tv_main_menu = view.findViewById(R.id.tv_main_menu);
        tv_submitted_for = view.findViewById(R.id.tv_submitted_for);
        tv_photo_order = view.findViewById(R.id.tv_photo_order);

        tv_my_order.setOnClickListener(this);
        tv_main_menu.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The top description and the navigation text are set on the activity each time this
        // screen's activity is created.
        activity.setDescriptionOnTop(getString(R.string.thank_you_for_choosing_renvemex));
        activity.setNavigationOnTop(getString(R.string.back_to_main));


        // If none of the sources below gives a name, this stays empty and the label is still
        // formatted, with a blank name.
        String name = "";

        // An order takes priority over passports. Within the order, the first non-null of IE name,
        // first name, photo first name and IE ship first name wins. For example, an order whose
        // only name is a photo first name "Ana" gives "Ana".
        if (activity.order != null)
        {
            if (activity.order.getIeName() != null)
            {
                name = activity.order.getIeName();
            } else if (activity.order.getFName() != null)
            {
                name = activity.order.getFName();

            } else if (activity.order.getPhotoFName() != null)
            {
                name = activity.order.getPhotoFName();

            } else if (activity.order.getIeShipFName() != null)
                name = activity.order.getIeShipFName();

        } else if (activity.passports.size() > 0)
        {
            // This is reached only when there is no order and at least one passport. The contact
            // first name is preferred over the shipping first name.
            if (activity.getPassport().getContactFirstName() != null)
                name = activity.getPassport().getContactFirstName();
            else if (activity.getPassport().getShipFirstName() != null)
                name = activity.getPassport().getShipFirstName();

        }


        tv_submitted_for.setText(getString(R.string.photo_for_submitted, name));


        // The order-number label is made visible only when the activity holds an order number;
        // otherwise it keeps the visibility set in the layout.
        if (activity.orderNumber != null)
        {
            tv_photo_order.setVisibility(View.VISIBLE);
            tv_photo_order.setText(getString(R.string.renvemex_photo_order_, activity.orderNumber));
        }
    }

    @Override
    public void onClick(View view)
    {
        super.onClick(view);
        // Both exits go through the activity's setFragment with the same first flag and a
        // different second flag.
        switch (view.getId())
        {
            case R.id.tv_main_menu:
                activity.setFragment(RootActivity.MAIN, true, false);
                break;


            case R.id.tv_my_order:
                activity.setFragment(RootActivity.SELECT_APPLICANT, true, true);
                break;
        }
    }
}
