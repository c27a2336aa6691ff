/*
 * Renders read-only rows for the orders behind a warranty deposit record: station owner and
 * capacity, business order number, site address, deposit, refunded and deducted amounts, type and
 * deduction reason. Amounts are formatted with DateUtils.getObjToString and given a 元 suffix. The
 * value part of each label is rebuilt for setForeColor so that it matches the text that was added.
 * Rows get no click listeners and are made non-clickable.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.WarrantyDepositResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.SpanUtil;

public class WarrantyDepositOrderDetailAdapter extends BaseRecyclerAdapter<WarrantyDepositResponseBean> {


    private Context context;

    public WarrantyDepositOrderDetailAdapter(Context context) {
        super(R.layout.activity_warranty_deposit_order_detail_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WarrantyDepositResponseBean model, int position) {
        TextView tvPs = holder.itemView.findViewById(R.id.tv_power_station);
        TextView tvBatch = holder.itemView.findViewById(R.id.tv_batch_num);
        TextView tvAddress = holder.itemView.findViewById(R.id.tv_address);
        TextView tvAmount = holder.itemView.findViewById(R.id.tv_amount);
        TextView tvAmountRealRetreat = holder.itemView.findViewById(R.id.tv_amount_real_retreat);
        // Holds the tv_amount_decreased view, which shows the deduction amount taken from amonut.
        TextView tvBatchName = holder.itemView.findViewById(R.id.tv_amount_decreased);
        TextView tvType = holder.itemView.findViewById(R.id.tv_type);
        TextView tvDecreasedReason = holder.itemView.findViewById(R.id.tv_decreased_reason);
        // 1000.00 is a double literal, so the division is done in floating point; e.g. a
        // designInstalled of 5500 gives 5.5 before formatting with "0.000" and the KW suffix. An
        // empty name makes the text start at 的.
        tvPs.setText((TextUtils.isEmpty(model.mainLesseeName) ? "" : model.mainLesseeName) + "的" + DateUtils.getObjToString(model.designInstalled / 1000.00, "0.000") + "KW电站");
        tvBatch.setText("业务订单号：" + (TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid));
        // Address parts are joined with no separator and empty ones are skipped; the same joined
        // string goes to setForeColor, so the whole address is the colored part.
        SpanUtil.create().addSection("建站地址：" + (TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName)
                + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName)
                + (TextUtils.isEmpty(model.address) ? "" : model.address))
                .setForeColor((TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName)
                        + (TextUtils.isEmpty(model.cityName) ? "" : model.cityName)
                        + (TextUtils.isEmpty(model.districtName) ? "" : model.districtName)
                        + (TextUtils.isEmpty(model.address) ? "" : model.address), 0xFF262626)
                .showIn(tvAddress);
        SpanUtil.create().addSection("质保金：" + DateUtils.getObjToString(model.sumPrice, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.sumPrice, "0.00") + "元", 0xFF262626)
                .showIn(tvAmount);

        SpanUtil.create().addSection("实退质保金：" + DateUtils.getObjToString(model.refundAmount, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.refundAmount, "0.00") + "元", 0xFF262626)
                .showIn(tvAmountRealRetreat);
        SpanUtil.create().addSection("扣款金额：" + DateUtils.getObjToString(model.amonut, "0.00") + "元")
                .setForeColor(DateUtils.getObjToString(model.amonut, "0.00") + "元", 0xFF262626)
                .showIn(tvBatchName);
        // Type and reason fall back to empty, so only the label shows when the text is missing.
        SpanUtil.create().addSection("类型：" + (TextUtils.isEmpty(model.typeStr) ? "" : model.typeStr))
                .setForeColor(TextUtils.isEmpty(model.typeStr) ? "" : model.typeStr, 0xFF262626)
                .showIn(tvType);
        SpanUtil.create().addSection("扣款原因：" + (TextUtils.isEmpty(model.reason) ? "" : model.reason))
                .setForeColor(TextUtils.isEmpty(model.reason) ? "" : model.reason, 0xFF262626)
                .showIn(tvDecreasedReason);
        // The row is made non-clickable, and this adapter registers no listener on it.
        holder.itemView.setClickable(false);


    }
}
