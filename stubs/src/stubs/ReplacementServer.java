// Replacement for the app's web server (stubs/), used by tests and the start: speaks the app's
// HTTP protocol on 127.0.0.1, serves the catalogue and keeps what the app submits.
package stubs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.ParameterParser;
import org.apache.commons.fileupload.RequestContext;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The app's web server, replaced: POST iepav2/api9.php (form or multipart, by its action field),
 * POST ordersphotoapp/getstatuscheck/, GET visa-expediting/getvisacountries/ and
 * POST trip/getreq/{origin}/{destination}/{state}/{purpose}. Every answer is one JSON object.
 */
public final class ReplacementServer
{
	private static String address;
	private static Catalogue catalogue;
	private static Store store;

	private ReplacementServer()
	{
	}

	/**
	 * Starts the server once (later calls return the same address) on 127.0.0.1 with a free port,
	 * on daemon threads, and returns its base address "http://127.0.0.1:port/".
	 */
	public static synchronized String start()
	{
		if (address != null)
			return address;
		try
		{
			catalogue = Catalogue.load();
			store().catalogue(catalogue);
			HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
			server.createContext("/", ReplacementServer::handle);
			server.setExecutor(Executors.newCachedThreadPool(task -> {
				Thread thread = new Thread(task, "replacement-server");
				thread.setDaemon(true);
				return thread;
			}));
			// The server's dispatcher thread is a daemon only if the thread that starts it is one.
			Thread starter = new Thread(server::start);
			starter.setDaemon(true);
			starter.start();
			starter.join();
			address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			return address;
		}
		catch (IOException | JSONException | InterruptedException e)
		{
			throw new IllegalStateException("replacement server did not start", e);
		}
	}

	// ------------------------------------------------------------------ staff work and test access

	/**
	 * Staff review of a photo: status "Approved", "Retake" (with rejection title, description
	 * pairs) or "Pending". orderNumber is an order's number or a photo order number; travelerFirstName
	 * picks the traveler of an order (case-insensitive), null for its first (or only) traveler.
	 *
	 * @throws IllegalArgumentException for an unknown order or traveler, or another status
	 */
	public static void review(String orderNumber, String travelerFirstName, String status, String... rejectionTitleDescPairs)
	{
		store().review(orderNumber, travelerFirstName, status, rejectionTitleDescPairs);
	}

	/** "Take Photo", "Pending", "Approved" or "Retake"; null for an unknown order or traveler (same choice as review). */
	public static String photoStatus(String orderNumber, String travelerFirstName)
	{
		return store().photoStatus(orderNumber, travelerFirstName);
	}

	/** Every submitOrder, submitPhotoWithOrder and submitRetakePhoto accepted, oldest first. */
	public static List<Submission> orders()
	{
		return store().submissions();
	}

	/** The fields of each submitContactUs accepted, oldest first. */
	public static List<Map<String, String>> contactMessages()
	{
		return store().messages("submitContactUs");
	}

	/** The fields of each submitRenewalReminder accepted, oldest first. */
	public static List<Map<String, String>> renewalReminders()
	{
		return store().messages("submitRenewalReminder");
	}

	/** The fields of each sendDNQPacket accepted, oldest first. */
	public static List<Map<String, String>> packetRequests()
	{
		return store().messages("sendDNQPacket");
	}

	/** Forgets everything stored; order numbers keep increasing. */
	public static void reset()
	{
		store().clear();
	}

	/** One stored order or photo submission. */
	public static final class Submission
	{
		private final String number, kind, orderNumber;
		final long time;
		private final Map<String, List<String>> fields;
		private final byte[] photo;

		Submission(String number, String kind, String orderNumber, long time, Map<String, List<String>> fields, byte[] photo)
		{
			this.number = number;
			this.kind = kind;
			this.orderNumber = orderNumber;
			this.time = time;
			this.fields = fields;
			this.photo = photo;
		}

		/** The number returned to the app as r_orderNumber. */
		public String number()
		{
			return number;
		}

