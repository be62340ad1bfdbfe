/*
 * Contact form screen that reads the name, email, phone and comment fields and, when tv_submit is
 * tapped and validation passes, posts them through ServerManager.postContactUs. While the request
 * runs, the base class's progress dialog blocks the screen. A success response switches the
 * activity to CONTACT_US_RESULT; an error shows the error text in a Message and clears the dialog.
 * With no network it shows a message whose handlers either go back or retry the send.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

public class ContactUsFragment extends BaseFragment
{
    private static final String TAG = "ContactUsFragment";
    private EditText et_name;
    private EditText et_email;
    private EditText et_phone;
    private EditText et_comment;

    @Override
    public String getFragmentId()
    {
        // Reports the activity's CONTACT_US constant as text, replacing the base class's null
        // default.
        return String.valueOf(RootActivity.CONTACT_US);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflated with no parent container, so no container supplies layout params for the
        // layout's root.
        return inflater.inflate(R.layout.contact_us_fragment, null);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        final View tv_submit = view.findViewById(R.id.tv_submit);
        final TextView tv_name = view.findViewById(R.id.tv_name);
        final TextView tv_email = view.findViewById(R.id.tv_email);
        final TextView tv_comment = view.findViewById(R.id.tv_comment);
        // Kept in fields because the watchers, contactUs and validate read them after this method
        // returns.
        et_name = view.findViewById(R.id.et_name);
        et_email = view.findViewById(R.id.et_email);
        et_phone = view.findViewById(R.id.et_phone);
        et_comment = view.findViewById(R.id.et_comment);

        // Any edit resets the background to plain white, replacing the red-border drawable that a
        // failed validateEditText set. et_phone gets no watcher and is not checked by validate.
        et_name.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
                et_name.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
            }
        });

        et_email.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
                et_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
            }
        });

        et_comment.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
            {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
            {
                et_comment.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }

            @Override
            public void afterTextChanged(final Editable s)
            {
            }
        });

        // Label strings go through Html.fromHtml so any markup in the resources is rendered
        // instead of shown as text.
        tv_name.setText(Html.fromHtml(getString(R.string.your_name_required)));
        tv_email.setText(Html.fromHtml(getString(R.string.your_email_address_required)));
        tv_comment.setText(Html.fromHtml(getString(R.string.comment_required)));
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState)
    {
        // super runs first because it sets activity, which the next two calls use.
        super.onActivityCreated(savedInstanceState);
        activity.setNavigationOnTop(getString(R.string.back_to_main));
        activity.setDescriptionOnTop(getString(R.string.questions_comments_compliments));
    }

    private void contactUs()
    {
        // Checked before every attempt, including each retry from the no-network message.
        if (App.isNetworkConnected(activity))
        {
            // Shows the blocking progress dialog; only the error listener below hides it again.
            setRequestInProgress(true);

            ServerManager.postContactUs(activity,
                                        et_name.getText().toString(),
                                        et_email.getText().toString(),
                                        et_phone.getText().toString(),
                                        et_comment.getText().toString(),
                                        new Response.Listener<String>() // Normal response.
                                        {
                                            @Override
                                            public void onResponse(String response)
                                            {
                                                // Success needs only a response to arrive: the body
                                                // is logged and not parsed.
                                                Log.e(TAG, response);

                                                // Move to the contact-us success fragment.
                                                activity.setFragment(RootActivity.CONTACT_US_RESULT, false, false);
                                            }
                                        },
                                        new Response.ErrorListener() // Error response.
                                        {
                                            @Override
                                            public void onErrorResponse(VolleyError error)
                                            {
                                                Log.e(TAG, error.toString());

                                                // Only an OK label and the Volley error's message
                                                // text are passed, with no click handlers.
                                                message = new Message(activity,
                                                                      activity.ll_root,
                                                                      null,
                                                                      getString(R.string.ok),
                                                                      null,
                                                                      error.getMessage(),
                                                                      null,
                                                                      null);

                                                // Cleared after the message is built, so the form
                                                // becomes usable again.
                                                setRequestInProgress(false);
                                            }
                                        });
        }
        else // No network connection was detected.
        {
            // Posted to ll_root so the message is built on the UI thread after the work already
            // queued there.
            activity.ll_root.post(new Runnable()
            {
                @Override
                public void run()
                {
                    message = new Message(activity,
                                          activity.ll_root,
                                          getString(R.string.back),
                                          getString(R.string.retry),
                                          null,
                                          getString(R.string.no_active_internet_connection),
                                          new MessageClickEvent()
                                          {
                                              @Override
                                              public void onButtonClick()
                                              {
                                                  // The first handler leaves this screen through the
                                                  // activity's goBack.
                                                  activity.goBack(null);
                                              }
                                          },
                                          new MessageClickEvent()
                                          {
                                              @Override
                                              public void onButtonClick()
                                              {
                                                  // Retry re-runs the whole send, re-checking the
                                                  // network and re-reading the current field values.
                                                  contactUs();
                                              }
                                          }
                    );
                }
            });
        }
    }

    /*
        Validation.
     */


    @Override
    public void onClick(final View view)
    {
        // The base onClick does nothing.
        super.onClick(view);

        switch (view.getId())
        {
            case R.id.tv_submit:
                // The request is sent only when validate passes; other view ids are ignored.
                if (validate())
                {
                    contactUs();
                }
                break;
        }
    }

    private boolean validate()
    {
        // Every check runs even after one fails, so all invalid fields are marked in one tap
        // instead of only the first.
        boolean y = true;

        // NAME and COMMENT get only the two-character minimum, while EMAIL also needs a valid
        // address pattern. The phone field is not checked and may be sent empty.
        if (!validateEditText(NAME, et_name))
        {
            y = false;
        }
        if (!validateEditText(EMAIL, et_email))
        {
            y = false;
        }
        if (!validateEditText(COMMENT, et_comment))
        {
            y = false;
        }

        return y;
    }
}
