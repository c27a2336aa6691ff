/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup laid over the
 * activity's content. The first show() inflates getImplLayoutId() into it and calls onCreate();
 * later shows reuse that view. The popup dims what is behind it and fades in and out; a tap
 * outside the popup's own view, or the back key, dismisses it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int ANIMATION_DURATION = 250;
    private static final int SHADOW_COLOR = 0x7f000000;

    private View mImplView;
    private boolean mCreated;
    private boolean mShowing;

    private final Runnable mRemove = new Runnable() {
        @Override
        public void run() {
            if (!mShowing && getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(BasePopupView.this);
            }
        }
    };

    public BasePopupView(Context context) {
        this(context, null);
    }

    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(SHADOW_COLOR);
        // Touches that the popup's own view does not take land here: outside, so dismiss.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mShowing) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The layout of the popup's own view.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Called once, after the popup's view was inflated on the first show().
     */
    protected void onCreate() {
    }

    /**
     * Where the popup's view goes inside the full-screen popup: centred by default.
     */
    protected LayoutParams getImplLayoutParams(ViewGroup.LayoutParams inflated) {
        LayoutParams params = inflated != null
                ? new LayoutParams(inflated.width, inflated.height)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        animate().cancel();
        removeCallbacks(mRemove);
        if (getParent() != host) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            bringToFront();
        }
        mShowing = true;
        if (!mCreated) {
            mCreated = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                mImplView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
                // Taps on the popup's own view must not count as taps outside.
                mImplView.setClickable(true);
                addView(mImplView, getImplLayoutParams(mImplView.getLayoutParams()));
            }
            onCreate();
        }
        requestFocus();
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        clearFocus();
        animate().cancel();
        animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(mRemove).start();
    }

    public boolean isShow() {
        return mShowing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
