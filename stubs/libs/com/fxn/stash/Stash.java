// Stand-in for the Stash library (not served): keeps values in SharedPreferences (non-strings as JSON).
package com.fxn.stash;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;

public final class Stash {
    private static SharedPreferences prefs;
    private static final Gson GSON = new Gson();

    private Stash() {
    }

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("stash", Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("Stash.init(context) was not called");
        }
        return prefs;
    }

    public static void put(String key, Object value) {
        if (value == null) {
            clear(key);
        } else {
            prefs().edit().putString(key, value instanceof String ? (String) value : GSON.toJson(value)).apply();
        }
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        try {
            String value = prefs().getString(key, null);
            return value == null ? defaultValue : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        String value = prefs().getString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static void clear(String key) {
        prefs().edit().remove(key).apply();
    }

    public static void clearAll() {
        prefs().edit().clear().apply();
    }
}
