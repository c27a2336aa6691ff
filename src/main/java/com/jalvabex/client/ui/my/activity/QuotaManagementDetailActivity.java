/*
 * Lets the user either allocate margin to an agent or withdraw allocated margin, with the mode
 * chosen by the isDistribute intent extra. initView reads the agent record and the two usable
 * limits from the intent, shows only the inputs for the chosen mode, and attaches watchers that
 * clamp each typed amount to its limit. Tapping submit runs quota or cancelQuota, which send the
 * entered amounts through StringHttp and close the screen when JsonUtils.getResult accepts the
 * response. The limits and cancelableBail that the watchers compare against are set in initView,
 * so it must run before any input is handled.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;

import java.text.NumberFormat;

public class QuotaManagementDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title_paid_in)
    TextView tv_title_paid_in;
    @BindView(R.id.ll_paid_in)
    LinearLayout ll_paid_in;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_use_paid_in)
    TextView tv_use_paid_in;
    @BindView(R.id.tv_title_credit)
    TextView tv_title_credit;
    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    @BindView(R.id.et_credit)
    EditText et_credit;
    @BindView(R.id.tv_use_credit)
    TextView tv_use_credit;
    @BindView(R.id.ll_cancel_amount)
    LinearLayout ll_cancel_amount;
    @BindView(R.id.et_cancel_amount)
    EditText et_cancel_amount;
    @BindView(R.id.tv_use_amount)
    TextView tv_use_amount;

    /**
     * Upper limits for the paid-in and credit inputs, read from intent extras; a missing extra
     * leaves 0, so any positive entry is cut back to 0.
     */
    private double usablePaidBail;
    private double usableCreditBail;
    /**
     * Upper limit for the withdraw input, copied from model.cancelableBail; it stays 0 when no
     * model was passed.
     */
    private double cancelableBail;
    private SecondaryAgentInfo model;
    private boolean isDistribute; // 是分配还是取消分配


    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onclick(View view) {
        // The binder wires both ids to this method, so the switch only needs these two cases.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // In withdraw mode only et_cancel_amount is checked here; allocate mode does its
                // own checks inside quota.
                if (isDistribute) {
                    quota();  //分配额度
                } else {
                    String input = et_cancel_amount.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.showToast("请先输入要取消分配的保证金额度");
                        return;
                    }
                    // The text is sent as typed; if it parsed as a number, its watcher has already
                    // clamped it to at most cancelableBail.
                    cancelQuota(model.acId, input);
                }
                break;

        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_quota_management_detail;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvSubmit.setSelected(true);
        isDistribute = getIntent().getBooleanExtra("isDistribute", false);
        model = (SecondaryAgentInfo) getIntent().getSerializableExtra("secondaryAgentInfo");
        usableCreditBail = getIntent().getDoubleExtra("usableCreditBail", 0);
        usablePaidBail = getIntent().getDoubleExtra("usablePaidBail", 0);
        // The two modes show disjoint sets of views: allocate shows the paid-in and credit rows,
        // and withdraw shows only the withdraw row and its limit label.
        if (isDistribute) {
            tvTitle.setText("分配保证金");
            tv_title_paid_in.setVisibility(View.VISIBLE);
            ll_paid_in.setVisibility(View.VISIBLE);
            tv_use_paid_in.setVisibility(View.VISIBLE);
            tv_title_credit.setVisibility(View.VISIBLE);
            ll_credit.setVisibility(View.VISIBLE);
            tv_use_credit.setVisibility(View.VISIBLE);
            ll_cancel_amount.setVisibility(View.GONE);
            tv_use_amount.setVisibility(View.GONE);
        } else {
            tvTitle.setText("取消分配保证金");
            tv_title_paid_in.setVisibility(View.GONE);
            ll_paid_in.setVisibility(View.GONE);
            tv_use_paid_in.setVisibility(View.GONE);
            tv_title_credit.setVisibility(View.GONE);
            ll_credit.setVisibility(View.GONE);
            tv_use_credit.setVisibility(View.GONE);
            ll_cancel_amount.setVisibility(View.VISIBLE);
            tv_use_amount.setVisibility(View.VISIBLE);
        }
        // Without a model, the name and limit labels keep their layout text and cancelableBail
        // stays 0.
        if (model != null) {
            tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
            // Both allocate labels are filled even in withdraw mode, where they are hidden.
            tv_use_paid_in.setText("可分配" + DateUtils.getObjToString(usablePaidBail, "0.00") + "元");
            tv_use_credit.setText("可分配" + DateUtils.getObjToString(usableCreditBail, "0.00") + "元");
            cancelableBail = model.cancelableBail;
            tv_use_amount.setText("最多撤回" + DateUtils.getObjToString(model.cancelableBail, "0.00") + "元");
        }

        // Grouping is turned off so a clamped value is written without thousands separators, e.g.
        // 12345.5 rather than 12,345.5, which Double.parseDouble could not read back.
        NumberFormat nFormat = NumberFormat.getInstance();
        nFormat.setGroupingUsed(false);
        et_cancel_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    double v;
                    try {
                        // Text that is not a number, such as a lone "." or "-", is left alone
                        // rather than clamped.
                        v = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: with cancelableBail 150.5 and input 200, the field is rewritten to
                    // 150.5; setText fires this watcher again, but 150.5 is not above the limit,
                    // so the second pass stops.
                    if (v > cancelableBail) {
                        et_cancel_amount.setText(nFormat.format(cancelableBail));
                        // Moves the cursor to the end of the rewritten text so typing continues
                        // after it.
                        et_cancel_amount.setSelection(et_cancel_amount.getText().toString().length());
                    }
                }

            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    int v = Integer.parseInt(s.toString());
                    // When the limit is above 10000000, input that exceeds it is reset to the
                    // string 10000000 rather than to the limit itself. Otherwise excess input
                    // becomes the limit's integer part, e.g. limit 5000.75 and input 6000 give
                    // 5000.
                    if (usablePaidBail > 10000000) {
                        if (v > usablePaidBail) {
                            etInput.setText("10000000");
                        }
                    } else {
                        if (v > usablePaidBail) {
                            etInput.setText(String.valueOf((int) usablePaidBail));
                        }
                    }
                    // Runs on every non-empty edit, including the re-entrant pass that setText
                    // triggers, which stops because the rewritten value no longer exceeds the
                    // limit.
                    etInput.setSelection(etInput.getText().toString().length());
                }
            }
        });

        et_credit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same clamping as the paid-in field, applied to usableCreditBail.
                if (!TextUtils.isEmpty(s.toString())) {
                    int v = Integer.parseInt(s.toString());
                    if (usableCreditBail > 10000000) {
                        if (v > usableCreditBail) {
                            et_credit.setText("10000000");
                        }
                    } else {
                        if (v > usableCreditBail) {
                            et_credit.setText(String.valueOf((int) usableCreditBail));
                        }
                    }
                    et_credit.setSelection(et_credit.getText().toString().length());
                }
            }
        });
    }

    /**
     * 分配额度
     */
    private void quota() {
        // Paid-in is required; the credit amount may be empty and is then sent as an empty string.
        String cashAllocate = etInput.getText().toString();
        if (TextUtils.isEmpty(cashAllocate)) {
            ToastUtils.showToast("请先输入要分配的实缴保证金");
            return;
        }
        String loanAllocate = et_credit.getText().toString();
        // Without a model, the agent id is sent as an empty string.
        StringHttp.getInstance().allocate(model != null ? model.acId : "", cashAllocate, loanAllocate)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The screen closes only when the response passes JsonUtils.getResult;
                        // otherwise it stays open and the inputs are kept.
                        if (JsonUtils.getResult(baseBean)) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 取消分配
     */
    private void cancelQuota(String agentId, String cancelAmount) {
        // Same response handling as quota: the screen finishes only on an accepted result.
        StringHttp.getInstance().unallocate(agentId, cancelAmount)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (JsonUtils.getResult(baseBean)) {
                            finish();
                        }
                    }
                });
    }
}
