/*
 * Submits a login with type, username and password through StringHttp. It hands the
 * LoginResultBean reply or the error to the attached LoginUI. The subscriber is built with
 * getActivity(), and the base onError runs before the UI's failure callback.
 */
package com.jalvabex.client.ui.login.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.login.bean.LoginResultBean;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginUI> {
    public void login(int type,String username,String password) {
        StringHttp
                .getInstance()
                .toLogin(type,username,password)
                .subscribe(new HttpSubscriber<BaseBean<LoginResultBean>>(getActivity()) {
                    @Override public void onNext(BaseBean<LoginResultBean> bean) {
                        getUI().loginSuccess(bean);
                    }

                    // The base handling in super.onError runs before loginFailure receives the
                    // same throwable.
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        getUI().loginFailure(t);
                    }
                });
    }
    public interface LoginUI extends AppUI {
        void loginSuccess(BaseBean<LoginResultBean> bean);

        void loginFailure(Throwable e);
    }
}
