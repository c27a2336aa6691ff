/*
 * Sends the upload requests of the property-certificate and rectification screens: a rectification
 * form with two picture lists, house pictures for a completed order, a profit entry, and a single
 * file. The first three all report through uploadPropertyCertificateSuccess, so a view that issues
 * more than one must tell the replies apart itself. uploadFile returns through uploadPicSuccess
 * with the caller's tag. Errors stop at the base subscriber in every case.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;

import java.io.File;
import java.util.List;

public class UploadPropertyCertificatePresenter extends BasePresenter<UploadPropertyCertificatePresenter.UploadPropertyCertificateUI>{

    //验收整改
    public void uploadSignRectify(String orderNumber, List<String> imageQualityPictures, String exceptionDesc, int modificationWay, String contactName, String contactPhone,String address,List<String> houseInfoPictures){
        // Arguments are forwarded in their declared order, and both picture lists are passed
        // through as given.
        StringHttp.getInstance().uploadSignRectify(orderNumber, imageQualityPictures,  exceptionDesc,  modificationWay,  contactName,  contactPhone,address,houseInfoPictures)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()){
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The same callback as upload and uploadKnowProfit, so the reply alone
                        // does not say which request finished.
                        getUI().uploadPropertyCertificateSuccess(baseBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    public void upload(String complete_order_id, List<String> pictures){
        StringHttp.getInstance().uploadHousePic(complete_order_id, pictures)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()){

                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().uploadPropertyCertificateSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void uploadKnowProfit(String item_id,String profit,int is_profit){
        StringHttp.getInstance().uploadKnowProfit(item_id, profit, is_profit)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()){

                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().uploadPropertyCertificateSuccess(baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void uploadFile(int uploadTag, File file, String customerId) {
        // uploadTag is not sent. The request always passes 2 and customerId, and the tag only
        // travels back to the view so it can match the result to the call that made it.
        StringHttp.getInstance().updataFile(file, 2,customerId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {

                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        // Echoes uploadTag back. For example, two calls with tags 1 and 3 yield
                        // two callbacks carrying 1 and 3, in whatever order the responses arrive.
                        getUI().uploadPicSuccess(uploadTag, baseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public interface UploadPropertyCertificateUI extends AppUI {
        void uploadPropertyCertificateSuccess(BaseBean baseBean);

        void uploadPicSuccess(int uploadTag, BaseBean<UploadResultBean> uploadResultBean);
    }
}
