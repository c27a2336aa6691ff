/*
 * Shows a read-only acceptance record taken from the intent extra "constructionAcceptanceInfo".
 * initView reads the record and fills four labelled text rows. When the record has an order id, it
 * also requests the builder records for that order. The asynchronous response is written into the
 * adapter that initView created, so the adapter must be attached before getBuilders runs.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ViewBuilderAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.SpanUtil;

public class TheOrderInfoOfConsAcceptanceActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Assigned from the layout by the view binder and set back to null when it unbinds.
     */
    TextView tvTitle;
    TextView tvOrderNum;
    TextView tvUserName;
    TextView tvTelephone;
    TextView tvCreateAddress;

    RecyclerView rvBuilders;
    private ViewBuilderAdapter viewBuilderAdapter;

    /**
     * Wired to iv_back by the view binder; any other id falls through with no effect.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Null when the extra is missing; the screen then shows only the title and an empty list.
     */
    private BuildAcceptanceInfo model;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_the_order_info_of_cons_acceptance;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");


        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        // The adapter is attached before the request starts, so the callback always has an adapter
        // to refresh; the second argument's meaning lies in ViewBuilderAdapter.
        viewBuilderAdapter = new ViewBuilderAdapter(this,1);
        rvBuilders.setAdapter(viewBuilderAdapter);
        if (model != null) {
            // A null or empty order id skips the network call, and the builder list stays empty.
            if (!TextUtils.isEmpty(model.getOrderId())) {
                getBuilders(model.getOrderId());
            }

            // Each row is one span holding the label and the value, with only the label recoloured
            // to ARGB 0xFF595959; a null or empty value shows the label alone, e.g. a null lessee
            // name leaves just "用户姓名：".
            SpanUtil.create().addSection("订单编号：" + (TextUtils.isEmpty(model.getOrderId()) ? "" : model.getOrderId()))
                    .setForeColor("订单编号：", 0xFF595959).showIn(tvOrderNum);
            SpanUtil.create().addSection("用户姓名：" + (TextUtils.isEmpty(model.getLesseeName()) ? "" : model.getLesseeName()))
                    .setForeColor("用户姓名：", 0xFF595959).showIn(tvUserName);
            SpanUtil.create().addSection("联系电话：" + (TextUtils.isEmpty(model.getLesseePhone()) ? "" : model.getLesseePhone()))
                    .setForeColor("联系电话：", 0xFF595959).showIn(tvTelephone);
            SpanUtil.create().addSection("建站地址：" + (TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress()))
                    .setForeColor("建站地址：", 0xFF595959).showIn(tvCreateAddress);


        }
    }


    /**
     * 获取派单信息
     *
     * @param orderId
     */
    public void getBuilders(String orderId) {
        // The request runs only when this subscriber is attached; results reach onNext, and
        // failures reach onError.
        StringHttp.getInstance().getBuilderRecord(orderId)
                .subscribe(new HttpSubscriber<BaseBean<AssignedRecordResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<AssignedRecordResponseBean> responseBean) {
                        if (responseBean != null && responseBean.getData() != null) {
                            // Rectification records take priority: dispatch records are shown only
                            // when the rectification list is null or empty. When both lists are
                            // empty, the adapter keeps whatever it already held.
                            if (responseBean.getData().rectificationRecordList != null && responseBean.getData().rectificationRecordList.size() > 0) {
                                AssignedRecordResponseBean recordResponseBean = responseBean.getData();
                                viewBuilderAdapter.refresh(recordResponseBean.rectificationRecordList);
                                viewBuilderAdapter.notifyDataSetInvalidated();
                            } else if (responseBean.getData().dispatchRecordList != null && responseBean.getData().dispatchRecordList.size() > 0) {
                                AssignedRecordResponseBean recordResponseBean = responseBean.getData();
                                viewBuilderAdapter.refresh(recordResponseBean.dispatchRecordList);
                                viewBuilderAdapter.notifyDataSetInvalidated();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to HttpSubscriber's own handling, and the list is left as it
                        // was.
                        super.onError(e);
                    }
                });
    }
}
