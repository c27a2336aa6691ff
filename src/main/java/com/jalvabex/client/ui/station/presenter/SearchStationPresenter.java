/*
 * Fetches one page of power stations for the search screen and hands the outcome to the attached
 * UI. retrieveStationInfo passes the filter values to StringHttp.powerStationList and subscribes
 * with an HttpSubscriber bound to the presenter's activity. A result goes to
 * retrieveStationSuccess, and an error goes to retrieveStationFail.
 */
package com.jalvabex.client.ui.station.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.bean.PowerStationBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;

import java.util.List;

public class SearchStationPresenter extends BasePresenter<SearchStationPresenter.SearchStationUI> {

    public interface SearchStationUI extends AppUI{
        void retrieveStationSuccess(BaseBean<PagesBean<List<PowerStationBean>>> pagesBean);
        void retrieveStationFail(Throwable error);
    }


    public void retrieveStationInfo(int page, int dateChoosePosition, String acceptResult, String buildUnit, String stationName,String createEid,String startDate,String endDate) {

        // Page size is fixed at 10, and every filter argument is forwarded exactly as given.
        StringHttp.getInstance().powerStationList(page, 10, dateChoosePosition, acceptResult, buildUnit, stationName,createEid,startDate,endDate).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PowerStationBean>>>>(getActivity()) {
            @Override
            public void onNext(BaseBean<PagesBean<List<PowerStationBean>>> baseBean) {
                getUI().retrieveStationSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, and then the UI receives the
                // same throwable.
                super.onError(e);
                getUI().retrieveStationFail(e);
            }
        });
    }
}
