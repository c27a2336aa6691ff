/*
 * Fragment base that creates and attaches its presenter in onCreateView and then tracks whether
 * the page is really on screen. Visibility comes from three sources: the pager's
 * setUserVisibleHint, show and hide through onHiddenChanged, and resume and pause. All three feed
 * changeVisible, which runs lazyLoadData once per created view and reports each real change.
 * Destroying the view resets this state, so a recreated view loads its data again.
 */
package com.jalvabex.client.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base of the MVP pairs: creates the presenter and hands it the host activity and this
 * fragment's view, builds the root view through createView, loads the page's data the first time
 * the page becomes visible (lazyLoadData) and reports each change of visibility.
 */
public abstract class BaseMVPFragment<P extends IPresenter<V>, V> extends Fragment {

    private P presenter;
    private View rootView;
    /**
     * loaded records that lazyLoadData already ran for the current view; visible holds the last
     * visibility reported.
     */
    private boolean loaded;
    private boolean visible;

    protected abstract P createPresenter();

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract V getUI();

    public P getPresenter() {
        return presenter;
    }

    public boolean isAlive() {
        Activity activity = getActivity();
        return isAdded() && activity != null && !activity.isFinishing();
    }

    protected void setRootView(View rootView) {
        this.rootView = rootView;
    }

    protected void lazyLoadData() {
    }

    protected void onVisibleChanged(boolean visible) {
        if (presenter instanceof BaseFragmentPresenter) {
            ((BaseFragmentPresenter) presenter).onVisibleChanged(visible);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            // When the host is not a BaseCoreActivity, the presenter receives a null activity, and
            // its getString would then fail.
            presenter.onUIReady(getActivity() instanceof BaseCoreActivity ? (BaseCoreActivity) getActivity() : null, getUI());
        }
        View view = createView(inflater, container, savedInstanceState);
        setRootView(view);
        return view;
    }

    private void changeVisible(boolean nowVisible) {
        // Nothing is reported before a view exists or when the state is unchanged, so repeated
        // calls with the same value are ignored.
        if (rootView == null || nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (nowVisible && !loaded) {
            loaded = true;
            lazyLoadData();
        }
        onVisibleChanged(nowVisible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a resumed fragment reacts here. A hint that arrives earlier is picked up later:
        // setUserVisibleHint(true) before resume does nothing, and onResume then calls
        // changeVisible(true), which loads the data.
        if (isResumed()) {
            changeVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            changeVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeVisible(getUserVisibleHint() && !isHidden());
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always reports hidden, so the next resume reports visible again. lazyLoadData
        // does not rerun then, because loaded stays true.
        changeVisible(false);
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        visible = false;
        // Clearing loaded makes the next view load its data again when it is first shown.
        loaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
