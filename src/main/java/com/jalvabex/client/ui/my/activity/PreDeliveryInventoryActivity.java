package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.adapter.PreDeliveryInventoryAdapter;
import com.jalvabex.client.ui.my.bean.PreDeliveryInventoryBean;
import com.jalvabex.client.ui.my.presenter.PreDeliveryInventoryPresenter;
import com.jalvabex.client.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the early-delivery inventory for one order, fetched through PreDeliveryInventoryPresenter.
 * initView reads "orderId" from the launching Intent, asks the presenter for that order's items,
 * and sets up the list. The presenter reports back through designPointSuccess, which puts the
 * returned items in the adapter. The activity itself serves as the presenter's ShowInventoryUI.
 */
public class PreDeliveryInventoryActivity extends BaseActivity<PreDeliveryInventoryPresenter, PreDeliveryInventoryPresenter.ShowInventoryUI> implements PreDeliveryInventoryPresenter.ShowInventoryUI {
    TextView tvTitle;
    RecyclerView rvInventory;
    PreDeliveryInventoryAdapter mAdapter;
    /**
     * Replaced, not filled in place, by each successful result.
     */
    List<PreDeliveryInventoryBean> mList = new ArrayList<>();

    @Override
    protected PreDeliveryInventoryPresenter createPresenter() {
        return new PreDeliveryInventoryPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pre_delivery_inventory;
    }

    @Override
    protected PreDeliveryInventoryPresenter.ShowInventoryUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("提前发货清单");
        String orderId = getIntent().getStringExtra("orderId");
        // With no order id, no request is sent and rvInventory gets neither a layout manager nor
        // an adapter, so the list stays empty.
        if(TextUtils.isEmpty(orderId)){
            return;
        }
        getPresenter().getInnventoryInfo(orderId);
        rvInventory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PreDeliveryInventoryAdapter(this);
        rvInventory.setAdapter(mAdapter);

    }

    @Override
    public void designPointSuccess(BaseBean<List<PreDeliveryInventoryBean>> result) {
        // Items are shown only when JsonUtils.getResult accepts the response; otherwise the list
        // keeps whatever it had.
        if(JsonUtils.getResult(result)){
            mList = result.getData();
            mAdapter.setNewData(mList);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
