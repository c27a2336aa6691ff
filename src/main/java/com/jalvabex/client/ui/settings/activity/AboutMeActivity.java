/*
 * Shows the About screen: title, version text, an update entry, and links to user and privacy
 * agreements. On start, and on each tap of the update row, it asks the server for the newest
 * version and compares it with the installed version code. It then either shows a toast or marks
 * the row and opens an update dialog. Agreement taps fetch a policy by numeric tag and open its
 * URL in a web view screen. The dialog is created in initView, reused for every check, and
 * released in onDestroy.
 */
package com.jalvabex.client.ui.settings.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.VersionBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.bean.GetPolicy;
import com.jalvabex.client.ui.settings.presenter.AboutMePresenter;
import com.jalvabex.client.ui.webview.TestWebView_bak;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SystemUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jaeger.library.StatusBarUtil;

public class AboutMeActivity extends BaseActivity<AboutMePresenter, AboutMePresenter.AboutMeUI> implements AboutMePresenter.AboutMeUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @BindView(R.id.tv_privacy_protocol)
    TextView tvPrivacyProtocol;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.view_message)
    View viewMessage;
    @BindView(R.id.ll_update)
    LinearLayout llUpdate;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.view_line_3)
    View viewLine3;
    /**
     * url, isForce and strUpdate hold the last offer from the server and are set only when a newer
     * version is found.
     */
    private String url;
    private int isForce;
    private String strUpdate;
    /**
     * Created once in initView and set to null in onDestroy. checkUpdate's null check then ignores
     * a reply that arrives after destruction.
     */
    private BaseDialog updateBasediglog;
    private String policyUrl;
    private String policyTitle;

    @Override
    protected AboutMePresenter createPresenter() {
        return new AboutMePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        tvTitle.setText("关于我们");
        tvVersion.setText("V1.6.2");
        updateBasediglog = new BaseDialog(this);
        // The check runs on every open, so a user who is already up to date sees the up-to-date
        // toast each time the screen appears.
        getVersion();
    }


    /**
     * 获取版本号
     */
    private void getVersion() {
        StringHttp.getInstance().getVersion()
                .subscribe(new HttpSubscriber<VersionBean>(this) {
                    @Override
                    public void onNext(VersionBean baseBean) {
                        if (baseBean != null) {
                            String code = baseBean.getCode();
                            // Only the code SYS000000 counts as success; any other code shows the
                            // server's message. A success with null data does nothing.
                            switch (code) {
                                case "SYS000000":
                                    if (baseBean.getData() != null) {
                                        int versionCode = SystemUtils.getVersionCode(AboutMeActivity.this);//获取应用的版本号
                                        // Compares integer version codes. For example, server 17
                                        // against installed 16 takes the update path, while 16
                                        // against 16 shows the up-to-date toast.
                                        if (baseBean.getData().getCode() > versionCode) {
                                            url = baseBean.getData().getUri();//apk下载链接
                                            // Shows the marker on the update row; nothing in this
                                            // class hides it again.
                                            viewMessage.setVisibility(View.VISIBLE);
                                            isForce = baseBean.getData().getIsForce();
                                            strUpdate = baseBean.getData().remark;
                                            checkUpdate(baseBean.getData().getUri(), baseBean.getData().getIsForce(), strUpdate);//是否提示
                                        } else {
                                            ToastUtils.showToast("当前已是最新版本");
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.showToast(baseBean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 判断是否需要更新并提示界面
     *
     * @param url
     * @param is_force
     * @param strUpdate
     */
    private void checkUpdate(final String url, final int is_force, String strUpdate) {
        // Showing a dialog on a finishing or destroyed activity fails on Android, so the offer is
        // skipped in that state.
        if (updateBasediglog != null && !this.isFinishing() && !this.isDestroyed()) {
            // A repeated tap can bring a reply while the previous dialog is still open, so that
            // dialog is dismissed before being shown again.
            if (updateBasediglog.isShowing()) {
                updateBasediglog.dismiss();
            }
            // The listener passed here only dismisses the dialog.
            updateBasediglog.showUpdate(url, is_force, strUpdate, v -> updateBasediglog.dismiss());
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_user_protocol, R.id.tv_privacy_protocol, R.id.ll_update, R.id.tv_self_protocol})
    public void onViewClicked(View view) {
        // The binder wires the same five ids to this method. Any other id falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_user_protocol:
                //用户协议
                getPolicy(4);
                break;
            case R.id.tv_privacy_protocol:
                //隐私协议
                getPolicy(12);
                break;
            case R.id.ll_update:
                //更新版本
                getVersion();
                break;
            case R.id.tv_self_protocol:
                //自由执业人隐私协议
                getPolicy(12);
                break;
            default:
                break;
        }
    }

    /**
     * 用户协议/隐私协议
     *
     * @param tag
     */
    private void getPolicy(int tag) {
        StringHttp.getInstance().getPolicy(tag)
                .subscribe(new HttpSubscriber<GetPolicy>(this) {
                    @Override
                    public void onNext(GetPolicy policy) {
                        // Returns silently on a null reply, null data or a null uri. Only an empty
                        // uri gets the invalid-url toast.
                        if (policy == null) {
                            return;
                        }
                        String code = policy.getCode();
                        switch (code) {
                            case "SYS000000":
                                if (policy.getData() == null) {
                                    return;
                                }
                                if (policy.getData().getUri() != null) {
                                    policyUrl = policy.getData().getUri();
                                    policyTitle = policy.getData().getDescription();
                                    if (TextUtils.isEmpty(policyUrl)) {
                                        ToastUtils.showShort("无效的url");
                                        return;
                                    }
                                    // The web screen is given the address and title under the keys
                                    // load_url and load_url_title.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("load_url", policyUrl);
                                    bundle.putString("load_url_title", policyTitle);
                                    JumperUtils.JumpTo(AboutMeActivity.this, TestWebView_bak.class, bundle);
                                }
                                break;
                            default:
                                ToastUtils.showToast(policy.getMsg());
                                break;
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference avoids leaving a dialog attached to a destroyed
        // window.
        if (updateBasediglog != null) {
            if (updateBasediglog.isShowing()) {
                updateBasediglog.dismiss();
            }
        }
        updateBasediglog = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_me;
    }

    @Override
    protected AboutMePresenter.AboutMeUI getUI() {
        return this;
    }
}
