/*
 * List presenter base: the first load runs as soon as the UI is ready, with getData(false).
 * loadMore calls getData(true), and the view receives load-more outcomes through BaseListFreshUI.
 */
package com.jalvabex.client.base;

import com.jalvabex.client.mvp.BaseCoreActivity;
import com.jalvabex.client.mvp.BaseFragmentPresenter;

public abstract class BaseListFreshPresenter<V extends BaseListFreshPresenter.BaseListFreshUI> extends BaseFragmentPresenter<V> {
    /**
     * Starts empty and is never changed in this class.
     */
    protected String mPageId = "";

    public void loadMore() {
        getData(true);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, V ui) {
        super.onUIReady(activity, ui);
        getData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
    }

    public abstract void getData(boolean isLoadMore);

    public interface BaseListFreshUI extends AppUI {

        void loadMoreFailed();

        void loadEnd();

        void loadMoreComplete();
    }


}
