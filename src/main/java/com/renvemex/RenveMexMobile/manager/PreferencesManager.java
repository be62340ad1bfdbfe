/*
 * Wraps the app's default SharedPreferences in a lazily created singleton so callers read and
 * write typed values by key. Every method goes through the static instance's preferences field,
 * which is null until getInstance runs, so getInstance must be called first. Each write opens its
 * own editor and ends with apply().
 */
package com.renvemex.RenveMexMobile.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesManager {

    private SharedPreferences preferences;
    private static PreferencesManager instance;

    /**
     * Creates the instance on the first call and fills in preferences only while it is null, so a
     * later call with a different Context returns the same object, still bound to the first
     * Context's preferences.
     */
    public static PreferencesManager getInstance(Context context){
        if(instance == null){
            instance = new PreferencesManager();
        }
        if(instance.preferences == null){
            instance.preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return instance;
    }
    public boolean contains(String key) {
        return instance.preferences.contains(key);
    }
    /**
     * Writes all three groups through one editor and a single apply(). A group is skipped silently
     * unless both of its arrays are non-null and the same length; for example, two string keys
     * with one string value write no strings. A null element in intVals or bVals throws when it is
     * unboxed.
     */
    public void write(String[] strKeys,String[] intKeys,String[] bKeys,String[] strVals,Integer[] intVals,Boolean[] bVals){
        SharedPreferences.Editor editor = instance.preferences.edit();

        int i;
        if(strKeys != null && strVals != null && strKeys.length == strVals.length) {
            for (i = 0; i < strKeys.length; i++) {
                editor.putString(strKeys[i], strVals[i]);
            }
        }
        if(intKeys != null && intVals != null && intKeys.length == intVals.length) {
            for (i = 0; i < intKeys.length; i++) {
                editor.putInt(intKeys[i], intVals[i]);
            }
        }
        if(bKeys != null && bVals != null && bKeys.length == bVals.length) {
            for (i = 0; i < bKeys.length; i++) {
                editor.putBoolean(bKeys[i], bVals[i]);
            }
        }
        // apply() updates the in-memory values at once and writes them to disk in the background
        // without reporting failure.
        editor.apply();
    }
    public void write(String key, String value){
        SharedPreferences.Editor editor = instance.preferences.edit();
        editor.putString(key,value);
        editor.apply();
    }
    public void write(String key, int value){
        SharedPreferences.Editor editor = instance.preferences.edit();
        editor.putInt(key,value);
        editor.apply();
    }
    public void write(String key, long value){
        SharedPreferences.Editor editor = instance.preferences.edit();
        editor.putLong(key,value);
        editor.apply();
    }
    public void write(String key, boolean value){
        SharedPreferences.Editor editor = instance.preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
    /**
     * A missing key counts as empty, so add("k","b") on an absent k stores "b", and calling it
     * again stores "bb".
     */
    public void add(String key, String value){
        SharedPreferences.Editor editor = instance.preferences.edit();
        String v = instance.preferences.getString(key, "");
        editor.putString(key, v + value);
        editor.apply();
    }
    /**
     * The read methods return defVal only when the key is absent; a key stored with a different
     * type throws ClassCastException.
     */
    public String readString(String key, String defVal){
        return instance.preferences.getString(key, defVal);
    }
    public int readInt(String key, int defVal){
        return instance.preferences.getInt(key, defVal);
    }
    public long readLong(String key, long defVal){
        return instance.preferences.getLong(key, defVal);
    }
    public boolean readBool(String key, boolean defVal){
        return instance.preferences.getBoolean(key, defVal);
    }
    public void delete(String key){
        SharedPreferences.Editor editor = instance.preferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
