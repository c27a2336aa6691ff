/*
 * Runs the agent document screen: the user uploads business licence and permit photos, up to three
 * extra photos and an optional delivery authorization PDF with a date range, enters capital, email
 * and delivery address, then goes on to CompleteInformationActivity with the filled
 * UploadPhotoidBean. All form state lives in one shared model. initView either renders the model
 * from the intent read-only, when opened with from equal to secondaryAgentDetail, or asks the
 * presenter for company info and renders that reply. Picks go out through the picture selector or
 * PDFSearchActivity, come back in onActivityResult, and are uploaded by the presenter under a
 * numeric tag. uploadSuccess then writes the server URI into model and redraws the slot.
 */
package com.jalvabex.client.ui.my.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.adapter.OtherPhotoAdapter;
import com.jalvabex.client.ui.my.bean.PDFFileInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.presenter.UploadPhotoidPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.ImgUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.AddressSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own UploadPhotoidUI, so the presenter's callbacks (getAgentCompanyInfo,
 * uploadSuccess, uploadPdfSuccess, uploadFailure) arrive on this instance.
 */
public class UploadPhotoidActivity extends BaseActivity<UploadPhotoidPresenter, UploadPhotoidPresenter.UploadPhotoidUI> implements UploadPhotoidPresenter.UploadPhotoidUI {
    TextView tv_title;
    TextView tv_next;

    ImageView ivBusinessLicense;
    ImageView ivDeleteLicense;
    ImageView ivDeleteAccount;
    ImageView ivDeletePayer;
    ImageView ivDeleteApply;
    //开户许可证
    ImageView ivOpenAccount;
    //纳税人资格证
    ImageView ivTaxPayer;
    RecyclerView rv_else_photo;
    //申请书
    ImageView ivApplyFor;
    //是否纳税人
    private int isTaxPayer = 1;
    /**
     * Displays otherList; uploadSuccess and renderData both hand it that same list instance after
     * changing it.
     */
    OtherPhotoAdapter otherPhotoAdapter;
    /**
     * Server URIs of the extra photos, in the order their uploads succeed. next() copies up to
     * three of them into oqOnePic, oqTwoPic and oqThreePic, and "" into the fields past its end.
     */
    private List<String> otherList = new ArrayList();


    EditText etEmail;
    TextView tvAddress;
    EditText etDetailedAddress;
    RelativeLayout rlCertification;
    ScrollView scrollView;

    TextView tvTimeStart;
    TextView tvTimeEnd;
    RelativeLayout rlSelectPdf;
    FrameLayout flPdf;
    TextView tv_replace_pdf;
    TextView tvPdfTitle;
    TextView tv_pdf_hint;
    /**
     * Server URI of the uploaded delivery PDF. Empty or null means there is no PDF, and next then
     * skips the date checks and leaves authorizePic untouched.
     */
    private String mPdfUrl;
    /**
     * Start and end dates as yyyy-MM-dd text, from the picker or from the server's authorize info;
     * next turns them into timestamps only when a PDF is present.
     */
    private String mStartTime;
    private String mEndTime;
    private String timePattern = "yyyy-MM-dd";
    //当前选择的是否为开始时间
    private boolean isStart = true;
    /**
     * Built once by selectTime during initView; the null checks in onViewClicked only matter for a
     * click that comes before that.
     */
    private TimePickerView pvTime;


    //注册资金
    EditText et_capital;
    RadioGroup radioGroup_tax;
    RadioButton rb_tax_yes;
    RadioButton rb_tax_no;
    TextView tv_tax_title;
    RelativeLayout upload_tax_payer;
    /**
     * Trimmed snapshots of the inputs taken by next just before checkInput, which reads these
     * fields rather than the views.
     */
    private String emailText;
    private String mCapital;

