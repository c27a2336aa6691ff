/*
 * Lists the rectification items of a sign point, each showing a label picked from its numeric
 * failedReason code, the rejection reason and a remark. Rows are separated by a line that is
 * hidden above the first item.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.SignPoint;

public class RejectedItemsOfSignAdapter extends BaseRecyclerAdapter<SignPoint.RectifyItem> {

    private Context context;
    public RejectedItemsOfSignAdapter(Context context) {
        super(R.layout.activity_rejected_item);
        this.context=context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SignPoint.RectifyItem model, int position) {
        View view_line = (View) holder.itemView.findViewById(R.id.view_line);
        TextView tv_question = (TextView) holder.itemView.findViewById(R.id.tv_question);
        TextView tv_question_reason = (TextView) holder.itemView.findViewById(R.id.tv_question_reason);
        TextView tv_question_remark = (TextView) holder.itemView.findViewById(R.id.tv_question_remark);

        // Only the first row drops its line, so separators appear between rows and not at the top.
        if (position==0){
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }

        StringBuilder builder = new StringBuilder();
        // Codes 1 to 10 each map to one fixed label, e.g. 3 gives the capacity-mismatch text; any
        // other code leaves the builder empty and the question line blank.
        if (model.failedReason==1){
            builder.append("房产信息不合格");
        } else if (model.failedReason==2){
            builder.append("备案证明不合格");
        } else if (model.failedReason==3){
            builder.append("装机容量与备案不符");
        } else if (model.failedReason==4){
            builder.append("三天发电量");
        } else if (model.failedReason==5){
            builder.append("信息有疑问");
        } else if (model.failedReason==6){
            builder.append("建站地址不符");
        } else if (model.failedReason==7){
            builder.append("协议信息采集");
        } else if (model.failedReason==8){
            builder.append("现场信息采集");
        } else if (model.failedReason==9){
            builder.append("明白纸");
        } else if (model.failedReason==10){
            builder.append("重新设计");
        }

        tv_question.setText(TextUtils.isEmpty(builder)?"":builder);
        // Reason and remark show their prefixes with empty text after them when the field is null
        // or empty.
        tv_question_reason.setText("驳回原因："+(TextUtils.isEmpty(model.reason)?"":model.reason));
        tv_question_remark.setText("备注："+(TextUtils.isEmpty(model.remark)?"":model.remark));
    }
}
