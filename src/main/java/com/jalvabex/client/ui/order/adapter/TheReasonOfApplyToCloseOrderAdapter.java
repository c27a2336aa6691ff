/*
 * Lists the reasons for applying to close an order, one text row each, and hands the tapped reason
 * to a listener. setFrom picks which field of each reason is shown. It triggers no refresh, so it
 * has to be called before rows are bound.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.OrderCloseResponseBean;

public class TheReasonOfApplyToCloseOrderAdapter extends BaseRecyclerAdapter<OrderCloseResponseBean.ReasonBean> {

    private Context context;
    /**
     * This may stay null; taps are then ignored.
     */
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(OrderCloseResponseBean.ReasonBean item);
    }
    /**
     * The default is 0, so each row shows name unless setFrom(1) was called.
     */
    private int from;

    public TheReasonOfApplyToCloseOrderAdapter(Context context) {
        super(R.layout.item_select_address_list_layout);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final OrderCloseResponseBean.ReasonBean model, int position) {
        TextView tvAddress = holder.itemView.findViewById(R.id.tv_address);
        // from == 1 shows typeStr, otherwise name
        if(from == 1){
            // A null or empty value is written as "", so a recycled row is cleared instead of
            // keeping the previous text.
            tvAddress.setText(TextUtils.isEmpty(model.typeStr) ? "" : model.typeStr);
        } else {
            tvAddress.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        }
        // A new listener is attached on each bind and captures this row's model.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }

    /**
     * Only rows bound after this call use the new value.
     */
    public void setFrom(int from) {
        this.from = from;
    }

}
