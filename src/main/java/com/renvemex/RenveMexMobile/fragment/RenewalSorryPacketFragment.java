/*
 * Requests an information packet for a user who cannot renew. activity.sorryPacketType picks the
 * header text and the description, and for most cases it also picks a failure-reason code stored
 * on the shared passport object. When the form is submitted, the name and email are validated,
 * copied onto that same passport, and the whole object is posted with ServerManager.postDNQPacket.
 * A JSON reply whose "success" flag is true moves to the packet result screen. The four text
 * fields are persisted under KEYS across fragment destruction.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class RenewalSorryPacketFragment extends BaseFragment {

    private static final String TAG = "RenewalSorryPacket";

    @Override
    public String getFragmentId() {
        return String.valueOf(RootActivity.RENEWAL_SORRY_PACKET);
    }

    /**
     * Keys pair with views by position in saveData and restoreData: first name, last name, email,
     * confirm email.
     */
    private static final String[] KEYS = {"RenewalSorryPacket_FNAME"
            , "RenewalSorryPacket_LNAME"
            , "RenewalSorryPacket_EMAIL"
            , "RenewalSorryPacket_CONFIRM_EMAIL"};

    private EditText et_fname
            , et_lname
            , et_email
            , et_confirm_email;

    private TextView tv_description;

    /**
     * These values are matched against activity.sorryPacketType in onActivityCreated to choose the
     * texts and the failure reason.
     */
    public static final int  NEED_TO_BE_US_PASSPORT_HOLDER = 0
                            ,YOU_NEED_NEW_PASSPORT = 1
                            ,DAMAGED_PASSPORT = 2
                            ,UPDATE_LIMITED_VALIDITY_PASSPORT = 3
                            ,NEW_CHILD_PASSPORT = 4
                            ,ITS_BEEN_A_WHILE_HASNT_IT = 5
                            ,YOU_NEED_AN_ADULT_PASSPORT = 6
                            ,PASSPORT_DATA_CORRECTION = 7;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.renewal_sorry_packet_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tv_request_packet = view.findViewById(R.id.tv_request_packet);
        tv_description = view.findViewById(R.id.tv_description);
        et_fname = view.findViewById(R.id.et_first_name);
        et_lname = view.findViewById(R.id.et_last_name);
        et_email = view.findViewById(R.id.et_email);
        et_confirm_email = view.findViewById(R.id.et_confirm_email);
        TextView tv_confirm_email = view.findViewById(R.id.tv_confirm_email);
        tv_confirm_email.setText(Html.fromHtml(getString(R.string.confirm_email_address_)));
        tv_request_packet.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_renewal_questions));
        // A value matching none of the cases leaves the header and description unchanged, and sets
        // no failure reason.
        switch (activity.sorryPacketType){
            case NEED_TO_BE_US_PASSPORT_HOLDER:
                // The reason code is stored on the passport object, which postDNQPacket later
                // sends as a whole, so the code goes to the server with the contact details.
                activity.getPassport().setRenewFailureReason("NotUSPPT");
                activity.setDescriptionOnTop(getString(R.string.need_to_be_us_passport_holder));
                tv_description.setText(R.string.renvemex_can_only_assist_with_passport_renewals_);
                break;
            case YOU_NEED_NEW_PASSPORT:
                activity.getPassport().setRenewFailureReason("LostPPT");
                activity.setDescriptionOnTop(getString(R.string.you_need_new_passport));
                tv_description.setText(R.string.dont_worry_we_can_help_you_with_that_);
                break;
            case DAMAGED_PASSPORT:
                activity.getPassport().setRenewFailureReason("PPTDamaged");
                activity.setDescriptionOnTop(getString(R.string.damaged_passport));
                tv_description.setText(R.string.uh_oh_you_may_need_new_passport_);
                break;
            case UPDATE_LIMITED_VALIDITY_PASSPORT:
                activity.getPassport().setRenewFailureReason("1 Year");
                activity.setDescriptionOnTop(getString(R.string.update_limited_validity_passport));
                tv_description.setText(R.string.dont_worry_we_can_help_you_with_that_);
                break;
            case NEW_CHILD_PASSPORT:
                activity.getPassport().setRenewFailureReason("ChildPPT");
                activity.setDescriptionOnTop(getString(R.string.new_child_passport));
                tv_description.setText(R.string.due_to_your_date_);
                break;
            case ITS_BEEN_A_WHILE_HASNT_IT:
                activity.getPassport().setRenewFailureReason("TooLong");
                activity.setDescriptionOnTop(getString(R.string.its_been_a_while_hasnt_it));
                tv_description.setText(R.string.us_passports_can_be_renewed_as_long_as_);
                break;
            case YOU_NEED_AN_ADULT_PASSPORT:
                activity.getPassport().setRenewFailureReason("NowAdult");
                activity.setDescriptionOnTop(getString(R.string.you_need_an_adult_passport));
                tv_description.setText(R.string.congratulations_you_are_grown_up_);
                break;
            case PASSPORT_DATA_CORRECTION:
                activity.setDescriptionOnTop(getString(R.string.passport_data_correction));
                tv_description.setText(R.string.dont_worry_we_can_help_you_with_that_);
                break;
        }
        // Restoring runs after the switch and affects only the four text fields, not the
        // description text.
        restoreData(KEYS, et_fname, et_lname, et_email, et_confirm_email);
    }

    @Override
    public void onDestroy() {
        saveData(KEYS, et_fname, et_lname, et_email, et_confirm_email);
        super.onDestroy();
    }

    /**
     * Posts activity.getPassport(), onto which onClick copies the contact fields before calling
     * this.
     */
    private void postDNQPacket() {
        if (App.isNetworkConnected(activity)) {
            setRequestInProgress(true);
            // The entire passport object is sent, including the failure reason set in
            // onActivityCreated and the contact fields copied in onClick.
            ServerManager.postDNQPacket(activity
                    , activity.getPassport()
                    , new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.getBoolean("success")) {
                                    Log.e(TAG, "postDNQPacket success");
                                    Log.e(TAG, response);
                                    activity.setFragment(RootActivity.RENEWAL_SORRY_PACKET_RESULT, false, false);
                                } else {
                                    Log.e(TAG, "postDNQPacket fail");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            setRequestInProgress(false);
                        }
                    }
           , new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, error.toString());
                    // A network or server error is only logged and the progress state cleared; no
                    // message is shown to the user.
                    setRequestInProgress(false);
                }
            }
            );
        } else {
            // With no connection, Back leaves the screen through goBack, and Retry calls this
            // method again, which checks the network again.
            message = new Message(activity
                    , activity.ll_root
                    , getString(R.string.back)
                    , getString(R.string.retry)
                    , null
                    , getString(R.string.no_active_internet_connection)
                    , new MessageClickEvent() {
                @Override
                public void onButtonClick() {
                    activity.goBack(null);
                }
            }
                    , new MessageClickEvent() {
                @Override
                public void onButtonClick() {
                    postDNQPacket();
                }
            });
        }
    }

    /**
     * All three checks run before combining, so each invalid field is flagged at once. The email
     * pair is validated together.
     */
    private boolean validate() {
        boolean isValid1 = validateEditText(NAME, et_fname);
        boolean isValid2 = validateEditText(NAME, et_lname);
        boolean isValid3 = validateEditText(EMAIL, et_email, et_confirm_email);
        return isValid1 && isValid2 && isValid3;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_request_packet:
                if(validate()) {
                    // Only the first email field is copied; the confirmation field is used for
                    // validation only. These setters must run before postDNQPacket, because that
                    // method reads the passport rather than the views.
                    activity.getPassport().setContactFirstName(et_fname.getText().toString());
                    activity.getPassport().setContactLastName(et_lname.getText().toString());
                    activity.getPassport().setContactEmail(et_email.getText().toString());
                    postDNQPacket();
                }
                break;
        }
    }
}
