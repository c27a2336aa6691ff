/*
 * Renders deposit schemes as cards showing the name, the unit price formatted to two decimals, and
 * the material type names joined together. Each card is highlighted when the bean's isSelected
 * flag is set. A tap on a card passes its scheme to OnItemClick.chooseClick. The adapter never
 * changes isSelected itself, so the caller has to update the beans and refresh for the highlight
 * to move.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.my.bean.PreDeliverySchemeResponseBean;
import com.jalvabex.client.utils.DateUtils;

public class PreDeliverySchemeAdapter extends BaseQuickAdapter<PreDeliverySchemeResponseBean, BaseViewHolder> {

    private Activity context;
    private OnItemClick onItemClick;

    public PreDeliverySchemeAdapter(Activity context) {
        super(R.layout.activity_pre_delivery_scheme_item);
        this.context = context;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, PreDeliverySchemeResponseBean model) {
        final PreDeliverySchemeResponseBean finalModel = model;
        ConstraintLayout clContent = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_content);
        ImageView ivState = (ImageView) holder.itemView.findViewById(R.id.iv_state);
        // isSelected alone picks both the card background and the state icon, and both branches
        // set them because rows are reused.
        if (model.isSelected) {
            clContent.setBackgroundResource(R.drawable.shape_bg_261e70ff_stroke_1e70ff_r12);
            ivState.setImageResource(R.drawable.ic_order_state_ing);
        } else {
            clContent.setBackgroundResource(R.drawable.shape_bg_f5f5f5_r12);
            ivState.setImageResource(R.drawable.ic_order_state_un);
        }
        TextView tvMaterial = (TextView) holder.itemView.findViewById(R.id.tv_material);
        holder.setText(R.id.tv_name,TextUtils.isEmpty(model.name)? "" : model.name);
        // unitPrice goes through Double.valueOf, then DateUtils.getObjToString with the pattern
        // "0.00", and "元/瓦" is appended.
        holder.setText(R.id.tv_unit_price,"保证金单价：" + DateUtils.getObjToString(Double.valueOf(model.unitPrice), "0.00") + "元/瓦");
        String materialName = "";
        // A null or empty typeList and empty names are skipped, and each kept name is followed by
        // "；". Example: ["A", "", "B"] builds "A；B；".
        if(model.typeList!=null && model.typeList.size()>0){
            for(String type:model.typeList){
                if(!TextUtils.isEmpty(type)){
                    materialName += type+"；";
                }
            }
        }
        // The trailing separator is dropped, giving "A；B". With no names, tvMaterial is cleared.
        if(!TextUtils.isEmpty(materialName)){
            tvMaterial.setText(materialName.substring(0,materialName.length()-1));
        } else {
            tvMaterial.setText("");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap is ignored. The listener is read at click time, so
                // one set later still works.
                if (onItemClick != null) {
                    onItemClick.chooseClick(finalModel);
                }
            }
        });

    }


    public interface OnItemClick {
        void chooseClick(PreDeliverySchemeResponseBean data);
    }
}
