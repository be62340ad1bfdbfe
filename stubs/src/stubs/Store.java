// Part of the replacement for the app's web server (stubs/), used by tests and the start:
// keeps what the app submits (in memory) and answers the look-ups from it.
package stubs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders and photos, matched on order number and email (case-insensitive). A renewal order has
 * one traveler per applicant; a photo order has one. A photo sent for an existing order
 * (submitPhotoWithOrder) or a retake (submitRetakePhoto) gets its own photo order number, which
 * then stands for that one traveler of the order it belongs to.
 */
final class Store
{
	static final String TAKE_PHOTO = "Take Photo", PENDING = "Pending", APPROVED = "Approved", RETAKE = "Retake";

	private static final class Traveler
	{
		final String first, last;
		String status = TAKE_PHOTO;
		byte[] photo;
		final List<String[]> rejections = new ArrayList<>();

		Traveler(String first, String last)
		{
			this.first = first;
			this.last = last;
		}

		String name()
		{
			return (first + " " + last).trim();
		}

		void setPhoto(byte[] bytes)
		{
			photo = bytes;
			status = PENDING;
			rejections.clear();
		}
	}

	/** A stored submission with its number; root is the order it belongs to (itself for an order). */
	private static final class Entry
	{
		final ReplacementServer.Submission submission;
		final Entry root;
		final Traveler traveler; // the one traveler a photo order number stands for, else null
		final List<Traveler> travelers = new ArrayList<>(); // filled on orders only
		final String email;

		Entry(ReplacementServer.Submission submission, Entry root, Traveler traveler, String email)
		{
			this.submission = submission;
			this.root = root == null ? this : root;
			this.traveler = traveler;
			this.email = email;
		}
	}

	private Catalogue catalogue;
	private final List<Entry> entries = new ArrayList<>();
	private final Map<String, Entry> byNumber = new HashMap<>();
	private final Map<String, List<Map<String, String>>> messages = new HashMap<>();
	private int lastNumber = 10000;

	/** The catalogue the status check takes book titles and processing days from. */
	synchronized void catalogue(Catalogue catalogue)
	{
		this.catalogue = catalogue;
	}

	// ------------------------------------------------------------------ submissions

	/** submitOrder: a renewal (has m_renewUsPassport / m_seekingPPTType / applicant_no) or a photo order. Null if refused. */
	synchronized String submitOrder(ReplacementServer.Request request)
	{
		if (!"1".equals(request.first("m_AgreeTerms")))
			return null;
		boolean renewal = request.has("m_renewUsPassport") || request.has("m_seekingPPTType") || request.has("applicant_no");
		Entry order;
		if (renewal)
		{
			order = add("renewal", request, null, null, request.first("m_contactEmail"));
			for (int k = 1; k == 1 || request.has("m_renewUsPassport_" + k) || request.has("m_passportBookOptionRow_" + k); k++)
			{
				String suffix = k == 1 ? "" : "_" + k;
				order.travelers.add(new Traveler(text(request.first("m_contactFirstName" + suffix)), text(request.first("m_contactLastName" + suffix))));
			}
		}
		else
		{
			order = add("photo", request, null, null, request.first("m_Email"));
			order.travelers.add(new Traveler(text(request.first("m_photoFirstName")), text(request.first("m_photoLastName"))));
		}
		if (request.file != null)
			order.travelers.get(0).setPhoto(request.file);
		return order.submission.number();
	}

	/** submitPhotoWithOrder: the photo of one traveler of an order (m_IEOrderNo, else m_IEPrevOrderNo). Null if refused. */
	synchronized String submitPhotoWithOrder(ReplacementServer.Request request)
	{
		return submitPhoto("photoWithOrder", request, request.first("m_IEOrderNo"), request.first("m_IEPrevOrderNo"));
	}

	/** submitRetakePhoto: a new photo for a traveler (m_IEPhotoOrderNo, else m_IEPrevOrderNo). Null if refused. */
	synchronized String submitRetakePhoto(ReplacementServer.Request request)
	{
		return submitPhoto("retake", request, request.first("m_IEPhotoOrderNo"), request.first("m_IEPrevOrderNo"));
	}

