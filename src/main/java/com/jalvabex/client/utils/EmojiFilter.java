package com.jalvabex.client.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiFilter implements InputFilter {
    private static final String TAG="EmojiFilter";
    String mRegx = "[^\\u0000-\\uFFFF]";
    private Pattern mEmojiPattern;

    public  EmojiFilter () {
        mEmojiPattern = Pattern.compile(mRegx, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = mEmojiPattern.matcher(source);
            if (matcher.find()) {
                LogUtils.e(TAG, "source: " + source.toString() + " is match.");
                return "";
            }
            return source;
    }
}
