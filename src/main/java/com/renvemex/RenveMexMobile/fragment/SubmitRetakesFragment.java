/*
 * Collects an email and an order number, checks both, and posts them through ServerManager to look
 * up an order for retakes. The reply decides which screen the hosting RootActivity shows next.
 * Results go into shared activity fields (jsonObject, jsonArray, order, orderErrorMessage) before
 * setFragment is called, so the next screen reads them from there. A single-object reply fills a
 * new Order and opens the retake screen, and an array reply opens applicant selection. An error
 * note containing "found" or "problem" leads to the not-found screen. Field text is saved under
 * KEYS on destroy and restored once the activity exists.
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

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SubmitRetakesFragment extends BaseFragment {
   /**
    * The order matches the fields passed to restoreData and saveData: index 0 holds the email and
    * index 1 holds the order number.
    */
   private static final String[] KEYS = {"SubmitRetakesFragment_EMAIL", "SubmitRetakesFragment_ORDER_NUMBER"};
   private static final String TAG = "SubmitRetakesFragment";
   private EditText et_email;
   private EditText et_order;

   public String getFragmentId() {
      return String.valueOf(RootActivity.SUBMIT_RETAKES);
   }

   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      // The layout is inflated with no parent, so it is not attached here. It is the same layout
      // the submit-with-order screen uses.
      return layoutInflater.inflate(R.layout.submit_with_order_fragment, null);
   }

   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      View accessOrderView = view.findViewById(R.id.tv_access_order);
      this.et_email = view.findViewById(R.id.et_email);
      this.et_order = view.findViewById(R.id.et_order);
      // Any edit resets the email field's background to white, which undoes whatever colour was
      // set on it earlier.
      this.et_email.addTextChangedListener(new TextWatcher() {
         public void afterTextChanged(Editable editable) {
         }

         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            et_email.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
         }
      });
      // The order field gets the same reset, so each field clears independently of the other.
      this.et_order.addTextChangedListener(new TextWatcher() {
         public void afterTextChanged(Editable editable) {
         }

         public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
         }

         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            et_order.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
         }
      });
      // Clicks on the access-order view go to this fragment's onClick, which checks both fields
      // before anything is sent.
      accessOrderView.setOnClickListener(this);
   }

   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      this.activity.setDescriptionOnTop(getString(R.string.submit_retake));
      this.activity.setNavigationOnTop(getString(R.string.back_to_select_service));
      // Restoring runs here rather than in onViewCreated because it needs the activity, which is
      // only set up by this point.
      restoreData(KEYS, this.et_email, this.et_order);
   }

   private void postSubmitRetakes() {
      // When offline, the method skips the request and shows a Back/Retry message. Retry calls
      // this method again, so the connectivity check repeats on every attempt.
      if (App.isNetworkConnected(this.activity)) {
         // The in-progress state is cleared only on the failure paths below. Paths that switch
         // screens leave it to whatever the next screen does.
         setRequestInProgress(true);
         ServerManager.postSubmitRetakes(this.activity, this.et_email.getText().toString(), this.et_order.getText().toString(), new Response.Listener<String>() {
            public void onResponse(String response) {
               try {
                  Log.e(TAG, response);
                  JSONObject responseObject = new JSONObject(response);
                  // A missing "success" key throws and lands in the catch. A false value just ends
                  // the in-progress state and shows no message.
                  if (responseObject.getBoolean("success")) {
                     // the "response" field may hold either a single object or an array
                     Object nextValue = new JSONTokener(responseObject.get("response").toString()).nextValue();
                     // A "response" that is neither an object nor an array ends the request
                     // with the failure message, as a parse error does.
                     if (nextValue instanceof JSONObject) {
                        // The raw object is kept on the activity so later screens can read the
                        // full reply.
                        activity.jsonObject = (JSONObject) nextValue;
                        Iterator<String> keys = activity.jsonObject.keys();
                        while (keys.hasNext()) {
                           Log.e(TAG, keys.next());
                        }
                        String errorNote = null;
                        if (activity.jsonObject.has("error_note")) {
                           errorNote = activity.jsonObject.getString("error_note");
                           activity.orderErrorMessage = errorNote;
                        }
                        // Example: "Order not found" contains "found", so it goes to
                        // ORDER_NOT_FOUND. A note containing "problem" also ends at
                        // ORDER_NOT_FOUND, through the last else. Any other note, or no note at
                        // all, builds the order and opens ORDER_RETAKE.
                        if (errorNote != null && errorNote.contains("found")) {
                           activity.setFragment(RootActivity.ORDER_NOT_FOUND, false, false);
                        } else if (errorNote == null || !errorNote.contains("problem")) {
                           // Each field is copied only when its key is present, so absent keys
                           // leave the Order's own defaults in place.
                           activity.order = new Order();
                           if (activity.jsonObject.has("photo_shipfname")) {
                              activity.order.setShipFName(activity.jsonObject.getString("photo_shipfname"));
                           }
                           if (activity.jsonObject.has("photo_shiplname")) {
                              activity.order.setShipLName(activity.jsonObject.getString("photo_shiplname"));
                           }
                           if (activity.jsonObject.has("photo_numphotos")) {
                              activity.order.setNumberOfPhotos(activity.jsonObject.getString("photo_numphotos"));
                           }
                           // A phone value that is the literal text "null" is not copied.
                           if (activity.jsonObject.has("photo_phone") && !activity.jsonObject.getString("photo_phone").equals("null")) {
                              activity.order.setShippingPhone(activity.jsonObject.getString("photo_phone"));
                           }
                           if (activity.jsonObject.has("photo_service")) {
                              activity.order.setShippingService(activity.jsonObject.getString("photo_service"));
                           }
                           if (activity.jsonObject.has("image64")) {
                              activity.order.setBase64photo(activity.jsonObject.getString("image64"));
                           }
                           if (activity.jsonObject.has("rejections")) {
                              // Rejections are stored as the array's JSON text, not as parsed
                              // entries.
                              activity.order.setRejections(activity.jsonObject.getJSONArray("rejections").toString());
                           }
                           // Email and order number come from the typed fields, not from the
                           // reply. The one order number fills both the photo-order and
                           // previous-order entries.
                           activity.order.setIeEmail(et_email.getText().toString());
                           activity.order.setIePhotoOrderNo(et_order.getText().toString());
                           activity.order.setIePrevOrderNo(et_order.getText().toString());
                           if (activity.jsonObject.has("photo_fullname")) {
                              activity.order.setIeName(activity.jsonObject.getString("photo_fullname"));
                           }
                           if (activity.jsonObject.has("photo_fname")) {
                              activity.order.setIePhotoFirstName(activity.jsonObject.getString("photo_fname"));
                           }
                           if (activity.jsonObject.has("photo_lname")) {
                              activity.order.setIePhotoLastName(activity.jsonObject.getString("photo_lname"));
                           }
                           activity.setFragment(RootActivity.ORDER_RETAKE, false, false);
                        } else {
                           activity.setFragment(RootActivity.ORDER_NOT_FOUND, false, false);
                        }
                     } else if (nextValue instanceof JSONArray) {
                        JSONArray responseArray = (JSONArray) nextValue;
                        // On the array path the Order holds only the typed email and order number.
                        // The per-entry data stays in activity.jsonArray.
                        activity.order = new Order();
                        activity.order.setIeEmail(et_email.getText().toString());
                        activity.order.setIeOrderNo(et_order.getText().toString());
                        // With at most one entry, that entry must have "error_note". If it lacks
                        // one, or the array is empty, a JSONException ends the handler with no
                        // screen change, and the catch below ends the request with the failure
                        // message.
                        if (responseArray.length() <= 1) {
                           String errorNote = responseArray.getJSONObject(0).getString("error_note");
                           activity.orderErrorMessage = errorNote;
                           // The same "found" / "problem" routing as the object path applies. Only
                           // a note without either word leads to applicant selection.
                           if (errorNote != null && errorNote.contains("found")) {
                              activity.setFragment(RootActivity.ORDER_NOT_FOUND, false, false);
                           } else if (errorNote == null || !errorNote.contains("problem")) {
                              // The array is stored only on the path that opens SELECT_APPLICANT.
                              activity.jsonArray = responseArray;
                              activity.setFragment(RootActivity.SELECT_APPLICANT, false, false);
                           } else {
                              activity.setFragment(RootActivity.ORDER_NOT_FOUND, false, false);
                           }
                        } else {
                           // Two or more entries skip the error-note check entirely and go
                           // straight to applicant selection.
                           activity.jsonArray = responseArray;
                           activity.setFragment(RootActivity.SELECT_APPLICANT, false, false);
                        }
                     } else {
                        // A "response" of any other JSON type, such as a string or a number, gets
                        // the generic failure message.
                        message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, getString(R.string.exception), null, null);
                        setRequestInProgress(false);
                     }
                  } else {
                     setRequestInProgress(false);
                  }
               } catch (JSONException e) {
                  // Parse errors end the in-progress state and show the failure message.
                  e.printStackTrace();
                  message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, getString(R.string.exception), null, null);
                  setRequestInProgress(false);
               }
            }
         }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError volleyError) {
               Log.e(TAG, volleyError.toString());
               // The text shown is the Volley error's message string.
               message = new Message(activity, activity.ll_root, null, getString(R.string.ok), null, volleyError.getMessage(), null, null);
               setRequestInProgress(false);
            }
         });
         return;
      }
      // Posting to ll_root defers the message to the view's queue on the UI thread, after the
      // current work finishes.
      this.activity.ll_root.post(new Runnable() {
         public void run() {
            message = new Message(activity, activity.ll_root, getString(R.string.back), getString(R.string.retry), null, getString(R.string.no_active_internet_connection), new MessageClickEvent() {
               public void onButtonClick() {
                  activity.goBack(null);
               }
            }, new MessageClickEvent() {
               public void onButtonClick() {
                  postSubmitRetakes();
               }
            });
         }
      });
   }

   public void onDestroy() {
      // The fields are saved before super.onDestroy so the typed text is kept for the next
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
      // The id check is needed because super.onClick also receives this view. The request is sent
      // only when both fields pass.
      if (view.getId() == R.id.tv_access_order && validate()) {
         postSubmitRetakes();
      }
   }
}
