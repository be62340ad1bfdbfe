/*
 * Takes an email and an order number, checks both, posts them through ServerManager, and routes
 * the reply to applicant selection or the not-found screen on the hosting RootActivity. Results
 * are left in activity fields (jsonArray, order, orderErrorMessage, orderNumber) for the next
 * screen. On first creation the fields can be prefilled from the BUNDLE_EMAIL and BUNDLE_ORDER_ID
 * arguments. After that, restoreData applies the values saved under KEYS, which were written in
 * onDestroy.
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
import com.renvemex.RenveMexMobile.model.Order;
import com.renvemex.RenveMexMobile.view.message.Message;
import com.renvemex.RenveMexMobile.view.message.MessageClickEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubmitWithOrderFragment extends BaseFragment {
   /**
    * These argument keys are read only in onActivityCreated, and only when there is no saved
    * state.
    */
   public static final String BUNDLE_EMAIL = "BUNDLE_EMAIL";
   public static final String BUNDLE_ORDER_ID = "BUNDLE_ORDER_ID";
   /**
    * The keys differ from those of the retakes screen, so the two screens keep separate saved text
    * even though they share a layout.
    */
   private static final String[] KEYS = {"SubmitWithOrder_EMAIL", "SubmitWithOrder_ORDER_NUMBER"};
   private static final String TAG = "SubmitWithOrder";
   private EditText et_email;
   private EditText et_order;

   public String getFragmentId() {
      return String.valueOf(RootActivity.SUBMIT_WITH_ORDER);
   }

   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      return layoutInflater.inflate(R.layout.submit_with_order_fragment, null);
   }

   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      View accessOrderView = view.findViewById(R.id.tv_access_order);
      this.et_email = view.findViewById(R.id.et_email);
      this.et_order = view.findViewById(R.id.et_order);
      this.et_email.addTextChangedListener(new TextWatcher() {
         public void afterTextChanged(Editable editable) {
         }

         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            et_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
         }
      });
      this.et_order.addTextChangedListener(new TextWatcher() {
         public void afterTextChanged(Editable editable) {
         }

         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            et_order.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
         }
      });
      accessOrderView.setOnClickListener(this);
   }

   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      this.activity.setNavigationOnTop(getString(R.string.back_to_select_service));
      this.activity.setDescriptionOnTop(getString(R.string.submit_with_order));
      // Arguments fill the fields only on a fresh start. restoreData runs afterwards, so anything
      // it writes replaces the argument values.
      if (bundle == null && getArguments() != null) {
         this.et_email.setText(getArguments().getString(BUNDLE_EMAIL, ""));
         this.et_order.setText(getArguments().getString(BUNDLE_ORDER_ID, ""));
      }
      restoreData(KEYS, this.et_email, this.et_order);
   }

   private void postSubmitWithOrder() {
      if (App.isNetworkConnected(this.activity)) {
         // In-progress is cleared only on the failure paths, never on a screen switch.
         setRequestInProgress(true);
         ServerManager.postSubmitWithOrder(this.activity, this.et_email.getText().toString(), this.et_order.getText().toString(), new Response.Listener<String>() {
            public void onResponse(String response) {
               Log.e(TAG, response);
               try {
                  JSONObject responseObject = new JSONObject(response);
                  // A missing "success" key throws into the catch. A false value silently ends the
                  // in-progress state.
                  if (responseObject.getBoolean("success")) {
                     // Here "response" must be an array. A single object throws a JSONException,
                     // which ends the request with the failure message.
                     JSONArray responseArray = responseObject.getJSONArray("response");
                     // Zero or one entry is treated as a possible error reply; two or more are
                     // taken as applicants.
                     if (responseArray.length() <= 1) {
                        // An empty array, or a lone entry without "error_note", throws here, and
                        // no screen change happens; the failure message shows instead.
                        String errorNote = responseArray.getJSONObject(0).getString("error_note");
                        activity.orderErrorMessage = errorNote;
                        // Example: "No order found" contains "found", so it goes to
                        // ORDER_NOT_FOUND, and a note with "problem" goes there too. Any other
                        // note leads to applicant selection.
                        if (errorNote.contains("found")) {
                           activity.setFragment(RootActivity.ORDER_NOT_FOUND, false, false);
                        } else if (errorNote.contains("problem")) {
                           activity.setFragment(RootActivity.ORDER_NOT_FOUND, false, false);
                        } else {
                           // The single entry is stored so SELECT_APPLICANT has the array. The new
                           // Order carries only the typed email and order number.
                           activity.jsonArray = responseArray;
                           activity.order = new Order();
                           activity.order.setIeEmail(et_email.getText().toString());
                           activity.order.setIeOrderNo(et_order.getText().toString());
                           activity.setFragment(RootActivity.SELECT_APPLICANT, false, false);
                        }
                     } else {
                        // For two or more entries no error note is read at all.
                        activity.jsonArray = responseArray;
                        activity.order = new Order();
                        activity.order.setIeEmail(et_email.getText().toString());
                        activity.order.setIeOrderNo(et_order.getText().toString());
                        activity.setFragment(RootActivity.SELECT_APPLICANT, false, false);
                     }
                  } else {
                     setRequestInProgress(false);
                  }
               } catch (JSONException e) {
                  e.printStackTrace();
                  message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, getString(R.string.exception), null, null);
                  setRequestInProgress(false);
               }
            }
         }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
               Log.e(TAG, volleyError.toString());
               // The error's full toString text is shown, where the retakes screen shows only
               // getMessage.
               message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, volleyError.toString(), null, null);
               setRequestInProgress(false);
            }
         });
         return;
      }
      this.activity.ll_root.post(new Runnable() {
         public void run() {
            message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null, getString(R.string.no_active_internet_connection), new MessageClickEvent() {
               public void onButtonClick() {
                  activity.goBack(null);
               }
            }, new MessageClickEvent() {
               public void onButtonClick() {
                  postSubmitWithOrder();
               }
            });
         }
      });
   }

   public void onDestroy() {
      // The fields are saved before super.onDestroy so the typed values survive for the next
      // restoreData.
      saveData(KEYS, this.et_email, this.et_order);
      super.onDestroy();
   }

   private boolean validate() {
      // both fields are always checked so each invalid one gets marked
      boolean emailValid = validateEditText(EMAIL, this.et_email);
      boolean orderValid = validateEditText(ORDER_NUMBER, this.et_order);
      return emailValid && orderValid;
   }

   public void onClick(View view) {
      super.onClick(view);
      if (view.getId() == R.id.tv_access_order && validate()) {
         // The order number is recorded on the activity before the request goes out, so it is set
         // whatever the reply turns out to be.
         this.activity.orderNumber = this.et_order.getText().toString();
         postSubmitWithOrder();
      }
   }
}
