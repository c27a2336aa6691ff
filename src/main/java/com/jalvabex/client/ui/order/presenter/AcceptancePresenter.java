/*
 * Requests the acceptance details for one guid and submits an acceptance status for an order. Each
 * request has its own success and failure callback on AcceptanceUI. On failure, the base
 * subscriber's onError runs first and then the UI is told.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;

public class AcceptancePresenter extends BasePresenter<AcceptancePresenter.AcceptanceUI> {

    public void displayBuildAcceptanceInfo(String guid) {
        // The whole response wrapper is passed on, not just its data, so the UI must check the
        // result itself.
        StringHttp.getInstance().displayBuildAcceptanceInfo(guid).subscribe(new HttpSubscriber<BaseBean<BuildAcceptanceInfo>>() {
            @Override
            public void onNext(BaseBean<BuildAcceptanceInfo> buildAcceptanceInfoBaseBean) {
                getUI().displayBuildAcceptanceInfoSuccess(buildAcceptanceInfoBaseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().displayBuildAcceptanceInfoFail(e);
            }
        });
    }


    public void buildAcceptance(String orderMainId, int status) {
        StringHttp.getInstance().buildAcceptance(orderMainId, status)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean o) {
                        getUI().buildAcceptanceSuccess(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        getUI().buildAcceptanceFail(t);
                    }
                });
    }

    /**
     * Screen contract with one success callback and one failure callback for each of the
     * presenter's two requests.
     */
    public interface AcceptanceUI extends AppUI {

        void displayBuildAcceptanceInfoSuccess(BaseBean<BuildAcceptanceInfo> builds);

        void displayBuildAcceptanceInfoFail(Throwable e);

        void buildAcceptanceSuccess(BaseBean t);

        void buildAcceptanceFail(Throwable t);
    }
}
