/*
 * Drives the registration screen. It submits phone, password, code and the privacyProtocol flag,
 * and requests SMS codes, all through StringHttp. Both subscribers are built with getActivity().
 * Replies go to the attached RegistUI's success methods, and errors go to its failure methods
 * after the base onError.
 */
package com.jalvabex.client.ui.login.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.login.bean.RegistResultBean;
import com.jalvabex.client.utils.NetWorkStatus;

public class RegistPresenter extends BasePresenter<RegistPresenter.RegistUI> {

    /**
     * Sends the request with no connectivity check, unlike sendSmsCode below.
     */
    public void toRigister(String phone,String password,String code,int privacyProtocol) {
        StringHttp
                .getInstance()
                .toRegister(phone,password,code,privacyProtocol)

                .subscribe(new HttpSubscriber<BaseBean<RegistResultBean>>(getActivity()) {
                    @Override public void onNext(BaseBean<RegistResultBean> bean) {
                        getUI().onRigistSuccess(bean);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        getUI().onRigistFailure(t);
                    }
                });
    }


    public void sendSmsCode(int type,String phone) {
        // With no network connection the method returns at once: no request is made and neither
        // sendCodeSuccess nor sendCodeFailure runs.
        if (!NetWorkStatus.isConnected(getActivity())) {
            return;
        }

        StringHttp
                .getInstance()
                .sendSmsCode(type,phone)
                .subscribe(new HttpSubscriber<BaseBean<String>>(getActivity()) {
                    @Override public void onNext(BaseBean<String> bean) {
                        getUI().sendCodeSuccess(bean);
                    }

                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        getUI().sendCodeFailure(t);
                    }
                });
    }

    /**
     * Callbacks the registration view implements, one success and one failure method for each
     * request.
     */
    public interface RegistUI extends AppUI {

        void onRigistFailure(Throwable e);

        void onRigistSuccess(BaseBean<RegistResultBean> bean);

        void sendCodeSuccess(BaseBean<String> bean);

        void sendCodeFailure(Throwable e);

    }
}
