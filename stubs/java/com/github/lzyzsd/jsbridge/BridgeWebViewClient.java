/*
 * Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: the bridge's
 * WebViewClient, bound to its BridgeWebView. With no bridge handlers in use, the platform
 * WebViewClient behaviour is all the app's subclass needs from its super calls.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    /** The web view this client is set on; nothing of it is needed without bridge handlers. */
    public BridgeWebViewClient(BridgeWebView webView) {
        super();
    }
}
