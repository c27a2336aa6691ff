/*
 * Lists plain strings in item_select_address_list_layout rows, writing each into tv_address, and
 * passes the tapped string to an OnItemClick listener. The listener is set after construction with
 * setOnItemClick and may stay null, in which case taps do nothing.
 */
package com.jalvabex.client.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;

public class KeyTypeSelectAdapter extends BaseRecyclerAdapter<String> {
    private Context mContext;
    private OnItemClick onitemClick;

    public KeyTypeSelectAdapter(Context context) {
        super(R.layout.item_select_address_list_layout);
        mContext=context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        // A null or empty string is shown as empty text instead of being passed on as is.
        holder.text(R.id.tv_address, TextUtils.isEmpty(model)?"":model);
        holder.itemView.setOnClickListener(v -> {
            if (onitemClick!=null){
                // Passes the bound string itself, including null or empty values, not the
                // displayed text.
                onitemClick.itemClick(model);
            }
        });
    }

    public  interface OnItemClick{
        void itemClick(String item);
    }

    public void setOnItemClick(OnItemClick onitemClick){
        this.onitemClick=onitemClick;
    }
}
