/*
 * Shows the user's agent-application review status and moves them on to applying, resubmitting,
 * signing a contract or the main screen. Every onResume and every pull-to-refresh calls
 * getCompanyInfo, whose response sets the private state code (-1 no application, 0 in review, 1
 * rejected, 2 approved, 3 contract to sign) and the visible layout. On approval it chains
 * checkSignContract, which may fetch a contract id and raise state to 3. onViewClicked reads state
 * and contractId to pick the next screen, and both logout controls lead through a confirmation
 * dialog to toLoginOut, which clears cached session data and opens LoginActivity.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.login.bean.VerifyInfoResDTO;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.ContractInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.igexin.sdk.PushManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 申请代理商、签署合同
 */
public class ApplyForActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    private static final String TAG = "ApplyForActivity";
    /**
     * Filled by the generated view binder, which sets them back to null on unbind.
     */
    ImageView ivCheckState;
    TextView tvCheckState;
    TextView tvCheckDes;
    TextView tvApplyFor;
    SmartRefreshLayout mSmartRefresh;

    TextView tvTitle;


    TextView tvLogout;
    ScrollView scrollView;

    /**
     * Latest verification info from getCompanyInfo; onKeyDown also reads it to decide whether back
     * is blocked.
     */
    private VerifyInfoResDTO verifyInfoResDTO;
    /**
     * Cleared at the start of getCompanyInfo and set only by a successful checkSignContract
     * response with data.
     */
    private String contractId;
    /**
     * Contract type from checkSignContract; the value 2 selects the expired-contract message.
     */
    private int type;

    ImageView iv_logout;
    ImageView ivBack;
    RelativeLayout rlTitle;

    /**
     * Click target for the apply button and both logout controls, wired by the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_for:
                LogUtils.e(TAG, "state==" + state);
                // States -1 (no application) and 1 (rejected) open UploadPhotoidActivity; 2 goes
                // to MainActivity, 3 opens the contract; 0 does nothing, and the button is hidden
                // in that state anyway.
                if (state != -1 && state != 1) {
                    if (state == 2) {
                        finish();
                        JumperUtils.JumpTo(this, MainActivity.class);
                    } else if (state == 3) {
                        // State 3 can be set without a contract id, for example after a failed
                        // contract check, so the id is checked before opening
                        // ContractDetailActivity.
                        if (TextUtils.isEmpty(contractId)) {
                            ToastUtils.showToast("合同id不能为空");
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("mContractId", contractId);
                        bundle.putString("from", "signContract");
                        JumperUtils.JumpTo(this, ContractDetailActivity.class, bundle);
                    }
                } else {
                    startActivity(new Intent(this, UploadPhotoidActivity.class));
                }

                break;
            case R.id.tv_logout:
                showBackDialog();
                break;
            case R.id.iv_logout:
                showBackDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The first listener only closes the dialog; the second performs the logout request.
     */
    private void showBackDialog() {
        BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.showBackDialog("退出登录", "您确定要退出登录吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLoginOut();
            }
        });
    }

    /**
     * Logs out on the server and, on the success code, wipes local session data and returns to
     * LoginActivity; any other code shows the server message and leaves the user here.
     */
    private void toLoginOut() {
        StringHttp.getInstance().toLoginOut()
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null) {
                            String code = bean.getCode();
                            switch (code) {
                                case "SYS000000":
                                    // Session keys are blanked one by one and then the whole cache
                                    // is cleared.
                                    BaseApplication.getACache().put("loginFlag", "");
                                    BaseApplication.getACache().put("user_access_token", "");
                                    BaseApplication.getACache().put("user_phone", "");
                                    BaseApplication.getACache().put("user_code", "");
                                    BaseApplication.getACache().put("isAdministrator", "");
                                    BaseApplication.getACache().put("agentLevel", "");
                                    BaseApplication.getACache().put("depositLockingAuthority", "");
                                    //清空缓存
                                    BaseApplication.getACache().clear();

                                    // Written after clear() so these two flags survive and the
                                    // next launch behaves like a first install.
                                    BaseApplication.getACache().put("is_first_show_policy", "true");
                                    //设置为第一次安装
                                    BaseApplication.getACache().put("is_first_install", "true");

                                    // Push is turned off for this device after logout.
                                    PushManager.getInstance().turnOffPush(ApplyForActivity.this);

                                    SPEx.setLoginStatus(false);
                                    // Finishing first removes this screen from the back stack, so
                                    // back from the login screen does not return here.
                                    ApplyForActivity.this.finish();
                                    JumperUtils.JumpTo(ApplyForActivity.this, LoginActivity.class);

                                    break;
                                default:
                                    ToastUtils.showToast(bean.getMsg());
                                    break;
                            }

                        }
                    }
                });
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so the status updates after returning from UploadPhotoidActivity or
        // ContractDetailActivity.
        getCompanyInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        // Back is hidden because onKeyDown may block the back key on this screen.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("申请代理商");
        tvLogout.setVisibility(View.VISIBLE);
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed at once; the status request runs independently
                // and is not tied to it.
                mSmartRefresh.finishRefresh();
                getCompanyInfo();
            }
        });
    }

    private void getCompanyInfo() {
        // Cleared first so an id from an earlier response cannot be used if this response does not
        // reach checkSignContract.
        contractId = "";
        StringHttp.getInstance().getAgentCompanyInfo()
                .subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UploadPhotoidBean> bean) {

                        // A null bean, one JsonUtils.getResult rejects, or one without data leaves
                        // the current layout and state unchanged.
                        if (bean != null && JsonUtils.getResult(bean)) {
                            if (bean.getData()==null){
                                return;
                            }
                            tvApplyFor.setVisibility(View.VISIBLE);
                            verifyInfoResDTO = bean.getData().verifyInfoResDTO;

                            // With verification info the status panel is shown; without it the
                            // scrollable application form is shown instead.
                            if (verifyInfoResDTO != null) {
                                rlTitle.setVisibility(View.VISIBLE);
                                mSmartRefresh.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.GONE);
                                iv_logout.setVisibility(View.GONE);
                                // Only verifyStatus 2 with verifyType 2 counts as approved, which
                                // then starts the contract check.
                                if (verifyInfoResDTO.verifyStatus == 2 && verifyInfoResDTO.verifyType == 2) {
                                    state = 2;
                                    tvCheckDes.setVisibility(View.GONE);
                                    tvApplyFor.setText("继续");
                                    ivCheckState.setImageResource(R.mipmap.check_success);
                                    // Stored for checkSignContract's message choice and for
                                    // onKeyDown.
                                    franchiseStatus = bean.getData().franchiseStatus;

                                        tvApplyFor.setVisibility(View.VISIBLE);
                                        tvApplyFor.setClickable(true);
                                        tvApplyFor.setBackground(getResources().getDrawable(R.drawable.bg_corner8_blue));

                                    checkSignContract();
                                } else {
                                    // verifyStatus 3 with verifyType 1 means rejected; the reason
                                    // is shown and the button resubmits.
                                    if (verifyInfoResDTO.verifyStatus == 3 && verifyInfoResDTO.verifyType == 1) {
                                        tvCheckState.setText("很抱歉，未能通过审核");
                                        ivCheckState.setImageResource(R.mipmap.check_failure);
                                        tvCheckDes.setVisibility(View.VISIBLE);
                                        tvCheckDes.setText(verifyInfoResDTO.verifyReason);
                                        state = 1;
                                        tvApplyFor.setVisibility(View.VISIBLE);
                                        tvApplyFor.setText("重新提交");
                                    } else {
                                        // Any other status and type pair is treated as in review,
                                        // with no button.
                                        state = 0;
                                        tvCheckDes.setVisibility(View.GONE);
                                        tvApplyFor.setVisibility(View.GONE);
                                        ivCheckState.setImageResource(R.mipmap.check_process);
                                        tvCheckState.setText("资料审核中，请耐心等待···");
                                    }

                                }
                            } else {
                                rlTitle.setVisibility(View.GONE);
                                mSmartRefresh.setVisibility(View.GONE);
                                scrollView.setVisibility(View.VISIBLE);
                                iv_logout.setVisibility(View.VISIBLE);

                                state = -1;
                                tvApplyFor.setVisibility(View.VISIBLE);
                                tvApplyFor.setText("申请代理商");
                            }
                        }
                    }
                });
    }

    /**
     * Starts at -1, so a tap before the first response opens the upload screen.
     */
    private int state = -1;

    /**
     * Second step after approval: asks the server for a contract to sign and turns the button into
     * a sign action when one exists.
     */
    private void checkSignContract() {
        tvTitle.setText("签署合同");
        StringHttp.getInstance().checkAgentContract()
                .subscribe(new HttpSubscriber<BaseBean<ContractInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<ContractInfo> bean) {
                        if (JsonUtils.getResult(bean)){
                            if (bean.getData() != null) {
                                contractId = bean.getData().id;
                                type = bean.getData().type;
                            } else {
                                contractId = "";
                            }
                            // A non-empty id sets state 3 so the next tap opens that contract.
                            if (!TextUtils.isEmpty(contractId)) {
                                tvApplyFor.setText("签署合同");
                                state = 3;
                                tvCheckState.setText(type == 2 ? "您之前的加盟合同已到期！请重新签署加盟合同" : "您已完成了代理商资质申请审核！现在可以在线签署加盟合同");
                            } else {
                                // With no contract, state stays 2; franchiseStatus 2 keeps the
                                // button leading to MainActivity, and any other value hides and
                                // disables it.
                                if (franchiseStatus == 2) {
                                    tvCheckState.setText("恭喜您已通过代理商资质审核！快去接单吧");
                                } else {
                                    tvApplyFor.setVisibility(View.GONE);
                                    tvApplyFor.setClickable(false);
                                    tvApplyFor.setBackground(getResources().getDrawable(R.drawable.bg_corner8_f5));
                                    tvCheckState.setText("恭喜您已通过代理商资质审核！请等待财务完成认款");
                                }
                            }
                        } else {
                            // A failed result still sets state 3, but contractId stays empty
                            // because getCompanyInfo cleared it, so a tap only shows the empty-id
                            // toast.
                            tvApplyFor.setText("签署合同");
                            state = 3;
                            tvCheckState.setText(bean != null && !TextUtils.isEmpty(bean.getMsg()) ? bean.getMsg() : "");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The views are null-checked because the activity may already have been
                        // unbound when the error arrives.
                        super.onError(t);
                        state = 3;

                        if (tvApplyFor != null) {
                            tvApplyFor.setText("签署合同");
                        }

                        if (tvCheckState != null) {
                            tvCheckState.setText("");
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Because && binds tighter than ||, back is swallowed when unapproved verification info is
        // present or whenever franchiseStatus is not 2.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //审核未通过或尚未完成加盟时，拦截返回
            if (verifyInfoResDTO != null && verifyInfoResDTO.verifyStatus != 2 && verifyInfoResDTO.verifyType != 2
                    || franchiseStatus != 2)
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stays 0 until an approved response sets it, so back stays blocked before that.
     */
    private int franchiseStatus;

    @Override
    protected int getContentView() {
        // Layout whose view ids the generated binder looks up.
        return R.layout.activity_apply_for;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        // The activity is its own presenter UI.
        return this;
    }
}
