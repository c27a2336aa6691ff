/*
 * Shows one roof cable-routing photo per row. The title names the main house when housesType is 1
 * and a secondary house otherwise. The photo loads through GlideUtils only when roofPic is
 * non-empty, and tapping it opens a full-screen preview.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

public class CableInstallItemAdapter extends BaseQuickAdapter<BuildAcceptanceInfo.CableAnnexPicInfo, BaseViewHolder> {

    private int width = 0;
    private Activity context;

    public CableInstallItemAdapter(Activity context) {
        super(R.layout.layout_cable_install_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuildAcceptanceInfo.CableAnnexPicInfo cableAnnexPicInfo) {
        ImageView ivPhoto = baseViewHolder.itemView.findViewById(R.id.iv_photo);
        TextView tvTitle = baseViewHolder.itemView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(cableAnnexPicInfo.roofPic)) {
            GlideUtils.circlePhoto(context, ivPhoto, cableAnnexPicInfo.roofPic);
        }
        // Any housesType other than 1 gets the secondary-house (副屋) title.
        if (cableAnnexPicInfo.housesType == 1) {
            tvTitle.setText("线缆走向照片(屋顶)--主屋");
        } else {
            tvTitle.setText("线缆走向照片(屋顶)--副屋");
        }
        // The tap passes roofPic unchanged to the preview, even when it is empty.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context, cableAnnexPicInfo.roofPic);
            }
        });
    }
}
