/*
 * Runs the app's main screen. It has four tabs backed by lazily created fragments in main_layout,
 * and its bottom bar uses text colours and Lottie icons to mark the selected tab. On every resume
 * it either sends a logged-out user to LoginActivity or starts a chain of requests: getUserInfo,
 * then getCompanyInfo, then checkSignContract, then renderingData. Together these decide whether
 * the apply-agent row and the picture-upload panel appear. The panel's three pictures go from
 * takephoto through onActivityResult and uploadFile into oqOnePic, teamPic and wareshouce, and
 * checkType enables the submit button only when all three are set. The cache key SHOW_UPDATE_PIC
 * remembers that the user closed the panel.
 */
package com.jalvabex.client.ui.main.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.ContactBean;
import com.jalvabex.client.bean.MessageDetailbean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.login.bean.UserInfo;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.msg.fragment.MsgFragment;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.my.bean.ContractInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.fragment.MyFragment;
import com.jalvabex.client.ui.order.fragment.OrderNewFragment;
import com.jalvabex.client.ui.order.fragment.PowerOrderFragment;
import com.jalvabex.client.utils.CheckPermissionUtils;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.dialog.OrderMessageJump;
import com.jalvabex.client.view.dialog.UserDialog;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView qrTitle;
    TextView tvTitle;
    LinearLayout llMainView, llOrderView, llMessageView, llMyView;
    LottieAnimationView lottieMainView;
    TextView tvMain;
    LottieAnimationView lottieOrderView;
    TextView tvOrder;
    FrameLayout mainLayout;
    private PowerOrderFragment powerOrderFragment;
    private MsgFragment msgFragment;
    private MyFragment myFragment;
    private OrderNewFragment orderFragment;
    /**
     * Index of the shown tab, 0 to 3, matching the cases in setChioceItem; initView opens the tab
     * stored here, which is 0 at that point.
     */
    private int position = 0;
    private UserDialog mUserDialog = null;
    /**
     * URIs of the three panel pictures. Null or empty means not provided, and getContent requires
     * all three before the submit button is enabled.
     */
    private String oqOnePic;
    private String teamPic;
    private String wareshouce;
    RelativeLayout updatePic;
    ImageView ivClose;
    RelativeLayout rlVoucher;
    TextView tvVoucher;
    ImageView ivVoucher;
    ImageView ivDeleteVoucher;
    ImageView ivTeam, ivDeleteTeam;
    ImageView ivWarehouse, ivDeleteWarehouse;
    Button tvNext;
    /**
     * Latest company data from getCompanyInfo, read by renderingData; a response without data
     * leaves the earlier value in place.
     */
    private UploadPhotoidBean mData;
    /**
     * Id from the contract check, or empty when the check returned no data; renderingData takes a
     * different branch for each case.
     */
    private String contractId;
    //    申请代理
    TextView tvToApply;
    RelativeLayout rlApplyAgent;
    //消息点
    View viewMessage;
    LottieAnimationView lottieMessageView;
    TextView tvMessage;
    //    我
    LottieAnimationView lottieMyView;
    TextView tvMe;
    private BaseDialog baseDialog;
    private int isForce;

    /**
     * Single target of every listener the binder attached; it tells the views apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_apply:
                JumperUtils.JumpTo(this, ApplyForActivity.class);
                break;
            case R.id.iv_close:
                // Closing the panel stores "true" under SHOW_UPDATE_PIC. renderingData only
                // reconsiders the panel while that key is empty, so the panel stays closed until
                // initView, the back-key toast or onDestroy reset the key.
                updatePic.setVisibility(View.GONE);
                BaseApplication.getACache().put("SHOW_UPDATE_PIC", "true");
                break;
            case R.id.iv_voucher:
                // The number passed here becomes the picker's request code, and onActivityResult
                // maps 1, 2 and 3 back to the voucher, team and warehouse slots.
                takephoto(1);
                break;
            case R.id.iv_delete_voucher:
                // Restores the placeholder, forgets the URI and hides the delete icon; checkType
                // then disables submit because one picture is now missing.
                ivVoucher.setImageResource(R.mipmap.add_pic);
                oqOnePic = "";
                ivDeleteVoucher.setVisibility(View.GONE);
                checkType();
                break;
            case R.id.iv_team:
                takephoto(2);
                break;
            case R.id.iv_delete_team:
                ivTeam.setImageResource(R.mipmap.add_pic);
                teamPic = "";
                ivDeleteTeam.setVisibility(View.GONE);
                checkType();
                break;
            case R.id.iv_warehouse:
                takephoto(3);
                break;
            case R.id.iv_delete_warehouse:
                ivWarehouse.setImageResource(R.mipmap.add_pic);
                wareshouce = "";
                ivDeleteWarehouse.setVisibility(View.GONE);
                checkType();
                break;
            case R.id.tv_next:
                toUpdatePic();
                break;
            case R.id.ll_main_view:
                // Switches to the home tab first, then checks whether this tap came soon after the
                // previous one.
                setChioceItem(0);
                // 双击首页标签时通知列表回到顶部
                long mCurTime1 = mCurTime;
                // Updated on every home tap, so each tap is compared only with the tap just before
                // it.
                mCurTime = System.currentTimeMillis();
                if (mCurTime - mCurTime1 < 300) {
                    EventBusTag tag = new EventBusTag();
                    tag.KEY = "scrollToTop";
                    EventBus.getDefault().post(tag);
                }
                break;
            case R.id.ll_order_view:
                setChioceItem(1);
                break;
            case R.id.ll_message_view:
                setChioceItem(2);
                break;
            case R.id.ll_my_view:
                setChioceItem(3);
                break;
        }
    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // Clears the closed-panel flag so this new activity instance may show the upload panel
        // again.
        BaseApplication.getACache().put("SHOW_UPDATE_PIC", "");
        mUserDialog = new UserDialog(this, 0);
        mUserDialog.setCanceledOnTouchOutside(false);
        // The binder made tvNext clickable; it stays off until all three pictures are uploaded.
        checkType();
        setChioceItem(position);
        // Fetches contact data for dicType 3, and getContact caches its phone number.
        getContact(3);
        RequestPermisson();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the "update_pic" cache entry each time the screen comes back to the front.
        BaseApplication.getACache().put("update_pic", "");
        // A logged-out user is sent to login, and finish() keeps the back button from returning
        // here. Otherwise user info and the unread dot are refreshed on every resume.
        if (!SPEx.getLoginStatus()) {
            JumperUtils.JumpTo(this, LoginActivity.class);
            finish();
        } else {
            getUserInfo();
            getUnread();
            PushManager.getInstance().turnOnPush(this);
        }
    }

    /**
     * Takes effect only when the response succeeds and carries data. It caches the user id,
     * account code, administrator flag and user code, and binds the push alias to the account
     * code. Only then does it start getCompanyInfo, so the company and contract checks always run
     * after these values are stored.
     */
    public void getUserInfo() {
        StringHttp.getInstance().getUserInfo().subscribe(new HttpSubscriber<BaseBean<UserInfo>>() {
            @Override
            public void onNext(BaseBean<UserInfo> result) {
                if (result != null && JsonUtils.getResult(result)) {
                    if (result.getData() != null) {
                        int isAdministrator = result.getData().getIsAdministrator();
                        // Appending "" turns the returned value into its string form, whatever its
                        // type, before storing it.
                        SPEx.setUserId(result.getData().getId() + "");
                        SPEx.setAccountCode(result.getData().getAccountCode() + "");
                        BaseApplication.getACache().put("isAdministrator", String.valueOf(isAdministrator));
                        BaseApplication.getACache().put("user_code", result.getData().getCode());
                        PushManager.getInstance().bindAlias(MainActivity.this, result.getData().getAccountCode());
                        getCompanyInfo();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取公司信息
     */
    private void getCompanyInfo() {
        // Decides the next step from the company data. When verification and franchise are all in
        // state 2, the signed-contract check runs; in every other case the apply-agent row is
        // shown to administrators only.
        StringHttp.getInstance().getAgentCompanyInfo().subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>() {
            @Override
            public void onNext(BaseBean<UploadPhotoidBean> uploadPhotoidBeanBaseBean) {
                if (JsonUtils.getResult(uploadPhotoidBeanBaseBean)) {
                    if (uploadPhotoidBeanBaseBean.getData() == null)
                        return;
                    else
                        mData = uploadPhotoidBeanBaseBean.getData();
                    // All three codes must equal 2. For example verifyStatus 2, verifyType 2 and
                    // franchiseStatus 1 falls through to the administrator branch.
                    if (mData.verifyInfoResDTO != null
                            && mData.verifyInfoResDTO.verifyStatus == 2
                            && mData.verifyInfoResDTO.verifyType == 2
                            && mData.franchiseStatus == 2) {
                        checkSignContract();
                    } else {
                        if (getIsAdministrator()) {
                            rlApplyAgent.setVisibility(View.VISIBLE);
                        } else {
                            rlApplyAgent.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 判断是否签约过
     */
    private void checkSignContract() {
        // On success, contractId gets the returned id, or "" when no contract data comes back, and
        // renderingData decides the layout. A failure code or a network error falls back to the
        // same administrator-only row visibility that getCompanyInfo uses.
        StringHttp.getInstance().checkAgentContract().subscribe(new HttpSubscriber<BaseBean<ContractInfo>>() {

            @Override
            public void onNext(BaseBean<ContractInfo> contractInfoBaseBean) {
                if (JsonUtils.getResult(contractInfoBaseBean)) {
                    if (contractInfoBaseBean.getData() != null) {
                        contractId = contractInfoBaseBean.getData().id;
                    } else {
                        contractId = "";
                    }
                    renderingData();
                } else {
                    if (getIsAdministrator()) {
                        rlApplyAgent.setVisibility(View.VISIBLE);
                    } else {
                        rlApplyAgent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This error path checks rlApplyAgent for null before using it.
                if (rlApplyAgent != null) {
                    if (getIsAdministrator()) {
                        rlApplyAgent.setVisibility(View.VISIBLE);
                    } else {
                        rlApplyAgent.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 渲染数据
     */
    private void renderingData() {
        // With a contract id, only the apply-agent row changes, by administrator status. Without
        // one, the row is hidden, level and lock permission are cached, and the panel is
        // considered. It is shown only when level is not 3, the user is an administrator and
        // SHOW_UPDATE_PIC is empty. If that key is set, updatePic keeps its current visibility.
        if (!TextUtils.isEmpty(contractId)) {
            //判断是否属于管理员
            if (getIsAdministrator()) {
                rlApplyAgent.setVisibility(View.VISIBLE);
            } else {
                rlApplyAgent.setVisibility(View.GONE);
            }
        } else {
            rlApplyAgent.setVisibility(View.GONE);
            if (mData != null) {
                BaseApplication.getACache().put("agentLevel", String.valueOf(mData.level));
                BaseApplication.getACache().put("depositLockingAuthority", String.valueOf(mData.lockPermission));
                if (mData.level != 3 && getIsAdministrator()) {
                    if (TextUtils.isEmpty(BaseApplication.getACache().getAsString("SHOW_UPDATE_PIC"))) {
                        // An invoice picture from the server is preloaded into oqOnePic, so only
                        // the team and warehouse uploads are still needed. For example, invoice
                        // present with warehousePic empty shows the panel with the voucher row and
                        // its label hidden. With both of the other pictures present, the panel
                        // stays hidden.
                        if (!TextUtils.isEmpty(mData.invoiceInfoPic)) {
                            oqOnePic = mData.invoiceInfoPic;
                            if (TextUtils.isEmpty(mData.warehousePic) || TextUtils.isEmpty(mData.teamPic)) {
                                updatePic.setVisibility(View.VISIBLE);
                                rlVoucher.setVisibility(View.GONE);
                                tvVoucher.setVisibility(View.GONE);
                            } else {
                                updatePic.setVisibility(View.GONE);
                            }
                        } else {
                            updatePic.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    updatePic.setVisibility(View.GONE);
                }
            } else {
                updatePic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the three picture URIs as they stand. Only the code SYS000000 shows the success toast
     * and hides the panel; any other code leaves the panel as it is.
     */
    private void toUpdatePic() {
        StringHttp.getInstance().updateAgentPic(oqOnePic, teamPic, wareshouce).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.getCode().equals("SYS000000")) {
                    ToastUtils.showToast("提交成功");
                    updatePic.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the gallery for one compressed image, with crop quality 50. i becomes the request code
     * that onActivityResult uses to pick the slot.
     */
    private void takephoto(int i) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .compress(true)
                .cropCompressQuality(50)
                .forResult(i);
    }

    /**
     * Caches the trimmed contact phone under jishu_contact only when the code is SYS000000, data
     * exists and the phone is non-empty; otherwise the earlier cached value stays.
     */
    private void getContact(int dicType) {
        StringHttp.getInstance().getContact(dicType).subscribe(new HttpSubscriber<ContactBean>() {
            @Override
            public void onNext(ContactBean contactBean) {
                if (contactBean.getCode().equals("SYS000000")) {
                    if (contactBean.getData() != null) {
                        if (!TextUtils.isEmpty(contactBean.getData().getContactTel())) {
                            BaseApplication.getACache().put("jishu_contact", contactBean.getData().getContactTel().trim());
                        }
                    }
                }
            }
        });
    }

    /**
     * The dot appears when any of the three counts is positive. For example, counts 0, 2 and 0
     * show it. A null response or null data leaves the dot unchanged.
     */
    private void getUnread() {
        StringHttp.getInstance().getMsgUnReadNum().subscribe(new HttpSubscriber<BaseBean<UnReadResultBean>>() {
            @Override
            public void onNext(BaseBean<UnReadResultBean> unReadResultBeanBaseBean) {
                if (unReadResultBeanBaseBean != null && unReadResultBeanBaseBean.getData() != null) {
                    UnReadResultBean unReadResultBean = unReadResultBeanBaseBean.getData();
                    if (unReadResultBean.buildCount > 0 || unReadResultBean.companyCount > 0 || unReadResultBean.systemCount > 0) {
                        viewMessage.setVisibility(View.VISIBLE);
                    } else {
                        viewMessage.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Hides every fragment created so far, then adds the chosen one on its first visit or shows
     * the existing instance, so each tab keeps its state between switches. Index 0 is
     * OrderNewFragment, 1 PowerOrderFragment, 2 MsgFragment and 3 MyFragment. The chosen tab's
     * label gets mainThemeColor and its Lottie icon plays, while the other icons stop and rewind
     * to frame 0. Any other index hides everything and still stores the index in position.
     */
    public void setChioceItem(int index) {
        this.position = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 3:
                if (myFragment == null) {
                    myFragment = new MyFragment();
                    transaction.add(R.id.main_layout, myFragment);
                } else {
                    transaction.show(myFragment);
                }
                tvOrder.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvMessage.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvMain.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvMe.setTextColor(getResources().getColor(R.color.mainThemeColor));
                if (lottieMainView != null) {
                    lottieMainView.cancelAnimation();
                    lottieMainView.setFrame(0);
                }
                if (lottieOrderView != null) {
                    lottieOrderView.cancelAnimation();
                    lottieOrderView.setFrame(0);
                }
                if (lottieMessageView != null) {
                    lottieMessageView.cancelAnimation();
                    lottieMessageView.setFrame(0);
                }
                if (lottieMyView != null) {
                    lottieMyView.playAnimation();
                }
                break;
            case 0:
                if (orderFragment == null) {
                    orderFragment = new OrderNewFragment();
                    transaction.add(R.id.main_layout, orderFragment);
                } else {
                    transaction.show(orderFragment);
                }
                if (lottieMainView != null)
                    lottieMainView.playAnimation();
                if (lottieOrderView != null) {
                    lottieOrderView.cancelAnimation();
                    lottieOrderView.setFrame(0);
                }
                if (lottieMessageView != null) {
                    lottieMessageView.cancelAnimation();
                    lottieMessageView.setFrame(0);
                }
                if (lottieMyView != null) {
                    lottieMyView.cancelAnimation();
                    lottieMyView.setFrame(0);
                }
                if (tvMain != null) {
                    tvMain.setTextColor(getResources().getColor(R.color.mainThemeColor));
                }
                if (tvOrder != null) {
                    tvOrder.setTextColor(getResources().getColor(R.color.c8c8c8c));
                }
                if (tvMessage != null) {
                    tvMessage.setTextColor(getResources().getColor(R.color.c8c8c8c));
                }
                if (tvMe != null) {
                    tvMe.setTextColor(getResources().getColor(R.color.c8c8c8c));
                }
                break;
            case 1:
                if (powerOrderFragment == null) {
                    powerOrderFragment = new PowerOrderFragment();
                    transaction.add(R.id.main_layout, powerOrderFragment);
                } else {
                    transaction.show(powerOrderFragment);
                }
                tvMain.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvOrder.setTextColor(getResources().getColor(R.color.mainThemeColor));
                tvMessage.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvMe.setTextColor(getResources().getColor(R.color.c8c8c8c));
                if (lottieMainView != null) {
                    lottieMainView.cancelAnimation();
                    lottieMainView.setFrame(0);
                }
                if (lottieOrderView != null)
                    lottieOrderView.playAnimation();
                if (lottieMessageView != null) {
                    lottieMessageView.cancelAnimation();
                    lottieMessageView.setFrame(0);
                }
                if (lottieMyView != null) {
                    lottieMyView.cancelAnimation();
                    lottieMyView.setFrame(0);
                }
                break;
            case 2:
                if (msgFragment == null) {
                    msgFragment = new MsgFragment();
                    transaction.add(R.id.main_layout, msgFragment);
                } else {
                    transaction.show(msgFragment);
                }
                tvOrder.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvMessage.setTextColor(getResources().getColor(R.color.mainThemeColor));
                tvMain.setTextColor(getResources().getColor(R.color.c8c8c8c));
                tvMe.setTextColor(getResources().getColor(R.color.c8c8c8c));
                if (lottieMainView != null) {
                    lottieMainView.cancelAnimation();
                    lottieMainView.setFrame(0);
                }
                if (lottieOrderView != null) {
                    lottieOrderView.cancelAnimation();
                    lottieOrderView.setFrame(0);
                }
                if (lottieMessageView != null)
                    lottieMessageView.playAnimation();
                if (lottieMyView != null) {
                    lottieMyView.cancelAnimation();
                    lottieMyView.setFrame(0);
                }
                break;


        }
        // commitAllowingStateLoss also commits after the activity state has been saved, accepting
        // that such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides only fragments that already exist, since a tab not yet visited has no instance.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (powerOrderFragment != null) {
            transaction.hide(powerOrderFragment);
        }
        if (msgFragment != null) {
            transaction.hide(msgFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    /**
     * Time in milliseconds of the last home-tab tap, 0 until the first one; used by the double-tap
     * check in onViewClicked.
     */
    private long mCurTime = 0;

    /**
     * Makes the status bar transparent over the content and switches it to light mode.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Request codes 1 to 3 come from takephoto, and each is passed through as the picture slot;
     * other codes only reach the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                initPicPath(data, 1);
                break;
            case 2:
                initPicPath(data, 2);
                break;
            case 3:
                initPicPath(data, 3);
                break;
        }
    }

    /**
     * Reads the picker's selections and uploads each compressed file, which exists because
     * takephoto asked for compression. With maxSelectNum 1 there is at most one file, and an empty
     * or null result uploads nothing.
     */
    private void initPicPath(Intent data, int type) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        if (localMedia != null && localMedia.size() > 0) {
            for (int i = 0; i < localMedia.size(); i++) {
                String path = localMedia.get(i).getCompressPath();
                File file = new File(path);
                uploadFile(file, "用户类", type);
            }
        }
    }

    /**
     * Uploads with a fixed category code. On success the returned URI fills the slot for the given
     * type: 1 is voucher, 2 is team, and any other value is warehouse. The image is then shown,
     * its delete icon revealed and the submit button rechecked. A failed response or missing data
     * leaves the slot unchanged.
     */
    public void uploadFile(File file, String code, int type) {
        StringHttp.getInstance().updataFile(file, 1, code).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                if (!JsonUtils.getResult(uploadResultBeanBaseBean) || uploadResultBeanBaseBean.getData() == null) {
                    return;
                }
                if (type == 1) {
                    oqOnePic = uploadResultBeanBaseBean.getData().uri;
                    GlideUtils.loadUrl(MainActivity.this, ivVoucher, oqOnePic);
                    ivDeleteVoucher.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    teamPic = uploadResultBeanBaseBean.getData().uri;
                    GlideUtils.loadUrl(MainActivity.this, ivTeam, teamPic);
                    ivDeleteTeam.setVisibility(View.VISIBLE);
                } else {
                    wareshouce = uploadResultBeanBaseBean.getData().uri;
                    GlideUtils.loadUrl(MainActivity.this, ivWarehouse, wareshouce);
                    ivDeleteWarehouse.setVisibility(View.VISIBLE);
                }
                checkType();
            }
        });
    }

    /**
     * The button's clickable and selected states are always set together from getContent.
     */
    private void checkType() {
        if (getContent()) {
            tvNext.setClickable(true);
            tvNext.setSelected(true);
        } else {
            tvNext.setClickable(false);
            tvNext.setSelected(false);
        }
    }

    /**
     * Returns true only when all three URIs are non-empty. TextUtils.isEmpty treats null and ""
     * alike, so slots that were never set count as missing.
     */
    private boolean getContent() {
        if (TextUtils.isEmpty(oqOnePic)) {
            return false;
        } else if (TextUtils.isEmpty(teamPic)) {
            return false;
        } else return !TextUtils.isEmpty(wareshouce);
    }

    /**
     * 再按一次返回键退出程序
     */
    private long exitTime = 0;

    /**
     * The first back press, or any press more than 2000 ms after the last toast, shows the toast,
     * records the time and clears SHOW_UPDATE_PIC. A press within 2000 ms finishes the activity.
     * For example, presses at 10000 and 11500 ms exit, while 10000 and 12500 ms show the toast
     * again. Back presses are always consumed here, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出应用",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
                BaseApplication.getACache().put("SHOW_UPDATE_PIC", "");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing so it does not outlive the activity's window. It also
        // clears SHOW_UPDATE_PIC so the next instance can show the panel.
        super.onDestroy();
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
        BaseApplication.getACache().put("SHOW_UPDATE_PIC", "");
    }

    @Override
    public Resources getResources() {//还原字体大小
        // Each call resets every configuration field to its default, font scale included, and
        // applies the result. Text here therefore ignores the system font size, and the reset
        // repeats on every getResources call, such as each setTextColor in setChioceItem.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Shows a dialog only when the permission check fails. The first listener just closes the
     * dialog, and the second opens the permission setting before closing it. The dialog is kept in
     * baseDialog so onDestroy can dismiss it.
     */
    private void RequestPermisson() {
        if (!CheckPermissionUtils.CheckPermission(getApplicationContext())) {
            baseDialog = new BaseDialog(this);
            baseDialog.showBackDialog("权限通知", "需要打开通知权限，是否确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseDialog.dismiss();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckPermissionUtils.OpenPermission();
                    baseDialog.dismiss();
                }
            });
        }
    }

    /**
     * Runs on the main thread for each posted EventBusTag. A non-empty REFRESH_UNREAD_MESSAGE
     * reloads the unread dot. A non-empty RECEIVE_PUSH_MESSAGE is parsed from JSON into a
     * MessageDetailbean and passed to OrderMessageJump.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPoint(EventBusTag tag) {
        if (!TextUtils.isEmpty(tag.REFRESH_UNREAD_MESSAGE)) {
            getUnread();
        }
        if (tag != null && !TextUtils.isEmpty(tag.RECEIVE_PUSH_MESSAGE)) {
            MessageDetailbean detailbean = new Gson().fromJson(tag.RECEIVE_PUSH_MESSAGE, MessageDetailbean.class);
            OrderMessageJump.newInstance().setGeTuiContent(this, detailbean);
        }
    }
}
