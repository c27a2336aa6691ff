package com.jalvabex.client.ui.msg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.msg.bean.MessageBean;

/**
 * Attachments of a notice: one row per file, showing its name. Tapping a row hands its file to
 * the listener, which downloads it.
 */
public class AppendixAdapter extends BaseRecyclerAdapter<MessageBean.NoticeFileBean> {

    private OnItemClickListener listener;

    public AppendixAdapter(Context context) {
        super(R.layout.msg_item_appendix);
    }

    /**
     * Until a listener is set, taps do nothing.
     */
    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final MessageBean.NoticeFileBean model, int position) {
        // A file without a name is shown as "附件" plus its 1-based number.
        holder.text(R.id.tv_appendix_name, model != null && !TextUtils.isEmpty(model.name)
                ? model.name : "附件" + (position + 1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(MessageBean.NoticeFileBean model);
    }
}
