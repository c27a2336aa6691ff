/*
 * Renders village rows with a name and one action button whose text and background come from a
 * status shared by all rows. setStatus has to be called before rows bind, or be followed by a
 * refresh, for the change to show. A tap on the button hands that row's VillageInfo to the
 * listener set through setmItemOnClickListener, if one is set.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.VillageInfo;

public class TopViewOfTheCountrySideAdapter extends BaseRecyclerAdapter<VillageInfo> {

    private ItemOnClickListener mItemOnClickListener;
    /**
     * Defaults to 0, which matches no case in the switch below.
     */
    private int status;
    private Activity context;

    public TopViewOfTheCountrySideAdapter(Activity context) {
        super(R.layout.layout_top_view_of_the_country_side_item);
        this.context = context;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final VillageInfo model, int position) {
        // Only the action button responds to taps, not the whole row.
        holder.itemView.setClickable(false);
        View line = holder.itemView.findViewById(R.id.line);
        // The divider is hidden on the first row only; both branches are set because views are
        // recycled.
        if (position == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        TextView mTvName = holder.itemView.findViewById(R.id.tv_name);
        mTvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        TextView mTvOperation = holder.itemView.findViewById(R.id.tv_operation);
        // Statuses 2 and 3 look the same; any other value, including the default 0, leaves the
        // button text and background as the layout or the last bound item left them.
        switch (status) {
            case 1:
                mTvOperation.setText("立即上传");
                mTvOperation.setBackgroundResource(R.drawable.shape_bg_1ee70ff_r19);
                break;
            case 2:
            case 3:
                mTvOperation.setText("查看");
                mTvOperation.setBackgroundResource(R.drawable.shape_bg_1ee70ff_r19);
                break;
            case 4:
                mTvOperation.setText("修改");
                mTvOperation.setBackgroundResource(R.drawable.shape_bg_ea5050_r19);
                break;
        }
        mTvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(model);
                }

            }
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public interface ItemOnClickListener {
        void onClick(VillageInfo info);
    }


}
