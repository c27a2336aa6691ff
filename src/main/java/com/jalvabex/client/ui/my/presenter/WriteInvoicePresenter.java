/*
 * Supports an invoice-writing form by uploading images, loading a bank list and checking a company
 * name. Each call is independent and delivers its result to one view callback. Only the name check
 * reports failures to the view. The other two leave errors to the base subscriber.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.BankInfo;
import com.jalvabex.client.ui.my.bean.UploadResultBean;

import java.io.File;
import java.util.List;

public class WriteInvoicePresenter extends BasePresenter<WriteInvoicePresenter.InvoiceUI> {

    public interface InvoiceUI extends AppUI{
        void uploadSuccess(BaseBean<UploadResultBean> resultBean,int type);
        void verifyCompanyName(BaseBean<Boolean> resultBean);
        void verifyCompanyNameFail(Throwable throwable);
        void getBankInfoList(BaseBean<List<BankInfo>> resultBean);
    }

    /**
     * The type argument is not sent with the request. It is captured and echoed to uploadSuccess
     * so the view knows which field the upload belongs to. For example, uploadFile(f, name, 3)
     * comes back with type 3.
     */
    public void uploadFile(File file,String fileName,int type){
        StringHttp.getInstance().updataFile(file,1,fileName)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> resultBeanBaseBean) {
                        getUI().uploadSuccess(resultBeanBaseBean,type);
                    }
                });
    }

    public void getBankInfoList(){
        StringHttp.getInstance().getBankInfoList().subscribe(new HttpSubscriber<BaseBean<List<BankInfo>>>(getActivity()) {
            @Override
            public void onNext(BaseBean<List<BankInfo>> resultBeanBaseBean) {
                getUI().getBankInfoList(resultBeanBaseBean);
            }
        });
    }

    /**
     * The answer arrives as BaseBean<Boolean>, and the presenter does not inspect it, so the view
     * decides what a true or false result means.
     */
    public void verifyCompanyName(String companyName){
        StringHttp.getInstance().checkCompanyName(companyName).subscribe(new HttpSubscriber<BaseBean<Boolean>>() {
            @Override
            public void onNext(BaseBean<Boolean> booleanBaseBean) {
                getUI().verifyCompanyName(booleanBaseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().verifyCompanyNameFail(e);
            }
        });
    }
}
