/*
 * Builds HTTP requests to the app's server and adds them to one shared Volley queue, and reports
 * each outcome only through the caller's success and error listeners. Each public sending method
 * first calls initializeVolley so the static queue exists. It then builds a form-encoded
 * StringRequest, a JsonObjectRequest or a MultipartRequest carrying a photo file plus text parts,
 * sets a single-attempt retry policy and enqueues it. Form fields go through insertMapParameter or
 * insertListParameter, which drop null and empty values, so absent data is left out rather than
 * sent blank. The sending methods and initializeVolley are synchronized on the class, so creating
 * the queue and enqueuing from different threads do not interleave.
 */
package com.renvemex.RenveMexMobile.manager;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.renvemex.RenveMexMobile.BuildConfig;
import com.renvemex.RenveMexMobile.common.Defines;
import com.renvemex.RenveMexMobile.common.ServerConstants;
import com.renvemex.RenveMexMobile.model.DeviceData;
import com.renvemex.RenveMexMobile.model.Order;
import com.renvemex.RenveMexMobile.model.Passport;
import com.renvemex.RenveMexMobile.model.PassportPacketModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for communicating with the server asynchronously
 */
public class ServerManager
{
	// set up log tag
	private static final String TAG = "ServerController";

	/*
	 * Shared Volley request queue, created on first use
	 */
	private static RequestQueue QUEUE;

	/**
	 * Initializes the volley.
	 *
	 * @param context
	 *            the context
	 */
	public static synchronized void initializeVolley(
			Context context)
	{
		// Only the first call creates the queue, and later calls reuse it, so the context passed
		// on those calls is ignored. Volley.newRequestQueue also starts the queue's dispatcher
		// threads, so requests added afterwards are processed without a separate start call.
		if (QUEUE == null)
			QUEUE = Volley
					.newRequestQueue(context);
		// VolleyLog.DEBUG is a process-wide flag. It is reset on every call, not only when the
		// queue is created, so Volley's verbose debug logging stays off.
		VolleyLog.DEBUG = false;
	}

	/**
	 * Generate a new retry policy with the given time out, no retries and a
	 * backoff multiplier of 1
	 *
	 * @param timeOut
	 *            Volley needs the time out value
	 *
	 * @return newRetryPolicy
	 */
	private static DefaultRetryPolicy generateRetryPolicy(
											int timeOut)
	{
		// The arguments are the initial timeout in milliseconds, the maximum number of retries and
		// the backoff multiplier. With 0 retries, a request that times out goes straight to the
		// error listener. For example, generateRetryPolicy(30000) gives one attempt lasting 30
		// seconds.
		return new DefaultRetryPolicy(timeOut, 0, 1.0F);
	}

	/*********************************************** SENDING COMMAND **************************************************/

	/**
	 * Call the api method to get the passport product options according to the passport Service Type
	 * 
	 * @param context
	 * @param passportServiceType
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postPassportProductOptions(final Context context, final String passportServiceType, 
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		// Ensures QUEUE exists before the add at the end. After the first time this only checks
		// for null.
		initializeVolley(context);
		// Volley form-encodes the map returned by getParams as the POST body. This request and
		// postActionRequest are the only ones here that also send an Authorization header.
		StringRequest passportProductOptionsRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getHeaders()
			 */
			@Override
			public Map<String, String> getHeaders() throws
					AuthFailureError
			{
				// Volley calls this when it performs the request, so the header map is rebuilt for
				// each attempt rather than fixed at construction.
				HashMap<String, String> headers = new HashMap<String, String>();
				// The user part and the password part are joined with a colon, as HTTP Basic
				// authentication expects, before Base64 encoding.
				String credentials = "USERNAME" + ":" + "PASSWORD";
				// NO_WRAP stops the encoder from appending line breaks, which would otherwise end
				// up inside the header value. getBytes uses the platform default charset.
				String auth = "Basic "
					+ Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
				headers.put("Authorization", auth);
				return headers;
			}
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();

				// Values are put directly rather than through insertMapParameter, so these keys
				// are present even when a value is empty.
				params.put("action", "getPassportProductOptions");
				params.put("m_seekingPPTType", passportServiceType);
				params.put("m_osversion", Build.VERSION.RELEASE);
				params.put("m_device", BuildConfig.VERSION_NAME);

