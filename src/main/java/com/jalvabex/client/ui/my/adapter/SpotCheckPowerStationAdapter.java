/*
 * Renders spot-check power station entries as five labelled lines: order number, operation time,
 * user name, capacity in watts and address. Empty or null text fields become empty strings before
 * display. Tapping a row hands its bean to the OnClick given to the constructor, if one was given.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationBean;
import com.jalvabex.client.utils.SpanUtil;

public class SpotCheckPowerStationAdapter extends BaseRecyclerAdapter<SpotCheckPowerStationBean> {
    private Context context;
    private OnClick mOnClick;

    public SpotCheckPowerStationAdapter(Context context, OnClick mOnClick) {
        super(R.layout.activity_spot_check_power_station_item);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SpotCheckPowerStationBean bean, int position) {
        TextView tv_batch_num = holder.itemView.findViewById(R.id.tv_batch_num);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        TextView tv_capacity = holder.itemView.findViewById(R.id.tv_capacity);
        TextView tv_address = holder.itemView.findViewById(R.id.tv_address);
        String orderGuid = TextUtils.isEmpty(bean.orderGuid) ? "" : bean.orderGuid;
        String addTime = TextUtils.isEmpty(bean.addTime) ? "" : bean.addTime;
        String mainLesseeName = TextUtils.isEmpty(bean.mainLesseeName) ? "" : bean.mainLesseeName;
        // The address joins province, city, district, town and village with no separator and drops
        // empty parts. A bean with only a province and a city therefore shows just those two names
        // run together.
        String address = (TextUtils.isEmpty(bean.provinceName) ? "" : bean.provinceName) +
                (TextUtils.isEmpty(bean.cityName) ? "" : bean.cityName) +
                (TextUtils.isEmpty(bean.districtName) ? "" : bean.districtName) +
                        (TextUtils.isEmpty(bean.townName) ? "" : bean.townName) +
                                (TextUtils.isEmpty(bean.villageName) ? "" : bean.villageName);
        // Each line passes the value rather than the label to setForeColor with 0xff262626, unlike
        // the detail adapter, which passes the label.
        SpanUtil.create().addSection("业务订单号：" + orderGuid)
                .setForeColor(orderGuid, 0xff262626).showIn(tv_batch_num);
        SpanUtil.create().addSection("操作时间：" + addTime)
                .setForeColor(addTime, 0xff262626).showIn(tv_time);
        SpanUtil.create().addSection("用户姓名：" + mainLesseeName)
                .setForeColor(mainLesseeName, 0xff262626).showIn(tv_name);
        // designInstalled is appended as is, followed by the unit 瓦, and String.valueOf yields the
        // same text for the colour argument.
        SpanUtil.create().addSection("建站容量：" + bean.designInstalled + "瓦")
                .setForeColor(String.valueOf(bean.designInstalled), 0xff262626).showIn(tv_capacity);
        SpanUtil.create().addSection("建站地址：" + address)
                .setForeColor(address, 0xff262626).showIn(tv_address);
        // When mOnClick is null, rows still show but taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClick != null) {
                mOnClick.onclick(bean);
            }
        });
    }

    public interface OnClick {
        void onclick(SpotCheckPowerStationBean bean);
    }
}
