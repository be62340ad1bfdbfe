/*
 * Shows the applicant's current photo and the reasons it was rejected, then leads on to print and
 * ship instructions. onActivityCreated chooses a source. If the order has an IE status,
 * getCurrentPhoto fetches the photo and rejections from the server. Otherwise the base64 photo and
 * the rejections JSON already stored on the order are decoded. Both paths feed setRejections,
 * which adds one inflated row per rejection. Views are bound in onViewCreated, which has to happen
 * before either path writes to them.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderRetakeFragment extends BaseFragment
{
    private static final String TAG = "OrderRetakeFragment";

    private TextView tv_hi;
    private TextView tv_here_is_the_photo;
    private LinearLayout ll_retake_reasons;
    private ImageView iv_photo;
    /**
     * Revealed only when at least one rejection exists.
     */
    private View tv_retake_description;


    @Override
    public String getFragmentId()
    {
        return String.valueOf(RootActivity.ORDER_RETAKE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.order_retake_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        View tv_submit_retakes = view.findViewById(R.id.tv_submit_retakes);
        tv_hi = view.findViewById(R.id.tv_hi);
        tv_here_is_the_photo = view.findViewById(R.id.tv_here_is_the_photo);
        ll_retake_reasons = view.findViewById(R.id.ll_retake_reasons);
        iv_photo = view.findViewById(R.id.iv_photo);
        tv_retake_description = view.findViewById(R.id.tv_retake_description);


        tv_submit_retakes.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);


        // A non-null IE status selects the server path; everything else uses data already held on
        // the order.
        if (activity.order.getIeStatus() != null)
        {
            activity.setNavigationOnTop(getString(R.string.back_to_select_applicant));

            getCurrentPhoto();
            // On the server path, the description is set only when an IE name exists. The greeting
            // below falls back to photo first name plus last name.
            if (activity.order.getIeName() != null) activity.setDescriptionOnTop(getString(R.string.current_photo_for_, activity.order.getIeName()));
            if (activity.order.getIeName() != null)
            {
                tv_hi.setVisibility(View.VISIBLE);
                tv_hi.setText(getString(R.string.hi_, activity.order.getIeName()));
            } else if (activity.order.getIePhotoFirstName() != null)
            {
                tv_hi.setVisibility(View.VISIBLE);
                tv_hi.setText(getString(R.string.hi_, activity.order.getIePhotoFirstName() + " " + activity.order.getIePhotoLastName()));
            }
        } else
        {
            activity.setNavigationOnTop(getString(R.string.back_to_submit_retakes));

            // A NullPointerException anywhere in this branch, for example a null order field
            // passed to a call, ends the setup at that point and only prints a stack trace.
            try
            {

                if (activity.order.getPhotoName() != null)
                {
                    activity.setDescriptionOnTop(getString(R.string.current_photo_for_, activity.order.getPhotoName()));
                } else if (activity.order.getIeName() != null)
                {
                    activity.setDescriptionOnTop(getString(R.string.current_photo_for_, activity.order.getIeName()));
                }

                // As with the description above, the photo name is preferred over other names for
                // the greeting.
                if (activity.order.getPhotoName() != null)
                {
                    tv_hi.setVisibility(View.VISIBLE);
                    tv_hi.setText(getString(R.string.hi_, activity.order.getPhotoName()));
                } else if (activity.order.getIePhotoFirstName() != null)
                {
                    tv_hi.setVisibility(View.VISIBLE);
                    tv_hi.setText(getString(R.string.hi_, activity.order.getIePhotoFirstName() + " " + activity.order.getIePhotoLastName()));
                }

                // Without a stored photo, the image view is hidden, and the "here is the photo"
                // label stays in its layout state.
                if (activity.order.getBase64photo() != null)
                {
                    byte[] bytes = Base64.decode(activity.order.getBase64photo(), Base64.DEFAULT);
                    iv_photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    tv_here_is_the_photo.setVisibility(View.VISIBLE);
                } else
                {
                    iv_photo.setVisibility(View.GONE);
                }

                try
                {
                    // The rejections are stored on the order as a JSON string. If it does not
                    // parse, the error is printed and no reason rows are added.
                    JSONArray rejections = new JSONArray(activity.order.getRejections());
                    setRejections(rejections);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }


            } catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void setRejections(JSONArray rejections) throws JSONException
    {
        // An empty array leaves the description hidden and adds nothing. Each entry needs string
        // fields "title" and "desc"; a missing one throws, which stops the loop but keeps the rows
        // already added.
        if (rejections.length() > 0)
        {
            tv_retake_description.setVisibility(View.VISIBLE);

            for (int i = 0; i < rejections.length(); i++)
            {
                JSONObject rejection = rejections.getJSONObject(i);

                View item = LayoutInflater.from(getActivity()).inflate(R.layout.reject_reason_item, null);
                TextView tv_title = item.findViewById(R.id.tv_title);
                tv_title.setText(rejection.getString("title"));

                TextView tv_description = item.findViewById(R.id.tv_description);
                tv_description.setText(rejection.getString("desc"));

                // Rows are appended to what the container already holds; nothing clears it first.
                ll_retake_reasons.addView(item);
            }
        }
    }

    private void getCurrentPhoto()
    {
        // The request is made only when the activity reports a network connection; otherwise a
        // message offers back or retry.
        if (App.isNetworkConnected(activity))
        {
            // Both the response and error listeners turn the progress state off again.
            setRequestInProgress(true);
            ServerManager.postGetCurrentPhoto(activity, activity.order, new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response)
                {
                    Log.e(TAG, response);


                    try
                    {
                        JSONObject jsonObject = new JSONObject(response);

                        // Only a response with success true is used. Its "response" object may
                        // carry "rejections" and must carry "image64".
                        if (jsonObject.getBoolean("success"))
                        {
                            JSONObject resp = jsonObject.getJSONObject("response");

                            if (resp.has("rejections"))
                            {
                                // This inner catch keeps a bad rejections array from blocking the
                                // image below.
                                try
                                {
                                    JSONArray rejections = resp.getJSONArray("rejections");
                                    setRejections(rejections);
                                } catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            // If "image64" is missing, the outer catch skips the image, and the
                            // progress state is still cleared afterward.
                            byte[] bytes = Base64.decode(resp.getString("image64"), Base64.DEFAULT);
                            iv_photo.setVisibility(View.VISIBLE);
                            tv_here_is_the_photo.setVisibility(View.VISIBLE);
                            iv_photo.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                        }
                    } catch (JSONException e)
                    {
                        e.printStackTrace();
                    }


                    // Reached whether parsing succeeded or failed, because the catch above handles
                    // JSON errors without returning.
                    setRequestInProgress(false);
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    Log.e(TAG, error.toString());
                    setRequestInProgress(false);
                }
            });
        } else
        {
            // The message is posted to the root view's queue so it is built on the UI thread.
            // Retry calls getCurrentPhoto again, which checks connectivity again, and Back calls
            // activity.goBack.
            activity.ll_root.post(new Runnable()
            {
                @Override
                public void run()
                {
                    message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null, getString(R.string.no_active_internet_connection), new MessageClickEvent()
                    {
                        @Override
                        public void onButtonClick()
                        {
                            activity.goBack(null);
                        }
                    }, new MessageClickEvent()
                    {
                        @Override
                        public void onButtonClick()
                        {
                            getCurrentPhoto();
                        }
                    });
                }
            });

        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.tv_submit_retakes:


                // Submitting retakes only moves on to the print and ship instructions screen;
                // nothing is sent from here.
                activity.setFragment(RootActivity.PRINT_SHIP_INSTRUCTIONS, false, false);
                break;
        }
    }
}
