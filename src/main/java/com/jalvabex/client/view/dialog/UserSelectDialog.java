/*
 * A full-width bottom sheet with two option buttons and a cancel button, reporting which option
 * was tapped as 1 or 2. The listener is read when the tap happens, so it may be set at any time
 * before the tap. Each show() stretches the window to the display width and pins it to the bottom.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jalvabex.client.R;

/**
 *选择照片方式
 *
 *
 */

public class UserSelectDialog extends Dialog {

    private Context context;
    private Window dialogWindow;
    private OnItemClickListener onitemClick;

    public UserSelectDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_select_dialog);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports 1 for the first option; with no listener the tap only
                // closes.
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick(1);
                }
            }
        });
        findViewById(R.id.tv_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onitemClick != null) {
                    // The second option reports 2.
                    onitemClick.onClick(2);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        dialogWindow = this.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        // Display width in pixels, so the sheet spans the full screen width.
        wl.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        dialogWindow.setAttributes(wl);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnItemClickListener {
        /**
         * This class passes only 1 or 2.
         */
        void onClick(int i);
    }
}
