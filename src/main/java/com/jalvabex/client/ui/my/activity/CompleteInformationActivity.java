/*
 * Collects the legal person's and actual controller's details, ID-card photos and agent regions
 * for an agent application, then hands them to WriteInvoiceActivity in a Bundle. initView reads an
 * UploadPhotoidBean from the Intent, fills the form from it and, when opened from the secondary
 * agent detail screen, makes the form read-only. Tapping a photo slot checks the camera permission
 * and opens the image picker; the picked file goes to the presenter for upload, and uploadSuccess
 * stores the returned uri in the bean under the slot number kept in tag. Submitting runs
 * checkInput, which copies the text fields into the bean and stops at the first invalid one, then
 * turns the chosen region ids into AgentIntentionAreas. An EventBus event with key
 * applyAgentSuccess closes the screen.
 */
package com.jalvabex.client.ui.my.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.adapter.SelectAgentRegionAdapter;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.presenter.CompleteInformationPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.StringUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.AddressSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善信息
 */
public class CompleteInformationActivity extends BaseActivity<CompleteInformationPresenter, CompleteInformationPresenter.CompleteInformationUI>
        implements CompleteInformationPresenter.CompleteInformationUI {
    /**
     * Value of the "from" extra that marks entry from the secondary agent detail screen;
     * isSecondaryAgent compares against it.
     */
    private final String TAG_FROM = "secondaryAgentDetail";  //下级代理商详情进入
    @BindView(R.id.tv_title)
    TextView tv_title;  //中间标题
    @BindView(R.id.tv_commit)
    TextView tv_next;  //下一步
    @BindView(R.id.lpName_et)
    EditText lpNameEt;  //法人姓名
    @BindView(R.id.et_actual_name)
    EditText etActualName;  //实控人姓名
    @BindView(R.id.iv_actual_front)
    ImageView ivActualFront;  //实控人身份证正面
    @BindView(R.id.iv_actual_back)
    ImageView ivActualBack;  //实控人身份证反面
    @BindView(R.id.et_actual_phone)
    EditText etActualPhone;  //实控人手机号
    @BindView(R.id.ll_actual_control)
    LinearLayout llActualControl; //实控人信息部分
    @BindView(R.id.et_id_card)
    EditText et_id_card;  //法人身份证号
    @BindView(R.id.lpPhone_et)
    EditText lpPhoneEt;  //法人手机号
    @BindView(R.id.lpIcReverse_iv)
    ImageView lpIcReverseIv;  //法人身份证反面
    @BindView(R.id.lpIcPositive_iv)
    ImageView lpIcPositiveIv; //法人身份证正面
    @BindView(R.id.rb_yes)
    RadioButton rbYes;    //法人和实控人一致
    @BindView(R.id.rb_no)
    RadioButton rbNo;     //不一致
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rv_select_agent_region)
    RecyclerView rv_select_agent_region;
    @BindView(R.id.tv_select_regions)
    TextView tv_select_regions;
    @BindView(R.id.tv_select_regions_hint)
    TextView tv_select_regions_hint;
    /**
     * Photo slot waiting for a result: 1 and 2 are the legal person's front and back, 3 and 4 the
     * actual controller's front and back. It is carried from the click through the permission
     * request and picker to uploadFile, and a new click overwrites it, so only one slot is pending
     * at a time.
     */
    private int tag;
    /**
     * While true, submit copies the legal person's name, phone and photos into the controller
     * fields; the radio group listener keeps it in step with the choice.
     */
    private boolean isActual = true;    //法人和实控人信息是否一致
    private AddressSelectDialog addressSelectDialog;
    /**
     * Application data for the whole flow: read from the Intent, filled by checkInput and
     * uploadSuccess, then passed to the next screen.
     */
    private UploadPhotoidBean bean;
    private SelectAgentRegionAdapter selectAgentRegionAdapter;
    /**
     * Display text per chosen region as "provinceName-cityName-districtName"; the adapter shows
     * this list, and index i must refer to the same area as index i of addressNums.
     */
    private List<String> regions = new ArrayList<>();
    /**
     * Id form "province-city-district" for the same positions as regions; only this list is
     * converted and sent on submit.
     */
    private List<String> addressNums = new ArrayList<>();//数字id
    /**
     * Raw "from" extra; null or empty means normal editable mode.
     */
    private String from;

    /**
     * One handler for every bound clickable view; each photo slot goes through hiPermission with
     * its slot number and a limit of one image.
     */
    @OnClick({R.id.tv_back, R.id.tv_commit, R.id.lpIcReverse_iv, R.id.lpIcPositive_iv,
            R.id.iv_actual_front, R.id.iv_actual_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actual_back:
                //实控人身份证反面
                hiPermission(4, 1);
                break;
            case R.id.iv_actual_front:
                //实控人身份证正面
                hiPermission(3, 1);
                break;
            case R.id.lpIcPositive_iv:
                //法人身份证正面证件
                hiPermission(1, 1);
                break;
            case R.id.lpIcReverse_iv:
                //法人身份证反面
                hiPermission(2, 1);
                break;

            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_commit:
                //下一步
                if (checkInput()) {
                    // Same person: the controller fields are filled from the legal person so the
                    // next screen gets complete data without the hidden controller inputs.
                    if (isActual) {
                        bean.acName = bean.lpName;
                        bean.acPhone = bean.lpPhone;
                        bean.acIcPositivePic = bean.lpIcPositivePic;
                        bean.acIcReversePic = bean.lpIcReversePic;
                    }
                    // Rebuilt from addressNums on every submit, so regions removed in the list are
                    // not sent.
                    List<UploadPhotoidBean.AgentIntentionAreas> mList = new ArrayList<>();
                    if(addressNums!=null && addressNums.size()>0){
                        for(int i=0;i<addressNums.size();i++){
                            String numStr = addressNums.get(i);
                            // Entries equal to "111" are skipped, as are empty entries and entries
                            // without a dash.
                            if(!TextUtils.isEmpty(numStr) && numStr.equals("111")){
                                continue;
                            }
                            if(TextUtils.isEmpty(numStr) || !numStr.contains("-")){
                                continue;
                            }
                            // Split on dashes: "1-2-3" gives province 1, city 2, district 3; "1-2"
                            // leaves district unset; "1-" splits to one part and sets only
                            // province, and any other count adds an area with nothing set.
                            String[] numStrs = numStr.split("-");
                            UploadPhotoidBean.AgentIntentionAreas agent = new UploadPhotoidBean.AgentIntentionAreas();
                            if(numStrs.length==3){
                                agent.province = numStrs[0];
                                agent.city = numStrs[1];
                                agent.district = numStrs[2];
                            }else if(numStrs.length==2){
                                agent.province = numStrs[0];
                                agent.city = numStrs[1];
                            }else if(numStrs.length==1){
                                agent.province = numStrs[0];
                            }
                            mList.add(agent);
                        }
                    }
                    bean.agentIntentionAreas = mList;
                    //添加代理商区域
                    Bundle bundle = new Bundle();
                    // Same "agentInfo" key that initView reads, so a screen of this kind reads the
                    // bean back the same way.
                    bundle.putSerializable("agentInfo", bean);
                    JumperUtils.JumpTo(this, WriteInvoiceActivity.class, bundle);
                }
                break;
        }
    }


    @Override
    protected CompleteInformationPresenter createPresenter() {
        return new CompleteInformationPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // May be null, in which case the whole prefill block below is skipped.
        bean = (UploadPhotoidBean) getIntent().getSerializableExtra("agentInfo");
        from = getIntent().getStringExtra("from");

        // Both names are limited to 30 characters, and TextContentFilter is given the message to
        // show when the limit is exceeded.
        InputFilter[] lpNameFilter = {new TextContentFilter(30, "法人姓名输入不能超过30个字符")};
        lpNameEt.setFilters(lpNameFilter);
        InputFilter[] actualNameFilter = {new TextContentFilter(30, "实控人姓名输入不能超过30个字符")};
        etActualName.setFilters(actualNameFilter);
        //代理商区域
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_select_agent_region.setLayoutManager(linearLayoutManager);
        selectAgentRegionAdapter = new SelectAgentRegionAdapter(this);
        // Selecting a row opens the address dialog for that position; remove deletes the same
        // index from both lists so they stay aligned, then refreshes the adapter.
        selectAgentRegionAdapter.setSelectRegion(new SelectAgentRegionAdapter.SelectAgentRegionListener() {
            @Override
            public void onSelectRegion(int position) {
                selectDialog(position);
            }

            @Override
            public void remove(int position) {
                // The size guards make a position past either list's end a no-op for that list.
                if (regions != null && regions.size() > position) {
                    regions.remove(position);
                }
                if (addressNums != null && addressNums.size() > position) {
                    addressNums.remove(position);
                }
                selectAgentRegionAdapter.setList(regions);
            }
        });
        rv_select_agent_region.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 16, false));
        rv_select_agent_region.setAdapter(selectAgentRegionAdapter);
        selectAgentRegionAdapter.setList(regions);

        // The controller section starts hidden; the listener below shows it and clears isActual
        // only when rb_no is checked.
        llActualControl.setVisibility(View.GONE); //默认不显示
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //法人和实控人信息是否一致
                if (checkedId == R.id.rb_no) {   //不一致
                    llActualControl.setVisibility(View.VISIBLE);
                    isActual = false;
                } else {
                    llActualControl.setVisibility(View.GONE);
                    isActual = true;
                }
            }
        });

        if (bean != null) {
            if (!TextUtils.isEmpty(bean.lpName)) {  //法人姓名
                lpNameEt.setText(bean.lpName);
            }
            if (!TextUtils.isEmpty(bean.lpPhone)) {  //法人手机号
                lpPhoneEt.setText(bean.lpPhone);
            }
            if (!TextUtils.isEmpty(bean.lpIdCard)) {  //法人身份证号
                et_id_card.setText(bean.lpIdCard);
            }
            if (!TextUtils.isEmpty(bean.lpIcPositivePic)) {  //法人身份证正面
                updatePic(1, bean.lpIcPositivePic);
            }
            if (!TextUtils.isEmpty(bean.lpIcReversePic)) {  //法人身份证反面
                updatePic(2, bean.lpIcReversePic);
            }
            // An empty lpName or matching names count as the same person. The listener is
            // registered above, so checking a radio here also sets the section's visibility and
            // isActual.
            if (TextUtils.isEmpty(bean.lpName) || TextUtils.equals(bean.acName, bean.lpName)) {
                rbYes.setChecked(true);
            } else {
                rbNo.setChecked(true);
                if (!TextUtils.isEmpty(bean.acName)) {  //实控人姓名
                    etActualName.setText(bean.acName);
                }
                if (!TextUtils.isEmpty(bean.acPhone)) {  //实控人手机号
                    etActualPhone.setText(bean.acPhone);
                }
                if (!TextUtils.isEmpty(bean.acIcPositivePic)) {  //实控人身份证正面
                    updatePic(3, bean.acIcPositivePic);
                }
                if (!TextUtils.isEmpty(bean.acIcReversePic)) {  //实控人身份证反面
                    updatePic(4, bean.acIcReversePic);
                }
            }
            //代理商区域
            if (bean.agentIntentionAreas != null && bean.agentIntentionAreas.size() > 0) {
                addressNums.clear();
                regions.clear();
                for (UploadPhotoidBean.AgentIntentionAreas region : bean.agentIntentionAreas) {
                    addressNums.add(region.province + "-" + region.city + "-" + region.district);
                    //存显示
                    regions.add(region.provinceName + "-" + region.cityName + "-" + region.districtName);
                }
                selectAgentRegionAdapter.setList(regions);
            }

            //在我的代理界面--下级代理商详情界面进入，隐藏下一步，且都不可修改
            if (isSecondaryAgent()) {
                tv_title.setText("法人信息");
                tv_next.setVisibility(View.GONE);
                lpNameEt.setFocusable(false);
                lpNameEt.setClickable(false);
                lpPhoneEt.setFocusable(false);
                lpPhoneEt.setClickable(false);
                et_id_card.setFocusable(false);
                et_id_card.setClickable(false);
                etActualName.setClickable(false);
                etActualName.setFocusable(false);
                etActualPhone.setClickable(false);
                etActualPhone.setFocusable(false);
                // Photo slots with no uri are hidden, since they cannot be filled in this mode.
                if (TextUtils.isEmpty(bean.lpIcPositivePic)) lpIcPositiveIv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.lpIcReversePic)) lpIcReverseIv.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.acIcPositivePic)) ivActualFront.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.acIcReversePic)) ivActualBack.setVisibility(View.GONE);
                lpIcPositiveIv.setClickable(false);
                lpIcReverseIv.setClickable(false);
                ivActualFront.setClickable(false);
                ivActualBack.setClickable(false);
                rbNo.setClickable(false);
                rbYes.setClickable(false);
                //代理商区域
                tv_select_regions.setText("代理区域");
                tv_select_regions.setVisibility(View.GONE);
                tv_select_regions_hint.setVisibility(View.GONE);
                rv_select_agent_region.setVisibility(View.GONE);
                selectAgentRegionAdapter.setSecondaryAgent(true);
            }
        }
    }

    /**
     * Only CAMERA is checked. Without it, the slot is saved and camera and phone-state permissions
     * are requested with code 2, so the picker opens from onRequestPermissionsResult instead;
     * otherwise the picker opens now with maxNum.
     */
    private void hiPermission(int tag, int maxNum) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CAMERA);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            this.tag = tag;
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA
            }, 2);
        } else {
            selectPhoto(tag, maxNum);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues the flow started in hiPermission, using the slot saved in tag and one image.
        selectPhoto(tag, 1);

    }

    private void selectPhoto(int tag, int maxNum) {
        // Saved again so onActivityResult uploads under this slot even when the permission step
        // was skipped.
        this.tag = tag;
        // Images only, compressed at quality 50; the result comes back to onActivityResult under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .compress(true)
                .cropCompressQuality(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 检查输入是否符合规范
     *
     * @return
     */
    private boolean checkInput() {
        // Text is copied into the bean before any check, so the bean holds the current input even
        // when a check fails. Checks run in order and return at the first failure: for example an
        // empty name toasts and returns before the phone is read for format.
        bean.lpName = StringUtils.cleanString(lpNameEt.getText().toString());  //法人姓名
        bean.lpPhone = lpPhoneEt.getText().toString().trim();    //法人手机号
        bean.lpIdCard = et_id_card.getText().toString().trim();  //法人身份证号
        if (TextUtils.isEmpty(bean.lpName)) {
            ToastUtils.showShort("请输入法人姓名");
            return false;
        }
        if (TextUtils.isEmpty(bean.lpPhone)) {
            ToastUtils.showShort("请输入法人手机号");
            return false;
        }
        if (!StringUtils.isPhoneVerify(bean.lpPhone)) {
            ToastUtils.showShort("法人手机号输入格式不正确，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(bean.lpIdCard)) {
            ToastUtils.showShort("请输入法人身份证号");
            return false;
        }
        // Photos are judged by the uri stored by uploadSuccess, not by what the ImageView shows.
        if (TextUtils.isEmpty(bean.lpIcPositivePic)) {
            ToastUtils.showShort("请上传法人正面身份证照片");
            return false;
        } else if (TextUtils.isEmpty(bean.lpIcReversePic)) {
            ToastUtils.showShort("请上传法人反面身份证照片");
            return false;
        }
        // Controller fields are read and checked only when the two people differ.
        if (!isActual) {  //不一致
            bean.acName = StringUtils.cleanString(etActualName.getText().toString());   //实控人姓名
            if (TextUtils.isEmpty(bean.acName)) {
                ToastUtils.showShort("请输入实控人姓名");
                return false;
            }
            bean.acPhone = etActualPhone.getText().toString();  //实控人手机号
            if (TextUtils.isEmpty(bean.acPhone)) {
                ToastUtils.showShort("请输入实控人手机号");
                return false;
            }
            if (!StringUtils.isPhoneVerify(bean.acPhone)) {
                ToastUtils.showShort("实控人手机号输入格式不正确，请重新输入");
                return false;
            }
            if (TextUtils.isEmpty(bean.acIcPositivePic)) {
                ToastUtils.showShort("请上传实控人正面身份证照片");
                return false;
            } else if (TextUtils.isEmpty(bean.acIcReversePic)) {
                ToastUtils.showShort("请上传实控人反面身份证照片");
                return false;
            }
        }
        // Checks the display list; a region counts once its text was stored, even if its id entry
        // was not.
        if (regions == null || regions.size() == 0) {
            ToastUtils.showToast("请先选择代理区域");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code does nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择器
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                for (int i = 0; i < result.size(); i++) {
                    // Uses the compressed path, which the picker fills because selectPhoto enables
                    // compression; every picked file is uploaded under the current tag.
                    File file = new File(result.get(i).getCompressPath());
                    getPresenter().uploadFile(tag, file);
                }
            }
        }
    }

    /**
     * A new dialog per call; on dismiss it writes the chosen area at position, replacing an
     * existing entry or appending when position is past the end, and refreshes the list.
     */
    private void selectDialog(int position) {
        addressSelectDialog = new AddressSelectDialog(this);
        addressSelectDialog.show();
        addressSelectDialog.setTitile("代理商区域选择");
        addressSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // Display text and ids are stored separately, each only when all three of its
                // parts are non-empty, so closing the dialog without a full choice leaves that
                // list unchanged.
                if (!TextUtils.isEmpty(addressSelectDialog.getProvince())
                        && !TextUtils.isEmpty(addressSelectDialog.getCity())
                        && !TextUtils.isEmpty(addressSelectDialog.getArea())) {
                    String region = addressSelectDialog.getProvince() + "-"
                            + addressSelectDialog.getCity() + "-"
                            + addressSelectDialog.getArea();
                    if (regions.size() > position) {
                        regions.set(position, region);
                    } else {
                        regions.add(region);
                    }
                }
                if (!TextUtils.isEmpty(addressSelectDialog.getProvinceNum())
                        && !TextUtils.isEmpty(addressSelectDialog.getCityNum())
                        && !TextUtils.isEmpty(addressSelectDialog.getAreaNum())) {
                    String region = addressSelectDialog.getProvinceNum() + "-"
                            + addressSelectDialog.getCityNum() + "-"
                            + addressSelectDialog.getAreaNum();
                    if (addressNums.size() > position) {
                        addressNums.set(position, region);
                    } else {
                        addressNums.add(region);
                    }
                }
                // Refreshed on every dismiss, even when nothing was chosen.
                selectAgentRegionAdapter.setList(regions);

            }
        });
    }

    /**
     * Loads the uri into the ImageView for slot 1 to 4; any other type does nothing.
     */
    private void updatePic(int type, String url) {
        switch (type) {
            case 1://法人身份证正面
                GlideUtils.loadUrl(this, lpIcPositiveIv, url);
                break;
            case 2://法人身份证反面
                GlideUtils.loadUrl(this, lpIcReverseIv, url);
                break;
            case 3://实际控制人身份证正面
                GlideUtils.loadUrl(this, ivActualFront, url);
                break;
            case 4://实际控制人身份证反面
                GlideUtils.loadUrl(this, ivActualBack, url);
                break;
        }
    }

    @Override
    public void uploadSuccess(int tag, BaseBean<UploadResultBean> t) {
        // JsonUtils.getResult decides whether the response counts as success; otherwise the bean
        // and images stay unchanged.
        if (JsonUtils.getResult(t)) {
            // The tag is the slot passed to uploadFile, so each uri lands in the bean field for
            // the image that was picked.
            switch (tag) {
                case 1://法人身份证正面
                    bean.lpIcPositivePic = t.getData().uri;
                    updatePic(tag, bean.lpIcPositivePic);
                    break;
                case 2://法人身份证反面
                    bean.lpIcReversePic = t.getData().uri;
                    updatePic(tag, bean.lpIcReversePic);
                    break;
                case 3://实际控制人身份证正面
                    bean.acIcPositivePic = t.getData().uri;
                    updatePic(tag, bean.acIcPositivePic);
                    break;
                case 4://实际控制人身份证反面
                    bean.acIcReversePic = t.getData().uri;
                    updatePic(tag, bean.acIcReversePic);
                    break;
            }
        }
    }

    @Override
    public void uploadFailure(int tag, Throwable t) {

    }

    /**
     * 申请代理商的提交
     *
     * @param tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag tag) {
        // Only the applyAgentSuccess key closes this screen; other events on this type are
        // ignored.
        if (!TextUtils.isEmpty(tag.KEY) && TextUtils.equals(tag.KEY, "applyAgentSuccess")) {
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_complete_information;
    }

    @Override
    protected CompleteInformationPresenter.CompleteInformationUI getUI() {
        // The activity itself serves as the presenter's UI callback for uploadSuccess and
        // uploadFailure.
        return this;
    }

    /**
     * 在我的代理界面--下级代理商详情界面进入
     *
     * @return
     */
    private boolean isSecondaryAgent() {
        // A missing or empty extra means normal editable mode.
        if (TextUtils.isEmpty(from)) return false;
        return TextUtils.equals(from, TAG_FROM);
    }
}
