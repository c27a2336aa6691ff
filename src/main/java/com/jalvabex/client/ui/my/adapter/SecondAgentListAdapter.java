/*
 * Lists second-level agents, each row showing the agent name and a pending-order count whose label
 * depends on the type given at construction. Tapping a row stores the agent's id in the
 * application cache under SECOND_AGENT_ID. It then opens the screen matching the same type, with
 * the agent name in a Bundle under agentName.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.activity.FahuoListActivity;
import com.jalvabex.client.ui.my.activity.LockOrderListActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.my.bean.AgentListBean;
import com.jalvabex.client.ui.my.bean.SecondAgentBean;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;

public class SecondAgentListAdapter extends BaseRecyclerAdapter<SecondAgentBean.DataBean> {   //二级代理商列表
    /**
     * Fixed per adapter; any value other than 1 or 2 takes the third branch in both binding and
     * click handling.
     */
    private int type;//类型，1查看结算单明细2已锁定保证金  3发货审批
    private Context context;
    private OnItemClickListener listener;

    public SecondAgentListAdapter(Context context, int type) {
        super(R.layout.item_second_agent_list_layout);
        this.context = context;
        this.type = type;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SecondAgentBean.DataBean model, int position) {
        TextView tvAcName = (TextView) holder.itemView.findViewById(R.id.tv_ac_name);
        TextView tvAgent = (TextView) holder.itemView.findViewById(R.id.tv_agent);
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_time);
        tvAgent.setText(model.getName());
        if (type == 1) {
            // For example, count 5 with type 1 reads 待结算订单数:5单, with only the label coloured
            // 0xFF595959.
            SpanUtil.create().addSection("待结算订单数:" + model.getCount() + "单")
                    .setForeColor("待结算订单数:", 0xFF595959)
                    .showIn(tvTime);
        } else if (type == 2) {
            SpanUtil.create().addSection("待锁定保证金订单数:" + model.getCount() + "单")
                    .setForeColor("待锁定保证金订单数:", 0xFF595959)
                    .showIn(tvTime);
        } else {
            SpanUtil.create().addSection("待提交发货审批订单数:" + model.getCount() + "单")
                    .setForeColor("待提交发货审批订单数:", 0xFF595959)
                    .showIn(tvTime);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            private Bundle bundle;

            @Override
            public void onClick(View v) {
                // The id is written before navigating, so it is already in the cache when the next
                // screen is opened.
                BaseApplication.getACache().put("SECOND_AGENT_ID", model.getId());
                // A fresh Bundle is built on each tap, so no extras carry over from an earlier
                // click.
                bundle = new Bundle();
                bundle.putString("agentName", model.getName());
                if (type == 1) {
                    JumperUtils.JumpTo(context, SettlementActivity.class, bundle);
                } else if (type == 2) {
                    JumperUtils.JumpTo(context, LockOrderListActivity.class, bundle);
                } else {
                    JumperUtils.JumpTo(context, FahuoListActivity.class, bundle);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(AgentListBean.DataBeanX.DataBean item);
    }
}
