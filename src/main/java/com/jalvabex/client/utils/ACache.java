package com.jalvabex.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value cache that keeps its values across restarts. getAsString returns null for a
 * key that was never put.
 */
public class ACache {

    private static final String NAME = "ACache";
    private final SharedPreferences store;

    private ACache(Context context) {
        store = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        return new ACache(context.getApplicationContext());
    }

    public void put(String key, String value) {
        store.edit().putString(key, value).commit();
    }

    public String getAsString(String key) {
        return store.getString(key, null);
    }

    public void clear() {
        store.edit().clear().commit();
    }
}