    private String address;
    private String detailedAdress;
    /**
     * A new dialog is created on each address click; the dismiss listener reads this field, so it
     * always reads the dialog that was just closed.
     */
    private AddressSelectDialog addressSelectDialog;
    /**
     * The value of the from extra that switches the screen into read-only display for a secondary
     * agent.
     */
    private final String TAG_FROM = "secondaryAgentDetail";
    //二级代理页面跳转携带标识
    private String from;

    @Override
    protected UploadPhotoidPresenter.UploadPhotoidUI getUI() {
        return this;
    }

    @Override
    protected UploadPhotoidPresenter createPresenter() {
        return new UploadPhotoidPresenter();
    }

    /**
     * Sets up the extra-photo list, the tax radio group, capital input rules, input filters and
     * the date picker, then fills the screen. For a secondary agent the model comes from the
     * intent and is shown read-only; otherwise the presenter's reply replaces the model and is
     * rendered.
     */
    @Override
    protected void initView() {
        super.initView();
        // Only the secondary agent path renders this model directly; on the other path
        // getAgentCompanyInfo overwrites it with the server's data or a fresh bean.
        model = (UploadPhotoidBean) getIntent().getSerializableExtra("agentInfo");
        from = getIntent().getStringExtra("from");
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_else_photo.setLayoutManager(manager);
        otherPhotoAdapter = new OtherPhotoAdapter(this);
        // The adapter's add tile opens a multi-select gallery of up to three compressed images,
        // which returns under request code OTHERPHOTO so onActivityResult assigns tags 6 to 8.
        otherPhotoAdapter.setTakePhotoListener(new OtherPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                PictureSelector.create(UploadPhotoidActivity.this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(3)
                        .compress(true)//是否压缩 true or false
                        .cropCompressQuality(50)
                        .forResult(OTHERPHOTO);
            }

            @Override
            public void remove(int position) {
            }
        });
        rv_else_photo.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 0, false));
        rv_else_photo.setAdapter(otherPhotoAdapter);
        // Choosing no hides the taxpayer certificate title and upload row and sets isTaxPayer to
        // 2; any other checked id, yes included, shows them and sets 1.
        radioGroup_tax.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_tax_no) {
                tv_tax_title.setVisibility(View.GONE);
                upload_tax_payer.setVisibility(View.GONE);
                isTaxPayer = 2;
            } else {
                tv_tax_title.setVisibility(View.VISIBLE);
                upload_tax_payer.setVisibility(View.VISIBLE);
                isTaxPayer = 1;
            }
        });

        et_capital.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Keeps capital a plain decimal with at most four digits after the dot and no leading
            // zero before a digit. Each setText re-enters this method with the corrected text,
            // which then passes these checks. Example: 12.34567 has 5 digits after the dot at
            // index 2, so it is cut to subSequence(0, 7), giving 12.3456.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 4) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 5);
                        et_capital.setText(charSequence);
                        et_capital.setSelection(charSequence.length());
                    }
                }
                // substring(0) returns the trimmed text unchanged, so this matches input that is
                // only a dot; it becomes 0. and the cursor is placed after the dot at index 2.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    et_capital.setText(charSequence);
                    et_capital.setSelection(2);
                }

                // A leading zero may only be followed by a dot. Otherwise the text is cut back to
                // the single 0 and the method returns, so 05 becomes 0.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        et_capital.setText(charSequence.subSequence(0, 1));
                        et_capital.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // TextContentFilter gets 30 for the email and 100 for the detailed address; the address
        // filter also carries a message about going over 100 characters.
        InputFilter[] filters = {new TextContentFilter(30)};
        etEmail.setFilters((filters));
        InputFilter[] filtersAddress = {new TextContentFilter(100, "详细地址输入不能超过100个字符")};
        etDetailedAddress.setFilters(filtersAddress);
        // The default title marks the PDF as optional; the secondary agent branch replaces it with
        // the same title without that suffix.
        tvPdfTitle.setText("授权提（收）货委托书（选填）");
        selectTime();
        // Read-only mode: image slots with no URI are hidden instead of showing add placeholders,
        // inputs stop taking clicks and focus, the PDF replace link, hint and date icons are
        // removed, and the model from the intent is rendered at once.
        if (isSecondaryAgent()) {
            otherPhotoAdapter.setSecondaryAgent(true);
            tv_title.setText("基本信息");
            tv_next.setVisibility(View.GONE);

            if (TextUtils.isEmpty(model.businessLicensePic)) {
                ivBusinessLicense.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(model.openingPermitPic)) {
                ivOpenAccount.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(model.taxpayerCertificatePic)) {
                ivTaxPayer.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(model.agentAffirm)) {
                ivApplyFor.setVisibility(View.GONE);
            }

            radioGroup_tax.setClickable(false);
            rb_tax_yes.setClickable(false);
            rb_tax_no.setClickable(false);

            et_capital.setClickable(false);
            et_capital.setFocusable(false);

            etEmail.setClickable(false);
            etEmail.setFocusable(false);
            tvAddress.setClickable(false);
            etDetailedAddress.setClickable(false);
            etDetailedAddress.setFocusable(false);

            tvPdfTitle.setText("授权提（收）货委托书");
            tv_replace_pdf.setVisibility(View.GONE);
            tv_pdf_hint.setVisibility(View.GONE);
            tvTimeStart.setClickable(false);
            tvTimeEnd.setClickable(false);
            tvTimeStart.setCompoundDrawables(null, null, null, null);
            tvTimeEnd.setCompoundDrawables(null, null, null, null);
            renderData();
        } else {
            // The reply arrives later in getAgentCompanyInfo(BaseBean), which sets model and
            // renders it; until then model holds whatever the intent carried.
            getPresenter().getAgentCompanyInfo();
        }

    }

    /**
     * One handler for every bound click, chosen by view id. Each single image slot has a type
     * number used as its upload tag: 1 business licence, 2 opening permit, 3 taxpayer certificate,
     * 5 agent affirm. An empty slot starts a one-image pick, and a filled slot opens a preview of
     * its URI instead.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_next:
                next();
                break;
            case R.id.upload_business_license:
                if (TextUtils.isEmpty(model.businessLicensePic))
                    hiPermission(1, 1);
                else
                    JumperUtils.JumpToPicPreview(this, model.businessLicensePic);
                break;
            // Delete clears only the model URI and restores the placeholder; nothing goes to the
            // server. The next tap on the slot starts a new pick because the URI is now empty.
            case R.id.iv_delete_license:
                model.businessLicensePic = "";
                ivBusinessLicense.setImageResource(R.mipmap.add_pic);
                ivDeleteLicense.setVisibility(View.GONE);
                break;
            case R.id.upload_open_account:
                if (TextUtils.isEmpty(model.openingPermitPic))
                    hiPermission(2, 1);
                else
                    JumperUtils.JumpToPicPreview(this, model.openingPermitPic);
                break;
            case R.id.iv_delete_account:
                model.openingPermitPic = "";
                ivOpenAccount.setImageResource(R.mipmap.add_pic);
                ivDeleteAccount.setVisibility(View.GONE);
                break;
            case R.id.upload_tax_payer:
                if (TextUtils.isEmpty(model.taxpayerCertificatePic))
                    hiPermission(3, 1);
                else
                    JumperUtils.JumpToPicPreview(this, model.taxpayerCertificatePic);
                break;
            case R.id.iv_delete_payer:
                model.taxpayerCertificatePic = "";
                ivTaxPayer.setImageResource(R.mipmap.add_pic);
                ivDeletePayer.setVisibility(View.GONE);
                break;
            case R.id.upload_apply_for:
                if (TextUtils.isEmpty(model.agentAffirm))
                    hiPermission(5, 1);
                else
                    JumperUtils.JumpToPicPreview(this, model.agentAffirm);
                break;
            case R.id.iv_delete_apply:
                model.agentAffirm = "";
                ivApplyFor.setImageResource(R.mipmap.add_pic);
                ivDeleteApply.setVisibility(View.GONE);
                break;
            // Shows the certification example overlay and turns off smooth scrolling; tapping the
            // overlay hides it and turns smooth scrolling back on.
            case R.id.iv_example:
                rlCertification.setVisibility(View.VISIBLE);
                scrollView.setSmoothScrollingEnabled(false);
                break;
            case R.id.rl_certification:
                rlCertification.setVisibility(View.GONE);
                scrollView.setSmoothScrollingEnabled(true);
                break;
            case R.id.tv_address:
                addressSelectDialog = new AddressSelectDialog(this);
                addressSelectDialog.show();
                addressSelectDialog.setTitile("选择地址");
                // Names and codes are copied separately: the three names go to model only if all
                // are non-empty, and the same rule holds for the three codes. A partial pick keeps
                // the earlier values, and checkInput later requires all three names.
                addressSelectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (!TextUtils.isEmpty(addressSelectDialog.getProvince()) && !TextUtils.isEmpty(addressSelectDialog.getCity()) &&
                                !TextUtils.isEmpty(addressSelectDialog.getArea())) {
                            model.logisticsProvinceName = addressSelectDialog.getProvince();
                            model.logisticsCityName = addressSelectDialog.getCity();
                            model.logisticsDistrictName = addressSelectDialog.getArea();
                            tvAddress.setText(model.logisticsProvinceName + "-" + model.logisticsCityName + "-" + model.logisticsDistrictName);
                        }
                        if (!TextUtils.isEmpty(addressSelectDialog.getProvinceNum()) && !TextUtils.isEmpty(addressSelectDialog.getCityNum()) &&
                                !TextUtils.isEmpty(addressSelectDialog.getAreaNum())) {
                            model.logisticsProvince = addressSelectDialog.getProvinceNum();
                            model.logisticsCity = addressSelectDialog.getCityNum();
                            model.logisticsDistrict = addressSelectDialog.getAreaNum();
                        }
                    }
                });
                break;
            case R.id.download_file:
                // isFastClick stops repeated taps. Without WRITE_EXTERNAL_STORAGE it requests
                // storage and camera under code 2, and onRequestPermissionsResult saves the sample
                // image after the storage grant.
                if (ToastUtils.isFastClick()) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 2);
                } else {
                    ImgUtils.saveImageToGallery(this, BitmapFactory.decodeResource(getResources(), R.drawable.ic_certification_1));
                }
                break;
            case R.id.tv_time_start:
                // isStart tells the shared picker's callback which date field a pick should fill.
                isStart = true;
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.tv_time_end:
                isStart = false;
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.rl_select_pdf:
            case R.id.tv_replace_pdf:
                // Both the select tile and the replace link open PDFSearchActivity once storage
                // permissions are granted; the chosen file comes back in onActivityResult under
                // SELECT_AUTHORIZED_DELIVERY.
                Acp.getInstance(this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                JumperUtils.JumpToForResult(UploadPhotoidActivity.this, PDFSearchActivity.class, SELECT_AUTHORIZED_DELIVERY);
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ToastUtils.showShort("拒绝权限将无法搜索本地PDF文件");
                            }
                        });
                break;
            case R.id.iv_pdf:
                // Opens the uploaded PDF by its server URI, passing AuthorizedDelivery as the
                // origin.
                Bundle bundle = new Bundle();
                bundle.putString("pdfPath", mPdfUrl);
                bundle.putString("from", "AuthorizedDelivery");
                JumperUtils.JumpTo(this, ViewPdfActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /****
     * 下一页
     */
    private void next() {
        // Inputs are snapshotted first because checkInput reads these fields, not the views.
        emailText = etEmail.getText().toString().trim();
        mCapital = et_capital.getText().toString().trim();
        address = tvAddress.getText().toString();
        detailedAdress = etDetailedAddress.getText().toString().trim();
        if (checkInput()) {
            model.isTaxpayer = isTaxPayer;
            model.capital = mCapital;
            model.contactEmail = emailText;
            model.logisticsAddress = detailedAdress;
            // Clears all three extra-photo fields, then fills as many as otherList holds, in
            // order. Two URIs fill oqOnePic and oqTwoPic and leave oqThreePic as an empty string;
            // five URIs send only the first three.
            model.oqOnePic = model.oqTwoPic = model.oqThreePic = "";
            if (otherList != null && otherList.size() > 0) {
                if (otherList.size() == 1) {
                    model.oqOnePic = otherList.get(0);
                }
                if (otherList.size() == 2) {
                    model.oqOnePic = otherList.get(0);
                    model.oqTwoPic = otherList.get(1);
                }
                if (otherList.size() >= 3) {
                    model.oqOnePic = otherList.get(0);
                    model.oqTwoPic = otherList.get(1);
                    model.oqThreePic = otherList.get(2);
                }
            }

            // Dates are required only when a PDF was uploaded. Both are parsed with timePattern,
            // and the start must be strictly earlier than the end, so the same day for both is
            // refused. An early return here keeps the model fields already written above.
            if (!TextUtils.isEmpty(mPdfUrl)) {
                model.authorizePic = mPdfUrl;
                if (TextUtils.isEmpty(mStartTime)) {
                    ToastUtils.showToast("请选择委托书开始时间");
                    return;
                }
                if (TextUtils.isEmpty(mEndTime)) {
                    ToastUtils.showToast("请选择委托书结束时间");
                    return;
                }
                model.authorizeStartTime = DateUtils.date2TimeStamp(mStartTime, timePattern);
                model.authorizeEndTime = DateUtils.date2TimeStamp(mEndTime, timePattern);
                if (model.authorizeStartTime >= model.authorizeEndTime) {
                    ToastUtils.showToast("授权提（收）货委托书结束时间不能早于开始时间哦");
                    return;
                }
            }
            // The model travels whole as the agentInfo extra, the same key initView reads.
            Bundle bundle = new Bundle();
            bundle.putSerializable("agentInfo", model);
            JumperUtils.JumpTo(this, CompleteInformationActivity.class, bundle);
        }
    }

    /****
     * 检测是否为空
     * @return
     */
    private boolean checkInput() {
        // Checks run in screen order and stop at the first failure with one toast. The taxpayer
        // certificate is required only when isTaxPayer is 1. Capital must be above zero. The
        // address needs both the displayed text and all three province, city and district names in
        // model.
        if (TextUtils.isEmpty(model.businessLicensePic)) {
            ToastUtils.showShort("请上传营业执照");
            return false;
        } else if (isTaxPayer == 1 && TextUtils.isEmpty(model.taxpayerCertificatePic)) {
            ToastUtils.showShort("请上传一般纳税人证明");
            return false;
        } else if (TextUtils.isEmpty(model.agentAffirm)) {
            ToastUtils.showShort("请上传代理商申请声明");
            return false;
        } else if (TextUtils.isEmpty(mCapital)) {
            ToastUtils.showShort("请输入注册资本");
            return false;
        } else if (Double.parseDouble(mCapital) <= 0) {
            ToastUtils.showShort("注册资本需大于0");
            return false;
        } else if (TextUtils.isEmpty(emailText)) {
            ToastUtils.showShort("请填写电子邮件");
            return false;
        } else if (!Pattern.matches("^[a-zA-Z0-9_\\-]{1,}@[a-zA-Z0-9_\\-]{1,}\\.[a-zA-Z0-9_\\-.]{1,}$", emailText)) {
            ToastUtils.showToast("邮箱格式错误，请重新输入");
            return false;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请选择收货地址");
            return false;
        } else if (TextUtils.isEmpty(model.logisticsProvinceName) || TextUtils.isEmpty(model.logisticsCityName) ||
                TextUtils.isEmpty(model.logisticsDistrictName)) {
            ToastUtils.showToast("请完善收货地址");
            return false;
        } else if (TextUtils.isEmpty(detailedAdress)) {
            ToastUtils.showShort("请输入详细地址");
            return false;
        }
        return true;

    }


    /*****
     * 申请权限
     * @param type
     */
    private void hiPermission(int type, int maxSelectNum) {
        // Without CAMERA it stores type in tag and requests phone-state and camera under code 1;
        // onRequestPermissionsResult then picks one image for that tag once camera, the second
        // entry, is granted. With CAMERA granted it opens the picker at once.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 授权回调中按此类型选图
            tag = type;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA}, 1);
        } else {
            selectPhoto(type, maxSelectNum);
        }

    }

    /**
     * Upload type of the pick in progress, shared by hiPermission, selectPhoto and
     * onActivityResult: 1 to 3 and 5 for single slots, 6 to 8 for extra photos by selection index.
     */
    private int tag;
    /**
     * Request code for the extra-photo gallery, kept apart from PictureConfig.CHOOSE_REQUEST so
     * the two pick kinds are told apart in onActivityResult.
     */
    private static final int OTHERPHOTO = 100;
    //委托书选择标识
    private static final int SELECT_AUTHORIZED_DELIVERY = 1001;

    /**
     * Cancelled results are ignored. Single-slot picks upload each returned file under the current
     * tag, using the compressed copy that every picker here asks for.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        String path = selectList.get(i).getCompressPath();
                        File file = new File(path);
                        getPresenter().uploadFile(tag, file);
                    }
                }

            } else if (requestCode == OTHERPHOTO) {
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < imgs.size(); i++) {
                    // Tags follow selection position, first 6, second 7, third 8. They only choose
                    // the case in uploadSuccess, where all three append to otherList in the order
                    // the uploads finish.
                    if (i == 0) {
                        tag = 6;
                    } else if (i == 1) {
                        tag = 7;
                    } else if (i == 2) {
                        tag = 8;
                    }
                    File file = new File(imgs.get(i).getCompressPath());
                    getPresenter().uploadFile(tag, file);
                }
            } else if (requestCode == SELECT_AUTHORIZED_DELIVERY) {
                // The picked PDF returns as a PDFFileInfo under pdfInfo; only a non-empty path is
                // uploaded, and its result arrives in uploadPdfSuccess.
                if (data.getExtras() != null) {
                    Bundle bundle = data.getExtras();
                    PDFFileInfo pdfFileInfo = (PDFFileInfo) bundle.getSerializable("pdfInfo");
                    if (pdfFileInfo != null && !TextUtils.isEmpty(pdfFileInfo.filePath))
                        getPresenter().uploadPdfFile(new File(pdfFileInfo.filePath));
                }
            }
        }
    }


    /*****
     * 调用相册
     * @param maxSelectNum
     */
    private void selectPhoto(int t, int maxSelectNum) {
        // Records t before opening the gallery so that onActivityResult uploads the returned file
        // under the right type.
        tag = t;
        PictureSelector.create(UploadPhotoidActivity.this).openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .compress(true)//是否压缩 true or false
                .cropCompressQuality(50)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void uploadSuccess(int tag, BaseBean<UploadResultBean> result) {
        // Ignored unless JsonUtils.getResult accepts the reply. Tags 1, 2, 3 and 5 overwrite one
        // model URI and redraw its slot. Tags 6 to 8 append to otherList and pass the whole list
        // to the adapter, so extra photos add up across picks.
        if (JsonUtils.getResult(result)) {
            switch (tag) {
                case 1:
                    model.businessLicensePic = result.getData().uri;
                    updatePic(tag, model.businessLicensePic);
                    break;
                case 2:
                    model.openingPermitPic = result.getData().uri;
                    updatePic(tag, model.openingPermitPic);
                    break;
                case 3:
                    model.taxpayerCertificatePic = result.getData().uri;
                    updatePic(tag, model.taxpayerCertificatePic);
                    break;
                case 5:
                    model.agentAffirm = result.getData().uri;
                    updatePic(tag, model.agentAffirm);
                    break;
                case 6:
                case 7:
                case 8:
                    otherList.add(result.getData().uri);
                    otherPhotoAdapter.setList(otherList);
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Loads pic into the slot's image for tag with GlideUtils.circlePhoto and shows that slot's
     * delete icon unless the screen is read-only. Tag 4 and unknown tags change nothing.
     */
    private void updatePic(int tag, String pic) {
        switch (tag) {
            case 1:
                if (!isSecondaryAgent())
                    ivDeleteLicense.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivBusinessLicense, pic, 12);
                break;
            case 2:
                if (!isSecondaryAgent())
                    ivDeleteAccount.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivOpenAccount, pic, 12);
                break;
            case 3:
                if (!isSecondaryAgent())
                    ivDeletePayer.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivTaxPayer, pic, 12);
                break;
            case 4:
                break;
            case 5:
                if (!isSecondaryAgent())
                    ivDeleteApply.setVisibility(View.VISIBLE);
                GlideUtils.circlePhoto(this, ivApplyFor, pic, 12);
                break;
            default:
                break;
        }
    }

    @Override
    public void uploadFailure(int tag, Throwable e) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from hiPermission and checks the second grant, CAMERA, before picking for
        // the stored tag. Any other code, such as 2 from the sample download, checks the first
        // grant and saves the sample image.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                selectPhoto(tag, 1);
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImgUtils.saveImageToGallery(this, BitmapFactory.decodeResource(getResources(), R.drawable.ic_certification_1));

        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_photoid;
    }

    /**
     * Shared form state: filled from the intent or the server, changed by uploads, deletes and the
     * address dialog, and passed on by next.
     */
    private UploadPhotoidBean model;

    @Override
    public void getAgentCompanyInfo(BaseBean<UploadPhotoidBean> data) {
        // A failed reply or empty data leaves a fresh empty bean, so the form can still be filled
        // in; only real data is rendered.
        if (JsonUtils.getResult(data)) {
            if (data.getData() != null) {
                model = data.getData();
                renderData();
            } else {
                model = new UploadPhotoidBean();
            }
        } else {
            model = new UploadPhotoidBean();
        }
    }


    @Override
    public void uploadPdfSuccess(BaseBean<UploadResultBean> result) {
        // An empty URI is ignored. Otherwise the select tile gives way to the PDF preview and the
        // date fields appear so dates can be chosen.
        if (JsonUtils.getResult(result)) {
            if (TextUtils.isEmpty(result.getData().uri))
                return;
            mPdfUrl = result.getData().uri;
            rlSelectPdf.setVisibility(View.GONE);
            flPdf.setVisibility(View.VISIBLE);
            tvTimeStart.setVisibility(View.VISIBLE);
            tvTimeEnd.setVisibility(View.VISIBLE);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag tag) {
        // Closes this screen when an event with key applyAgentSuccess arrives on the main thread;
        // other keys are ignored.
        if (!TextUtils.isEmpty(tag.KEY)) {
            if (TextUtils.equals(tag.KEY, "applyAgentSuccess")) {
                finish();
            }
        }
    }

    /**
     * Builds one date-only picker (year, month, day) whose earliest selectable date is today;
     * isStart decides whether a pick fills the start or the end field.
     */
    private void selectTime() {
        //设置当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    mStartTime = DateUtils.getDateStr(date, timePattern);
                    tvTimeStart.setText(mStartTime);
                } else {
                    mEndTime = DateUtils.getDateStr(date, timePattern);
                    tvTimeEnd.setText(mEndTime);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setRangDate(calendar, null)
                .setLabel("", "", "", "", "", "")
                .build();
    }

    private boolean isSecondaryAgent() {
        // True only when the from extra equals TAG_FROM; a missing extra means editable mode.
        return !TextUtils.isEmpty(from) && TextUtils.equals(from, TAG_FROM);
    }

    /**
     * Pushes model into the views: only non-empty image URIs are drawn, extra photos are rebuilt
     * from the three oq fields with empties skipped, and text inputs are set only when model has a
     * value.
     */
    private void renderData() {
        if (!TextUtils.isEmpty(model.businessLicensePic)) {
            updatePic(1, model.businessLicensePic);
        }
        if (!TextUtils.isEmpty(model.openingPermitPic)) {
            updatePic(2, model.openingPermitPic);
        }
        if (!TextUtils.isEmpty(model.taxpayerCertificatePic)) {
            updatePic(3, model.taxpayerCertificatePic);
        }
        if (!TextUtils.isEmpty(model.agentAffirm)) {
            updatePic(5, model.agentAffirm);
        }
        otherList.clear();
        if (!TextUtils.isEmpty(model.oqOnePic)) {
            otherList.add(model.oqOnePic);
        }
        if (!TextUtils.isEmpty(model.oqTwoPic)) {
            otherList.add(model.oqTwoPic);
        }
        if (!TextUtils.isEmpty(model.oqThreePic)) {
            otherList.add(model.oqThreePic);
        }
        otherPhotoAdapter.setList(otherList);

        if (!TextUtils.isEmpty(model.contactEmail)) {
            etEmail.setText(model.contactEmail);
        }

        if (!TextUtils.isEmpty(model.logisticsAddress)) {
            etDetailedAddress.setText(model.logisticsAddress);
        }
        // Shown when any of the three names exists; a missing one leaves an empty part, so a
        // province alone shows as the province followed by two dashes.
        if (!TextUtils.isEmpty(model.logisticsProvinceName) || !TextUtils.isEmpty(model.logisticsCityName) ||
                !TextUtils.isEmpty(model.logisticsDistrictName)) {
            tvAddress.setText(
                    (TextUtils.isEmpty(model.logisticsProvinceName) ? "" : model.logisticsProvinceName)
                            + "-" + (TextUtils.isEmpty(model.logisticsCityName) ? "" : model.logisticsCityName)
                            + "-" + (TextUtils.isEmpty(model.logisticsDistrictName) ? "" : model.logisticsDistrictName));
        }
        // Server-side authorize info restores mPdfUrl and both dates, so next can send them again;
        // the date fields show them after a label.
        if (model.authorizeInfoResDTO != null) {
            if (!TextUtils.isEmpty(model.authorizeInfoResDTO.url)) {
                mPdfUrl = model.authorizeInfoResDTO.url;
                rlSelectPdf.setVisibility(View.GONE);
                flPdf.setVisibility(View.VISIBLE);
                tvTimeStart.setVisibility(View.VISIBLE);
                tvTimeEnd.setVisibility(View.VISIBLE);
            }
            mStartTime = model.authorizeInfoResDTO.startDate;
            mEndTime = model.authorizeInfoResDTO.endDate;
            tvTimeStart.setText("委托书开始时间：" + (TextUtils.isEmpty(mStartTime) ? "" : mStartTime));
            tvTimeEnd.setText("委托书结束时间：" + (TextUtils.isEmpty(mEndTime) ? "" : mEndTime));
        } else {
            //没有委托书时，二级代理详情页不显示上传栏
            if (isSecondaryAgent()) {
                rlSelectPdf.setVisibility(View.GONE);
            } else {
                rlSelectPdf.setVisibility(View.VISIBLE);
            }
            flPdf.setVisibility(View.GONE);
        }
        // Capital of zero or less is not shown, which leaves the field empty for the user to fill.
        if (!TextUtils.isEmpty(model.capital) && Double.parseDouble(model.capital) > 0) {
            et_capital.setText(model.capital);
        }

        // Any value other than 1 selects no and hides the certificate row; checking the radio also
        // fires the group listener, which sets isTaxPayer again.
        isTaxPayer = model.isTaxpayer;
        if (isTaxPayer == 1) {
            tv_tax_title.setVisibility(View.VISIBLE);
            upload_tax_payer.setVisibility(View.VISIBLE);
            rb_tax_yes.setChecked(true);
        } else {
            tv_tax_title.setVisibility(View.GONE);
            upload_tax_payer.setVisibility(View.GONE);
            rb_tax_no.setChecked(true);
        }
    }


}
