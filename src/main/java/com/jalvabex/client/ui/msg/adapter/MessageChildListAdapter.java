package com.jalvabex.client.ui.msg.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.LogUtils;

import java.util.List;

/**
 * The message list of MsgFragment: title, time and the start of each message. Tapping a row asks
 * the listener to show the message; 删除 asks it to delete the message.
 */
public class MessageChildListAdapter extends BaseRecyclerAdapter<MessageBean.DataBeanX.DataBean> {

    private OnItemClick onItemClick;

    public MessageChildListAdapter(Context context) {
        super(R.layout.msg_item_message);
    }

    /**
     * Shows this list itself, so the fragment's later clear() plus notifyDataSetChanged() empties
     * the rows, and a position reported to showDesc indexes the same list.
     */
    public void setmList(List<MessageBean.DataBeanX.DataBean> list) {
        refresh(list);
    }

    /**
     * Until a listener is set, taps do nothing.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onBindViewHolder(final SmartViewHolder holder, final MessageBean.DataBeanX.DataBean model, int position) {
        holder.text(R.id.tv_msg_item_title, TextUtils.isEmpty(model.getTitle()) ? "" : model.getTitle());
        holder.text(R.id.tv_msg_item_content, TextUtils.isEmpty(model.getMessage()) ? "" : model.getMessage());
        // createTime is in seconds.
        holder.text(R.id.tv_msg_item_time, model.getCreateTime() > 0 ? DateUtils.getTime(model.getCreateTime() * 1000L) : "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's current position, so a row moved since binding reports where it is now.
                int pos = holder.getAdapterPosition();
                if (onItemClick != null && pos != RecyclerView.NO_POSITION) {
                    onItemClick.showDesc(model, pos);
                }
            }
        });
        holder.itemView.findViewById(R.id.tv_msg_item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick == null) {
                    return;
                }
                // deleteMsg takes the numeric message id; an id that is not a number can't be
                // deleted and the tap is ignored.
                try {
                    onItemClick.deleteMsg(Integer.parseInt(model.getId().trim()));
                } catch (RuntimeException e) {
                    LogUtils.e("MessageChildListAdapter", "message id is not numeric: " + model.getId());
                }
            }
        });
    }

    public interface OnItemClick {
        /**
         * Show message, which is at position in the list.
         */
        void showDesc(MessageBean.DataBeanX.DataBean message, int position);

        /**
         * Delete the message with this id.
         */
        void deleteMsg(int id);
    }
}
