/*
 * Fetches the merged-order list for one order status and passes either the response or the error
 * to the view.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.MergeOrderResponseBean;

/**
 * Describe: 合单支付订单列表界面
 **/

public class MergeOrderPresenter extends BasePresenter<MergeOrderPresenter.MergeUI> {

    public interface MergeUI extends AppUI {
        void getDataSuccess(MergeOrderResponseBean responseBean);
        void getDataFail(Throwable e);
    }


    /**
     * The status string goes to the request unchanged, and the presenter does no filtering of its
     * own.
     */
    public void getMergeOrderList(String order_status){
        StringHttp.getInstance().getMergeOrderList(order_status).subscribe(new HttpSubscriber<MergeOrderResponseBean>() {
            @Override
            public void onNext(MergeOrderResponseBean mergeOrderResponseBean) {
                getUI().getDataSuccess(mergeOrderResponseBean);

            }
            @Override
            public void onError(Throwable e) {
                // The base error handling runs, and then the view receives the same error through
                // getDataFail.
                super.onError(e);
                getUI().getDataFail(e);
            }
        });
    }
}
