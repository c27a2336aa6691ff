/*
 * Shows order types as chips labelled with name and count, highlighting any entry whose isClick
 * flag is set. Selection lives in the data: the adapter only reads isClick and reports taps by
 * position through ItemOnClickListener, so the caller updates the flags and refreshes.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.OrderDetailTypeListBean;

/**
 * 类简介：订单类型列表适配器
 */
public class OrderTypeNewAdapter extends BaseQuickAdapter<OrderDetailTypeListBean.DataBean, BaseViewHolder> {

    //----------------------------------------------------------------------------------------------

    private Activity context;

    //----------------------------------------------------------------------------------------------

    public OrderTypeNewAdapter(Activity context) {
        super(R.layout.item_new_order_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailTypeListBean.DataBean model) {
        TextView tv_content = (TextView) holder.itemView.findViewById(R.id.tv_content);
        LinearLayout ll_content = (LinearLayout) holder.itemView.findViewById(R.id.ll_content);
        // A count of 0 hides the chip entirely; otherwise the label is the name followed directly
        // by the count, e.g. A with 3 gives A3.
        if (model.getCount() == 0) {
            ll_content.setVisibility(View.GONE);
        } else {
            ll_content.setVisibility(View.VISIBLE);
            tv_content.setText(model.getName() + "" + model.getCount());
        }

        // Both branches set background and text colour, so a recycled chip never keeps a previous
        // highlight.
        if (model.isClick) {
            tv_content.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_1ee70ff_r19));
            tv_content.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            tv_content.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_f5f5f5_r19));
            tv_content.setTextColor(context.getResources().getColor(R.color.c909199));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time with getAdapterPosition, so it stays right
                // after items move; a listener must be set before any tap.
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
