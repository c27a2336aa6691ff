/*
 * Lists builders as rows showing name and phone, where tapping the name toggles the builder's
 * isSelected flag in the model. Selection shows as a check icon to the left of the name and a
 * tinted row background. A toggle updates those views directly without notifying the adapter, and
 * later binds redraw them from the same flag. Only the name reacts to taps, because the row itself
 * is made non-clickable.
 */
package com.jalvabex.client.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.bean.BuilderResponseBean;

public class BuilderItemAdapter extends BaseRecyclerAdapter<BuilderResponseBean> {
    private Context context;

    public BuilderItemAdapter(Context context) {
        super(R.layout.activity_builders_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BuilderResponseBean model, int i) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        holder.text(R.id.tv_phone, TextUtils.isEmpty(model.phone) ? "" : model.phone);
        LinearLayout llItem = holder.itemView.findViewById(R.id.ll_item);
        // The initial look comes from isSelected, so a rebound row matches the state left by
        // earlier toggles.
        Drawable drawable;
        if (model.isSelected) {
            drawable = context.getResources().getDrawable(R.mipmap.icon_checking_note);
            llItem.setBackgroundResource(R.drawable.shape_bg_d9e7ff_r8);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.icon_uncompleted_note);
            llItem.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r8);
        }
        // Bounds are set from the drawable's own minimum size because setCompoundDrawables uses
        // the bounds as given.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvName.setCompoundDrawables(drawable, null, null, null);
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean itself, so the choice survives rebinding and can be
                // read from the same bean later.
                model.isSelected = !model.isSelected;
                Drawable drawable;
                if (model.isSelected) {
                    drawable = context.getResources().getDrawable(R.mipmap.icon_checking_note);
                    llItem.setBackgroundResource(R.drawable.shape_bg_d9e7ff_r8);
                } else {
                    drawable = context.getResources().getDrawable(R.mipmap.icon_uncompleted_note);
                    llItem.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r8);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvName.setCompoundDrawables(drawable, null, null, null);
            }
        });
        // With the row not clickable, a tap outside the name changes nothing.
        holder.itemView.setClickable(false);
    }

}
