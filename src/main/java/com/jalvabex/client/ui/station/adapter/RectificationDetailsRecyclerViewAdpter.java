/*
 * Binds one first-level row of the rectification details list and shows only its first-level name.
 * Null is shown as empty text, so a recycled row does not keep an earlier name.
 */
package com.jalvabex.client.ui.station.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.station.bean.RectifyDetailBean;

public class RectificationDetailsRecyclerViewAdpter extends BaseQuickAdapter<RectifyDetailBean.DataBean.FirstListBean, BaseViewHolder> {
    public RectificationDetailsRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RectifyDetailBean.DataBean.FirstListBean item) {

       helper.setText(R.id.tv_firstAtcName, item.getFirstAtcName()==null?"":item.getFirstAtcName());
    }
}
