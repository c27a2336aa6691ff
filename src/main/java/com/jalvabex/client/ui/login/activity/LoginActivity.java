/*
 * Login screen: it checks the phone number and password and requires the agreement box to be
 * ticked. It then sends the login through the presenter with the password encrypted by a public
 * key. On success it stores the token, phone and login flag, then chains requests for user info,
 * company info and sometimes the agent contract. Each response picks MainActivity or
 * ApplyForActivity and finishes this screen. It also shows a policy dialog when no cache entry is
 * set. Policy links in the agreement text fetch a URL and open it in a web view.
 */
package com.jalvabex.client.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.bean.GetPolicy;
import com.jalvabex.client.ui.login.bean.LoginResultBean;
import com.jalvabex.client.ui.login.bean.UserInfo;
import com.jalvabex.client.ui.login.bean.VerifyInfoResDTO;
import com.jalvabex.client.ui.login.presenter.LoginPresenter;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.my.bean.ContractInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.webview.TestWebView_bak;
import com.jalvabex.client.utils.CheckStringUtils;
import com.jalvabex.client.utils.DebugLog;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.igexin.sdk.PushManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own LoginUI, so the presenter reports login results back through
 * loginSuccess and loginFailure here.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginUI> implements LoginPresenter.LoginUI {
    private static final String TAG = "LoginActivity";
    /**
     * These fields are set by the binder before initView runs and nulled again on unbind.
     */
    @BindView(R.id.phone)
    EditText phoneEt;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.verifyCode)
    EditText passwordEt;
    @BindView(R.id.tv_send_verify)
    TextView tvSendVerify;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.tv_find_pwd)
    TextView tvFindPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_change)
    TextView tvChange;
    /**
     * Declared as a TextView despite the prefix; its selected state mirrors isPwd so the icon
     * shows whether the password is visible.
     */
    @BindView(R.id.iv_pwd_type)
    TextView ivPwdType;
    @BindView(R.id.tv_user_xieyi)
    TextView tv_user_xieyi;
    @BindView(R.id.iv_login_select)
    ImageView ivLoginSelect;//登录选择

    /**
     * True means the password is currently shown as plain text; each tap on iv_pwd_type flips it.
     */
    private boolean isPwd;//密码显示 默认隐藏
    private String contractId;
    private BaseDialog baseDialog;
    /**
     * Must be true before a login request is sent; toggled by iv_login_select.
     */
    private boolean isSelect;//登录勾选
    private String policyTitle, policyUrl;
    /**
     * Set by getCompanyInfo and read later by renderingData once the contract check has returned.
     */
    private UploadPhotoidBean modelData;
    /**
     * Overwritten by isCheckPhone and isCheckPassword on every check, so they hold the last input
     * that was validated.
     */
    private String phone, password;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter.LoginUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Replaces any existing filters on the password field with a single TextContentFilter
        // built with 20.
        InputFilter[] filters = {new TextContentFilter(20)};
        passwordEt.setFilters(filters);
        // Push delivery is switched off each time this screen sets up its views.
        PushManager.getInstance().turnOffPush(this);
        //展示用户协议隐私协议等隐私弹框
        String is_first_show_police = BaseApplication.getACache().getAsString("is_first_show_policy");
        // The policy dialog appears only while the cache has no value for this key; choosing an
        // item in it goes through getPolicy with the type the dialog passes.
        if (TextUtils.isEmpty(is_first_show_police)) {
            baseDialog = new BaseDialog(this);
            baseDialog.showLoginPolicy(new BaseDialog.PolicyClick() {
                @Override
                public void getPolicy(int policy) {
                    LoginActivity.this.getPolicy(policy);
                }
            });
        }
        initPolice();
    }

    /**
     * Makes two fixed character ranges of the login_policy string clickable. The offsets must
     * match that text, and setSpan throws IndexOutOfBoundsException if the string is shorter than
     * 45 characters.
     */
    private void initPolice() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String xieyi = getResources().getString(R.string.login_policy);
        builder.append(xieyi);

