/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose view sits at the
 * bottom of the screen, full width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    public BottomPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutParams getImplLayoutParams(ViewGroup.LayoutParams inflated) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                inflated != null ? inflated.height : LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        return params;
    }
}
