/*
 * Stand-in for Android-skin-support (skin.support.widget), which no registry serves: remembers a
 * view's background resource (from android:background in its layout, or from
 * setBackgroundResource) and sets it on the view again in applySkin(), so the drawable or colour
 * is resolved anew from the current resources.
 */
package skin.support.widget;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class SkinCompatBackgroundHelper {
    private static final int INVALID_ID = 0;

    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
    }

    /** Reads the resource id of android:background from the layout attributes (none when attrs is null). */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            mBackgroundResId = array.getResourceId(0, INVALID_ID);
        } finally {
            array.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
    }

    /** Sets the remembered background resource on the view again, keeping its padding. */
    public void applySkin() {
        if (mBackgroundResId == INVALID_ID) {
            return;
        }
        Drawable drawable;
        try {
            drawable = ContextCompat.getDrawable(mView.getContext(), mBackgroundResId);
        } catch (Resources.NotFoundException e) {
            return;
        }
        int left = mView.getPaddingLeft();
        int top = mView.getPaddingTop();
        int right = mView.getPaddingRight();
        int bottom = mView.getPaddingBottom();
        mView.setBackground(drawable);
        mView.setPadding(left, top, right, bottom);
    }
}
