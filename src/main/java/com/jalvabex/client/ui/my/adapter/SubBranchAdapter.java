/*
 * Lists bank sub-branches by cnapsName, showing an empty string when it is missing, and passes the
 * tapped BankInfo to the OnClick given to the constructor.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.BankInfo;

public class SubBranchAdapter extends BaseRecyclerAdapter<BankInfo> {
    private Context context;
    private OnClick mOnClick;

    public SubBranchAdapter(Context context, OnClick mOnClick) {
        super(R.layout.activity_bank_item);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final BankInfo model, int position) {
        holder.text(R.id.tv_bank, TextUtils.isEmpty(model.cnapsName) ? "" : model.cnapsName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnClick is used without a null check, so the constructor needs a non-null
                // listener before any row is tapped.
                mOnClick.onclick(model);
            }
        });
    }

    public interface OnClick {
        void onclick(BankInfo model);
    }
}
