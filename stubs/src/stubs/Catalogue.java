// Part of the replacement for the app's web server (stubs/), used by tests and the start:
// reads the catalogue data file (option lists, prices, visa table) and serves it.
package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The catalogue file: stubs/catalogue.json, or the file named by the system property stubs.catalogue. */
final class Catalogue
{
	static final String PATH_PROPERTY = "stubs.catalogue";

	private final JSONObject data;

	private Catalogue(JSONObject data)
	{
		this.data = data;
	}

	static Catalogue load() throws IOException, JSONException
	{
		Path path = Path.of(System.getProperty(PATH_PROPERTY, "stubs/catalogue.json"));
		Catalogue catalogue = new Catalogue(new JSONObject(Files.readString(path, StandardCharsets.UTF_8)));
		catalogue.check();
		return catalogue;
	}

	/** Builds every answer once, so that a key missing from the file shows at start, not in a request. */
	private void check() throws JSONException
	{
		for (String key : new String[] {"processing_times", "urgent_requirements", "urgent_service_levels", "passport_books",
				"inbound_shipping", "inbound_urgent_shipping", "return_shipping", "government_fee_options", "print_ship", "digital_delivery"})
			list(key);
		passportProducts("");
		basePrices();
		basePhotoPrice();
		visaCountries("citizenship");
		visaCountries("destinations");
		JSONArray table = data.getJSONArray("visa_requirements");
		for (int i = 0; i < table.length(); i++)
			visaRequirement(table.getJSONObject(i).getString("origin"), table.getJSONObject(i).getString("destination"), "");
	}

	/** The option list kept under {@code key}, each entry without its _-prefixed (server-only) keys. */
	JSONArray list(String key) throws JSONException
	{
		JSONArray source = data.getJSONArray(key), served = new JSONArray();
		for (int i = 0; i < source.length(); i++)
			served.put(withoutPrivateKeys(source.getJSONObject(i)));
		return served;
	}

	/**
	 * Passport products for the type the customer seeks: entries whose _types words occur in the
	 * type text (case-insensitive), plus entries without _types. A type text that names none of the
	 * words gets every product.
	 */
	JSONArray passportProducts(String seekingType) throws JSONException
	{
		JSONArray all = data.getJSONArray("passport_products"), chosen = new JSONArray();
		String type = seekingType == null ? "" : seekingType.toLowerCase(Locale.ROOT);
		boolean typeNamed = false;
		for (int i = 0; i < all.length(); i++)
		{
			JSONObject product = all.getJSONObject(i);
			JSONArray words = product.optJSONArray("_types");
			boolean fits = words == null;
			for (int w = 0; words != null && w < words.length(); w++)
				if (type.contains(words.getString(w).toLowerCase(Locale.ROOT)))
					fits = typeNamed = true;
			if (fits)
				chosen.put(withoutPrivateKeys(product));
		}
		return typeNamed ? chosen : list("passport_products");
	}

	/** The getBasePrice reply fields; terms_conditions and realid_info Base64-encoded (UTF-8, no line breaks). */
	JSONObject basePrices() throws JSONException
	{
		JSONObject prices = new JSONObject(data.getJSONObject("base_prices").toString());
		for (String key : new String[] {"terms_conditions", "realid_info"})
			prices.put(key, Base64.getEncoder().encodeToString(prices.getString(key).getBytes(StandardCharsets.UTF_8)));
		return prices;
	}

	String basePhotoPrice() throws JSONException
	{
		return data.getString("base_photo_price");
	}

	/** {"iso3": [...], "country_names": [...]} for "citizenship" or "destinations". */
	JSONObject visaCountries(String side) throws JSONException
	{
		JSONArray countries = data.getJSONObject("visa_countries").getJSONArray(side);
		JSONArray iso3 = new JSONArray(), names = new JSONArray();
		for (int i = 0; i < countries.length(); i++)
		{
			iso3.put(countries.getJSONObject(i).getString("iso3"));
			names.put(countries.getJSONObject(i).getString("name"));
		}
		return new JSONObject().put("iso3", iso3).put("country_names", names);
	}

	/**
	 * {"result": n, "url": "..."} for a trip: the table entry for origin + destination + purpose
	 * letter, else the one for origin + destination without purpose, else 2 for a trip inside one's
	 * own country and 0 (not determined) otherwise.
	 */
	JSONObject visaRequirement(String origin, String destination, String purpose) throws JSONException
	{
		JSONArray table = data.getJSONArray("visa_requirements");
		JSONObject general = null;
		for (int i = 0; i < table.length(); i++)
		{
			JSONObject row = table.getJSONObject(i);
			if (!row.getString("origin").equalsIgnoreCase(origin) || !row.getString("destination").equalsIgnoreCase(destination))
				continue;
			if (!row.has("purpose"))
			{
				if (general == null)
					general = row;
			}
			else if (row.getString("purpose").equalsIgnoreCase(purpose))
				return new JSONObject().put("result", row.getInt("result")).put("url", row.getString("url"));
		}
		if (general != null)
			return new JSONObject().put("result", general.getInt("result")).put("url", general.getString("url"));
		String url = data.getString("visa_info_url").replace("{origin}", origin).replace("{destination}", destination);
		return new JSONObject().put("result", origin.equalsIgnoreCase(destination) ? 2 : 0).put("url", url);
	}

	/** The entry of list {@code key} whose id is {@code id}, or null. */
	JSONObject find(String key, String id) throws JSONException
	{
		JSONArray items = data.getJSONArray(key);
		for (int i = 0; id != null && i < items.length(); i++)
			if (id.equals(items.getJSONObject(i).optString("id")))
				return items.getJSONObject(i);
		return null;
	}

	private static JSONObject withoutPrivateKeys(JSONObject entry) throws JSONException
	{
		JSONObject copy = new JSONObject();
		for (Iterator<String> keys = entry.keys(); keys.hasNext();)
		{
			String key = keys.next();
			if (!key.startsWith("_"))
				copy.put(key, entry.get(key));
		}
		return copy;
	}
}
