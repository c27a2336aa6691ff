/*
 * Renders design review status for the project overview using layout_design_status_1, with the
 * same rules as DesignStatusAdapter. The row at position 0 shows whether the agent confirmed the
 * design, plus the agent remark. Rows after it show the platform verdict, plus the verify remark.
 * Each bind also turns off row clicking.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.VerifyResult;

public class DesignStatusOfProjectOverViewAdapter extends BaseRecyclerAdapter<VerifyResult> {
    private Activity context;

    public DesignStatusOfProjectOverViewAdapter(Activity context) {
        super(R.layout.layout_design_status_1);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, VerifyResult result, int position) {
        holder.itemView.setClickable(false);
        TextView tv_title_status = holder.itemView.findViewById(R.id.tv_title_status);
        TextView tv_status = holder.itemView.findViewById(R.id.tv_status);
        TextView tv_remark = holder.itemView.findViewById(R.id.tv_remark);
        int color = 0;
        String text;
        if (position == 0) {
            tv_title_status.setText("确认状态");
            // The design counts as confirmed only when agentStatus equals 2; every other value
            // falls to the unconfirmed text and color.
            text = result.agentStatus == 2 ? "已确认" : "未确认";
            color = result.agentStatus == 2 ? context.getResources().getColor(R.color.c6EA100) : context.getResources().getColor(R.color.c1E70FF);
            tv_status.setText(text);
            tv_status.setTextColor(color);
            tv_remark.setText("备注：" + (TextUtils.isEmpty(result.agentRemark) == false ? result.agentRemark : ""));
        } else {
            text = "";
            tv_title_status.setText("平台审核结果");
            // verifyStatus 2 yields 已采纳 and 3 yields 已驳回; 1 and unlisted values keep the text
            // empty and the color 0.
            switch (result.verifyStatus) {
                case 1:
                    break;
                case 2:
                    text = "已采纳";
                    color = context.getResources().getColor(R.color.c6EA100);
                    break;
                case 3:
                    text = "已驳回";
                    color = context.getResources().getColor(R.color.cEA5050);
                    break;
            }
            // Skipping setText on an empty label keeps whatever the status view showed before.
            if (TextUtils.isEmpty(text) == false) {
                tv_status.setText(text);
            }

            tv_status.setTextColor(color);
            // For verifyStatus 2 the remark line is removed from the layout; for 3 it stays
            // visible with its 备注 prefix.
            if (result.verifyStatus == 2) {
                tv_remark.setVisibility(View.GONE);
            } else {
                tv_remark.setVisibility(View.VISIBLE);
            }
            tv_remark.setText("备注：" + (TextUtils.isEmpty(result.verifyRemark) == false ? result.verifyRemark : ""));
        }
    }
}
