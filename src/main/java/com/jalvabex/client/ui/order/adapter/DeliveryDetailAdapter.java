/*
 * Renders a list of delivery orders, one row per DeliveryDetailBean, showing its code and delivery
 * time above a nested list of its SKU lines. Every bind creates a fresh DeliveryDetailSkuAdapter
 * for the row's inner RecyclerView and hands it that bean's skuList, so the two adapters form an
 * outer and inner pair.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.DeliveryDetailBean;

import java.util.List;

/**
 * 出库单列表适配器
 */

public class DeliveryDetailAdapter extends BaseQuickAdapter<DeliveryDetailBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds only the inner adapter created by the most recent bind; each call to convert replaces
     * it.
     */
    private DeliveryDetailSkuAdapter mAdapter;

    public DeliveryDetailAdapter(Context context) {
        super(R.layout.item_delivery_detail);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryDetailBean item) {
        TextView tv_delivery_id = helper.itemView.findViewById(R.id.tv_delivery_id);
        TextView tv_delivery_time = helper.itemView.findViewById(R.id.tv_delivery_time);
        RecyclerView recyclerView_sku = helper.itemView.findViewById(R.id.recyclerView_sku);

        tv_delivery_id.setText("出库单号：" + (TextUtils.isEmpty(item.code) ? "" : item.code));
        tv_delivery_time.setText("配送时间：" + (TextUtils.isEmpty(item.deliveryTime) == false ? item.deliveryTime : ""));

        mAdapter = new DeliveryDetailSkuAdapter(mContext);
        recyclerView_sku.setAdapter(mAdapter);

        List<DeliveryDetailBean.SkuBean> skuList = item.skuList;
        // A null or empty skuList leaves the newly created inner adapter with no rows.
        if (skuList != null && skuList.size() > 0) {
            mAdapter.setNewData(skuList);
        }
    }
}
