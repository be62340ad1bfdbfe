package com.renvemex.RenveMexMobile.util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtils {

    /**
     * Keeps the array order. Every element is taken as its string form, so numbers and booleans
     * become their text.
     */
    public static ArrayList<String> jsonArrayToList(JSONArray jsonArray) throws JSONException {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(jsonArray.getString(i));
        }
        return list;
    }
}
