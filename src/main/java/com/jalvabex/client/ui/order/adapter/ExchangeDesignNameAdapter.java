/*
 * Fills item_design_name rows from the SKU entries of an exchange order, showing name,
 * specification, model, and quantity with unit; the Activity argument is accepted but not kept.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;

public class ExchangeDesignNameAdapter extends BaseQuickAdapter<ExchangeOrderDetailBean.Sku, BaseViewHolder> {
    public ExchangeDesignNameAdapter(Activity context) {
        super(R.layout.item_design_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeOrderDetailBean.Sku item) {
        helper.setText(R.id.tv_device_name, TextUtils.isEmpty(item.name) ? "" : item.name);
        helper.setText(R.id.tv_device_guige, TextUtils.isEmpty(item.specification) ? "" : item.specification);
        helper.setText(R.id.tv_device_xinghao, TextUtils.isEmpty(item.model) ? "" : item.model);
        // num and unit are joined with no separator, so num 2 with unit 套 shows 2套, and an empty
        // unit shows 2.
        helper.setText(R.id.tv_device_num, item.num + (TextUtils.isEmpty(item.unit) == false ? item.unit : ""));
    }
}
