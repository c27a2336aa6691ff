/*
 * Binds each RejectDetailBean to an item_rejected_order_detail row in one of two modes chosen by
 * from. With from set to 1, the three text views show the shipping time, the grid acceptance time
 * and the overdue deduction amount. With any other value they show the rejection type and the
 * reason. Call setFrom before the rows bind.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.RejectDetailBean;

public class RejectedOrderDetailAdapter extends BaseQuickAdapter<RejectDetailBean, BaseViewHolder> {

    private final Activity context;
    /**
     * A value of 1 selects the grid-connection layout; any other value selects the rejection type
     * and reason layout.
     */
    private int from;

    public RejectedOrderDetailAdapter(Activity context) {
        super(R.layout.item_rejected_order_detail);
        this.context = context;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder holder, RejectDetailBean item) {
        RadioButton tv_type = holder.itemView.findViewById(R.id.btn_rejected_type);
        TextView tv_reason = holder.itemView.findViewById(R.id.tv_rejected_reason);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        //拒绝类型 如果是并网驳回则是发货时间
        if (from == 1) {
            tv_type.setText("发货时间：" + (TextUtils.isEmpty(item.wareTime) ? "" : item.wareTime));
            tv_time.setText("并网中台验收通过时间：" + (TextUtils.isEmpty(item.gridTime) ? "" : item.gridTime));
            tv_reason.setText("并网逾期减项金额：" + (TextUtils.isEmpty(item.amount) ? "" : item.amount));
            // The time view is made visible only in this branch; the other branch leaves it as the
            // layout or an earlier bind left it.
            tv_time.setVisibility(View.VISIBLE);
        } else {

            if (!TextUtils.isEmpty(item.type)) {
                // Each semicolon in the type becomes a line break, so "A;B" shows as two lines.
                tv_type.setText(item.type.contains(";") ? item.type.replace(";", "\n") : item.type);
            } else {
                tv_type.setText("");
            }
            tv_reason.setText(TextUtils.isEmpty(item.reason) ? "" : item.reason);
        }
    }
}
