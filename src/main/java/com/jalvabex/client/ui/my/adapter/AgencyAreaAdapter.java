/*
 * Binds agent intention areas into list rows, one AgentIntentionAreas model per row, using the
 * base adapter on the area item layout. Each bind sets three things: a state label, a region text
 * joined from the address parts, and an opening-time line. The row itself is made non-clickable.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;

public class AgencyAreaAdapter extends BaseRecyclerAdapter<UploadPhotoidBean.AgentIntentionAreas> {

    private Context context;
    private OnItemClickListener listener;

    public AgencyAreaAdapter(Context context) {
        super(R.layout.activity_agency_area_item);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, UploadPhotoidBean.AgentIntentionAreas model, int position) {
        holder.itemView.setClickable(false);
        TextView tvAgentState = holder.itemView.findViewById(R.id.tv_agent_state);
        TextView tvArea = holder.itemView.findViewById(R.id.tv_area);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        // The state label shows only when getCustomerStatus equals 2. Both branches set visibility
        // because a recycled row would otherwise keep what an earlier bind left.
        if (model.getCustomerStatus == 2) {
            tvAgentState.setVisibility(View.VISIBLE);
        } else {
            tvAgentState.setVisibility(View.GONE);
        }
        // Province, city and district are joined with no separator, and each empty or null part
        // becomes "". For example, province "A", an empty city and district "C" give "AC".
        tvArea.setText((TextUtils.isEmpty(model.provinceName) ? "" : model.provinceName) +
                (TextUtils.isEmpty(model.cityName) ? "" : model.cityName) +
                ((!TextUtils.isEmpty(model.districtName)) ? model.districtName : ""));
        if (!TextUtils.isEmpty(model.openTime)) {
            tvTime.setText("开通时间：" + model.openTime);
        } else {
            // Clearing the text stops a recycled row from still showing the previous model's
            // opening time.
            tvTime.setText("");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SecondaryAgentInfo infoBean);
    }
}
