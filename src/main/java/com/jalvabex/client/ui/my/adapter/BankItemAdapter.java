/*
 * Lists banks by name, one BankInfo per row, and passes the tapped row's BankInfo to the OnClick
 * given in the constructor.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.BankInfo;

/**
 * 银行
 */
public class BankItemAdapter extends BaseRecyclerAdapter<BankInfo> {

    private Context context;
    private OnClick mOnClick;

    public BankItemAdapter(Context context, OnClick mOnClick) {
        super(R.layout.activity_bank_item);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BankInfo model, int position) {
        holder.text(R.id.tv_bank, TextUtils.isEmpty(model.name) ? "" : model.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is invoked with no null check, so the constructor must receive a
                // non-null OnClick before any row is tapped.
                mOnClick.onclick(model);
            }
        });
    }

    public interface OnClick {
        void onclick(BankInfo entity);
    }
}
