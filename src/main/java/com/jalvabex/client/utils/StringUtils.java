package com.jalvabex.client.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

/**
 * Input clean-up, phone-number checks and label styling for "标签：值" texts.
 */
public class StringUtils {

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Landline: optional area code 0xx/0xxx (with or without "-"), a 7- or 8-digit number and an
     * optional "-" extension, e.g. 010-12345678, 0571-8765432, 85123456-123.
     */
    private static final Pattern LANDLINE = Pattern.compile("^(0\\d{2,3}-?)?[1-9]\\d{6,7}(-\\d{1,6})?$");
    /**
     * Whitespace of any kind, including the full-width space and the no-break space.
     */
    private static final Pattern BLANKS = Pattern.compile("[\\s\\u3000\\u00A0]+");

    private StringUtils() {
    }

    /**
     * Removes every blank (spaces, full-width spaces, tabs, line breaks) from typed text, e.g.
     * " 张 三\n" gives "张三". Null gives "".
     */
    public static String cleanString(String text) {
        if (text == null) {
            return "";
        }
        return BLANKS.matcher(text).replaceAll("");
    }

    /**
     * True for an 11-digit mainland mobile number such as 13812345678.
     */
    public static boolean isPhoneVerify(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * True for a landline number such as 010-12345678 or 0571-8765432.
     */
    public static boolean isLandLineTel(String tel) {
        return !TextUtils.isEmpty(tel) && LANDLINE.matcher(tel.trim()).matches();
    }

    /**
     * Shows text in textView with the characters [start, end) in the colour resource colorRes,
     * e.g. the label of "光伏产品：无" with start 0 and end 5. The range is clipped to the text;
     * an empty range shows the text unstyled.
     */
    public static void setTextContentStyle(Context context, TextView textView, String text, @ColorRes int colorRes, int start, int end) {
        if (textView == null) {
            return;
        }
        int color = ContextCompat.getColor(context, colorRes);
        textView.setText(span(text, new ForegroundColorSpan(color), start, end));
    }

    /**
     * Same as {@link #setTextContentStyle}: the range [start, end) of text gets the colour
     * resource colorRes.
     */
    public static void setTextContentStyle1(Context context, TextView textView, String text, @ColorRes int colorRes, int start, int end) {
        setTextContentStyle(context, textView, text, colorRes, start, end);
    }

    /**
     * Shows text in textView with the characters [start, end) in bold, e.g. "户名：" with 0 and 3.
     */
    public static void setTextContentStyleOfBold(TextView textView, String text, int start, int end) {
        if (textView == null) {
            return;
        }
        textView.setText(span(text, new StyleSpan(Typeface.BOLD), start, end));
    }

    private static CharSequence span(String text, Object what, int start, int end) {
        String value = text == null ? "" : text;
        SpannableString spannable = new SpannableString(value);
        int from = Math.max(0, start);
        int to = Math.min(value.length(), end);
        if (from < to) {
            spannable.setSpan(what, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
