/*
 * A modal dialog that the user cannot close, showing optional text and later a compression
 * percentage. When registered as a lifecycle observer, it dismisses itself and drops its context
 * once the owner is destroyed.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.client.R;

public class CustomdefinLoadingDialog extends Dialog implements LifecycleObserver {

    private Context mcontext;
    private TextView tvTitle;
    private Window dialogWindow;
    private String content;

    public CustomdefinLoadingDialog(@NonNull Context context, String content) {
        super(context, R.style.dialog1);
        this.mcontext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_custom_defin_loading);
        tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(content)) {
            tvTitle.setText(content);
        }

        // Neither back nor an outside tap closes it. Only dismiss does.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    /**
     * progress is a fraction of 1. For example, 0.456 gives (int) 45.6 = 45, shown as 45%. A call
     * made before onCreate is ignored.
     */
    public void setProgress(float progress) {
        if (tvTitle != null) {
            tvTitle.setText("视频压缩中(" + (int) (progress * 100) + "%)");
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            this.dismiss();
        }
        mcontext = null;
    }
}
