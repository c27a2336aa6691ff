/*
 * Drives the password-reset screen. It requests an SMS code, then submits phone, password and code
 * through StringHttp. Each reply goes to a success method on the attached FindPwdUI, and each
 * error goes to a failure method after the base subscriber handles it.
 */
package com.jalvabex.client.ui.login.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.login.bean.FindPwdResultBean;

public  class FindPwdPresenter extends BasePresenter<FindPwdPresenter.FindPwdUI> {
   /**
    * This subscriber is built with getActivity(), but the one in findPassword is built with no
    * arguments.
    */
   public void sendSmsCode(int type,String phone) {
       StringHttp
               .getInstance()
               .sendSmsCode(type,phone)
               .subscribe(new HttpSubscriber<BaseBean<String>>(getActivity()) {
                   @Override public void onNext(BaseBean<String> bean) {
                       getUI().sendCodeSuccess(bean);
                   }

                   // super.onError runs first, so the base subscriber's own error handling happens
                   // before the UI is told.
                   @Override public void onError(Throwable t) {
                       super.onError(t);
                       getUI().sendCodeFailure(t);
                   }
               });
   }
public void findPassword(String phone,String password,String code){
    StringHttp.getInstance()
            .findPassword(phone,password,code)
            .subscribe(new HttpSubscriber<BaseBean<FindPwdResultBean>>() {
                @Override public void onNext(BaseBean<FindPwdResultBean> bean) {
                    getUI().findSuccess(bean);
                }

                @Override public void onError(Throwable t) {
                    super.onError(t);

                    getUI().findFailure(t);
                }
            });

}



    /**
     * Callbacks the attached view implements; each request reports success through one method and
     * errors through its failure counterpart.
     */
    public interface FindPwdUI extends AppUI {
        void sendCodeSuccess(BaseBean<String> bean);

        void sendCodeFailure(Throwable e);

        void findSuccess(BaseBean<FindPwdResultBean> bean);

        void findFailure(Throwable e);
    }
}
