/*
 * Shows image URLs, each loaded through GlideUtils.circlePhoto, and opens a single-image preview
 * of the tapped URL.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

/**
 * 类简介：照片列表
 */
public class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //----------------------------------------------------------------------------------------------

    private Activity context;

    /**
     * Side length for square photos; 0 leaves the layout's own size.
     */
    private int width = 0;

    //----------------------------------------------------------------------------------------------

    public PhotoAdapter(Activity context) {
        super(R.layout.item_photo);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String model) {

        ImageView iv_photo = (ImageView) holder.itemView.findViewById(R.id.iv_photo);
        // New LinearLayout params are made only for a non-zero width, giving a width by width
        // square.
        if (width != 0) iv_photo.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // Empty URLs skip loading, though a tap still opens a preview with that URL.
        if (!TextUtils.isEmpty(model)) {
            GlideUtils.circlePhoto(context, iv_photo, model);
        }
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context, model);
            }
        });
    }
}
