/*
 * Binds each string-voltage record of a construction acceptance to one row. Each row has an
 * optional round photo that opens a preview when tapped, a title, and two labelled lines for
 * open-circuit voltage and component count. Every label is numbered from the adapter position, so
 * position 0 reads "PV1".
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;

/**
 * 施工验收 - 组串电压列表
 */
public class SerialInfoAdapter extends BaseRecyclerAdapter<BuildAcceptanceInfo.SerialInfo> {
    /**
     * The Activity is used both to load the photo and to start the preview screen.
     */
    private Activity context;

    public SerialInfoAdapter(Activity activity) {
        super(R.layout.layout_serial_info);
        this.context = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final BuildAcceptanceInfo.SerialInfo model, int position) {
        // The row as a whole takes no clicks; only the photo view reacts to taps.
        holder.itemView.setClickable(false);
        ImageView ivPhoto = holder.itemView.findViewById(R.id.iv);
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivPhoto, model.pic);
        }
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check is repeated at tap time, so a row without a photo never opens
                // the preview.
                if (!TextUtils.isEmpty(model.pic)) {
                    JumperUtils.JumpToPicPreview(context, model.pic);
                }
            }
        });
        holder.text(R.id.tv_title, "PV" + (position + 1) + "组串电压照片");
        TextView tvVoltage = holder.itemView.findViewById(R.id.tv_voltage);
        TextView tvNum = holder.itemView.findViewById(R.id.tv_num);
        // The whole sentence is shown, but only the "PVn开路电压：" prefix is recoloured. The prefix
        // passed to setForeColor must match the added text exactly; for example, position 1 gives
        // "PV2开路电压：".
        SpanUtil.create()
                .addSection("PV" + (position + 1) + "开路电压：" + DateUtils.getObjToString(model.voltage, "0.0") + "V")
                .setForeColor("PV" + (position + 1) + "开路电压：", 0xFF595959)
                .showIn(tvVoltage);
        // The same prefix colouring applies to the component count, which is model.num followed by
        // 块.
        SpanUtil.create()
                .addSection("PV" + (position + 1) + "组建数量：" + model.num + "块")
                .setForeColor("PV" + (position + 1) + "组建数量：", 0xFF595959)
                .showIn(tvNum);
    }
}
