package com.jalvabex.client.mvp;

/**
 * Presenter of a fragment: besides the lifecycle it hears when its page becomes visible or hidden.
 */
public abstract class BaseFragmentPresenter<V extends BaseUI> extends AbstractPresenter<V> {

    public void onVisibleChanged(boolean visible) {
    }
}
