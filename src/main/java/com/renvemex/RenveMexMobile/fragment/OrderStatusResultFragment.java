/*
 * Renders the order lookup result held in activity.jsonObject, which OrderStatusFragment fills
 * before it switches here. onActivityCreated sets four header lines from required fields. It then
 * builds one TextView per key of traveler_name, appending photo status and per-traveler passport
 * and visa product lines with their status and estimate. The main-menu view returns to
 * RootActivity.MAIN. A JSONException in the required fields stops the whole rendering.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatusResultFragment extends BaseFragment {
	
	private TextView tv_order_number;
	private TextView tv_order_date;
	private TextView tv_primary_contact;
    private LinearLayout ll_travelers;
    private TextView tv_return_shipping;

	public String getFragmentId() {
		return String.valueOf(101);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.order_status_result_fragment, null);
	}

	public void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		View tv_main_menu = rootView.findViewById(R.id.tv_main_menu);
		tv_order_number = rootView.findViewById(R.id.tv_order_number);
		tv_order_date = rootView.findViewById(R.id.tv_order_date);
		tv_primary_contact = rootView.findViewById(R.id.tv_primary_contact);
        ll_travelers = rootView.findViewById(R.id.ll_travelers);
        tv_return_shipping = rootView.findViewById(R.id.tv_return_shipping);
		tv_main_menu.setOnClickListener(this);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity.setNavigationOnTop(getString(R.string.back_to_main));
		activity.setDescriptionOnTop(getString(R.string.order_details));

        // Each getString below throws JSONException if its field is missing. That jumps to the
        // outer catch, so lines already set stay shown and the traveler list stays empty.
        try {
            tv_order_number.setText(getString(R.string.order_number_, activity.jsonObject.getString("order_number")));
            tv_order_date.setText(getString(R.string.order_date_, activity.jsonObject.getString("date_ordered")));
            tv_primary_contact.setText(getString(R.string.primary_contact_, activity.jsonObject.getString("primary_contact")));
            tv_return_shipping.setText(getString(R.string.return_shipping_, activity.jsonObject.getString("outbound_delivery_phrase")));

            JSONObject travelers = null;
            JSONArray procPhotoApp = null;
            JSONObject pptProduct = null;
            JSONObject pptStatusImg = null;
            JSONObject pptEst = null;
            JSONObject visaProduct = null;
            JSONObject visaStatusImg = null;
            JSONObject visaEst = null;
            // Each optional section is read only when present and stays null otherwise, and a null
            // turns off the matching block in the loop below.
            if (activity.jsonObject.has("traveler_name")) {
                travelers = activity.jsonObject.getJSONObject("traveler_name");
            }

           if (activity.jsonObject.has("proc_photoapp")) {
               procPhotoApp = activity.jsonObject.getJSONArray("proc_photoapp");
           }
            if (activity.jsonObject.has("ppt_product")) {
                pptProduct = activity.jsonObject.getJSONObject("ppt_product");
            }
            if (activity.jsonObject.has("ppt_status_img")) {
                pptStatusImg = activity.jsonObject.getJSONObject("ppt_status_img");
            }
            if (activity.jsonObject.has("ppt_est")) {
                pptEst = activity.jsonObject.getJSONObject("ppt_est");
            }
            if (activity.jsonObject.has("visa_product")) {
                visaProduct = activity.jsonObject.getJSONObject("visa_product");
            }
            if (activity.jsonObject.has("visa_status_img")) {
                visaStatusImg = activity.jsonObject.getJSONObject("visa_status_img");
            }
            if (activity.jsonObject.has("visa_est")) {
                visaEst = activity.jsonObject.getJSONObject("visa_est");
            }

            // Without traveler_name only the four header lines are shown.
            if (travelers == null) {
                return;
            }

            Iterator<String> keys = travelers.keys();
            // key is the 1-based traveler number in iteration order. It labels the traveler and
            // also selects that traveler's entries in the other sections; for example, the second
            // traveler reads proc_photoapp index 1 and ppt_product key "2".
            int key = 0;
            while(keys.hasNext()) {
                // The pre-increment makes the first label use 1, and the traveler's value text is
                // appended directly after the formatted label.
                String travelerInfo = getString(R.string.traveler_, ++key) + travelers.getString(keys.next());
                TextView textField = new TextView(activity);
                textField.setTextColor(ContextCompat.getColor(activity, R.color.black));
                textField.setPadding(0,20,0,0);
                // getTextSize returns pixels, so the size is set with COMPLEX_UNIT_PX to match the
                // order-number line. The top padding of 20 is also in pixels.
                textField.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv_order_number.getTextSize());
                // product details are only listed when photo processing info is present
                if (procPhotoApp != null) {
                    // proc_photoapp is an array matched by position, so it needs at least as many
                    // entries as traveler_name has keys. A shorter array throws here, and the
                    // outer catch ends the loop, leaving later travelers out.
                    JSONObject procInfo = procPhotoApp.getJSONObject(key - 1);
                    if (procInfo.has("photo_status")) {
                        String photoStatus = getString(R.string.photo_status_, procInfo.getString("photo_status"));
                        travelerInfo += "\n - "+ photoStatus;
                    }
                    if (pptProduct != null){
                        try {
                            // ppt_product maps the traveler number to an object of items keyed "1"
                            // to "9", and keys outside that range are never read. For example,
                            // {"1":{"1":"Book","3":"Card"}} gives two item lines for traveler 1.
                            // Each item is followed by a status line and an estimate line when
                            // ppt_status_img and ppt_est hold the same traveler and item keys.
                            if (pptProduct.has(Integer.toString(key))) {
                                for (int ii = 1; ii < 10; ii++) {
                                    if (pptProduct.getJSONObject(Integer.toString(key)).has(Integer.toString(ii))) {
                                        travelerInfo += "\n - " + pptProduct.getJSONObject(Integer.toString(key)).getString(Integer.toString(ii));
                                        if (pptStatusImg != null) {
                                            if ((pptStatusImg.has(Integer.toString(key))) && (pptStatusImg.getJSONObject(Integer.toString(key)).has(Integer.toString(ii)))) {
                                                travelerInfo += "\n   " + getString(R.string.status_, pptStatusImg.getJSONObject(Integer.toString(key)).getString(Integer.toString(ii)));
                                            }
                                        }
                                        if (pptEst != null) {
                                            if ((pptEst.has(Integer.toString(key))) && (pptEst.getJSONObject(Integer.toString(key)).has(Integer.toString(ii)))) {
                                                travelerInfo += "\n   " + getString(R.string.estimated_, pptEst.getJSONObject(Integer.toString(key)).getString(Integer.toString(ii)));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // This inner catch keeps a malformed passport entry inside this
                            // section, so the visa lines and later travelers still render.
                            e.printStackTrace();
                        }
                    }

                    if (visaProduct != null) {
                        try {
                            // Visa items use the same layout as the passport block, with the
                            // traveler number mapping to items "1" to "9". visa_status_img and
                            // visa_est supply the extra status and estimate lines.
                            if (visaProduct.has(Integer.toString(key))) {
                                for (int ii = 1; ii < 10; ii++) {
                                    if (visaProduct.getJSONObject(Integer.toString(key)).has(Integer.toString(ii))) {
                                        travelerInfo += "\n - " + visaProduct.getJSONObject(Integer.toString(key)).getString(Integer.toString(ii));
                                        if (visaStatusImg != null) {
                                            if ((visaStatusImg.has(Integer.toString(key))) && (visaStatusImg.getJSONObject(Integer.toString(key)).has(Integer.toString(ii)))) {
                                                travelerInfo += "\n   " + getString(R.string.status_, visaStatusImg.getJSONObject(Integer.toString(key)).getString(Integer.toString(ii)));
                                            }
                                        }
                                        if (visaEst != null) {
                                            if ((visaEst.has(Integer.toString(key))) && (visaEst.getJSONObject(Integer.toString(key)).has(Integer.toString(ii)))) {
                                                travelerInfo += "\n   " + getString(R.string.estimated_, visaEst.getJSONObject(Integer.toString(key)).getString(Integer.toString(ii)));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }


                textField.setText(travelerInfo);
                // Each traveler's view is appended to ll_travelers in the order the key iterator
                // returns the keys.
                ll_travelers.addView(textField);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}

	public void onClick(View view) {
		super.onClick(view);
		int viewId = view.getId();
		// Only the main-menu view is handled here, and other clicks reach only the base handler.
		if (viewId == R.id.tv_main_menu) {
			activity.setFragment(RootActivity.MAIN, true, false);
		}
	}
}