				return params;
			}
		};
		// Policy is set to 30000 ms with no retries.
		passportProductOptionsRequest
				.setRetryPolicy(generateRetryPolicy(30000));
		// Enqueuing returns at once. The result arrives later through listener or errorListener,
		// never as a return value.
		QUEUE.add(passportProductOptionsRequest);
	}

	/**
	 * Call an API web service without any parameters
	 * 
	 * @param context
	 * @param action api method name
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postActionRequest(final Context context, final String action, 
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// Same endpoint and Basic header as postPassportProductOptions, with only the action name
		// varying. Any server method that needs no arguments besides the device fields can be
		// called through it.
		StringRequest postActionRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getHeaders()
			 */
			@Override
			public Map<String, String> getHeaders() throws
					AuthFailureError
			{
				HashMap<String, String> headers = new HashMap<String, String>();
				String credentials = "USERNAME" + ":" + "PASSWORD";
				String auth = "Basic "
					+ Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
				headers.put("Authorization", auth);
				return headers;
			}

			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();

				// The action is put without filtering, so whatever the caller passes is sent as
				// the action field.
				params.put("action", action);
				params.put("m_osversion", Build.VERSION.RELEASE);
				params.put("m_device", BuildConfig.VERSION_NAME);
				return params;
			}
		};
		// Policy is set to 30000 ms with no retries.
		postActionRequest
				.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(postActionRequest);
	}

	/**
	 * Insert a parameter in the parameter map if and only if the value is not
	 * null and not empty
	 * 
	 * @param hashMap
	 * @param key
	 * @param value
	 */
	public static void insertMapParameter(Map<String, String> hashMap, String key, String value)
	{
		// An empty string is dropped just like null, so a deliberately blank field cannot be sent
		// through this helper. Because the target is a map, a later insert with the same key
		// replaces the earlier one.
		if (value != null && value.length() > 0)
			hashMap.put(key, value);
	}
	
	/**
	 * Insert a parameter in the parameter list if and only if the value is not
	 * null and not empty
	 * 
	 * @param list
	 * @param key
	 * @param value
	 */
	public static void insertListParameter(List<String[]> list, String key, String value)
	{
		// Unlike the map variant, the list keeps every entry, so adding the same key twice yields
		// two separate parts, in insertion order. For example, key m_shipZip with "" adds nothing,
		// while the value "12345" adds the pair {"m_shipZip", "12345"}.
		if (value != null && value.length() > 0){
			String[] tab = new String[2];
			tab[0] = key;
			tab[1] = value;
			list.add(tab);
		}
	}

	/**
	 * Class for Passport uploading to API
	 *
	 */
	public static class MultipartRequest extends Request<String>
	{
		/**
		 * One entity per request, filled once by the constructor. getBodyContentType and getBody
		 * both read this same entity, so the boundary in the Content-Type header matches the one
		 * written into the body.
		 */
		private MultipartEntity entity = new MultipartEntity();
		/**
		 * Form field name under which the photo file is sent.
		 */
		private static final String FILE_PART_NAME = "file";

		/**
		 * Pairs of {key, value}. Only entries with a non-null key and value reach the entity.
		 */
		private final ArrayList<String[]> stringParts;
		private final Response.Listener<String> mListener;
		private final File mFile;

		/**
		 * The entity is built here, so changing the strings list or the file after construction
		 * has no effect on what is sent.
		 */
		public MultipartRequest(String url, File file,
				ArrayList<String[]> strings,
				Response.Listener<String> listener, Response.ErrorListener errorListener)
		{
			// Only the error listener goes to the superclass. The success listener is kept in
			// mListener and called from deliverResponse.
			super(Method.POST, url, errorListener);
			mListener = listener;
			mFile = file;
			stringParts = strings;

			buildMultipartEntity();
		}

		/**
		 * Adds the file part, if any, and every string part whose key and
		 * value are not null
		 */
		private void buildMultipartEntity()
		{
			// A null file, as when the photo path could not be turned into a File, just leaves the
			// file part out. The request is still sent with its text parts.
			if (mFile != null)
				entity.addPart(FILE_PART_NAME, new FileBody(mFile));

			// Parts are added in list order, which is the order the calling method inserted them.
			for (int i = 0; i < stringParts.size(); i++)
				try
				{
					// A pair with a null key or null value is skipped. insertListParameter already
					// filters empty values, so this guards lists filled by other means.
					if (stringParts.get(i)[0] != null)
						if (stringParts.get(i)[1] != null)
							entity.addPart(
										stringParts.get(i)[0],
										new StringBody(
													stringParts.get(i)[1], Charset.forName("UTF-8")));
				}
				catch (UnsupportedEncodingException e)
				{
					// StringBody declares this checked exception for its charset. On failure only
					// that one part is dropped, and the loop goes on with the remaining pairs.
					e.printStackTrace();

				}
		}

		/*
		 * @see com.android.volley.Request#getBodyContentType
		 * ()
		 */
		@Override
		public String getBodyContentType()
		{
			// The value includes the multipart boundary generated by the entity, which the server
			// needs to split the body into parts.
			return entity.getContentType().getValue();
		}

		/*
		 * @see com.android.volley.Request#getBody()
		 */
		@Override
		public byte[] getBody() throws
				AuthFailureError
		{
			// An IOException while writing, as from a photo file that can't be read, fails the
			// request: the caller's error listener gets it and no partial body is sent.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// The whole entity, file bytes included, is written into memory, so the body size
			// grows with the photo.
			try
			{
				entity.writeTo(bos);
			}
			catch (IOException e)
			{
				VolleyLog.e("IOException writing to ByteArrayOutputStream");
				// AuthFailureError is the only checked exception getBody may throw, so the
				// IOException is wrapped in it with the original cause kept.
				throw new AuthFailureError("IOException writing to ByteArrayOutputStream", e);
			}
			// This array is the complete body that Volley writes to the connection.
			return bos.toByteArray();
		}

		/*
		 * @see com.android.volley.Request#parseNetworkResponse
		 * (com.android.volley.NetworkResponse)
		 */
		@Override
		protected Response<String> parseNetworkResponse(
											NetworkResponse response)
		{
			// Volley only parses responses it treats as successful. The raw bytes are decoded with
			// the platform default charset and passed on without any check of their content.
			String parsed = new String(response.data);
			// getCacheEntry is the request's own cache entry, attached unchanged to the response.
			return Response.success(parsed, getCacheEntry());
		}

		/*
		 * @see
		 * com.android.volley.Request#deliverResponse(java.lang.Object)
		 */
		@Override
		protected void deliverResponse(String response)
		{
			// Volley calls this after parsing, through its delivery mechanism. The listener
			// receives the plain response text.
			mListener.onResponse(response);
		}
	}

	/**
	 * API web service to "submitOrder" , necessary to add a new passport
	 *
	 * @param context
	 * @param passportPacketModel
	 * @param deviceData
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postPassport(Context context, PassportPacketModel passportPacketModel, DeviceData deviceData, 
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		int multipleApplicantsIndex;
		// mPassports must hold at least one passport. get(0) below fills the order-wide fields,
		// and the loop runs numberOfApplicants times.
		int numberOfApplicants = passportPacketModel.mPassports.size();
		// A list rather than a map, because MultipartRequest takes ordered key and value pairs.
		ArrayList<String[]> stringParams = new ArrayList<String[]>();
		// Stays null unless the first applicant's photo path yields a File. Only that one photo is
		// uploaded for the whole order.
		File passportPhoto = null;

		insertListParameter(stringParams, "action", "submitOrder");

		// Sends the stored mTotalApplicants plus one. For example, a stored 2 is sent as "3".
		insertListParameter(stringParams, "applicant_no", String.valueOf(passportPacketModel.mTotalApplicants + 1));
		// These order-wide fields are read from the first passport only, whatever the number of
		// applicants.
		insertListParameter(stringParams, "m_returnCWFCost", String.valueOf(passportPacketModel.mPassports.get(0).getCWFCost()));
		insertListParameter(stringParams, "cwf_cost", String.valueOf(passportPacketModel.mPassports.get(0).getApplicantReviewCWFCost()));
		insertListParameter(stringParams, "m_returnCWFGovCost", String.valueOf(passportPacketModel.mPassports.get(0).getCWFGovCost()));
		insertListParameter(stringParams, "m_returnCWFTitle", passportPacketModel.mPassports.get(0).getCWFTitle());
		insertListParameter(stringParams, "m_returnCWFDesc", passportPacketModel.mPassports.get(0).getCwfDescription());
		insertListParameter(stringParams, "m_returnCWFChoiceID", String.valueOf(passportPacketModel.mPassports.get(0).getCwfChoiceId()));
		
		// Fields are appended applicant by applicant. The body therefore lists the first
		// applicant's full block, then each further applicant's suffixed fields.
		for (multipleApplicantsIndex = 0; multipleApplicantsIndex < numberOfApplicants; multipleApplicantsIndex++){

			Passport currentPassport = passportPacketModel.mPassports.get(multipleApplicantsIndex);
			String suffix = "";
			
			/*
			 * For additional applicants, every param name below gets the suffix _N
			 * where N is the applicant's position, starting at 2 for the second applicant
			 */
			if(multipleApplicantsIndex == 0){
				suffix = "";
			} else {
				// For example, index 1 gives "_2", so the second applicant's first name goes out
				// as m_contactFirstName_2, and index 2 gives "_3".
				suffix = "_"+(multipleApplicantsIndex+1);
			}
			/* m_iet is the current time in milliseconds */
			insertListParameter(stringParams, "m_iet", String.valueOf(System.currentTimeMillis()));
			
			/** multipleApplicantsIndex == 0 : Multiple applicants do not insert the part above the m_contactFirstName line in the API call */
			if(multipleApplicantsIndex == 0){

				try
				{
					// new File throws NullPointerException on a null path. The catch leaves
					// passportPhoto null, and the order is then sent without a photo part.
					passportPhoto = new File(currentPassport.getPhotoPath());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// Sent as "1" whenever this method runs.
				insertListParameter(stringParams, "m_AgreeTerms", Integer.toString(1));

				/*
				 * Credit Card Parameters
				 */
				insertListParameter(stringParams, "m_CCMonth", (currentPassport.getCcMonth()));
				insertListParameter(stringParams, "m_CCYear", (currentPassport.getCcYear()));
				insertListParameter(stringParams, "m_CCName", (currentPassport.getCcName()));
				insertListParameter(stringParams, "m_CCNum", (currentPassport.getCcNum()));
				insertListParameter(stringParams, "m_contactPhoneNumber", (currentPassport.getContactPhoneNumber()));
				/*
				 * Inbound Shipping Service Parameters
				 */
				insertListParameter(stringParams, "m_inboundShippingChoiceID", (currentPassport.getInboundShippingChoiceID()));
				insertListParameter(stringParams, "m_inboundShippingRequiresAddress", (currentPassport.getInboundShippingRequiresAddress()));
				// A row of zero or less becomes null, which insertListParameter drops, so the key
				// is only sent for positive rows. For example, row 3 is sent as "3" and row 0 not
				// at all.
				insertListParameter(stringParams, "m_inboundShippingRow", !(currentPassport.getInboundShippingRow() > 0) ? null : Integer.toString(currentPassport.getInboundShippingRow()));
				/*
				 * Return Shipping Service Parameters
				 */
				insertListParameter(stringParams, "m_returnShippingChoiceID", (currentPassport.getReturnShippingChoiceID()));
				// Same positive-only rule as the inbound shipping row.
				insertListParameter(stringParams, "m_returnShippingRow", !(currentPassport.getReturnShippingRow() > 0) ? null : Integer.toString(currentPassport.getReturnShippingRow()));
				insertListParameter(stringParams, "m_shipAddress1", (currentPassport.getShipAddress1()));
				insertListParameter(stringParams, "m_shipAddress2", (currentPassport.getShipAddress2()));
				insertListParameter(stringParams, "m_shipCity", (currentPassport.getShipCity()));
				insertListParameter(stringParams, "m_shipFirstName", (currentPassport.getShipFirstName()));
				insertListParameter(stringParams, "m_shipLastName", (currentPassport.getShipLastName()));
				insertListParameter(stringParams, "m_shipPhone", (currentPassport.getShipPhone()));
				insertListParameter(stringParams, "m_shipState", (currentPassport.getShipState()));
				insertListParameter(stringParams, "m_shipZip", (currentPassport.getShipZip()));
				/*
				 * Urgent Service Parameter
				 */
				insertListParameter(stringParams, "m_urgentProcessingTimeChoiceID", (currentPassport.getUrgentServiceOption()));
				/*
				 * Renewal failure reason
				 */
				insertListParameter(stringParams, "renew_failure_reason", (currentPassport.getRenewFailureReason()));

				// deviceData must not be null here. Its toString text is sent as a single field.
				insertListParameter(stringParams, "camera_geometry2", deviceData.toString());
				// Each request here reports the OS release as m_osversion and the app's version
				// name as m_device.
				insertListParameter(stringParams, "m_osversion", Build.VERSION.RELEASE);
				insertListParameter(stringParams, "m_device", BuildConfig.VERSION_NAME);
				insertListParameter(stringParams, "renew_S8_segue", (currentPassport.getRenewS8Seque()));
				insertListParameter(stringParams, "m_shipCompanyName", (currentPassport.getShippingCompany()));
				insertListParameter(stringParams, "m_shipCompanyName", (currentPassport.getShippingCompany()));
				// Fees go through String.valueOf rather than the positive-only check used for
				// rows, so a numeric zero fee is sent as "0" instead of being dropped.
				insertListParameter(stringParams, "ie_fees", String.valueOf(currentPassport.getIeFees()));
				insertListParameter(stringParams, "inbound_ship_fees", String.valueOf(currentPassport.getInboundShipFees()));
				insertListParameter(stringParams, "m_urgentProcessingTimeTitle", (currentPassport.getUrgentServiceTitle()));
				insertListParameter(stringParams, "m_urgentProcessingTimeCost", (currentPassport.getUrgentServiceCost()));
				insertListParameter(stringParams, "m_urgentProcessingTimeChoiceID", (currentPassport.getUrgentServiceOption()));
				insertListParameter(stringParams, "gov_cost", String.valueOf(currentPassport.getGovCost()));
			}

			/*
			 * Per applicant parameters
			 */
			insertListParameter(stringParams, "m_contactFirstName"+suffix, (currentPassport.getContactFirstName()));
			insertListParameter(stringParams, "m_passportBookOptionRow"+suffix, String.valueOf(currentPassport.getPassportBookOptionRow()));
			insertListParameter(stringParams, "m_seekingPPTType"+suffix, currentPassport.getPassportServiceType());
			insertListParameter(stringParams, "m_contactLastName"+suffix, (currentPassport.getContactLastName()));
			insertListParameter(stringParams, "m_contactEmail"+suffix, (currentPassport.getContactEmail()));
			insertListParameter(stringParams, "m_inboundShippingTitle" + suffix, (currentPassport.getInboundShippingTitle()));
			insertListParameter(stringParams, "m_inboundShippingCost" + suffix, (currentPassport.getInboundShippingCost()));
			insertListParameter(stringParams, "m_inboundShippingDesc" + suffix, (currentPassport.getInboundShippingDesc()));
			insertListParameter(stringParams, "m_returnShippingCost" + suffix, (currentPassport.getReturnShippingCost()));
			insertListParameter(stringParams, "m_returnShippingDesc" + suffix, (currentPassport.getReturnShippingDesc()));
			insertListParameter(stringParams, "m_returnShippingTitle" + suffix, (currentPassport.getReturnShippingTitle()));
			insertListParameter(stringParams, "m_processingTimeChoiceID" + suffix, (currentPassport.getProcessingTimeChoiceID()));
			insertListParameter(stringParams, "m_processingTimeCost" + suffix, (currentPassport.getProcessingTimeCost()));
			insertListParameter(stringParams, "m_processingTimeDesc" + suffix, (currentPassport.getProcessingTimeDesc()));
			insertListParameter(stringParams, "m_passportBookOptionTitle" + suffix, (currentPassport.getBookOptionTitle()));
			insertListParameter(stringParams,"m_passportBookOptionChoiceID" + suffix, currentPassport.getPassportBookOptionChoiceId());
			insertListParameter(stringParams, "m_passportBookOptionDesc" + suffix, (currentPassport.getPassportBookOptionDesc()));
			insertListParameter(stringParams, "m_processingTimeAdditionalCost" + suffix, (currentPassport.getProcessingTimeAdditionalCost()));
			insertListParameter(stringParams, "m_processingTimeTitle" + suffix, (currentPassport.getProcessingTimeTitle()));
			// Rows again use the positive-only rule, so a zero processing-time row is omitted for
			// that applicant.
			insertListParameter(stringParams, "m_processingTimeRow" + suffix, !(currentPassport.getProcessingTimeRow() > 0) ? null : Integer.toString(currentPassport.getProcessingTimeRow()));
			insertListParameter(stringParams, "m_pptCost" + suffix, (currentPassport.getPptCost()));
			insertListParameter(stringParams, "m_pptDesc" + suffix, (currentPassport.getPptDescription()));
			// Same rule for the ppt row: for example, 0 is left out and 5 is sent as "5".
			insertListParameter(stringParams, "m_pptRow" + suffix, !(currentPassport.getPptRow() > 0) ? null : Integer.toString(currentPassport.getPptRow()));
			insertListParameter(stringParams, "m_pptChoiceID" + suffix, (currentPassport.getPptChoiceID()));
			insertListParameter(stringParams, "m_pptTitle" + suffix, (currentPassport.getPptTitle()));
			insertListParameter(stringParams, "renew_failure_reason" + suffix, (currentPassport.getRenewFailureReason()));
			insertListParameter(stringParams, "renew_problem_reason" + suffix, (currentPassport.getRenewProblemReason()));
			// Booleans always map to "Yes" or "No", so these four keys are present for every
			// applicant.
			insertListParameter(stringParams, "m_renewUsPassport" + suffix,!currentPassport.isRenewUsPassport() ? "No" : "Yes");
			insertListParameter(stringParams, "m_passportPossession" + suffix,!currentPassport.isPossession() ? "No" : "Yes");
			insertListParameter(stringParams, "m_isInformationCorrect" + suffix,!currentPassport.isInformationCorrect() ? "No" : "Yes");
			insertListParameter(stringParams, "m_isPassportDamaged" + suffix,!currentPassport.isDamaged() ? "No" : "Yes");
			insertListParameter(stringParams, "m_birthDay" + suffix, (currentPassport.getBirthDay()));
			insertListParameter(stringParams, "m_birthMonth" + suffix, (currentPassport.getBirthMonth()));
			insertListParameter(stringParams, "m_birthYear" + suffix, (currentPassport.getBirthYear()));
			insertListParameter(stringParams, "m_expireDay" + suffix, (currentPassport.getExpireDay()));
			insertListParameter(stringParams, "m_expireMonth" + suffix, (currentPassport.getExpireMonth()));
			insertListParameter(stringParams, "m_expireYear" + suffix, (currentPassport.getExpireYear()));
			insertListParameter(stringParams, "m_passportValidFor" + suffix, (currentPassport.getValidFor()));
			insertListParameter(stringParams, "m_passportBookOptionCost" + suffix, (currentPassport.getPassportBookOptionCost()));
		}


		// All applicants share one request, carrying the single photo taken from the first
		// passport.
		MultipartRequest passportRequest = new MultipartRequest(ServerConstants.SERVER + ServerConstants.API2, passportPhoto, stringParams, listener, errorListener);

		// Policy is set to 30000 ms with no retries.
		passportRequest.setRetryPolicy(generateRetryPolicy(Defines.DEF_REQUEST_TIMEOUT_PHOTO));
		// Once queued, the body, including the photo bytes, is built by getBody when Volley sends
		// the request.
		QUEUE.add(passportRequest);
	}

	/**
	 * API webservice called with the given action, used to submit or resubmit a photo order
	 *
	 * @param action
	 * @param context
	 * @param order
	 * @param deviceData
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postOrder(final String action,
			final Context context, Order order, DeviceData deviceData, final Response.Listener<String> listener,
			final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		File photo = null;
		try
		{
			// A null photo path makes new File throw. The catch leaves photo null, so the order is
			// sent without a file part.
			photo = new File(order.getPhotoPath());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Log.e(TAG, "postOrder");
		ArrayList<String[]> stringParams = new ArrayList<String[]>();

		// action must not be null, because action.equals is called on it two lines down.
		insertListParameter(stringParams, "action", action);

		// Terms agreement is sent as "1" only when action is exactly "submitOrder". Any other
		// action yields null, which insertListParameter drops.
		insertListParameter(stringParams, "m_AgreeTerms", action.equals("submitOrder") ? Integer.toString(1) : null);
		insertListParameter(stringParams, "m_IEPhotoFor", order.getPhotoName());
		insertListParameter(stringParams, "m_photoFirstName", order.getPhotoFName());
		insertListParameter(stringParams, "m_photoLastName", order.getPhotoLName());
		insertListParameter(stringParams, "m_Email", order.getEmail());
		insertListParameter(stringParams, "m_purpose", order.getPurpose());
		insertListParameter(stringParams, "m_howMany", order.getCount());
		// Shipping ID and row use the positive-only rule: 0 or less means none, and the key is
		// left out. For example, ID 4 is sent as "4".
		insertListParameter(stringParams, "m_shipChoiceID", !(order.getShippingID() > 0) ? null : Integer.toString(order.getShippingID()));
		insertListParameter(stringParams, "m_shipCost", order.getShippingPrice());
		insertListParameter(stringParams, "m_shipDesc", order.getShippingService());
		insertListParameter(stringParams, "m_shipDeliveryTime", order.getShippingDeliveryTime());
		insertListParameter(stringParams, "m_shipRow", !(order.getShippingRow() > 0) ? null : Integer.toString(order.getShippingRow()));
		insertListParameter(stringParams, "m_shipFirstName", order.getShipFName());
		insertListParameter(stringParams, "m_shipLastName", order.getShipLName());
		insertListParameter(stringParams, "m_shipAddress1", order.getShippingAddress1());
		insertListParameter(stringParams, "m_shipAddress2", order.getShippingAddress2());
		insertListParameter(stringParams, "m_shipCity", order.getShippingCity());
		insertListParameter(stringParams, "m_shipState", order.getShippingState());
		insertListParameter(stringParams, "m_shipZip", order.getShippingZip());
		insertListParameter(stringParams, "m_shipPhone", order.getShippingPhone());
		insertListParameter(stringParams, "m_CCName", order.getCardName());
		insertListParameter(stringParams, "m_CCNum", order.getCardNumber());
		insertListParameter(stringParams, "m_CCMonth", order.getCardMonth());
		insertListParameter(stringParams, "m_CCYear", order.getCardYear());
		insertListParameter(stringParams, "m_nNumPhotos", order.getNumberOfPhotos());
		insertListParameter(stringParams, "m_totalCost", order.getTotalCost());

		// The IE-prefixed fields are added to the same list after the new-order fields. Any left
		// empty on the Order are simply omitted.
		insertListParameter(stringParams, "m_IEemail", order.getIeEmail());
		insertListParameter(stringParams, "m_IEOrderNo", order.getIeOrderNo());
		insertListParameter(stringParams, "m_IEPrevOrderNo", order.getIePrevOrderNo());
		insertListParameter(stringParams, "m_IEShipFName", order.getIeShipFName());
		insertListParameter(stringParams, "m_IEShipLName", order.getIeShipLName());
		insertListParameter(stringParams, "m_nNumPhotos", !(order.getNumPhotos() > 0) ? null : Integer.toString(order.getNumPhotos()));
		insertListParameter(stringParams, "m_totalCost", order.getTotalCost());
		insertListParameter(stringParams, "m_IEPhotoFirstName", order.getIePhotoFirstName());
		insertListParameter(stringParams, "m_IEPhotoLastName", order.getIePhotoLastName());
		insertListParameter(stringParams, "m_IEPhotoOrderNo", order.getIePhotoOrderNo());
		insertListParameter(stringParams, "m_IEPhotoFor", order.getIeName());

		// Sent only when the order holds a non-empty rejections value.
		insertListParameter(stringParams, "m_IERejectionList", order.getRejections());
		insertListParameter(stringParams, "camera_geometry2", deviceData.toString());
		insertListParameter(stringParams, "m_osversion", Build.VERSION.RELEASE);
		insertListParameter(stringParams, "m_device", BuildConfig.VERSION_NAME);
		// Uses the same API2 endpoint as the form calls, but as multipart so the photo can travel
		// in the file part.
		MultipartRequest orderRequest = new MultipartRequest(ServerConstants.SERVER + ServerConstants.API2, photo, stringParams, listener,
				errorListener);
		// Policy is set to 30000 ms with no retries.
		orderRequest.setRetryPolicy(generateRetryPolicy(Defines.DEF_REQUEST_TIMEOUT_PHOTO));
		QUEUE.add(orderRequest);
	}

	/**
	 * webservice getVisaCountries, method: get
	 * 
	 * @param context
	 * @param listener
	 * @param errorListener
	 */
	public static synchronized void getVisaCountries(final Context context, final Response.Listener<JSONObject> listener,
			final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// GET with no request body. Volley parses the reply as a JSONObject, and a body that is
		// not a JSON object reaches errorListener as a parse error instead of reaching listener.
		JsonObjectRequest getVisaCountriesRequest = new JsonObjectRequest(Request.Method.GET,
				ServerConstants.SERVER + ServerConstants.GET_VISA_COUNTRIES, null, listener, errorListener);
		getVisaCountriesRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(getVisaCountriesRequest);
	}

	/**
	 * webservice visa requirements, method: post
	 * 
	 * @param context
	 * @param origin
	 * @param destination
	 * @param gender
	 * @param type
	 * @param listener
	 * @param errorListener
	 */
	public static synchronized void postVisaRequirements(final Context context, String origin, String destination,
			String gender, String type, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// The JSON body carries only the action. The query values travel in the URL path instead.
		JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("action", "getVisaRequirements");
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		Log.e(TAG, "postVisaRequirements");
		// The path is built as base/origin/destination/gender/type. For example, values A, B, M
		// and T give base/A/B/M/T. File.separator supplies the slash on Android, and the values
		// are appended as given.
		StringBuffer params = new StringBuffer(ServerConstants.SERVER + ServerConstants.POST_VISA_REQUIREMENTS);
		params.append(File.separator).append(origin);
		params.append(File.separator).append(destination);
		params.append(File.separator).append(gender);
		params.append(File.separator).append(type);
		// JsonObjectRequest serialises jsonObject as the POST body and expects a JSON object back.
		JsonObjectRequest requirement = new JsonObjectRequest(Request.Method.POST, params.toString(), jsonObject, listener, errorListener);
		// Policy is set to 30000 ms with no retries.
		requirement.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(requirement);
	}


	/*********************************************** END SENDING **************************************************/

	/*********************************************** REQUEST STRING FOR API 9 **************************************************/

	/**
	 * API web service to # Check order status by E-mail and Order Number
	 * "getLookUpOrder"
	 * 
	 * @param context
	 * @param ieEmail
	 * @param ieOrderNo
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postSubmitWithOrder(final Context context, final String ieEmail, final String ieOrderNo,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// No Authorization header is sent here; only the form fields go with the order lookup.
		StringRequest submitWithOrderRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "getLookUpOrder");
				// An empty email or order number is dropped, so the server then sees only the
				// action and device fields.
				insertMapParameter(params, "m_IEemail", ieEmail);
				insertMapParameter(params, "m_IEOrderNo", ieOrderNo);
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);
				return params;
			}
		};
		// Policy is set to 30000 ms with no retries.
		submitWithOrderRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(submitWithOrderRequest);
	}

	/**
	 * API web service to Resubmit Orders ( resubmit rejected pictures )
	 * "getLookUpPhotoOrder"
	 * 
	 * @param context
	 * @param ieEmail
	 * @param ieOrderNo
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postSubmitRetakes(final Context context, final String ieEmail, final String ieOrderNo,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		Log.e(TAG, "postSubmitRetakes");
		StringRequest submitRetakesRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "getLookUpPhotoOrder");
				insertMapParameter(params, "m_IEemail", ieEmail);
				// The order number is sent here as m_IEPhotoOrderNo, whereas postSubmitWithOrder
				// sends it as m_IEOrderNo.
				insertMapParameter(params, "m_IEPhotoOrderNo", ieOrderNo);
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);
				return params;
			}
		};
		// Policy is set to 30000 ms with no retries.
		submitRetakesRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(submitRetakesRequest);
	}

	/**
	 * API web service to
	 * "getCurrentPhoto"
	 * @param context
	 * @param order
	 * @param listener
	 * @param errorListener
	 */
	public synchronized static void postGetCurrentPhoto(Context context, final Order order, final Response.Listener<String> listener,
			final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		StringRequest getCurrentPhotoRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				// order is read inside getParams, which Volley calls when it builds the body.
				// Whatever the Order holds at that moment is what gets sent.
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "getCurrentPhoto");
				insertMapParameter(params, "m_IEemail", order.getIeEmail());
				insertMapParameter(params, "m_IEOrderNo", order.getIeOrderNo());
				insertMapParameter(params, "m_IEPhotoFor", order.getIeName());
				insertMapParameter(params, "m_IEPhotoFirstName", order.getIePhotoFirstName());
				insertMapParameter(params, "m_IEPhotoLastName", order.getIePhotoLastName());
				// The photo status goes out only from this call. The other order fields mirror
				// those sent by postOrder.
				insertMapParameter(params, "m_IEPhotoStatus", order.getIeStatus());
				insertMapParameter(params, "m_IEPrevOrderNo", order.getIePrevOrderNo());
				insertMapParameter(params, "m_IEShipFName", order.getIeShipFName());
				insertMapParameter(params, "m_IEShipLName", order.getIeShipLName());
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);
				return params;
			}
		};
		// Policy is set to 30000 ms with no retries.
		getCurrentPhotoRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(getCurrentPhotoRequest);
	}

	/**
	 * API web service to #Check order status by E-mail and Order Number
	 * "getStatusCheck"
	 * 
	 * @param context
	 * @param orderNumber
	 * @param email
	 * @param listener
	 * @param errorListener
	 */
	public static synchronized void postOrderStatus(Context context, final String orderNumber,
			 final String email,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// Unlike the API2 calls, this one posts to POST_ORDER_STATUS, still as a form with the
		// action field.
		StringRequest orderStatusRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.POST_ORDER_STATUS, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "getStatusCheck");
				insertMapParameter(params, "m_IEOrderNo", orderNumber);
				insertMapParameter(params, "m_IEemail", email);
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);

				return params;
			}
		};
		// The same single 30-second attempt as the other form requests.
		orderStatusRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(orderStatusRequest);
	}

	/*********************************************** END REQUEST **************************************************/

	/*********************************************** REQUEST STRING FOR EIP**************************************************/

	/**
	 * API web service to #Contact Us EIP
	 *
	 * @param context
	 * @param name
	 * @param email
	 * @param phone
	 * @param comment
	 * @param listener
	 * @param errorListener
	 */
	public static synchronized void postContactUs(Context context, final String name, final String email, final String phone,
			final String comment, final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// Any null or empty contact field is left out of the form rather than sent blank.
		StringRequest contactUsRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "submitContactUs");
				insertMapParameter(params, "m_Name", name);
				insertMapParameter(params, "m_Email", email);
				insertMapParameter(params, "m_Phone", phone);
				insertMapParameter(params, "m_Comment", comment);
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);

				return params;
			}
		};
		contactUsRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(contactUsRequest);
	}

	/**
	 * API web service to #Renewal reminder EIP
	 *
	 * @param context
	 * @param name
	 * @param email
	 * @param day
	 * @param month
	 * @param year
	 * @param listener
	 * @param errorListener
	 */
	public static synchronized void postRenewalReminder(Context context, final String name, final String email, final String day,
			final String month, final String year, final Response.Listener<String> listener,
			final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// Expiry day, month and year are passed through as strings, with no checking of their
		// values here.
		StringRequest renewalReminderRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "submitRenewalReminder");
				insertMapParameter(params, "m_RRName", name);
				insertMapParameter(params, "m_RREmail", email);
				insertMapParameter(params, "m_RRExpireDay", day);
				insertMapParameter(params, "m_RRExpireMonth", month);
				insertMapParameter(params, "m_RRExpireYear", year);
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);

				return params;
			}
		};
		renewalReminderRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(renewalReminderRequest);
	}

	/**
	 * API web service to # DNQ Packet
	 *
	 * @param context
	 * @param passport
	 * @param listener
	 * @param errorListener
	 */
	public static synchronized void postDNQPacket(Context context, final Passport passport,
			final Response.Listener<String> listener, final Response.ErrorListener errorListener)
	{
		initializeVolley(context);
		// Built from one Passport and sent as a plain form post without a photo, unlike
		// postPassport.
		StringRequest dnqPacketRequest = new StringRequest(Request.Method.POST, ServerConstants.SERVER + ServerConstants.API2, listener, errorListener)
		{
			/*
			 * @see
			 * com.android.volley.toolbox.StringRequest#getParams
			 * ()
			 */
			@Override
			protected Map<String, String> getParams() throws
					AuthFailureError
			{
				Map<String, String> params = new HashMap<String, String>();
				insertMapParameter(params, "action", "sendDNQPacket");
				insertMapParameter(params, "m_contactFirstName", passport.getContactFirstName());
				insertMapParameter(params, "m_contactLastName", passport.getContactLastName());
				insertMapParameter(params, "m_contactEmail", passport.getContactEmail());
				insertMapParameter(params, "m_birthDay", passport.getBirthDay());
				insertMapParameter(params, "m_birthMonth", passport.getBirthMonth());
				insertMapParameter(params, "m_birthYear", passport.getBirthYear());
				insertMapParameter(params, "m_expireDay", passport.getExpireDay());
				insertMapParameter(params, "m_expireMonth", passport.getExpireMonth());
				insertMapParameter(params, "m_expireYear", passport.getExpireYear());
				// Booleans are sent as "Yes" or "No", so these three keys and m_renewUsPassport
				// are always present.
				insertMapParameter(params, "m_isInformationCorrect", passport.isInformationCorrect() ? "Yes" : "No");
				insertMapParameter(params, "m_isPassportDamaged", passport.isDamaged() ? "Yes" : "No");
				insertMapParameter(params, "m_passportPossession", passport.isPossession() ? "Yes" : "No");
				insertMapParameter(params, "m_passportValidFor", passport.getValidFor());
				insertMapParameter(params, "m_renewUsPassport", !passport.isRenewUsPassport() ? "No" : "Yes");
				// Reasons are optional: an empty reason is left out of the form.
				insertMapParameter(params, "renew_failure_reason", passport.getRenewFailureReason());
				insertMapParameter(params, "renew_problem_reason", passport.getRenewProblemReason());
				insertMapParameter(params, "m_osversion", Build.VERSION.RELEASE);
				insertMapParameter(params, "m_device", BuildConfig.VERSION_NAME);

				return params;
			}
		};
		// Policy is set to 30000 ms with no retries.
		dnqPacketRequest.setRetryPolicy(generateRetryPolicy(30000));
		QUEUE.add(dnqPacketRequest);
	}

	/*********************************************** END REQUEST **************************************************/

}
