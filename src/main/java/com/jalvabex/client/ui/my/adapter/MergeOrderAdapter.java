/*
 * Binds order records to rows of the item_settle_manager layout, and opens
 * MergeOrderDetailActivity for the tapped order. For every row, convert builds each field as a
 * fixed label plus a value, using "" when the value is empty. It styles the label span with colour
 * c595959 and shows the invoice amount only at agent levels 1 and 2, read from BaseApplication's
 * cache.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.activity.MergeOrderDetailActivity;
import com.jalvabex.client.ui.my.bean.MergeOrderResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.StringUtils;

public class MergeOrderAdapter extends BaseQuickAdapter<MergeOrderResponseBean, BaseViewHolder> {

    private Activity context;
    /**
     * The Activity is used both to style text and as the launch context for the detail screen.
     */
    public MergeOrderAdapter(Activity context) {
        super(R.layout.item_settle_manager);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MergeOrderResponseBean item) {
        TextView tv_settle_name = helper.itemView.findViewById(R.id.tv_settle_name);
        TextView tv_settle_state = helper.itemView.findViewById(R.id.tv_settle_state);
        TextView tv_settle_install = helper.itemView.findViewById(R.id.tv_settle_install);
        TextView tv_settle_make_time = helper.itemView.findViewById(R.id.tv_settle_make_time);
        TextView tv_settle_order_num = helper.itemView.findViewById(R.id.tv_settle_order_num);
        TextView tv_settle_money = helper.itemView.findViewById(R.id.tv_settle_money);
        TextView tv_payment_amount = helper.itemView.findViewById(R.id.tv_payment_amount);
        // The lessee name is followed by a fixed suffix; with no name, the row shows only the
        // suffix.
        tv_settle_name.setText((TextUtils.isEmpty(item.mainLesseeName) ? "" : item.mainLesseeName) + "民居光伏发电系统");
        // Clears all four compound drawables, so the name row shows text only, whatever the layout
        // declares.
        tv_settle_name.setCompoundDrawables(null, null, null, null);

        // The state label is hidden for every row.
        tv_settle_state.setVisibility(View.GONE);

        // The four address parts are joined with no separator, and empty parts are dropped. For
        // example, provinceName "浙江省" with cityName "杭州市" and the other two parts empty gives
        // "安装地址：浙江省杭州市".
        tv_settle_install.setText("安装地址：" + (TextUtils.isEmpty(item.provinceName) ? "" : item.provinceName)
                + (TextUtils.isEmpty(item.cityName) ? "" : item.cityName)
                + (TextUtils.isEmpty(item.districtName) ? "" : item.districtName)
                + (TextUtils.isEmpty(item.address) ? "" : item.address));
        StringUtils.setTextContentStyle1(context, tv_settle_install, tv_settle_install.getText().toString(), R.color.c595959, 0, 5);

        tv_settle_make_time.setText("订单生成时间：" + (TextUtils.isEmpty(item.orderCreateTime) ? "" : item.orderCreateTime));
        // The range 0 to 7 covers the seven characters of "订单生成时间：". The ranges 0 to 4 and 0 to 5
        // below cover "订单号：" and "开票金额：".
        StringUtils.setTextContentStyle1(context, tv_settle_make_time, tv_settle_make_time.getText().toString(), R.color.c595959, 0, 7);
        tv_settle_order_num.setText("订单号：" + (TextUtils.isEmpty(item.orderGuid) ? "" : item.orderGuid));
        StringUtils.setTextContentStyle1(context, tv_settle_order_num, tv_settle_order_num.getText().toString(), R.color.c595959, 0, 4);
        tv_settle_money.setText("开票金额：" + DateUtils.getObjToString(Double.valueOf(item.invoiceAmount), "0.00") + "元");
        StringUtils.setTextContentStyle1(context, tv_settle_money, tv_settle_money.getText().toString(), R.color.c595959, 0, 5);

        LinearLayout ll_settle = helper.itemView.findViewById(R.id.ll_settle);
        // The row background is set on every bind, replacing whatever background the layout gives
        // ll_settle.
        ll_settle.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r12);
        // Levels 1 and 2 show the invoice amount and level 3 hides it. Any other level leaves it
        // as last bound.
        switch (Integer.parseInt(BaseApplication.getACache().getAsString("agentLevel"))) {
            case 1:
            case 2:
                tv_settle_money.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_settle_money.setVisibility(View.GONE);
                break;
            default:
        }
        tv_payment_amount.setText("付款金额：" + DateUtils.getObjToString(Double.valueOf(item.amount), "0.00") + "元");
        StringUtils.setTextContentStyle1(context, tv_payment_amount, tv_payment_amount.getText().toString(), R.color.c595959, 0, 5);

        ll_settle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                // The detail screen is keyed by orderGuid under "orderId", with no "from" extra.
                data.putString("orderId", item.orderGuid);
                JumperUtils.JumpTo(context, MergeOrderDetailActivity.class, data);
            }
        });

    }


}
