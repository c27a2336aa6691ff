/*
 * Full-width, bottom-anchored dialog that shows one block of text with a close button.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvabex.client.R;

public class TipsDialog extends Dialog {
    private Window dialogWindow;
    private Context context;
    private OnItemClickListener mClick;
    private String content;

    public TipsDialog(Context context) {
        super(context, com.jalvabex.client.R.style.dialog);
        this.context = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tips);

        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        // content is read only here, when the dialog is first created, so setContent has to come
        // before the first show; null or empty text shows nothing.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    /**
     * Each show stretches the window to the display width at the bottom; a tap outside or Back
     * closes it.
     */
    @Override
    public void show() {
        super.show();
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public interface OnItemClickListener {
        void onClick();
    }

    /**
     * Only stores the text; an already created dialog does not pick up the change.
     */
    public void setContent(String content) {
        this.content = content;
    }
    public void setOnItemClick(OnItemClickListener click) {
        mClick = click;
    }


}
