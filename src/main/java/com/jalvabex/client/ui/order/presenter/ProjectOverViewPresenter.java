/*
 * Loads the details of each stage of one order for an overview screen and hands each result to
 * ProjectOverViewUI. Each of the nine public methods sends one request keyed by the order id and
 * has its own UI callback. They share no state, so a caller may call any of them in any order.
 * Eight callbacks receive only the response's data, while the builder-record callback gets the
 * whole wrapper. No method reports errors to the UI: each onError only calls the base subscriber,
 * so a failed stage never reaches its callback.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.ui.order.bean.ObtainGuestPoint;
import com.jalvabex.client.ui.order.bean.OrderSettlementPoint;
import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.ui.order.bean.SurveyPoint;

public class ProjectOverViewPresenter extends BasePresenter<ProjectOverViewPresenter.ProjectOverViewUI> {

    public void obtainGuestPoint(String orderId) {
        StringHttp.getInstance().obtainGuestPoint(orderId).subscribe(new HttpSubscriber<BaseBean<ObtainGuestPoint>>() {
            @Override
            public void onNext(BaseBean<ObtainGuestPoint> pointBaseBean) {
                // getData() is passed on without checking the result flag, so the callback
                // receives whatever data the wrapper holds. The other stage methods below follow
                // the same pattern.
                getUI().obtainGuestPointSuccess(pointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void scoutPoint(String orderId) {
        // scoutPoint calls the survey request and reports through scoutPointSuccess.
        StringHttp.getInstance().surveyPoint(orderId).subscribe(new HttpSubscriber<BaseBean<SurveyPoint>>() {
            @Override
            public void onNext(BaseBean<SurveyPoint> pointBaseBean) {
                getUI().scoutPointSuccess(pointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void connectPoint(String orderId) {
        // connectPoint calls the grid request, and its result arrives in connectPointSuccess.
        StringHttp.getInstance().gridPoint(orderId).subscribe(new HttpSubscriber<BaseBean<GridPoint>>() {
            @Override
            public void onNext(BaseBean<GridPoint> pointBaseBean) {
                getUI().connectPointSuccess(pointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
        });
    }

    public void designPoint(String orderId) {
        StringHttp.getInstance().designPoint(orderId).subscribe(new HttpSubscriber<BaseBean<DesignPoint>>() {
            @Override
            public void onNext(BaseBean<DesignPoint> designPointBaseBean) {
                getUI().designPointSuccess(designPointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void signPoint(String orderId) {
        StringHttp.getInstance().signPoint(orderId).subscribe(new HttpSubscriber<BaseBean<SignPoint>>() {
            @Override
            public void onNext(BaseBean<SignPoint> signPointBaseBean) {
                getUI().signPointSuccess(signPointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void logistPoint(String orderId) {
        // logistPoint calls the logistics request and reports through logisticsPointSuccess.
        StringHttp.getInstance().logisticsPoint(orderId).subscribe(new HttpSubscriber<BaseBean<LogisticsPoint>>() {
            @Override
            public void onNext(BaseBean<LogisticsPoint> logisticsPointBaseBean) {
                getUI().logisticsPointSuccess(logisticsPointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void workPoint(String orderId) {
        // workPoint calls the build request and reports through workPointSuccess.
        StringHttp.getInstance().buildPoint(orderId).subscribe(new HttpSubscriber<BaseBean<BuildPoint>>() {
            @Override
            public void onNext(BaseBean<BuildPoint> buildPointBaseBean) {
                getUI().workPointSuccess(buildPointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 指派单位列表
     */
    public void getBuildersOfWorkPoint(String orderId) {
        // Unlike the stage requests, this forwards the whole wrapper, so the UI can read the
        // result flag and message as well as the assigned records.
        StringHttp.getInstance().getBuilderRecord(orderId).subscribe(new HttpSubscriber<BaseBean<AssignedRecordResponseBean>>() {
            @Override
            public void onNext(BaseBean<AssignedRecordResponseBean> listBaseBean) {
                getUI().getBuildersSuccess(listBaseBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void settlePoint(String orderId) {
        // settlePoint calls the order-settlement request and reports through
        // settlementPointSuccess.
        StringHttp.getInstance().orderSettlementPoint(orderId).subscribe(new HttpSubscriber<BaseBean<OrderSettlementPoint>>() {
            @Override
            public void onNext(BaseBean<OrderSettlementPoint> orderSettlementPointBaseBean) {
                getUI().settlementPointSuccess(orderSettlementPointBaseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Success-only contract with one callback per request, nine in all, and no failure callbacks.
     */
    public interface ProjectOverViewUI extends AppUI {
        void designPointSuccess(DesignPoint bean);

        void signPointSuccess(SignPoint bean);

        void scoutPointSuccess(SurveyPoint bean);

        void obtainGuestPointSuccess(ObtainGuestPoint bean);

        void workPointSuccess(BuildPoint bean);

        void logisticsPointSuccess(LogisticsPoint bean);

        void settlementPointSuccess(OrderSettlementPoint bean);

        void connectPointSuccess(GridPoint bean);

        void getBuildersSuccess(BaseBean<AssignedRecordResponseBean> bean);
    }
}
