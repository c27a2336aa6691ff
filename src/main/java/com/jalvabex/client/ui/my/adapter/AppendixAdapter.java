/*
 * Lists appendix entries of a spot-check power station detail, with each row showing the picture
 * name. Tapping a row hands its AppendixBean to the OnClick passed into the constructor. The call
 * is skipped when that callback is null.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationDetailBean;

/**
 * 附录
 */
public class AppendixAdapter extends BaseRecyclerAdapter<SpotCheckPowerStationDetailBean.AppendixBean> {

    private Context context;
    private OnClick mOnClick;

    public AppendixAdapter(Context context, OnClick mOnClick) {
        super(R.layout.activity_spot_check_power_station_detail_appendix_item);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SpotCheckPowerStationDetailBean.AppendixBean model, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        // A null or empty picName shows as an empty title.
        tvTitle.setText(TextUtils.isEmpty(model.picName) ? "" : model.picName);
        // A fresh listener is attached on every bind so the captured model always matches what the
        // recycled row currently displays.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick != null) {
                    mOnClick.onclick(model);
                }
            }
        });
    }

    public interface OnClick {
        void onclick(SpotCheckPowerStationDetailBean.AppendixBean itemModel);
    }
}
