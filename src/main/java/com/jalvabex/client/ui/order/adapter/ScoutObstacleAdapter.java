/*
 * Binds each surrounding-obstacle record to the item_obstacle row layout. convert turns the
 * numeric type and direction codes into words. It then writes five labelled text lines: kind,
 * distance to the house, side of the house, size and whether removal is needed. Finally it loads
 * the photo and sets its preview click. Each label is tinted with c595959 through a span ending at
 * the label's character count.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.SubSurveyObstacleListDTOBean;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

public class ScoutObstacleAdapter extends BaseQuickAdapter<SubSurveyObstacleListDTOBean, BaseViewHolder>{

    private Activity context;
    public ScoutObstacleAdapter(Activity context) {
        super(R.layout.item_obstacle);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubSurveyObstacleListDTOBean item) {
        // Codes 1 to 5 name the obstacle kind; anything else leaves type empty, and the line shows
        // only its label.
        String type="";
        switch (item.getType()){
            case 1:
                type="电线杆";
                break;
            case 2:
                type="树木";
                break;
            case 3:
                type="建筑物";
                break;
            case 4:
                type="电线";
                break;
            case 5:
                type="其他";
                break;
                default:
                    break;
        }
        // Directions 1 to 4 are the cardinal sides; other codes leave align empty, so "位于房屋：" is
        // shown with nothing after it.
        String align="";
        if (item.getDirection()==1){
            align="东";
        }else if (item.getDirection()==2){
            align="南";
        }else if (item.getDirection()==3){
            align="西";
        }else if (item.getDirection()==4){
            align="北";
        }

        SpannableString string = new SpannableString(("周边妨碍物类型：")+ type);//spannableString
        ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        // "周边妨碍物类型：" is 8 characters, so the tint stops just before the type word.
        string.setSpan(span1, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_around_type, string);

        SpannableString string2 = new SpannableString(("距离房屋：")+ item.getDistance() + ("米"));//spannableString
        ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        string2.setSpan(span2, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_to_house, string2);
        SpannableString string3 = new SpannableString(("位于房屋：")+ align);//spannableString
        ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        string3.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_align_house, string3);
        // The size line joins length, width and height with "米X". Unlike the cover rows, it has no
        // prefix before each dimension.
        SpannableString string4 = new SpannableString(("遮挡物尺寸：")+ item.getLength() + ("米X") + item.getWidth()+("米X")+item.getHeight()+("米"));//spannableString
        ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        string4.setSpan(span4, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_cover_size, string4);

        ImageView imageView=helper.itemView.findViewById(R.id.iv_cover_photo);
        // The photo is loaded only for a non-empty pic. With an empty one the ImageView is left as
        // it is, and no default icon is set here.
        if (!TextUtils.isEmpty(item.getPic())) {
            GlideUtils.circlePhoto(context,imageView,item.getPic());
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context,item.getPic());
            }
        });

        // Only getIsRemove equal to 1 shows yes, and any other value shows no; the 10-character
        // label sets the span end at 10.
        SpannableString string5 = new SpannableString(("障碍物是否需要移除：")+ (item.getIsRemove()==1?"是":"否"));//spannableString
        ForegroundColorSpan span5 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        string5.setSpan(span5, 0,10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_is_remove, string5);
    }
}
