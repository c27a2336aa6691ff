/*
 * A full-width bottom sheet offering an optional title, two option buttons and a cancel button.
 * The setters only store fields, and onCreate reads them when it builds the content on the first
 * show(), so they must be called before that. Tapping an option dismisses the sheet, then reports
 * onClick for the first button or onClick1 for the second. Each show() stretches the window to the
 * display width and pins it to the bottom.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvabex.client.R;

/**
 *选择照片方式
 *
 *
 */

public class UserRemoveMergeDialog extends Dialog {

    private Context context;
    private Window dialogWindow;
    /**
     * When true, the second option is hidden whatever btnStr2 holds.
     */
    private boolean isSingle;
    private OnItemClickListener onitemClick;
    private String title, btnStr1, btnStr2;

    public UserRemoveMergeDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_select_dialog);
        View view_line_1 = findViewById(R.id.view_line_1);
        View view_line_2 = findViewById(R.id.view_line_2);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_title = findViewById(R.id.tv_title);
        // TextUtils.isEmpty treats null and "" the same, so either one hides the title together
        // with its divider view_line_1.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
            view_line_1.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            view_line_1.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        TextView tv_photo = findViewById(R.id.tv_photo);
        // An empty label keeps the text from the layout; this button is never hidden.
        if (!TextUtils.isEmpty(btnStr1)) {
            tv_photo.setText(btnStr1);
        }
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss happens before the callback, so the listener runs with the sheet already
                // closing.
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick();
                }
            }
        });

        TextView tv_pdf = findViewById(R.id.tv_pdf);
        // Unlike the first button, the second button and its divider appear only when a label was
        // set.
        if (!TextUtils.isEmpty(btnStr2)) {
            view_line_2.setVisibility(View.VISIBLE);
            tv_pdf.setVisibility(View.VISIBLE);
            tv_pdf.setText(btnStr2);
        } else {
            view_line_2.setVisibility(View.GONE);
            tv_pdf.setVisibility(View.GONE);
        }
        tv_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick1();
                }
            }
        });

        // Checked last so that it overrides the visibility chosen from btnStr2 just above.
        if (isSingle) {
            tv_pdf.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // Runs on every show(); on the first call super.show() triggers onCreate, and the window
        // changes below are applied after it.
        super.show();
        dialogWindow = this.getWindow(); // 得到对话框
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        // Display width in pixels, e.g. 1080 on a screen 1080 pixels wide, so the sheet spans the
        // screen.
        wl.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        dialogWindow.setAttributes(wl);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);
    }

    /**
     * A String argument picks this overload, which only stores text for onCreate and does not set
     * the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setBtnStr1(String btnStr1) {
        this.btnStr1 = btnStr1;
    }

    public void setBtnStr2(String btnStr2) {
        this.btnStr2 = btnStr2;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnItemClickListener {
        void onClick();//第一个按钮
        void onClick1();//第二个按钮
    }
}
