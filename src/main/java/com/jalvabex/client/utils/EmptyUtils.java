package com.jalvabex.client.utils;

/**
 * Emptiness check for texts: null or no characters.
 */
public class EmptyUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
