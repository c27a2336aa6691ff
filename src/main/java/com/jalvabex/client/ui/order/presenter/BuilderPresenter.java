/*
 * Fetches a list of builder records for one guid and hands the whole response wrapper to
 * BuilderUI.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.BuilderResponseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;

import java.util.List;

public class BuilderPresenter extends BasePresenter<BuilderPresenter.BuilderUI> {
    public void getListData(String guid){
        StringHttp.getInstance().getAgentListOfNoAssigned(guid).subscribe(new HttpSubscriber<BaseBean<List<BuilderResponseBean>>>(getActivity()) {
            @Override
            public void onNext(BaseBean<List<BuilderResponseBean>> listBaseBean) {
                // The wrapper is forwarded without checking its result flag, so the UI must check
                // it.
                getUI().getListDataSuccess(listBaseBean);
            }

            @Override
            public void onError(Throwable t) {
                // Errors stop at the base subscriber. BuilderUI has no failure callback, so the
                // screen is not told about them.
                super.onError(t);
            }
        });
    }
    public interface BuilderUI extends AppUI {
        void getListDataSuccess(BaseBean<List<BuilderResponseBean>> listBaseBean);
    }
}