	private String submitPhoto(String kind, ReplacementServer.Request request, String number, String otherNumber)
	{
		String email = request.first("m_IEemail");
		Entry entry = find(number, email);
		if (entry == null)
			entry = find(otherNumber, email);
		Traveler traveler = entry == null ? null : traveler(entry, request.first("m_IEPhotoFirstName"), request.first("m_IEPhotoLastName"), request.first("m_IEPhotoFor"));
		if (traveler == null || request.file == null)
			return null;
		traveler.setPhoto(request.file);
		return add(kind, request, entry.root, traveler, entry.root.email).submission.number();
	}

	/** submitContactUs, submitRenewalReminder, sendDNQPacket: stored when the field that must be there is. */
	synchronized boolean submitMessage(String action, ReplacementServer.Request request, String... required)
	{
		for (String name : required)
			if (text(request.first(name)).isEmpty())
				return false;
		messages.computeIfAbsent(action, a -> new ArrayList<>()).add(request.firstValues());
		return true;
	}

	private Entry add(String kind, ReplacementServer.Request request, Entry root, Traveler traveler, String email)
	{
		String number = String.valueOf(++lastNumber);
		Entry entry = new Entry(new ReplacementServer.Submission(number, kind, root == null ? null : root.submission.number(),
				System.currentTimeMillis(), request.fields, request.file), root, traveler, text(email));
		entries.add(entry);
		byNumber.put(number, entry);
		return entry;
	}

	// ------------------------------------------------------------------ look-ups

	/** getLookUpOrder: the applicants of a renewal order, or [{"error_note":"Order not found"}]. */
	synchronized JSONObject lookUpOrder(ReplacementServer.Request request) throws JSONException
	{
		Entry entry = find(request.first("m_IEOrderNo"), request.first("m_IEemail"));
		if (entry == null || entry.root != entry || !entry.submission.kind().equals("renewal"))
			return notFoundList();
		return success(applicants(entry));
	}

	/**
	 * getLookUpPhotoOrder: a renewal order answers its applicants as an array; a photo order, or the
	 * number of a photo sent for one traveler, answers that traveler's photo as one object.
	 */
	synchronized JSONObject lookUpPhotoOrder(ReplacementServer.Request request) throws JSONException
	{
		Entry entry = find(request.first("m_IEPhotoOrderNo"), request.first("m_IEemail"));
		if (entry == null)
			return notFoundList();
		if (entry.traveler == null && entry.submission.kind().equals("renewal"))
			return success(applicants(entry));
		Traveler traveler = entry.traveler != null ? entry.traveler : entry.root.travelers.get(0);
		ReplacementServer.Submission order = entry.root.submission;
		boolean renewal = order.kind().equals("renewal");
		return success(new JSONObject()
				.put("photo_fullname", traveler.name())
				.put("photo_fname", traveler.first)
				.put("photo_lname", traveler.last)
				.put("photo_shipfname", text(order.fields().get("m_shipFirstName")))
				.put("photo_shiplname", text(order.fields().get("m_shipLastName")))
				.put("photo_phone", text(order.fields().getOrDefault("m_shipPhone", order.fields().get("m_contactPhoneNumber"))))
				.put("photo_service", text(order.fields().get(renewal ? "m_returnShippingTitle" : "m_shipDesc")))
				.put("photo_numphotos", renewal ? "1" : text(order.fields().get("m_nNumPhotos")))
				.put("image64", base64(traveler.photo))
				.put("rejections", rejections(traveler)));
	}

	/** getCurrentPhoto: the stored photo of one traveler, with the rejections when a retake is asked for. */
	synchronized JSONObject currentPhoto(ReplacementServer.Request request) throws JSONException
	{
		String email = request.first("m_IEemail");
		Entry entry = find(request.first("m_IEOrderNo"), email);
		if (entry == null)
			entry = find(request.first("m_IEPrevOrderNo"), email);
		if (entry == null)
			entry = find(request.first("m_IEPhotoOrderNo"), email);
		Traveler traveler = entry == null ? null : traveler(entry, request.first("m_IEPhotoFirstName"), request.first("m_IEPhotoLastName"), request.first("m_IEPhotoFor"));
		if (traveler == null)
			return new JSONObject().put("success", false);
		JSONObject photo = new JSONObject().put("image64", base64(traveler.photo));
		if (traveler.status.equals(RETAKE))
			photo.put("rejections", rejections(traveler));
		return success(photo);
	}

