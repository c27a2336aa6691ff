/*
 * A full-width bottom sheet that lists VillageInfo entries in a RecyclerView, or shows an
 * empty-state text when there are none. The list can arrive before or after the content exists:
 * setListData stores it and updates the views only once onCreate has created them, while onCreate
 * shows whatever list is stored at that point. Tapping a row dismisses the sheet and hands that
 * entry to the listener.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.adapter.VillageSelectAddressAdapter;
import com.jalvabex.client.ui.my.bean.VillageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择村地址
 */

public class VillageAddressDialog extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private Window dialogWindow;
    private VillageSelectAddressAdapter mAdapter;

    /**
     * Starts empty rather than null, so showing without setListData gives the empty state;
     * setListData may still store null, which the size checks treat as empty.
     */
    private List<VillageInfo> mList = new ArrayList<>();
    private OnItemClickListener onitemClick;

    public VillageAddressDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_village_address_select);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_empty = findViewById(R.id.tv_empty);
        recyclerView = findViewById(R.id.recyclerView);
        // Rows run in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new VillageSelectAddressAdapter(context);
        mAdapter.setOnItemClick(new VillageSelectAddressAdapter.OnItemClick() {
            @Override
            public void itemClick(VillageInfo info) {
                // Dismiss comes before the callback, so the caller gets the entry with the sheet
                // already closing.
                dismiss();
                if (onitemClick != null) {
                    onitemClick.onClick(info);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Both a null list and a list of size 0 take the empty-state branch.
        if (mList != null && mList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
            mAdapter.refresh(mList);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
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

    /**
     * Before the first show() the views and adapter are null, so only the list is stored; each
     * null check skips the view update until onCreate has run.
     */
    public void setListData(List<VillageInfo> list) {
        this.mList = list;
        if (mList != null && mList.size() > 0) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (tv_empty != null) {
                tv_empty.setVisibility(View.GONE);
            }
            // the adapter only exists after onCreate; onCreate shows mList itself
            if (mAdapter != null) {
                mAdapter.refresh(mList);
            }
        } else {
            // The adapter is not cleared, so the earlier rows stay in it but are hidden while the
            // empty text shows.
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (tv_empty != null) {
                tv_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnItemClickListener {
        void onClick(VillageInfo bean);
    }
}
