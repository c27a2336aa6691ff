/*
 * Screen for entering, or only showing, a corporate settlement bank account on the agent record
 * passed in the intent. initView copies the bank, branch and account number from the record,
 * preferring the open* values and falling back to the invoice* ones. It makes the form read-only
 * when the intent's from extra equals the secondary-agent tag. Tapping the bank or branch field
 * opens a picker for a result, and onActivityResult keeps the chosen bank id and branch CNAPS in
 * fields. Tapping next validates the form, writes it back into the record and sends it through the
 * presenter, whose success callback posts an applyAgentSuccess event and closes the screen.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.bean.BankInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.presenter.CorporateAccountPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own presenter UI, so the presenter's results arrive at agentCompleteSuccess
 * and agentCompleteFailure.
 */
public class CorporateAccountActivity extends BaseActivity<CorporateAccountPresenter, CorporateAccountPresenter.CorporateAccountUI> implements CorporateAccountPresenter.CorporateAccountUI {

    /**
     * These view fields are filled by the view binder, which assigns them by name, so renaming one
     * means changing the binder too.
     */
    TextView tv_title;
    TextView tv_hint_top;
    TextView etCompanyName;
    TextView tv_hint;
    TextView tv_next;
    TextView etBank;    //开户银行
    EditText etCorporateAccount;    //对公账户
    TextView et_bank_branch_address;     //开户支行

    /**
     * The record read from the agentInfo extra. It is edited in place and sent on submit; it is
     * null when the extra is missing, and then the form starts empty.
     */
    private UploadPhotoidBean agentInfo;
    /**
     * These request codes tell the bank picker's result apart from the branch picker's result in
     * onActivityResult.
     */
    private static int CHOOSE_BANK = 1000;
    private static int CHOOSE_SUB_BRANCH = 1001;
    /**
     * The id of the bank currently shown. It is passed to the branch search as biId and copied
     * into the record on submit.
     */
    private String openBankId;
    private String from;
    private final String TAG_FROM = "secondaryAgentDetail";
    /**
     * The CNAPS code of the chosen branch. It is cleared when a different bank is picked.
     */
    private String openBankCnaps;

    @Override
    protected CorporateAccountPresenter.CorporateAccountUI getUI() {
        return this;
    }

    @Override
    protected CorporateAccountPresenter createPresenter() {
        return new CorporateAccountPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_corporate_account;
    }

