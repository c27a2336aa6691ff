/*
 * Lists margin-payment entries as rows with lessee name, full address, margin amount and designed
 * installed capacity. Each row also has a remove icon that passes its PayMarginBean to onRemove.
 * setPre chooses whether the amount shown is preAmount or getAmount(). Rows already bound keep the
 * old amount until they are rebound.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.DateUtils;

/**
 * 交纳保证金
 */
public class DeliveryApprovalAdapter extends BaseRecyclerAdapter<PayMarginBean> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * False by default, so getAmount() is shown unless setPre(true) is called.
     */
    private boolean isPre;

    public DeliveryApprovalAdapter(Context context) {
        super(R.layout.layout_delivery_approval);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, PayMarginBean model, int position) {
        // The address below joins province, city, district and street address with no separator,
        // turning each null or empty part into "".
        holder.text(R.id.tv_name, TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName());
        //地址
        holder.text(R.id.tv_address, (TextUtils.isEmpty(model.getProvinceName()) ? "" : model.getProvinceName())
                + (TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName())
                + (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName())
                + ((TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress())));
        //保证金
        if (isPre) {
            // Both branches format through DateUtils.getObjToString with "0.00" and append the
            // unit 元. They differ only in which field they read.
            holder.text(R.id.tv_amount, "保证金：" + DateUtils.getObjToString(model.preAmount, "0.00") + "元");
        } else {
            holder.text(R.id.tv_amount, "保证金：" + DateUtils.getObjToString(model.getAmount(), "0.00") + "元");
        }
        //装机容量
        holder.text(R.id.tv_capacity, "设计装机容量：" + model.designInstalled + "瓦");
        // designInstalled is concatenated as-is, with no formatting or empty check, and followed
        // by the unit 瓦.
        holder.itemView.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is only reported; the adapter does not drop the item itself, so the
                // listener has to change the data and refresh the list.
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onRemove(model);//去移除
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    public interface OnItemClickListener {
        void onRemove(PayMarginBean entity);
    }
}
