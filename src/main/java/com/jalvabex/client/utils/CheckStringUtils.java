package com.jalvabex.client.utils;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * Input checks and the password encryption the server expects: RSA with the platform's public
 * key (Constant.PUBLIC_KEY), Base64 out.
 */
public class CheckStringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * The text encrypted with RSA/ECB/PKCS1Padding under Constant.PUBLIC_KEY, as Base64 without
     * line breaks; an empty string if encryption fails.
     */
    public static String encryptByPublicKey(Context context, String text) {
        try {
            byte[] encoded = Base64.decode(Constant.PUBLIC_KEY, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            DebugLog.e(e);
            return "";
        }
    }
}
