/*
 * Binds one selectable person row. The check icon and row background follow the bean's selected
 * flag, and the name and phone are shown with null replaced by empty text. A change in the flag
 * only appears once the row is bound again.
 */
package com.jalvabex.client.ui.station.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.station.bean.AllPowerPersonBean;

public class AssignPersonnelRecyclerViewAdpter extends BaseQuickAdapter<AllPowerPersonBean, BaseViewHolder> {
    public AssignPersonnelRecyclerViewAdpter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllPowerPersonBean item) {
        ImageView iv_check = helper.getView(R.id.iv_check);
        RelativeLayout rl_item = helper.getView(R.id.rl_item);

        // Both branches set the icon and the background, so a recycled row never keeps the other
        // state's look.
        if (item.isSelected()) {//选中
            iv_check.setImageDrawable(mContext.getDrawable(R.mipmap.icon_checking_note));
            rl_item.setBackgroundResource(R.drawable.shape_bg_d9e7ff_r8);
        } else {//未选中
            iv_check.setImageDrawable(mContext.getDrawable(R.mipmap.icon_uncompleted_note));
            rl_item.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r8);
        }


        helper.setText(R.id.tv_phone, item.getPhone() == null?"":item.getPhone());

        helper.setText(R.id.tv_name, item.getName() == null?"":item.getName());

    }

}
