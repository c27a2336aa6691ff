/*
 * Shows image URLs as thumbnails; a tap opens a gallery of the whole list set through setUrls, or,
 * when none is set, a preview of just the tapped image.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.activity.PreviewPicOfBannerActivity;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类简介：图片列表适配器
 */
public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    //----------------------------------------------------------------------------------------------

    private Activity context;
    /**
     * Optional full list for the gallery; while null or empty each tap previews its own image.
     */
    private List<String> mUrls;

    public void setUrls(List<String> mUrls) {
        this.mUrls = mUrls;
    }

    //----------------------------------------------------------------------------------------------

    public PicAdapter(Activity context) {
        super(R.layout.item_pic);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String model) {

        ImageView iv_photo = (ImageView) holder.itemView.findViewById(R.id.iv_photo);

        if (!TextUtils.isEmpty(model)) {
            GlideUtils.circlePhoto(context, iv_photo, model);
        }
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery receives the whole list under the key mUrls, with no index of the
                // tapped image. The cast requires the list given to setUrls to be an ArrayList.
                if (mUrls!=null&&mUrls.size()>0){
                    Bundle args = new Bundle();
                    args.putStringArrayList("mUrls", (ArrayList<String>) mUrls);
                    JumperUtils.JumpTo(context,PreviewPicOfBannerActivity.class,args);
                }else {
                    JumperUtils.JumpToPicPreview(context, model);
                }
            }
        });
    }
}
