/*
 * Runs the find-password screen, which starts by reading phone and type from the launching intent
 * and, if phone is non-empty, requesting an SMS code right away. Each successful send starts a
 * 60-second TimeCount on the send-code view, and onDestroy cancels it. Submitting checks the code
 * and password, encrypts the password with CheckStringUtils.encryptByPublicKey, and passes it with
 * the code and phone to the presenter. The presenter answers through findSuccess or findFailure.
 */
package com.jalvabex.client.ui.login.activity;

import android.content.DialogInterface;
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
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.login.bean.FindPwdResultBean;
import com.jalvabex.client.ui.login.presenter.FindPwdPresenter;
import com.jalvabex.client.ui.login.presenter.FindPwdPresenter.FindPwdUI;
import com.jalvabex.client.utils.CheckStringUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.NetWorkStatus;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.TimeCount;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jaeger.library.StatusBarUtil;

public class FindPwdActivity extends BaseActivity<FindPwdPresenter, FindPwdUI> implements FindPwdUI {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.verifyCode)
    EditText codeEt;
    @BindView(R.id.tv_send_verify)
    TextView sendVerifyTv;
    @BindView(R.id.tv_verifycode_error)
    TextView verifycodeErrorTv;
    @BindView(R.id.et_pwd)
    EditText passwordEt;
    @BindView(R.id.iv_pwd_type)
    TextView pwdTypeTv;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_pwde_error)
    TextView pwdeErrorTV;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * password and code are re-read from the inputs by isCheckPassword and isCheckCode, so they
     * hold current text only after those run; phone is set once in initView.
     */
    private String password, code, phone;
    /**
     * True while the password shows as plain text; it starts false, so the first tap on the eye
     * view switches to visible text.
     */
    private boolean isPwd;
    /**
     * The intent's type extra: findSuccess saves the returned access token only when this is not
     * "1".
     */
    private String type;
    /**
     * Null until the first successful code send, replaced on each later one, and nulled again in
     * onDestroy.
     */
    private TimeCount timeCount;

    @Override
    protected FindPwdPresenter createPresenter() {
        return new FindPwdPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected FindPwdUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("找回密码");
        // setFilters replaces any filters already on the password field with this single
        // TextContentFilter.
        InputFilter[] filterarr = {new TextContentFilter(20)};
        passwordEt.setFilters(filterarr);

        phone = getIntent().getStringExtra("phone");
        type = getIntent().getStringExtra("type");
        tvPhone.setText("验证码已发送至：" + phone);
        // The first code request is automatic; tapping the send view later repeats the same
        // sendSmsCode(3, phone) call.
        if (!TextUtils.isEmpty(phone)) {
            getPresenter().sendSmsCode(3, phone);
        }
    }

    @Override
    public void sendCodeSuccess(BaseBean<String> baseBean) {
        // 60000 ms total with 1000 ms ticks gives 60 ticks, driven on sendVerifyTv.
        timeCount = new TimeCount(60000, 1000, sendVerifyTv);
        timeCount.start();
    }

    @Override
    public void sendCodeFailure(Throwable throwable) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null) {
            // onFinish is called directly after cancel so TimeCount's end-of-count handling still
            // runs; nulling the field lets a second pass skip this block.
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }

    @Override
    public void findFailure(Throwable throwable) {

    }

    @Override
    public void findSuccess(BaseBean<FindPwdResultBean> findpwdBean) {
        // Only a result accepted by JsonUtils shows the dialog, and closing it closes the screen.
        // Any other result leaves the screen open with nothing shown here.
        if (JsonUtils.getResult(findpwdBean)) {
            BaseDialog dialog = new BaseDialog(this);
            dialog.showInItView(3);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // With type "1" the stored token is left unchanged; any other value saves the
                    // response's token before the screen closes.
                    if (!type.equals("1"))
                        SPEx.setToken(findpwdBean.getData().accessToken);
                    finish();
                }
            });
        }
    }

    @OnClick({R.id.tv_back, R.id.iv_pwd_type, R.id.tv_send_verify, R.id.tv_login})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_pwd_type:
                // Branches on the state before the flip: from false the field becomes visible
                // text, then isPwd turns true and pwdTypeTv is marked selected.
                if (!isPwd) {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Keeps the cursor at the end of the text after the input type changes.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                isPwd = !isPwd;
                pwdTypeTv.setSelected(isPwd);
                break;
            case R.id.tv_send_verify:
                // Connectivity is checked only for these manual resends; the automatic request in
                // initView goes out without this check.
                if (NetWorkStatus.isConnected(this)) {
                    getPresenter().sendSmsCode(3, phone);
                } else {
                    ToastUtils.showShort("网络未连接");
                }
                break;
            case R.id.tv_login:
                // && stops at the first failing check, so an empty code shows only its toast and
                // the password is never read or checked.
                if (isCheckCode() && isCheckPassword()) {
                    try {
                        // If encryption throws, findPassword is not called and the user sees no
                        // message, only a printed stack trace.
                        getPresenter().findPassword(CheckStringUtils.encryptByPublicKey(this, password), code, phone);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean isCheckPhone() {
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

    public boolean isCheckCode() {
        // Trimmed, so a code of only spaces counts as empty; the trimmed value is what
        // findPassword later receives.
        code = codeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码");
            return false;
        }
        return true;
    }

    public boolean isCheckPassword() {
        // The trimmed text is what gets encrypted, so leading or trailing spaces never reach the
        // request.
        password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return false;
        }
        return true;
    }
}
