/*
 * Base for the app's screens. It holds the hosting RootActivity and shows or hides one blocking
 * progress dialog. It closes this fragment's message and pop-up when a local DISMISS_POPUP
 * broadcast arrives, and validates form widgets by shaking them and giving failed text fields a
 * red border. saveData and restoreData carry form values between screens through
 * PreferencesManager, keyed by a string array that runs parallel to the views. The activity field
 * is set in onActivityCreated and most helpers read it, so they must not run before that callback.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.text.DecimalFormat;

public class BaseFragment extends Fragment implements View.OnClickListener
{
    /**
     * Null until onActivityCreated runs; the broadcast registration, validation shake, progress
     * dialog and preference helpers all read it.
     */
    protected RootActivity activity;
    private static final String TAG = "BaseFragment";
    private boolean requestInProgress;
    /**
     * Action of the local broadcast that receiver listens for; sending it closes this fragment's
     * message and pop-up window.
     */
    public static final String DISMISS_POPUP = "DISMISS_POPUP";
    /**
     * Both message and pw are dismissed by receiver when they are non-null; ContactUsFragment
     * assigns message when it shows one.
     */
    public Message message;
    public PopupWindow pw;
    /**
     * Progress dialog owned by setRequestInProgress: each true call builds a new one, and
     * onDestroy closes it if it is still showing.
     */
    public Dialog dialog;

    // DATA IDS.
    public static final int NAME = 0;
    /**
     * EMAIL (1), PHONE (3) and ZIP (6) are the only ids validateEditText branches on; any other
     * id, such as NAME or COMMENT, gets only the two-character minimum.
     */
    public static final int EMAIL = 1;
    public static final int COMMENT = 2;
    public static final int PHONE = 3;
    public static final int CARD_NAME = 4;
    public static final int CARD_NUMBER = 5;
    public static final int ZIP = 6;
    public static final int ADDRESS = 7;
    public static final int ORDER_NUMBER = 8;
    public static final int CITY = 9;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any activity that is not
        // a RootActivity.
        activity = (RootActivity) getActivity();
    }

    @Override
    public void onDestroy()
    {
        // Closes a still-showing progress dialog so it is not left on screen after the fragment
        // that opened it is gone.
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {

    }

    public String getFragmentId()
    {
        // Null by default; ContactUsFragment overrides it to return its own id.
        return null;
    }

    public void onMoveToBack(RootActivity activity)
    {

    }

    public void onBeforeBack()
    {

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The same receiver instance is registered here and unregistered in onPause, so
        // DISMISS_POPUP closes pop-ups only while this fragment is resumed.
        LocalBroadcastManager.getInstance
                (activity).registerReceiver(receiver, new IntentFilter
                (DISMISS_POPUP));
    }

    @Override
    public void onPause()
    {
        LocalBroadcastManager.getInstance
                (activity).unregisterReceiver(receiver);
        super.onPause();
    }

    protected BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Hide active message (if any).
            if (message != null)
            {
                message.dismiss();
            }

            // Make sure to dismiss active pop-up window.
            if (pw != null)
            {
                pw.dismiss();
            }
            // Cleared even when neither message nor pw was set, so the activity's flag is false
            // after every broadcast.
            activity.isMessageShowing = false;
        }
    };

    /*
        Validation functions.
     */

    public boolean validateCheckBox(final CheckBox checkBox)
    {
        // An unchecked box fails: it plays the activity's shared shake animation and false is
        // returned. A checked one passes untouched.
        if (!checkBox.isChecked())
        {
            checkBox.startAnimation(activity.shake);
            return false;
        }

        return true;
    }

    public boolean validateRadioButton(final RadioButton radioButton)
    {
        if (!radioButton.isChecked())
        {
            radioButton.startAnimation(activity.shake);
            return false;
        }

        return true;
    }

    public boolean validateRadioGroup(final RadioGroup radioGroup)
    {
        // -1 means no button in the group is checked.
        if (radioGroup.getCheckedRadioButtonId() == -1)
        {
            radioGroup.startAnimation(activity.shake);
            return false;
        }

        return true;
    }

    public boolean validateNiceSpinner(final NiceSpinner niceSpinner)
    {
        // A negative index means nothing is selected; the spinner is also flagged with setError
        // before it shakes.
        if (niceSpinner.getSelectedIndex() < 0)
        {
            niceSpinner.setError(true);
            niceSpinner.startAnimation(activity.shake);
            return false;
        }

        return true;
    }

    /**
     *
     * @param edittexts list of EditText views
     * @param type      1 - email address
     *                  6 - zip code
     *                  3 - phone number
     *                  other - minimum length only
     * @return          true  - if the EditText views has passed the required validation.
     *                  false - if EditText views has failed the required validation.
     */
    public boolean validateEditText(final int type, final EditText... edittexts)
    {
        // Every type first needs the first field (index NAME, which is 0) to hold at least two
        // characters, so "J" fails and "Jo" passes. On failure every passed field, not only the
        // first, gets the red border and the shake.
        if (edittexts[NAME].getText() == null || edittexts[NAME].getText().length() < 2)
        {
            for (final EditText ed : edittexts)
            {
                ed.setBackgroundResource(R.drawable.red_border_white_inside);
                ed.startAnimation(activity.shake);
            }

            return false;
        }

        if (type == EMAIL) // Email validation
        {
            // One flag per field, both starting true; with a single field the second flag stays
            // true, so that field alone decides the result.
            boolean[] validation = {true, true};

            for (int counter = 0;
                     counter < edittexts.length;
                     counter++)
            {
                validation[counter] = Patterns.EMAIL_ADDRESS.matcher(edittexts[counter].getText()).matches();
            }

            boolean y = true;

            // Marks each field whose text failed Patterns.EMAIL_ADDRESS, and the method returns
            // false if any did, before values are compared.
            for (int counter = 0;
                     counter < 2;
                     counter++)
            {
                if (!validation[counter])
                {
                    edittexts[counter].setBackgroundResource(R.drawable.red_border_white_inside);
                    edittexts[counter].startAnimation(activity.shake);
                    y = false;
                }
            }

            if (!y)
            {
                return false;
            }
            else if (edittexts.length == 2)
            {
                if (!edittexts[0].getText().toString().toLowerCase().equals(edittexts[1].getText().toString().toLowerCase()))
                {
                    for (final EditText ed : edittexts)
                    {
                        ed.setBackgroundResource(R.drawable.red_border_white_inside);
                        ed.startAnimation(activity.shake);
                    }

                    return false;
                }
            }
        }
        else if (type == ZIP) // Zip validator.
        {
            // Zip needs at least five characters, so "1234" fails and "12345" passes; only the
            // length is checked, not whether the characters are digits.
            if (edittexts[NAME].getText().length() < 5)
            {
                edittexts[NAME].setBackgroundResource(R.drawable.red_border_white_inside);
                edittexts[NAME].startAnimation(activity.shake);
                return false;
            }
        }
        else if (type == PHONE)
        {
            // Phone needs at least ten characters, so the nine-character "555123456" fails, and
            // anything longer than ten is accepted.
            if (edittexts[NAME].getText().length() < 10)
            {
                edittexts[NAME].setBackgroundResource(R.drawable.red_border_white_inside);
                edittexts[NAME].startAnimation(activity.shake);
                return false;
            }
        }

        // Reached once every check for the given type has passed.
        return true;
    }

    protected CharSequence formatter(final double amount)
    {
        // Always two decimals, using the default locale's number symbols: 5 gives "5.00" and 3.456
        // gives "3.46".
        return new DecimalFormat("0.00").format(amount);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public methods.
    ///////////////////////////////////////////////////////////////////////////

    public void setRequestInProgress(final boolean requestInProgress)
    {
        this.requestInProgress = requestInProgress;

        if (requestInProgress)
        {
            // A dialog still shown by an earlier call is closed first, so only one is ever shown.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
            // A fresh dialog on the activity with no title, the progress layout and a transparent
            // window so only the layout shows. It is not cancelable, so only a false call or
            // onDestroy closes it.
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.progress_dialog);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
        else
        {
            // A false call does nothing when no dialog is showing.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
    }

    public void saveData(String[] data, final View... rootViews)
    {
        // Returns without writing when either array is missing or their lengths differ, since
        // data[a] is the key for rootViews[a].
        if (data == null || rootViews == null || data.length != rootViews.length)
        {
            return;
        }

        for (int a = 0;
                 a < rootViews.length;
                 a++)
        {
            // EditText is a TextView subclass, so it is matched here first and the final TextView
            // branch only takes plain text views.
            if (rootViews[a] instanceof EditText)
            {
                PreferencesManager.getInstance(activity).write(data[a], ((EditText) rootViews[a]).getText().toString());
            }
            else if (rootViews[a] instanceof NiceSpinner)
            {
                // Spinners and radio groups are stored as index strings, so a spinner on its third
                // entry writes "2".
                PreferencesManager.getInstance(activity).write(data[a], Integer.toString(((NiceSpinner) rootViews[a]).getSelectedIndex()));
            }
            else if (rootViews[a] instanceof RadioGroup)
            {
                PreferencesManager.getInstance(activity).write(data[a], Integer.toString(getRadioGroupSelectedPosition(((RadioGroup) rootViews[a]))));
            }
            else if (rootViews[a] instanceof TextView)
            {
                PreferencesManager.getInstance(activity).write(data[a], ((TextView) rootViews[a]).getText().toString());
            }
        }
    }

    public void restoreData(String[] data, final View... rootViews)
    {
        // Restores only when the activity's back flag is set, and uses the same key-to-view
        // pairing and length check as saveData.
        if (!activity.back || data == null || rootViews == null || data.length != rootViews.length)
        {
            return;
        }

        for (int a = 0;
                 a < rootViews.length;
                 a++)
        {
            // For a radio group the saved index defaults to "0", which checks the first child when
            // nothing was saved; the child at that index must be a RadioButton for the cast to
            // hold.
            if (rootViews[a] instanceof EditText)
            {
                ((EditText) rootViews[a]).setText(PreferencesManager.getInstance(activity).readString(data[a], ""));
            }
            else if (rootViews[a] instanceof NiceSpinner)
            {
                // A key that was never saved leaves the spinner's selection as it is.
                ((NiceSpinner) rootViews[a]).setSelectedIndex(Integer.parseInt(PreferencesManager.getInstance(activity).readString(data[a], Integer.toString(((NiceSpinner) rootViews[a]).getSelectedIndex()))));
            }
            else if (rootViews[a] instanceof RadioGroup)
            {
                ((RadioButton)((RadioGroup) rootViews[a]).getChildAt(Integer.parseInt(PreferencesManager.getInstance(activity).readString(data[a], "0")))).setChecked(true);
            }
            else if (rootViews[a] instanceof TextView)
            {
                ((TextView) rootViews[a]).setText(PreferencesManager.getInstance(activity).readString(data[a], ""));
            }

            // Each key is deleted once it has been read, so a saved form is restored once and a
            // second call gets the defaults.
            PreferencesManager.getInstance(activity).delete(data[a]);
        }
    }

    public int getRadioGroupSelectedPosition(final RadioGroup radioGroup)
    {
        // Returns the child index of the first checked button. It returns 0 when none is checked,
        // the same value as when the first one is, and it casts every child to RadioButton.
        for (int a = 0;
                 a < radioGroup.getChildCount();
                 a++)
        {
            if (((RadioButton) radioGroup.getChildAt(a)).isChecked())
            {
                return a;
            }
        }

        return 0;
    }
}
