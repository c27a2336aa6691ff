/*
 * Binds the sub-steps of an order step, showing title and state for each, plus a description and
 * time only for steps whose state text is 已完成.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.SubNode;

import java.util.List;

/**
 * 办事流程详情页面 子节点适配器
 */

public class OrderStateSubNodeAdapter extends BaseRecyclerAdapter<SubNode> {

    private Context context;
    /**
     * The list given to the constructor; it is read only to find the last row.
     */
    private List<SubNode>nodes;

    public OrderStateSubNodeAdapter(Context context, List<SubNode> nodes) {
        super(R.layout.item_order_state);
        this.context=context;
        this.nodes=nodes;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SubNode model, int position) {
        // The dot is hidden on the last entry of nodes, e.g. with 3 nodes only position 2 loses
        // it.
        if (position==nodes.size()-1){
            holder.itemView.findViewById(R.id.iv_dot).setVisibility(View.GONE);
        }else {
            holder.itemView.findViewById(R.id.iv_dot).setVisibility(View.VISIBLE);
        }
        holder.text(R.id.tv_subnode_name,model.getTitle());
        holder.text(R.id.tv_subnode_state,model.getState());
        // Only the exact text 已完成 reveals the description and time rows; any other state hides
        // both, which also resets recycled rows.
        if (model.getState().equals("已完成")){
            holder.text(R.id.tv_des,model.getDes());
            holder.text(R.id.tv_time,model.getTime());
            holder.itemView.findViewById(R.id.ll_subnode_des).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.ll_subnode_time).setVisibility(View.VISIBLE);
        }else {
            holder.itemView.findViewById(R.id.ll_subnode_des).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.ll_subnode_time).setVisibility(View.GONE);
        }
    }
}
