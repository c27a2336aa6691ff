/*
 * Shows submitted feedback entries with their time and content description. A divider, reply title
 * and reply text appear only for entries whose status is 2.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.FeedbackHistoryBean;

public class FeedbackHistoryAdapter extends BaseRecyclerAdapter<FeedbackHistoryBean> {

    private Context context;

    public FeedbackHistoryAdapter(Context context) {
        super(R.layout.item_feed_back_history);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FeedbackHistoryBean model, int position) {
        holder.text(R.id.tv_time, TextUtils.isEmpty(model.createTime) ? "" : model.createTime);
        // The content label is always shown, with "" in place of a null or empty submitContext.
        holder.text(R.id.tv_content, "内容描述：" + (TextUtils.isEmpty(model.submitContext) ? "" : model.submitContext));
        View viewLine = holder.itemView.findViewById(R.id.view_line);
        TextView tvReplyTitle = holder.itemView.findViewById(R.id.tv_reply_title);
        TextView tvReplyContent = holder.itemView.findViewById(R.id.tv_reply_content);
        // All three reply views are toggled together. The else branch hides them so a recycled row
        // from a replied entry does not keep showing its reply.
        if (model.status == 2) {//已回复
            viewLine.setVisibility(View.VISIBLE);
            tvReplyTitle.setVisibility(View.VISIBLE);
            tvReplyContent.setVisibility(View.VISIBLE);
            // An entry with status 2 but an empty replyContext still shows the reply title, with
            // blank text under it.
            tvReplyContent.setText(TextUtils.isEmpty(model.replyContext) ? "" : model.replyContext);
        } else {
            viewLine.setVisibility(View.GONE);
            tvReplyTitle.setVisibility(View.GONE);
            tvReplyContent.setVisibility(View.GONE);
        }
    }
}
