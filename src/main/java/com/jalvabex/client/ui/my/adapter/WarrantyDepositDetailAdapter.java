/*
 * Shows one warranty deposit refund record per row, with its refund time, batch number and seven
 * labelled amounts. Each amount goes through DateUtils.getObjToString with the pattern "0.00" and
 * gets a 元 suffix. The same formatted string is built again for setForeColor so that it matches
 * the value part of the label. Tapping the view link or anywhere on the row passes the bound
 * record to the OnClick given in the constructor.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.WarrantyDepositResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.SpanUtil;

public class WarrantyDepositDetailAdapter extends BaseRecyclerAdapter<WarrantyDepositResponseBean> {


    private Context context;
    /**
     * May be null; each click checks it before calling.
     */
    private OnClick mOnClick;

    public WarrantyDepositDetailAdapter(Context context, OnClick onClick) {
        super(R.layout.activity_warranty_deposit_detail_item);
        this.context = context;
        this.mOnClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WarrantyDepositResponseBean model, int position) {
        // Views are looked up again on every bind rather than cached in the holder.
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        TextView tvAmountRealRetreat = holder.itemView.findViewById(R.id.tv_amount_real_retreat);
        TextView tvBatchName = holder.itemView.findViewById(R.id.tv_batch_num);
        TextView tvAmountTol = holder.itemView.findViewById(R.id.tv_amount_total);
        TextView tvAmountAvailableStart = holder.itemView.findViewById(R.id.tv_amount_available_start);
        TextView tvAmountRefundable = holder.itemView.findViewById(R.id.tv_amount_refundable);
        TextView tvAmountDecreased = holder.itemView.findViewById(R.id.tv_amount_decreased);
        TextView tvAmountWithholding = holder.itemView.findViewById(R.id.tv_amount_withholding);
        TextView tvAmountAvailableEnd = holder.itemView.findViewById(R.id.tv_amount_available_end);
        TextView tvView = holder.itemView.findViewById(R.id.tv_view);
        // A null or empty time or batch number leaves only the label.
        tvTime.setText("退款时间：" + (TextUtils.isEmpty(model.paymentTime) ? "" : model.paymentTime));
        tvBatchName.setText("批次号：" + (TextUtils.isEmpty(model.batchNum) ? "" : model.batchNum));
        // The refunded amount gets its own color; every other amount uses one shared color.
        SpanUtil.create().addSection("本期实退质保金：" + DateUtils.getObjToString(model.realRefundAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.realRefundAmount, "0.00") + "元", 0xFF1E70FF)
                .showIn(tvAmountRealRetreat);


        SpanUtil.create().addSection("累计质保金总额：" + DateUtils.getObjToString(model.totalAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.totalAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountTol);
        SpanUtil.create().addSection("质保金期初可用：" + DateUtils.getObjToString(model.earlyAvailableAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.earlyAvailableAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountAvailableStart);
        // Two amounts share this line, joined by a slash with a single 元 at the end, and the
        // colored part is rebuilt the same way so that it matches.
        SpanUtil.create().addSection("本期应退质保金/应退锁定金额：" + DateUtils.getObjToString(model.refundableAmount, "0.00") + "/" + DateUtils.getObjToString(model.lockAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.refundableAmount, "0.00") + "/" + DateUtils.getObjToString(model.lockAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountRefundable);
        // Current and cumulative deductions use the same slash layout as the line above.
        SpanUtil.create().addSection("本期扣减/累计扣减：" + DateUtils.getObjToString(model.deductAmount, "0.00") + "/" + DateUtils.getObjToString(model.totalDeductAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.deductAmount, "0.00") + "/" + DateUtils.getObjToString(model.totalDeductAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountDecreased);
        SpanUtil.create().addSection("本期预扣质保金：" + DateUtils.getObjToString(model.withholdingAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.withholdingAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountWithholding);
        SpanUtil.create().addSection("质保金期末可用余额：" + DateUtils.getObjToString(model.lastAvailableAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.lastAvailableAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountAvailableEnd);

        // This link and the whole row lead to the same callback with the same record, so either
        // tap behaves the same way.
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.onclick(model);

                }
            }
        });
        // Listeners are reset on every bind, so a recycled row reports the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.onclick(model);

                }
            }
        });


    }

    public interface OnClick {
        /**
         * Receives the record of the row that was tapped.
         */
        void onclick(WarrantyDepositResponseBean model);
    }
}
