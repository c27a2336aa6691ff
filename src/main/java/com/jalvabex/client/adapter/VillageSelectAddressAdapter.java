/*
 * Lists VillageInfo entries by name in item_select_address_list_layout rows and passes the tapped
 * VillageInfo to an optional OnItemClick listener set through setOnItemClick. A null or empty name
 * shows as empty text, but a null model throws when its name is read.
 */
package com.jalvabex.client.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.VillageInfo;

public class VillageSelectAddressAdapter extends BaseRecyclerAdapter<VillageInfo> {
    private Context mContext;
    private OnItemClick onitemClick;

    public VillageSelectAddressAdapter(Context context) {
        super(R.layout.item_select_address_list_layout);
        mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, VillageInfo model, int position) {
        holder.text(R.id.tv_address, TextUtils.isEmpty(model.name) ? "" : model.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs at tap time, so the listener can be set or replaced after rows
                // are bound. With no listener, a tap is ignored.
                if (onitemClick != null) {
                    // Passes the whole model, not just the displayed name.
                    onitemClick.itemClick(model);
                }
            }
        });
    }

    public interface OnItemClick {
        void itemClick(VillageInfo item);
    }

    public void setOnItemClick(OnItemClick onitemClick) {
        this.onitemClick = onitemClick;
    }
}
