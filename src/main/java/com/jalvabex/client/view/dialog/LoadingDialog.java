/*
 * A loading dialog with an optional description line. When registered as a lifecycle observer, it
 * dismisses itself and drops its stored context on the owner's destroy event.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.client.R;

/***
 * 自定义进度弹窗
 *
 */


public class LoadingDialog extends Dialog implements LifecycleObserver {

    private Context mcontext;
    private String mDesc;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog1);
        this.mcontext = context;
    }

    public LoadingDialog(@NonNull Context context, String desc) {
        super(context, R.style.dialog1);
        this.mDesc = desc;
        this.mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_loading);
        TextView tv_desc = findViewById(R.id.tv_desc);
        // Without a description, whether from the one-argument constructor or an empty string, the
        // text view is removed from the layout instead of leaving a blank line.
        if (!TextUtils.isEmpty(mDesc)) {
            tv_desc.setText(mDesc);
            tv_desc.setVisibility(View.VISIBLE);
        } else {
            tv_desc.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses without first checking isShowing, and then clears the stored context.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        dismiss();
        mcontext = null;
    }


}
