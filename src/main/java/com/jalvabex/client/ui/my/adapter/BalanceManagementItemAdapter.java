/*
 * Shows balance records as rows with type name, time, an optional secondary-agent line and a
 * signed amount. The sign comes from keywords found in typeName. Call setAgentLevel before rows
 * are bound, or rebind afterwards, for the secondary-agent line to follow the agent level. Tapping
 * a row opens BalanceManagementDetailActivity with the record id in a Bundle under "id".
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.activity.BalanceManagementDetailActivity;
import com.jalvabex.client.ui.my.bean.BalanceManagementBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JumperUtils;

public class BalanceManagementItemAdapter extends BaseRecyclerAdapter<BalanceManagementBean> {

    private Context context;
    /**
     * Stays 0 until setAgentLevel is called; a value of 3 hides the secondary-agent line on every
     * row.
     */
    private int agentLevel;

    public BalanceManagementItemAdapter(Context context) {
        super(R.layout.activity_balance_management_list_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BalanceManagementBean model, int position) {
        holder.text(R.id.tv_name, TextUtils.isEmpty(model.typeName) ? "" : model.typeName);
        holder.text(R.id.tv_time, TextUtils.isEmpty(model.createTime) ? "" : model.createTime);
        TextView tvSecondaryAgent = holder.itemView.findViewById(R.id.tv_secondary_agent);
        // The line is hidden when there is no second-level agent name or when the level is 3.
        // Otherwise it is shown with the name after its label.
        if (TextUtils.isEmpty(model.secondAcName) || agentLevel == 3) {
            tvSecondaryAgent.setVisibility(View.GONE);
        } else {
            tvSecondaryAgent.setVisibility(View.VISIBLE);
            tvSecondaryAgent.setText("二级代理商名称：" + model.secondAcName);
        }
        // A minus sign is chosen when typeName contains any of five keywords (lock, withdrawal,
        // transfer out, buyback, fine). Anything else gets a plus, including an empty typeName.
        // For example, "提现申请" contains 提现 and yields "-".
        String sign = TextUtils.isEmpty(model.typeName) ? "+"
                : (model.typeName.contains("锁定") || model.typeName.contains("提现") ||
                        model.typeName.contains("转出") || model.typeName.contains("回购") ||
                        model.typeName.contains("罚款")) ? "-" : "+";
        // The amount is passed through DateUtils.getObjToString with the "0.00" argument, and the
        // chosen sign is put in front of the result.
        holder.text(R.id.tv_price, sign + DateUtils.getObjToString(model.amount, "0.00"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", model.id);
                JumperUtils.JumpTo(context, BalanceManagementDetailActivity.class, bundle);
            }
        });
    }

    public void setAgentLevel(int agentLevel) {
        this.agentLevel = agentLevel;
    }
}
