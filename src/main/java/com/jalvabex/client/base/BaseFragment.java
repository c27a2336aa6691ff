/*
 * Base for the app's MVP fragments, mirroring BaseActivity's helpers for fragment use. When the
 * root view is set, it binds ButterKnife views and runs initViews, then addEvent subscribes to
 * EventBus and attaches LoadSir. The subscription is dropped in onDestroyView and the binding in
 * onDestroy. Progress dialogs are delegated to the host BaseActivity's counted dialog, and a host
 * implementing NotifyActivity can be called back through ActivityNotifyFragment.
 */
package com.jalvabex.client.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.mvp.BaseFragmentPresenter;
import com.jalvabex.client.mvp.BaseMVPFragment;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.KeyBoardUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<P extends BaseFragmentPresenter<V>, V extends AppUI> extends BaseMVPFragment<P, V> {
    public Unbinder unbinder;
    public LoadService loadService;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void setRootView(View rootView) {
        super.setRootView(rootView);
        // Order matters: views are bound before initViews so overrides can use them, and addEvent
        // comes last.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        addEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requires setRootView to have run, since unbinder is assigned only there.
        unbinder.unbind();
    }

    protected void initViews() {
    }

    protected void onReload(View v) {
    }

    /**
     * Uses the same cache lookups and defaults as BaseActivity.
     */
    protected boolean getIsAdministrator() {
        String isAdministrator = BaseApplication.getACache().getAsString("isAdministrator");
        return !TextUtils.isEmpty(isAdministrator) && TextUtils.equals(isAdministrator, "1");
    }

    protected int getAgentLevel() {
        String agentLevel = BaseApplication.getACache().getAsString("agentLevel");
        return !TextUtils.isEmpty(agentLevel) ? Integer.parseInt(agentLevel) : 1;
    }

    protected int getDepositLockingAuthority() {
        String agentLevel = BaseApplication.getACache().getAsString("depositLockingAuthority");
        return !TextUtils.isEmpty(agentLevel) ? Integer.parseInt(agentLevel) : 1;
    }

    /**
     * The state helpers act on the host-wide loadService and do nothing until addEvent has set it.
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

    //运行指定布局
    protected void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * Does nothing when the fragment is detached or the host is not a BaseActivity. Otherwise it
     * adds to the host's shared counter, so each show needs a matching dismissProgressDialog.
     */
    public void showProgressDialog(String loadTitle, String hintTxt) {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgressDialog(loadTitle, hintTxt);
        }
    }

    public void dismissProgressDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in addEvent, which runs on each setRootView, so a recreated
        // view registers again without a duplicate registration, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }

    public void setOnNotifyActivity(NotifyActivity mOnNotifyActivity) {
        this.mOnNotifyActivity = mOnNotifyActivity;
    }

    /**
     * Holds the host activity implementing NotifyActivity, captured in onAttach.
     */
    public NotifyActivity mOnNotifyActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof NotifyActivity) {
            setOnNotifyActivity((NotifyActivity) activity);
        }
    }


    /**
     * Calls the host's onNotifyActivity when the host implemented NotifyActivity, and otherwise
     * does nothing.
     */
    public void ActivityNotifyFragment() {
        if (mOnNotifyActivity != null) {
            mOnNotifyActivity.onNotifyActivity();
        }
    }

    public interface NotifyActivity {
        public void onNotifyActivity();
    }

    protected void addEvent() {
        EventBus.getDefault().register(this);
        // LoadSir wraps the whole host activity, not this fragment's view. Retry clicks are
        // passed to this fragment's onReload.
        loadService = LoadSir.getDefault().register(getActivity(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //点击重试时触发的操作
                BaseFragment.this.onReload(v);
            }
        });
        loadService.showSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMainThread(EventBusTag event) {
    }

    public void openKeyBoard(TextView editText) {
        KeyBoardUtil.openKeybord(editText, getActivity());
    }

    public void closeKeyBoard(TextView editText) {
        KeyBoardUtil.closeKeybord(editText, getActivity());
    }

    public void hideKeyBoard() {
        KeyBoardUtil.hideKeyboard(getActivity());
    }
}
