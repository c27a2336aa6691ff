/*
 * Stand-in for Android-SpinKit's Wave (com.github.ybq.android.spinkit.style), which no registry
 * serves: an animated drawable of five vertical bars in its colour whose heights rise and fall in
 * a wave. As a ProgressBar's indeterminate drawable it is started and stopped by the ProgressBar.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Unlike SpinKit's Wave, which is five bar sprites each run by its own animator, this draws all
 * bars in draw() from the time since start() and schedules itself a redraw every 16 ms while
 * running.
 */
public class Wave extends Drawable implements Animatable, Runnable {
    private static final int BAR_COUNT = 5;
    private static final long DURATION_MS = 1200;
    private static final long FRAME_MS = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int color = 0xFFFFFFFF;
    private int alpha = 255;
    private boolean running;
    private long startTime;

    public Wave() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
        updatePaint();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float size = Math.min(bounds.width(), bounds.height());
        float left = bounds.centerX() - size / 2f;
        float top = bounds.centerY() - size / 2f;
        float slot = size / BAR_COUNT;
        float barWidth = slot * 0.6f;
        float elapsed = running ? (SystemClock.uptimeMillis() - startTime) % DURATION_MS : 0;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar is 0.1 of the cycle behind the previous one; its height goes 40% -> 100% -> 40%.
            float phase = (elapsed / DURATION_MS - i * 0.1f + 1f) % 1f;
            // Heights move linearly between the keyframes at phase 0, 0.2 and 0.4, where SpinKit
            // eases in and out between them: phase 0.1 gives 0.4 + 3 × 0.1 = 70% of the size.
            float scale = phase < 0.2f ? 0.4f + 3f * phase : phase < 0.4f ? 1f - 3f * (phase - 0.2f) : 0.4f;
            float height = size * scale;
            float x = left + i * slot + (slot - barWidth) / 2f;
            float y = top + (size - height) / 2f;
            bar.set(x, y, x + barWidth, y + height);
            canvas.drawRect(bar, paint);
        }
    }

    @Override
    public void start() {
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.uptimeMillis();
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (running) {
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (!visible) {
            stop();
        }
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        updatePaint();
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private void updatePaint() {
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
    }
}
