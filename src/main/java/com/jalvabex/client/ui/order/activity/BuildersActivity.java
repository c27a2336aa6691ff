/*
 * Lets the user pick construction workers for an order and a construction time, then returns the
 * choice to the caller as an activity result. initView reads the order id, first build time,
 * caller mode and isRectify from the intent, sets the title, builds the time picker and asks
 * BuilderPresenter for the worker list, which comes back in getListDataSuccess. Worker rows hold
 * their own isSelected flags. Confirming in onclick collects the selected rows and mSelectTime,
 * validates them and packs one of two result shapes, depending on whether from is "logistics".
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.BuilderResponseBean;
import com.jalvabex.client.ui.order.adapter.BuilderItemAdapter;
import com.jalvabex.client.ui.order.presenter.BuilderPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 施工人员
 */
public class BuildersActivity extends BaseActivity<BuilderPresenter, BuilderPresenter.BuilderUI> implements BuilderPresenter.BuilderUI {

    private BuilderItemAdapter mAdapter;
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    TextView tvSelectTime;

    /**
     * Replaced wholesale by each non-empty worker response; confirm reads isSelected from these
     * same objects.
     */
    private List<BuilderResponseBean> data = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * Timestamp set by the picker callback; it stays 0 until a time is picked, which confirm
     * treats as no time chosen.
     */
    private long mSelectTime;
    private String firstBuildTime;
    private String from;//时间轴为logistics
    private String orderId;
    /**
     * Only filled in logistics mode; the implementPersonnel of its records decide which fetched
     * workers start selected.
     */
    private ArrayList<AssignedRecordResponseBean.DispatchRecordListBean> selectedList;
    private int isRectify;//是否整改单

    @Override
    protected int getContentView() {
        return R.layout.activity_builders;
    }

    @Override
    protected BuilderPresenter createPresenter() {
        return new BuilderPresenter();
    }

