/*
 * Renders bail-order rows with the order number, lessee name, region, detailed address and bail
 * amount in yuan. Tapping the phone icon dials the main lessee's number, and tapping the order
 * number copies it to the system clipboard. Both actions show a toast and stop when their value is
 * empty.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class TheOrderOfBailDetailAdapter extends BaseRecyclerAdapter<Order> {

    public TheOrderOfBailDetailAdapter(Context context) {
        super(R.layout.item_my_order);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final Order model, int position) {
        TextView tv_order_num = holder.itemView.findViewById(R.id.tv_order_num);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_address = holder.itemView.findViewById(R.id.tv_address);
        TextView tv_detail_address = holder.itemView.findViewById(R.id.tv_detail_address);
        TextView tv_amount = holder.itemView.findViewById(R.id.tv_amount);
        // A missing orderGuid shows the label with nothing after it, and the label is passed to
        // setForeColor with 0xff595959.
        SpanUtil.create().addSection("订单号：" + (TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid)).setForeColor("订单号：", 0xff595959).showIn(tv_order_num);
        tv_name.setText(TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName());
        // Province, city and district are joined without separators, with empty parts dropped. The
        // street address goes in its own view.
        tv_address.setText((TextUtils.isEmpty(model.getProvinceName()) ? "" : model.getProvinceName()) +
                (TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) +
                (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName()));
        tv_detail_address.setText(TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress());
        // The amount is formatted with the "0.00" pattern and followed by 元.
        SpanUtil.create().addSection("保证金金额：" + DateUtils.getObjToString(model.amount, "0.00") + "元").setForeColor("保证金金额：", 0xff595959).showIn(tv_amount);
        holder.itemView.findViewById(R.id.iv_dial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is read at tap time rather than at bind, so it reflects the
                // model's value when the icon is pressed.
                if (TextUtils.isEmpty(model.getMainLesseePhone())) {
                    ToastUtils.showToast("电话为空");
                    return;
                }
                PhoneUtils.dial(context, model.getMainLesseePhone());
            }
        });
        tv_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(model.orderGuid)) {
                    ToastUtils.showToast("订单号为空");
                    return;
                }
                // The clip is plain text labelled "Label", and setting it replaces whatever was on
                // the primary clipboard.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("Label", model.orderGuid);
                cmb.setPrimaryClip(clipData);
                ToastUtils.showToast("订单号已复制");
            }
        });
    }
}
