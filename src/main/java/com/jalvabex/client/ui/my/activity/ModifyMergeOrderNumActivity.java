/*
 * A one-field editor screen reused for several invoice values and for the merge order number.
 * `initView` reads "type" from the launching intent and sets the titles, hint and keyboard for it.
 * It then prefills the field from "serialNumber" and keeps the commit button's selected and
 * clickable state tied to whether the field has text. On commit, a non-empty value goes back with
 * `RESULT_OK` under "mergeOrderNum", together with the unchanged "type", so the caller can tell
 * which value was edited. Back closes the screen without setting a result, so the caller gets the
 * default canceled result.
 */
package com.jalvabex.client.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.ToastUtils;

public class ModifyMergeOrderNumActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.et_merge_order_num)
    EditText etMergeOrderNum;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_view_project)
    TextView tvViewProject;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_modify_title)
    TextView tvModifyTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Taken from the intent extra "type"; it chooses the labels in `initView` and is echoed back
     * in the commit result.
     */
    private String type;

    @OnClick({
            R.id.iv_back,
            R.id.tv_commit
    })
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_commit:
                String mergeOrderNum = etMergeOrderNum.getText().toString();
                // This check is needed even though the watcher makes the button unclickable when
                // the field is empty. The watcher only fires after an edit, so a field that opens
                // empty can still be committed until the user types.
                if (TextUtils.isEmpty(mergeOrderNum)) {
                    ToastUtils.showToast("请先输入合并单号");
                    return;
                }

                // Whatever the type, the edited value always travels under the key
                // "mergeOrderNum"; the "type" extra is what tells the caller which value it is.
                Intent intent = new Intent();
                intent.putExtra("mergeOrderNum", mergeOrderNum);
                intent.putExtra("type", type);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_modify_merge_order_num;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");

        // The "type" extra is required: switching on a null `String` throws
        // `NullPointerException`. A type that matches no case leaves the layout's own titles, hint
        // and input type.
        switch (type) {
            case "change_invoice_code":
                tvTitle.setText("发票代码");
                tvModifyTitle.setText("编辑发票代码");
                etMergeOrderNum.setHint("请输入发票代码");
                break;

            case "change_invoice_num":
                tvTitle.setText("发票号");
                tvModifyTitle.setText("编辑发票号");
                etMergeOrderNum.setHint("请输入发票号");
                break;

            case "change_invoice_data":
                tvTitle.setText("开票日期");
                tvModifyTitle.setText("编辑开票日期");
                etMergeOrderNum.setHint("请输入开票日期");
                break;

            case "change_invoice_tax_rate":
                tvTitle.setText("税率");
                tvModifyTitle.setText("编辑税率（单位：%）");
                etMergeOrderNum.setHint("请输入税率（单位：%）");
                // `TYPE_CLASS_NUMBER` alone gives a digits-only keyboard with no decimal point.
                // The amount cases below add the decimal flag so a value like 12.50 can be typed.
                // The date case keeps the default input type.
                etMergeOrderNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;

            case "change_invoice_name":
                tvTitle.setText("货物或应税劳务、服务名称");
                tvModifyTitle.setText("编辑货物或应税劳务、服务名称");
                etMergeOrderNum.setHint("请输入货物或应税劳务、服务名称");
                break;

            case "change_invoice_price":
                tvTitle.setText("合计金额");
                tvModifyTitle.setText("编辑合计金额");
                etMergeOrderNum.setHint("请输入合计金额");
                etMergeOrderNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

            case "change_invoice_tax":
                tvTitle.setText("合计税额");
                tvModifyTitle.setText("编辑合计税额");
                etMergeOrderNum.setHint("请输入合计税额");
                etMergeOrderNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

            case "change_invoice_price_and_tax":
                tvTitle.setText("价税合计");
                tvModifyTitle.setText("编辑价税合计");
                etMergeOrderNum.setHint("请输入价税合计");
                etMergeOrderNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

            case "change_invoice_remark":
                tvTitle.setText("合并单号");
                tvModifyTitle.setText("编辑合并单号");
                etMergeOrderNum.setHint("请输入合并单号");
                // The merge order number also gets a digits-only keyboard, with no decimal point.
                etMergeOrderNum.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }

        // Starts selected whatever the field holds. For example, if the screen opens empty with no
        // "serialNumber", the button looks active until the user types and then deletes text.
        tvCommit.setSelected(true);
        String serialNumber = getIntent().getStringExtra("serialNumber");
        if (!TextUtils.isEmpty(serialNumber)) {
            // The prefill is set before the watcher is attached, so it does not trigger
            // `afterTextChanged`.
            etMergeOrderNum.setText(serialNumber);

        }
        etMergeOrderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text makes the button both unselected and unclickable; any character makes
                // it both again, e.g. typing "5" enables it and deleting it disables it.
                tvCommit.setSelected(!TextUtils.isEmpty(editable.toString()));
                tvCommit.setClickable(!TextUtils.isEmpty(editable.toString()));
            }
        });

    }
}
