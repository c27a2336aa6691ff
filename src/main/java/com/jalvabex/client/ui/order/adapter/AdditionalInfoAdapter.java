/*
 * Binds each dictionary entry to a row whose title shows its name, or stays blank when the name is
 * empty, and forwards row taps to the listener registered through setOnItemClick along with the
 * tapped entry.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.bean.DicInfo;

public class AdditionalInfoAdapter extends BaseRecyclerAdapter<DicInfo.DataBean> {
    private Context context;

    public AdditionalInfoAdapter(Context context) {
        super(R.layout.activity_additional_info);
        this.context = context;
    }

    /**
     * Optional: taps are ignored while it is null, so it can be set before or after rows are
     * bound.
     */
    private OnItemClickListener listener;

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DicInfo.DataBean model, int i) {
        TextView textView = holder.itemView.findViewById(R.id.tv_title);
        textView.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        // A new click listener is attached on every bind, so the callback always receives the
        // entry this row currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(DicInfo.DataBean info);
    }
}
