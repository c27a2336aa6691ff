/*
 * Shows the details of one exchange order, identified by the lriGuid intent extra. initView sets
 * the title, builds a three-column picture grid and calls getData. getData fetches the order,
 * stores it in model and skuList, and uses model.status and model.sendType to choose which
 * sections and logistics rows are visible. The single onclick handler, reached through the view
 * binder, uses that stored state to copy the express number, open DesignDetailActivity with the
 * SKU list, or confirm receipt; a successful confirmation calls getData again to redraw the page.
 * Request failures switch loadService to its error callback.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PicAdapter;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.BaseDialog;

import java.util.ArrayList;

/**
 * Acts as its own MainPresenter.MainUI; the requests below go straight through StringHttp rather
 * than through the presenter.
 */
public class ExchangeOrderDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI{
    TextView tvTitle;
    TextView tv_logisticsState;
    TextView tv_logisticsType;
    TextView tv_logisticsName;
    TextView tv_logisticsNum;
    TextView tv_wuLiuShang;
    TextView tv_carType;
    TextView tv_driverName;
    TextView tv_driverPhone;
    TextView tv_carNum;
    TextView tv_boxNum;
    TextView tv_boHuiReason;
    LinearLayout ll_logistics;
    LinearLayout ll_boHui_reason;
    LinearLayout ll_receiving;
    TextView tv_receiving;
    TextView tv_exchangeType;
    TextView tv_exchangeReason;
    TextView tv_exchangeRemark;
    RecyclerView recyclerview_pics;
    /**
     * Set from the latest successful getData response and read by onclick.
     */
    public ExchangeOrderDetailBean model;
    /**
     * Read once in initView from the intent, then sent with both the detail request and the
     * confirm-receipt request.
     */
    public String lriGuid;
    public PicAdapter mPicAdapter;
    /**
     * Starts empty and is replaced by the response's sku list, which may be null; onclick checks
     * for both null and empty before opening the SKU screen.
     */
    ArrayList<ExchangeOrderDetailBean.Sku> skuList = new ArrayList<>();
    /**
     * lriGuid must be read from the intent before getData runs, because the request sends it.
     */
    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("换货详情");
        lriGuid = getIntent().getStringExtra("lriGuid");
        // Three columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recyclerview_pics.addItemDecoration(new SpacesItemDecoration(0,0,0,40,false));
        recyclerview_pics.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled only when a response carries pictures.
        mPicAdapter = new PicAdapter(this);
        recyclerview_pics.setAdapter(mPicAdapter);
        getData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exchange_order_detail;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    /**
     * Fetches the order for lriGuid and redraws the page in onNext. It also runs again after a
     * confirmed receipt, and the status switch sets the visibility of all three sections in every
     * case, so a redraw never leaves an earlier state's section showing.
     */
    void getData(){
        StringHttp.getInstance().replaceLogisticsInfo(lriGuid).subscribe(new HttpSubscriber<BaseBean<ExchangeOrderDetailBean>>() {
            @Override
            public void onNext(BaseBean<ExchangeOrderDetailBean> baseBean) {
                // JsonUtils.getResult decides whether the response counts as success; otherwise
                // nothing on the page changes.
                if(JsonUtils.getResult(baseBean)){
                    // An empty payload leaves model and skuList as they were.
                    if(baseBean.getData() == null) return;
                    model = baseBean.getData();
                    skuList = baseBean.getData().sku;
                    // A blank statusStr becomes "", so the label shows only its prefix.
                    String strState = "";
                    if(!TextUtils.isEmpty(model.statusStr)){
                        strState = model.statusStr;
                    }
                    // Starting colour, which only the default branch keeps; cases 3, 4 and 5 each
                    // overwrite it.
                    int colorDanger = 0xFF1E70FF;
                    switch (model.status){
                        case 3:
                            colorDanger = 0xFF1E70FF;
                            // setForeColor is given strState, the text after the prefix. For
                            // example, with status 3 the state text takes 0xFF1E70FF, the
                            // logistics and receiving sections are shown and the rejection reason
                            // is hidden.
                            SpanUtil.create().addSection("换货状态："+strState).setForeColor(strState,colorDanger).showIn(tv_logisticsState);
                            ll_boHui_reason.setVisibility(View.GONE);
                            ll_logistics.setVisibility(View.VISIBLE);
                            ll_receiving.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            colorDanger = 0xFF6EA100;
                            SpanUtil.create().addSection("换货状态："+strState).setForeColor(strState,colorDanger).showIn(tv_logisticsState);
                            ll_boHui_reason.setVisibility(View.GONE);
                            ll_logistics.setVisibility(View.VISIBLE);
                            ll_receiving.setVisibility(View.GONE);
                            break;
                        // Status 5: only the rejection-reason section is shown, filled from
                        // model.remark or left blank.
                        case 5://驳回
                            colorDanger = 0xFFEA5050;
                            SpanUtil.create().addSection("换货状态："+strState).setForeColor(strState,colorDanger).showIn(tv_logisticsState);
                            tv_boHuiReason.setText(TextUtils.isEmpty(model.remark) ? "" : model.remark);
                            ll_logistics.setVisibility(View.GONE);
                            ll_boHui_reason.setVisibility(View.VISIBLE);
                            ll_receiving.setVisibility(View.GONE);
                            break;
                        // Any other status hides all three sections and colours the state with the
                        // starting value.
                        default:
                            SpanUtil.create().addSection("换货状态："+strState).setForeColor(strState,colorDanger).showIn(tv_logisticsState);
                            ll_boHui_reason.setVisibility(View.GONE);
                            ll_logistics.setVisibility(View.GONE);
                            ll_receiving.setVisibility(View.GONE);
                            break;

                    }
                    // Applied after the switch, so when getAgentLevel() returns 2 the receiving
                    // section stays hidden even for status 3.
                    if(getAgentLevel() == 2){
                        ll_receiving.setVisibility(View.GONE);
                    }
                    String strLogistcsType = "";
                    String logiseticName = "";
                    // Logistics rows are filled only for statuses 3 and 4, the same statuses whose
                    // switch cases show ll_logistics.
                    if(model.status == 3 || model.status == 4){
                        if(TextUtils.isEmpty(model.sendTypeStr)){
                            strLogistcsType = "";
                        }else{
                            strLogistcsType = model.sendTypeStr;
                        }
                        int colorLine = 0xFF595959;
                        // Here the prefix, not the value, is given to setForeColor.
                        SpanUtil.create().addSection("发货方式："+strLogistcsType).setForeColor("发货方式：",colorLine).showIn(tv_logisticsType);
                        // Example: sendType 1 fills the company and number rows. 3 or 6 hides
                        // those two rows and shows the six carrier rows. 5 reuses tv_logisticsName
                        // for the warehouse and hides the number row. Any other sendType leaves
                        // every row as it was.
                        switch (model.sendType){//发货方式:1快递，3、6物流商，5自提
                            case 1://快递
                                logiseticName = TextUtils.isEmpty(model.express) ? "" : model.express;
                                SpanUtil.create().addSection("快递公司："+logiseticName).setForeColor("快递公司：",colorLine).showIn(tv_logisticsName);
                                SpanUtil.create().addSection("快递单号："+(TextUtils.isEmpty(model.expressNum) ? "" : model.expressNum)).setForeColor("快递单号：",colorLine).showIn(tv_logisticsNum);
                                break;
                            case 3://物流商
                            case 6://物流商
                                SpanUtil.create().addSection("物流商："+(TextUtils.isEmpty(model.logisticsCompany) ? "" : model.logisticsCompany)).setForeColor("物流商：",colorLine).showIn(tv_wuLiuShang);
                                SpanUtil.create().addSection("车型："+(TextUtils.isEmpty(model.car) ? "" : model.car)).setForeColor("车型：",colorLine).showIn(tv_carType);
                                SpanUtil.create().addSection("司机姓名："+(TextUtils.isEmpty(model.carDriver) ? "" : model.carDriver)).setForeColor("司机姓名：",colorLine).showIn(tv_driverName);
                                SpanUtil.create().addSection("司机电话："+(TextUtils.isEmpty(model.driverPhone) ? "" : model.driverPhone)).setForeColor("司机电话：",colorLine).showIn(tv_driverPhone);
                                SpanUtil.create().addSection("车牌号："+(TextUtils.isEmpty(model.carNumber) ? "" : model.carNumber)).setForeColor("车牌号：",colorLine).showIn(tv_carNum);
                                // packageNum is concatenated directly, with no empty check, unlike
                                // the string fields above.
                                SpanUtil.create().addSection("包装箱数："+model.packageNum).setForeColor("包装箱数：",colorLine).showIn(tv_boxNum);
                                tv_logisticsName.setVisibility(View.GONE);
                                tv_logisticsNum.setVisibility(View.GONE);
                                tv_wuLiuShang.setVisibility(View.VISIBLE);
                                tv_carType.setVisibility(View.VISIBLE);
                                tv_driverName.setVisibility(View.VISIBLE);
                                tv_driverPhone.setVisibility(View.VISIBLE);
                                tv_carNum.setVisibility(View.VISIBLE);
                                tv_boxNum.setVisibility(View.VISIBLE);
                                break;
                            // Hiding tv_logisticsNum here also removes its copy-to-clipboard tap
                            // target for self pickup.
                            case 5://自提
                                logiseticName = TextUtils.isEmpty(model.warehouseName) ? "" : model.warehouseName;
                                SpanUtil.create().addSection("仓库："+logiseticName).setForeColor("仓库：",colorLine).showIn(tv_logisticsName);
                                tv_logisticsNum.setVisibility(View.GONE);
                                break;
                            default:
                                break;

                        }
                    }

                    // A blank typeStr shows as empty text.
                    String questiObj = "";
                    if(TextUtils.isEmpty(model.typeStr)){
                        questiObj = "";
                    }else{
                        questiObj = model.typeStr;
                    }
                    tv_exchangeReason.setText(questiObj);
                    tv_exchangeRemark.setText(TextUtils.isEmpty(model.reason) ? "" : model.reason);
                    // The same list is passed to both setUrls and setNewData; an empty list leaves
                    // the adapter's previous content in place.
                    if(model.pics.size() > 0) {
                        mPicAdapter.setUrls(model.pics);
                        mPicAdapter.setNewData(model.pics);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Replaces the page content with the ErrorCallback view through loadService.
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Sends the receipt confirmation for lriGuid. On success it shows a toast and calls getData,
     * so the status-dependent sections are redrawn from the new server response.
     */
    void doConfirmReceipt(){
        StringHttp.getInstance().replaceConfirmReceipt(lriGuid).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if(JsonUtils.getResult(baseBean)){
                    ToastUtils.showShort("确认收货成功！");
                    getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }

    /**
     * Every click target wired by the view binder lands here, and the branch is chosen by view id.
     */
    public void onclick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_logisticsNum:
                // Copies model.expressNum, the value shown in the express-number row; if it is
                // empty, a toast is shown and nothing is copied.
                String strPrice = model.expressNum;

                if(TextUtils.isEmpty(strPrice)){
                    ToastUtils.showShort("订单号为空");
                    return;
                }
                ClipboardManager clipboardCopy = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", strPrice);
                clipboardCopy.setPrimaryClip(clip);
                ToastUtils.showShort("订单号已复制");
                break;
            case R.id.tv_receiving:
                BaseDialog dialog = new BaseDialog(this);
                // The second callback sends the confirmation and then dismisses; the first only
                // dismisses.
                dialog.showBackDialog("提示", "确认已收到货了吗？", (v) -> {
                    dialog.dismiss();
                }, (v) -> {
                    doConfirmReceipt();
                    dialog.dismiss();
                });
                break;
            case R.id.tv_lookInfo:
                // skuList is null when the response carried no sku list, and empty before any data
                // arrives.
                if(skuList != null && skuList.size() > 0){
                    Bundle bundle = new Bundle();
                    // putParcelableArrayList requires ExchangeOrderDetailBean.Sku to be
                    // Parcelable; the target screen reads the list under the key "skuList".
                    bundle.putParcelableArrayList("skuList", skuList);
                    JumperUtils.JumpTo(this, DesignDetailActivity.class, bundle);
                }else{
                    ToastUtils.showShort("暂无换货单");
                }
                break;
        }
    }
}
