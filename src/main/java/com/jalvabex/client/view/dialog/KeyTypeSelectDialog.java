/*
 * A bottom dialog that lists three fixed search keys: 姓名, 手机号 and 订单号. Tapping one closes the
 * dialog and then hands that label to the listener set through setOnItemClick. The close icon only
 * dismisses.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.adapter.KeyTypeSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class KeyTypeSelectDialog extends Dialog {

    private Context context;
    private Window dialogWindow;
    private RecyclerView recyclerView;
    private KeyTypeSelectAdapter mAdapter;

    private List<String> mList = new ArrayList<>();

    public KeyTypeSelectDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_key_type_select);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mAdapter = new KeyTypeSelectAdapter(context);

        mAdapter.setOnItemClick(new KeyTypeSelectAdapter.OnItemClick() {
            @Override
            public void itemClick(String data) {
                // Dismissal happens before the callback. If no listener is set, a tap just closes
                // the dialog.
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick(data);
                }
            }
        });

        recyclerView.setAdapter(mAdapter);

        // These exact strings are what the listener receives.
        mList.add("姓名");
        mList.add("手机号");
        mList.add("订单号");

        mAdapter.refresh(mList);
    }


    @Override
    public void show() {
        super.show();
        dialogWindow = KeyTypeSelectDialog.this.getWindow(); //得到dailog的窗口;
        //  设定属性
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //显示宽度
        p.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();

        // Stretches the window to the display width and docks it at the bottom each time it is
        // shown. Back and outside taps cancel it.
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped label itself, not its position.
         */
        void onClick(String key);
    }

    /**
     * Optional. It must be set before a tap for that choice to be delivered.
     */
    private OnItemClickListener onitemClick;

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }
}
