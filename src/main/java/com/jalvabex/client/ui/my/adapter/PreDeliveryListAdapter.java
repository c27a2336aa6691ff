/*
 * Binds PreDeliveryRecordBean rows for the pre-delivery records list. Each row shows the merged
 * batch number, a status label, the apply and delivery times, household count, capacity, deposit,
 * deposit unit price, and a remark shown only when present. The prefixes are greyed by SpanUtil.
 * The POSITION given at construction decides whether the label shows the approval status or the
 * delivery status. The button opens TheOrderOfPreDeliveryRecordsActivity with the record's id and
 * deliveryStatus.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.activity.TheOrderOfPreDeliveryRecordsActivity;
import com.jalvabex.client.ui.my.bean.PreDeliveryRecordBean;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;

public class PreDeliveryListAdapter extends BaseRecyclerAdapter<PreDeliveryRecordBean> {

    private final Activity context;
    /**
     * 0 selects the approval status label. Any other value selects the delivery status label.
     */
    private final int POSITION;

    public PreDeliveryListAdapter(Activity context, int position) {
        super(R.layout.fragment_pre_delivery_list_item);
        this.context = context;
        POSITION = position;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder smartViewHolder, PreDeliveryRecordBean model, int i) {
        TextView tvOrderId = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_orderId);
        SpanUtil.create().addSection("合并单号：" + model.batchNum)
                .setForeColor("合并单号：", Color.parseColor("#595959"))
                .showIn(tvOrderId);

        //申请订单状态(1:待审核 2:审核通过 3:审核不通过)
        // 发货状态 (1:待分配 2:已出库 3:已完成)
        TextView tvState = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_state);
        // status 1 is pending review, 2 approved, and 3 rejected. Any other code leaves the label
        // empty.
        String applyMode = "";
        switch (model.status) {
            case 1:
                applyMode = "待审核";
                break;
            case 2:
                applyMode = "审核通过";
                break;
            case 3:
                applyMode = "审核不通过";
                break;
        }
        String deliveryMode = "";
        // deliveryStatus 1 is awaiting allocation, 2 shipped out, and 3 completed. Any other code
        // leaves the label empty.
        switch (model.deliveryStatus) {
            case 1:
                deliveryMode = "待分配";
                break;
            case 2:
                deliveryMode = "已出库";
                break;
            case 3:
                deliveryMode = "已完成";
                break;
        }
        // Example: with POSITION 0 and status 3 the label reads "审核不通过", while with POSITION 1 and
        // deliveryStatus 2 it reads "已出库".
        if (POSITION == 0) {
            SpanUtil.create().addSection(applyMode).showIn(tvState);
        } else {
            SpanUtil.create().addSection(deliveryMode).showIn(tvState);
        }
        TextView tvApplyTime = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_apply_time);
        SpanUtil.create().addSection("提交发货申请时间：" + (TextUtils.isEmpty(model.createTime) ? "" : model.createTime))
                .setForeColor("提交发货申请时间：", Color.parseColor("#595959"))
                .showIn(tvApplyTime);

        TextView tvTime = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_time);
        SpanUtil.create().addSection("发货时间：" + (TextUtils.isEmpty(model.deliveryTime) ? "" : model.deliveryTime))
                .setForeColor("发货时间：", Color.parseColor("#595959"))
                .showIn(tvTime);

        TextView tvNum = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_num);
        // An empty orderNum leaves only " 户" after the prefix. The value and unit go in a separate
        // styled section after the grey prefix.
        SpanUtil.create().addSection("发货户数：")
                .addStyleSection((TextUtils.isEmpty(model.orderNum) ? "" : model.orderNum + "") + " 户", 1)
                .setForeColor("发货户数：", Color.parseColor("#595959"))
                .showIn(tvNum);

        TextView tvInstallCapacity = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_install_capacity);
        // The same pattern as the count, with empty values collapsing to just the unit (" 瓦", "
        // 元", " 元/瓦").
        SpanUtil.create().addSection("装机容量：")
                .addStyleSection((TextUtils.isEmpty(model.installed) ? "" : model.installed) + " 瓦", 1)
                .setForeColor("装机容量：", Color.parseColor("#595959"))
                .showIn(tvInstallCapacity);

        TextView tvMoney = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_money);
        SpanUtil.create().addSection("保证金：")
                .addStyleSection((TextUtils.isEmpty(model.bail) ? "" : model.bail) + " 元", 1)
                .setForeColor("保证金：", Color.parseColor("#595959"))
                .showIn(tvMoney);

        TextView tvPrice = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_price);
        SpanUtil.create().addSection("保证金单价：")
                .addStyleSection((TextUtils.isEmpty(model.bailPrice) ? "" : model.bailPrice) + " 元/瓦", 1)
                .setForeColor("保证金单价：", Color.parseColor("#595959"))
                .showIn(tvPrice);

        TextView tvRemark = (TextView) smartViewHolder.itemView.findViewById(R.id.tv_remark);
        SpanUtil.create().addSection("备注：")
                .addStyleSection(!TextUtils.isEmpty(model.verifyRemark) ? model.verifyRemark : "", 1)
                .setForeColor("备注：", Color.parseColor("#595959"))
                .showIn(tvRemark);
        // Visibility is set in both branches because a recycled row may have been hidden by a
        // previous bind.
        if (TextUtils.isEmpty(model.verifyRemark)) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.VISIBLE);
        }

        Button button = (Button) smartViewHolder.itemView.findViewById(R.id.btn_list);
        button.setOnClickListener(v -> {
            // A record without an id makes the button do nothing. deliveryStatus travels with the
            // id so the next screen gets both.
            if (!TextUtils.isEmpty(model.id)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", model.id);
                bundle.putInt("deliveryStatus", model.deliveryStatus);
                JumperUtils.JumpTo(context, TheOrderOfPreDeliveryRecordsActivity.class, bundle);
            }
        });

    }
}
