/*
 * Lists the follow-up options for closing an order as selectable cards. Each bind reads
 * model.isChecked to pick the card background and the state icon, and sends card taps to the
 * registered listener. Options with type 2 also show buyback unit price, buyback price and
 * installed capacity. For those options a hint icon sits on the name, and tapping the name opens
 * PowerStationBuybackActivity.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.activity.PowerStationBuybackActivity;
import com.jalvabex.client.ui.order.bean.OrderCloseFollowUpProcessBean;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;

/**
 * 申请关闭订单适配器
 */
public class ApplyToCloseOrderAdapter extends BaseRecyclerAdapter<OrderCloseFollowUpProcessBean> {

    private Context context;

    public ApplyToCloseOrderAdapter(Context context) {
        super(R.layout.activity_apply_to_close_item);
        this.context = context;
    }

    private OnItemClickListener listener;

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, OrderCloseFollowUpProcessBean model, int i) {
        ConstraintLayout clItem = holder.itemView.findViewById(R.id.cl_item);
        ImageView ivState = holder.itemView.findViewById(R.id.iv_state);
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvDes1 = holder.itemView.findViewById(R.id.tv_des_1);
        TextView tvDes2 = holder.itemView.findViewById(R.id.tv_des_2);
        TextView tvDes3 = holder.itemView.findViewById(R.id.tv_des_3);
        TextView tvDesEnd = holder.itemView.findViewById(R.id.tv_des_end);
        // Type 2 gets the buyback details, each value written with its unit and coloured; for
        // example, unitPrice 0.35 gives 回购单价：0.35元/瓦 with the 0.35元/瓦 part in blue.
        if (model.type == 2) {
            tvDes1.setVisibility(View.VISIBLE);
            tvDes2.setVisibility(View.VISIBLE);
            //装机容量
            tvDesEnd.setVisibility(View.VISIBLE);
            //回购单价
            SpanUtil.create().addSection("回购单价：" + model.unitPrice + "元/瓦").setForeColor(model.unitPrice + "元/瓦", 0xFF1E70FF).showIn(tvDes1);
            //回购价格
            SpanUtil.create().addSection("回购价格：" + model.amount + "元").setForeColor(model.amount + "元", 0xFF1E70FF).showIn(tvDes2);
            //装机容量
            SpanUtil.create().addSection("装机容量：" + model.designInstalled + "瓦").setForeColor(model.designInstalled + "瓦", 0xFF262626).showIn(tvDesEnd);
            // The drawable gets bounds from its own minimum size because setCompoundDrawables
            // draws a drawable only within the bounds it already has.
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_hint_blue);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvName.setCompoundDrawables(null, null, drawable, null);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //说明
                    JumperUtils.JumpTo(context, PowerStationBuybackActivity.class);
                }
            });
        } else {
            // Undoes everything the type-2 branch sets (visibility, hint icon, click handler), so
            // a row view that last showed a type-2 option does not keep any of it.
            tvDes1.setVisibility(View.GONE);
            tvDes2.setVisibility(View.GONE);
            tvDesEnd.setVisibility(View.GONE);
            tvName.setCompoundDrawables(null, null, null, null);
            tvName.setOnClickListener(null);
            tvName.setClickable(false);
        }
        tvName.setText(TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        // Selection here only changes the card background and the state icon; the flag is read
        // from the model and never changed by this adapter.
        if (model.isChecked) {
            clItem.setBackgroundResource(R.drawable.shape_bg_005eff_r8_stroke_1);
            ivState.setImageResource(R.drawable.ic_order_state_ing);
        } else {
            clItem.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r8);
            ivState.setImageResource(R.drawable.ic_order_state_un);
        }
        // Whole-card taps reach the listener for every type; on a type-2 option, a tap on the name
        // is taken by the name's own listener instead.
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
        void onItemClick(OrderCloseFollowUpProcessBean info);
    }
}
