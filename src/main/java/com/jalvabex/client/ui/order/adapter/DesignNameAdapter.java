/*
 * Fills one item_design_name row per BatchingListBean with its title, specification, model and
 * quantity; the stored Activity is never read by convert.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.BatchingListBean;

public class DesignNameAdapter extends BaseQuickAdapter<BatchingListBean, BaseViewHolder> {
    private Activity context;

    public DesignNameAdapter(Activity context) {
        super(R.layout.item_design_name);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchingListBean item) {
        helper.setText(R.id.tv_device_name, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        helper.setText(R.id.tv_device_guige, TextUtils.isEmpty(item.specification) ? "" : item.specification);
        helper.setText(R.id.tv_device_xinghao, TextUtils.isEmpty(item.model) ? "" : item.model);
        // Quantity and unit are concatenated directly, so num 5 with an empty unit shows 5, and
        // with unit 个 it shows 5个.
        helper.setText(R.id.tv_device_num, item.getNum() + (TextUtils.isEmpty(item.getUnit()) == false ? item.getUnit() : ""));
    }
}
