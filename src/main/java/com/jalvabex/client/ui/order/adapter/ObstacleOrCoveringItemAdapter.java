/*
 * Binds one row per obstacle or covering item, showing the original photo and the photo taken
 * after its removal, each opening a preview when tapped. The adapter-wide type, set through
 * setType before binding, chooses which label set applies. Each item's own type code picks the
 * object name used in the removal caption.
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

public class ObstacleOrCoveringItemAdapter extends
        BaseQuickAdapter<BuildAcceptanceInfo.ObstacleInfoResDTOBean.ObstacleResListBean, BaseViewHolder> {
    private Activity context;
    private int type;//1为障碍物，其它为遮挡物

    /**
     * Applies to every row, so the rows already shown need a rebind after a change.
     */
    public void setType(int type) {
        this.type = type;
    }

    public ObstacleOrCoveringItemAdapter(Activity context) {
        super(R.layout.layout_obstacle_or_covering_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BuildAcceptanceInfo.ObstacleInfoResDTOBean.ObstacleResListBean model) {
        ImageView ivRemove = holder.getView(R.id.iv_remove);
        TextView tvRemoveDes = holder.getView(R.id.tv_remove_des);
        ImageView ivPic = holder.getView(R.id.iv);
        TextView tvDes = holder.getView(R.id.tv_des);
        if (!TextUtils.isEmpty(model.removePic)) {
            GlideUtils.circlePhoto(context, ivRemove, model.removePic);
        }
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivPic, model.pic);
        }
        String str = "";
        String str2 = "";
        // Obstacle codes run 1 to 5 and covering codes 1 to 7; a code outside its range leaves str
        // empty. For example, adapter type 1 with item type 2 gives the caption "树木移除后的照片".
        if (type == 1) {
            str2 = "原障碍物照片";
            switch (model.type) {
                case 1:
                    str = "电线杆";
                    break;
                case 2:
                    str = "树木";
                    break;
                case 3:
                    str = "建筑物";
                    break;
                case 4:
                    str = "电线";
                    break;
                case 5:
                    str = "其它";
                    break;
                default:
            }
        } else {
            str2 = "原遮挡物照片";
            switch (model.type) {
                case 1:
                    str = "烟囱";
                    break;
                case 2:
                    str = "女儿墙";
                    break;
                case 3:
                    str = "老虎窗";
                    break;
                case 4:
                    str = "水箱";
                    break;
                case 5:
                    str = "热水器";
                    break;
                case 6:
                    str = "电线";
                    break;
                case 7:
                    str = "其它";
                    break;
                default:
            }
        }

        // An empty str skips the caption, so a caption made of the suffix alone is never shown.
        if (!TextUtils.isEmpty(str)) {
            tvRemoveDes.setText(str + "移除后的照片");
        }
        // The original-photo caption depends only on the adapter type, not on the item code.
        tvDes.setText(str2);
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumperUtils.JumpToPicPreview(context, model.removePic);
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumperUtils.JumpToPicPreview(context, model.pic);
            }
        });
    }
}
