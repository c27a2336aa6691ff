/*
 * A Material TabLayout whose background follows skin changes. The three-argument constructor,
 * which the other two chain to, creates a SkinCompatBackgroundHelper and lets it read the
 * background from the XML attributes and default style. Every later setBackgroundResource is also
 * passed to the helper, so applySkin can reload the recorded background from the current skin.
 */
package com.jalvabex.client.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 *  1、继承 TabLayout
 *  2、实现 SkinCompatSupportable 接口
 *  3、mBackgroundTintHelper属性
 *  4、setBackgroundResource 同步了 SkinCompatBackgroundHelper 的方法 onSetBackgroundResource
 *  5、applySkin 同步了 SkinCompatBackgroundHelper 的方法 applySkin
 */
public class SkinTabLayout extends TabLayout implements SkinCompatSupportable {
    private SkinCompatBackgroundHelper mBackgroundTintHelper;

    public SkinTabLayout(Context context) {
        this(context, null);
    }

    public SkinTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs,defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // The helper is assigned only after the super constructor returns, so a call made during
        // construction finds it null and only the view itself is updated.
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }
}