		/** "renewal", "photo" (both from submitOrder), "photoWithOrder" or "retake". */
		public String kind()
		{
			return kind;
		}

		/** For photoWithOrder and retake: the number of the order the photo belongs to; else null. */
		public String orderNumber()
		{
			return orderNumber;
		}

		/** The submitted fields; a name sent several times keeps its first value (see all). */
		public Map<String, String> fields()
		{
			return Collections.unmodifiableMap(Store.firstValues(fields));
		}

		/** Every value sent under this name, in order (empty list if none). */
		public List<String> all(String name)
		{
			return Collections.unmodifiableList(fields.getOrDefault(name, List.of()));
		}

		/** The bytes of the file part, or null if none was sent. */
		public byte[] photo()
		{
			return photo == null ? null : photo.clone();
		}
	}

	// ------------------------------------------------------------------ HTTP

	/** A request's fields (query, form or multipart, in order) and its file part. */
	static final class Request
	{
		final Map<String, List<String>> fields = new LinkedHashMap<>();
		byte[] file;

		void add(String name, String value)
		{
			fields.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
		}

		String first(String name)
		{
			List<String> values = fields.get(name);
			return values == null ? null : values.get(0);
		}

		boolean has(String name)
		{
			return fields.containsKey(name);
		}

		Map<String, String> firstValues()
		{
			return Store.firstValues(fields);
		}
	}

	private static synchronized Store store()
	{
		if (store == null)
			store = new Store();
		return store;
	}

	private static void handle(HttpExchange exchange) throws IOException
	{
		int status = 200;
		JSONObject reply;
		try
		{
			String path = exchange.getRequestURI().getPath(), method = exchange.getRequestMethod();
			byte[] body = exchange.getRequestBody().readAllBytes();
			boolean post = method.equals("POST");
			if (post && path.equals("/iepav2/api9.php"))
				reply = api9(request(exchange, body));
			else if (post && (path.equals("/ordersphotoapp/getstatuscheck/") || path.equals("/ordersphotoapp/getstatuscheck")))
				reply = store().statusCheck(request(exchange, body));
			else if (method.equals("GET") && (path.equals("/visa-expediting/getvisacountries/") || path.equals("/visa-expediting/getvisacountries")))
				reply = success().put("response", new JSONObject()
						.put("citizenship", catalogue.visaCountries("citizenship"))
						.put("destinations", catalogue.visaCountries("destinations")));
			else if (post && path.startsWith("/trip/getreq/"))
				reply = visaRequirements(path.substring("/trip/getreq/".length()).split("/"), body);
			else
			{
				status = 404;
				reply = failure();
			}
		}
		catch (IOException | FileUploadException | JSONException e) // a body that does not parse: the request is refused
		{
			reply = failure();
		}
		catch (Throwable e) // whatever else goes wrong, the app gets an answer
		{
			e.printStackTrace();
			status = 500;
			reply = failure();
		}
		byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}

	private static JSONObject api9(Request request) throws JSONException
	{
		String action = request.first("action");
		switch (action == null ? "" : action)
		{
			case "getPassportProductOptions": return products(catalogue.passportProducts(request.first("m_seekingPPTType")));
			case "getBasePrice": return catalogue.basePrices().put("success", true);
			case "getBasePhotoPrice": return success().put("ppt_photo_price", catalogue.basePhotoPrice());
			case "getProcessingTimeOptions": return products(catalogue.list("processing_times"));
			case "getAdditionalReqUrgentOptions": return products(catalogue.list("urgent_requirements"));
			case "getUrgentServiceLevelOptions": return products(catalogue.list("urgent_service_levels"));
			case "getPassportBookOptions": return products(catalogue.list("passport_books"));
			case "getInboundShippingOptions": return products(catalogue.list("inbound_shipping"));
			case "getInboundUrgentShippingOptions": return products(catalogue.list("inbound_urgent_shipping"));
			case "getReturnShippingOptions": return products(catalogue.list("return_shipping"));
			case "getReturnCWFOptions": return products(catalogue.list("government_fee_options"));
			case "getPrintShipOptions": return products(catalogue.list("print_ship"));
			case "getDigitalDeliveryOptions": return products(catalogue.list("digital_delivery"));
			case "submitOrder": return orderNumber(store().submitOrder(request));
			case "submitPhotoWithOrder": return orderNumber(store().submitPhotoWithOrder(request));
			case "submitRetakePhoto": return orderNumber(store().submitRetakePhoto(request));
			case "getLookUpOrder": return store().lookUpOrder(request);
			case "getLookUpPhotoOrder": return store().lookUpPhotoOrder(request);
			case "getCurrentPhoto": return store().currentPhoto(request);
			case "submitContactUs": return answer(store().submitMessage(action, request, "m_Email", "m_Comment"));
			case "submitRenewalReminder": return answer(store().submitMessage(action, request, "m_RREmail"));
			case "sendDNQPacket": return answer(store().submitMessage(action, request, "m_contactEmail"));
			default: return failure();
		}
	}

