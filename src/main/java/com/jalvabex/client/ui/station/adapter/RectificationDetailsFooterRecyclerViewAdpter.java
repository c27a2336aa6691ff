/*
 * Binds one implementer row of the rectification details footer, writing the implementer's name
 * and phone from the bean into their text views with no null check.
 */
package com.jalvabex.client.ui.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.station.bean.RectifyFooterBean;

public class RectificationDetailsFooterRecyclerViewAdpter extends BaseQuickAdapter<RectifyFooterBean.DataBean.ImplementListBean, BaseViewHolder> {
    public RectificationDetailsFooterRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RectifyFooterBean.DataBean.ImplementListBean item) {
        helper.setText(R.id.tvName, item.getImplementName());
        helper.setText(R.id.tvPhone, item.getImplementPhone());
    }
}
