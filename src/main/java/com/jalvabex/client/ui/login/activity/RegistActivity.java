/*
 * Registration screen: the user enters a phone number, requests an SMS code, then enters the code
 * and a password and submits. onViewClicked routes the four clickable views, and the isCheck
 * methods validate input and store it in the phone, code and password fields that the
 * RegistPresenter calls send. The presenter answers through the RegistUI callbacks.
 * sendCodeSuccess starts a fresh TimeCount on the send-code view, and onRigistSuccess saves the
 * token and phone, opens MainActivity, posts a finish tag on EventBus and closes this screen. Both
 * failure callbacks do nothing.
 */
package com.jalvabex.client.ui.login.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.login.bean.RegistResultBean;
import com.jalvabex.client.ui.login.presenter.RegistPresenter;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.utils.CheckStringUtils;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.NetWorkStatus;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.TimeCount;
import com.jalvabex.client.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 类名描述：注册
 */
public class RegistActivity extends BaseActivity<RegistPresenter, RegistPresenter.RegistUI> implements RegistPresenter.RegistUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_phone)
    EditText phoneEt;
    @BindView(R.id.verifyCode)
    EditText codeEt;
    @BindView(R.id.tv_send_verify)
    TextView sendVerifyTv;
    @BindView(R.id.rl_vertify)
    RelativeLayout rlVertify;
    @BindView(R.id.tv_verifycode_error)
    TextView tvVerifycodeError;
    @BindView(R.id.et_pwd)
    EditText passwordEt;
    @BindView(R.id.iv_pwd_type)
    TextView ivPwdType;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_pwde_error)
    TextView tvPwdeError;
    /**
     * false means the password is masked; each tap on the toggle flips it.
     */
    private boolean isPwd = false;
    private String phone;
    private String code;
    private String password;
    private TimeCount timeCount;

    @Override
    protected RegistPresenter createPresenter() {
        return new RegistPresenter();
    }

    @Override
    protected RegistPresenter.RegistUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void initView() {
        super.initView();
        //设置状态栏颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("注册");
        // Builds the hint text and gives its leading "*" the foreground color 0xfffa5555 and
        // absolute size 18 before showing it in tvHint.
        SpanUtil.create().addSection("*\n" + "注册手机号需为企业实际控制人或企业法人手机号；\n" + "二级代理商和子账号无需注册，如需开通，请联系相关业务人员"
        ).setForeColor("*", 0xfffa5555).setAbsSize("*", 18).showIn(tvHint);
        // setFilters replaces any filters already on the view, so the password input keeps only
        // this TextContentFilter built with 20.
        InputFilter[] filters = { new TextContentFilter(20) };
        passwordEt.setFilters(filters);
    }

    @Override
    public void onRigistSuccess(BaseBean<RegistResultBean> bean) {
        // Only a result that getResult accepts stores anything; getData is read without a null
        // check, so a success result must carry data.
        if (JsonUtils.getResult(bean)) {
            SPEx.setToken(bean.getData().getAccessToken());
            SPEx.setPhone(phoneEt.getText().toString());
            // Login state goes both to SPEx and into the cache, with the same token and phone in
            // each.
            SPEx.setLoginStatus(true);
            BaseApplication.getACache().put("loginFlag", "true");
            BaseApplication.getACache().put("user_phone", phoneEt.getText().toString());
            BaseApplication.getACache().put("user_access_token", bean.getData().getAccessToken());
            BaseApplication.getACache().put("loginFlag", "true");
            startActivity(new Intent(RegistActivity.this, MainActivity.class));
            // Posts a tag whose FINISH_ACTIVITY is "true" on the default bus for any subscriber,
            // then closes this screen once MainActivity has been started.
            EventBusTag tag = new EventBusTag();
            tag.FINISH_ACTIVITY = "true";
            EventBus.getDefault().post(tag);
            finish();
        }
    }

    @Override
    public void onRigistFailure(Throwable e) {

    }

    @Override
    public void sendCodeSuccess(BaseBean<String> t) {
        //开启验证码倒计时
        timeCount = new TimeCount(60 * 1000, 1000, sendVerifyTv);
        timeCount.start();
    }

    @Override
    public void sendCodeFailure(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown, calls onFinish directly, then drops the reference.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();//销毁计时器
            timeCount = null;
        }

    }

    /**
     * 验证码校验
     */
    public boolean isCheckCode() {
        // Trimmed, so a code made only of spaces counts as empty.
        code = codeEt.getText().toString().trim();

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码");
            return false;
        }

        return true;
    }

    /**
     * 手机号校验
     */
    private boolean isCheckPhone() {
        // Not trimmed: the text reaches isMobileNumber exactly as typed.
        phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(this, "请输入手机号");
            return false;
        }

        if (!CheckStringUtils.isMobileNumber(phone)) {
            ToastUtils.showShort(this, "请输入正确的手机号");
            return false;
        }

        return true;
    }

    /**
     * 密码校验
     */
    public boolean isCheckPassword() {
        // Trimmed before the emptiness check, and the trimmed text is what gets encrypted and
        // sent.
        password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return false;
        }
        return true;
    }

    @OnClick({ R.id.tv_send_verify, R.id.tv_to_next, R.id.tv_back,R.id.iv_pwd_type })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_type:
                if (!isPwd) {
                    // While masked, switch to visible-password input; otherwise go back to masked
                    // password input.
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                // Flipped after the type is set, so the branch above tested the old state; the
                // toggle's selected state then mirrors isPwd, with true meaning shown.
                isPwd = isPwd ? false : true;
                ivPwdType.setSelected(isPwd);
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_send_verify:
                // Without a connection the method returns before validation, so no code request is
                // made.
                if (!NetWorkStatus.isConnected(this)) {
                    return;
                }
                if (isCheckPhone()) {
                    // Type 2 is passed with the validated phone; the countdown starts only when
                    // the presenter reports success through sendCodeSuccess.
                    getPresenter().sendSmsCode(2, phone);
                }
                break;
            case R.id.tv_to_next:

                // Checks run code, phone, then password and stop at the first failure, so at most
                // one toast shows; each passing check refreshes its field for the call below.
                if (isCheckCode() && isCheckPhone() && isCheckPassword()) {
                    try {
                        // The password goes through encryptByPublicKey before sending, and 1 is
                        // passed as the last argument as given. If this line throws, the trace is
                        // printed and no registration request is made.
                        getPresenter().toRigister(code, phone, CheckStringUtils.encryptByPublicKey(this, password), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
