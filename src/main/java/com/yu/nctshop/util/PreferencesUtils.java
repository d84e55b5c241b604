/*
 * The app's saved values (token, cached account data) in one SharedPreferences file.
 */
package com.yu.nctshop.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("nctshop", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
