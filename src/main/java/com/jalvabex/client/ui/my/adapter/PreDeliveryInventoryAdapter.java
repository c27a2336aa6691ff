/*
 * Fills each row with a PreDeliveryInventoryBean's name, specification, model and quantity.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.my.bean.PreDeliveryInventoryBean;

public class PreDeliveryInventoryAdapter extends BaseQuickAdapter<PreDeliveryInventoryBean, BaseViewHolder> {

    private Activity context;

    public PreDeliveryInventoryAdapter(Activity context) {
        super(R.layout.item_design_name);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PreDeliveryInventoryBean model) {
        holder.setText(R.id.tv_device_name, model.name);
        holder.setText(R.id.tv_device_guige, model.specification);
        holder.setText(R.id.tv_device_xinghao, model.model);
        // The quantity and its unit are joined with no space between them.
        holder.setText(R.id.tv_device_num, model.num + model.unit);
    }

}
