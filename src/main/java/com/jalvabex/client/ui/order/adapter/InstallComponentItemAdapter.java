/*
 * Binds one row per installed-component photo record: an overall photo plus optional tilt and
 * azimuth photos, each captioned and opening a full preview when tapped. The model's type chooses
 * between two caption sets. Each secondary photo's image and caption are shown or hidden together,
 * depending on whether its URL is empty.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

public class InstallComponentItemAdapter extends BaseQuickAdapter<BuildAcceptanceInfo.BupModulePic, BaseViewHolder> {
    private Activity context;
    private int width = 0;


    public InstallComponentItemAdapter(Activity context) {
        super(R.layout.layout_cable_install_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BuildAcceptanceInfo.BupModulePic model) {
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivDip = holder.getView(R.id.iv_dip);
        TextView tvTitleDip = holder.getView(R.id.tv_title_dip);
        ImageView ivAzimuth = holder.getView(R.id.iv_azimuth);
        TextView tvTitleAzimuth = holder.getView(R.id.tv_title_azimuth);
        // An empty pic clears the image view.
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivPhoto, model.pic);
        } else {
            // Cancels any load still pending from the item this recycled view showed before, so a
            // late image cannot overwrite the cleared view.
            Glide.with(context).clear(ivPhoto);
            ivPhoto.setImageDrawable(null);
        }
        // Only type 1 gets the first caption set; every other value, including 0, falls to the
        // second. The numeric angle is appended with the degree unit, so obliqueNum 25 gives a
        // tilt caption ending in "25度".
        if(model.type == 1){
            tvTitle.setText("组件安装后的整体照片--主屋");
            tvTitleDip.setText("主屋组件倾角  "+model.obliqueNum+"度");
            tvTitleAzimuth.setText("主屋组件方位角  "+model.positionNum+"度");
        }else{
            tvTitle.setText("组件安装后的整体照片--副屋");
            tvTitleDip.setText("副屋组件倾角  "+model.obliqueNum+"度");
            tvTitleAzimuth.setText("副屋组件方位角  "+model.positionNum+"度");
        }
        // Hiding the caption together with the image keeps a labelled angle from appearing without
        // its photo.
        if (!TextUtils.isEmpty(model.obliquePic)) {
            GlideUtils.circlePhoto(context, ivDip, model.obliquePic);
            ivDip.setVisibility(View.VISIBLE);
            tvTitleDip.setVisibility(View.VISIBLE);
        } else {
            ivDip.setVisibility(View.GONE);
            tvTitleDip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(model.positionPic)) {
            GlideUtils.circlePhoto(context, ivAzimuth, model.positionPic);
            ivAzimuth.setVisibility(View.VISIBLE);
            tvTitleAzimuth.setVisibility(View.VISIBLE);
        } else {
            ivAzimuth.setVisibility(View.GONE);
            tvTitleAzimuth.setVisibility(View.GONE);
        }


        // Each listener re-checks its URL at tap time, since an empty main photo still leaves
        // ivPhoto visible and tappable.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(model.pic))
                    JumperUtils.JumpToPicPreview(context, model.pic);
            }
        });
        ivDip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(model.obliquePic))
                    JumperUtils.JumpToPicPreview(context, model.obliquePic);
            }
        });
        ivAzimuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(model.positionPic))
                    JumperUtils.JumpToPicPreview(context, model.positionPic);
            }
        });

    }
}
