/*
 * A reusable centred dialog in which each show* method swaps in its own layout with
 * setContentView, looks up views in that layout, binds caller text and listeners, then calls
 * show(). Because every call replaces the content, one instance can show different layouts in
 * turn. The single-argument constructor also sets centre gravity and makes the dialog cancelable
 * by back press and outside touch; the two-argument constructor skips that step. Caller listeners
 * are attached as they are, so those buttons close the dialog only if the listener calls dismiss()
 * itself.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.bean.DicInfo;
import com.jalvabex.client.ui.order.adapter.AdditionalInfoAdapter;

import java.util.List;

/**
 * description: 自定义Dialog
 */
public class UserDialog extends Dialog {
    /**
     * Read only by showDialogOfAdditionalInfo, which passes it to the list adapter.
     */
    private Context mContext;

    public UserDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        // Runs in the constructor, so the window attributes set here apply to every later show*
        // call on this instance.
        moveUp();
    }

    public UserDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    private void moveUp() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * 展示一个按钮的弹框
     */
    public void showDialogOfApplyAgent(View.OnClickListener clickListener) {
        // findViewById below searches the layout just set, so each lookup must come after this
        // call.
        setContentView(R.layout.layout_dialog_apply_agent);
        TextView tvToApply = findViewById(R.id.tv_to_apply);
        // No dismiss is added, so tapping this button leaves the dialog open unless the listener
        // closes it.
        tvToApply.setOnClickListener(clickListener);
        show();
    }

    /**
     * 展示签约合同的弹框
     */
    public void showDialogOfSignContract() {
        setContentView(R.layout.layout_dialog_sign_contract);
        show();
    }

    /**
     * 展示两个按钮的弹框
     */
    public void showDialogOfTwoButton(String hint, String strLeft, String strRight, View.OnClickListener clickListenerLeft, View.OnClickListener clickListenerRight) {
        setContentView(R.layout.layout_dialog_two_btn);

        TextView tvHint = findViewById(R.id.tv_hint);
        // The ids do not match the positions by name: tv_ok is the right button and tv_cancel is
        // the left one.
        TextView tvRight = findViewById(R.id.tv_ok);
        TextView tvLeft = findViewById(R.id.tv_cancel);

        tvHint.setText(hint);
        tvRight.setText(strRight);
        tvLeft.setText(strLeft);

        tvRight.setOnClickListener(clickListenerRight);
        tvLeft.setOnClickListener(clickListenerLeft);

        show();
    }

    /**
     * 展示一个按钮的弹框
     */
    public void showDialogOfOneButton(String hint, String buttonText) {
        setContentView(R.layout.layout_dialog_one_btn);

        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvRight = findViewById(R.id.tv_ok);

        tvHint.setText(hint);
        tvRight.setText(buttonText);
        // This dialog closes itself and reports nothing back to the caller.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        show();
    }

    /**
     * 展示上传产权证的弹框
     */
    public void showDialogOfUploadPropertyCert(String title,String hint, String buttonText, View.OnClickListener clickListener) {
        setContentView(R.layout.layout_dialog_upload_property_cert);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvHint = findViewById(R.id.tv_hint);
        TextView tvOk = findViewById(R.id.tv_ok);
        View ivDismiss = findViewById(R.id.iv_dismiss);

        // Only the close icon dismisses; the OK button below uses the caller's listener alone.
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvTitle.setText(title);
        tvHint.setText(hint);
        tvOk.setText(buttonText);
        tvOk.setOnClickListener(clickListener);

        show();
    }

    /**
     * 展示附加信息选择弹框
     */
    public void showDialogOfAdditionalInfo(List<DicInfo.DataBean> list, OnItemClickListener mOnItemClickListener) {
        setContentView(R.layout.layout_dialog_additional_info);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A new adapter is built on every call, so no rows carry over from an earlier showing.
        AdditionalInfoAdapter adapter = new AdditionalInfoAdapter(mContext);
        adapter.setOnItemClick(new AdditionalInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DicInfo.DataBean bean) {
                // A null listener is allowed and item taps are then ignored; a tap never closes
                // the dialog here, only the close icon does.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.refresh(list);

        View ivDismiss = findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        show();
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean bean);
    }
}
