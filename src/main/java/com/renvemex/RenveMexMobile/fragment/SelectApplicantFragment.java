/*
 * Looks up the applicants for the order held on the activity and shows one row per applicant, with
 * a button chosen by its photo status. onActivityCreated clears the order's per-applicant fields
 * and calls postSubmitRetakes with the order's email and number. The response array is stored on
 * the activity, and processData builds the rows from it. Each button carries its row index as a
 * tag, so a click reads the same entry back from activity.jsonArray, copies it into activity.order
 * through setOrder with a status string and opens the screen for that status. Network and parse
 * failures end in a message, and no network offers Back or Retry.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SelectApplicantFragment extends BaseFragment {
  private static final String TAG = "SelectApplicant";

  private LinearLayout ll_applicants;

  @Override
  public String getFragmentId() {
    return String.valueOf(RootActivity.SELECT_APPLICANT);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.select_applicant_fragment, null);
  }

  @Override
  public void onViewCreated(View root, Bundle savedInstanceState) {
    super.onViewCreated(root, savedInstanceState);

    View tv_main_menu = root.findViewById(R.id.tv_main_menu);
    ll_applicants = root.findViewById(R.id.ll_applicants);

    tv_main_menu.setOnClickListener(this);
  }

  /**
   * Builds one row and appends it to ll_applicants. The action string picks the button: "Take
   * Photo", "Pending", "Approved" and "Retake" each get their own label, colours, order status and
   * next screen. Any other value leaves the button as inflated, with no listener.
   */
  private void addApplicant(int position, String applicantName, String action) {
    View row = LayoutInflater.from(getActivity()).inflate(R.layout.applicant_item, null);
    ((TextView) row.findViewById(R.id.tv_name)).setText(applicantName);

    TextView tv_button = row.findViewById(R.id.tv_button);
    // The row index stored as the tag is how each click handler finds its entry in
    // activity.jsonArray, so rows must be added in array order, as processData does.
    tv_button.setTag(position);

    if (action.equals("Take Photo")) {
      tv_button.setText(R.string.take_photo);

      tv_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {

            // Sets the chosen applicant on the activity before setOrder runs, because setOrder
            // reads from activity.jsonObject. If the lookup throws, the error is only logged and
            // the navigation below still runs.
            activity.jsonObject = activity.jsonArray.getJSONObject((Integer) view.getTag());
            Log.e(TAG, activity.jsonObject.toString());


            // Passing null clears the status, while each of the other buttons stores a status
            // text.
            setOrder(null);
          } catch (NullPointerException | JSONException e) {
            e.printStackTrace();
          }

          activity.setFragment(RootActivity.PRINT_SHIP_INSTRUCTIONS, false, false);
        }
      });
    } else if (action.equals("Pending")) {
      tv_button.setText(R.string.pending);
      tv_button.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
      tv_button.setBackgroundResource(R.drawable.selector_button_blue);

      tv_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {

            activity.jsonObject = activity.jsonArray.getJSONObject((Integer) view.getTag());
            Log.e(TAG, activity.jsonObject.toString());

            setOrder("Pending Review");
          } catch (NullPointerException | JSONException e) {
            e.printStackTrace();
          }

          // Pending and Approved both open the photo screen; only the status stored on the order
          // by setOrder tells the two apart.
          activity.setFragment(RootActivity.PHOTO, false, false);
        }
      });
    } else if (action.equals("Approved")) {
      tv_button.setText(R.string.approved);
      tv_button.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
      tv_button.setBackgroundResource(R.drawable.selector_button_green);

      tv_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {

            activity.jsonObject = activity.jsonArray.getJSONObject((Integer) view.getTag());
            Log.e(TAG, activity.jsonObject.toString());

            setOrder("Approved");
          } catch (NullPointerException | JSONException e) {
            e.printStackTrace();
          }

          activity.setFragment(RootActivity.PHOTO, false, false);
        }
      });
    } else if (action.equals("Retake")) {
      tv_button.setText(R.string.retake);
      tv_button.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
      tv_button.setBackgroundResource(R.drawable.selector_button_red);

      tv_button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          try {

            activity.jsonObject = activity.jsonArray.getJSONObject((Integer) view.getTag());
            Log.e(TAG, activity.jsonObject.toString());

            setOrder("Requires Retake");
          } catch (NullPointerException | JSONException e) {
            e.printStackTrace();
          }

          // Retake stores "Requires Retake" and is the only action that opens ORDER_RETAKE.
          activity.setFragment(RootActivity.ORDER_RETAKE, false, false);
        }
      });
    }

    ll_applicants.addView(row);
  }

  /**
   * Copies only the keys present in the selected entry. Missing fields keep whatever the order
   * held before, and onActivityCreated set most of them to null.
   */
  private void setOrder(String status) {
    try {
      activity.order.setIeStatus(status);

      if (activity.jsonObject.has("traveler_name"))
        activity.order.setIeName(activity.jsonObject.getString("traveler_name"));
      if (activity.jsonObject.has("traveler_fname"))
        activity.order.setIePhotoFirstName(activity.jsonObject.getString("traveler_fname"));
      if (activity.jsonObject.has("traveler_lname"))
        activity.order.setIePhotoLastName(activity.jsonObject.getString("traveler_lname"));
      if (activity.jsonObject.has("ship_fname"))
        activity.order.setIeShipFName(activity.jsonObject.getString("ship_fname"));
      if (activity.jsonObject.has("ship_lname"))
        activity.order.setIeShipLName(activity.jsonObject.getString("ship_lname"));
      if (activity.jsonObject.has("orderno"))
        activity.order.setIePrevOrderNo(activity.jsonObject.getString("orderno"));

      // prevOrderNo falls back to orderno when it is absent or empty, or when it contains "null"
      // and orderno exists; for example, a prevOrderNo of "null" with orderno "1234" stores
      // "1234". If prevOrderNo is absent or empty and orderno is missing too, getString throws,
      // the catch logs it and the final setIePrevOrderNo is skipped.
      String prevOrderNo = null;
      if (activity.jsonObject.has("prevOrderNo"))
        prevOrderNo = activity.jsonObject.getString("prevOrderNo");

      if (prevOrderNo == null || prevOrderNo.length() == 0 || (prevOrderNo.contains("null") && activity.jsonObject.has("orderno")))
        prevOrderNo = activity.jsonObject.getString("orderno");

      activity.order.setIePrevOrderNo(prevOrderNo);

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    activity.setNavigationOnTop(getString(R.string.back_to_order_lookup));
    activity.setDescriptionOnTop(getString(R.string.select_applicant));

    // Clears the per-applicant fields left from an earlier pick, so that setOrder starts from
    // empty values on this visit.
    if (activity.order != null) {
      activity.order.setIeStatus(null);
      activity.order.setIeName(null);
      activity.order.setIeFName(null);
      activity.order.setIeLName(null);
      activity.order.setIeShipFName(null);
      activity.order.setIeShipLName(null);
      activity.order.setIePrevOrderNo(null);
    }

    postSubmitRetakes();
  }

  /**
   * Keeps the whole array on the activity, since the row buttons read their entries from it by
   * index. An entry missing a name or photo_status throws and is skipped, so no row is added for
   * it, but later rows still use their own array indexes.
   */
  private void processData(final JSONArray jsonArray) {
    activity.jsonArray = jsonArray;

    for (int i = 0; i < jsonArray.length(); i++) {
      try {
        JSONObject jsonObject = activity.jsonArray.getJSONObject(i);
        String fullName = jsonObject.getString("traveler_fname") + " " + jsonObject.getString("traveler_lname");

        addApplicant(i, fullName, jsonObject.getString("photo_status"));
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  private void postSubmitRetakes() {
    if (App.isNetworkConnected(activity)) {
      setRequestInProgress(true);

      ServerManager.postSubmitRetakes(activity, activity.order.getIeEmail(), activity.order.getIeOrderNo(), new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
          try {
            Log.e(TAG, s);

            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("success")) {
              // The response field is re-parsed from its string form, so it may arrive either as a
              // JSON array or as a string holding one. Anything that is not an array shows the
              // generic exception message.
              Object object = new JSONTokener(jsonObject.get("response").toString()).nextValue();
              if (object instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) object;
                // A single-element array may carry an error: its error_note is kept on the
                // activity, and rows are built only when the note contains neither "found" nor
                // "problem". An empty array makes getJSONObject(0) throw, which lands in the catch
                // and shows the exception message. Longer arrays are shown without checking any
                // notes.
                if (jsonArray.length() <= 1) {
                  JSONObject o = jsonArray.getJSONObject(0);
                  String note = o.getString("error_note");
                  activity.orderErrorMessage = note;

                  if (note != null && !note.contains("found") && !note.contains("problem")) {
                    processData(jsonArray);
                  }

                } else processData(jsonArray);

                setRequestInProgress(false);
              } else {
                message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, getString(R.string.exception), null, null);
                setRequestInProgress(false);
              }
            } else {
              // A false success flag only clears the progress state; no message is shown.
              setRequestInProgress(false);
            }
          } catch (JSONException e) {
            e.printStackTrace();
            message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, getString(R.string.exception), null, null);
            setRequestInProgress(false);
          }
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
          Log.e(TAG, volleyError.toString());
          message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, volleyError.getMessage(), null, null);
          setRequestInProgress(false);
        }
      });
    } else {
      activity.ll_root.post(new Runnable() {
        @Override
        public void run() {
          // Back leaves through activity.goBack; Retry calls postSubmitRetakes again, which
          // rechecks the connection.
          message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null, getString(R.string.no_active_internet_connection), new MessageClickEvent() {
            @Override
            public void onButtonClick() {
              activity.goBack(null);
            }
          }, new MessageClickEvent() {
            @Override
            public void onButtonClick() {
              postSubmitRetakes();
            }
          });
        }
      });
    }
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.tv_main_menu:
        // Returns to the main screen through the activity; no other view in this fragment's own
        // layout is routed here.
        activity.setFragment(RootActivity.MAIN, true, false);
        break;
      default:
        break;
    }
  }

}
