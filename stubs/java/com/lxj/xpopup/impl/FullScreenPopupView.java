/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup whose view fills the
 * whole content area.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }

    public FullScreenPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutParams getImplLayoutParams(ViewGroup.LayoutParams inflated) {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
