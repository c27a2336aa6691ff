/*
 * Shows the read-only roof survey details built from parcelable extras on the launching intent:
 * roof type, roof face, slab, basic info and a survey type code. initView fills styled labels from
 * face, slab and model, loads thumbnails through GlideUtils, and fills three horizontal photo
 * strips from the face's direction photos. The basic info and survey type decide which sections
 * are visible. Each thumbnail URL is also cached in a field when it is loaded, so onViewClicked
 * can open the full-size preview for the tapped image. The view fields are set by the Butterknife
 * binder before initView runs.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.Spannable;
import android.text.SpannableString;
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
import com.jalvabex.client.ui.order.bean.ShrTileInfoResDTO;
import com.jalvabex.client.ui.order.bean.SubShInfoDTOBean;
import com.jalvabex.client.ui.order.bean.SubSurveyFaceDTOBean;
import com.jalvabex.client.ui.order.bean.SubSurveySlabDTOBean;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 屋頂詳情
 */

public class RoofBasicActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {



    /**
     * Package-private so the Butterknife binder can assign them, and they are null again once the
     * binding is cleared.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvHouseAngle;
    TextView tvHouseAngle2;
    TextView tvRoofSize;
    ImageView ivRoofLengthPhoto;
    ImageView ivRoofWidthPhoto;
    TextView tvRoofType;
    TextView tvRoofDistance;
    ImageView ivRoofActualPhoto;
    TextView tvShingleType;
    TextView tvRoofWeight;
    ImageView ivTestPhoto;
    TextView tvTestPhoto;
    TextView tvShingleDistance;
    ImageView ivTestDistancePhoto;
    ImageView ivRoofLengthPhoto2;
    ImageView ivRoofWidthPhoto2;
    LinearLayout llWaxing;
    TextView tvInfo;
    LinearLayout llDirection;
    RecyclerView rv_east_south;
    RecyclerView rv_south;
    RecyclerView rv_west_south;


    /**
     * Runs after the layout is set and the views are bound, because it writes to every view field
     * at once.
     */
    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("基本信息");
        // Each extra can be absent, and the code checks model and face for null before use; slab
        // is read only inside the face block.
        ShrTileInfoResDTO model = getIntent().getParcelableExtra("roofType");
        SubSurveyFaceDTOBean face = getIntent().getParcelableExtra("face");
        SubSurveySlabDTOBean slab = getIntent().getParcelableExtra("slab");
        SubShInfoDTOBean basic = getIntent().getParcelableExtra("basic");
        // A survey type of 2 hides the direction photo strips and the roof size line, and any
        // other value, including the default 0, shows them.
        int surveyType = getIntent().getIntExtra("surveyType", 0);
        // Each strip gets its own PicAdapter: adapter2 shows eastPics on rv_east_south, adapter
        // shows pics on rv_south, and adapter1 shows westPics on rv_west_south.
        rv_east_south.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PicAdapter adapter2 = new PicAdapter(this);
        rv_east_south.setAdapter(adapter2);
        rv_south.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PicAdapter adapter = new PicAdapter(this);
        rv_south.setAdapter(adapter);
        rv_west_south.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PicAdapter adapter1 = new PicAdapter(this);
        rv_west_south.setAdapter(adapter1);


