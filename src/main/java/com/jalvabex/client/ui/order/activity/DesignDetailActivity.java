/*
 * Shows the items of an exchange or distribution order and lets the user confirm it. initView
 * picks a mode from the intent. A non-empty skuList shows the exchange SKUs directly. Otherwise
 * the presenter is asked for the order's batching list through designDeployInfo, and the answer
 * arrives in designPointSuccess. Tapping the confirm text calls confirmDesignDeploy, and on
 * success an EventBus event is posted before the page closes.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.order.adapter.DesignNameAdapter;
import com.jalvabex.client.ui.order.adapter.ExchangeDesignNameAdapter;
import com.jalvabex.client.ui.order.bean.DesignPaper;
import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.ui.order.presenter.ShowDesignPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 配图详情页面
 */
public class DesignDetailActivity extends BaseActivity<ShowDesignPresenter,
        ShowDesignPresenter.ShowDesignUI> implements ShowDesignPresenter.ShowDesignUI {

    ArrayList<ExchangeOrderDetailBean.Sku> skuList = new ArrayList<>();
    /**
     * 配图名字集合
     */
    DesignPaper designPaper;
    /**
     * 订单信息
     */
    private DesignPoint designPoint;
    /**
     * 配图名字适配器
     */
    DesignNameAdapter designNameAdapter;
    ExchangeDesignNameAdapter exchangeDesignNameAdapter;


    /**
     * 确认收到配图  orderId
     */
    private String orderId;

    TextView tv_title;
    /**
     * 布局管理
     */
    GridLayoutManager gridLayoutManager;
    RecyclerView rvInvoice;
    /**
     * 确认收到图纸
     */
    TextView tv_ensure_receive;

    @Override
    protected ShowDesignPresenter createPresenter() {
        return new ShowDesignPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_design_detail;
    }

    @Override
    protected ShowDesignPresenter.ShowDesignUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        //受到其他页面传递的数据
        orderId = getIntent().getStringExtra("orderId");
        designPoint = getIntent().getParcelableExtra("design");
        // Replaces the field's initial list with the intent extra, which is null when the extra is
        // absent. The null case is why the check below tests for null first.
        skuList = getIntent().getParcelableArrayListExtra("skuList");

        //出库单商品
        rvInvoice.setLayoutManager(new LinearLayoutManager(this));

        // Exchange mode is chosen only when the list has at least one item. designNameAdapter is
        // created only in the other branch, which is also the only branch that requests the data
        // it displays.
        if (skuList != null && skuList.size() > 0) {
            tv_title.setText("换货单详情");
            //换货单
            exchangeDesignNameAdapter = new ExchangeDesignNameAdapter(this);
            rvInvoice.setAdapter(exchangeDesignNameAdapter);
            exchangeDesignNameAdapter.setNewData(skuList);

        } else {
            tv_title.setText("配货单详情");
            //订单跳转
            designNameAdapter = new DesignNameAdapter(this);
            rvInvoice.setAdapter(designNameAdapter);
            // Without an orderId no request is made, so the list stays empty.
            if (TextUtils.isEmpty(orderId)) {//配货单 订单号为空
                return;
            }
            getPresenter().designDeployInfo(orderId);
        }
    }

    /**
     * @param bean 配图名字
     */
    @Override
    public void designPointSuccess(BaseBean<DesignPaper> bean) {
        if (JsonUtils.getResult(bean)) {
            designPaper = bean.getData();
            // A null or empty batching list leaves the adapter's earlier data in place.
            if (designPaper.getBatchingList() != null && designPaper.getBatchingList().size() > 0) {
                designNameAdapter.setNewData(designPaper.getBatchingList());
            }

        }
    }



    /**
     * 确认配图
     *
     * @param bean
     */
    @Override
    public void confirmDesignDeploySuccess(BaseBean bean) {
        if (JsonUtils.getResult(bean)) {
            EventBusTag eventBusTag = new EventBusTag();
            // Sets the flag on the tag so that subscribers can recognise this confirmation. The
            // page finishes only after a successful result, so a failed confirm keeps it open.
            eventBusTag.CONFIRM_PEIDAN_SUCCESS = "true";
            EventBus.getDefault().post(eventBusTag);
            finish();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.tv_ensure_receive:
                // Sends the orderId from the intent in both modes, including when the page is
                // showing exchange SKUs.
                getPresenter().confirmDesignDeploy(orderId);

                break;
        }
    }

}
