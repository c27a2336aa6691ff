/*
 * Shows one rectification photo URL per row as a circular image loaded through GlideUtils, and
 * opens the picture preview for it on tap, binding the same way AcceptancePicAdapter does. A null
 * or empty URL clears the ImageView so a recycled row does not show an older photo, and a tap on
 * it then does nothing.
 */
package com.jalvabex.client.ui.station.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

import java.util.List;

public class RectificationPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RectificationPicAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView Image = helper.getView(R.id.iv_pic);
        if (!TextUtils.isEmpty(item)) {
            GlideUtils.circlePhoto(mContext, Image, item);
        } else {
            Image.setImageDrawable(null);
        }
        // A new listener replaces the old one on each bind and holds this row's URL, so a tap
        // previews the URL currently bound to the row.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(item)) {
                    JumperUtils.JumpToPicPreview((Activity) mContext, item);
                }
            }
        });
    }
}
