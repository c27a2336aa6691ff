/*
 * Splash screen that decides which screen opens at start. onCreate asks the server for the latest
 * version; a newer version shows the update dialog, and any other non-null reply or error
 * continues the start. Logged-out users reach LoginActivity after a delay; logged-in users go
 * through a chain of calls: user info, then company info, then in one case the unsigned-contract
 * check. Each step of the chain opens MainActivity or ApplyForActivity and finishes the splash.
 * The administrator flag fetched by getUserInfo is kept in a field, so getCompanyInfo depends on
 * that call having run first.
 */
package com.jalvabex.client.ui.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvabex.client.R;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.VersionBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.login.bean.UserInfo;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.my.bean.ContractInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SystemUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;

/**
 * Description:<启动页><br>
 */
public class FlashActivity extends AppCompatActivity {

    private String url;
    private int isForce;
    private String strUpdate;

    /**
     * Created in onCreate and set to null in onDestroy, so checkUpdate checks for null before
     * using it.
     */
    private BaseDialog baseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When another activity already sits below this one in its task, the splash finishes at
        // once; the dialog is not created and no version check runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // The dialog is created before the request so that checkUpdate can show it when the reply
        // arrives.
        baseDialog = new BaseDialog(this);

        setContentView(R.layout.activity_flash);

