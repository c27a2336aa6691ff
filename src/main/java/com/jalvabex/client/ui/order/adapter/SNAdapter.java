/*
 * Lists SN code strings, each shown with an "SN  " prefix. A tap on the delete icon or on the row
 * is forwarded, with the bound position and string, to an optional OnClickListener. If no listener
 * is set, both taps do nothing.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;

public class SNAdapter extends BaseRecyclerAdapter<String> {

    private Context context;
    private OnClickListener mOnClickListener;

    public SNAdapter(Context context) {
        super(R.layout.layout_sn);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {
        // A null or empty code shows only the "SN  " prefix.
        holder.text(R.id.tv_sn_code, "SN  " + (TextUtils.isEmpty(model) ? "" : model));
        ((ImageView) holder.itemView.findViewById(R.id.iv_del)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onRemove(position, model);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(position, model);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * The second parameter is named url, but it receives the SN string that is bound to the row.
     */
    public interface OnClickListener {
        void onRemove(int pos, String url);

        void onItemClick(int pos, String url);
    }

}
