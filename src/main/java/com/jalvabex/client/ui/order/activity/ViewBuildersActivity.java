/*
 * Shows the construction staff records for one order, either as a RecyclerView list or as an
 * empty-state layout, and decides whether the add button tv_record is visible. initView reads the
 * order id and mode from the Intent extras and asks the presenter for records, and the presenter
 * answers through getBuildersSuccess. Tapping tv_record opens BuildersActivity for a result. The
 * returned bean drives assignBuilders, which reloads the list once the server accepts it. onResume
 * recomputes tv_record's visibility each time the screen returns, either from the agent level
 * alone or from a fetched build point.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.BuilderResponseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.order.adapter.ViewBuilderAdapter;
import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.ui.order.presenter.ViewBuilderPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewBuildersActivity extends BaseActivity<ViewBuilderPresenter, ViewBuilderPresenter.ViewBuilderUI> implements ViewBuilderPresenter.ViewBuilderUI {

    /**
     * These four views are filled in by the generated ViewBinder, so they must stay non-private
     * and are null after unbind.
     */
    TextView tvTitle;
    TextView tv_record;
    RecyclerView recyclerView;
    LinearLayout ll_no_builders;

    private ViewBuilderAdapter mAdapter;
    private String orderId; //订单id
    private String firstBuildTime; //首次入场时间
    private int isRectify; //施工整改状态：1.施工 2.整改
    private String from; //进入施工人员页面的来源
    private boolean isNotAssign = false; //不分配人员查看施工人员
    private int workPosition; //职位
    private BuildPoint model;
    private ArrayList<AssignedRecordResponseBean.DispatchRecordListBean> builderList = new ArrayList<>();
    private LogisticsPoint mLogisticsPoint;

    @Override
    protected ViewBuilderPresenter createPresenter() {
        return new ViewBuilderPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        firstBuildTime = getIntent().getStringExtra("firstBuildTime");
        // Defaults to 1 when the extra is missing. getBuildersSuccess handles only 1 and 2, so any
        // other value leaves the list and empty state untouched.
        isRectify = getIntent().getIntExtra("isRectify", 1);
        from = getIntent().getStringExtra("from");
        isNotAssign = getIntent().getBooleanExtra("isNotAssign", false);
        // The default 0 matches neither branch in getConstructionDetail, so tv_record ends up
        // hidden there.
        workPosition = getIntent().getIntExtra("workPosition", 0);

        tvTitle.setText("施工人员信息");
        // The text is cleared so tv_record shows only the icon. setCompoundDrawables draws using
        // the drawable's bounds, so setBounds must run first or the icon has zero size.
        tv_record.setText("");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_add_builder);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        tv_record.setCompoundDrawables(null, null, drawable, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ViewBuilderAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // With no order id nothing is requested, and neither the list nor the empty-state view is
        // switched.
        if(!TextUtils.isEmpty(orderId)){
            getPresenter().getBuilders(orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from BuildersActivity. For the "logisticsNew"
        // source without isNotAssign, only the agent level matters: level 2 hides the button and
        // any other level shows it. Otherwise visibility waits for the build-point response.
        if(!TextUtils.isEmpty(from) && TextUtils.equals(from, "logisticsNew") && !isNotAssign){

            if(getAgentLevel() != 2){
                tv_record.setVisibility(View.VISIBLE);
            }else {
                tv_record.setVisibility(View.GONE);
            }
        }else{
            if (!TextUtils.isEmpty(orderId)) {
                getConstructionDetail(orderId);
            }
        }

    }

    /**
     * Both bound views share this handler, so it branches on the clicked view's id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("firstBuildTime", firstBuildTime);
                bundle.putInt("isRectify", isRectify);
                bundle.putString("from", from);

                // Request code 100 must match the check in onActivityResult. isNotAssign and
                // workPosition are not forwarded to BuildersActivity.
                JumperUtils.JumpToForResult(this, BuildersActivity.class, 100, bundle);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_view_builders;
    }

    @Override
    protected ViewBuilderPresenter.ViewBuilderUI getUI() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, is ignored, and so is a missing "data"
        // bean.
        if (resultCode == RESULT_OK && requestCode == 100) {
            BuilderResponseBean builderResponseBean = data.getParcelableExtra("data");
            if (builderResponseBean != null) {
                assignBuilders(builderResponseBean.orderGuid, builderResponseBean.buildTime, builderResponseBean.implementIds);
            }

        }
    }

    @Override
    public void getBuildersSuccess(BaseBean<AssignedRecordResponseBean> baseBean) {
        // The view null checks cover a response that arrives after unbind has cleared the fields.
        // Example: isRectify 2 with an empty rectificationRecordList shows ll_no_builders and
        // hides recyclerView, while a non-empty list does the reverse and hands the list to the
        // adapter.
        if (baseBean != null && baseBean.getData() != null) {
            if (isRectify == 2) {
                if (baseBean.getData().rectificationRecordList != null && baseBean.getData().rectificationRecordList.size() > 0) {
                    if (ll_no_builders != null) {
                        ll_no_builders.setVisibility(View.GONE);
                    }

                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    mAdapter.refresh(baseBean.getData().rectificationRecordList);
                    mAdapter.notifyDataSetInvalidated();
                } else {
                    if (ll_no_builders != null) {
                        ll_no_builders.setVisibility(View.VISIBLE);
                    }

                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            } else if (isRectify == 1) {
                // Construction mode reads dispatchRecordList instead, with the same show and hide
                // rules.
                if (baseBean.getData().dispatchRecordList != null && baseBean.getData().dispatchRecordList.size() > 0) {

                    if (ll_no_builders != null) {
                        ll_no_builders.setVisibility(View.GONE);
                    }

                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    mAdapter.refresh(baseBean.getData().dispatchRecordList);
                    mAdapter.notifyDataSetInvalidated();
                } else {
                    if (ll_no_builders != null) {
                        ll_no_builders.setVisibility(View.VISIBLE);
                    }

                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }


    }

    /**
     * Sends the chosen staff ids and build time for the order. On success it reloads using
     * orderGuid from the returned bean rather than the orderId extra.
     */
    public void assignBuilders(String orderGuid, long buildTime, List<String> implementIds) {
        StringHttp.getInstance().assignBuilders(orderGuid, buildTime, implementIds).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean s) {
                // When JsonUtils.getResult reports failure, no toast appears and no reload
                // happens.
                if (JsonUtils.getResult(s)) {
                    ToastUtils.showToast("添加成功");
                    if (!TextUtils.isEmpty(orderGuid)) {
                        getPresenter().getBuilders(orderGuid);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    private void getConstructionDetail(String orderId) {
        StringHttp.getInstance().buildPoint(orderId).subscribe(new HttpSubscriber<BaseBean<BuildPoint>>() {
            @Override
            public void onNext(BaseBean<BuildPoint> baseBean) {
                // model may be null, and then visibility is left as it was.
                model = baseBean.getData();

                if (tv_record != null && model != null) {
                    // workPosition 1 shows the button when the point is 1 and the agent level is
                    // not 2. For workPosition 2: verifyStatus 1 needs agent acceptance status 3,
                    // and verifyStatus 2 needs platform acceptance status 3. Example: verifyStatus
                    // 1, agentAcceptanceStatus 3 and agent level 1 show it, while agent level 2
                    // hides it.
                    if(workPosition == 1){
                        if ((model.getPoint() == 1 && getAgentLevel() != 2)) {
                            tv_record.setVisibility(View.VISIBLE);
                        }else {
                            tv_record.setVisibility(View.GONE);
                        }
                    }else if(workPosition == 2){
                        if(((model.verifyStatus == 1 && model.getAgentAcceptanceStatus() == 3) ||
                                (model.verifyStatus == 2 && model.getPlatformAcceptanceStatus() == 3))
                                && getAgentLevel() != 2){
                            tv_record.setVisibility(View.VISIBLE);
                        }else {
                            tv_record.setVisibility(View.GONE);
                        }
                    }else {
                        tv_record.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * Works like getConstructionDetail but uses the logistics point. The button shows only when
     * the point is 2, pointState is not 2 and the agent level is not 2. The response is stored in
     * mLogisticsPoint.
     */
    private void getLogisticsDetail(String orderId) {
        StringHttp.getInstance().logisticsPoint(orderId).subscribe(new HttpSubscriber<BaseBean<LogisticsPoint>>() {
            @Override
            public void onNext(BaseBean<LogisticsPoint> logisticsPointBaseBean) {
                if (JsonUtils.getResult(logisticsPointBaseBean)) {
                    mLogisticsPoint = logisticsPointBaseBean.getData();
                    if(mLogisticsPoint.getPoint() ==2 && mLogisticsPoint.pointState != 2){
                        if(getAgentLevel() != 2){
                            tv_record.setVisibility(View.VISIBLE);
                        }else {
                            tv_record.setVisibility(View.GONE);
                        }
                    }else {
                        tv_record.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }
}
