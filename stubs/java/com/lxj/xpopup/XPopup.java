/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder the app uses to
 * show its own popup views. The app sets no options, so asCustom hands the popup back as it is;
 * show() it to put it on screen.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