	/** getStatusCheck: the order (or photo order) with its travelers, or {"response":{"error_note":"Order not found"}}. */
	synchronized JSONObject statusCheck(ReplacementServer.Request request) throws JSONException
	{
		Entry entry = find(request.first("m_IEOrderNo"), request.first("m_IEemail"));
		if (entry == null)
			return new JSONObject().put("response", new JSONObject().put("error_note", "Order not found"));
		ReplacementServer.Submission order = entry.root.submission;
		Map<String, String> fields = order.fields();
		boolean renewal = order.kind().equals("renewal");
		List<Traveler> travelers = entry.traveler != null ? List.of(entry.traveler) : entry.root.travelers;

		JSONObject status = new JSONObject()
				.put("order_number", entry.submission.number())
				.put("date_ordered", date(entry.submission.time))
				.put("primary_contact", entry.root.travelers.get(0).name())
				.put("outbound_delivery_phrase", text(fields.get(renewal ? "m_returnShippingTitle" : "m_shipDesc")));
		JSONObject names = new JSONObject(), products = new JSONObject(), states = new JSONObject(), estimates = new JSONObject();
		JSONArray photos = new JSONArray();
		for (int n = 1; n <= travelers.size(); n++)
		{
			Traveler traveler = travelers.get(n - 1);
			String key = String.valueOf(n);
			names.put(key, traveler.name());
			photos.put(new JSONObject().put("photo_status", statusWords(traveler.status)));
			if (!renewal || entry.traveler != null)
				continue;
			String suffix = n == 1 ? "" : "_" + n;
			JSONObject lines = new JSONObject();
			putLine(lines, fields.get("m_pptTitle" + suffix));
			putLine(lines, fields.get("m_processingTimeTitle" + suffix));
			JSONObject book = catalogue.find("passport_books", fields.get("m_passportBookOptionChoiceID" + suffix));
			putLine(lines, book == null ? null : book.getString("book_title"));
			if (n == 1)
				putLine(lines, fields.get("m_urgentProcessingTimeTitle"));
			if (lines.length() == 0)
				continue;
			products.put(key, lines);
			states.put(key, new JSONObject().put("1", progress(traveler.status)));
			JSONObject time = catalogue.find("processing_times", fields.get("m_processingTimeChoiceID" + suffix));
			if (time != null && time.has("_days"))
				estimates.put(key, new JSONObject().put("1", date(order.time + time.getLong("_days") * 86_400_000L)));
		}
		status.put("traveler_name", names).put("proc_photoapp", photos);
		if (products.length() > 0)
			status.put("ppt_product", products).put("ppt_status_img", states);
		if (estimates.length() > 0)
			status.put("ppt_est", estimates);
		return new JSONObject().put("response", status);
	}

	// ------------------------------------------------------------------ staff work and test access

	synchronized void review(String number, String firstName, String status, String... titleDescPairs)
	{
		Entry entry = byNumber.get(text(number));
		Traveler traveler = entry == null ? null : entry.traveler != null ? entry.traveler : traveler(entry, firstName, null, null);
		if (traveler == null)
			throw new IllegalArgumentException("no traveler " + firstName + " on order " + number);
		if (!List.of(APPROVED, RETAKE, PENDING).contains(status))
			throw new IllegalArgumentException("status must be Approved, Retake or Pending: " + status);
		if (titleDescPairs.length % 2 != 0)
			throw new IllegalArgumentException("rejections come as title, description pairs");
		traveler.status = status;
		traveler.rejections.clear();
		for (int i = 0; status.equals(RETAKE) && i < titleDescPairs.length; i += 2)
			traveler.rejections.add(new String[] {titleDescPairs[i], titleDescPairs[i + 1]});
	}

	synchronized String photoStatus(String number, String firstName)
	{
		Entry entry = byNumber.get(text(number));
		Traveler traveler = entry == null ? null : entry.traveler != null ? entry.traveler : traveler(entry, firstName, null, null);
		return traveler == null ? null : traveler.status;
	}

