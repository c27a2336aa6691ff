/*
 * Renders dispatch handling records. Each row lists the assigned workers as name-and-phone lines
 * created in code, followed by the construction time. The type passed to the constructor sets the
 * padding: 1 keeps only 16dp side padding, and any other value pads all four sides by 16dp. In
 * every line, the part before the three-space separator is restyled through
 * StringUtils.setTextContentStyle.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BuilderResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.DensityUtil;
import com.jalvabex.client.utils.StringUtils;

/**
 * 派单处理记录
 */
public class ViewBuilderAdapter extends BaseRecyclerAdapter<AssignedRecordResponseBean.DispatchRecordListBean> {

    private Context context;
    /**
     * The type stays 0 when the one-argument constructor is used, which gives padding on all
     * sides.
     */
    private int type;

    public ViewBuilderAdapter(Context context) {
        super(R.layout.activity_view_builders_item);
        this.context = context;
    }

    public ViewBuilderAdapter(Context context, int type) {
        super(R.layout.activity_view_builders_item);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AssignedRecordResponseBean.DispatchRecordListBean model, int position) {
        TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
        LinearLayout llBuilders = holder.itemView.findViewById(R.id.ll_builders);

        // Old name views are cleared first so that a recycled row does not keep adding names, or
        // keep another record's names when this record has none.
        llBuilders.removeAllViews();
        // A null or empty personnel list leaves the just-cleared container empty.
        if(model.implementPersonnel != null && model.implementPersonnel.size() > 0) {
            // One params object with wrap-content sizes is shared by every name view in the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (BuilderResponseBean builderResponseBean : model.implementPersonnel) {
                // Null entries are skipped, so they add no line.
                if (builderResponseBean != null) {
                    TextView tvName = new TextView(context);
                    // A missing name or phone becomes "", but the three-space separator is always
                    // present, so the styling step below always finds it.
                    tvName.setText((TextUtils.isEmpty(builderResponseBean.name) ? "" : builderResponseBean.name) + "   " + (TextUtils.isEmpty(builderResponseBean.phone) ? "" : builderResponseBean.phone));
                    tvName.setTextSize(12);
                    tvName.setTextColor(context.getResources().getColor(R.color.c262626));
                    tvName.setPadding(0, 0, 0, 7);
                    tvName.setLayoutParams(layoutParams);
                    // The styling call is given start 0 and the index of the first three-space
                    // run, a range that covers the name part; an empty name gives 0 to 0.
                    StringUtils.setTextContentStyle(context, tvName, tvName.getText().toString(), R.color.c595959, 0, tvName.getText().toString().indexOf("   "));
                    llBuilders.addView(tvName);
                }
            }
        }
        // buildTime is formatted as month, day, hour and minute. The label and the value are
        // separated by three spaces, as in the name lines, so the same styling call can find the
        // label's end.
        tvTime.setText("施工时间：   " + DateUtils.timeStamp2Date(model.buildTime, "MM月dd日 HH:mm"));
        StringUtils.setTextContentStyle(context, tvTime, tvTime.getText().toString(), R.color.c595959, 0, tvTime.getText().toString().indexOf("   "));
        if (type == 1) {
            // DensityUtil converts the 16dp to pixels before they are applied.
            holder.itemView.setPadding(DensityUtil.dip2px(context, 16), 0, DensityUtil.dip2px(context, 16), 0);
        } else {
            holder.itemView.setPadding(DensityUtil.dip2px(context, 16), DensityUtil.dip2px(context, 16), DensityUtil.dip2px(context, 16),
                    DensityUtil.dip2px(context, 16));
        }
        // Rows take no clicks; the adapter sets no listener on them.
        holder.itemView.setClickable(false);
    }
}
