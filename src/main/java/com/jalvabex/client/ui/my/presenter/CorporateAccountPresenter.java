/*
 * Submits a company-agent application built from an UploadPhotoidBean and reports either the reply
 * or the error to the view.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;

public class CorporateAccountPresenter extends BasePresenter<CorporateAccountPresenter.CorporateAccountUI> {

    public interface CorporateAccountUI extends AppUI {
        void agentCompleteSuccess(BaseBean baseBean);
        void agentCompleteFailure(Throwable throwable);
    }


    /**
     * The bean is passed to the request as given and the presenter makes no checks on it, so the
     * view must fill it in before calling.
     */
    public void applyAgent(UploadPhotoidBean uploadPhotoidBean) {
        StringHttp.getInstance().agentCompany(uploadPhotoidBean).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getUI().agentCompleteSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before the view's failure callback, so both react to the
                // same error.
                super.onError(e);
                getUI().agentCompleteFailure(e);
            }
        });
    }


}
