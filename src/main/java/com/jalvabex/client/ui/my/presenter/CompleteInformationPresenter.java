/*
 * Uploads a file for a profile-completion form and reports the outcome together with a tag chosen
 * by the caller, so one presenter can serve several upload slots.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;

import java.io.File;

public class CompleteInformationPresenter extends BasePresenter<CompleteInformationPresenter.CompleteInformationUI> {

    public interface CompleteInformationUI extends AppUI{
        void uploadSuccess(int tag, BaseBean<UploadResultBean> resultBean);
        void uploadFailure(int tag, Throwable throwable);
     }

    /**
     * The tag is captured by both callbacks and returned unchanged. For example, uploadFile(2, f)
     * ends in uploadSuccess(2, result) or uploadFailure(2, error), which keeps the slots apart
     * even when uploads overlap.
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
                        // The base error handling runs first, and then the view is told which
                        // tagged upload failed.
                        super.onError(e);
                        getUI().uploadFailure(tag,e);
                    }
                });
    }
}
