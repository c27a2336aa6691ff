/*
 * A LoadSir state whose view is built from the layout_empty_message resource that onCreateView
 * returns.
 */
package com.jalvabex.client.loadsircallback;

import com.jalvabex.client.R;
import com.kingja.loadsir.callback.Callback;

public class MessageEmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_message;
    }
}
