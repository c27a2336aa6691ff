/*
 * Binds each PayMarginBean to one pre-delivery order row showing the lessee name, order number,
 * salesperson and one address line built from its province, city, district and street parts. The
 * deliveryStatus given at construction is fixed for the adapter and decides for every row whether
 * the view button shows. Tapping the order number copies it to the system clipboard, and the view
 * button opens PreDeliveryInventoryActivity for that order's guid.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.my.activity.PreDeliveryInventoryActivity;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class TheOrderOfPreDeliveryRecordsAdapter extends BaseQuickAdapter<PayMarginBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; every row compares it against 2 to decide whether the view
     * button appears.
     */
    private final int deliveryStatus;
    private final Activity context;
    private OnItemClick onItemClick;


    public TheOrderOfPreDeliveryRecordsAdapter(Activity context, int deliveryStatus) {
        super(R.layout.activity_order_of_pre_delivery_record);
        this.context = context;
        this.deliveryStatus = deliveryStatus;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMarginBean item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getMainLesseeName()) ? "" : item.getMainLesseeName());
        TextView mTvOrderNum = helper.itemView.findViewById(R.id.tv_order_num);
        // Only the id part is handed to setForeColor, so the label and the value can be styled
        // apart; an empty id leaves just the label.
        SpanUtil.create().addSection("订单号：" + (TextUtils.isEmpty(item.getId()) ? "" : item.getId()))
                .setForeColor(TextUtils.isEmpty(item.getId()) ? "" : item.getId(),0xFF262626)
                .showIn(mTvOrderNum);
        // The listener is replaced on each bind, so a recycled row always copies the id of the
        // item it currently shows.
        mTvOrderNum.setOnClickListener(v -> {
            // A null or empty id shows a toast and puts nothing on the clipboard.
            if (TextUtils.isEmpty(item.getId())) {
                ToastUtils.showToast("订单号为空");
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            ClipData clipData = ClipData.newPlainText("Label", item.getId());
            //把数据集设置（复制）到剪贴板
            clipboard.setPrimaryClip(clipData);
            ToastUtils.showToast("订单号已复制");
        });

        TextView mTvSubAccount = helper.itemView.findViewById(R.id.tv_sub_account);
        SpanUtil.create().addSection("业务人员：" + (TextUtils.isEmpty(item.aeName) ? "" : item.aeName))
                .setForeColor(TextUtils.isEmpty(item.aeName) ? "" : item.aeName,0xFF262626)
                .showIn(mTvSubAccount);
        // Empty parts are dropped with no separator between parts, e.g. province A, empty city,
        // district C and street D give "ACD".
        helper.setText(R.id.tv_address, (TextUtils.isEmpty(item.getProvinceName()) ? "" : item.getProvinceName())
                + (TextUtils.isEmpty(item.getCityName()) ? "" : item.getCityName())
                + (TextUtils.isEmpty(item.getDistrictName()) ? "" : item.getDistrictName())
                + (TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress()));
        TextView tvView = helper.itemView.findViewById(R.id.tv_view);

        // Both branches set visibility because rows are recycled; e.g. a status of 0 or 1 hides
        // the button, while 2 or higher shows it.
        if (deliveryStatus<2){
            tvView.setVisibility(View.GONE);
        }else {
            tvView.setVisibility(View.VISIBLE);
            tvView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The guid, not the displayed id, is passed under the key "orderId".
                bundle.putString("orderId", item.guid);
                JumperUtils.JumpTo(context, PreDeliveryInventoryActivity.class,bundle);
            });
        }

    }

    public interface OnItemClick {
        void chooseClick(PayMarginBean stationListBean);

    }

}
