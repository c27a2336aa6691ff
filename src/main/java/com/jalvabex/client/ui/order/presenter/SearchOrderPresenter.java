/*
 * Runs a paged work-order query with optional filters and reports either the page or the error to
 * the view. retrieveOrderInfo forwards all seven arguments in order to StringHttp.retrieveOrder.
 * The subscriber then calls one of the two SearchOrderUI callbacks for each response.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.order.bean.Order;

import java.util.List;

/**
 *  描述：工单查询
 */
public class SearchOrderPresenter extends BasePresenter<SearchOrderPresenter.SearchOrderUI>{

    public void retrieveOrderInfo(int currentPage, int pageSize,
                                  final String order_no,
                                  final String person_liable_person,
                                  final String mobile,
                                  String complete_time_start,
                                  String complete_time_end){

        StringHttp.getInstance().retrieveOrder(
                currentPage,
                pageSize,
                order_no,
                person_liable_person,
                mobile,
                complete_time_start,
                complete_time_end).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<Order>>>>(getActivity()) {
            @Override
            public void onNext(BaseBean<PagesBean<List<Order>>> orderRespBean) {
                // Delivers the BaseBean wrapping a PagesBean of orders exactly as received; paging
                // and empty-list handling are left to the view.
                getUI().retrieveOrderSuccess(orderRespBean);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs before the view's failure callback, so both see the same
                // error.
                super.onError(e);
                getUI().retrieveOrderFail(e);
            }
        });
    }

    /**
     * The hosting screen implements this contract. Unlike the other presenters here, it has a
     * failure callback, so the screen can react to a failed query.
     */
    public interface SearchOrderUI extends AppUI {
        void retrieveOrderSuccess(BaseBean<PagesBean<List<Order>>> bean);
        void retrieveOrderFail(Throwable e);
    }
}
