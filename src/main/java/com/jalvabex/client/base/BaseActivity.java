/*
 * Common base for the app's MVP activities, wiring each screen into shared services. onCreate adds
 * the activity to ActivityCache, registers receivers for system-dialog closes and connectivity
 * changes, and initializes the push SDK. onDestroy unregisters both receivers, leaves the cache
 * and drops EventBus. The layout step binds ButterKnife and calls addEvent, which subscribes to
 * EventBus and wraps the screen in LoadSir, so network events can switch between content and error
 * views. Each onResume refreshes the background timestamp, reads the notification flag and
 * requests version info, and a reference-counted progress dialog is shared by callers.
 */
package com.jalvabex.client.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvabex.client.R;
import com.jalvabex.client.app.AppStatusConstant;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.bean.VersionBean;
import com.jalvabex.client.constant.AppData;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.mvp.BaseMVPActivity;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.mvp.BaseUI;
import com.jalvabex.client.receiver.HomeKeyEventBroadCastReceiver;
import com.jalvabex.client.receiver.NetworkStatusReceiver;
import com.jalvabex.client.utils.ActivityCache;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.KeyBoardUtil;
import com.jalvabex.client.utils.SystemUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.github.ybq.android.spinkit.style.Wave;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends BasePresenter<V>, V extends AppUI & BaseUI> extends BaseMVPActivity<P, V> implements AppUI {
    /**
     * Holds the most recently attached fragment implementing NotifyFragment;
     * FragmentNotifyActivity forwards to it.
     */
    public NotifyFragment mOnNotifyFragment;
    /**
     * Set in addEvent, which runs only after a layout has been inflated.
     */
    public LoadService loadService;
    private Unbinder bind;
    public static final String INTENT_KEY_FROM_NOTIFICATION = "from.notification";
    /**
     * Read from the intent on every onResume, and false when the extra is absent.
     */
    protected boolean fromNotification;

    public void setOnNotifyFragment(NotifyFragment mOnNotifyFragment) {
        this.mOnNotifyFragment = mOnNotifyFragment;
    }

    /**
     * Each attached NotifyFragment replaces the previous one, so only the latest receives
     * onNotifyFragment.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof NotifyFragment) {
            setOnNotifyFragment((NotifyFragment) fragment);
        }
    }

    public void FragmentNotifyActivity() {
        if (mOnNotifyFragment != null) {
            mOnNotifyFragment.onNotifyFragment();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getResources();
        ActivityCache.getInstance().addActivity(this);
        // Both receivers registered here are unregistered in onDestroy; that pairing must stay, or
        // the framework reports a leaked receiver when the activity is destroyed.
        receiver = new HomeKeyEventBroadCastReceiver();
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        mNetworkStateReceiver = new NetworkStatusReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkStateReceiver, intent);
        PushManager.getInstance().initialize(this);
    }

    @Override
    protected void initStatusBar() {
        // Applies only on API 21 and later: it locks portrait, requests dark status-bar icons
        // through the light-status-bar flag, and paints the bar in the theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Window window = getWindow();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(option);
            //可以设置状态栏颜色值
            StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.mainThemeColor));
        }
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimen status_bar_height by name and returns 0 when no resource id
        // is found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void setContentView() {
        // A layout id of -1 skips inflation, ButterKnife binding and addEvent, so such screens get
        // no EventBus subscription and no loadService.
        if (getContentView() != -1) {
            setContentView(getContentView());
            bind = ButterKnife.bind(this);
            addEvent();
        }
    }

    @Override
    protected void initView() {
        baseDialog = new BaseDialog(this);
    }

    protected void addEvent() {
        // Runs only after the layout is set, since LoadSir wraps the activity's existing content
        // view.
        EventBus.getDefault().register(this);
        //注册界面
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //点击重试时触发的操作
                BaseActivity.this.onReload(v);
            }
        });
        // Starts in the success state so the real content is visible until a helper switches it.
        loadService.showSuccess();
    }

    protected void onReload(View v) {

    }


    protected boolean getIsAdministrator() {
        // Returns true only when the cached string is exactly "1"; a missing, empty or other value
        // gives false.
        String isAdministrator = BaseApplication.getACache().getAsString("isAdministrator");
        return !TextUtils.isEmpty(isAdministrator) && TextUtils.equals(isAdministrator, "1");
    }

    protected int getAgentLevel() {
        String agentLevel = BaseApplication.getACache().getAsString("agentLevel");
        // A missing or empty cache value defaults to 1, and a non-numeric string makes
        // Integer.parseInt throw NumberFormatException.
        return !TextUtils.isEmpty(agentLevel) ? Integer.parseInt(agentLevel) : 1;
    }

    protected int getDepositLockingAuthority() {
        String agentLevel = BaseApplication.getACache().getAsString("depositLockingAuthority");
        return !TextUtils.isEmpty(agentLevel) ? Integer.parseInt(agentLevel) : 1;
    }

    /**
     * The state helpers do nothing when loadService is null, which is the case when no layout was
     * inflated.
     */
    protected void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    //运行指定布局
    protected void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    //运行指定布局
    protected void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }


    protected abstract int getContentView();


    /**
     * Delivered on the main thread only after addEvent registered this activity, and addEvent also
     * sets loadService. "error" shows the error view, "wifi" and any other non-empty value show
     * the content, and a null event or empty NETWORK is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag event) {
        if (event != null && !TextUtils.isEmpty(event.NETWORK)) {
            if (event.NETWORK.equals("wifi")) {//有网络
                loadService.showSuccess();
            } else if (event.NETWORK.equals("error")) {//无网络
                loadService.showCallback(ErrorCallback.class);
            } else {//重新链接
                loadService.showSuccess();
            }
        }
    }

    private NetworkStatusReceiver mNetworkStateReceiver;
    private HomeKeyEventBroadCastReceiver receiver;


    @Override
    protected void onResume() {
        super.onResume();
        checkBackgroundTime();
        if (getIntent() != null) {
            fromNotification = getIntent().getBooleanExtra(INTENT_KEY_FROM_NOTIFICATION, false);
        }
        // Runs on every resume, so a version request is sent each time the activity comes back to
        // the foreground.
        getVersion();
    }

    /**
     * 检测后台时间,不超过一小时则刷新记录时间
     */
    private void checkBackgroundTime() {
        // Does nothing unless AppData.isHome is set.
        if (!AppData.isHome) {
            return;
        }
        // The limit 60 * 60 * 1000 is one hour in milliseconds. With HOME_TIME 30 minutes ago it
        // is reset to now; with it two hours ago it is left unchanged.
        if ((System.currentTimeMillis() - AppData.HOME_TIME) <= (60 * 60 * 1000)) {
            AppData.HOME_TIME = System.currentTimeMillis();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Receivers and the EventBus subscription are released before super.onDestroy. Showing
        // dialogs are dismissed so no window outlives the activity.
        unregisterReceiver(receiver);
        unregisterReceiver(mNetworkStateReceiver);
        ActivityCache.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        // Cleared so a late checkUpdate call finds null and shows nothing.
        baseDialog = null;
    }

    /**
     * Counts outstanding showProgressDialog calls; the shared dialog closes only when the count
     * falls to zero or below.
     */
    private int dialogRef;
    private Dialog dialog;

    @Override
    public void showProgressDialog(String loadTitle, String hintTxt) {
        if (!isAlive()) {
            return;
        }
        // The count rises even when the dialog is already showing, and in that case the new title
        // and hint are not applied.
        dialogRef++;
        if (null != dialog && dialog.isShowing()) {
            return;
        }
        // Built once with a Wave spinner tinted dark80 as the progress bar's indeterminate
        // drawable, then reused.
        if (null == dialog) {
            dialog = new Dialog(this, R.style.dialogLoading);
            dialog.setContentView(R.layout.loading_waiting_layout);
            ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.bar_loading);
            Wave indeterminateDrawable = new Wave();
            indeterminateDrawable.setColor(getResources().getColor(R.color.dark80));
            progressBar.setIndeterminateDrawable(indeterminateDrawable);
        }
        if (!TextUtils.isEmpty(loadTitle)) {
            dialog.setTitle(loadTitle);
        }
        if (!TextUtils.isEmpty(hintTxt)) {
            TextView textView = (TextView) dialog.findViewById(R.id.loading_hint_text);
            textView.setText(hintTxt);
        }
        dialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (!isAlive()) {
            return;
        }
        if (null != dialog) {
            // Example: two callers show the dialog, making the count 2. The first dismiss leaves 1
            // and keeps it open, and the second reaches 0 and closes it.
            if (--dialogRef <= 0) {
                dialog.dismiss();
            }
        }
    }

    public void openKeyBoard(TextView editText) {
        KeyBoardUtil.openKeybord(editText, this);
    }

    public void closeKeyBoard(TextView editText) {
        KeyBoardUtil.closeKeybord(editText, this);
    }

    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(this);
    }

    /**
     * Only STATUS_FORCE_KILLED acts here, by calling restartApp, which is empty in this class and
     * does something only when a subclass overrides it.
     */
    public void switchAppStatus(int status) {
        if (status == AppStatusConstant.STATUS_FORCE_KILLED) {
            //进程被终止后的重启
            restartApp();
        }
    }

    protected void restartApp() {
    }

    protected void jumpToPicPreview(String path) {
        JumperUtils.JumpToPicPreview(this, path);
    }



    /**
     * A fragment implements this to be picked up in onAttachFragment and notified through
     * FragmentNotifyActivity.
     */
    public interface NotifyFragment {
        void onNotifyFragment();
    }


    private BaseDialog baseDialog;
    private String url;
    private int isForce;
    private String strUpdate;

    /**
     * The result arrives asynchronously in onNext, possibly after the activity is gone, which
     * checkUpdate guards against.
     */
    private void getVersion() {
        StringHttp.getInstance().getVersion()
                .subscribe(new HttpSubscriber<VersionBean>() {

                    @Override
                    public void onNext(VersionBean versionBean) {
                        if (versionBean != null) {
                            // Only response code SYS000000 with non-null data is treated as a
                            // version check, and a prompt follows only when the server's version
                            // code exceeds the installed one. Any other code shows the response
                            // message as a toast.
                            switch (versionBean.getCode()) {
                                case "SYS000000":
                                    if (versionBean.getData() != null) {
                                        int versionCode = SystemUtils.getVersionCode(BaseActivity.this);
                                        if (versionBean.getData().getCode() > versionCode) {
                                            url = versionBean.getData().getUri();
                                            isForce = versionBean.getData().getIsForce();
                                            strUpdate = versionBean.getData().remark;
                                            checkUpdate(versionBean.getData().getUri(), versionBean.getData().getIsForce(), strUpdate);
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.showToast(versionBean.getMsg());
                                    break;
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
     * 检查更新
     */
    private void checkUpdate(String url, int isForce, String content) {
        // Skips when the dialog was cleared in onDestroy or the activity is finishing or
        // destroyed, since a dialog cannot be shown on a window that is going away. An open dialog
        // is closed first so only one prompt shows, and its click listener just dismisses it.
        if (baseDialog != null && !isFinishing() && !isDestroyed()) {
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
            }
            baseDialog.showUpdate(url, isForce, content, v -> baseDialog.dismiss());
        }
    }

}
