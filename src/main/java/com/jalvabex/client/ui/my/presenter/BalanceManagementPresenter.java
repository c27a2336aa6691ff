/*
 * Loads balance data for a screen through three separate requests: an account money summary, a
 * paged list, and a single entry by id. The requests share no state in the presenter, and each
 * delivers its result to the view callback of the same name. Errors are left to the base
 * subscriber's handling, so the view hears only about successes.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.BalanceManagementBean;
import com.jalvabex.client.ui.my.bean.MoneyBean;

public class BalanceManagementPresenter extends BasePresenter<BalanceManagementPresenter.BalanceManagementUI>{

    public interface BalanceManagementUI extends AppUI{
        void getDetailInfo(MoneyBean balanceManagementBeen);
        void getBalanceManagements(BaseBean<BalanceManagementBean> baseBean);

        void getBalanceManagementDetail(BaseBean<BalanceManagementBean> baseBean);
    }

    /**
     * The money summary arrives as a bare MoneyBean, not wrapped in BaseBean like the other two
     * replies.
     */
    public void getDetailInfo(){
        StringHttp.getInstance().getMoney().subscribe(new HttpSubscriber<MoneyBean>(getActivity()){
            @Override
            public void onNext(MoneyBean balanceManagementBeen) {
                getUI().getDetailInfo(balanceManagementBeen);
            }
        });
    }

    /**
     * The page number is passed straight through and the presenter keeps no page counter, so the
     * view must track which page to ask for next and how to merge the results.
     */
    public void getListInfo(int page){
        StringHttp.getInstance().getBalanceManagements(page).subscribe(new HttpSubscriber<BaseBean<BalanceManagementBean>>(getActivity()){
            @Override
            public void onNext(BaseBean<BalanceManagementBean> baseBean) {
                getUI().getBalanceManagements(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * The list and detail replies share the type BaseBean<BalanceManagementBean> but go to
     * different callbacks, so the view tells them apart by which callback fires.
     */
    public void getBalanceManagementDetail(String id){
        StringHttp.getInstance().getBalanceManagementDetail(id)
                .subscribe(new HttpSubscriber<BaseBean<BalanceManagementBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<BalanceManagementBean> baseBean) {
                        getUI().getBalanceManagementDetail(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
