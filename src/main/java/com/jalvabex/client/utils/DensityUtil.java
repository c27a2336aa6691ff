package com.jalvabex.client.utils;

import android.content.Context;

/**
 * Conversion between dp and pixels.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Pixels for dp on this screen, rounded; 16 gives 48 at density 3.0.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
