/*
 * Countdown timer for a resend-style control: each tick disables the view and shows the remaining
 * seconds, and finishing restores the label and enables it again. Both constructors set type to 0.
 * The type 1 branches, which show minutes:seconds and notify TimerListener, run only if type is
 * changed elsewhere.
 */
package com.jalvabex.client.utils;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

public class TimeCount extends CountDownTimer {
    private TimerListener timerListener;

    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * Ticks only touch textView; built with a Button, the button itself serves as textView.
     */
    private Button button;
    private TextView textView;
    /**
     * Selects the display mode: 0 shows seconds on the view, 1 shows minutes:seconds and calls the
     * listener.
     */
    private int type;

    public TimeCount(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.textView = button;
        this.type = 0;
    }

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.type = 0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (textView == null) return;
        if (type == 0) {
            // Kept disabled through every tick so the control can't be pressed again until
            // onFinish enables it.
            textView.setEnabled(false);
            // Integer division truncates, e.g. 59800 ms shows as 59.
            textView.setText(String.format(Locale.getDefault(), "（%d）", millisUntilFinished / 1000));
        } else if (type == 1) {
            long times = millisUntilFinished / 1000;
            long minute = times / 60;
            // Example: 125 s gives minute 2 and 125 - 120 = 5, shown as "2:05".
            textView.setText("剩余时间： " + minute + ":" + String.format("%02d", times - 60 * minute));
        }

    }

    @Override
    public void onFinish() {
        // In mode 0 the listener is never called, and in mode 1 the view is left as the last tick
        // set it.
        if (type == 0) {
            if (textView != null) {
                textView.setText("重新发送");
                textView.setEnabled(true);
            }
        } else if (type == 1) {
            if (timerListener != null) {
                timerListener.onTimerFinish();
            }
        }

    }

    public interface TimerListener {
        void onTimerFinish();
    }
}
