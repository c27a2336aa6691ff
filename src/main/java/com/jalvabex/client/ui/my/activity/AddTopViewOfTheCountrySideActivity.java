/*
 * Drives a form for one village's top-view picture and figures. initView reads the two intent
 * extras, derives editable from status, and then fills the title, the picture and the text fields.
 * showText and showPic both read editable, so it must be set before they run. Picking a picture
 * goes through the gallery to onActivityResult, which uploads the file at once and keeps the
 * returned address in picUrl. commit copies picUrl and the trimmed fields into the received
 * villageInfo, sends it, and on success posts a refresh event and closes.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.bean.VillageInfo;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhotoUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * 上传乡村俯视图：一个村的俯视图和乡村信息。
 * "villageInfo" is the village row (with the region codes chosen on the list) and "status" the
 * list tab it came from: 1 未上传 and 4 审核驳回 can be filled in and submitted, 2 审核中 and
 * 3 审核通过 are shown read-only.
 */
public class AddTopViewOfTheCountrySideActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Links the gallery launch in onclick to the result check in onActivityResult, so both places
     * must use this same value.
     */
    private static final int REQUEST_CODE_PIC = 188;

    private ImageView ivPic;
    private EditText etHouseNum;
    private EditText etPowerRatio;
    private EditText etFlatRatio;
    private EditText etSlopRatio;
    private EditText etMixRatio;
    private EditText etTransNum;
    private EditText etTransVolume;
    private EditText etTransMargin;
    private EditText etRemark;

    private VillageInfo villageInfo;
    private int status;
    /**
     * Set once in initView from status and read by showText, showPic and onclick; for example
     * status 4 gives true and status 3 gives false.
     */
    private boolean editable;
    /**
     * Server address of the top-view picture: the one already uploaded, or the one just picked.
     */
    private String picUrl;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_top_view_of_the_country_side;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvVillageName = findViewById(R.id.tv_village_name);
        TextView tvCommit = findViewById(R.id.tv_commit);
        ivPic = findViewById(R.id.iv_pic);
        etHouseNum = findViewById(R.id.et_house_num);
        etPowerRatio = findViewById(R.id.et_power_ratio);
        etFlatRatio = findViewById(R.id.et_flat_ratio);
        etSlopRatio = findViewById(R.id.et_slop_ratio);
        etMixRatio = findViewById(R.id.et_mix_ratio);
        etTransNum = findViewById(R.id.et_trans_num);
        etTransVolume = findViewById(R.id.et_trans_volume);
        etTransMargin = findViewById(R.id.et_trans_margin);
        etRemark = findViewById(R.id.et_remark);
        ivBack.setOnClickListener(this::onclick);
        ivPic.setOnClickListener(this::onclick);
        tvCommit.setOnClickListener(this::onclick);

        // When the extra is missing, an empty VillageInfo stands in, so the later field reads and
        // commit do not hit a null row.
        villageInfo = (VillageInfo) getIntent().getSerializableExtra("villageInfo");
        if (villageInfo == null) {
            villageInfo = new VillageInfo();
        }
        // A missing extra defaults to 1, so the screen opens as an editable first upload.
        status = getIntent().getIntExtra("status", 1);
        editable = status == 1 || status == 4;
        // Status 1 gives the upload title and 4 the edit title; every other value, including 2 and
        // 3, gets the plain title.
        tvTitle.setText(status == 1 ? "上传乡村俯视图" : (status == 4 ? "修改乡村俯视图" : "乡村俯视图"));
        tvCommit.setVisibility(editable ? View.VISIBLE : View.GONE);

        tvVillageName.setText(TextUtils.isEmpty(villageInfo.name) ? "" : villageInfo.name);
        // Starts from the stored picture, so a rejected row that already has one passes the
        // picture check in onclick without a new pick.
        picUrl = villageInfo.pic;
        showPic();
        showText(etHouseNum, villageInfo.houseNum);
        showText(etPowerRatio, villageInfo.powerRatio);
        showText(etFlatRatio, villageInfo.flatRatio);
        showText(etSlopRatio, villageInfo.slopRatio);
        showText(etMixRatio, villageInfo.mixRatio);
        showText(etTransNum, villageInfo.transNum);
        showText(etTransVolume, villageInfo.transVolume);
        showText(etTransMargin, villageInfo.transMargin);
        showText(etRemark, villageInfo.remark);
    }

    /**
     * Fills one field, which can be edited only on the tabs that allow submitting.
     */
    private void showText(EditText editText, String text) {
        // A null or empty value shows as a blank field instead of failing in setText.
        editText.setText(TextUtils.isEmpty(text) ? "" : text);
        editText.setEnabled(editable);
    }

    private void showPic() {
        if (!TextUtils.isEmpty(picUrl)) {
            GlideUtils.loadImg(this, ivPic, picUrl);
        } else {
            // With no picture, an editable form shows the add-picture icon as a prompt, and a
            // read-only one shows the default image.
            ivPic.setImageResource(editable ? R.mipmap.ic_default_add_pic : R.drawable.ic_default);
        }
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // Editable forms pick a (new) picture; read-only ones open it full screen.
                if (editable) {
                    // The choice comes back in onActivityResult under REQUEST_CODE_PIC.
                    PhotoUtils.openGallery(this, 1, REQUEST_CODE_PIC);
                } else if (!TextUtils.isEmpty(picUrl)) {
                    JumperUtils.JumpToPicPreview(this, picUrl);
                }
                break;
            case R.id.tv_commit:
                // When isFastClick reports a repeated tap, the tap is dropped, so a double tap
                // does not start commit twice.
                if (ToastUtils.isFastClick()) {
                    return;
                }
                // The picture is the one required input; the text fields may be sent empty.
                if (TextUtils.isEmpty(picUrl)) {
                    ToastUtils.showToast("请上传乡村俯视图");
                    return;
                }
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request code, is ignored and leaves picUrl
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PIC) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used.
            if (medias != null && medias.size() > 0) {
                // The compressed copy is sent when there is one.
                String path = TextUtils.isEmpty(medias.get(0).getCompressPath())
                        ? medias.get(0).getPath() : medias.get(0).getCompressPath();
                if (!TextUtils.isEmpty(path)) {
                    // The upload runs as soon as the picture is picked; commit later sends only
                    // the address kept in picUrl.
                    uploadPic(new File(path));
                }
            }
        }
    }

    private void uploadPic(File file) {
        StringHttp.getInstance().updataFile(file, 1, "用户类")
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> bean) {
                        // picUrl changes only when the reply succeeds and carries a non-empty uri,
                        // so a failed upload keeps the previous picture.
                        if (JsonUtils.getResult(bean) && bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                            picUrl = bean.getData().uri;
                            // The reply can arrive after the screen has closed, and then the image
                            // view must not be touched.
                            if (isAlive()) {
                                showPic();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the row as received (its region codes, code and guid) with the form's values. On
     * success the list's visible tab reloads and this screen closes.
     */
    private void commit() {
        // Writes into the same object that was received, so its region codes, code and guid go
        // back to the server unchanged.
        villageInfo.pic = picUrl;
        // Each field is trimmed, so input made only of spaces is sent as an empty string.
        villageInfo.houseNum = etHouseNum.getText().toString().trim();
        villageInfo.powerRatio = etPowerRatio.getText().toString().trim();
        villageInfo.flatRatio = etFlatRatio.getText().toString().trim();
        villageInfo.slopRatio = etSlopRatio.getText().toString().trim();
        villageInfo.mixRatio = etMixRatio.getText().toString().trim();
        villageInfo.transNum = etTransNum.getText().toString().trim();
        villageInfo.transVolume = etTransVolume.getText().toString().trim();
        villageInfo.transMargin = etTransMargin.getText().toString().trim();
        villageInfo.remark = etRemark.getText().toString().trim();
        StringHttp.getInstance().addVillagePic(villageInfo)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            // The list listens for the "refreshVillageInfo" key.
                            EventBusTag tag = new EventBusTag();
                            tag.KEY = "refreshVillageInfo";
                            // The tab this screen was opened from is the visible one, and it
                            // reloads with this status.
                            tag.villageStatus = status;
                            EventBus.getDefault().post(tag);
                            // The screen closes only after a successful reply; after a failure it
                            // stays open with the input kept, so the user can submit again.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
