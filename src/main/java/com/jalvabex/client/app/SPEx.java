/*
 * Typed reads on top of SP that tolerate a key stored under a different type. Each numeric or
 * boolean getter tries the typed read, and on ClassCastException it rereads the value as a string
 * and parses it. Other exceptions are logged and give the default. The file also wraps named keys
 * for token, login status, phone, user id and account code.
 */
package com.jalvabex.client.app;

import android.text.TextUtils;

import com.jalvabex.client.utils.DebugLog;

public class SPEx extends SP {

    /**
     * Example: the key holds the string "42" and defValue is 0, so getInt throws
     * ClassCastException, the string read returns "42", and 42 is returned. If the stored value is
     * not a string either, the string read falls back to the default's own text, which parses back
     * to defValue.
     */
    public static int get(String key, int defValue) {
        try {
            return SP.get(key, defValue);
        } catch (ClassCastException cce) {
            String v = get(key, "" + defValue);
            if (TextUtils.isEmpty(v)) {
                return defValue;
            }
            return Integer.parseInt(v);
        } catch (Exception e) {
            DebugLog.e(e);
            return defValue;
        }
    }

    public static boolean get(String key, boolean defValue) {
        try {
            return SP.get(key, defValue);
        } catch (ClassCastException cce) {
            String v = get(key, "" + defValue);
            if (TextUtils.isEmpty(v)) {
                return defValue;
            }
            // Boolean.parseBoolean yields true only for "true" in any letter case, and any other
            // non-empty text gives false.
            return Boolean.parseBoolean(v);
        } catch (Exception e) {
            DebugLog.e(e);
            return defValue;
        }
    }

    public static String get(String key, String defValue) {
        try {
            return SP.get(key, defValue);
        } catch (Exception e) {
            DebugLog.e(e);
            return defValue;
        }
    }

    public static float get(String key, float defValue) {
        try {
            return SP.get(key, defValue);
        } catch (ClassCastException cce) {
            String v = get(key, "" + defValue);
            if (TextUtils.isEmpty(v)) {
                return defValue;
            }
            return Float.parseFloat(v);
        } catch (Exception e) {
            DebugLog.e(e);
            return defValue;
        }
    }

    public static long get(String key, long defValue) {
        try {
            return SP.get(key, defValue);
        } catch (ClassCastException cce) {
            String v = get(key, "" + defValue);
            if (TextUtils.isEmpty(v)) {
                return defValue;
            }
            return Long.parseLong(v);
        } catch (Exception e) {
            DebugLog.e(e);
            return defValue;
        }
    }

    public static void setToken(String token) {
        set("token", token);
    }

    public static String getToken() {
        return get("token", "");
    }

    public static void setLoginStatus(boolean status) {
        set("login_status", status);
    }

    public static boolean getLoginStatus() {
        return get("login_status", false);

    }

    public static void setPhone(String phone) {
        set("phone", phone);
    }

    public static void setUserId(String userId) {
        set("USER_INFO_ID", userId);
    }

    public static void setAccountCode(String accountCode) {
        set("user_account", accountCode);
    }

    /**
     * Writes the same key as setAccountCode, so either call overwrites the other.
     */
    public static void set(String accountCode) {
        set("user_account", accountCode);
    }

    public static String getPhone() {
        return get("phone", "");
    }

    public static String getUserId() {
        return get("USER_INFO_ID", "");
    }

    public static String getAccountCode() {
        return get("user_account", "");
    }
}
