/*
 * Loads the current photo for the activity's order from the server and shows it. onActivityCreated
 * sets the header and then calls getCurrentPhoto. getCurrentPhoto sends the order through
 * ServerManager.postGetCurrentPhoto, reads a JSON reply holding a success flag and a base64 string
 * under response.image64, and decodes that string into iv_photo. With no network it shows a
 * Message whose retry button calls getCurrentPhoto again. Tapping tv_my_order switches the
 * activity to the SELECT_APPLICANT fragment.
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

public class PhotoFragment extends BaseFragment {

	private static final String TAG = "PhotoFragment";

	private ImageView iv_photo;

	@Override
	public String getFragmentId() {
		return String.valueOf(RootActivity.PHOTO);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// Inflating with a null parent means the layout root's XML layout parameters are not
		// resolved against container.
		return inflater.inflate(R.layout.photo_fragment, null);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		View tv_my_order = view.findViewById(R.id.tv_my_order);
		// Kept as a field because the asynchronous response later writes the decoded bitmap into
		// it.
		iv_photo = view.findViewById(R.id.iv_photo);

		tv_my_order.setOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		activity.setNavigationOnTop(getString(R.string.back_to_my_order));
		// Either the order or its name can be null; in that case the description line is left as
		// it was.
		if (activity.order!= null && activity.order.getIeName()!= null){
		activity.setDescriptionOnTop(activity.order.getIeName());
		}
		// Runs on every onActivityCreated, so each re-creation of the activity issues a new
		// request.
		getCurrentPhoto();
	}

	private void getCurrentPhoto() {

		if (App.isNetworkConnected(activity)) {

			// The progress state is switched on before the call; both the response and the error
			// listeners switch it off again.
			setRequestInProgress(true);
			ServerManager.postGetCurrentPhoto(activity, activity.order,
					new Response.Listener<String>() {

						@Override
						public void onResponse(final String response) {
							Log.e(TAG, response);
							try {
								JSONObject responseJSONObject = new JSONObject(
										response);
								// getBoolean throws JSONException if "success" is missing or not a
								// boolean; the catch below only logs it.
								boolean success = responseJSONObject
										.getBoolean("success");
								// When success is false, nothing is drawn and iv_photo keeps
								// whatever the layout gave it.
								if(success){
									JSONObject jsonObject = responseJSONObject
											.getJSONObject("response");
									String image64 = jsonObject
											.getString("image64");
									byte[] decodeBuffer = Base64.decode(
											image64, Base64.DEFAULT);
									// decodeByteArray returns null if the bytes are not a
									// decodable image, which leaves the view without a bitmap.
									iv_photo.setImageBitmap(BitmapFactory
											.decodeByteArray(decodeBuffer, 0,
													decodeBuffer.length));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							} 
							
							// Placed after the try/catch so progress is cleared on success, on a
							// false flag and on a parse error alike.
							setRequestInProgress(false);
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(final VolleyError error) {
							Log.e(TAG, error.toString());
							setRequestInProgress(false);
						}
					});
		} else {
			// Posted to ll_root so the message is built on a later pass of the UI thread's queue
			// instead of inside the current lifecycle callback.
			activity.ll_root.post(new Runnable() {

				@Override
				public void run() {
					message = new Message(activity, activity.ll_root,
							getString(R.string.back),
							getString(R.string.retry), null,
							getString(R.string.no_active_internet_connection),
							new MessageClickEvent() {
								@Override
								public void onButtonClick() {
									activity.goBack(null);
								}
							}, new MessageClickEvent() {
								@Override
								public void onButtonClick() {
									// Retry re-enters getCurrentPhoto, which checks connectivity
									// again; if still offline, another message is built.
									getCurrentPhoto();
								}
							});
				}
			});
		}
	}

	@Override
	public void onClick(final View view) {
		super.onClick(view);
		switch (view.getId()) {

		case R.id.tv_my_order: {

			activity.setFragment(RootActivity.SELECT_APPLICANT, true, true);
			break;
		}

		default:
			break;
		}
	}
}