	synchronized List<ReplacementServer.Submission> submissions()
	{
		List<ReplacementServer.Submission> all = new ArrayList<>();
		for (Entry entry : entries)
			all.add(entry.submission);
		return all;
	}

	synchronized List<Map<String, String>> messages(String action)
	{
		return new ArrayList<>(messages.getOrDefault(action, List.of()));
	}

	synchronized void clear()
	{
		entries.clear();
		byNumber.clear();
		messages.clear();
	}

	// ------------------------------------------------------------------ helpers

	/** The entry with this number whose order's email of record equals email, ignoring case. */
	private Entry find(String number, String email)
	{
		Entry entry = byNumber.get(text(number));
		return entry != null && !entry.root.email.isEmpty() && entry.root.email.equalsIgnoreCase(text(email)) ? entry : null;
	}

	/**
	 * The traveler an entry stands for, else the order's traveler with these names (first and last,
	 * else the full name, else the first name alone); with no name given, the order's first traveler.
	 */
	private static Traveler traveler(Entry entry, String first, String last, String fullName)
	{
		if (entry.traveler != null)
			return entry.traveler;
		List<Traveler> travelers = entry.root.travelers;
		for (Traveler t : travelers)
			if (!text(first).isEmpty() && t.first.equalsIgnoreCase(text(first)) && (last == null || t.last.equalsIgnoreCase(text(last))))
				return t;
		for (Traveler t : travelers)
			if (fullName != null && t.name().equalsIgnoreCase(text(fullName)))
				return t;
		boolean noName = text(first).isEmpty() && text(last).isEmpty() && text(fullName).isEmpty();
		return noName && !travelers.isEmpty() ? travelers.get(0) : null;
	}

	private static JSONArray applicants(Entry order) throws JSONException
	{
		Map<String, String> fields = order.submission.fields();
		JSONArray list = new JSONArray();
		for (Traveler traveler : order.travelers)
		{
			JSONObject applicant = new JSONObject()
					.put("traveler_fname", traveler.first)
					.put("traveler_lname", traveler.last)
					.put("traveler_name", traveler.name())
					.put("photo_status", traveler.status)
					.put("ship_fname", text(fields.get("m_shipFirstName")))
					.put("ship_lname", text(fields.get("m_shipLastName")))
					.put("orderno", order.submission.number());
			if (order.travelers.size() == 1)
				applicant.put("error_note", "");
			list.put(applicant);
		}
		return list;
	}

	private static JSONArray rejections(Traveler traveler) throws JSONException
	{
		JSONArray list = new JSONArray();
		for (String[] rejection : traveler.rejections)
			list.put(new JSONObject().put("title", rejection[0]).put("desc", rejection[1]));
		return list;
	}

	/** The words the app itself uses for a photo's state (m_IEPhotoStatus), for the status check. */
	private static String statusWords(String status)
	{
		switch (status)
		{
			case PENDING: return "Pending Review";
			case APPROVED: return "Approved";
			case RETAKE: return "Requires Retake";
			default: return "Awaiting Photo";
		}
	}

	private static String progress(String status)
	{
		switch (status)
		{
			case PENDING: return "Photo under review";
			case APPROVED: return "Waiting for your documents";
			case RETAKE: return "New photo needed";
			default: return "Waiting for your photo";
		}
	}

	private static void putLine(JSONObject lines, String line) throws JSONException
	{
		if (line != null && !line.isEmpty())
			lines.put(String.valueOf(lines.length() + 1), line);
	}

	private static JSONObject success(Object response) throws JSONException
	{
		return new JSONObject().put("success", true).put("response", response);
	}

	private static JSONObject notFoundList() throws JSONException
	{
		return success(new JSONArray().put(new JSONObject().put("error_note", "Order not found")));
	}

	private static String base64(byte[] bytes)
	{
		return bytes == null ? "" : Base64.getEncoder().encodeToString(bytes);
	}

	private static String date(long time)
	{
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
	}

	private static String text(String value)
	{
		return value == null ? "" : value.trim();
	}

	static Map<String, String> firstValues(Map<String, List<String>> fields)
	{
		Map<String, String> first = new LinkedHashMap<>();
		fields.forEach((name, values) -> first.put(name, values.get(0)));
		return first;
	}
}