        // Without basic info the visibility of llWaxing, tvHouseAngle2 and llDirection stays as
        // the layout declares it.
        if (basic != null) {
            // A roof code of 1 hides the slope line and the llWaxing section; any other code shows
            // llWaxing and shows the slope only when face is present.
            if (basic.getRoof() == 1) {
                tvHouseAngle2.setVisibility(View.GONE);
                llWaxing.setVisibility(View.GONE);
            } else {
                llWaxing.setVisibility(View.VISIBLE);
                if (face != null) {
                    tvHouseAngle2.setVisibility(View.VISIBLE);
                    SpannableString spannableString2 = new SpannableString("屋顶坡度：" + face.slope + "度");
                    // The span covers the first 5 characters, the label before the colon, so only
                    // the label takes the c595959 color and the value keeps the view's default.
                    spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvHouseAngle2.setText(spannableString2);
                } else {
                    tvHouseAngle2.setVisibility(View.GONE);
                }
            }


            // Any survey type other than 2 shows the direction section and rebuilds the three
            // photo lists.
            if (surveyType != 2) {
                llDirection.setVisibility(View.VISIBLE);
                // The lists are emptied first so a repeated initView does not add the same photos
                // twice.
                pics.clear();
                westPics.clear();
                eastPics.clear();
                if (face != null) {
                    if (face.shrFacePicList != null && face.shrFacePicList.size() > 0) {
                        for (SubSurveyFaceDTOBean.DirectionPicInfo pic : face.shrFacePicList
                        ) {
                            // 1: south, 2: south-east, 3: south-west
                            switch (pic.type) {
                                // A picture with any type code other than 1, 2 or 3 is skipped.
                                case 1:
                                    pics.add(pic.pic);
                                    break;
                                case 2:
                                    eastPics.add(pic.pic);
                                    break;
                                case 3:
                                    westPics.add(pic.pic);
                                    break;
                            }
                        }

                    }
                }
                // An empty list leaves its adapter untouched, so a strip with no photos of that
                // direction stays empty.
                if (pics != null && pics.size() > 0) {
                    adapter.setNewData(pics);
                    adapter.setUrls(pics);
                }
                if (eastPics != null && eastPics.size() > 0) {
                    adapter2.setNewData(eastPics);
                    adapter2.setUrls(eastPics);
                }
                if (westPics != null && westPics.size() > 0) {
                    adapter1.setNewData(westPics);
                    adapter1.setUrls(westPics);
                }
            } else {
                llDirection.setVisibility(View.GONE);
            }
        }

        // This block runs whenever face is present, even when basic is missing, so the slope text
        // is set here even if tvHouseAngle2 was hidden above.
        if (face != null) {
            SpannableString spannableString2 = new SpannableString("屋顶坡度：" + face.slope + "度");
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvHouseAngle2.setText(spannableString2);
            String direction = "";
            // Face code 1 gets the south-west prefix and every other value gets south-east; the
            // 7-character span covers the label before the colon.
            if (face.getFace() == 1) {
                direction = "西南";
                SpannableString spannableString = new SpannableString("屋顶朝南角度：" + direction + face.getFaceDegree() + "度");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHouseAngle.setText(spannableString);
            } else {
                direction = "东南";
                SpannableString spannableString = new SpannableString("屋顶朝南角度：" + direction + face.getFaceDegree() + "度");
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvHouseAngle.setText(spannableString);
            }
            // The span stops before the length prefix, so only the label is colored. For example,
            // length 10 and width 6 give the label followed by the length 10 m and width 6 m text.
            SpannableString spannableString1 = new SpannableString("屋顶尺寸：长" + face.getLength() + "米X宽" + face.getWidth() + "米");
            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRoofSize.setText(spannableString1);

            // The URL is cached even when it is empty, and jumpBigpic later ignores empty values,
            // so tapping an empty thumbnail does nothing.
            lengthPic = face.getLengthPic();
            if (!TextUtils.isEmpty(lengthPic)) {
                GlideUtils.circlePhoto(RoofBasicActivity.this, ivRoofLengthPhoto, face.getLengthPic());
            }
            widthPic = face.getWidthPic();
            if (!TextUtils.isEmpty(widthPic)) {
                GlideUtils.circlePhoto(RoofBasicActivity.this, ivRoofWidthPhoto, face.getWidthPic());
            }

            // The second pair of thumbnails shows the same face length and width photos as the
            // first pair, each with its own cached URL.
            lengthPic1 = face.getLengthPic();
            if (!TextUtils.isEmpty(lengthPic1)) {
                GlideUtils.circlePhoto(RoofBasicActivity.this, ivRoofLengthPhoto2, face.getLengthPic());
            }
            widthPic1 = face.getWidthPic();
            if (!TextUtils.isEmpty(widthPic1)) {
                GlideUtils.circlePhoto(RoofBasicActivity.this, ivRoofWidthPhoto2, face.getWidthPic());
            }

            // Tile details need the roof type extra; without it, the tile labels and tile photo
            // keep their layout defaults.
            if (model != null) {
                String type = "";
                // Tile codes 1 to 6 map to material names, and any other code leaves the label
                // after the colon empty.
                switch (model.getTileType()) {
                    case 1:
                        type = "陶瓷瓦";
                        break;
                    case 2:
                        type = "水泥瓦";
                        break;
                    case 3:
                        type = "砖瓦";
                        break;
                    case 4:
                        type = "琉璃瓦";
                        break;
                    case 5:
                        type = "石棉瓦";
                        break;
                    case 6:
                        type = "复合塑料瓦";
                        break;
                }
                spannableString2 = new SpannableString("屋顶瓦型：" + type);
                spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRoofType.setText(spannableString2);
                // The 16-character span is exactly the label up to its colon; the distance is
                // shown in centimetres.
                spannableString1 = new SpannableString("瓦凹处至檀条上表面或屋顶板距离：" + model.getTileDistance() + "厘米");
                spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRoofDistance.setText(spannableString1);
                // The tile photo URL is cached as boardDistancePic, and onViewClicked opens it for
                // ivRoofActualPhoto.
                boardDistancePic = model.getTilePic();
                if (!TextUtils.isEmpty(boardDistancePic)) {
                    GlideUtils.circlePhoto(RoofBasicActivity.this, ivRoofActualPhoto, model.getTilePic());
                }
            }


            // tvInfo is visible only for board type 2, the same code that maps to the precast slab
            // label below.
            if (slab.getBoardType() != 2) {
                tvInfo.setVisibility(View.GONE);
            } else {
                tvInfo.setVisibility(View.VISIBLE);
            }

            // Board codes 1 to 4 map to slab names, and any other code leaves the name empty.
            String type1 = "";
            switch (slab.getBoardType()) {
                case 1:
                    type1 = "现浇板";
                    break;
                case 2:
                    type1 = "预制板";
                    break;
                case 3:
                    type1 = "木檩条";
                    break;
                case 4:
                    type1 = "混凝土檩条";
                    break;
            }

            SpannableString spannableString3 = new SpannableString("屋顶板类型：" + type1);
            spannableString3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShingleType.setText(spannableString3);
            // Thickness is shown in millimetres, and the span covers the 3-character label.
            SpannableString spannableString4 = new SpannableString("厚度：" + slab.getBoardThickness() + "毫米");
            spannableString4.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRoofWeight.setText(spannableString4);
            boardPic = slab.getBoardPic();
            if (!TextUtils.isEmpty(boardPic)) {
                GlideUtils.circlePhoto(RoofBasicActivity.this, ivTestPhoto, slab.getBoardPic());
            }
            // The 9-character span covers the label for the wall distance under the precast slab,
            // which is shown in metres whatever the board type.
            SpannableString spannableString5 = new SpannableString("预制板下横墙距离：" + slab.getBoardDistance() + "米");
            spannableString5.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvShingleDistance.setText(spannableString5);
            boardDistancePic1 = slab.getBoardDistancePic();
            if (!TextUtils.isEmpty(boardDistancePic1)) {
                GlideUtils.circlePhoto(RoofBasicActivity.this, ivTestDistancePhoto, slab.getBoardDistancePic());
            }
        }