    @Override
    protected BuilderPresenter.BuilderUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        firstBuildTime = getIntent().getStringExtra("firstBuildTime");
        from = getIntent().getStringExtra("from");
        isRectify = getIntent().getIntExtra("isRectify",0);
        // Logistics mode uses its own title and also reads the earlier dispatch records. Otherwise
        // the title depends only on whether isRectify is 2, and isRectify defaults to 0 when
        // absent.
        if (!TextUtils.isEmpty(from)&&TextUtils.equals(from,"logistics")){
            tvTitle.setText("指派施工人员");
            selectedList = getIntent().getParcelableArrayListExtra("selectedList");
        }else {
            if(isRectify == 2){
                tvTitle.setText("指派其他施工人员");
            }else {
                tvTitle.setText("增加施工人员");
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuilderItemAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // The picker is built independently of the worker request, so the time field works whether
        // or not the list loads.
        selectTime();
        // Without an order id no request is sent and the list stays empty, so confirm can only
        // report that no worker is chosen.
        if (!TextUtils.isEmpty(orderId)) {
            getPresenter().getListData(orderId);
        }
    }

    /**
     * 查询施工人员
     */
    @Override
    public void getListDataSuccess(BaseBean<List<BuilderResponseBean>> responseBeanBaseBean) {
        // A null or empty response is ignored, leaving the rows already shown and their selections
        // unchanged.
        if (responseBeanBaseBean != null && responseBeanBaseBean.getData() != null && responseBeanBaseBean.getData().size() > 0) {
            data.clear();
            data = responseBeanBaseBean.getData();
            // Pre-selection: for each worker in each earlier dispatch record, the first fetched
            // row with the same id gets isSelected. Example: records naming ids A and C, matched
            // against fetched A, B and C, leave A and C selected and B unselected.
            if (selectedList != null && selectedList.size() > 0) {
                for (AssignedRecordResponseBean.DispatchRecordListBean dispatchRecordListBean : selectedList) {
                    if (dispatchRecordListBean.implementPersonnel != null && dispatchRecordListBean.implementPersonnel.size() > 0) {
                        for (BuilderResponseBean builderResponseBean : dispatchRecordListBean.implementPersonnel) {
                            for (BuilderResponseBean beng : data) {
                                if (TextUtils.equals(builderResponseBean.id, beng.id)) {
                                    beng.isSelected = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            mAdapter.refresh(data);
            mAdapter.notifyDataSetInvalidated();
        }
    }

    /**
     * Click handler shared by all three bound views; the branch is chosen by view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit://确认
                // Returns without doing anything when ToastUtils.isFastClick() is true; this comes
                // on top of the listener's own debouncing.
                if (ToastUtils.isFastClick()) {
                    return;
                }
                // Logistics result: the full selected worker objects plus the time go into a
                // single DispatchRecordListBean, returned as a one-element list under "data".
                if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "logistics")) {//时间轴
                    ArrayList<BuilderResponseBean> builderResponseBeans = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (BuilderResponseBean builderResponseBean : data) {
                            if (builderResponseBean.isSelected) {
                                builderResponseBeans.add(builderResponseBean);
                            }
                        }
                    }
                    // Checks run in order, workers first and then time, so only the first missing
                    // item is reported.
                    if (builderResponseBeans.size() == 0) {
                        ToastUtils.showToast("请先选择电站施工人员");
                        return;
                    }
                    if (mSelectTime==0) {
                        ToastUtils.showToast("请先选择施工时间");
                        return;
                    }
                    ArrayList<AssignedRecordResponseBean.DispatchRecordListBean> tempSelectedList = new ArrayList<>();
                    AssignedRecordResponseBean.DispatchRecordListBean dispatchRecordListBean = new AssignedRecordResponseBean.DispatchRecordListBean();
                    dispatchRecordListBean.buildTime = mSelectTime;
                    dispatchRecordListBean.implementPersonnel = builderResponseBeans;
                    tempSelectedList.add(dispatchRecordListBean);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", tempSelectedList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                } else {
                    // Default result: only the selected worker ids, with the order id and time, in
                    // one BuilderResponseBean parcelled under "data".
                    List<String> builderResponseBeans = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (BuilderResponseBean builderResponseBean : data) {
                            if (builderResponseBean.isSelected) {
                                builderResponseBeans.add(builderResponseBean.id);
                            }
                        }
                    }
                    if (builderResponseBeans.size() == 0) {
                        ToastUtils.showToast("请先选择电站施工人员");
                        return;
                    }
                    if (mSelectTime==0) {
                        ToastUtils.showToast("请先选择施工时间");
                        return;
                    }
                    // The first build time is converted before its emptiness is checked, but the
                    // comparison only applies when a value was passed; a picked time earlier than
                    // it is rejected.
                    long firstTime = DateUtils.date2TimeStamp(firstBuildTime, "");
                    if (!TextUtils.isEmpty(firstBuildTime) && firstTime > mSelectTime) {
                        ToastUtils.showToast("施工时间选择不能早于第一次派遣施工时间");
                        return;
                    }
                    BuilderResponseBean builderResponseBean = new BuilderResponseBean();
                    builderResponseBean.orderGuid = orderId;
                    builderResponseBean.buildTime = mSelectTime;
                    builderResponseBean.implementIds = builderResponseBeans;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", builderResponseBean);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                }
                // Reached only after a result was set; every failed check above returns and keeps
                // the screen open.
                finish();

                break;
            case R.id.select_time:
                // pvTime is created in initView, so this guard only matters for a click that
                // arrives before that.
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
        }
    }

    //选择时间
    private void selectTime() {
        // 可选起始时间为当前时间
        Calendar now = Calendar.getInstance();
        now.set(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE));
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // mSelectTime is derived by formatting the chosen Date with DateUtils and parsing
                // the string back, while the label shows month, day, hour and minute.
                mSelectTime = DateUtils.date2TimeStamp(DateUtils.getDateStr(date,""), "");
                tvSelectTime.setText(DateUtils.getDateStr(date, "MM月dd日 HH:mm"));
            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//不循环滚动
                .setRangDate(now, null)
                .setLabel("", "", "", "", "", "")
                .build();
    }
}
