/*
 * Lets the user look up an order by number and hand the picked order back to the screen that
 * opened this one. The isPre extra, read in initView, picks both the request and the list the pick
 * is checked against. searchOrders fetches pre-delivery orders and searchDeliveryOrderData fetches
 * delivery orders. A search runs from the keyboard's search, send or enter action, or from a
 * pull-to-refresh, and each takes the trimmed text. Both requests refill the shared mSearchList
 * and switch between the list and the no-data text; tapping an order not yet selected finishes
 * with RESULT_OK and that order under "selectedOrderInfo".
 */
package com.jalvabex.client.ui.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.PreDeliveryAdapter;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：预发货/发货订单搜索
 */

public class SearchOrderOfPreDeliveryActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    EditText et_search_order;

    RecyclerView rv_order_search;
    TextView tv_no_data;
    SmartRefreshLayout smartRefresh;

    private PreDeliveryAdapter orderAdapter;
    /**
     * Rows of the latest search; each request clears it first, so results replace rather than
     * accumulate.
     */
    private List<PayMarginBean> mSearchList = new ArrayList<PayMarginBean>();

    private boolean isPre;
    /**
     * Price per installed unit from the "unitPrice" intent extra; it is 0 when the extra is
     * absent, which makes every computed preAmount 0.
     */
    private double unitPrice;

    @Override
    protected int getContentView() {
        return R.layout.activity_search_order;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        isPre=getIntent().getBooleanExtra("isPre",false);
        unitPrice=getIntent().getDoubleExtra("unitPrice",0);
        // Until a search returns rows, only the no-data text is visible and the refresh layout
        // holding the list is hidden.
        tv_no_data.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes at once; the search below runs on its own and
                // reports only through the list and no-data views.
                smartRefresh.finishRefresh();
                if (isPre){
                    searchOrders(et_search_order.getText().toString().trim());
                }else {
                    searchDeliveryOrderData(et_search_order.getText().toString().trim());
                }
            }
        });

        // setFilters replaces any filters the layout declared, so EmojiFilter is the only one on
        // this field.
        et_search_order.setFilters(new InputFilter[]{new EmojiFilter()});
        et_search_order.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //修改回车键功能
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                  // An empty trimmed query stops inside the search methods with a toast, so the
                  // current results stay on screen.
                  if (isPre){
                      searchOrders(et_search_order.getText().toString().trim());
                  }else {
                      searchDeliveryOrderData(et_search_order.getText().toString().trim());
                  }
                    // Returning true marks the action as handled, so the editor does not also
                    // apply its default behavior.
                    return true;
                }
                return false;
            }
        });

        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0,false));
        orderAdapter = new PreDeliveryAdapter(this, true);
        orderAdapter.setPre(isPre);
        orderAdapter.setOnItemClick(new PreDeliveryAdapter.OnItemClick() {
            @Override
            public void chooseClick(PayMarginBean data) {
                // The already-selected list comes from a static accessor on the opening screen's
                // class, chosen by isPre.
                List<PayMarginBean> itemList;
                if (isPre){
                    itemList=PreDeliveryActivity.getSelectedData();//已经选中的预发货订单
                }else {
                    itemList=FahuoListActivity.getSelectedData();//已经选中的发货订单
                }

                boolean isContain=false;

                // A null or empty selection list skips the loop, so the order is returned.
                if (itemList!=null && itemList.size()>0){
                    for (PayMarginBean payMarginBean: itemList) {
                        // Entries with a blank id never match, and neither does an order with a
                        // blank id, so such an order is returned even if an equal one was already
                        // selected.
                        if (payMarginBean!=null && !TextUtils.isEmpty(payMarginBean.getId())
                                && !TextUtils.isEmpty(data.getId())){
                            if (TextUtils.equals(payMarginBean.getId(),data.getId())){
                                isContain=true;
                                break;
                            }
                        }
                    }
                }

                // Only a new order closes this screen; a duplicate shows a toast and leaves the
                // search open for another pick.
                if (!isContain){
                    Intent intent = new Intent();
                    intent.putExtra("selectedOrderInfo", data);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils.showToast("已添加该订单至发货订单");
                }
            }
        });
        rv_order_search.setAdapter(orderAdapter);
    }

    /**
     * The first tap clears a non-empty query, and only a tap on an already blank field closes the
     * screen; clearing the text leaves the shown results in place.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else {
                    finish();
                }
                break;

        }
    }

    /**
     * An empty query shows a toast and returns before the list is touched or a request is sent.
     */
    private void searchOrders(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showToast("请先输入搜索内容");
            return;
        }
        // Cleared before the request, so if the response fails the result check the list stays
        // empty and the no-data text is shown.
        mSearchList.clear();

        // The second argument is the agent id read from the app cache under "SECOND_AGENT_ID",
        // passed as read.
        StringHttp.getInstance().searchPreDeliveryData(orderNo,BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PayMarginBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PayMarginBean>>> listBaseBean) {
                        if (JsonUtils.getResult(listBaseBean)) {
                            if (listBaseBean.getData()!=null && listBaseBean.getData().getData()!=null && listBaseBean.getData().getData().size()>0) {
                                mSearchList.addAll(listBaseBean.getData().getData());
                            }
                        }
                        if (mSearchList != null && mSearchList.size() > 0) {
                            for (PayMarginBean payMarginBean:mSearchList) {
                                // The pre-delivery amount is unit price times designInstalled; for
                                // example, unitPrice 2.5 and designInstalled 4 give 10.0. Only the
                                // pre-delivery path computes it.
                                payMarginBean.preAmount=unitPrice*payMarginBean.designInstalled;
                            }
                            tv_no_data.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            orderAdapter.setNewData(mSearchList);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**搜索发货订单*/
    private void searchDeliveryOrderData(String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showToast("请先输入搜索内容");
            return;
        }
        mSearchList.clear();

        // Same flow and agent id as searchOrders but against the delivery-order request, and rows
        // are shown without computing preAmount.
        StringHttp.getInstance().searchDeliveryOrderData(orderNo,BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PayMarginBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<PayMarginBean>>> listBaseBean) {
                        if (JsonUtils.getResult(listBaseBean)) {
                            if (listBaseBean.getData()!=null && listBaseBean.getData().getData()!=null && listBaseBean.getData().getData().size()>0) {
                                mSearchList.addAll(listBaseBean.getData().getData());
                            }
                        }
                        if (mSearchList != null && mSearchList.size() > 0) {
                            tv_no_data.setVisibility(View.GONE);
                            smartRefresh.setVisibility(View.VISIBLE);
                            orderAdapter.setNewData(mSearchList);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
