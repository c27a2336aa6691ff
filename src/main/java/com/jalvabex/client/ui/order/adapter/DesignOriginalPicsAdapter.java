/*
 * Lists the original-point pictures of a house, one row per picture URL. The first row is labelled
 * as the main house and later rows as numbered sub-houses, each with its own icon. Tapping the
 * row's click label opens the picture preview for that URL.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.utils.JumperUtils;

public class DesignOriginalPicsAdapter extends BaseRecyclerAdapter<String> {
    private Activity context;

    public DesignOriginalPicsAdapter(Activity context) {
        super(R.layout.activity_design_original_pic);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String picUrl, int position) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_click = holder.itemView.findViewById(R.id.tv_click);

        Drawable drawable;
             if (position == 0) {
            tv_title.setText("主屋原点图");
            drawable = context.getResources().getDrawable(R.drawable.ic_original_pic_main);
        } else {
            // The label number is the adapter position, so position 2 reads 副屋2原点图, while position
            // 0 always takes the main-house branch.
            tv_title.setText("副屋" + position + "原点图");
            drawable = context.getResources().getDrawable(R.drawable.ic_original_pic_sub);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws the icon using the drawable's own bounds, which is why those
        // bounds are set from its minimum size just before.
        tv_title.setCompoundDrawables(drawable, null, null, null);

        tv_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL makes the tap do nothing.
                if (TextUtils.isEmpty(picUrl) == false) {
                    JumperUtils.JumpToPicPreview(context, picUrl);
                }
            }
        });
    }
}
