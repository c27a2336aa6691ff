/*
 * Input filter that caps text in weighted units: each character in the U+4E00 to U+9FA5 range
 * counts as two, every other character as one. filter weighs the existing text and the incoming
 * text. It accepts the input whole if the sum fits and rejects it with a toast if the existing
 * text alone already fills the limit. Otherwise it keeps the longest prefix of the input that
 * fits.
 */
package com.jalvabex.client.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 多行输入框输入限制(中英文一同）
 */
public class TextContentFilter implements InputFilter {
    /**
     * 最大英文个数（一个汉字等于两个英文）
     */
    private int MAX_EN;
    private String regEx = "[\\u4e00-\\u9fa5]";
    //    是否需要提示语     提示语提示内容
    private String mDes;

    public TextContentFilter(int max) {
        MAX_EN = max;
    }

    public TextContentFilter(int max, String des) {
        MAX_EN = max;
        mDes = des;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // length counts each ideograph once and getChineseCount adds one more, giving weight two.
        int destCount = dest.toString().length() + getChineseCount(dest.toString());
        int sourceCount = source.toString().length() + getChineseCount(source.toString());
        int allCount = destCount + sourceCount;
        if (allCount > MAX_EN) {
            if (destCount >= MAX_EN) {
                if (!TextUtils.isEmpty(mDes))
                    ToastUtils.showToast(mDes);
                else ToastUtils.showToast("输入内容不能超过" + MAX_EN + "位");
                return "";
            } else {
                // Example: MAX_EN 10, dest "abcdefgh" (8), source "a中" (3). Prefix "a" gives 9, so
                // the loop goes on. "a中" gives 11, so i steps back to 0, then rises to 1 and the
                // loop stops. "a" is returned.
                int sy = 0;
                int i = 0;
                for (; sy + destCount < MAX_EN; i++) {
                    String content = source.subSequence(0, i + 1).toString();
                    sy = content.toString().length() + getChineseCount(content.toString());
                    if (sy + destCount > MAX_EN)
                        i = i - 1;
                }
                // i of 0 means not even the first character fits, so the input is dropped.
                if (i != 0) {
                    return source.subSequence(0, i).toString();
                } else {
                    return "";
                }
            }
        }
        // Returning source unchanged accepts the whole input.
        return source;
    }

    /**
     * 获取value里汉字的个数
     */
    private int getChineseCount(String value) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(value);
        while (m.find()) {
            // The pattern has no groups, so groupCount is 0 and the count rises by one per matched
            // character.
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * 判断是否有空格
     */
    private boolean checkBlank(String content) {
        boolean isBlank = false;
        //验证内容是否存在空格、回车等特殊符号
        String pw_check = "[\\s]+";
        Pattern p = Pattern.compile(pw_check);
        Matcher m = p.matcher(content);
        while (m.find()) {
            isBlank = true;
        }
        return isBlank;
    }
}
