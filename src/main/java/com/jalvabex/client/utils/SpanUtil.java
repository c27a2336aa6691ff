package com.jalvabex.client.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text section by section, e.g.
 * <pre>
 * SpanUtil.create()
 *         .addSection("*\n说明……")
 *         .setForeColor("*", 0xFFFA5555)
 *         .setAbsSize("*", 18)
 *         .showIn(textView);
 * </pre>
 * The set* calls style the first place where the given text occurs in what has been added so far,
 * so they come after the addSection call that adds that text. Text that does not occur is ignored.
 */
public class SpanUtil {

    private SpanUtil() {
    }

    public static SpanBuilder create() {
        return new SpanBuilder();
    }

    public static class SpanBuilder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        private SpanBuilder() {
        }

        /**
         * Appends plain text. Null appends nothing.
         */
        public SpanBuilder addSection(String section) {
            if (section != null) {
                mBuilder.append(section);
            }
            return this;
        }

        /**
         * Appends text in the given Typeface style (e.g. Typeface.BOLD). Null appends nothing.
         */
        public SpanBuilder addStyleSection(String section, int style) {
            if (!TextUtils.isEmpty(section)) {
                int start = mBuilder.length();
                mBuilder.append(section);
                mBuilder.setSpan(new StyleSpan(style), start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        /**
         * Colours the first occurrence of section. color is an ARGB value such as 0xFF595959.
         */
        public SpanBuilder setForeColor(String section, int color) {
            return span(section, new ForegroundColorSpan(color));
        }

        /**
         * Sets the size of the first occurrence of section, in dp (18 gives 18dp).
         */
        public SpanBuilder setAbsSize(String section, int size) {
            return span(section, new AbsoluteSizeSpan(size, true));
        }

        /**
         * Gives the first occurrence of section a Typeface style (e.g. Typeface.BOLD).
         */
        public SpanBuilder setStyle(String section, int style) {
            return span(section, new StyleSpan(style));
        }

        /**
         * Shows the text built so far in textView. A null view is ignored.
         */
        public void showIn(TextView textView) {
            if (textView != null) {
                textView.setText(mBuilder);
            }
        }

        private SpanBuilder span(String section, Object what) {
            if (!TextUtils.isEmpty(section)) {
                int start = mBuilder.toString().indexOf(section);
                if (start >= 0) {
                    mBuilder.setSpan(what, start, start + section.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }
    }
}
