/*
 * A LoadSir state whose view is built from the layout_error resource that onCreateView returns.
 */
package com.jalvabex.client.loadsircallback;

import com.jalvabex.client.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
