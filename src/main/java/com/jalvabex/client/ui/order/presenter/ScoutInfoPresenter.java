/*
 * Fetches the detail of one audit survey by its id and hands the parsed cover bean to the attached
 * view. The request goes through the shared StringHttp instance, and the result reaches the screen
 * only through the ScoutInfoUI callback.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.order.bean.ScoutCoverBean;

public class ScoutInfoPresenter extends BasePresenter<ScoutInfoPresenter.ScoutInfoUI> {

    public void getCentralAuditSurveyDetail(String auditSurveyId){
        StringHttp.getInstance().getCentralAuditSurveyDetail(auditSurveyId)
                .subscribe(new HttpSubscriber<BaseBean<ScoutCoverBean>>(){
                    @Override
                    public void onNext(BaseBean<ScoutCoverBean> scoutBeanBaseBean) {
                        // The whole envelope is passed on unchecked, so the view must inspect its
                        // code and data. Errors go only to the base subscriber, so the view gets
                        // no failure callback.
                        getUI().ScoutCoverBeanSuccess(scoutBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public interface ScoutInfoUI extends AppUI {
        void ScoutCoverBeanSuccess(BaseBean<ScoutCoverBean> scoutBeanBaseBean);
    }
}
