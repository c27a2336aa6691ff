/*
 * Screen where the user fills in company invoicing details and three photos; the values are
 * collected into the UploadPhotoidBean passed in as the agentInfo extra. Every tap goes through
 * onViewClicked. Bank and branch taps open picker screens whose results return through
 * onActivityResult. Photo taps open the gallery, the chosen file is uploaded through the
 * presenter, and the stored URI comes back in uploadSuccess. Pressing next sends the company name
 * to the presenter for a duplicate check. Either reply, success or failure, runs checkInput and,
 * if every check passes, forwards agentInfo to CorporateAccountActivity. When the from extra
 * equals TAG_FROM, the same layout is shown read-only.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.bean.BankInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.presenter.WriteInvoicePresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.StringUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 填写开票信息
 */
public class WriteInvoiceActivity extends BaseActivity<WriteInvoicePresenter, WriteInvoicePresenter.InvoiceUI> implements WriteInvoicePresenter.InvoiceUI {
    /**
     * View references assigned by WriteInvoiceActivity$$ViewBinder and cleared by its unbinder;
     * the handlers below read them directly.
     */
    TextView tvTitle;
    TextView tv_next;
    EditText etCompanyName;
    TextView etBank;
    TextView et_bank_branch_address;
    EditText etCorporateAccount;
    EditText etDuty;
    EditText etDetailAddress;
    EditText etTelephone;
    ImageView ivVoucher;
    ImageView ivDeleteVoucher;
    ImageView ivTeam;
    ImageView ivDeleteTeam;
    ImageView ivWarehouse;
    ImageView ivDeleteWarehouse;
    TextView tv_hint;
    TextView tv_warehouse;
    TextView tv_team;
    TextView tv_official_seal;
    /**
     * 二级经营点详情传入
     */
    private final String TAG_FROM = "secondaryAgentDetail";
    /**
     * Carries every form value. initView reads it from the intent, the handlers write into it, and
     * the whole object goes to the next screen. It is null when the intent has no agentInfo extra.
     */
    private UploadPhotoidBean agentInfo;
    /**
     * Origin marker from the from extra, compared with TAG_FROM by isSecondaryAgent.
     */
    private String from;
    /**
     * Request codes for the bank and branch pickers. The gallery uses 188, 1 and 2, so all five
     * codes differ and onActivityResult can tell the results apart.
     */
    private static int CHOOSE_BANK = 1000;
    private static int CHOOSE_SUB_BRANCH = 1001;

