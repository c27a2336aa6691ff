/*
 * Shows one plain device-name string per row in item_device_name; the Activity passed in is
 * stored, but convert never reads it.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;

public class DeviceNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Activity context;

    public DeviceNameAdapter(Activity context) {
        super(R.layout.item_device_name);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_device_name, item);
    }
}
