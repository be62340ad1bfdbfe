/*
 * Shows the photo saved at the PHOTO_PATH preference and lets the user retake it, accept it, or
 * tap one of seven example views to read a popup about photo faults. Accepting stores the path on
 * the activity's order or passport according to active_sub_menu. It then either moves to the next
 * screen or posts the order through ServerManager.postOrder, via submitPhotoWithOrder or
 * submitRetakePhoto. A successful post stores r_orderNumber and the retake flag on the activity
 * before moving to a completion screen. showPopUp positions each popup from fl_photo's width, the
 * tapped or a fixed example view, and the yellow view's screen x.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.PreferencesManager;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.model.Order;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoReviewFragment extends BaseFragment {

	private static final String TAG = "PhotoReviewFragment";

	private ImageView iv_photo;

	/**
	 * Its measured width sets the popup width in showPopUp, so it is only meaningful after layout.
	 */
	private View fl_photo;

	/**
	 * Kept so showPopUp can find the example views by id at any later tap.
	 */
	private View root;

	@Override
	public String getFragmentId() {
		return String.valueOf(RootActivity.PHOTO_REVIEW);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.photo_review_fragment, null);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		root = view;
		TextView tv_compare_to_bad_photos = view
				.findViewById(R.id.tv_compare_to_bad_photos);
		View tv_retake_photo = view.findViewById(R.id.tv_retake_photo);
		View tv_my_photo_is_great = view.findViewById(R.id.tv_my_photo_is_great);
		iv_photo = view.findViewById(R.id.iv_photo);
		
		View perfect = view.findViewById(R.id.perfect);
		View not_white = view.findViewById(R.id.not_white);
		View too_big = view.findViewById(R.id.too_big);
		View yellow = view.findViewById(R.id.yellow);
		View too_small = view.findViewById(R.id.too_small);
		View busy = view.findViewById(R.id.busy);
		View shadow = view.findViewById(R.id.shadow);
		
		fl_photo = view.findViewById(R.id.fl_photo);

		// Html.fromHtml turns the markup in the string resource into styled text.
		tv_compare_to_bad_photos.setText(Html
				.fromHtml(getString(R.string.compare_to_bad_photos_)));
		// A NullPointerException while reading or decoding the photo is only logged, so setup
		// continues and the buttons below still get their listeners.
		try {
			iv_photo.setImageBitmap(BitmapFactory
					.decodeFile(PreferencesManager.getInstance(getActivity())
							.readString("PHOTO_PATH", null)));
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		tv_retake_photo.setOnClickListener(this);
		tv_my_photo_is_great.setOnClickListener(this);
		perfect.setOnClickListener(this);
		not_white.setOnClickListener(this);
		too_big.setOnClickListener(this);
		yellow.setOnClickListener(this);
		too_small.setOnClickListener(this);
		busy.setOnClickListener(this);
		shadow.setOnClickListener(this);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Fixed header for this screen; the content does not depend on the order.
		activity.setNavigationOnTop(getString(R.string.back_to_retake_photo));
		activity.setDescriptionOnTop(getString(R.string.did_you_take_a_great_photo));
	}
	
	private void submitPhotoWithOrder() {

		if (App.isNetworkConnected(activity)) {

			// On success progress stays on and the screen moves to ORDER_COMPLETE; every other
			// outcome clears it.
			setRequestInProgress(true);
			Response.Listener<String> listener = new Response.Listener<String>() {

				@Override
				public void onResponse(final String response) {
					Log.e(TAG, response);

					try {

						JSONObject responseJSONObject = new JSONObject(response);
						boolean success = responseJSONObject
								.getBoolean("success");

						if (success) {
							JSONObject jsonObject = responseJSONObject.getJSONObject("response");
							// The order number is left on the activity for the completion screen;
							// retake false marks this path apart from submitRetakePhoto, which
							// sets it true.
							activity.orderNumber = jsonObject.getString("r_orderNumber");
							activity.retake = false;
							activity.setFragment(RootActivity.ORDER_COMPLETE, false, false);
						} else {
							setRequestInProgress(false);
							Toast.makeText(activity, getString(R.string.fail),
									Toast.LENGTH_LONG).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						setRequestInProgress(false);
						Toast.makeText(activity, getString(R.string.exception),
								Toast.LENGTH_LONG).show();
					}
				}
			};

			Response.ErrorListener errorListener = new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					Log.e(TAG, error.toString());
					// Network or server errors show the Volley message with a single OK button and
					// no click handlers.
					message = new Message(activity, activity.ll_root, null,
							getString(R.string.ok), null, error.getMessage(),
							null, null);
					setRequestInProgress(false);
				}
			};
			
			// The first argument names the server action; the two submit methods share postOrder
			// and differ only in that name, the retake flag and the completion fragment.
			ServerManager.postOrder("submitPhotoWithOrder", activity,
					activity.order, activity.deviceData, listener, errorListener);
		} else {
			// Offline, the retry button calls submitPhotoWithOrder again, which rechecks
			// connectivity before posting.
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
									submitPhotoWithOrder();
								}
							});
				}
			});
		}
	}
	

	private void submitRetakePhoto() {
		if (App.isNetworkConnected(activity)) {

			// Same flow as submitPhotoWithOrder, but success goes to DIGITAL_ORDER_COMPLETE with
			// retake set to true.
			setRequestInProgress(true);
			Response.Listener<String> listener = new Response.Listener<String>() {

				@Override
				public void onResponse(final String response) {
					Log.e(TAG, response);

					try {

						JSONObject responseJSONObject = new JSONObject(response);
						boolean success = responseJSONObject
								.getBoolean("success");

						if (success) {

							JSONObject jsonObject = responseJSONObject
									.getJSONObject("response");
							activity.orderNumber = jsonObject
									.getString("r_orderNumber");
							activity.retake = true;
							activity.setFragment(
									RootActivity.DIGITAL_ORDER_COMPLETE,
									false, false);
						} else {
							setRequestInProgress(false);
							Toast.makeText(activity, getString(R.string.fail),
									Toast.LENGTH_LONG).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						setRequestInProgress(false);
						Toast.makeText(activity, getString(R.string.exception),
								Toast.LENGTH_LONG).show();
					}
				}
			};

			Response.ErrorListener errorListener = new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					Log.e(TAG, error.toString());
					message = new Message(activity, activity.ll_root, null,
							getString(R.string.ok), null, error.getMessage(),
							null, null);
					setRequestInProgress(false);
				}
			};

			ServerManager.postOrder("submitRetakePhoto", activity,
					activity.order, activity.deviceData, listener,
					errorListener);
		} else {

			// Unlike submitPhotoWithOrder, this offline message is built at once rather than
			// posted to ll_root.
			message = new Message(activity, activity.ll_root,
					getString(R.string.back), getString(R.string.retry), null,
					getString(R.string.no_active_internet_connection), new MessageClickEvent() {
						@Override
						public void onButtonClick() {
							activity.goBack(null);
						}
					}, new MessageClickEvent() {
						@Override
						public void onButtonClick() {
							submitRetakePhoto();
						}
					});
		}
	}

	// A negative pimpochka puts the pointer on the right side of the popup
	private synchronized void showPopUp(final View anchor, final int resource, final int pimpochka){
		// Builds a popup from puw_terms_conditions with the given text, picks which pointer image
		// shows from pimpochka, sizes it from fl_photo, and shows it at the yellow view's x and a
		// y derived from an anchor view.
		final Rect rect = new Rect();
		final int[] location = new int[2];
		int y = 0;
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		// Converts 22 and 10 to pixels by scaling with xdpi/160; for example xdpi 320 gives marg
		// 44 and pim 20.
		final int marg = Math.round((metrics.xdpi / 160) * 22);
		final int pim = Math.round((metrics.xdpi / 160) * 10);
		
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.puw_terms_conditions, null);
		// Taps on the popup content are routed to this fragment's onClick below.
		view.setOnClickListener(this);
		final TextView tv_text = view.findViewById(R.id.tv_text);
		tv_text.setText(resource);
		// getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
		// scaling it twice.
		tv_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_big));

		// Negative values hide the centre and bottom pointers: -1 and -2 show the top right-side
		// pointer, -3 and -4 the bottom one. Of positive values, 1 shows the left pointer and 3
		// the right; 0 and 2 keep the centre pointer.
		if(pimpochka < 0){
			view.findViewById(R.id.iv_pimpochka_center).setVisibility(View.GONE);
			view.findViewById(R.id.rl_pimpochka_bottom).setVisibility(View.GONE);
			view.findViewById(R.id.rl_pimpochka_right_side).setVisibility(View.VISIBLE);
			
			
			if(pimpochka == -1 || pimpochka ==-2){
				view.findViewById(R.id.iv_pimpochka_right_side_top).setVisibility(View.VISIBLE);
			}else if(pimpochka == -3){
				view.findViewById(R.id.iv_pimpochka_right_side_bot).setVisibility(View.VISIBLE);
			}else if(pimpochka == -4){
				view.findViewById(R.id.iv_pimpochka_right_side_bot).setVisibility(View.VISIBLE);
			}
		}else{
			if(pimpochka == 1){
				view.findViewById(R.id.iv_pimpochka_center).setVisibility(View.GONE);
				view.findViewById(R.id.iv_pimpochka_left).setVisibility(View.VISIBLE);
			}else if(pimpochka == 3){
				view.findViewById(R.id.iv_pimpochka_center).setVisibility(View.GONE);
				view.findViewById(R.id.iv_pimpochka_right).setVisibility(View.VISIBLE);
			}
		}
		
		
		if ( pw != null ) {
			pw.dismiss();
		}
		pw = new PopupWindow(view);
		// Width is fl_photo's width minus marg, or plus marg for a negative pimpochka; with a
		// width of 600 and marg 44 that gives 556 or 644.
		pw.setWidth(fl_photo.getMeasuredWidth() - ((pimpochka < 0) ? -marg : marg));
		pw.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		pw.setBackgroundDrawable(new BitmapDrawable());
		pw.setOutsideTouchable(true);
		
		View a = anchor;
		// pimpochka 0 anchors on the yellow view instead of the tapped one.
		if (pimpochka == 0){
			a = root.findViewById(R.id.yellow);
		} 
		
		// For -3 and -4 the position comes from a fixed neighbour instead of the tapped view:
		// too_big (-3) uses not_white, and shadow (-4) uses too_big.
		if(pimpochka == -3){
			root.findViewById(R.id.not_white).getWindowVisibleDisplayFrame(rect);
			root.findViewById(R.id.not_white).getLocationInWindow(location);
		} else if (pimpochka == -4){
			root.findViewById(R.id.too_big).getWindowVisibleDisplayFrame(rect);
			root.findViewById(R.id.too_big).getLocationInWindow(location);
		} else {
			a.getWindowVisibleDisplayFrame(rect);
			a.getLocationInWindow(location);
		}
		// The visible window frame is shifted by the anchor's position in the window, so rect.top
		// becomes the frame top plus the anchor's y.
		rect.offset(location[0], location[1]);
		// Measuring with zero (unspecified) specs gives the content's natural height, which the y
		// formula below needs.
		view.measure(0, 0);
		// y places the popup above the anchor, overlapping it by pim.
		y = rect.top - view.getMeasuredHeight() + pim;
		
		// Right-side popups replace that y with rect.top minus (48 scaled by xdpi/160 minus 1.5
		// times pd); with xdpi 320 and pd 10px that is rect.top minus 81.
		if (pimpochka < 0)
			y = (int) (rect.top - Math.round((metrics.xdpi / 160) * 48 - getResources().getDimension(R.dimen.pd)*1.5));
		
		
		int screen_loc[] = new int[2]; 
		View yellow = root.findViewById(R.id.yellow);
		// Every popup takes its x from yellow's screen position, so all of them line up with that
		// view horizontally.
		yellow.getLocationOnScreen(screen_loc);

		// Gravity 0 makes x and y plain offsets within ll_root's window.
		pw.showAtLocation(activity.ll_root, 0, screen_loc[0], y);
		// This flag is set here but not cleared in this method.
		activity.isMessageShowing = true;
	}
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {

		case R.id.tv_retake_photo: {
			// Retake returns to CAMERA.
			activity.setFragment(RootActivity.CAMERA, true, false);
			break;
		}

		case R.id.tv_my_photo_is_great: {

			// Each sub-menu stores the PHOTO_PATH preference on a different target and continues
			// to a different step.
			if (activity.active_sub_menu == RootActivity.RENEW_YOUR_PASSPORT_SUB_MENU) {
				// Renewal without an order puts the path on the activity's passport instead.
				if (activity.order == null) {
					activity.getPassport().setPhotoPath(PreferencesManager.getInstance(getActivity())
									.readString("PHOTO_PATH", null));
				} else {
					activity.order.setPhotoPath(PreferencesManager.getInstance(getActivity())
									.readString("PHOTO_PATH", null));
				}
				// mForceSendOrder skips PAYMENT and posts the order straight away.
				if (!activity.mForceSendOrder) {
					activity.setFragment(RootActivity.PAYMENT,
							false, false);
				} else {
					submitPhotoWithOrder();
				}
			} else if (activity.active_sub_menu == RootActivity.PRINT_SHIP_SUB_MENU) {
				// Print-and-ship and digital delivery create an empty Order when none exists
				// before storing the path.
				if (activity.order == null) {
					activity.order = new Order();
				}
				activity.order.setPhotoPath(PreferencesManager.getInstance(getActivity())
								.readString("PHOTO_PATH", null));
				activity.setFragment(
						RootActivity.ORDER_DETAILS, false, false);
			} else if(activity.active_sub_menu == RootActivity.SUBMIT_WITH_ORDER_SUB_MENU){
				// This branch and the retake branch rely on activity.order already being set.
				activity.order.setPhotoPath(PreferencesManager.getInstance(getActivity())
								.readString("PHOTO_PATH", null));
				submitPhotoWithOrder();
			} else if(activity.active_sub_menu == RootActivity.SUBMIT_RETAKES_SUB_MENU){
				activity.order.setPhotoPath(PreferencesManager.getInstance(getActivity())
								.readString("PHOTO_PATH", null));
				submitRetakePhoto();
			}else if(activity.active_sub_menu == RootActivity.DIGITAL_DELIVERY_SUB_MENU){
				if (activity.order == null) {
					activity.order = new Order();
				}
				activity.order.setPhotoPath(PreferencesManager.getInstance(getActivity())
								.readString("PHOTO_PATH", null));
				activity.setFragment(
						RootActivity.DIGITAL_DELIVERY_DETAILS, false, false);
			}
			break;
		}
		case R.id.not_white: {
			// Each example view opens its own text with a pointer code; see showPopUp for how each
			// code places the popup.
			showPopUp(view, R.string.background_not_white_, -2);
			break;
		}
		case R.id.yellow: {
			showPopUp(view, R.string.background_not_white_2, 1);

			break;
		}
		case R.id.shadow: {
			showPopUp(view, R.string.shadows_are_no_good_,
					-4);
			break;
		}
		case R.id.busy: {
			showPopUp(view, R.string.busy_background_,	3);
			break;
		}
		case R.id.perfect: {
			showPopUp(view, R.string.perfect_picture_,-1);
		
			break;
		}
		case R.id.too_big: {
			showPopUp(view, R.string.head_is_not_the_correct_, -3);
			break;
		}
		case R.id.too_small: {
			showPopUp(view, R.string.head_too_small_, 2);
			break;
		}
		case R.id.ll_puw_term_conditions:
			// Tapping the popup's own layout closes it if it is still showing.
			if (pw != null && pw.isShowing()) {
				pw.dismiss();
			}

			break;

		default:
			break;
		}
	}
}
