/*
 * Collects an order number and email, checks both fields, then posts them to the server and routes
 * on the reply. A click on the check-status view runs validate and then postOrderStatus. A
 * successful reply is stored in activity.jsonObject, which OrderStatusResultFragment reads after
 * this fragment switches to RootActivity.ORDER_STATUS_RESULT. Failures and a missing connection
 * are shown through a Message dialog. The in-progress state is cleared on each path that sends a
 * request and then stays on this screen.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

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

public class OrderStatusFragment extends BaseFragment {

	private static final String TAG = "OrderStatusFragment";

	private EditText et_order_number;
	private EditText et_email;

	public String getFragmentId() {
		return String.valueOf(RootActivity.ORDER_STATUS);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.order_status_fragment, null);
	}

	public void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		View tv_check_status = rootView.findViewById(R.id.tv_check_status);
		et_order_number = rootView.findViewById(R.id.et_order_number);
		et_email = rootView.findViewById(R.id.et_email);
		et_order_number.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// Any edit resets the field to a white background, so a background color set on the
			// field earlier is replaced as soon as the user types.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				et_order_number.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
			}
		});
		et_email.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				et_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
			}
		});
		tv_check_status.setOnClickListener(this);
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity.setNavigationOnTop(getString(R.string.back_to_main));
		activity.setDescriptionOnTop(getString(R.string.order_status_check));
	}

	private void postOrderStatus() {
		// With no connection nothing is sent, and the else branch offers Back and Retry instead.
		if (App.isNetworkConnected(activity)) {
			setRequestInProgress(true);
			ServerManager.postOrderStatus(activity, et_order_number.getText().toString(), et_email.getText().toString(),
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							Log.e(TAG, response);
							try {
								// The inner "response" object is kept on the activity because the
								// result fragment reads all of its fields from
								// activity.jsonObject.
								activity.jsonObject = new JSONObject(response).getJSONObject("response");
								if (activity.jsonObject.has("error_note")) {
									String errorNote = activity.jsonObject.getString("error_note");
									// Only an error_note containing "found" or "problem" counts as
									// a failed lookup. For example, "Order not found" shows the
									// not-found message and stays here, while any other note still
									// opens the result screen.
									if (errorNote != null && (errorNote.contains("found") || errorNote.contains("problem"))) {
										message = new Message(activity, activity.ll_root, null, getString(R.string.ok),
													getString(R.string.order_not_found),
													getString(R.string.we_were_not_able_to_find_),
													null, null);
										setRequestInProgress(false);
									} else {
										activity.setFragment(RootActivity.ORDER_STATUS_RESULT, false, false);
									}
								} else {
									activity.setFragment(RootActivity.ORDER_STATUS_RESULT, false, false);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null,
										getString(R.string.exception), null, null);
								setRequestInProgress(false);
							}
						}
					}, new Response.ErrorListener() {
									@Override
									public void onErrorResponse(VolleyError error) {
										Log.e(TAG, error.toString());
										message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null,
												error.getMessage(), null, null);
										setRequestInProgress(false);
									}
								}
					);
		} else {
			// The dialog is posted to the root layout's message queue, so it is built on the UI
			// thread. Retry calls postOrderStatus again, which rechecks the connection before
			// sending.
			activity.ll_root.post(new Runnable() {
				public void run() {
					message = new Message(activity, activity.ll_root, getString(R.string.back),
							getString(R.string.retry), null, getString(R.string.no_active_internet_connection),
							new MessageClickEvent() {
								@Override
								public void onButtonClick() {
									activity.goBack(null);
								}
							},
							new MessageClickEvent() {
								@Override
								public void onButtonClick() {
									postOrderStatus();
								}
							});
				}
			});
		}
	}

	private boolean validate() {
		// Both checks run before their results are combined, so each field gets validated even
		// when the first fails. Writing validateEditText(...) && validateEditText(...) would skip
		// the email check whenever the order number fails.
		boolean v1 = validateEditText(ORDER_NUMBER, et_order_number);
        boolean v2 = validateEditText(EMAIL, et_email);
		return v1 && v2;
	}

	public void onClick(View view) {
		super.onClick(view);
		int viewId = view.getId();
		// Only the check-status view starts a request, and only once both fields pass validation.
		if (viewId == R.id.tv_check_status) {
			if (validate()) {
				postOrderStatus();
			}
		}
	}
}
