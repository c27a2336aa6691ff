/*
 * Binds declared goods-problem records. Each row has a video player, a status, and labelled lines
 * for remark, damaged serial numbers, order number, lessee and submit time. Each labelled line is
 * built with SpanUtil and colours the value part, not the label. A null or empty field falls back
 * to an empty value, so the label still shows.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.GoodsDeclareProblem;
import com.jalvabex.client.utils.SpanUtil;

public class DeclarationRecordAdapter extends BaseQuickAdapter<GoodsDeclareProblem, BaseViewHolder> {

    private Activity context;

    public DeclarationRecordAdapter(Activity activity) {
        super(R.layout.item_declaration_record);
        context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDeclareProblem model) {
        JzvdStd jzVideo = helper.itemView.findViewById(R.id.jz_view);
        // With no video URL, the player is set up with no source, as a new row has.
        if (!TextUtils.isEmpty(model.video)) {
            jzVideo.setUp(model.video, "");
        } else {
            jzVideo.setUp(null, "");
        }
        helper.setText(R.id.tv_status, TextUtils.isEmpty(model.statusName) ? "" : model.statusName);
        TextView tv_remark = helper.itemView.findViewById(R.id.tv_remark);
        // The colour is applied to the remark value. When the description is empty, the colour
        // target is an empty string too.
        SpanUtil.create()
                .addSection("备注：" + (TextUtils.isEmpty(model.description) ? "" : model.description))
                .setForeColor(TextUtils.isEmpty(model.description) ? "" : model.description, 0xff262626)
                .showIn(tv_remark);

        TextView tv_damaged_sn = helper.itemView.findViewById(R.id.tv_damaged_sn);
        String snStr = "";
        // Joins the non-empty serial numbers, with each one followed by a line break. For example,
        // ["A1", "", "B2"] becomes "A1\nB2\n", so the text ends with a trailing break. A null or
        // empty list leaves snStr empty.
        if (model.sns != null && model.sns.size() > 0) {
            for (String sn :
                    model.sns) {
                if (!TextUtils.isEmpty(sn)) {
                    snStr += (sn + "\n");
                }
            }
        }
        // When no SN is left, this view shows only the label for this item.
        if (!TextUtils.isEmpty(snStr)) {
            // Only the joined serial numbers get the darker colour. The label keeps the view's own
            // colour.
            SpanUtil.create()
                    .addSection("报损SN：" + snStr)
                    .setForeColor(snStr, 0xff262626)
                    .showIn(tv_damaged_sn);
        } else {
            tv_damaged_sn.setText("报损SN：");
        }

        TextView tv_order_num = helper.itemView.findViewById(R.id.tv_order_num);
        // The order number, lessee and time lines below follow the same pattern as the remark
        // line: the label plus the value, with only the value coloured.
        SpanUtil.create()
                .addSection("订单号：" + (TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid))
                .setForeColor(TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid, 0xff262626)
                .showIn(tv_order_num);

        TextView tv_lessee = helper.itemView.findViewById(R.id.tv_lessee);
        SpanUtil.create()
                .addSection("承租人：" + (TextUtils.isEmpty(model.householdName) ? "" : model.householdName))
                .setForeColor(TextUtils.isEmpty(model.householdName) ? "" : model.householdName, 0xff262626)
                .showIn(tv_lessee);

        TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
        SpanUtil.create()
                .addSection("提交时间：" + (TextUtils.isEmpty(model.createTime) ? "" : model.createTime))
                .setForeColor(TextUtils.isEmpty(model.createTime) ? "" : model.createTime, 0xff262626)
                .showIn(tv_time);
    }
}
