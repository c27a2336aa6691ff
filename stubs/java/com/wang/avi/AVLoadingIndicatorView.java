/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a view that draws
 * three dots pulsing one after another in its colour while it is shown. The colour comes from the
 * layout attribute app:indicatorColor (white when not set, as in the library); app:indicatorName
 * is accepted but there is only this one kind of indicator. show() and hide() switch the
 * visibility between VISIBLE and GONE.
 */
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final int DEFAULT_SIZE_DP = 48;
    private static final long DURATION_MS = 750;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final long startTime = System.currentTimeMillis();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(readIndicatorColor(context, attrs, Color.WHITE));
    }

    /** Reads app:indicatorColor by name, so the stand-in needs no generated R class. */
    private static int readIndicatorColor(Context context, AttributeSet attrs, int defaultColor) {
        if (attrs == null) {
            return defaultColor;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int attrId = attrs.getAttributeNameResource(i);
            if ("indicatorColor".equals(attrs.getAttributeName(i)) && attrId != 0) {
                TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attrId});
                try {
                    return array.getColor(0, defaultColor);
                } finally {
                    array.recycle();
                }
            }
        }
        return defaultColor;
    }

    public void show() {
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float gap = 4 * getResources().getDisplayMetrics().density;
        float radius = Math.max(0, Math.min((width - 2 * gap) / 6f, height / 2f));
        float centerY = getPaddingTop() + height / 2f;
        float firstX = getPaddingLeft() + width / 2f - 2 * radius - gap;
        float elapsed = (System.currentTimeMillis() - startTime) % DURATION_MS;
        for (int i = 0; i < 3; i++) {
            // Each dot shrinks to 30% and grows back, 120 ms after the one before it.
            float phase = ((elapsed - i * 120f) / DURATION_MS + 1f) % 1f;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * phase);
            canvas.drawCircle(firstX + i * (2 * radius + gap), centerY, radius * scale, paint);
        }
        if (getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
