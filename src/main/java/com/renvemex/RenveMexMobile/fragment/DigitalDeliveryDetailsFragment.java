/*
 * Collects the name, email, photo purpose and delivery option for a digital photo order, then
 * sends it on. Delivery options come from the server, are cached to a file by FileUtils, read back
 * into the array field and turned into radio buttons, one per product. On continue, the fields are
 * validated and copied into activity.order. A nonzero cost leads to the payment screen; a zero
 * cost submits the order at once and then opens the order-complete fragment. The position of each
 * radio button in rg_ship_options is also the index of its product in array.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.renvemex.RenveMexMobile.App;
import com.renvemex.RenveMexMobile.R;
import com.renvemex.RenveMexMobile.activity.RootActivity;
import com.renvemex.RenveMexMobile.manager.ServerManager;
import com.renvemex.RenveMexMobile.util.FileUtils;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;
import com.renvemex.RenveMexMobile.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DigitalDeliveryDetailsFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {

  private static final String TAG = "DigitalDeliveryDetails";
  /**
   * Saved-state keys, listed in the same order as the views passed to saveData in onDestroy and to
   * restoreData after the options load; both calls use KEYS with that same view order.
   */
  private static final String[] KEYS = {
      TAG + "_FNAME",
      TAG + "_LNAME",
      TAG + "_EMAIL",
      TAG + "_CONFIRM_EMAIL",
      TAG + "_PURPOSE",
      TAG + "_SHIP_OPTIONS"
  };
  private NiceSpinner ns_photo_purpose;
  private EditText et_first_name, et_last_name, et_email, et_confirm_email;
  private RadioGroup rg_ship_options;
  /**
   * Delivery products read back from the cached file; element i describes radio button i in
   * rg_ship_options.
   */
  private JSONArray array;

  @Override
  public String getFragmentId() {
    return String.valueOf(RootActivity.DIGITAL_DELIVERY_DETAILS);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.digital_delivery_details_fragment, null);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    View tv_continue = view.findViewById(R.id.tv_continue);
    TextView tv_confirm_email = view.findViewById(R.id.tv_confirm_email);

    et_first_name = view.findViewById(R.id.et_first_name);
    et_last_name = view.findViewById(R.id.et_last_name);
    et_email = view.findViewById(R.id.et_email);
    et_confirm_email = view.findViewById(R.id.et_confirm_email);

    ns_photo_purpose = view.findViewById(R.id.ns_photo_purpose);
    rg_ship_options = view.findViewById(R.id.rg_ship_options);

    et_first_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit resets the field to a white background.
        et_first_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    et_last_name.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        et_last_name.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    et_email.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both email fields are reset together because validate checks them as one pair through
        // validateEditText(EMAIL, et_email, et_confirm_email).
        et_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        et_confirm_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    et_confirm_email.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mirrors the et_email watcher so an edit in either field clears both.
        et_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        et_confirm_email.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // The resource array is copied into an ArrayList because Arrays.asList returns a fixed-size
    // list backed by the array.
    List<String> photoPurpose = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.photo_purpose)));
    ns_photo_purpose.attachDataSource(photoPurpose);
    ns_photo_purpose.setSelectedIndex(0);

    // The string resource is parsed as HTML so any markup in it is rendered rather than shown as
    // text.
    tv_confirm_email.setText(Html.fromHtml(getString(R.string.confirm_email_address_)));

    ns_photo_purpose.setOnItemSelectedListener(this);
    rg_ship_options.setOnCheckedChangeListener(this);

    // The fragment itself handles clicks; see onClick.
    tv_continue.setOnClickListener(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    activity.setNavigationOnTop(getString(R.string.back_to_review_photo));
    activity.setDescriptionOnTop(getString(R.string.digital_delivery_details));

    // Options are requested from the server each time this runs, since the radio buttons are built
    // only from a successful response.
    getDigitalDeliveryOptions();
  }

  private void getDigitalDeliveryOptions() {
    if (App.isNetworkConnected(activity)) {
      // Cleared again in both callbacks; a response that throws something other than JSONException
      // would skip the clearing.
      setRequestInProgress(true);

      ServerManager.postActionRequest(getActivity(), "getDigitalDeliveryOptions", new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          JSONObject jsonObject;

          try {
            jsonObject = new JSONObject(response);

            if (jsonObject.getBoolean("success")) {
              Log.e(TAG, "postDigitalDeliveryOptions success");
              Log.e(TAG, response);

              // The products are written to the file and then read back by setRadioGroup, rather
              // than passed to it directly.
              FileUtils.writeJsonArray(getActivity(), jsonObject.getJSONArray("products"), "DIGITAL_DELIVERY_OPTIONS");
              setRadioGroup();

              // Runs after setRadioGroup so that rg_ship_options already holds its buttons when
              // saved values are applied to the views.
              restoreData(KEYS, et_first_name, et_last_name, et_email, et_confirm_email, ns_photo_purpose, rg_ship_options);
            } else {
              Log.e(TAG, "postDigitalDeliveryOptions fail");
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }

          // Reached after success, a false "success" flag or a JSONException alike.
          setRequestInProgress(false);
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
          Log.e(TAG, error.toString());

          setRequestInProgress(false);
        }
      });
    } else {
      // The message is built inside a Runnable posted to ll_root, so it runs later on the UI
      // thread. Retry calls this method again, which repeats the network check.
      activity.ll_root.post(new Runnable() {
        @Override
        public void run() {
          message =
              new Message(activity, activity.ll_root,
                  getString(R.string.back),
                  getString(R.string.retry),
                  null,
                  getString(R.string.no_active_internet_connection),
                  new MessageClickEvent() {
                    @Override
                    public void onButtonClick() {
                      activity.goBack(null);
                    }
                  }, new MessageClickEvent() {
                @Override
                public void onButtonClick() {
                  getDigitalDeliveryOptions();
                }
              });
        }
      });
    }
  }

  private void submitOrder() {
    if (App.isNetworkConnected(activity)) {
      setRequestInProgress(true);

      // Sends the order and deviceData held by the activity; used only when the chosen option
      // costs nothing.
      ServerManager.postOrder("submitOrder", activity, activity.order, activity.deviceData, new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
          Log.e(TAG, response);

          try {
            // The parsed "response" object and its r_orderNumber are stored on the activity, where
            // DigitalOrderCompleteFragment reads orderNumber. If either key is missing, the
            // JSONException is printed and the screen stays here.
            activity.jsonObject = new JSONObject(response).getJSONObject("response");
            activity.orderNumber = activity.jsonObject.getString("r_orderNumber");

            activity.setFragment(RootActivity.DIGITAL_ORDER_COMPLETE, false, false);
          } catch (JSONException e) {
            e.printStackTrace();
          }

          setRequestInProgress(false);
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError e) {
          Log.e(TAG, e.toString());

          // Shows the Volley error's message with a single OK button.
          message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, e.getMessage(), null, null);

          setRequestInProgress(false);
        }
      });
    } else {
      activity.ll_root.post(new Runnable() {
        @Override
        public void run() {
          message =
              new Message(activity, activity.ll_root,
                  getString(R.string.back),
                  getString(R.string.retry),
                  null,
                  getString(R.string.no_active_internet_connection),
                  new MessageClickEvent() {
                    @Override
                    public void onButtonClick() {
                      activity.goBack(null);
                    }
                  }, new MessageClickEvent() {
                @Override
                public void onButtonClick() {
                  // Retry repeats the whole submission, including the network check.
                  submitOrder();
                }
              });
        }
      });
    }
  }

  private void setRadioGroup() throws JSONException {
    array = FileUtils.readJsonArray(activity, "DIGITAL_DELIVERY_OPTIONS");

    // Adds one button per product without clearing rg_ship_options first.
    for (int i = 0; i < array.length(); i++) {
      RadioButton radioButton = new RadioButton(activity);
      radioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));

      RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
      // setMargins takes pixels, so the 10 above and below is not scaled by screen density.
      layoutParams.setMargins(0, 10, 0, 10);

      radioButton.setLayoutParams(layoutParams);

      JSONObject object = array.getJSONObject(i);

      // Service name in bold, followed by the price and the description on a new line
      String msg = "<b>" + object.getString("service") + " (" + (object.getString("cost").equals("0") ? "free" : "$" + object.getString("cost")) + ")";
      // The built string always contains "(", so the bold tag is closed just before the price's
      // "(", the last one, as the service name may hold its own.
      msg = msg.contains("(") ? msg.substring(0, msg.lastIndexOf("(")) + "</b>" + msg.substring(msg.lastIndexOf("(")) : msg + "</b>";
      // The description goes on its own line, after the bold tag is closed. For example, service
      // "Email" with cost "4.99" and desc "Sent today" gives "<b>Email </b>($4.99)<br>Sent today".
      // A cost of exactly "0" shows "(free)"; "0.00" would show "($0.00)".
      msg += "<br>" + object.getString("desc");

      radioButton.setText(Html.fromHtml(msg));

      rg_ship_options.addView(radioButton);
    }
  }

  @Override
  public void onDestroy() {
    // Field values are saved before the base class tears down.
    saveData(KEYS, et_first_name, et_last_name, et_email, et_confirm_email, ns_photo_purpose, rg_ship_options);

    super.onDestroy();
  }

  private boolean validate() {
    // Every validator is called on its own before the results are combined, so no check is skipped
    // by && short-circuiting and each field gets its own result.
    boolean b_et_first_name = validateEditText(NAME, et_first_name);
    boolean b_et_last_name = validateEditText(NAME, et_last_name);
    boolean b_et_email = validateEditText(EMAIL, et_email, et_confirm_email);
    boolean b_ns_photo_purpose = validateNiceSpinner(ns_photo_purpose);
    boolean b_rg_ship_options = validateRadioGroup(rg_ship_options);

    return b_et_first_name &&
        b_et_last_name &&
        b_et_email &&
        b_ns_photo_purpose &&
        b_rg_ship_options;
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);

    switch (view.getId()) {
      case R.id.tv_continue:
        if (validate()) {
          activity.order.setPhotoFName(et_first_name.getText().toString());
          activity.order.setPhotoLName(et_last_name.getText().toString());
          activity.order.setEmail(et_email.getText().toString());
          activity.order.setPurpose(ns_photo_purpose.getText().toString());
          // Digital delivery always records zero printed photos.
          activity.order.setNumberOfPhotos("0");

          // Finds the checked button. Its child index selects the matching product in array, which
          // only holds if rg_ship_options contains nothing but the buttons added by setRadioGroup.
          for (int i = 0; i < rg_ship_options.getChildCount(); i++) {
            if (((RadioButton) rg_ship_options.getChildAt(i)).isChecked()) {

              try {
                JSONObject object = array.getJSONObject(i);

                activity.order.setShippingID(object.getInt("id"));
                activity.order.setShippingService(object.getString("service"));
                // The shipping price is stored with a "$" prefix, but the total cost keeps the raw
                // server string, because it is parsed as a number below.
                activity.order.setShippingPrice("$" + object.getString("cost"));
                activity.order.setTotalCost(object.getString("cost"));
              } catch (JSONException e) {
                e.printStackTrace();
              }
              break;
            }
          }

          // A cost of "4.99" parses to 4.99 and opens PAYMENT. "0" parses to 0.0, so the order is
          // submitted right away without payment.
          if (Double.parseDouble(activity.order.getTotalCost()) > 0) {
            activity.setFragment(RootActivity.PAYMENT, false, false);
          } else {
            submitOrder();
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    switch (parent.getId()) {
      case R.id.ns_photo_purpose:
        // Picking any purpose clears the spinner's error state.
        ns_photo_purpose.setError(false);
        break;
      default:
        break;
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int radioBtnId) {
    // Choosing a delivery option hides the soft keyboard left open from the text fields.
    App.hideKeyboard(activity);
  }
}
