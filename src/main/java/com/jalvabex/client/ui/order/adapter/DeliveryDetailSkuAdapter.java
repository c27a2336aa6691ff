/*
 * Binds one SKU line of a delivery order into item_delivery_detail_sku, filling its code, name,
 * model and quantity text; DeliveryDetailAdapter creates one instance for each outer row.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.DeliveryDetailBean;

/**
 * 设备
 */

public class DeliveryDetailSkuAdapter extends BaseQuickAdapter<DeliveryDetailBean.SkuBean, BaseViewHolder> {

    private Context mContext;

    public DeliveryDetailSkuAdapter(Context context) {
        super(R.layout.item_delivery_detail_sku);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DeliveryDetailBean.SkuBean item) {

        TextView tv_sku_id = helper.itemView.findViewById(R.id.tv_sku_id);
        TextView tv_sku_name = helper.itemView.findViewById(R.id.tv_sku_name);
        TextView tv_sku_model = helper.itemView.findViewById(R.id.tv_sku_model);
        TextView tv_sku_num = helper.itemView.findViewById(R.id.tv_sku_num);

        // Empty or null strings are shown as blank text instead of being passed through.
        tv_sku_id.setText(TextUtils.isEmpty(item.code) ? "" : item.code);
        tv_sku_name.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
        tv_sku_model.setText(TextUtils.isEmpty(item.model) ? "" : item.model);
        // Quantity and unit are joined with no space, so num 3 with unit 台 gives 3台, and a missing
        // unit leaves just 3.
        tv_sku_num.setText(item.num + (TextUtils.isEmpty(item.unit) == false ? item.unit : ""));
    }
}
