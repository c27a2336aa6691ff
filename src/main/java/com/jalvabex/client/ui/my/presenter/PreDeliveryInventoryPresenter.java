/*
 * Loads a pre-delivery inventory for one order identifier and hands the list reply to the view
 * through designPointSuccess.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.PreDeliveryInventoryBean;

import java.util.List;

public class PreDeliveryInventoryPresenter extends BasePresenter<PreDeliveryInventoryPresenter.ShowInventoryUI> {
    public interface ShowInventoryUI extends AppUI {
        void designPointSuccess(BaseBean<List<PreDeliveryInventoryBean>> resultBeanBaseBean);
    }

    /**
     * The guid is sent unchanged. The view receives the whole BaseBean wrapper and unpacks the
     * list itself, which may be empty.
     */
    public void getInnventoryInfo(String guid) {
        StringHttp.getInstance().getOrderDeliveryDetail(guid)
                .subscribe(new HttpSubscriber<BaseBean<List<PreDeliveryInventoryBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<PreDeliveryInventoryBean>> resultBeanBaseBean) {
                        getUI().designPointSuccess(resultBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
