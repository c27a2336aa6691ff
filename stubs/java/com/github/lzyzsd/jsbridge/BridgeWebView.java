/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: the app uses the
 * bridge's WebView only as a platform WebView (it registers no handlers and calls none), so this
 * is android.webkit.WebView with the library's constructors.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
