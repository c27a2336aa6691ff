/*
 * Shows a text message as a view added straight to an activity's WindowManager, then removes it
 * after a delay. makeText stores the text and the delay in milliseconds. show posts a task that
 * removes any view this instance already shows, inflates a new one, sets the text and adds it with
 * createLayoutParams. It also schedules cancel after the delay. The Handler, and so both tasks,
 * belong to the thread that built the toast.
 */
package com.jalvabex.client.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;

public class SuperToast {
    /**
     * Durations are milliseconds, passed straight to postDelayed in show.
     */
    public static final int LENGTH_SHORT = 2000;
    public static final int LENGTH_LONG = 3500;
    private int duration;
    private WindowManager mWindowManager;
    private Handler mHandler;

    private CharSequence text;

    private View mToastView;

    /**
     * new Handler() binds to the calling thread's Looper, so construction must happen on a thread
     * that has one, usually the main thread.
     */
    private SuperToast(Activity activity) {
        mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        mHandler = new Handler();
    }

    /**
     * 用于创建Toast依附的WindowManager.LayoutParams
     *
     * @return WindowManager.LayoutParams
     */
    private WindowManager.LayoutParams createLayoutParams() {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.ToastAnimation; // 添加动画
        params.setTitle(SuperToast.class.getSimpleName());
        // Not touchable and not focusable, so taps and keys reach the activity underneath while
        // the toast is up.
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.packageName = BaseApplication.getInstance().getPackageName();  // 添加包名
        params.gravity = Gravity.CENTER; // 设置居中
        params.horizontalWeight = 1.0F;
        params.x = 0;
        // With CENTER gravity, y shifts the view 50dp vertically from the screen center.
        params.y = PixelUtils.dp2px(50);
        return params;
    }

    /**
     * 用于创建Toast的视图(提供了默认的样式)
     *
     * @return View
     */
    private View createToastView() {
        Context context = BaseApplication.getInstance();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the window size comes only from createLayoutParams.
        View view = inflater.inflate(R.layout.view_supertoast_layout, null);
        return view;
    }

    public static SuperToast makeText(Activity activity, CharSequence text, int duration) {
        SuperToast toast = new SuperToast(activity);
        {
            toast.text = text;
            toast.duration = duration;
        }
        return toast;
    }

    public void show() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reusing one instance for a second show first drops the old view, so only one
                    // window per instance is attached.
                    if (mToastView != null && mToastView.getParent() != null) {
                        mWindowManager.removeViewImmediate(mToastView);
                    }
                    mToastView = createToastView();

                    ((TextView) mToastView.findViewById(R.id.message)).setText(text);

                    mWindowManager.addView(mToastView, createLayoutParams());
                } catch (Exception e) {

                }
            }
        });
        // The delay counts from the show call. Both tasks share one handler queue, so the add runs
        // first; LENGTH_SHORT removes the view about 2000 ms later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancel();
            }
        }, duration);
    }

    /**
     * No-op if the view was never attached or is already gone. A pending delayed cancel stays
     * queued and runs later with no effect.
     */
    public void cancel() {
        if (mToastView != null && mToastView.getParent() != null) {
            mWindowManager.removeViewImmediate(mToastView);
        }
    }
}
