/*
 * Binds each AgentPoints.AgentPointsBean to a row that shows its agentName and count in two sets
 * of views, a card and a plain background layout. The bean's isSelect flag decides which of the
 * two sets is visible. A tap is passed on as the row's position to the ItemClick given to
 * setItemClick.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.AgentPoints;
import com.jalvabex.client.utils.PixelUtils;

import java.util.List;

public class OrderCountListAdapter extends BaseRecyclerAdapter<AgentPoints.AgentPointsBean> {
    private Context context;
    private List<AgentPoints.AgentPointsBean> nodes;
    /**
     * Receives the position of a tapped row. The click handler calls it without a null check, so
     * it has to be set before any row can be tapped.
     */
    private ItemClick onItemClicklistener;

    public OrderCountListAdapter(Context context, List<AgentPoints.AgentPointsBean> nodes) {
        super(R.layout.item_order_state_node);
        this.context = context;
        this.nodes = nodes;
    }

    public void setItemClick(ItemClick onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AgentPoints.AgentPointsBean bean, int position) {
        LinearLayout llBackground = holder.itemView.findViewById(R.id.ll_background);
        TextView tvOrderState = holder.itemView.findViewById(R.id.tv_order_state);
        TextView tvWhiteOrderState = holder.itemView.findViewById(R.id.tv_white_order_state);
        TextView tvWhiteCount = holder.itemView.findViewById(R.id.tv_white_count);
        TextView tvCount = holder.itemView.findViewById(R.id.tv_count);
        ImageView ivBackground = holder.itemView.findViewById(R.id.iv_background);
        CardView cardView = holder.itemView.findViewById(R.id.cardview);
        tvOrderState.setText(bean.agentName);
        tvWhiteOrderState.setText(bean.agentName);
        // Counts above 9999 get 50px text and counts from 1000 to 9999 get 70px, both converted to
        // sp. Counts of 999 or less get back the text size the view had from the layout.
        if (tvWhiteCount.getTag(R.id.tv_white_count) == null) {
            // The tag is keyed by the view's own id and holds the layout size in pixels. It is
            // stored only on the first bind of this view, so a recycled row that was shrunk for a
            // large count can still get its layout size back.
            tvWhiteCount.setTag(R.id.tv_white_count, tvWhiteCount.getTextSize());
        }
        if (bean.getCount() > 9999) {
            tvWhiteCount.setTextSize(PixelUtils.px2sp(50));
        } else if (bean.getCount() > 999 && bean.getCount() <= 9999) {
            tvWhiteCount.setTextSize(PixelUtils.px2sp(70));
        } else {
            // getTextSize returned pixels, so the cached value is applied with COMPLEX_UNIT_PX.
            // For example, a count of 12345 binds at 50px, and if the row is reused for a count of
            // 42 it gets the cached size back.
            tvWhiteCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) tvWhiteCount.getTag(R.id.tv_white_count));
        }
        tvCount.setText(bean.getCount() + "");
        tvWhiteCount.setText(bean.getCount() + "");
        // Selected rows remove the background layout with GONE. Unselected rows make the card
        // INVISIBLE, so the card keeps taking up its space.
        if (bean.isSelect) {
            cardView.setVisibility(View.VISIBLE);
            llBackground.setVisibility(View.GONE);
        } else {
            cardView.setVisibility(View.INVISIBLE);
            llBackground.setVisibility(View.VISIBLE);
        }

        // The listener captures the position given to this bind, and each bind replaces the
        // previous listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicklistener.onItemclick(position);
            }
        });
    }

    public interface ItemClick {
        void onItemclick(int position);
    }

}
