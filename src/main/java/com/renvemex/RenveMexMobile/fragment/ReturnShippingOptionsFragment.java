/*
 * Lets the user pick a return shipping option from a list fetched from the server, then records
 * the choice on the activity's passport. onActivityCreated triggers the request. On success the
 * products array is written to a file, read back into jsonArray and turned into one radio button
 * per entry; only after that is the saved selection restored. On Continue the checked button's
 * position indexes the same jsonArray, so button order must match array order. Without a network,
 * a message offers Back or Retry instead.
 */
package com.renvemex.RenveMexMobile.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnShippingOptionsFragment extends BaseFragment {
  private static final String TAG = "ReturnShippingOptions";
  /**
   * Single key for the radio group's saved selection, shared by restoreData after the buttons are
   * built and by saveData in onDestroy.
   */
  private static final String[] KEYS = {"ReturnShippingOptions_SHIPPING_OPTIONS"};

  private RadioGroup rg_shipping_options;
  /**
   * Holds the options as read back from the file in setRadioGroup. onClick reads it by radio
   * position, so it is only filled after a successful response.
   */
  private JSONArray jsonArray;

  @Override
  public String getFragmentId() {
    return String.valueOf(RootActivity.RETURN_SHIPPING_OPTIONS);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.return_shipping_options, null);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    View tv_continue = view.findViewById(R.id.tv_continue);
    rg_shipping_options = view.findViewById(R.id.rg_shipping_options);

    tv_continue.setOnClickListener(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    activity.setNavigationOnTop(getString(R.string.back_to_select_inbound_shipping));
    activity.setDescriptionOnTop(getString(R.string.select_return_shipping_option));

    GetReturnShippingOptions();
  }

  private void GetReturnShippingOptions() {
    if (App.isNetworkConnected(activity)) {
      // Marks the request as running. Every outcome of the callbacks below clears it again,
      // including a false success flag and a JSON parse error.
      setRequestInProgress(true);

      ServerManager.postActionRequest(getActivity(), "getReturnShippingOptions", new Response.Listener<String>() {
        @Override
        public void onResponse(String s) {
          try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getBoolean("success")) {
              Log.e(TAG, "postGetReturnShippingOptions success");
              Log.e(TAG, s);

              // The products array goes through a file, and setRadioGroup reads it back from
              // there, so the field and the buttons both come from the stored copy. The restore
              // comes after the buttons exist because the saved selection refers to them.
              FileUtils.writeJsonArray(getActivity(), jsonObject.getJSONArray("products"), "RETURN_SHIPPING_OPTIONS");
              setRadioGroup();
              restoreData(KEYS, rg_shipping_options);

            } else {
              Log.e(TAG, "postGetReturnShippingOptions fail");
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
          setRequestInProgress(false);
        }
      }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {
          Log.e(TAG, volleyError.toString());
          setRequestInProgress(false);
        }
      });
    } else {
      activity.ll_root.post(new Runnable() {
        @Override
        public void run() {
          // Back leaves through activity.goBack; Retry calls this method again, which rechecks the
          // connection before sending.
          message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null, getString(R.string.no_active_internet_connection), new MessageClickEvent() {
            @Override
            public void onButtonClick() {
              activity.goBack(null);
            }
          }, new MessageClickEvent() {
            @Override
            public void onButtonClick() {
              GetReturnShippingOptions();
            }
          });
        }
      });
    }
  }

  /**
   * A JSONException from any entry stops the loop and reaches onResponse's catch, leaving the
   * buttons added up to that point.
   */
  private void setRadioGroup() throws JSONException {
    jsonArray = FileUtils.readJsonArray(activity, "RETURN_SHIPPING_OPTIONS");

    for (int i = 0; i < jsonArray.length(); i++) {
      RadioButton radioButton = new RadioButton(activity);
      radioButton.setTextColor(ContextCompat.getColor(activity, R.color.black));

      RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.setMargins(0, 10, 0, 10);
      radioButton.setLayoutParams(params);

      JSONObject json = jsonArray.getJSONObject(i);
      // Only the service name is bold. If it contains a parenthesis, the bold is closed just
      // before it and the parenthesised part is set in italics, so for "Express (2 days)" only
      // "Express " is bold and "(2 days)" is italic; otherwise the bold is simply closed after the
      // name.
      String service = "<b>" + json.getString("service");

      if (service.contains("(")) {
        service = service.replace("(", "</b><i>(").replace(")", ")</i>");
      } else service += "</b>";

      // A cost of exactly "0" shows no price. Any other value is parsed as a double and printed
      // with two decimals, so "12.5" becomes "$12.50 - " in front of the description.
      String cost = json.getString("cost").equals("0") ? "" : String.format("$%.2f", Double.parseDouble(json.getString("cost"))) + " - ";
      String text = service + "<br>" + cost + json.getString("desc");

      radioButton.setText(Html.fromHtml(text));

      rg_shipping_options.addView(radioButton);
    }
  }

  @Override
  public void onDestroy() {
    saveData(KEYS, rg_shipping_options);
    super.onDestroy();
  }

  private boolean validate() {
    return validateRadioGroup(rg_shipping_options);
  }

  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {
      case R.id.tv_continue:
        if (validate()) {
          try {
            // The checked button's index in the group goes straight into jsonArray, which matches
            // because setRadioGroup added one button per entry in array order.
            int position = getRadioGroupSelectedPosition(rg_shipping_options);
            JSONObject json = jsonArray.getJSONObject(position);
            // Id, cost, row, description and title all come from the same entry, so the passport
            // holds a consistent snapshot of the chosen option.
            activity.getPassport().setReturnShippingChoiceID(json.getString("id"));
            activity.getPassport().setReturnShippingCost(json.getString("cost"));
            activity.getPassport().setReturnShippingRow(position);
            activity.getPassport().setReturnShippingDesc(json.getString("desc"));
            activity.getPassport().setReturnShippingTitle(json.getString("service"));
          } catch (JSONException e) {
            e.printStackTrace();
          }

          activity.setFragment(RootActivity.GOVERNMENT_FEE_PAYMENT, false, false);
        }
      default:
        break;
    }
  }

}
