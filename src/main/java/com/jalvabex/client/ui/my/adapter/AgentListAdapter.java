/*
 * Renders construction-worker records as rows showing name, phone and join date, each as a label
 * followed by its value. Every text is built through SpanUtil so the fixed label prefix is drawn
 * in 0xFF595959 while the value keeps the view's own colour. A long press hands the row's model to
 * the listener stored by setOnItemClick.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.AgentListBean;
import com.jalvabex.client.utils.SpanUtil;

/**
 * 施工人员
 */
public class AgentListAdapter extends BaseRecyclerAdapter<AgentListBean.DataBeanX.DataBean> {

    private Context context;
    private OnItemClickListener listener;

    public AgentListAdapter(Context context) {
        super(R.layout.item_agent_list_layout);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AgentListBean.DataBeanX.DataBean model, int position) {
        TextView tvAcName = holder.itemView.findViewById(R.id.tv_ac_name);
        TextView tvAgent = holder.itemView.findViewById(R.id.tv_agent);
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);

        // Null or empty values become "", so the row still shows its label with nothing after it.
        String name = TextUtils.isEmpty(model.getName()) ? "" : model.getName();
        // The same prefix string is passed to addSection and setForeColor, so both must be kept
        // identical when a label is edited or the colour will not land on it.
        SpanUtil.create()
                .addSection("施工人员姓名：" + name)
                .setForeColor("施工人员姓名：", 0xFF595959)
                .showIn(tvAcName);
        String phone = TextUtils.isEmpty(model.getPhone()) ? "" : model.getPhone();
        SpanUtil.create()
                .addSection("联系电话：" + phone)
                .setForeColor("联系电话：", 0xFF595959)
                .showIn(tvAgent);
        String addTime = TextUtils.isEmpty(model.getAddTime()) ? "" : model.getAddTime();
        SpanUtil.create()
                .addSection("加入日期：" + addTime)
                .setForeColor("加入日期：", 0xFF595959)
                .showIn(tvTime);
        // Plain taps are turned off here, so only the long press set up below reacts on this row.
        holder.itemView.setClickable(false);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press when a listener is set. With no listener
                // it returns false and leaves the event unhandled.
                if (listener != null) {
                    listener.onItemClick(model);
                    return true;
                } else {
                    return false;
                }
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(AgentListBean.DataBeanX.DataBean itemModel);
    }
}