        getVersion();
    }


    /**
     * 查询版本号
     */
    private void getVersion() {

        StringHttp.getInstance().getVersion()
                .subscribe(new HttpSubscriber<VersionBean>() {

                    @Override
                    public void onNext(VersionBean versionBean) {
                        // A null reply matches no branch, so the splash stays on screen with no
                        // navigation.
                        if (versionBean != null) {
                            String code = versionBean.getCode();
                            // Only SYS000000 reads the version data; any other code shows the
                            // server message and continues the start as if no update existed.
                            switch (code) {
                                case "SYS000000":
                                    if (versionBean.getData() != null) {
                                        // The update dialog only appears when the server version
                                        // code is strictly greater than the installed one. For
                                        // example, server 12 and installed 12 give no dialog, and
                                        // the start goes on as below.
                                        int versionCode = SystemUtils.getVersionCode(FlashActivity.this);
                                        if (versionBean.getData().getCode() > versionCode) {
                                            url = versionBean.getData().getUri();
                                            isForce = versionBean.getData().getIsForce();
                                            strUpdate = versionBean.getData().remark;
                                            // The start flow continues only from the dialog's
                                            // callback, so login or user info waits until that
                                            // callback dismisses the dialog.
                                            checkUpdate(versionBean.getData().getUri(), versionBean.getData().getIsForce(), strUpdate);
                                        } else if (!SPEx.getLoginStatus()) {
                                            toActivity(LoginActivity.class);
                                        } else {
                                            getUserInfo();
                                        }
                                    } else {
                                        // A success reply with no data is treated like no update.
                                        if (!SPEx.getLoginStatus()) {
                                            toActivity(LoginActivity.class);
                                        } else {
                                            getUserInfo();
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.showToast(versionBean.getMsg());
                                    if (!SPEx.getLoginStatus()) {
                                        toActivity(LoginActivity.class);
                                    } else {
                                        getUserInfo();
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check never blocks the start; the same login branch
                        // runs.
                        super.onError(e);

                        if (!SPEx.getLoginStatus()) {
                            toActivity(LoginActivity.class);
                        } else {
                            getUserInfo();
                        }

                    }
                });
    }


    /**
     * 检查更新
     */
    private void checkUpdate(String downLoadUrl, int isForce, String strUpdate) {
        // While the activity is finishing or destroyed, nothing is shown and the start flow does
        // not continue from here.
        if (baseDialog != null
                && !isFinishing()
                && !isDestroyed()) {
            // Closes a dialog that is already open before the update content is shown in it.
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
            // The callback closes the dialog and then runs the same login branch as getVersion.
            baseDialog.showUpdate(downLoadUrl,isForce,strUpdate,v1 -> {
                baseDialog.dismiss();
                if (!SPEx.getLoginStatus()) {
                    toActivity(LoginActivity.class);
                } else {
                    getUserInfo();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity; the null that follows
        // makes a late checkUpdate call skip showing it.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }

    /**
     * 获取用户信息
     */
    int isAdministrator;
    private void getUserInfo() {
        StringHttp.getInstance().getUserInfo()
                .subscribe(new HttpSubscriber<BaseBean<UserInfo>>() {
                    @Override
                    public void onNext(BaseBean<UserInfo> data) {
                        if (data != null
                                && data.getData() != null) {
                            UserInfo userInfo = data.getData();
                            isAdministrator = userInfo.getIsAdministrator();
                        }
                        // Company info is fetched even when the user data is missing.
                        getCompanyInfo();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error, a user who is still logged in continues to the company lookup;
                        // otherwise the splash closes without opening another screen.
                        if (SPEx.getLoginStatus()) {
                            getCompanyInfo();
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * Company data from the last successful company info reply.
     */
    private UploadPhotoidBean modelData;
    private void getCompanyInfo() {

        StringHttp.getInstance().getAgentCompanyInfo().subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>() {
            @Override
            public void onNext(BaseBean<UploadPhotoidBean> data) {
                // A failed result or empty data leads to MainActivity.
                if (JsonUtils.getResult(data) && data.getData() != null) {
                    modelData = data.getData();
                    // Only an administrator is checked further. With verifyStatus 2, verifyType 2
                    // and franchiseStatus 2 all together, checkSignContract picks the screen and
                    // finishes the activity itself, so the return skips the finish below. Any
                    // other combination goes to ApplyForActivity, and missing verify info goes to
                    // MainActivity.
                    if (isAdministrator == 1) {
                        if (modelData.verifyInfoResDTO != null) {
                            if (modelData.verifyInfoResDTO.verifyStatus == 2 && modelData.verifyInfoResDTO.verifyType == 2 && modelData.franchiseStatus == 2) {
                                checkSignContract();
                                return;
                            } else {
                                JumperUtils.JumpTo(FlashActivity.this, ApplyForActivity.class);
                            }
                        } else {
                            JumperUtils.JumpTo(FlashActivity.this, MainActivity.class);
                        }
                    } else {
                        JumperUtils.JumpTo(FlashActivity.this, MainActivity.class);
                    }
                } else {
                    JumperUtils.JumpTo(FlashActivity.this, MainActivity.class);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error only a logged-in user is sent to MainActivity; the splash closes in
                // both cases.
                if (SPEx.getLoginStatus()) {
                    JumperUtils.JumpTo(FlashActivity.this, MainActivity.class);
                }
                finish();
            }
        });

    }

    /**
     * Id from the last contract check; empty when the reply has no data, which leads to
     * MainActivity.
     */
    private String contractId;
    /**
     * 查询是否有未签的合同
     */
    private void checkSignContract() {
        StringHttp.getInstance().checkAgentContract().subscribe(new HttpSubscriber<BaseBean<ContractInfo>>() {
            @Override
            public void onNext(BaseBean<ContractInfo> data) {

                if (JsonUtils.getResult(data)) {
                    if (data.getData() != null) {
                        contractId = data.getData().id;
                    } else {
                        contractId = "";
                    }
                    //有合同时跳转到申请页,否则进入首页
                    if (!TextUtils.isEmpty(contractId)) {
                        JumperUtils.JumpTo(FlashActivity.this, ApplyForActivity.class);
                    } else {
                        JumperUtils.JumpTo(FlashActivity.this, MainActivity.class);
                    }
                } else {
                    // A failed result also leads to ApplyForActivity.
                    JumperUtils.JumpTo(FlashActivity.this, ApplyForActivity.class);
                }

                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error path also ends at ApplyForActivity; it starts after finish has been
                // called.
                finish();
                JumperUtils.JumpTo(FlashActivity.this, ApplyForActivity.class);
            }
        });
    }

    /**
     * Waits 1500 ms before opening the screen, so on this path the splash stays visible at least
     * that long. If the activity is finishing or destroyed by then, nothing opens.
     */
    private void toActivity(final Class<?> clazz) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                JumperUtils.JumpTo(FlashActivity.this, clazz);
                finish();
            }
        }, 1500);
    }

}