        // This runs after the face block, so a survey type of 2 hides the roof size line even
        // though its text was already set.
        if (surveyType == 2) {
            tvRoofSize.setVisibility(View.GONE);
        } else {
            tvRoofSize.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These field initializers run when the activity is constructed, so the lists exist before
     * initView uses them.
     */
    private List<String> pics = new ArrayList<>();
    private List<String> eastPics = new ArrayList<>();
    private List<String> westPics = new ArrayList<>();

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
        return R.layout.activity_roof_basic;
    }


    /**
     * Each image id maps to the URL that initView cached for it. A tap before initView, or on an
     * image whose URL was empty, opens nothing, and unlisted ids are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.iv_roof_length_photo:
                jumpBigpic(lengthPic);
                break;
            case R.id.iv_roof_width_photo:
                jumpBigpic(widthPic);
                break;
            case R.id.iv_roof_actual_photo:
                jumpBigpic(boardDistancePic);
                break;
            case R.id.iv_test_photo:
                jumpBigpic(boardPic);
                break;
            case R.id.iv_test_distance_photo:
                jumpBigpic(boardDistancePic1);
                break;
            case R.id.iv_roof_length_photo2:
                jumpBigpic(lengthPic1);
                break;
            case R.id.iv_roof_width_photo2:
                jumpBigpic(widthPic1);
                break;

        }
    }

    /**
     * Each field is written only in initView and read only in onViewClicked; they stay null when
     * their source bean was missing.
     */
    private String lengthPic;
    private String widthPic;
    private String lengthPic1;
    private String widthPic1;
    private String boardPic;
    private String boardDistancePic;
    private String boardDistancePic1;

    /**
     * Null and empty URLs are both skipped by TextUtils.isEmpty, so the preview screen never opens
     * without an image.
     */
    private void jumpBigpic(String pic) {
        if (!TextUtils.isEmpty(pic)) {
            JumperUtils.JumpToPicPreview(RoofBasicActivity.this, pic);
        }
    }


}
