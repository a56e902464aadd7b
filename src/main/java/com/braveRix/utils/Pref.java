/*
 * Wraps the private SharedPreferences file braveRix_pref with typed get and set pairs for strings,
 * ints and booleans, opening it by name on each call.
 */
package com.braveRix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's preferences, one file for the whole app.
 */
public class Pref {

    private static final String PREF_FILE = "braveRix_pref";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setValue(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a set already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getValue(Context context, String key, int defaultValue) {
        // Reading a key stored with a different type throws ClassCastException instead of
        // returning the default.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
