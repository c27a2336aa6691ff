/*
 * Binds district filter chips, each showing the district name directly followed by its station
 * count. A chip's look comes only from its bean's isClick flag, and a tap only reports the row
 * position to the listener. This adapter never changes isClick itself, so the highlighted chip
 * changes only after the data is updated and rebound.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.MyPowerTypeListBean;

public class MypowerTypeAdapter extends BaseQuickAdapter<MyPowerTypeListBean.DataBean, BaseViewHolder> {
    private Activity context;

    public MypowerTypeAdapter(Activity context) {
        super(R.layout.item_new_order_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPowerTypeListBean.DataBean bean) {
        TextView tvContent = holder.getView(R.id.tv_content);
        if (bean.isClick) {
            tvContent.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_1ee70ff_r19));
            tvContent.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tvContent.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_f5f5f5_r19));
            tvContent.setTextColor(context.getResources().getColor(R.color.c909199));
        }
        tvContent.setText(bean.districtName + bean.stationCount);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not bind time, so it stays correct after rows
                // move. The listener is called without a null check and must be set before any
                // tap.
                mItemOnClickListener.onClick(holder.getAdapterPosition());
            }
        });

    }

    public interface ItemOnClickListener {
        void onClick(int position);
    }

    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
