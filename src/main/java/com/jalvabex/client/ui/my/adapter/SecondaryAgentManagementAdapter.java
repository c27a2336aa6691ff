/*
 * Binds SecondaryAgentInfo rows with the agent name, verification state and three shipping-deposit
 * amounts. A list-wide mode set by setFrom picks between two layouts. The browsing layout has
 * status text, an arrow and a clickable row; the distribution layout shows the bottom cancel and
 * confirm buttons. Taps on the row, the deposit line and the two buttons all go to one
 * OnItemClickListener.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.SpanUtil;

public class SecondaryAgentManagementAdapter extends BaseRecyclerAdapter<SecondaryAgentInfo> {
    /**
     * Defaults to the browsing layout; values other than 1 or 2 leave the mode-dependent views
     * untouched.
     */
    private int from = 1;
    private Context context;

    public SecondaryAgentManagementAdapter(Context context) {
        super(R.layout.activity_secondary_agent_item);
        this.context = context;
    }

    /**
     * Read only while binding, so set it before the rows are bound.
     */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SecondaryAgentInfo model, int position) {
        TextView tvAgentState = (TextView) holder.itemView.findViewById(R.id.tv_agent_state);
        TextView tvAgentName = (TextView) holder.itemView.findViewById(R.id.tv_agent_name);
        TextView tvAgentDepositAmount = (TextView) holder.itemView.findViewById(R.id.tv_agent_deposit_amount);
        TextView tvAgentDepositCanUseAmount = (TextView) holder.itemView.findViewById(R.id.tv_agent_deposit_can_use_amount);
        TextView tvAgentDepositLockedAmount = (TextView) holder.itemView.findViewById(R.id.tv_agent_deposit_locked_amount);
        LinearLayout llBottom = (LinearLayout) holder.itemView.findViewById(R.id.ll_bottom);
        TextView tvCancel = (TextView) holder.itemView.findViewById(R.id.tv_cancel);
        TextView tvOk = (TextView) holder.itemView.findViewById(R.id.tv_ok);
        ImageView ivGo = (ImageView) holder.itemView.findViewById(R.id.iv_go);

        tvAgentName.setText(TextUtils.isEmpty(model.name)?"":model.name);
        // Unlike the two lines below, this one is plain text without a coloured label; tapping it
        // calls onHintClick.
        tvAgentDepositAmount.setText("发货保证金额度：" + DateUtils.getObjToString(model.bail, "0.00") + "元");

        SpanUtil.create().addSection("可用发货保证金余额：" + DateUtils.getObjToString(model.actBail,"0.00") + "元")
                .setForeColor("可用发货保证金余额：", 0xFF595959)
                .showIn(tvAgentDepositCanUseAmount);

        SpanUtil.create().addSection("已锁定发货保证金额度：" + DateUtils.getObjToString(model.usedBail,"0.00") + "元")
                .setForeColor("已锁定发货保证金额度：", 0xFF595959)
                .showIn(tvAgentDepositLockedAmount);

        tvAgentDepositAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onHintClick(model);
                }
            }
        });

        switch (from) {
            case 1:
                tvAgentState.setVisibility(View.VISIBLE);
                ivGo.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);

                holder.itemView.setClickable(true);
                // verifyStatus 3 shows a red rejection label and 1 a blue in-review label; any
                // other value clears the text so a recycled row drops an older label.
                if (model.verifyStatus == 3) {
                    SpanUtil.create().addSection("审核驳回")
                            .setForeColor("审核驳回", 0xFFEA5050)
                            .showIn(tvAgentState);
                } else if (model.verifyStatus == 1) {
                    SpanUtil.create().addSection("审核中")
                            .setForeColor("审核中", 0xFF1E70FF)
                            .showIn(tvAgentState);
                } else {
                    tvAgentState.setText("");
                }
                break;
            // Distribution mode hides the status and arrow and shows the cancel and confirm
            // buttons instead.
            case 2:
                tvAgentState.setVisibility(View.GONE);
                ivGo.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);

                holder.itemView.setClickable(false);
                break;
        }

        // Cancel reports isConfirm false and confirm reports true; this handler calls the listener
        // without a null check, so a listener must be set before rows are tapped.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDistributeClick(model, false);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDistributeClick(model, true);
                }
            }
        });

        // Forwards row taps in either mode whenever a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }

    /**
     * Three callbacks: a row tap, a distribute decision carrying isConfirm, and a tap on the
     * deposit amount line.
     */
    public interface OnItemClickListener {
        void onItemClick(SecondaryAgentInfo model);

        void onDistributeClick(SecondaryAgentInfo model, boolean isConfirm);

        void onHintClick(SecondaryAgentInfo model);
    }

    /**
     * Null until setOnItemClick is called.
     */
    private OnItemClickListener listener;
}
