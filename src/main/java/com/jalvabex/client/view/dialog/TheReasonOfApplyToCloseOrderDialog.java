package com.jalvabex.client.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.adapter.TheReasonOfApplyToCloseOrderAdapter;
import com.jalvabex.client.ui.order.bean.OrderCloseResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet where the user picks one reason for closing (from 0, showing each reason's name)
 * or exchanging (from 1, showing its typeStr) an order. A tap on a reason keeps it and closes the
 * sheet; the screen reads the pick with {@link #getReasonData()} in its dismiss listener.
 * 取消 closes the sheet and keeps the earlier pick.
 */
public class TheReasonOfApplyToCloseOrderDialog extends Dialog {

    private final Activity activity;
    private TheReasonOfApplyToCloseOrderAdapter mAdapter;
    private TextView tvTitle;
    private TextView tvEmpty;
    private RecyclerView recyclerView;

    /**
     * The reasons listed; a copy of the list given to setData.
     */
    private final List<OrderCloseResponseBean.ReasonBean> mReasons = new ArrayList<>();
    private int from;
    /**
     * The last reason tapped, null until one is.
     */
    private OrderCloseResponseBean.ReasonBean mReasonData;

    public TheReasonOfApplyToCloseOrderDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reason_select);

        tvTitle = findViewById(R.id.tv_reason_title);
        tvEmpty = findViewById(R.id.tv_reason_empty);
        findViewById(R.id.tv_reason_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.rv_reason);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new TheReasonOfApplyToCloseOrderAdapter(activity);
        mAdapter.setFrom(from);
        mAdapter.setOnItemClick(new TheReasonOfApplyToCloseOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrderCloseResponseBean.ReasonBean item) {
                mReasonData = item;
                dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        showReasons();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Lists these reasons, replacing the earlier ones. May be called before or after show().
     */
    public void setData(List<OrderCloseResponseBean.ReasonBean> reasons) {
        mReasons.clear();
        if (reasons != null) {
            mReasons.addAll(reasons);
        }
        showReasons();
    }

    /**
     * 1 lists the exchange reasons (typeStr); anything else the close reasons (name).
     */
    public void setFrom(int from) {
        this.from = from;
        if (mAdapter != null) {
            mAdapter.setFrom(from);
            mAdapter.notifyDataSetChanged();
        }
        if (tvTitle != null) {
            tvTitle.setText(titleText());
        }
    }

    /**
     * The reason the user last tapped, or null when none has been tapped yet.
     */
    public OrderCloseResponseBean.ReasonBean getReasonData() {
        return mReasonData;
    }

    private void showReasons() {
        if (mAdapter == null) {
            // The views are made in onCreate, which shows the list kept here.
            return;
        }
        tvTitle.setText(titleText());
        mAdapter.refresh(mReasons);
        boolean empty = mReasons.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private String titleText() {
        return from == 1 ? "请选择换货原因" : "请选择关闭原因";
    }
}
