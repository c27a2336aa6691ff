package com.jalvabex.client.loadsircallback;

import com.jalvabex.client.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state that shows the layout_loading view while a page loads.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
