/*
 * Sends the network requests for an authorized-delivery screen and hands each result back to the
 * attached view. uploadFile sends a PDF and reports the server's reply through uploadPdfSuccess.
 * uploadAuthorizedDelivery submits a guid and two ids and reports through commitSuccess. The
 * presenter keeps no state linking the two calls, so the view must carry anything it needs from
 * the upload reply into the later commit.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;

import java.io.File;

public class AuthorizedDeliveryPresenter extends BasePresenter<AuthorizedDeliveryPresenter.AuthorizedDeliveryUI> {

    public interface AuthorizedDeliveryUI extends AppUI {
        void uploadPdfSuccess(BaseBean<UploadResultBean> resultBeanBaseBean);
        void commitSuccess(BaseBean baseBean);
    }

    public void uploadFile(File file){
        // The content type is fixed as application/pdf, so the file is sent under that type
        // whatever its real format.
        StringHttp.getInstance().updataFile(file,"application/pdf",6,"凭证文件")
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()){
                    @Override
                    public void onNext(BaseBean<UploadResultBean> resultBeanBaseBean) {
                        getUI().uploadPdfSuccess(resultBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void uploadAuthorizedDelivery(String guid,long article_id,long second_id){
        StringHttp.getInstance().uploadAuthorizedDelivery(guid,article_id,second_id)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().commitSuccess(baseBean);
                    }
                });
    }
}
