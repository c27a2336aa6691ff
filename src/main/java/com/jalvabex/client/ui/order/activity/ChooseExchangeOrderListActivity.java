/*
 * Lets the user choose goods (SKUs) from an order's outgoing SKU list and returns the chosen ones.
 * initView reads the order id and any earlier selection from the intent, hooks both adapter
 * callbacks to doChooseData and calls getData. getData merges the earlier selection into the
 * fetched list so those rows show as checked with their quantities. chooseList is the shared
 * state: doChooseData edits it, its size enables or disables the confirm button, and back asks for
 * confirmation whenever it is non-empty.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ChooseExchangeOrderListAdapter;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.view.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseExchangeOrderListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    private String orderId;
    private ChooseExchangeOrderListAdapter mAdapter;
    TextView tvTitle;
    RecyclerView rvInventory;
    TextView tvCommit;

    ArrayList<ExchangeOrderDetailBean.Sku> mList = new ArrayList<>();
    ArrayList<ExchangeOrderDetailBean.Sku> chooseList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("选择货物");
        tvCommit.setClickable(false);
        orderId = getIntent().getStringExtra("orderId");
        chooseList = getIntent().getParcelableArrayListExtra("selectedSkuInfo");
        // Confirm starts unclickable and is enabled here only when the caller passed back a
        // non-empty earlier selection.
        if (chooseList.size() > 0) {
            tvCommit.setSelected(chooseList.size() > 0 ? true : false);
            tvCommit.setClickable(chooseList.size() > 0 ? true : false);
        }
        rvInventory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseExchangeOrderListAdapter(this);
        rvInventory.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new ChooseExchangeOrderListAdapter.OnItemClick() {
            @Override
            public void ItemClick(ExchangeOrderDetailBean.Sku sku) {
                doChooseData(sku);
            }

            @Override
            public void chooseClick(ExchangeOrderDetailBean.Sku sku) {
                doChooseData(sku);
            }
        });

        getData();
    }

    /**
     * Both adapter callbacks land here; the SKU's isCheck decides between adding it and removing
     * every chosen entry with the same skuId.
     */
    void doChooseData(ExchangeOrderDetailBean.Sku sku) {
        if (sku.isCheck) {
            chooseList.add(sku);
        } else {
            // Removal matches by skuId, not by identity, since chosen entries may be the objects
            // read from the intent rather than the rows shown in the list.
            for (int i = 0; i < chooseList.size(); i++) {
                ExchangeOrderDetailBean.Sku sku1 = chooseList.get(i);
                if (sku.skuId == sku1.skuId) {
                    chooseList.remove(sku1);
                }
            }
        }
        // Confirm is active exactly while at least one SKU is chosen.
        tvCommit.setSelected(chooseList.size() > 0 ? true : false);
        tvCommit.setClickable(chooseList.size() > 0 ? true : false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_exchange_order_list;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    static public class ChooseExchangeUploadBean {
        public int skuId;
        public int num;
    }

    void getData() {
        StringHttp.getInstance().getOutSkuInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBean<List<ExchangeOrderDetailBean.Sku>>>() {
                    @Override
                    public void onNext(BaseBean<List<ExchangeOrderDetailBean.Sku>> bean) {
                        // Fetched SKUs are appended to mList only when JsonUtils.getResult accepts
                        // the response and the data is non-null.
                        if (JsonUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                mList.addAll(bean.getData());

                               //给选过得设置数字
                                if (chooseList.size() > 0) {
                                    for (int i = 0; i < mList.size(); i++) {
                                        ExchangeOrderDetailBean.Sku sku1 = mList.get(i);
                                        for (int j = 0; j < chooseList.size(); j++) {
                                            ExchangeOrderDetailBean.Sku sku = chooseList.get(j);
                                            if (sku1.skuId == sku.skuId) {
                                                sku1.isCheck = true;
                                                sku1.num = sku.num;
                                                mList.set(i,sku1);
                                            }
                                        }
                                    }
                                }
                                mAdapter.setNewData(mList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key presses go through back(), so a non-empty selection brings up the confirmation
        // dialog instead of leaving at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        } else return super.onKeyDown( keyCode,event );
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Uses the same key that initView reads, so a returned list can be passed straight
                // back in on the next launch.
                bundle.putParcelableArrayList("selectedSkuInfo", chooseList);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back:
                back();
                break;
        }
    }

    void back() {
        // With a selection, the dialog's cancel only dismisses and its confirm finishes; leaving
        // through back() never sets a result.
        if (chooseList.size() > 0) {
            BaseDialog dialog = new BaseDialog( this );
            dialog.showBackDialog( "确定要返回吗？", "返回将不能保存这些信息,确定要返回吗？",
                    view -> dialog.dismiss(), v -> {
                        finish();
                    } );
        } else finish();
    }

}
