/*
 * Displays the basic details of one house, read from a SubShInfoDTOBean passed as the "basic"
 * intent extra. The "type" extra chooses the main-house or sub-house title. initView turns the
 * bean's numeric codes into Chinese labels and colours each label's prefix with c595959. It also
 * loads the roof image and fills a horizontal list with the indoor panorama URLs.
 * MainBasicActivity$$ViewBinder supplies the view fields and sends clicks on the back and roof
 * images to onViewClicked, which closes the screen or opens a preview of the roof image.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PicAdapter;
import com.jalvabex.client.ui.order.bean.SubShInfoDTOBean;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MainBasicActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvHouseStruct;
    TextView tvSupportType;
    TextView tvLevel;
    TextView tvAllHeight;
    TextView tvHouseType;
    ImageView ivInHouse;
    TextView tvHouseDistance;
    TextView tvHouseDirection;
    TextView tvTwoTitle;
    RecyclerView rv_house_panorama;
    /**
     * Saved in initView for the click handler. It stays null when the model is missing.
     */
    private String panoramaPic;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_basic;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        SubShInfoDTOBean model = getIntent().getParcelableExtra("basic");
        // Defaults to 0 when the extra is absent. Only 2 hides the floor-count row.
        int surveyType = getIntent().getIntExtra("surveyType", 0); // 0 1 需要正常走 2地勘单要隐藏楼层

        // With no model, no view text is set, including the titles, and the views keep their
        // layout contents.
        if (model == null) return;


        // Only the exact string "1" selects the main-house titles. Any other value shows the
        // sub-house titles.
        if (getIntent().getStringExtra("type").equals("1")) {
            tvTitle.setText("主屋基本信息");
            tvTwoTitle.setText("主屋基本信息");
        } else {
            tvTitle.setText("副屋基本信息");
            tvTwoTitle.setText("副屋基本信息");
        }

        if (surveyType == 2) {
            tvLevel.setVisibility(View.GONE);
        } else {
            tvLevel.setVisibility(View.VISIBLE);
        }

        // Any structure code other than 1 or 2, such as 0 or 5, falls back to "砖混".
        String houseStruct = "砖混";
        if (model.getStructure() == 1) {
            houseStruct = "框架";
        } else if (model.getStructure() == 2) {
            houseStruct = "砖木";
        }
        SpannableString spannableStringHouseStruct = new SpannableString("房屋结构：" + houseStruct);
        ForegroundColorSpan colorHouseStruct = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
        // The span covers characters 0 to 5, which is the five-character prefix "房屋结构：" including
        // the full-width colon, so only the label gets the grey colour. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at the span edges uncoloured.
        spannableStringHouseStruct.setSpan(colorHouseStruct, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHouseStruct.setText(spannableStringHouseStruct);

        String houseMainRoof = "钢梁";
        // Any girder code other than 1 or 2 shows "钢梁".
        if (model.getGirder() == 1) {
            houseMainRoof = "木梁";
        } else if (model.getGirder() == 2) {
            houseMainRoof = "水泥梁";
        }
        SpannableString spannableStringMainRoof = new SpannableString("主梁类型：" + houseMainRoof);
        ForegroundColorSpan colorMainRoof = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
        spannableStringMainRoof.setSpan(colorMainRoof, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSupportType.setText(spannableStringMainRoof);

        // The layer value is concatenated as is, so 3 appears as "房屋层数：3".
        SpannableString spannableStringLayer = new SpannableString("房屋层数：" + model.getLayer());
        ForegroundColorSpan colorLayer = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
        spannableStringLayer.setSpan(colorLayer, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLevel.setText(spannableStringLayer);

        SpannableString spannableStringHeight = new SpannableString("总高度：" + model.getHeight() + "米");
        ForegroundColorSpan colorHeight = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
        // The end index is 4 here because the prefix "总高度：" is one character shorter than the
        // other labels.
        spannableStringHeight.setSpan(colorHeight, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAllHeight.setText(spannableStringHeight);

        // Only roof code 1 means a flat roof. Every other value shows a sloped roof.
        String houseRoof = model.getRoof() == 1 ? "平屋顶" : "斜屋顶";
        SpannableString spannableStringHouseRoof = new SpannableString("房屋类型：" + houseRoof);
        ForegroundColorSpan colorHouseRoof = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
        spannableStringHouseRoof.setSpan(colorHouseRoof, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHouseType.setText(spannableStringHouseRoof);

        panoramaPic = model.getPanoramaPic();//屋顶图
        // The image is loaded only for a non-empty URL. Otherwise the layout's image remains, but
        // a tap still passes the empty value to the preview.
        if (!TextUtils.isEmpty(panoramaPic)) {
            GlideUtils.circlePhoto(MainBasicActivity.this, ivInHouse, panoramaPic);
        }

        List<String> picList = new ArrayList<>();
        // Entries with an empty URL are skipped. For example, three entries with one blank URL
        // give a list of two.
        if (model.housePanoramaPics != null && model.housePanoramaPics.size() > 0) {
            for (SubShInfoDTOBean.HousePanoramaPic housePanoramaPic : model.housePanoramaPics) {
                if (!TextUtils.isEmpty(housePanoramaPic.housePanoramaPic)) {
                    picList.add(housePanoramaPic.housePanoramaPic);
                }
            }
        }

        //室内图
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this,  LinearLayoutManager.HORIZONTAL,
                false);
        // The list layout and adapter are set even when there are no pictures, so the list stays
        // empty rather than unset.
        rv_house_panorama.setLayoutManager(mLinearLayoutManager);
        SpacesItemDecoration decorationColor = new SpacesItemDecoration(0, 0, 4, 0,
                false);
        rv_house_panorama.addItemDecoration(decorationColor);
        PicAdapter picAdapter = new PicAdapter(MainBasicActivity.this);
        rv_house_panorama.setAdapter(picAdapter);

        // The adapter receives the same list through both setUrls and setNewData, and only when at
        // least one URL survived the filter.
        if (picList.size() > 0) {
            picAdapter.setUrls(picList);
            picAdapter.setNewData(picList);
        }




        // The distance and direction rows are filled only when the bean has a value. Otherwise
        // they keep their layout text.
        if (!TextUtils.isEmpty(model.getDistance())) {
            SpannableString spannableStringDistance = new SpannableString("距离主屋：" + model.getDistance() + "米");
            ForegroundColorSpan colorDistance = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
            spannableStringDistance.setSpan(colorDistance, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHouseDistance.setText(spannableStringDistance);
        }

        if (!TextUtils.isEmpty(model.getDirection())) {
            String houseDirection = "";
            // The codes "1" to "4" map to east, south, west and north. Any other non-empty code
            // leaves the name blank and displays "位于主屋方位：方位".
            switch (model.getDirection()) {
                case "1":
                    houseDirection = "东";
                    break;
                case "2":
                    houseDirection = "南";
                    break;
                case "3":
                    houseDirection = "西";
                    break;
                case "4":
                    houseDirection = "北";
                    break;
            }
            SpannableString spannableStringDirection = new SpannableString("位于主屋方位：" + houseDirection + "方位");
            ForegroundColorSpan colorDirection = new ForegroundColorSpan(getResources().getColor(R.color.c595959));//设置颜色
            // The end index 7 is the length of "位于主屋方位：", six characters plus the full-width
            // colon.
            spannableStringDirection.setSpan(colorDirection, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHouseDirection.setText(spannableStringDirection);
        }


    }

    /**
     * Handles the two views wired by the binder. Any other id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_in_house:
                // panoramaPic is passed even when it is empty or null.
                JumperUtils.JumpToPicPreview(MainBasicActivity.this, panoramaPic);
                break;
        }
    }
}