    /**
     * Single click handler for every bound clickable view, dispatching on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_bank:
                // The chosen bank comes back in onActivityResult under CHOOSE_BANK.
                JumperUtils.JumpToForResult(this, BankListActivity.class, CHOOSE_BANK);
                break;
            case R.id.et_bank_branch_address:
                // 开户银行支行
                Bundle bundle = new Bundle();
                // The branch search receives the chosen bank's id as biId only when one is set;
                // with no bank chosen, an empty bundle is sent.
                if (agentInfo != null && !TextUtils.isEmpty(agentInfo.invoiceBankId)) {
                    bundle.putString("biId", agentInfo.invoiceBankId);
                }
                JumperUtils.JumpToForResult(this, SearchSubBranchActivity.class, CHOOSE_SUB_BRANCH, bundle);
                break;
            case R.id.iv_voucher:
                // Each image slot opens the gallery for one compressed image. The request code
                // passed to forResult (188, 1 or 2) is what onActivityResult maps to upload type
                // 1, 2 or 3.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .cropCompressQuality(50)
                        .forResult(188);
                break;
            case R.id.iv_delete_voucher:
                // Clearing a photo restores the placeholder, empties the stored URI so checkInput
                // asks for it again, and hides the delete button.
                ivVoucher.setImageResource(R.mipmap.add_pic);
                agentInfo.invoiceInfoPic = "";
                ivDeleteVoucher.setVisibility(View.GONE);
                break;
            case R.id.iv_team:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .cropCompressQuality(50)
                        .forResult(1);
                break;
            case R.id.iv_delete_team:
                ivTeam.setImageResource(R.mipmap.add_pic);
                agentInfo.teamPic = "";
                ivDeleteTeam.setVisibility(View.GONE);
                break;
            case R.id.iv_warehouse:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .cropCompressQuality(50)
                        .forResult(2);
                break;
            case R.id.iv_delete_warehouse:
                ivWarehouse.setImageResource(R.mipmap.add_pic);
                agentInfo.warehousePic = "";
                ivDeleteWarehouse.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                // Only the company name is read here. The other fields are read later in
                // checkInput, after the presenter answers through verifyCompanyName or
                // verifyCompanyNameFail.
                agentInfo.name = StringUtils.cleanString(etCompanyName.getText().toString());
                // An empty cleaned name stops here, with no server call.
                if (TextUtils.isEmpty(agentInfo.name)) {
                    ToastUtils.showShort("公司名称不能为空");
                } else {
                    getPresenter().verifyCompanyName(agentInfo.name);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @Describe 照片及银行选择结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK are handled, so a cancelled picker leaves agentInfo
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    for (int i = 0; i < localMediaList.size(); i++) {
                        // The compressed copy's path is uploaded. The last argument tells
                        // uploadSuccess which photo slot the returned URI belongs to.
                        String path = localMediaList.get(i).getCompressPath();
                        getPresenter().uploadFile(new File(path), "用户类", 1);
                    }
                }
            } else if (requestCode == 1) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    for (int i = 0; i < localMediaList.size(); i++) {
                        String path = localMediaList.get(i).getCompressPath();
                        getPresenter().uploadFile(new File(path), "用户类", 2);
                    }
                }
            } else if (requestCode == 2) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                if (localMediaList != null && localMediaList.size() > 0) {
                    for (int i = 0; i < localMediaList.size(); i++) {
                        String path = localMediaList.get(i).getCompressPath();
                        getPresenter().uploadFile(new File(path), "用户类", 3);
                    }
                }
            } else if (requestCode == CHOOSE_BANK) {
                // 银行
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                // A result without a bankInfo extra is ignored.
                if (bankInfo != null) {
                    // Changing to a different bank clears the branch name and branch code.
                    if (!TextUtils.equals(agentInfo.invoiceBankId, bankInfo.id)) {
                        agentInfo.invoiceBank = null;
                        agentInfo.invoiceBankCnaps = null;
                        et_bank_branch_address.setText("");
                    }
                    // The id and name are overwritten even when the same bank is picked again. In
                    // that case the ids match, so the earlier branch is kept.
                    agentInfo.invoiceBankId = bankInfo.id;
                    agentInfo.invoiceBankName = bankInfo.name;
                    etBank.setText(agentInfo.invoiceBankName);
                }
            } else if (requestCode == CHOOSE_SUB_BRANCH) {
                // 支行
                BankInfo branchInfo = (BankInfo) data.getSerializableExtra("SubBranchInfo");
                if (branchInfo != null) {
                    // Stores both the branch display name, which checkInput requires, and the
                    // branch's cnaps value, which checkInput does not check.
                    agentInfo.invoiceBank = branchInfo.cnapsName;
                    agentInfo.invoiceBankCnaps = branchInfo.cnaps;
                    et_bank_branch_address.setText(agentInfo.invoiceBank);
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("填写开票信息");
        // Text filters are built with 100 for the company name and address (whose messages state
        // that limit) and 20 for the tax number.
        etCompanyName.setFilters(new InputFilter[]{new TextContentFilter(100, "公司名称输入不能超过100个字符")});
        etDetailAddress.setFilters(new InputFilter[]{new TextContentFilter(100, "开票地址输入不能超过100个字符")});
        etDuty.setFilters(new InputFilter[]{new TextContentFilter(20)});
        // agentInfo and from come from the launching intent. If agentInfo is missing, all prefill
        // and the read-only setup below are skipped.
        agentInfo = (UploadPhotoidBean) getIntent().getSerializableExtra("agentInfo");
        from = getIntent().getStringExtra("from");
        if (agentInfo != null) {
            // Only non-empty saved values are copied into the form, so empty ones leave the
            // layout's defaults in place.
            if (!TextUtils.isEmpty(agentInfo.name))
                etCompanyName.setText(agentInfo.name);
            if (!TextUtils.isEmpty(agentInfo.invoiceBankName))
                etBank.setText(agentInfo.invoiceBankName);
            if (!TextUtils.isEmpty(agentInfo.invoiceAccount))
                etCorporateAccount.setText(agentInfo.invoiceAccount);
            if (!TextUtils.isEmpty(agentInfo.invoiceBank))
                et_bank_branch_address.setText(agentInfo.invoiceBank);
            if (!TextUtils.isEmpty(agentInfo.taxpayerNum))
                etDuty.setText(agentInfo.taxpayerNum);
            if (!TextUtils.isEmpty(agentInfo.invoiceAddress))
                etDetailAddress.setText(agentInfo.invoiceAddress);
            if (!TextUtils.isEmpty(agentInfo.tel))
                etTelephone.setText(agentInfo.tel);
            // A saved photo URI is loaded and its delete button shown, the same state
            // uploadSuccess produces.
            if (!TextUtils.isEmpty(agentInfo.invoiceInfoPic)) {
                GlideUtils.loadUrl(this, ivVoucher, agentInfo.invoiceInfoPic);
                ivDeleteVoucher.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(agentInfo.warehousePic)) {
                GlideUtils.loadUrl(this, ivWarehouse, agentInfo.warehousePic);
                ivDeleteWarehouse.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(agentInfo.teamPic)) {
                GlideUtils.loadUrl(this, ivTeam, agentInfo.teamPic);
                ivDeleteTeam.setVisibility(View.VISIBLE);
            }
            // Read-only mode: the title and labels change, the next button and hint are hidden,
            // and the inputs stop taking clicks or focus. The delete buttons are hidden, and photo
            // slots with no saved image are removed from view.
            if (isSecondaryAgent()) {
                tvTitle.setText("开票信息");
                tv_team.setText("团队照片");
                tv_official_seal.setText("开票信息加盖公章");
                tv_warehouse.setText("仓库照片");
                tv_next.setVisibility(View.GONE);
                etCompanyName.setClickable(false);
                etCompanyName.setFocusable(false);
                etDuty.setClickable(false);
                etDuty.setFocusable(false);
                etDetailAddress.setClickable(false);
                etDetailAddress.setFocusable(false);
                etTelephone.setClickable(false);
                etTelephone.setFocusable(false);
                etBank.setClickable(false);
                etBank.setCompoundDrawables(null, null, null, null);
                tv_hint.setVisibility(View.GONE);
                et_bank_branch_address.setClickable(false);
                et_bank_branch_address.setFocusable(false);
                etCorporateAccount.setClickable(false);
                etCorporateAccount.setFocusable(false);
                ivDeleteVoucher.setVisibility(View.GONE);
                ivDeleteWarehouse.setVisibility(View.GONE);
                ivDeleteTeam.setVisibility(View.GONE);
                if (TextUtils.isEmpty(agentInfo.invoiceInfoPic)) {
                    ivVoucher.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(agentInfo.warehousePic)) {
                    ivWarehouse.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(agentInfo.teamPic)) {
                    ivTeam.setVisibility(View.GONE);
                }
                // Photos that remain visible stop responding to taps, so the gallery cannot be
                // opened from them.
                ivVoucher.setClickable(false);
                ivWarehouse.setClickable(false);
                ivTeam.setClickable(false);
            }
        }
    }

    @Override
    protected WriteInvoicePresenter createPresenter() {
        return new WriteInvoicePresenter();
    }

    @Override
    protected WriteInvoicePresenter.InvoiceUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_write_invoice;
    }

    /**
     * 校验输入
     */
    private boolean checkInput() {
        // Copies the remaining fields into agentInfo before validating, so the bean holds what the
        // user typed even when a check fails. Only the account is trimmed; the tax number, address
        // and phone are kept exactly as typed.
        agentInfo.invoiceAccount = etCorporateAccount.getText().toString().trim();
        agentInfo.taxpayerNum = etDuty.getText().toString();
        agentInfo.invoiceAddress = etDetailAddress.getText().toString();
        agentInfo.tel = etTelephone.getText().toString();
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time. The duplicate-name flag set by verifyCompanyName is checked first.
        if (isRepeat) {
            ToastUtils.showToast("公司名称已注册，请更换");
            return false;
        }
        if (TextUtils.isEmpty(agentInfo.taxpayerNum)) {
            ToastUtils.showShort("纳税人识别号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(agentInfo.invoiceAddress)) {
            ToastUtils.showShort("开票地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(agentInfo.tel)) {
            ToastUtils.showShort("公司电话不能为空");
            return false;
        }

        // The phone fails only when both checks reject it; a number rejected by just one of them
        // still passes.
        if (!StringUtils.isPhoneVerify(agentInfo.tel) && !StringUtils.isLandLineTel(agentInfo.tel)) {
            ToastUtils.showShort("公司电话输入格式不正确，请重新输入");
            return false;
        }

        // A bank counts as chosen only when both its name and id are set; the CHOOSE_BANK result
        // sets them together.
        if (TextUtils.isEmpty(agentInfo.invoiceBankName) || TextUtils.isEmpty(agentInfo.invoiceBankId)) {
            ToastUtils.showShort("开户银行不能为空");
            return false;
        }
        if (TextUtils.isEmpty(agentInfo.invoiceAccount)) {
            ToastUtils.showShort("开户账号不能为空");
            return false;
        }
        // invoiceBank holds the branch name from the branch picker and is cleared when a different
        // bank is chosen, so switching banks makes this check fail until a new branch is picked.
        if (TextUtils.isEmpty(agentInfo.invoiceBank)) {
            ToastUtils.showShort("开户行支行不能为空");
            return false;
        }
        // All three photo URIs are required. They are set only by uploadSuccess or by the incoming
        // agentInfo.
        if (TextUtils.isEmpty(agentInfo.invoiceInfoPic)) {
            ToastUtils.showToast("请上传开票图片");
            return false;
        }
        if (TextUtils.isEmpty(agentInfo.teamPic)) {
            ToastUtils.showToast("请上传团队图片");
            return false;
        }
        if (TextUtils.isEmpty(agentInfo.warehousePic)) {
            ToastUtils.showToast("请上传仓库图片");
            return false;
        }
        return true;
    }

    /**
     * Runs on the main thread for EventBus posts while this object is registered; an
     * applyAgentSuccess tag closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag tag) {
        if (!TextUtils.isEmpty(tag.KEY)
                && TextUtils.equals(tag.KEY, "applyAgentSuccess")) {
            finish();
        }
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> baseBean, int type) {
        // A failed result is ignored, leaving the previous image and URI in place.
        if (JsonUtils.getResult(baseBean)) {
            // type is the slot passed to uploadFile in onActivityResult: 1 is the invoice image, 2
            // is the team photo, and any other value goes to the warehouse photo.
            if (type == 1) {
                // 开票信息
                agentInfo.invoiceInfoPic = baseBean.getData().uri;
                GlideUtils.loadUrl(this, ivVoucher, agentInfo.invoiceInfoPic);
                ivDeleteVoucher.setVisibility(View.VISIBLE);
            } else if (type == 2) {
                // 团队照片
                agentInfo.teamPic = baseBean.getData().uri;
                GlideUtils.loadUrl(this, ivTeam, agentInfo.teamPic);
                ivDeleteTeam.setVisibility(View.VISIBLE);
            } else {
                // 仓库图片
                agentInfo.warehousePic = baseBean.getData().uri;
                GlideUtils.loadUrl(this, ivWarehouse, agentInfo.warehousePic);
                ivDeleteWarehouse.setVisibility(View.VISIBLE);
            }
        }
    }

    // 是否注册过
    boolean isRepeat = false;

    @Override
    public void verifyCompanyName(BaseBean<Boolean> baseBean) {
        // Null data counts as not registered; only an explicit true marks the name as taken. For
        // example, data true sets isRepeat, so checkInput stops at its first check.
        if (baseBean.getData() != null && baseBean.getData()) {
            isRepeat = true;
        } else {
            isRepeat = false;
        }
        // When every check passes, the whole agentInfo bean goes to CorporateAccountActivity.
        // success() closes this screen when an applyAgentSuccess event arrives.
        if (checkInput()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("agentInfo", agentInfo);
            JumperUtils.JumpTo(this, CorporateAccountActivity.class, bundle);
        }
    }

    @Override
    public void verifyCompanyNameFail(Throwable e) {
        // On a failed name check, isRepeat keeps its previous value (false unless an earlier reply
        // set it), and the form is validated and forwarded the same way.
        if (checkInput()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("agentInfo", agentInfo);
            JumperUtils.JumpTo(this, CorporateAccountActivity.class, bundle);
        }
    }

    /**
     * True only when the from extra equals TAG_FROM; a missing extra gives false.
     */
    private boolean isSecondaryAgent() {
        return !TextUtils.isEmpty(from) && TextUtils.equals(from, TAG_FROM);
    }

    @Override
    public void getBankInfoList(BaseBean<List<BankInfo>> baseBean) {

    }
}
