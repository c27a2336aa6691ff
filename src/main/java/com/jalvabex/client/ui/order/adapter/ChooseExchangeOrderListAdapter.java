/*
 * Lists exchangeable SKUs with their type, name, specification and model/unit, each with a check
 * icon that reflects item.isCheck. Tapping the row or the icon flips isCheck on the item, then
 * rebinds every row with notifyDataSetChanged so the icon updates. The item is then reported to
 * the OnItemClick callback: ItemClick for a row tap, chooseClick for an icon tap. The callback
 * must be set through setOnItemClick before any tap, because it is called without a null check.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;

public class ChooseExchangeOrderListAdapter extends BaseQuickAdapter<ExchangeOrderDetailBean.Sku, BaseViewHolder> {
    private Activity context;

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ChooseExchangeOrderListAdapter(Activity context) {
        super(R.layout.item_choose_exchange_order_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeOrderDetailBean.Sku item) {
        helper.setText(R.id.tv_device_type, item.typeString);
        helper.setText(R.id.tv_device_name, item.name);
        helper.setText(R.id.tv_device_guige, item.specification);
        // Model and unit share one text view; for example, model 540W and unit 块 show as 540W/块.
        helper.setText(R.id.tv_device_unit, item.model + "/" + item.unit);
        ImageView iv = helper.itemView.findViewById(R.id.iv_check_state);
        if (item.isCheck) {
            iv.setImageResource(R.drawable.ic_order_state_ing);
        } else {
            iv.setImageResource(R.mipmap.icon_no_check);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isCheck = !item.isCheck;
                // The whole list is refreshed before the callback runs, so the callback sees the
                // new isCheck value already on screen.
                notifyDataSetChanged();
                onItemClick.ItemClick(item);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isCheck = !item.isCheck;
                notifyDataSetChanged();
                onItemClick.chooseClick(item);
            }
        });
    }

    public interface OnItemClick {
        void ItemClick(ExchangeOrderDetailBean.Sku rowSku);

        void chooseClick(ExchangeOrderDetailBean.Sku rowSku);
    }
}