    @Override
    protected void initView() {
        super.initView();
        agentInfo = (UploadPhotoidBean) getIntent().getSerializableExtra("agentInfo");
        from = getIntent().getStringExtra("from");
        // The account field gets a TextContentFilter built with 30 and a prompt message.
        InputFilter[] filters = {new TextContentFilter(30,"结算账户账号输入不能超过30个字符")};
        etCorporateAccount.setFilters(filters);
        if (agentInfo != null) {
            etCompanyName.setText(TextUtils.isEmpty(agentInfo.name) ? "" : agentInfo.name);
            // The bank id and CNAPS are taken from the same source as the shown name. For example,
            // an empty openBankName with invoiceBankName set shows the invoice bank and takes
            // invoiceBankId and invoiceBankCnaps as well.
            if (!TextUtils.isEmpty(agentInfo.openBankName)){
                etBank.setText(agentInfo.openBankName);
                openBankId = agentInfo.openBankId;
                openBankCnaps = agentInfo.openBankCnaps;
            }else{
                etBank.setText(TextUtils.isEmpty(agentInfo.invoiceBankName) ? "" : agentInfo.invoiceBankName);
                openBankId = agentInfo.invoiceBankId;
                openBankCnaps = agentInfo.invoiceBankCnaps;
            }
            if (!TextUtils.isEmpty(agentInfo.openBank)){
                et_bank_branch_address.setText(agentInfo.openBank);
            } else {
                et_bank_branch_address.setText(TextUtils.isEmpty(agentInfo.invoiceBank) ? "" : agentInfo.invoiceBank);
            }
            if (!TextUtils.isEmpty(agentInfo.openAccount)) {
                etCorporateAccount.setText(agentInfo.openAccount);
            } else {
                etCorporateAccount.setText(TextUtils.isEmpty(agentInfo.invoiceAccount) ? "" : agentInfo.invoiceAccount);
            }
            // In display-only mode the next button and hints are hidden, and every field is made
            // neither focusable nor clickable, so nothing can be changed or submitted.
            if (isSecondaryAgent()) {    //从二级代理人详情进入时只用于展示
                tv_title.setText("对公结算账户");
                tv_next.setVisibility(View.GONE);
                etCompanyName.setFocusable(false);
                etCompanyName.setClickable(false);
                // Clearing the compound drawables removes the bank field's side icon along with
                // its clickability.
                etBank.setCompoundDrawables(null, null, null, null);
                etBank.setClickable(false);
                et_bank_branch_address.setFocusable(false);
                et_bank_branch_address.setClickable(false);
                etCorporateAccount.setClickable(false);
                etCorporateAccount.setFocusable(false);
                tv_hint_top.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Checks the bank, then the branch, then the account. The first empty field shows a toast and
     * returns false. The company name is not checked.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(etBank.getText().toString())) {
            ToastUtils.showShort("请填写开户银行");
            return false;
        }
        if(TextUtils.isEmpty(et_bank_branch_address.getText().toString())){
            ToastUtils.showShort("请填写开户行支行");
            return false;
        }
        if (TextUtils.isEmpty(etCorporateAccount.getText().toString())) {
            ToastUtils.showShort("请填写开户账号");
            return false;
        }
        return true;
    }

    /**
     * Receives every click forwarded by the view binder and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();    //返回
                break;
            case R.id.et_bank:
                JumperUtils.JumpToForResult(this, BankListActivity.class, CHOOSE_BANK);
                break;
            case R.id.et_bank_branch_address:
                Bundle bundle = new Bundle();
                // biId is added only once a bank id is known; without one the branch search gets
                // an empty bundle.
                if (!TextUtils.isEmpty(openBankId)){
                    bundle.putString("biId", openBankId);
                }
                JumperUtils.JumpToForResult(this, SearchSubBranchActivity.class, CHOOSE_SUB_BRANCH,bundle);
                break;
            case R.id.tv_next:
                if (checkInput()){
                    // Copies the picked ids and the edited text back into the passed record before
                    // sending it, the shown bank's name with its id. Only the account number is trimmed.
                    agentInfo.openBankId = openBankId;
                    agentInfo.openBankName = etBank.getText().toString();
                    agentInfo.openBankCnaps = openBankCnaps;
                    agentInfo.openBank = et_bank_branch_address.getText().toString();
                    agentInfo.openAccount = etCorporateAccount.getText().toString().trim();
                    getPresenter().applyAgent(agentInfo);
                }
                break;
        }
    }

    @Override
    public void agentCompleteSuccess(BaseBean data) {
        // Only a result that JsonUtils.getResult accepts posts the event and closes the screen;
        // otherwise the form stays open as it was.
        if (JsonUtils.getResult(data)) {
            //发送event
            EventBusTag bean = new EventBusTag();
            // Subscribers tell this event apart by its KEY string.
            bean.KEY = "applyAgentSuccess";
            EventBus.getDefault().post(bean);
            finish();    //结束
        }
    }

    /**
     * A failed request leaves the screen unchanged and shows nothing from here.
     */
    @Override
    public void agentCompleteFailure(Throwable e) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return without RESULT_OK and change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_BANK) {
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("bankInfo");
                if (bankInfo != null) {
                    // Picking a bank updates its id and name. A different bank clears the branch
                    // and CNAPS chosen earlier, so a matching branch must be picked again.
                    if (!TextUtils.equals(openBankId, bankInfo.id)) {
                        openBankCnaps = null;
                        et_bank_branch_address.setText("");
                    }
                    openBankId = bankInfo.id;
                    agentInfo.openBankName = bankInfo.name;
                    etBank.setText(bankInfo.name);
                }
            } else if (requestCode == CHOOSE_SUB_BRANCH) {
                // The branch picker returns its data under the key SubBranchInfo, while the bank
                // picker uses bankInfo; both must match what the pickers put in.
                BankInfo subBranchInfo = (BankInfo) data.getSerializableExtra("SubBranchInfo");
                if (subBranchInfo != null) {
                    // The CNAPS code is stored in the field and in the record, while the field
                    // shows the branch's cnapsName.
                    openBankCnaps = subBranchInfo.cnaps;
                    agentInfo.openBank = subBranchInfo.cnapsName;
                    agentInfo.openBankCnaps = subBranchInfo.cnaps;
                    et_bank_branch_address.setText(agentInfo.openBank);
                }
            }
        }
    }

    /**
     * Returns true only when from equals TAG_FROM exactly; a null, empty or different value gives
     * false.
     */
    private boolean isSecondaryAgent() {
        if (TextUtils.isEmpty(from) || !TextUtils.equals(from, TAG_FROM)) {
            return false;
        }
        return true;
    }
}
