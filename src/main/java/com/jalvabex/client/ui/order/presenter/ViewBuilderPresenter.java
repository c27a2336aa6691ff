/*
 * Fetches the dispatch records for an order and hands them to the view through ViewBuilderUI. Each
 * getBuilders call sends one request. The envelope is passed on unchecked, and errors end at the
 * base subscriber with no view callback.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;

/**
 * 描述：获取所有派单记录
 */
public class ViewBuilderPresenter extends BasePresenter<ViewBuilderPresenter.ViewBuilderUI> {

    public void getBuilders(String orderId){
        StringHttp.getInstance().getBuilderRecord(orderId)
                .subscribe(new HttpSubscriber<BaseBean<AssignedRecordResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<AssignedRecordResponseBean> bean) {
                        getUI().getBuildersSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public interface ViewBuilderUI extends AppUI {
        void getBuildersSuccess(BaseBean<AssignedRecordResponseBean> bean);
    }
}
