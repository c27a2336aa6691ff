/*
 * Shows one of two read-only panels for a survey record passed in the launching Intent: basic
 * house data (build year, cleaning water source, water point, whole-house photo) or drawing data
 * (sketch, roof overhead photo, remark, extra pictures and what borders each side). initView reads
 * the extras, fills whichever panel has data and saves the three image paths in fields.
 * onViewClicked, reached through the view binder's listeners, uses those fields to open a
 * full-size preview, or closes the screen for iv_back.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PicAdapter;
import com.jalvabex.client.ui.order.bean.SubSurveyBasicDTOBean;
import com.jalvabex.client.ui.order.bean.SubSurveySketchDTOBean;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;

import java.util.ArrayList;

public class HouseBasicActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    // Views are bound by HouseBasicActivity$$ViewBinder
    TextView tvTitle;
    LinearLayout llHouseBasic;
    TextView tvHouseBasic;
    TextView tvHouseAge;
    TextView tvClearWater;
    TextView tvGetWater;
    ImageView ivAllHouse;
    TextView tvDesign;
    TextView tv_east;
    TextView tv_west;
    TextView tv_south;
    TextView tv_north;
    LinearLayout llDesign;
    ImageView ivSelfSketch;
    TextView tv_view_house;
    ImageView ivAllRoofPhoto;
    TextView tv_pics;
    RecyclerView recyclerview_pics;
    TextView tvRemark;


    /**
     * Image paths are saved by initView only when non-empty and otherwise stay null, in which case
     * jumpBigpic ignores the click.
     */
    private String overlookPic;
    private String sketchPic;
    private String housesPic;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id that HouseBasicActivity$$ViewBinder requires, or
        // binding throws.
        return R.layout.activity_scout_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("房屋基本信息");
        // Either extra may be absent. An absent extra leaves its panel's visibility as the layout
        // defines it; if both are absent, no visibility is changed at all.
        SubSurveyBasicDTOBean subSurveyBasicDTOBean = getIntent().getParcelableExtra("housebasic");
        SubSurveySketchDTOBean sketchDTOBean = getIntent().getParcelableExtra("design");
        // Defaults to 0 when missing, which takes the non-2 branch below and shows the roof photo,
        // its heading and the remark.
        int surveyType = getIntent().getIntExtra("surveyType", 0);

        if (subSurveyBasicDTOBean != null) {//房屋基本信息
            // If both extras are present, this block runs first and the design block below then
            // hides this panel again, so the design panel wins.
            tvHouseBasic.setVisibility(View.VISIBLE);
            llHouseBasic.setVisibility(View.VISIBLE);
            tvDesign.setVisibility(View.GONE);
            llDesign.setVisibility(View.GONE);


            SpannableString sp = new SpannableString("房屋建造年份：" + subSurveyBasicDTOBean.housesYearText);
            // The colored range 0 to 7 covers exactly the seven-character label, including the
            // full-width colon. The value after it keeps the TextView's default color. The later
            // labels use 4 and 3 for the same reason.
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHouseAge.setText(sp);

            String waterSource = null;
            // Codes 1 to 5 each map to a label. Any other code, including 0, shows the label with
            // nothing after it.
            switch (subSurveyBasicDTOBean.getWaterSource()) {
                case 1:
                    waterSource = "自来水";
                    break;
                case 2:
                    waterSource = "井水";
                    break;
                case 3:
                    waterSource = "河水";
                    break;
                case 4:
                    waterSource = "水箱";
                    break;
                case 5:
                    waterSource = "蓄水池";
                    break;
                default:
                    waterSource = "";
                    break;
            }

            sp = new SpannableString("组件清洗水源：" + waterSource);
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvClearWater.setText(sp);

            // Only 1 selects the indoor text; every other value, including 0, shows the outdoor
            // text.
            sp = new SpannableString("取水点：" + (subSurveyBasicDTOBean.getWaterPoint() == 1? "室内":"室外"));
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvGetWater.setText(sp);


            // The path is stored only when non-empty, so an image that was never loaded also never
            // opens a preview.
            if (!TextUtils.isEmpty(subSurveyBasicDTOBean.getHousesPic())) {//总体房屋
                housesPic = subSurveyBasicDTOBean.getHousesPic();
                GlideUtils.circlePhoto(this, ivAllHouse, housesPic);
            }
        }

        if (sketchDTOBean != null) {//房屋图纸
            tvHouseBasic.setVisibility(View.GONE);
            llHouseBasic.setVisibility(View.GONE);
            tvDesign.setVisibility(View.VISIBLE);
            llDesign.setVisibility(View.VISIBLE);

            // Survey type 2 hides the roof photo, its heading and the remark. The roof photo is
            // still loaded further down whenever its path is non-empty.
            if (surveyType == 2) {
                tv_view_house.setVisibility(View.GONE);
                ivAllRoofPhoto.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            } else {
                tv_view_house.setVisibility(View.VISIBLE);
                ivAllRoofPhoto.setVisibility(View.VISIBLE);
                tvRemark.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(sketchDTOBean.getSketchPic())) {
                sketchPic = sketchDTOBean.getSketchPic();
                GlideUtils.circlePhoto(this, ivSelfSketch, sketchDTOBean.getSketchPic());
            }

            if (!TextUtils.isEmpty(sketchDTOBean.getOverlookPic())) {
                overlookPic = sketchDTOBean.getOverlookPic();
                GlideUtils.circlePhoto(this, ivAllRoofPhoto, overlookPic);
            }

            // A null or empty remark becomes an empty string, so the label shows on its own.
            SpannableString sp = new SpannableString("备注：" + (TextUtils.isEmpty(sketchDTOBean.getVerifyRemark())? "" : sketchDTOBean.getVerifyRemark()));
            sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRemark.setText(sp);

            // The adapter is attached even when there are no pictures, which leaves an empty
            // horizontal list.
            recyclerview_pics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            PicAdapter mPicAdapter = new PicAdapter(this);
            recyclerview_pics.setAdapter(mPicAdapter);

            if (sketchDTOBean.pics != null && sketchDTOBean.pics.size() > 0) {
                // The cast requires pics to be an ArrayList at runtime, or a ClassCastException is
                // thrown. Both adapter calls receive that same list.
                mPicAdapter.setUrls((ArrayList<String>) sketchDTOBean.pics);
                mPicAdapter.setNewData(sketchDTOBean.pics);
            }

            // Each side first adds its label plus the neighbor type text from getHouseAround. It
            // then adds the side's free text prefixed with two spaces, or an empty string when
            // that text is empty, and passes the same string to setForeColor with 0xFF595959.
            SpanUtil.create().addSection("东邻："+getHouseAround(sketchDTOBean.east))
                .addStyleSection(TextUtils.isEmpty(sketchDTOBean.eastContent) ? "" : ("  " + sketchDTOBean.eastContent),0).setForeColor(TextUtils.isEmpty(sketchDTOBean.eastContent) ? "" : ("  " + sketchDTOBean.eastContent),0xFF595959).showIn(tv_east);

            SpanUtil.create().addSection("西邻："+getHouseAround(sketchDTOBean.west))
                    .addStyleSection(TextUtils.isEmpty(sketchDTOBean.westContent) ? "" : ("  " + sketchDTOBean.westContent),0).setForeColor(TextUtils.isEmpty(sketchDTOBean.westContent) ? "" : ("  " + sketchDTOBean.westContent),0xFF595959).showIn(tv_west);

            SpanUtil.create().addSection("北邻："+getHouseAround(sketchDTOBean.north))
                    .addStyleSection(TextUtils.isEmpty(sketchDTOBean.northContent) ? "" : ("  " + sketchDTOBean.northContent),0).setForeColor(TextUtils.isEmpty(sketchDTOBean.northContent) ? "" : ("  " + sketchDTOBean.northContent),0xFF595959).showIn(tv_north);

            SpanUtil.create().addSection("南邻："+getHouseAround(sketchDTOBean.south))
                    .addStyleSection(TextUtils.isEmpty(sketchDTOBean.southContent) ? "" : ("  " + sketchDTOBean.southContent),0).setForeColor(TextUtils.isEmpty(sketchDTOBean.southContent) ? "" : ("  " + sketchDTOBean.southContent),0xFF595959).showIn(tv_south);


        }
    }

    /**
     * Called by the binder's listeners for the four clickable views. Any other id falls through
     * the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_all_house://总体房屋
                jumpBigpic(housesPic);
                break;
            case R.id.iv_self_sketch://自绘草图
                jumpBigpic(sketchPic);
                break;
            case R.id.iv_all_roof_photo://屋顶鸟瞰照
                jumpBigpic(overlookPic);
                break;
        }
    }

    /**
     * Opens the preview only for a non-empty path, which covers images whose field was never set.
     */
    private void jumpBigpic(String s) {
        if (!TextUtils.isEmpty(s)){
            JumperUtils.JumpToPicPreview(this, s);
        }

    }

    /**
     * Codes 1 to 8 each map to a neighbor label. Any other value, such as 0, returns the empty
     * string, so that side's line shows only its label prefix.
     */
    private String getHouseAround(int type){

        String result="";
        switch (type) {
            case 1:
                result="道路";
                break;
            case 2:
                result="邻居";
                break;
            case 3:
                result="空地";
                break;
            case 4:
                result="耕地";
                break;
            case 5:
                result="果园";
                break;
            case 6:
                result="空宅基地";
                break;
            case 7:
                result = "池塘";
                break;
            case 8:
                result="其他";
                break;
        }

        return result;

    }
}
