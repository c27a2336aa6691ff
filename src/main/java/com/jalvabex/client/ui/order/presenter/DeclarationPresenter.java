/*
 * Submits a goods problem declaration and uploads a file tied to a building id, passing each
 * successful response wrapper to DeclarationUI. The two calls are independent. Neither has a
 * failure callback, so errors end in the base subscriber's onError and the screen is not notified.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.mvp.BasePresenter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.order.bean.GoodsDeclareProblem;

import java.io.File;

public class DeclarationPresenter extends BasePresenter<DeclarationPresenter.DeclarationUI> {
    public interface DeclarationUI extends AppUI {
        void goodsDeclareProblemSuccess(BaseBean t);

        void uploadSuccess(BaseBean<UploadResultBean> result);
    }

    public void goodsDeclareProblem(GoodsDeclareProblem goodsDeclareProblem) {
        // Only this subscriber gets the current activity; the upload subscriber is built without
        // one.
        StringHttp.getInstance()
                .goodsDeclareProblem(goodsDeclareProblem)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean o) {
                        getUI().goodsDeclareProblemSuccess(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void uploadFile(File file, String buildingId) {
        // The file, the fixed argument 2 and the building id are passed to the upload request as
        // they are, and the UI receives the upload result wrapper on success.
        StringHttp.getInstance().updataFile(file, 2, buildingId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBean) {
                getUI().uploadSuccess(uploadResultBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


}
