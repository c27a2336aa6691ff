/*
 * Loads the design paper for an order and lets the user confirm its deployment, each as one
 * request through StringHttp. Results go to ShowDesignUI, while failures stop at the base
 * subscriber, so the view hears only about successes. The two calls are independent, and nothing
 * here forces loading before confirming.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.order.bean.DesignPaper;

public class ShowDesignPresenter extends BasePresenter<ShowDesignPresenter.ShowDesignUI>{

    public void designDeployInfo(String orderId){
        StringHttp.getInstance().designDeployInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBean<DesignPaper>>() {

                    @Override
                    public void onNext(BaseBean<DesignPaper> designPaperBaseBean) {
                        // The envelope is passed unchecked, so the view must check its code before
                        // using the DesignPaper inside.
                        getUI().designPointSuccess(designPaperBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public void confirmDesignDeploy(String orderId){
        StringHttp.getInstance().confirmDesignDeploy(orderId)
                .subscribe(new HttpSubscriber<BaseBean>() {

                    @Override
                    public void onNext(BaseBean designPaperBaseBean) {
                        getUI().confirmDesignDeploySuccess(designPaperBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public interface ShowDesignUI extends AppUI {
        void designPointSuccess(BaseBean<DesignPaper> designPaperBaseBean);

        void confirmDesignDeploySuccess(BaseBean designPaperBaseBean);
    }
}
