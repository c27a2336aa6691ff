/*
 * Settings screen that sets the title and status bar, then routes taps by view id to closing the
 * screen, account change, password reset, the about page, or a logout confirmation. Confirming
 * logout calls the logout endpoint. On code "SYS000000" it wipes the cached login data, turns off
 * push, marks the user logged out and finishes; any other code shows the server message. getPolicy
 * fetches a policy description and link and shows them in a dialog. The logout dialog and the
 * policy dialog share baseDialog, which onDestroy dismisses and releases.
 */
package com.jalvabex.client.ui.settings.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.activity.FindPwdActivity;
import com.jalvabex.client.ui.login.activity.ModifyAccountActivity;
import com.jalvabex.client.ui.login.bean.GetPolicy;
import com.jalvabex.client.ui.settings.presenter.SettingPresenter;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;

/**
 * desc  ：设置页面
 */
public class SettingActivity extends BaseActivity<SettingPresenter, SettingPresenter.SettingUI> implements SettingPresenter.SettingUI {

    /**
     * Package-private so SettingActivity$$ViewBinder in the same package can assign these; the
     * binder nulls them again when it unbinds.
     */
    TextView tvTitle;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    TextView tvSettingPwd;
    View viewLine1;
    TextView tvAboutUs;
    TextView tvExitLogin;

    /**
     * Shared by the logout confirmation and getPolicy: logout replaces it each time, while
     * getPolicy reuses it if present.
     */
    private BaseDialog baseDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        // Relies on tvTitle having been bound before initView runs.
        tvTitle.setText("设置");
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected SettingPresenter.SettingUI getUI() {
        return this;
    }

    /**
     * Only the ids wired by the view binder reach this method; an id with no case falls through
     * and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_modify_account:
                JumperUtils.JumpTo(SettingActivity.this, ModifyAccountActivity.class);
                break;
            case R.id.tv_setting_pwd:
                Bundle bundle = new Bundle();
                // The stored phone and the type value "2" are passed as extras to FindPwdActivity.
                bundle.putString("phone", SPEx.getPhone());
                bundle.putString("type", "2");
                JumperUtils.JumpTo(SettingActivity.this, FindPwdActivity.class, bundle);
                break;
            case R.id.tv_about_us:
                JumperUtils.JumpTo(SettingActivity.this, AboutMeActivity.class);
                break;
            case R.id.tv_exit_login:
                // A new dialog replaces any earlier one on each tap, so baseDialog always refers
                // to the one most recently shown.
                baseDialog = new BaseDialog(this);
                baseDialog.showBackDialog("退出登录", "您确定要退出登录吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first listener only closes the dialog; the second one starts the
                        // logout request.
                        baseDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toLoginOut();
                    }
                });
                break;
        }
    }

    /**
     * 注销登录
     */
    private void toLoginOut() {
        StringHttp.getInstance().toLoginOut().
                subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // A null response is ignored and the screen stays open.
                        if (baseBean != null) {
                            switch (baseBean.getCode()) {
                                case "SYS000000":
                                    // Each key is blanked first and then the whole cache is
                                    // cleared.
                                    BaseApplication.getACache().put("loginFlag", "");
                                    BaseApplication.getACache().put("user_access_token", "");
                                    BaseApplication.getACache().put("user_phone", "");
                                    BaseApplication.getACache().put("user_code", "");
                                    BaseApplication.getACache().put("isAdministrator", "");
                                    BaseApplication.getACache().put("agentLevel", "");
                                    BaseApplication.getACache().put("depositLockingAuthority", "");
                                    BaseApplication.getACache().clear();
                                    // These two flags are written after clear(), so they survive
                                    // the wipe; written earlier, clear() would remove them too.
                                    BaseApplication.getACache().put("is_first_show_policy", "true");
                                    BaseApplication.getACache().put("is_first_install", "true");
                                    //关闭个推
                                    PushManager.getInstance().turnOffPush(SettingActivity.this);
                                    SPEx.setLoginStatus(false);
                                    // Finishing only happens on success, so a failed logout leaves
                                    // the user on the settings screen.
                                    SettingActivity.this.finish();
                                    break;
                                default:
                                    // Any code other than "SYS000000" keeps the session and shows
                                    // the server's message.
                                    ToastUtils.showToast(baseBean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }


    /**
     * 获取政策URI
     *
     * @param type 类型
     */
    private void getPolicy(int type) {
        // type is passed straight through to the request.
        StringHttp.getInstance().getPolicy(type).
                subscribe(new HttpSubscriber<GetPolicy>(this) {
                    @Override
                    public void onNext(GetPolicy getPolicy) {
                        if (getPolicy != null) {
                            switch (getPolicy.getCode()) {
                                case "SYS000000":
                                    // The dialog opens only when both data and its uri are
                                    // present; a success with no uri does nothing.
                                    if (getPolicy.getData() != null && getPolicy.getData().getUri() != null) {
                                        if (baseDialog == null) {
                                            baseDialog = new BaseDialog(SettingActivity.this);
                                        }
                                        baseDialog.showURLview(getPolicy.getData().getDescription(), getPolicy.getData().getUri());
                                    }
                                    break;
                                default:
                                    ToastUtils.showToast(getPolicy.getMsg());
                                    break;

                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the destroyed
        // activity's window.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }
}