	/** trip/getreq/{origin}/{destination}/{state}/{purpose} with the JSON body {"action":"getVisaRequirements"}. */
	private static JSONObject visaRequirements(String[] segments, byte[] body) throws JSONException
	{
		JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
		if (segments.length < 2 || !"getVisaRequirements".equals(json.optString("action")))
			return failure();
		String purpose = segments.length > 3 ? segments[3] : "";
		return success().put("response", catalogue.visaRequirement(segments[0], segments[1], purpose));
	}

	/** The query, form-urlencoded or multipart/form-data fields of a request. */
	private static Request request(HttpExchange exchange, byte[] body) throws FileUploadException, IOException
	{
		Request request = new Request();
		addUrlEncoded(request, exchange.getRequestURI().getRawQuery());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.toLowerCase().startsWith("multipart/form-data"))
		{
			FileItemIterator parts = new FileUpload().getItemIterator(new RequestContext()
			{
				public String getCharacterEncoding()
				{
					return StandardCharsets.UTF_8.name();
				}

				public String getContentType()
				{
					return type;
				}

				@Deprecated
				public int getContentLength()
				{
					return body.length;
				}

				public InputStream getInputStream()
				{
					return new ByteArrayInputStream(body);
				}
			});
			while (parts.hasNext())
			{
				FileItemStream part = parts.next();
				byte[] bytes;
				try (InputStream in = part.openStream())
				{
					bytes = in.readAllBytes();
				}
				if (part.isFormField())
				{
					// A part's own charset counts (the app's parts say UTF-8); without one, UTF-8.
					ParameterParser parser = new ParameterParser();
					parser.setLowerCaseNames(true);
					String charset = part.getContentType() == null ? null : parser.parse(part.getContentType(), ';').get("charset");
					request.add(part.getFieldName(), new String(bytes, Charset.forName(charset == null ? "UTF-8" : charset)));
				}
				else if (request.file == null && bytes.length > 0)
					request.file = bytes;
			}
		}
		else
			addUrlEncoded(request, new String(body, StandardCharsets.UTF_8));
		return request;
	}

	private static void addUrlEncoded(Request request, String text)
	{
		if (text == null || text.isEmpty())
			return;
		for (String pair : text.split("&"))
		{
			if (pair.isEmpty())
				continue;
			int equals = pair.indexOf('=');
			String name = equals < 0 ? pair : pair.substring(0, equals), value = equals < 0 ? "" : pair.substring(equals + 1);
			request.add(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	private static JSONObject products(Object list) throws JSONException
	{
		return success().put("products", list);
	}

	private static JSONObject orderNumber(String number) throws JSONException
	{
		return number == null ? failure() : success().put("response", new JSONObject().put("r_orderNumber", number));
	}

	private static JSONObject answer(boolean stored) throws JSONException
	{
		return stored ? success() : failure();
	}

	private static JSONObject success() throws JSONException
	{
		return new JSONObject().put("success", true);
	}

	private static JSONObject failure()
	{
		try
		{
			return new JSONObject().put("success", false);
		}
		catch (JSONException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