//声明对象
        ClickableSpan clickableSpan_policy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Asks for policy type 12; the type chosen here decides which document the server
                // returns.
                getPolicy(12);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置不带下划线
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c1E70FF));
            }
        };

        ClickableSpan clickableSpan_agreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Asks for policy type 4 for the second linked range.
                getPolicy(4);
            }

            @Override
            public void updateDrawState(TextPaint ds) {//设置不带下划线
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.c1E70FF));

            }
        };

        //开始以上代码xieyi点击字体后的效果，属性设置（点击，颜色改变，去掉下划线）
        builder.setSpan(clickableSpan_policy, 12, 29, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan_agreement, 30, 45, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        //最后，设置属性
        tv_user_xieyi.setText(builder);
        tv_user_xieyi.setHighlightColor(getResources().getColor(R.color.transparent)); //设置点击后背景为透明色
        tv_user_xieyi.setMovementMethod(LinkMovementMethod.getInstance());  //开始响应点击事件
    }

    /**
     * One handler for five views; the send-code, clear and change views are bound but not listed
     * here, so taps on them do nothing.
     */
    @OnClick({R.id.tv_login, R.id.iv_pwd_type, R.id.tv_find_pwd,R.id.tv_to_password_login, R.id.iv_login_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_select:
                // Flips the agreement flag and swaps the checkbox image to match, so the image
                // always shows the current isSelect value.
                if (!isSelect) {
                    isSelect = true;
                    ivLoginSelect.setImageResource(R.mipmap.icon_login_selected);
                } else {
                    isSelect = false;
                    ivLoginSelect.setImageResource(R.mipmap.icon_login_select);
                }
                break;
            case R.id.iv_pwd_type:
                // When hidden, the password switches to visible text; otherwise it goes back to
                // input type 129.
                if (!isPwd) {

                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    passwordEt.setInputType(129);
                }

                // Puts the cursor after the last character once the input type has changed.
                passwordEt.setSelection(passwordEt.getText().toString().length());
                // The flag is flipped only after the type change, so from here on isPwd describes
                // what the field now shows.
                isPwd = !isPwd;
                ivPwdType.setSelected(isPwd);
                break;
            case R.id.tv_find_pwd:
                // isCheckPhone also fills phone, which is passed on together with type "1".
                if (isCheckPhone()) {
                    Intent intent_find = new Intent(this, FindPwdActivity.class);
                    intent_find.putExtra("phone", phone);
                    intent_find.putExtra("type", "1");
                    startActivity(intent_find);
                }
                break;
            case R.id.tv_to_password_login://跳转注册
                JumperUtils.JumpTo(this, RegistActivity.class);
                break;
            case R.id.tv_login://登录
                // The checks short-circuit: the password is read only if the phone is valid, and
                // the agreement is checked only after both pass, so its toast never hides an input
                // error.
                if (isCheckPhone() && isCheckPassword()) {
                    try {
                        if (isSelect) {
                            // Login type 1 is sent with the password encrypted by the public key.
                            // If encryption throws, the trace is printed and no request goes out.
                            getPresenter().login(1, phone, CheckStringUtils.encryptByPublicKey(this, password));
                        } else {
                            ToastUtils.showShort("请勾选同意后再登录");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Fetches the policy of the given type. Code SYS000000 with a non-null uri opens the web view
     * with that URL and title, any other code shows the server's message, and a null response is
     * ignored. Errors fall to HttpSubscriber's default handling.
     */
    private void getPolicy(int type) {
        StringHttp.getInstance().getPolicy(type).subscribe(new HttpSubscriber<GetPolicy>() {
            @Override
            public void onNext(GetPolicy registSendCodeBean) {

                if (registSendCodeBean != null) {
                    switch (registSendCodeBean.getCode()) {
                        case "SYS000000":
                            // If the success code comes back without data or a uri, nothing
                            // happens and no message is shown.
                            if (registSendCodeBean.getData() != null && registSendCodeBean.getData().getUri() != null) {
                                policyUrl = registSendCodeBean.getData().getUri();
                                policyTitle = registSendCodeBean.getData().getDescription();
                                Bundle bundle = new Bundle();
                                bundle.putString("load_url", policyUrl);
                                bundle.putString("load_url_title", policyTitle);
                                JumperUtils.JumpTo(LoginActivity.this, TestWebView_bak.class, bundle);
                            }
                            break;
                        default:
                            ToastUtils.showToast(registSendCodeBean.getMsg());
                            break;
                    }
                }
            }
        });
    }


    /**
     * Reads the phone untrimmed, unlike the password. Empty input and a failed mobile-number check
     * each show their own toast and return false.
     */
    private boolean isCheckPhone() {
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

    public boolean isCheckPassword() {
        // Trimmed before the check, so a password of only spaces counts as empty; the trimmed
        // value is what gets encrypted.
        password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(this, "请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Only a result that JsonUtils.getResult accepts stores the session and starts the request
     * chain; any other result leaves the screen as it is.
     */
    @Override
    public void loginSuccess(BaseBean<LoginResultBean> result) {
        if (JsonUtils.getResult(result)) {

            DebugLog.e(TAG, "登录成功=====================");
            // The access token and phone are written both to SPEx and to the application cache.
            SPEx.setToken(result.getData().getAccessToken());
            SPEx.setPhone(phoneEt.getText().toString());
            SPEx.setLoginStatus(true);
            BaseApplication.getACache().put("loginFlag", "true");
            BaseApplication.getACache().put("user_phone", phoneEt.getText().toString());
            BaseApplication.getACache().put("user_access_token", result.getData().getAccessToken());
            BaseApplication.getACache().put("loginFlag", "true");
            // Starts the chain user info, then company info, then possibly the contract check;
            // each step starts the next from its response.
            getUserInfo();
        }
    }

    @Override
    public void loginFailure(Throwable e) {

    }

    /**
     * Caches the user code and the administrator flag. getCompanyInfo is called even when the data
     * is null, but not when the request fails, because onError only calls super.
     */
    private void getUserInfo() {
        StringHttp.getInstance().getUserInfo().subscribe(new HttpSubscriber<BaseBean<UserInfo>>() {


            @Override
            public void onNext(BaseBean<UserInfo> UserInfoBaseBean) {
                if (UserInfoBaseBean != null && UserInfoBaseBean.getData() != null) {
                    UserInfo data = UserInfoBaseBean.getData();
                    BaseApplication.getACache().put("user_code", data.getCode());
                    int isAdministrator = data.getIsAdministrator();
                    // The int flag is stored as text; for example 1 is kept as "1".
                    BaseApplication.getACache().put("isAdministrator", String.valueOf(isAdministrator));
                }
                getCompanyInfo();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Chooses the screen after login. A failed result or missing data goes to MainActivity, as
     * does a non-administrator or an administrator with no verify info. Anything else goes to the
     * contract check or to ApplyForActivity.
     */
    private void getCompanyInfo() {
        StringHttp.getInstance().getAgentCompanyInfo().subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>() {
            @Override
            public void onNext(BaseBean<UploadPhotoidBean> hsBeanBase) {
                if (!JsonUtils.getResult(hsBeanBase) || hsBeanBase.getData() == null) {
                    JumperUtils.JumpTo(LoginActivity.this, MainActivity.class);
                    finish();
                    return;
                }
                modelData = hsBeanBase.getData();
                if (getIsAdministrator()) {
                    if (modelData.verifyInfoResDTO != null) {
                        VerifyInfoResDTO verifyInfoResDTO = modelData.verifyInfoResDTO;
                        // All three values must be 2 to reach the contract check. For example,
                        // verifyStatus 2, verifyType 1 and franchiseStatus 2 goes to
                        // ApplyForActivity instead.
                        if (verifyInfoResDTO.verifyStatus == 2 && verifyInfoResDTO.verifyType == 2 && modelData.franchiseStatus == 2) {
                            checkSignContract();
                            return;
                        }
                        JumperUtils.JumpTo(LoginActivity.this, ApplyForActivity.class);
                        finish();
                        return;
                    }
                    JumperUtils.JumpTo(LoginActivity.this, MainActivity.class);
                } else {
                    JumperUtils.JumpTo(LoginActivity.this, MainActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * A successful result takes the contract id from the data, or "" when there is none, and moves
     * on to renderingData. A failed result or a request error sends the user to ApplyForActivity.
     */
    private void checkSignContract() {
        // Passes this activity into HttpSubscriber, unlike the other requests here, which use the
        // no-argument form.
        StringHttp.getInstance().checkAgentContract().subscribe(new HttpSubscriber<BaseBean<ContractInfo>>(this) {
            @Override
            public void onNext(BaseBean<ContractInfo> baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        contractId = baseBean.getData().id;
                    } else {
                        contractId = "";
                    }
                    renderingData();
                } else {
                    finish();
                    JumperUtils.JumpTo(LoginActivity.this, ApplyForActivity.class);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
                JumperUtils.JumpTo(LoginActivity.this, ApplyForActivity.class);
            }
        });
    }

    /**
     * A non-empty contract id goes to ApplyForActivity. An empty one stores the agent level and
     * lock permission as strings and goes to MainActivity. The screen finishes in both cases.
     */
    private void renderingData() {
        if (!TextUtils.isEmpty(contractId)) {
            JumperUtils.JumpTo(LoginActivity.this, ApplyForActivity.class);
        } else {
            if (null != modelData) {
                BaseApplication.getACache().put("agentLevel", String.valueOf(modelData.level));
                BaseApplication.getACache().put("depositLockingAuthority", String.valueOf(modelData.lockPermission));
            }
            JumperUtils.JumpTo(LoginActivity.this, MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the policy dialog if it is still on screen when the activity is destroyed, then
        // drops the reference.
        if (null != baseDialog && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Every back-key event, both press and release, is consumed, so back never leaves this
        // screen; all other keys take the normal path.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Runs on the main thread for each EventBusTag posted, and closes the screen whenever the
     * tag's FINISH_ACTIVITY value is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close(EventBusTag tag) {
        if (!TextUtils.isEmpty(tag.FINISH_ACTIVITY)) {
            this.finish();
        }
    }
}
