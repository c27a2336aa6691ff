/*
 * Handles the requests for an identity-photo screen: a PDF upload, tagged file uploads, and a load
 * of saved company-agent information. The requests share no state in the presenter, and each
 * result goes to its own view callback. Only the tagged uploads report failures to the view. The
 * PDF upload and the info load leave errors to the base subscriber's handling.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;

import java.io.File;

public class UploadPhotoidPresenter extends BasePresenter<UploadPhotoidPresenter.UploadPhotoidUI>{

    public interface UploadPhotoidUI extends AppUI{
        void uploadSuccess(int tag, BaseBean<UploadResultBean> resultBean);
        void uploadFailure(int tag, Throwable throwable);
        void getAgentCompanyInfo(BaseBean<UploadPhotoidBean> resultBean);
        void uploadPdfSuccess(BaseBean<UploadResultBean> resultBean);
    }

    /**
     * Sends the file as application/pdf with the same category number and label as the PDF upload
     * in the authorized-delivery presenter.
     */
    public void uploadPdfFile(File file){
        StringHttp.getInstance().updataFile(file,"application/pdf",6,"凭证文件")
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                        getUI().uploadPdfSuccess(uploadResultBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The tag comes back unchanged in either callback. For example, uploadFile(1, f) ends in
     * uploadSuccess(1, result) or uploadFailure(1, error), so the view can match each reply to its
     * photo slot even with several uploads in flight.
     */
    public void uploadFile(int tag, File file){
        StringHttp.getInstance().updataFile(file,1,"用户类")
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> resultBean) {
                        getUI().uploadSuccess(tag,resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().uploadFailure(tag,e);
                    }
                });
    }

    /**
     * There is no onError override here, so a failed load produces no view callback.
     */
    public void getAgentCompanyInfo(){
        StringHttp.getInstance().getAgentCompanyInfo().subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>() {
            @Override
            public void onNext(BaseBean<UploadPhotoidBean> uploadPhotoidBeanBaseBean) {
                getUI().getAgentCompanyInfo(uploadPhotoidBeanBaseBean);
            }
        });
    }
}
