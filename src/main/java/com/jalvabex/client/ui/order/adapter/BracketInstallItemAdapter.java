/*
 * Shows one bracket-installation record per row: a line stating the house and the bracket
 * structure type, plus two photos (main structure and side view) that open a full-screen preview
 * when tapped. Labels switch to the main house when housesType is 1 and to a secondary house
 * otherwise. Each photo loads through GlideUtils only when its URL is non-empty.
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
import com.jalvabex.client.utils.SpanUtil;

public class BracketInstallItemAdapter extends BaseQuickAdapter<BuildAcceptanceInfo.SupportAnnexPicInfo, BaseViewHolder> {

    private Activity context;

    public BracketInstallItemAdapter(Activity context) {
        super(R.layout.layout_bracket_install_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildAcceptanceInfo.SupportAnnexPicInfo item) {
        TextView tv_type = helper.itemView.findViewById(R.id.tv_type);
        TextView tv_main_structure = helper.itemView.findViewById(R.id.tv_main_structure);
        ImageView iv_main_structure = helper.itemView.findViewById(R.id.iv_main_structure);
        TextView tv_side = helper.itemView.findViewById(R.id.tv_side);
        ImageView iv_side = helper.itemView.findViewById(R.id.iv_side);

        String string;
        if (item.housesType == 1) {
            string = "主屋支架结构类型：";
        } else {
            string = "副屋支架结构类型：";
        }

        // type 1 and type 2 append a structure name; any other value leaves only the label, for
        // example 副屋支架结构类型：.
        if (item.type == 1) {
            string = string + "立柱起角度";
        } else if (item.type == 2) {
            string = string + "延屋面平铺";
        }

        // Colours only the part before the full-width colon, for example 主屋支架结构类型 in
        // 主屋支架结构类型：立柱起角度. The colon comes from the fixed prefix, so the index is always found.
        SpanUtil.create().addSection(string)
                .setForeColor(string.substring(0, string.indexOf("：")), 0xFF595959).showIn(tv_type);

        tv_main_structure.setText((item.housesType == 1 ? "主屋" : "副屋") + "支架主体架构照片");
        tv_side.setText((item.housesType == 1 ? "主屋" : "副屋") + "支架侧视图照片");
        if (!TextUtils.isEmpty(item.msPic))
            GlideUtils.circlePhoto(context, iv_main_structure, item.msPic);
        if (!TextUtils.isEmpty(item.sidePic))
            GlideUtils.circlePhoto(context, iv_side, item.sidePic);

        // The preview listeners are set whether or not the URL is empty, and they pass msPic or
        // sidePic unchanged.
        iv_main_structure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context, item.msPic);
            }
        });
        iv_side.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context, item.sidePic);
            }
        });
    }

}
