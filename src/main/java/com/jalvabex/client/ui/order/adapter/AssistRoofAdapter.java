/*
 * Binds each secondary roof of a survey to a row labelled with its 1-based position and four
 * entries that open detail screens. Each entry packs the matching parts of the row's
 * SubOptionInfoListBean into a Bundle and starts an activity through JumperUtils. The roof-info
 * entry also passes the survey type. All rows share surveyType, so setSurveyType should be called
 * before the rows are bound, or the list rebound after it changes.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.activity.CoverActivity;
import com.jalvabex.client.ui.order.activity.MainBasicActivity;
import com.jalvabex.client.ui.order.activity.PlatformActivity;
import com.jalvabex.client.ui.order.activity.RoofBasicActivity;
import com.jalvabex.client.ui.order.bean.SubOptionInfoListBean;
import com.jalvabex.client.utils.JumperUtils;

public class AssistRoofAdapter extends BaseRecyclerAdapter<SubOptionInfoListBean> {

    private Activity context;

    public AssistRoofAdapter(Activity context) {
        super(R.layout.item_assist_roof);
        this.context = context;
    }

    /**
     * Defaults to 0 until set; only the value 2 changes the layout, hiding the platform and cover
     * entries.
     */
    private int surveyType;

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SubOptionInfoListBean model, int i) {
        // Position 0 is labelled 副屋1, position 1 is labelled 副屋2, and so on.
        holder.text(R.id.tv_assist_blue, "副屋" + (i + 1));
        TextView tv_mainHouse = holder.itemView.findViewById(R.id.tv_main_house);
        TextView tv_roofInfo = holder.itemView.findViewById(R.id.tv_roof_info);
        TextView tv_platform = holder.itemView.findViewById(R.id.tv_platform);
        TextView tv_roofCover = holder.itemView.findViewById(R.id.tv_roof_cover);
        // Both branches set visibility explicitly, so a reused row view does not keep the state
        // from an earlier bind.
        if (surveyType == 2) {
            tv_platform.setVisibility(View.GONE);
            tv_roofCover.setVisibility(View.GONE);
        } else {
            tv_platform.setVisibility(View.VISIBLE);
            tv_roofCover.setVisibility(View.VISIBLE);
        }

        tv_mainHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("basic", model.getSubShInfoDTO());
                // The basic-info screen receives type as the string "2", not as an int.
                bundle.putString("type", "2");
                JumperUtils.JumpTo(context, MainBasicActivity.class, bundle);
            }
        });
        tv_roofInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("face", model.getSubSurveyFaceDTO());
                bundle.putParcelable("slab", model.getSubSurveySlabDTO());
                bundle.putParcelable("basic", model.getSubShInfoDTO());
                bundle.putParcelable("roofType", model.getShrTileInfoResDTO());
                // Of the four screens, only the roof-info one receives surveyType.
                bundle.putInt("surveyType", surveyType);
                JumperUtils.JumpTo(context, RoofBasicActivity.class, bundle);
            }
        });
        tv_platform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The platform and cover screens each receive a whole list of the roof's records
                // rather than a single item.
                bundle.putParcelableArrayList("platform", model.getSubSurveyGutterTerraceListDTO());
                JumperUtils.JumpTo(context, PlatformActivity.class, bundle);
            }
        });
        tv_roofCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("cover", model.getSubSurveyCoverListDTO());
                JumperUtils.JumpTo(context, CoverActivity.class, bundle);
            }
        });
    }
}
