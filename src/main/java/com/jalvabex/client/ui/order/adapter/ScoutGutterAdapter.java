/*
 * Binds each gutter or platform record to the item_gutter row layout, with one convert call per
 * bound row. convert writes four labelled text lines: the object kind, its length-by-width size,
 * the roof side and two edge distances, whose labels depend on that side. Every label is tinted
 * with c595959 through a span covering exactly its prefix. The photo falls back to a default icon
 * when no picture path is present.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.SubSurveyGutterTerraceListDTOBean;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

public class ScoutGutterAdapter extends BaseQuickAdapter<SubSurveyGutterTerraceListDTOBean, BaseViewHolder>{

    /**
     * Activity used for color lookups, Glide loads and opening the photo preview.
     */
    private Activity context;

    public ScoutGutterAdapter(Activity context) {
        super(R.layout.item_gutter);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, SubSurveyGutterTerraceListDTOBean item) {
        // Only type 1 is shown as a gutter; every other value, including 0 or unknown codes, is
        // treated as a platform. "对象类型：" and both size labels are 5 characters long, matching span
        // end 5. The size line carries length and width only.
        if (item.getType()==1){
            SpannableString string = new SpannableString(("对象类型：")+ "檐沟");//spannableString
            ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string.setSpan(span1, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_object_type, string);
            SpannableString string2 = new SpannableString(("檐沟尺寸：")+ "长"+item.getLength() + ("米X") + "宽"+item.getWidth() + ("米"));//spannableString
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string2.setSpan(span2, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_eaves_size, string2);
        }else{
            SpannableString string = new SpannableString(("对象类型：")+ "平台");//spannableString
            ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string.setSpan(span1, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_object_type, string);
            SpannableString string2 = new SpannableString(("平台尺寸：")+ "长"+item.getLength() + ("米X") + "宽"+item.getWidth() + ("米"));//spannableString
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string2.setSpan(span2, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_eaves_size, string2);
        }

        // Direction codes 1 to 4 map to the four cardinal sides. Any other code sets nothing, so
        // tv_with_roof keeps the text it had for the row's previous item.
        if (item.getDirection()==1){
            SpannableString string3 = new SpannableString(("位于房顶：")+ "东方位");//spannableString
            ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string3.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_with_roof, string3);
        }else if (item.getDirection()==2){
            SpannableString string3 = new SpannableString(("位于房顶：")+ "南方位");//spannableString
            ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string3.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_with_roof, string3);
        }else if (item.getDirection()==3){
            SpannableString string3 = new SpannableString(("位于房顶：")+ "西方位");//spannableString
            ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string3.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_with_roof, string3);
        }else if (item.getDirection()==4){
            SpannableString string3 = new SpannableString(("位于房顶：")+ "北方位");//spannableString
            ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string3.setSpan(span3, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_with_roof, string3);
        }

        // Directions 1 and 3 label the distances against the south and north edges; every other
        // code, including unknown ones, uses east and west. distanceOne always fills
        // tv_to_west_roof_distance and distanceTwo fills tv_to_east_roof_distance. Each
        // 8-character label fixes the span end at 8.
        if (item.getDirection()==1||item.getDirection()==3){
            SpannableString string4 = new SpannableString(("距离房顶南边缘：")+ item.getDistanceOne()+("米"));//spannableString
            ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_to_west_roof_distance, string4);
            SpannableString string5 = new SpannableString(("距离房顶北边缘：")+ item.getDistanceTwo()+("米"));//spannableString
            ForegroundColorSpan span5 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string5.setSpan(span5, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_to_east_roof_distance, string5);
        }else{
            SpannableString string4 = new SpannableString(("距离房顶东边缘：")+ item.getDistanceOne()+("米"));//spannableString
            ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_to_west_roof_distance, string4);
            SpannableString string5 = new SpannableString(("距离房顶西边缘：")+ item.getDistanceTwo()+("米"));//spannableString
            ForegroundColorSpan span5 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string5.setSpan(span5, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_to_east_roof_distance, string5);
        }

        ImageView imageView=helper.itemView.findViewById(R.id.iv_actual_photo);
        if (!TextUtils.isEmpty(item.getPic())) {
            GlideUtils.circlePhoto(context,imageView,item.getPic());
        } else {
            // Cancels any load still pending on this recycled ImageView before the default icon is
            // set, so an old photo cannot replace the icon afterwards.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_default_add_pic);
        }
        // Re-attached on each bind, so a tap previews the current item's picture path, passed
        // through as is even when it is empty.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context,item.getPic());
            }
        });
    }
}
