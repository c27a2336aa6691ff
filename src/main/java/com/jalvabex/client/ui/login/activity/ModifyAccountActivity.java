/*
 * Screen for changing the account's bound phone number: the user enters a new phone, requests an
 * SMS code, enters it and submits. onClicked routes the back, get-code and submit clicks.
 * isCheckPhone and isCheckCode validate input and store it in the phone and code fields, which
 * sendSmsCode and modifyAccount then send. On a successful change, modifyAccount swaps the content
 * panel for the success panel, renames the submit button and wipes the stored login data, after
 * which both that button and back lead to LoginActivity. A TimeCount tied to the get-code view
 * starts after each code request and is cancelled in onDestroy.
 */
package com.jalvabex.client.ui.login.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.CheckStringUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.TimeCount;
import com.jalvabex.client.utils.ToastUtils;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;

/**
 * 类名描述： 修改账号
 */
public class ModifyAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_phone_error)
    TextView tvPhoneError;
    @BindView(R.id.verifyCode)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_code_error)
    TextView tvCodeError;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.cl_success)
    ConstraintLayout cl_success;
    @BindView(R.id.cl_content)
    ConstraintLayout cl_content;
    /**
     * Filled by isCheckPhone and isCheckCode; modifyAccount sends whatever these held at the last
     * check, so the checks must run right before it.
     */
    private String phone;
    private String code;
    private TimeCount timeCount;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_account;
    }

    @Override
    protected void initView() {
        super.initView();
        //设置状态栏颜色
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("修改账号");
        // Passes 60 * 1000 = 60000 and 1000 together with tvGetCode; the timer is created once
        // here and restarted by each successful code request.
        timeCount = new TimeCount(60 * 1000, 1000, tvGetCode);
    }

    @OnClick({R.id.tv_back, R.id.tv_get_code, R.id.tv_login})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                back();
                break;
            case R.id.tv_get_code://发送短信验证码
                // isCheckPhone toasts and returns false on empty or malformed input, so no request
                // is sent; on success it has already stored the text in phone.
                if (isCheckPhone()) {
                    sendSmsCode(6, phone);
                }
                break;
            case R.id.tv_login:
                // The button's text acts as the mode flag: while it reads 提交 the click validates
                // and submits, and with any other text (empty, or 去登录 after success) it sends the
                // user to login.
                if (TextUtils.isEmpty(tvLogin.getText().toString()) || !TextUtils.equals(tvLogin.getText().toString(), "提交")) {//登录
                    jumpToLogin();
                } else {//修改账号 提交
                    // Phone is checked first and && stops at the first failure, so only one toast
                    // shows; both fields are refreshed before modifyAccount reads them.
                    if (isCheckPhone() && isCheckCode()) {
                        modifyAccount();
                    }
                }
                break;
        }
    }

    //修改账号绑定手机号
    private void modifyAccount() {
        // Only onNext is overridden; anything else about the request is left to HttpSubscriber,
        // which is built with this activity.
        StringHttp.getInstance().changePhone(phone, code).subscribe(new HttpSubscriber<BaseBean>(ModifyAccountActivity.this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // Nothing changes on screen when getResult reports failure, so the user stays on
                // the form and can resubmit.
                if (JsonUtils.getResult(baseBean)) {
                    cl_content.setVisibility(View.GONE);
                    cl_success.setVisibility(View.VISIBLE);
                    tvLogin.setText("去登录");//提交按钮改为去登录
                    // Blanks each stored login key and clears the cache, then writes back the two
                    // first-run flags so the policy prompt shows again; push is turned off and the
                    // login status set to false.
                    BaseApplication.getACache().put("loginFlag", "");
                    BaseApplication.getACache().put("user_access_token", "");
                    BaseApplication.getACache().put("user_phone", "");
                    BaseApplication.getACache().put("user_code", "");
                    BaseApplication.getACache().put("isAdministrator", "");
                    BaseApplication.getACache().put("agentLevel", "");
                    BaseApplication.getACache().put("depositLockingAuthority", "");
                    BaseApplication.getACache().clear();
                    //登出后显示政策弹窗
                    BaseApplication.getACache().put("is_first_show_policy", "true");
                    BaseApplication.getACache().put("is_first_install", "true");
                    PushManager.getInstance().turnOffPush(ModifyAccountActivity.this);
                    SPEx.setLoginStatus(false);
                }
            }
        });
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public void sendSmsCode(int type, String phone) {

        StringHttp.getInstance().sendSmsCode(type, phone).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> bean) {
                // timeCount is null after onDestroy, so a response arriving after the screen is
                // gone starts no countdown.
                if (timeCount != null) {
                    timeCount.start();
                }
            }
        });
    }

    /**
     * 手机号校验
     */
    private boolean isCheckPhone() {
        // Not trimmed, unlike the code, so a phone with spaces reaches isMobileNumber exactly as
        // typed.
        phone = etPhone.getText().toString();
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
     * 验证码校验
     */
    public boolean isCheckCode() {
        // Trimmed, so a code made only of spaces counts as empty.
        code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort(this, "请输入验证码");
            return false;
        }
        return true;
    }

    private void back() {
        // Uses the same text check as the login button: before a successful change back just
        // closes this screen, after it back goes to login.
        if (TextUtils.isEmpty(tvLogin.getText().toString()) || !TextUtils.equals(tvLogin.getText().toString(), "提交")) {//登录时，返回按钮跳转到登录界面
            jumpToLogin();
        } else {//修改账号时，返回按钮关闭界面
            finish();
        }
    }


    //跳转到登录页面
    private void jumpToLogin() {
        // Closes this screen and opens LoginActivity in its place.
        finish();
        JumperUtils.JumpTo(this, LoginActivity.class);
    }

    @Override  //实体返回按钮
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the press-down of the hardware back key is taken over and routed through back;
        // returning true stops the default handling, which would simply close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown, calls onFinish directly, then drops the reference so a late SMS
        // response sees null.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();//销毁计时器
            timeCount = null;
        }
    }
}
