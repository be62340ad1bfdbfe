/*
 * Saves and reads a single boolean sort-by-filter flag in Android shared preferences. The FILTER
 * constant serves as both the preferences file name and the key, so the setter and getter always
 * open the same private file.
 */
package com.renvemex.RenveMexMobile.db.shared_pref;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDataBase {


    private static final String FILTER = "FILTER";
    private static final String LOCALE = "LOCALE";


    //--------------------------------- Filter -----------------------------------------------

    public static void setSortByFilter(Context context, Boolean sortByFilter) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILTER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FILTER, sortByFilter);
        editor.apply();
    }

    public static Boolean getSortByFilter(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILTER, Context.MODE_PRIVATE);
        // Returns false until a value has been stored; apply() above updates this in-memory value
        // at once and writes to disk later.
        return sharedPreferences.getBoolean(FILTER, false);
    }
}
