/*
 * Renders one RecyclerView row in the item_cover layout for each rooftop cover item.
 * BaseQuickAdapter hands every SubSurveyCoverListDTOBean to convert. convert first turns the
 * numeric type, direction and towards codes into display words, then writes six labelled text
 * lines and the photo view. Each text line is a SpannableString whose fixed label prefix is tinted
 * with color c595959, so each span end must equal that prefix's character count. The type code
 * decides how the direction code is read and which pair of roof edges the two distance values are
 * labelled with.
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
import com.jalvabex.client.ui.order.bean.SubSurveyCoverListDTOBean;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

public class ScoutCoverAdapter extends BaseQuickAdapter<SubSurveyCoverListDTOBean, BaseViewHolder> {

    /**
     * Held for color lookups, Glide loads and the photo preview jump; the adapter keeps a strong
     * reference to this Activity for as long as it lives.
     */
    private Activity context;
    public ScoutCoverAdapter(Activity context) {
        // The single row layout given to BaseQuickAdapter; every view id looked up in convert must
        // exist in item_cover.
        super(R.layout.item_cover);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubSurveyCoverListDTOBean item) {
        // Type codes outside 1 to 7 leave type empty, so the row shows only the label "遮挡物类型：".
        String type="";
        switch (item.getType()){
            case 1:
                type="烟囱";
                break;
            case 2:
                type="女儿墙";
                break;
            case 3:
                type="老虎墙";
                break;
            case 4:
                type="水箱";
                break;
            case 5:
                type="热水器";
                break;
            case 6:
                type="电线";
                break;
            case 7:
                type="其它";
                break;
                default:
                    break;
        }

        // The same direction code means different things per type. Types 1, 3, 4, 5 and 7 read 1
        // to 5 as four corner positions plus the middle. Type 2 reads 1 to 4 as the four cardinal
        // sides. Type 6 reads 1 to 2 as crossing or not crossing the roof. Codes outside these
        // ranges, or a type with no case here, leave direction empty.
        String direction="";
        switch (item.getType()){
            case 1:
            case 3:
            case 4:
            case 5:
            case 7:
                if (item.getDirection()==1){
                    direction="东北";
                }else if (item.getDirection()==2){
                    direction="东南";
                }else if (item.getDirection()==3){
                    direction="西北";
                }else if (item.getDirection()==4){
                    direction="西南";
                }else if (item.getDirection()==5){
                    direction="中间";
                }
                break;
            case 2:
                if (item.getDirection()==1){
                    direction="东";
                }else if (item.getDirection()==2){
                    direction="南";
                }else if (item.getDirection()==3){
                    direction="西";
                }else if (item.getDirection()==4){
                    direction="北";
                }
                break;
            case 6:
                if (item.getDirection()==1){
                    direction="横跨屋顶";
                }else if (item.getDirection()==2){
                    direction="未跨屋顶";
                }
                break;
        }
        // towards has only two codes, 1 and 2, naming the north-south or east-west axis; it is
        // shown only for type 6 and also chooses that type's distance labels below.
        String fangwei="";
        switch (item.getTowards()){
            case 1:
                fangwei="南北";
                break;
            case 2:
                fangwei="东西";
                break;
        }


        SpannableString string = new SpannableString(("遮挡物类型：")+ type);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        // "遮挡物类型：" has 6 characters, so the span 0 to 6 tints exactly the label and leaves the
        // type word in the default text color.
        string.setSpan(span, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_cover_type, string);

        // Type 6 appends the axis after the crossing status, e.g. direction 1 with towards 2 gives
        // "位于房顶：横跨屋顶 东西方位"; every other type shows only the direction word before "方位". The label
        // "位于房顶：" is 5 characters, hence span end 5.
        if (item.getType()==6){
            SpannableString string2 = new SpannableString(("位于房顶：")+ direction+" "+fangwei+"方位");//spannableString
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string2.setSpan(span2, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_with_roof_cover, string2);
        }else{
            SpannableString string2 = new SpannableString(("位于房顶：")+ direction+("方位"));//spannableString
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string2.setSpan(span2, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_with_roof_cover, string2);
        }


        // The two distance lines always write roofDo into tv_to_west_roof_distance_cover and
        // roofDt into tv_to_east_roof_distance_cover; only the edge named in each label changes.
        // Each label such as "距离房顶南边缘：" is 8 characters, which is why every span in this block
        // ends at 8.
        if (item.getType()==2){
            // For type 2, directions 1 and 3 get south and north edge labels; every other
            // direction code, including unknown ones, gets east and west.
            if (item.getDirection()==1||item.getDirection()==3){
                SpannableString string3 = new SpannableString(("距离房顶南边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶北边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);

            }else{
                SpannableString string3 = new SpannableString(("距离房顶东边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶西边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }

        }else if (item.getType()==6){
            // For type 6 the axis, not the direction, picks the labels: towards 1 gives east and
            // west edges, and any other value gives south and north.
            if (item.getTowards()==1){
                SpannableString string3 = new SpannableString(("距离房顶东边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶西边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);

            }else{
                SpannableString string3 = new SpannableString(("距离房顶南边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶北边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }




        } else {
            // The remaining types pair the corner direction with two edges: 1 gets east and north,
            // 2 east and south, 3 west and north, 4 west and south, and 5 (the middle) reuses west
            // and north. For a direction outside 1 to 5, neither distance view is set, so each
            // keeps the text from the item it last showed.
            if (item.getDirection()==1){
                SpannableString string3 = new SpannableString(("距离房顶东边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶北边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }else if (item.getDirection()==2){
                SpannableString string3 = new SpannableString(("距离房顶东边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶南边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }else if (item.getDirection()==3){
                SpannableString string3 = new SpannableString(("距离房顶西边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶北边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }else if (item.getDirection()==4){
                SpannableString string3 = new SpannableString(("距离房顶西边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶南边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }else if (item.getDirection()==5){
                SpannableString string3 = new SpannableString(("距离房顶西边缘：")+ item.getRoofDo()+("米"));//spannableString
                ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string3.setSpan(span3, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_west_roof_distance_cover, string3);
                SpannableString string4 = new SpannableString(("距离房顶北边缘：")+ item.getRoofDt()+("米"));//spannableString
                ForegroundColorSpan span4 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
                string4.setSpan(span4, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_to_east_roof_distance_cover, string4);
            }

        }

        // Type 6 shows a single estimated height above the roof, with a 9-character label and span
        // end 9. All other types show length, width and height joined by "米X" under a 6-character
        // label.
        if (item.getType()==6){
            SpannableString string5 = new SpannableString(("距离屋顶预估高度：")+ "高度"+item.getRoofHeight()+("米"));//spannableString
            ForegroundColorSpan span5 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string5.setSpan(span5, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_eaves_size_cover, string5);
        }else{
            SpannableString string5 = new SpannableString(("遮挡物尺寸：")+ "长"+item.getLength() + ("米X") + "宽"+item.getWidth() + ("米X") + "高"+item.getHeight()+("米"));//spannableString
            ForegroundColorSpan span5 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
            string5.setSpan(span5, 0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_eaves_size_cover, string5);
        }

        // Looked up directly from itemView because the same view is both loaded into and given a
        // click listener below.
        ImageView imageView=helper.itemView.findViewById(R.id.iv_actual_photo_cover);
        // The photo is only loaded when pic is non-empty. Otherwise the view shows the layout's
        // default icon.
        if (!TextUtils.isEmpty(item.getPic())) {//设置测量照片
            GlideUtils.circlePhoto(context,imageView,item.getPic());
        }else{
            // Clearing cancels any Glide load still pending on this recycled view, so an earlier
            // item's photo cannot land on top of the default icon set next.
            Glide.with(context).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_default_add_pic);
        }

        // Only isRemove equal to 1 shows yes; 0 and every other value show no. The label
        // "遮挡物是否需要移除：" is 10 characters, which sets the span end.
        SpannableString string6 = new SpannableString(("遮挡物是否需要移除：")+ (item.isRemove==1?"是":"否"));//spannableString
        ForegroundColorSpan span6 = new ForegroundColorSpan(context.getResources().getColor(R.color.c595959));
        string6.setSpan(span6, 0,10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_isremove, string6);

        // A new listener is attached on every bind, so a tap previews the current item's pic,
        // passed through as is even when it is empty.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumperUtils.JumpToPicPreview(context,item.getPic());
            }
        });
    }
}
