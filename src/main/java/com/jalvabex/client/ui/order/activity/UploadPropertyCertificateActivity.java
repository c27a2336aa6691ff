/*
 * Collects property-proof photos, a handheld clear-paper photo, an address correction and a proof
 * video for one order, and submits them through the presenter. initView reads the mode from the
 * "from" extra and shows only that mode's sections; onclick validates the same mode-specific
 * fields before calling the matching presenter upload. Photos go from the gallery result in
 * onActivityResult to presenter.uploadFile and return through uploadPicSuccess, which stores the
 * URL. Videos go from selection to toCompress on a worker thread, then showFirstPicAndUpdate and
 * toUploadFile, which stores the server URL in mVideoUrl.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.jzvd.Jzvd;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.order.adapter.UploadPropertyCertificateAdapter;
import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.ui.order.presenter.UploadPropertyCertificatePresenter;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.PhotoUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.utils.VideoFrameTool;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.CustomdefinLoadingDialog;
import com.jalvabex.client.view.dialog.SelectVideoTypeDialog;
import com.jalvabex.client.view.dialog.TownAndVillageDialog;
import com.jalvabex.client.view.dialog.UserDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 :上传房产证明
 */

public class UploadPropertyCertificateActivity extends BaseActivity<UploadPropertyCertificatePresenter, UploadPropertyCertificatePresenter.UploadPropertyCertificateUI> implements UploadPropertyCertificatePresenter.UploadPropertyCertificateUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_upload)
    TextView tvUpload;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    @BindView(R.id.tv_address_title)
    TextView tv_address_title;

    @BindView(R.id.tv_pro_city)
    TextView tv_pro_city;

    @BindView(R.id.tv_town_and_village_info)
    TextView tv_town_and_village_info;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.tv_title_upload)
    TextView tv_title_upload;

    @BindView(R.id.tv_title_update_clear_paper)
    TextView tv_title_update_clear_paper;

    @BindView(R.id.tv_hint_clear_paper)
    TextView tv_hint_clear_paper;

    @BindView(R.id.fl_clear_paper)
    FrameLayout fl_clear_paper;

    @BindView(R.id.iv_clear_paper)
    ImageView iv_clear_paper;

    @BindView(R.id.iv_delete_clear_paper)
    ImageView iv_delete_clear_paper;

    @BindView(R.id.ll_clear_paper)
    LinearLayout ll_clear_paper;

    @BindView(R.id.tv_clear_paper_title)
    TextView tv_clear_paper_title;


    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.rb_main)
    RadioButton rb_main;

    @BindView(R.id.rb_sub)
    RadioButton rb_sub;


    @BindView(R.id.ll_rectify_info)
    LinearLayout ll_rectify_info;

    @BindView(R.id.iv_video)
    ImageView iv_video;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.iv_delete_video)
    ImageView iv_delete_video;

    @BindView(R.id.tv_re_upload)
    TextView tv_re_upload;

    /**
     * Request codes passed to the gallery and reused as the upload type, so uploadPicSuccess can
     * tell a property photo (1000) from a clear-paper photo (1001); both must also differ from the
     * video request code 100.
     */
    private final int PHOTO_PROPERTY_CERTIFICATE = 1000;//房屋产权证明
    private final int PHOTO_CLEAR_PAPER = 1001;//明白纸

    private UserDialog mUserDialog;

    private String orderId;
    /**
     * URLs returned by successful photo uploads, in upload order; initView may replace it with an
     * intent list that can be null, so readers check for null.
     */
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Uploaded clear-paper URL; empty or null means none, and a tap on the image then opens the
     * gallery instead of the preview.
     */
    private String mClearPaper;
    private UploadPropertyCertificateAdapter mAdapter;
    private TownAndVillageDialog mDialog;
    private String from;
    /**
     * The initializer 1 is overwritten in initView by the intent extra, which defaults to 0; with
     * 0 neither radio button is checked until the user picks one. rb_main gives 1 and any other
     * checked id gives 2.
     */
    private int knowProfitType = 1;
    /**
     * Compared with 1 in uploadKnowProfit mode: above 1 with an existing photo, delete and submit
     * are hidden.
     */
    private int changeModelFp;
    private boolean isAndroidQ;


    /**
     * Single click dispatcher for every listener the binder installs, switching on the view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                back();
                break;
            case R.id.tv_upload:
                // Rectify mode checks only the sections flagged for correction; each failed check
                // shows a toast and returns before any request. Example: rectifyAddress true, town
                // and village chosen, house number empty stops at the second toast.
                if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "signRectify")) {
                    String stringDetailAddress = et_address.getText().toString();
                    if (rectifyAddress) {
                        if (TextUtils.isEmpty(mTownCode) || TextUtils.isEmpty(mVillageCode)) {
                            ToastUtils.showToast("请先选择村镇信息");
                            return;
                        }
                        if (TextUtils.isEmpty(stringDetailAddress)) {
                            ToastUtils.showToast("请先填写建站详细地址门牌号");
                            return;
                        }
                    }
                    if (rectifyHousesProve) {
                        if (mList == null || mList.size() == 0) {
                            ToastUtils.showToast("请修改房屋产权证明");
                            return;
                        }
                    }
                    // The photographed-person choice is required only when the clear paper is
                    // under correction and isNeedAux is 1, the case in which initView shows the
                    // radio group.
                    if (rectifyClearPaper && isNeedAux == 1) {
                        if (!rb_main.isChecked() && !rb_sub.isChecked()) {
                            ToastUtils.showToast("请先选择明白纸照片被拍摄者");
                            return;
                        }
                    }
                    if (rectifyClearPaper) {
                        if (TextUtils.isEmpty(mClearPaper)) {
                            ToastUtils.showToast("请修改明白纸");
                            return;
                        }
                    }
                    if (rectifyInfo) {
                        if (TextUtils.isEmpty(mVideoUrl)) {
                            ToastUtils.showToast("请上传视频");
                            return;
                        }
                    }
                    // Holds at most one URL and is sent empty when the video is not under
                    // correction.
                    List<String> proofVideos = new ArrayList<>();
                    if (rectifyInfo) {
                        if (!TextUtils.isEmpty(mVideoUrl)) {
                            proofVideos.add(mVideoUrl);
                        }
                    }
                    // The clear-paper type is sent as 0 when the clear paper is not under
                    // correction, so a leftover radio choice is not submitted.
                    getPresenter().uploadSignRectify(orderId, mList, mClearPaper, rectifyClearPaper ? knowProfitType : 0, mTownCode, mVillageCode, stringDetailAddress, proofVideos);
                } else if (!TextUtils.isEmpty(from) && (TextUtils.equals(from, "uploadKnowProfit") || TextUtils.equals(from, "SignUploadKnowProfit"))) {
                    if (isNeedAux == 1) {
                        if (!rb_main.isChecked() && !rb_sub.isChecked()) {
                            ToastUtils.showToast("请先选择明白纸照片被拍摄者");
                            return;
                        }
                    }
                    if (TextUtils.isEmpty(mClearPaper)) {
                        ToastUtils.showToast("请先上传明白纸");
                        return;
                    }
                    getPresenter().uploadKnowProfit(orderId, mClearPaper, knowProfitType);
                } else {
                    // Default mode sends only the photo list; tvUpload is clickable only while
                    // that list is non-empty, as set by updateUI.
                    getPresenter().upload(orderId, mList);
                }
                break;
            case R.id.tv_town_and_village_info:
                // mDialog exists only in rectify mode with an address correction and non-null
                // addressInfo; elsewhere the tap does nothing.
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.iv_clear_paper:
                // With no photo yet, a single-image gallery pick starts; otherwise the uploaded
                // URL is previewed.
                if (TextUtils.isEmpty(mClearPaper)) {
                    PhotoUtils.openGallery(this, 1, PHOTO_CLEAR_PAPER);
                } else {
                    JumperUtils.JumpToPicPreview(this, mClearPaper);
                }
                break;
            case R.id.iv_delete_clear_paper:
                // The empty string makes the next tap on the image reopen the gallery and makes
                // submit validation fail until a new photo is uploaded.
                mClearPaper = "";
                iv_delete_clear_paper.setVisibility(View.GONE);
                iv_clear_paper.setImageResource(R.mipmap.ic_default_add_pic);

                break;

            case R.id.iv_video:
                // A local file counts only if it has non-zero length; either that or an uploaded
                // URL leads to playback, and the bundle carries whichever of the two is present.
                if ((!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) || !TextUtils.isEmpty(mVideoUrl)) {
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(mVideoPath) && new File(mVideoPath).length() > 0) {
                        bundle.putString("mVideoPath", mVideoPath);
                    }
                    if (!TextUtils.isEmpty(mVideoUrl)) {
                        bundle.putString("mVideoUrl", mVideoUrl);
                    }

                    JumperUtils.JumpTo(UploadPropertyCertificateActivity.this, VideoPlayActivity.class, bundle);
                } else {
                    showDialogOfSelectVideo();
                }

                break;

            // Returns the video section to its add state; with mVideoUrl empty, rectify submission
            // fails until a new upload finishes.
            case R.id.iv_delete_video:
                iv_delete_video.setVisibility(View.GONE);
                iv_play.setVisibility(View.GONE);
                iv_video.setVisibility(View.VISIBLE);
                iv_video.setImageResource(R.mipmap.add_pic);
                tv_re_upload.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                break;

            // Retries the upload of the already produced output without compressing again; the
            // upload error handler shows this button again.
            case R.id.tv_re_upload:
                tv_re_upload.setVisibility(View.GONE);
                toUploadFile();
                break;

            default:
                break;
        }
    }

    @Override
    protected UploadPropertyCertificatePresenter createPresenter() {
        return new UploadPropertyCertificatePresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_property_certificate;
    }

    @Override
    protected UploadPropertyCertificatePresenter.UploadPropertyCertificateUI getUI() {
        return this;
    }

    /**
     * A value of 1 shows the photographed-person radio group and makes a choice mandatory; any
     * other value hides it.
     */
    private int isNeedAux;

    /**
     * All extras are read first because the mode branches below depend on them, and the rectify
     * branch re-reads some under other keys.
     */
    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        // Null when the extra is absent; takePhoto, updateUI and uploadPicSuccess check for that.
        mList = getIntent().getStringArrayListExtra("housesProve");
        mClearPaper = getIntent().getStringExtra("mClearPaper");
        from = getIntent().getStringExtra("from");
        this.knowProfitType = getIntent().getIntExtra("knowProfitType", 0);
        isNeedAux = getIntent().getIntExtra("isNeedAux", 0);
        changeModelFp = getIntent().getIntExtra("changeModelFp", 0);
        mAdapter = new UploadPropertyCertificateAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        rvPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 12, false));
        rvPhoto.setLayoutManager(gridLayoutManager);
        mAdapter.setTakePhotoListener(new UploadPropertyCertificateAdapter.TakePhotoListener() {

            @Override
            public void takePhoto() {
                // Limits the pick to the free slots out of three; e.g. with one photo uploaded, at
                // most 2 more can be chosen.
                int mListSize = mList == null ? 0 : mList.size();
                PhotoUtils.openGallery(UploadPropertyCertificateActivity.this, 3 - mListSize, PHOTO_PROPERTY_CERTIFICATE);
            }

            @Override
            public void remove() {
                // Recomputes whether submit is enabled from mList after the adapter reports a
                // removal.
                updateUI();
            }
        });
        mAdapter.setSelectMax(3);
        rvPhoto.setAdapter(mAdapter);


        // Registered before the initial setChecked below, so the preselection also passes through
        // this listener.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_main) {
                    knowProfitType = 1;
                } else {
                    knowProfitType = 2;
                }


            }
        });

        // Restores the selection from the intent value; 0 or any other value leaves both buttons
        // unchecked.
        if (knowProfitType == 1) {
            rb_main.setChecked(true);
        } else if (knowProfitType == 2) {
            rb_sub.setChecked(true);
        }


        // In rectify mode submit is enabled up front; the required-field checks run in onclick.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "signRectify")) {
            tvTitle.setText("上传整改信息");
            tvUpload.setSelected(true);
            tvUpload.setClickable(true);
            InputFilter[] filters = {new TextContentFilter(100, "详细地址输入不能超过100个字符")};
            et_address.setFilters(filters);
            rectifyHousesProve = getIntent().getBooleanExtra("rectifyHousesProve", false);
            // Rectify mode takes the photo list from housesProveList, replacing the housesProve
            // value read earlier.
            mList = getIntent().getStringArrayListExtra("housesProveList");
            rectifyAddress = getIntent().getBooleanExtra("rectifyAddress", false);
            addressInfo = (SignPoint.AddressInfo) getIntent().getSerializableExtra("addressInfo");
            rectifyClearPaper = getIntent().getBooleanExtra("rectifyClearPaper", false);
            mClearPaper = getIntent().getStringExtra("mClearPaper");
            rectifyInfo = getIntent().getBooleanExtra("rectifyInfo", false);
            proofVideos = getIntent().getStringArrayListExtra("proofVideos");

            if (rectifyHousesProve) {

                tv_title_upload.setVisibility(View.VISIBLE);//修改房屋产权
                tv_title_upload.setText("请修改房屋产权证明");
                rvPhoto.setVisibility(View.VISIBLE);
                if (mList != null && mList.size() > 0) {
                    mAdapter.setList(mList);
                }


            }


            if (rectifyAddress) {
                tv_address_title.setVisibility(View.VISIBLE);
                et_address.setVisibility(View.VISIBLE);

                tv_pro_city.setVisibility(View.VISIBLE);
                tv_town_and_village_info.setVisibility(View.VISIBLE);
                // Without addressInfo the picker is never created and both codes stay null, so
                // submitting an address correction then fails validation.
                if (addressInfo != null) {
                    mDialog = new TownAndVillageDialog(this);
                    mDialog.setTitile("选择地址");
                    mDialog.setCode(addressInfo.district);
                    mDialog. setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (mDialog != null) {
                                tv_town_and_village_info.setText((TextUtils.isEmpty(mDialog.getProvince()) ? "" : mDialog.getProvince()) + (TextUtils.isEmpty(mDialog.getCity()) ? "" : mDialog.getCity()));
                                mTownCode = TextUtils.isEmpty(mDialog.getProvinceNum()) ? "" : mDialog.getProvinceNum();
                                mVillageCode = !TextUtils.isEmpty(mDialog.getCityNum()) ? mDialog.getCityNum() : "";
                            }
                        }
                    });

                    tv_pro_city.setText((TextUtils.isEmpty(addressInfo.provinceName) ? "" : addressInfo.provinceName) + (TextUtils.isEmpty(addressInfo.cityName) ? "" : addressInfo.cityName) + (TextUtils.isEmpty(addressInfo.districtName) ? "" : addressInfo.districtName));

                    // Prefilled from the existing address so an unchanged address still passes
                    // validation.
                    mVillageCode = addressInfo.village;
                    mTownCode = addressInfo.town;
                    tv_town_and_village_info.setText((TextUtils.isEmpty(addressInfo.townName) ? "" : addressInfo.townName) + (TextUtils.isEmpty(addressInfo.villageName) ? "" : addressInfo.villageName));

                    et_address.setText(!TextUtils.isEmpty(addressInfo.houseNumber) ? addressInfo.houseNumber : "");
                }

            }
            if (rectifyClearPaper) {
                if (isNeedAux == 1) {
                    tv_clear_paper_title.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.VISIBLE);
                    tv_hint_clear_paper.setText("明白纸照片需承租人（或担保人）本人手持明白纸拍照，同时展现出明白纸内容和承租人(或担保人）");
                } else {
                    tv_clear_paper_title.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                    tv_hint_clear_paper.setText("明白纸照片需承租人本人手持明白纸拍照，同时展现出明白纸内容和承租人");
                }
                ll_clear_paper.setVisibility(View.VISIBLE);
                tv_title_update_clear_paper.setText("请修改明白纸");
                tv_title_update_clear_paper.setVisibility(View.VISIBLE);
                tv_hint_clear_paper.setVisibility(View.VISIBLE);
                fl_clear_paper.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(mClearPaper)) {


                    GlideUtils.circlePhoto(this, iv_clear_paper, mClearPaper, 4);
                    iv_delete_clear_paper.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_clear_paper.setVisibility(View.GONE);
                }
            }

            if (rectifyInfo) {
                ll_rectify_info.setVisibility(View.VISIBLE);
                // Only the first proof video is used.
                if (proofVideos != null && proofVideos.size() > 0) {

                    mVideoUrl = proofVideos.get(0);
                }

                if (!TextUtils.isEmpty(mVideoUrl)) {
                    iv_video.setVisibility(View.VISIBLE);
                    iv_delete_video.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.VISIBLE);
                    VideoFrameTool.getInstance().loadFirstWithGlide(this, mVideoUrl, iv_video, 1L);
                }
                // The video dialogs are created only here; showDialogOfSelectVideo, toCompress and
                // toUploadFile each return early when their dialog is null, so video handling
                // works only in rectify mode with rectifyInfo set.
                mSelectVideoTypeDialog = new SelectVideoTypeDialog(this);
                mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
                mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");

            }


        } else if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "uploadKnowProfit")) {
            if (isNeedAux == 1) {
                tv_clear_paper_title.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                tv_hint_clear_paper.setText("明白纸照片需承租人（或担保人）本人手持明白纸拍照，同时展现出明白纸内容和承租人(或担保人）");
            } else {
                tv_clear_paper_title.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                tv_hint_clear_paper.setText("明白纸照片需承租人本人手持明白纸拍照，同时展现出明白纸内容和承租人");
            }
            ll_clear_paper.setVisibility(View.VISIBLE);
            tvTitle.setText("明白纸照片");
            tvUpload.setVisibility(View.VISIBLE);
            tvUpload.setSelected(true);
            tvUpload.setClickable(true);
            tv_title_update_clear_paper.setVisibility(View.VISIBLE);
            tv_hint_clear_paper.setVisibility(View.VISIBLE);
            fl_clear_paper.setVisibility(View.VISIBLE);

            tv_title_update_clear_paper.setText("手持明白纸照片");
            if (!TextUtils.isEmpty(mClearPaper)) {
                GlideUtils.circlePhoto(this, iv_clear_paper, mClearPaper, 4);
                // With a photo present and changeModelFp above 1 the page becomes view-only: no
                // delete and no submit.
                if (changeModelFp > 1) {
                    iv_delete_clear_paper.setVisibility(View.GONE);
                    tvUpload.setVisibility(View.GONE);
                } else {
                    iv_delete_clear_paper.setVisibility(View.VISIBLE);
                }

            } else {
                iv_delete_clear_paper.setVisibility(View.GONE);
            }

        } else if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "SignUploadKnowProfit")) {
            if (isNeedAux == 1) {
                tv_clear_paper_title.setVisibility(View.VISIBLE);
                radioGroup.setVisibility(View.VISIBLE);
                tv_hint_clear_paper.setText("明白纸照片需承租人（或担保人）本人手持明白纸拍照，同时展现出明白纸内容和承租人(或担保人）");
            } else {
                tv_clear_paper_title.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                tv_hint_clear_paper.setText("明白纸照片需承租人本人手持明白纸拍照，同时展现出明白纸内容和承租人");
            }
            ll_clear_paper.setVisibility(View.VISIBLE);
            tvTitle.setText("明白纸照片");

            tv_title_update_clear_paper.setVisibility(View.VISIBLE);
            tv_hint_clear_paper.setVisibility(View.VISIBLE);
            fl_clear_paper.setVisibility(View.VISIBLE);

            tv_title_update_clear_paper.setText("手持明白纸照片");
            // Here an existing photo can never be deleted, and its presence also hides submit.
            iv_delete_clear_paper.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mClearPaper)) {
                GlideUtils.circlePhoto(this, iv_clear_paper, mClearPaper, 4);
                tvUpload.setVisibility(View.GONE);
            } else {
                tvUpload.setVisibility(View.VISIBLE);
                tvUpload.setSelected(true);
                tvUpload.setClickable(true);
            }

        } else {
            tvTitle.setText("房产证明");
            tvUpload.setSelected(false);
            tvUpload.setClickable(false);
            tv_title_upload.setText("房产证明照片");
            tv_title_upload.setVisibility(View.VISIBLE);
            rvPhoto.setVisibility(View.VISIBLE);
            if (mList != null && mList.size() > 0) {
                mAdapter.setList(mList);
            }
            // Disables submit when the initial list is empty.
            updateUI();
        }
        // Created in every mode so back() can always show its confirmation.
        mUserDialog = new UserDialog(this, 0);
    }

    @Override
    public void uploadPropertyCertificateSuccess(BaseBean bean) {
        // A failed result leaves the screen open without the success toast.
        if (!JsonUtils.getResult(bean)) {
            return;
        }
        ToastUtils.showToast("上传成功");
        finish();
    }

    /**
     * 上传照片成功
     *
     * @param bean
     */
    @Override
    public void uploadPicSuccess(int type, BaseBean<UploadResultBean> bean) {
        if (!JsonUtils.getResult(bean)) {
            return;
        }
        if (TextUtils.isEmpty(bean.getData().uri)) {
            return;
        }

        String photoUrl = bean.getData().uri;
        if (type == PHOTO_PROPERTY_CERTIFICATE) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // Appends instead of replacing, so two picked images give two callbacks and two
            // entries, each refreshing the adapter.
            mList.add(photoUrl);
            mAdapter.setList(mList);
            updateUI();
        }
        if (type == PHOTO_CLEAR_PAPER) {
            mClearPaper = photoUrl;
            GlideUtils.circlePhoto(this, iv_clear_paper, mClearPaper, 4);
            iv_delete_clear_paper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The submit button's enabled state follows whether any property photo exists.
     */
    private void updateUI() {
        if (mList == null || mList.size() == 0) {
            tvUpload.setSelected(false);
            tvUpload.setClickable(false);
        } else {
            tvUpload.setSelected(true);
            tvUpload.setClickable(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, are ignored.
        if (resultCode == RESULT_OK) {
            // This local list shadows the field mList, so gallery results never touch the uploaded
            // URL list; that list grows only in uploadPicSuccess.
            List<LocalMedia> mList = null;
            switch (requestCode) {
                case PHOTO_PROPERTY_CERTIFICATE:
                case PHOTO_CLEAR_PAPER:
                    mList = PictureSelector.obtainMultipleResult(data);
                    if (mList == null || mList.size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < mList.size(); i++) {
                        String compressPath = mList.get(i).getCompressPath();
                        // Each image is uploaded on its own from its compressed path; new File
                        // throws on a null path, so the gallery must return compressed items.
                        getPresenter().uploadFile(requestCode, new File(compressPath), orderId);
                    }
                    break;
                // If several videos come back only the last path is kept; on Android Q and later
                // the copied path is used.
                case 100:

                    mList = PictureSelector.obtainMultipleResult(data);
                    if (mList != null && mList.size() > 0) {
                        for (int i = 0; i < mList.size(); i++) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                mVideoPath = mList.get(i).getAndroidQToPath();
                            } else {
                                mVideoPath = mList.get(i).getPath();
                            }
                        }
                        toCompress();
                    }

                    break;
                // Any other successful result falls back to the stored mVideoPath: it is scanned,
                // given a MIME type and on Android Q converted to a usable path before
                // compression.
                default:
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        File file = new File(mVideoPath);
                        // Requests a media scan so the system media index picks up the file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
                        String pictureType = "";
                        if (isAndroidQ) {
                            String path = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
                            file = new File(path);
                            long size = file.length();
                            pictureType = PictureMimeType.fileToType(file);
                        } else {
                            pictureType = PictureMimeType.fileToType(file);
                            long size = new File(mVideoPath).length();
                        }
                        LocalMedia media = new LocalMedia();
                        media.setPath(mVideoPath);
                        // Only a file whose type starts with "video" gets a MIME type set before
                        // the Android Q conversion.
                        if (pictureType.startsWith("video")) {
                            media.setMimeType(isAndroidQ ? PictureMimeType.getMimeType(this, Uri.parse(mVideoPath)) : PictureMimeType.getVideoMimeType(mVideoPath));

                        }
                        if (isAndroidQ) {
                            mVideoPath = AndroidQTransformUtils.parseVideoPathToAndroidQ(getApplicationContext(), media.getPath(), "", media.getMimeType());
                        }
                        toCompress();
                    } else {
                        ToastUtils.showShort("视频地址无效，请重试");
                    }
                    break;
            }
        }
    }

    /**
     * Asks for confirmation only when property photos exist; a clear-paper photo or video alone
     * leaves without a prompt.
     */
    private void back() {
        boolean isChange = mList != null && mList.size() > 0;
        if (isChange) {
            if (mUserDialog != null) {
                // The first button only closes the dialog; the second closes it and finishes the
                // activity.
                mUserDialog.showDialogOfTwoButton("还有信息未提交，确定要返回吗？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserDialog != null) {
                            if (mUserDialog.isShowing()) {
                                mUserDialog.dismiss();
                            }
                        }
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mUserDialog != null) {
                            if (mUserDialog.isShowing()) {
                                mUserDialog.dismiss();
                            }
                        }
                        finish();
                    }
                });
            }

        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on key-down so back() decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private CustomdefinLoadingDialog mLoadingDialog;
    private CustomdefinLoadingDialog mUploadDialog;

    /**
     * Returns outside rectify-video mode, where the dialog is null; otherwise the dialog is added
     * as a lifecycle observer and shown.
     */
    private void showDialogOfSelectVideo() {
        if (mSelectVideoTypeDialog == null) {
            return;
        }
        getLifecycle().addObserver(mSelectVideoTypeDialog);
        mSelectVideoTypeDialog.show();
        mSelectVideoTypeDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String type) {

                // The string chosen in the dialog is kept as the video path, which
                // onActivityResult's fallback branch reads later.
                mVideoPath = type;
                mSelectVideoTypeDialog.dismiss();
            }
        });
    }


    /**
     * A missing or empty file is rejected before any progress dialog appears.
     */
    private void toCompress() {
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) {
            return;
        }
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // The timer starts before the worker thread and is cancelled once compression ends or
        // fails.
        timer.start();

        // Metadata reading and transcoding run off the main thread; every UI change goes back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {

                    mmr.setDataSource(mVideoPath);


                    long length = new File(mVideoPath).length();
                    // Files of at least 20,971,520 bytes are transcoded; smaller ones are uploaded
                    // unchanged.
                    if (length >= fileLength()) {
                        // Integer division: a 50 MB file gives 52,428,800 / 20,971,520 = 2, so the
                        // original bitrate is divided by 4 below; a 30 MB file gives 1 and a
                        // division by 2. Width and height stay as in the source.
                        long mul = length / fileLength();
                        LogUtils.e("11111", "length--" + length + "--mul--" + mul);

                        final int originWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        final int originHeight = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        final int bit = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        final long mul2 = mul;
                        LogUtils.e("11111", "originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + bit);


                        String dir = Environment.getExternalStorageDirectory() + "/SolarDemo";
                        File file = new File(dir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The output always has the same file name, so each compression overwrites
                        // the last output.
                        mOutVideoPath = dir + "/111.mp4";
                        VideoProcessor.processor(UploadPropertyCertificateActivity.this)
                                .input(mVideoPath)
                                .output(mOutVideoPath)
                                .outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(bit / ((int) mul2 * 2))
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {
                                        LogUtils.e("111111", progress + "");
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The cast truncates, so only a progress of 1 or
                                                // more cancels the timer; e.g. 0.99 becomes 0 and
                                                // only updates the dialog.
                                                if ((int) progress == 1) {
                                                    timer.cancel();
                                                } else {
                                                    if (mLoadingDialog != null) {
                                                        mLoadingDialog.setProgress(progress);
                                                    }
                                                }

                                            }
                                        });

                                    }
                                }).process();
                        // Runs after process() returns; the upload is started from
                        // showFirstPicAndUpdate.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timer.cancel();
                                showFirstPicAndUpdate();
                            }
                        });

                    } else {
                        // No transcoding: the source file itself becomes the upload file.
                        mOutVideoPath = mVideoPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timer.cancel();
                                showFirstPicAndUpdate();
                            }
                        });

                    }
                } catch (Exception e) {
                    // Failures here, such as missing metadata, stop the timer, close the dialog
                    // and clear the output path, so nothing is uploaded.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timer.cancel();
                            mOutVideoPath = null;
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            ToastUtils.showShort("视频压缩失败，请重试");
                        }
                    });
                } finally {
                    try {
                        // In finally so the retriever is freed after both success and failure.
                        mmr.release();
                    } catch (Exception releaseError) {
                        releaseError.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread; the thumbnail is taken from the source path, not the output, and a
     * thumbnail failure does not stop the upload.
     */
    private void showFirstPicAndUpdate() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        iv_video.setVisibility(View.VISIBLE);
        iv_delete_video.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);
        try {
            Bitmap localVideoBitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (localVideoBitmap != null) {
                iv_video.setImageBitmap(localVideoBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        toUploadFile();
    }


    /**
     * This is a 30 000 ms timer, ticking every 1 s with the ticks ignored. Its finish does not
     * upload; only finished compression starts the upload.
     */
    private CountDownTimer timer = new CountDownTimer(10000 * 3, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Compression is still running; its own completion starts the upload.
        }
    };


    private String mOutVideoPath;


    private void toUploadFile() {
        // An output path that is missing or failed, or that points to an empty file, stops the
        // upload here.
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        // The output is held to the same 20 MB cap; a larger file stops with a toast.
        if (new File(mOutVideoPath).length() > fileLength()) {
            ToastUtils.showShort("视频大小不能超过20M哦");
            return;
        }
        if (mUploadDialog == null) {
            return;
        }
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        StringHttp.getInstance().updataVideoFile(new File(mOutVideoPath),1, orderId).
                subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        // Only a successful response with a non-empty uri sets mVideoUrl; any
                        // other response just closes the dialog and keeps the previous URL.
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                        if (!JsonUtils.getResult(bean)) {
                            return;
                        }
                        if (bean.getData() == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(bean.getData().uri)) {
                            return;
                        }
                        mVideoUrl = bean.getData().uri;

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                        // On failure the re-upload button appears, which calls toUploadFile again
                        // with the same output file.
                        if (tv_re_upload != null) {
                            tv_re_upload.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // The video player gets the back press first; the activity handles it only when the player
        // reports it did not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each still-showing dialog is dismissed and its reference dropped, so later callbacks,
        // such as a compression finishing, find null and skip the dialog.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }

        }
        mDialog = null;

        if (mSelectVideoTypeDialog != null) {
            if (mSelectVideoTypeDialog.isShowing()) {
                mSelectVideoTypeDialog.dismiss();
            }

        }
        mSelectVideoTypeDialog = null;

        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }

        }
        mLoadingDialog = null;
        if (mUploadDialog != null) {
            if (mUploadDialog.isShowing()) {
                mUploadDialog.dismiss();
            }

        }
        mUploadDialog = null;

        // Cancelling the timer stops it from running after destroy.
        timer.cancel();
    }

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes, the threshold for compression and the cap for upload.
     */
    private int fileLength() {
        return 20 * 1024 * 1024;
    }

    private SelectVideoTypeDialog mSelectVideoTypeDialog = null;
    /**
     * Local path of the source video; emptied when the video is deleted.
     */
    private String mVideoPath;

    private ArrayList<String> proofVideos = new ArrayList<>();//整改照片视频
    private boolean rectifyHousesProve;//房屋产权
    private boolean rectifyAddress;//详细地址
    private boolean rectifyClearPaper;//明白纸
    private boolean rectifyInfo;//视频验证
    private SignPoint.AddressInfo addressInfo;//详细地址信息
    /**
     * Server URL of the uploaded video, or the first proof video from the intent; rectify
     * submission with rectifyInfo requires it.
     */
    private String mVideoUrl;
    /**
     * Town and village codes from addressInfo or the picker; both must be non-empty to submit an
     * address correction.
     */
    private String mTownCode;


    private String mVillageCode;

}
