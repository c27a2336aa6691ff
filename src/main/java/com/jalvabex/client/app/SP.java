/*
 * Static key-value helpers over the application's default shared preferences. Every accessor first
 * calls init, which fetches the preferences object and an editor once and keeps both in static
 * fields for the life of the process.
 */
package com.jalvabex.client.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SP {

    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;
    private final static String assertHint = "SP使用前必须初始化，请先调用init函数";

    /**
     * The editor field doubles as the initialized flag, so the lookup runs only on the first call.
     */
    private static void init() {
        if (null != editor) {
            return;
        }
        sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        editor = sp.edit();
    }

    /**
     * Writes through the cached editor, while the other setters open a new editor per call; apply
     * saves asynchronously.
     */
    public static void set(String key, int value) {
        init();
        editor.putInt(key, value).apply();
    }

    public static void set(String key, String value) {
        init();
        sp.edit().putString(key, value).apply();
    }

    public static void set(String key, boolean value) {
        init();
        sp.edit().putBoolean(key, value).apply();
    }

    public static void set(String key, float value) {
        init();
        sp.edit().putFloat(key, value).apply();
    }

    public static void set(String key, long value) {
        init();
        sp.edit().putLong(key, value).apply();
    }

    public static int get(String key, int defValue) {
        init();
        return sp.getInt(key, defValue);
    }

    public static boolean get(String key, boolean defValue) {
        init();
        return sp.getBoolean(key, defValue);
    }

    public static String get(String key, String defValue) {
        init();
        return sp.getString(key, defValue);
    }

    public static float get(String key, float defValue) {
        init();
        return sp.getFloat(key, defValue);
    }

    public static long get(String key, long defValue) {
        init();
        return sp.getLong(key, defValue);
    }

    /**
     * Uses commit, so the removal is synchronous and the returned flag reports whether it reached
     * storage.
     */
    public static boolean remove(String key) {
        init();
        return editor.remove(key).commit();
    }

}
