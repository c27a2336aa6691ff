/*
 * Lets the user choose whether to sign early and, if so, enter an estimated installed capacity
 * that is submitted for the order passed in the intent. initView reads surveyInstalled, isSignUp
 * and orderId from the intent and calls renderData, which shows or hides the capacity section
 * based on isSignUp. The radio group listener then updates isSignUp and calls renderData again. A
 * commit click validates the text and calls submitSurveyInstalled, which sends the value and
 * closes the screen on a successful result.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;

public class PreSignActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_no)
    RadioButton rb_no;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_title_predict)
    TextView tv_title_predict;
    @BindView(R.id.ll_install_capacity)
    LinearLayout ll_install_capacity;
    @BindView(R.id.et_install_capacity)
    EditText etInstallCapacity;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Order the capacity is submitted for; when it is empty, submitSurveyInstalled returns without
     * sending anything.
     */
    private String orderId;
    /**
     * Capacity from the intent; any value above 0 is prefilled and locks the input.
     */
    private int surveyInstalled;

    /**
     * 1 means early signing was chosen; the radio listener sets 2 for no, and renderData treats
     * every value other than 1, including the default 0, as no.
     */
    private int isSignUp;


    @Override
    protected int getContentView() {
        return R.layout.activity_pre_sign;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("提前签约");
        tvCommit.setSelected(true);
        surveyInstalled = getIntent().getIntExtra("surveyInstalled", 0);
        // The default is the field's own initial 0, so a missing extra leaves isSignUp at 0, which
        // is rendered as no.
        isSignUp = getIntent().getIntExtra("isSignUp", isSignUp);
        orderId = getIntent().getStringExtra("orderId");
        // renderData checks a radio button here, before the change listener is attached below, so
        // this first check does not overwrite isSignUp.
        renderData();
        // Example: surveyInstalled 2500 fills in 2500 and makes the field neither focusable nor
        // clickable, so the user cannot change it.
        if (surveyInstalled > 0) {
            etInstallCapacity.setText(String.valueOf(surveyInstalled));
            etInstallCapacity.setFocusable(false);
            etInstallCapacity.setClickable(false);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    isSignUp = 1;
                } else {
                    isSignUp = 2;
                }
                // Inside this callback the chosen button is already checked, so the setChecked
                // call in renderData causes no further change event.
                renderData();
            }
        });

        etInstallCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //预估装机容量最大输入为100000
                if (!TextUtils.isEmpty(s.toString())) {
                    // Example: typing 100001 exceeds the limit, so the text becomes 100000 and the
                    // cursor moves to its end. setText runs this watcher again, but 100000 is not
                    // above the limit, so it stops there.
                    if (Double.parseDouble(s.toString()) > 100000.0) {
                        ToastUtils.showToast("预估装机容量最大输入为100000");
                        etInstallCapacity.setText("100000");
                        etInstallCapacity.setSelection(etInstallCapacity.getText().toString().length());
                    }
                }
            }
        });
    }

    // 1 means early signing is chosen; only then the capacity input is shown
    private void renderData() {
        if (isSignUp == 1) {
            rb_yes.setChecked(true);
            tv_title_predict.setVisibility(View.VISIBLE);
            ll_install_capacity.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.VISIBLE);
            // The commit button is visible only in the yes state, so submission can be reached
            // only after early signing is chosen.
            tvCommit.setVisibility(View.VISIBLE);
        } else {
            rb_no.setChecked(true);
            tv_title_predict.setVisibility(View.GONE);
            ll_install_capacity.setVisibility(View.GONE);
            tv_hint.setVisibility(View.GONE);
            tvCommit.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_commit})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            // A true result drops this tap, on top of the binder's debouncing.
            if (ToastUtils.isFastClick()) {
                return;
            }
            String str = etInstallCapacity.getText().toString();
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showToast("请输入要预估的装机容量");
                return;
            }
            // Example: 999 is rejected with a toast, while 1000 passes and is parsed again for
            // submission.
            if (Integer.parseInt(str) < 1000) {
                ToastUtils.showToast("预估容量过小，请重新评估");
                return;
            }
            submitSurveyInstalled(Integer.parseInt(str));
        }
    }


    public void submitSurveyInstalled(int num) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // The subscriber is given this activity and reports the outcome of the request back to it.
        StringHttp.getInstance().submitSurveyInstalled(orderId, num)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Only a bean that JsonUtils.getResult accepts shows the success toast and
                        // closes the screen; otherwise the screen stays open.
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Error handling is left to HttpSubscriber's default behavior, and the
                        // screen stays open.
                        super.onError(t);
                    }
                });
    }
}
