/*
 * Uploads invoice files and submits a merged-order settlement. uploadFile reports each upload
 * through uploadSuccess. MergeOrderSettlement sends a list of strings together with a cached agent
 * id and reports through commitSuccess. In both methods, failures are left to the base
 * subscriber's handling rather than passed to the view.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;

import java.io.File;
import java.util.List;

public class InvoicePresenter extends  BasePresenter<InvoicePresenter.InvoiceUI> {

    public interface InvoiceUI extends AppUI {
        void uploadSuccess(BaseBean<UploadResultBean> resultBeanBaseBean);
        void commitSuccess(BaseBean mergeOrderResponseBean);
        void commitFail(Throwable throwable);
    }

    /**
     * The caller supplies the file name sent with the upload, where the other presenters here send
     * a fixed label.
     */
    public void uploadFile(File file,String fileName){
        StringHttp.getInstance().updataFile(file,2,fileName)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> resultBeanBaseBean) {
                        getUI().uploadSuccess(resultBeanBaseBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void MergeOrderSettlement(List<String> resultBeanBaseBean){
        // The agent id is read from the app cache under the key SECOND_AGENT_ID each time this
        // runs, so it must be stored before the call. The list is passed through without checks.
        StringHttp.getInstance().toMergeOrderSettlement(resultBeanBaseBean,
                BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                    .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                        @Override
                        public void onNext(BaseBean mergeOrderResponseBean) {
                            getUI().commitSuccess(mergeOrderResponseBean);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }

}
