/*
 * Lets a user pick a construction time and one or more personnel from a paged list, then submits
 * the assignment. initView reads the acceptGuid extra, builds the time picker and adapter, and
 * loads the first page. Pull-to-refresh resets pageNum to 1, the adapter's load-more callback
 * requests the next page, and setData advances pageNum after each non-empty page. The picker
 * callback fills mSelectTime and sendTime, and item taps toggle each person's selected flag. The
 * assign button checks both before toCommit posts acceptGuid, sendTime and the selected ids.
 */
package com.jalvabex.client.ui.station.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.station.adapter.AssignPersonnelRecyclerViewAdpter;
import com.jalvabex.client.ui.station.bean.AllPowerPersonBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AssignPersonnelActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    TextView tvTime;
    RecyclerView mRecyclerView;
    SmartRefreshLayout smartRefresh;

    private List<AllPowerPersonBean> mList;
    private int selectPosition = -1;
    private String orderId;//整改单id
    private String acceptGuid;
    private String sendTime;
    private long mSelectTime;
    private TimePickerView pvTime;
    private AssignPersonnelRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Ids of the selected people, rebuilt on each assign tap and sent by toCommit.
     */
    private List<Integer> listAssign = new ArrayList<>();
    /**
     * Next page to request; 1 means the next response replaces the list rather than appending to
     * it.
     */
    private int pageNum = 1;
    private int pageSize = 10;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    public void onViewClicked() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_time:
                if (null != pvTime) {
                    pvTime.show();
                }
                break;
            case R.id.bt_assign:
                //提交指派电站施工人员
                if (mList == null) {
                    return;
                }
                // mSelectTime stays 0 until the picker's onTimeSelect sets it, so 0 means no time
                // has been picked yet.
                if (mSelectTime == 0) {
                    ToastUtils.showToast("请先选择施工时间");
                    return;
                }
                if (myRecyclerAdapter.getData().size() == 0) {
                    ToastUtils.showToast("请先选择电站施工人员");
                    return;
                }
                // Cleared first so repeated taps do not send an id twice; only items whose
                // selected flag is set are collected.
                listAssign.clear();
                for (int i = 0; i < myRecyclerAdapter.getData().size(); i++) {
                    if (myRecyclerAdapter.getData().get(i).isSelected()) {
                        listAssign.add(myRecyclerAdapter.getData().get(i).getId());
                    }
                }
                if (listAssign.size() == 0) {
                    ToastUtils.showToast("请先选择电站施工人员");
                    return;
                }

                toCommit();
                break;
            default:
                break;
        }
    }

    private void toCommit() {
        // Only a successful result shows the success toast and closes the activity; a failed
        // result in onNext does nothing further here.
        StringHttp.getInstance().assignCommit(acceptGuid,sendTime,listAssign)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showToast("指派成功");
                            AssignPersonnelActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");//整改单Id
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        tvTitle.setText("指派整改人员");
        mList = new ArrayList<>();
        // The picker and adapter must exist before initData, because the response callbacks write
        // into the adapter.
        selectTime(); // 时间选择器
        initAdapter();
        initData();
    }

    private void initData() {
        // Load more is switched off while the request is in flight, and both onNext and onError
        // turn the adapter's load more back on.
        myRecyclerAdapter.setEnableLoadMore(false);
        smartRefresh.setEnableLoadMore(false);
        StringHttp.getInstance().getImplementPageList(pageNum, pageSize)
                .subscribe(new HttpSubscriber<BaseBean<PagesBean<List<AllPowerPersonBean>>>>(this) {
                    @Override
                    public void onNext(BaseBean<PagesBean<List<AllPowerPersonBean>>> bean) {
                        smartRefresh.finishRefresh();
                        myRecyclerAdapter.setEnableLoadMore(true);
                        if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().getData() != null && bean.getData().getData().size() > 0) {
                            // mList holds only the latest page, not the accumulated rows; the
                            // adapter keeps the full list through setNewData and addData.
                            mList = bean.getData().getData();
                            boolean isRefresh = pageNum == 1 ? true : false;
                            setData(isRefresh, mList);
                        } else {
                            // An empty or failed first page clears the list and shows the empty
                            // layout. On later pages, an empty success ends loading, and a failure
                            // marks load more as failed and shows the server message.
                            if (pageNum == 1) {
                                myRecyclerAdapter.setNewData(new ArrayList<>());
                                View emptyView = LayoutInflater.from(AssignPersonnelActivity.this).inflate(R.layout.empty_assign_personal, null, false);
                                myRecyclerAdapter.setEmptyView(emptyView);
                            } else {
                                if (JsonUtils.getResult(bean)) {
                                    myRecyclerAdapter.loadMoreEnd();
                                } else {
                                    myRecyclerAdapter.loadMoreFail();
                                    ToastUtils.showToast(bean.getMsg() == null ? "" : bean.getMsg());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        smartRefresh.finishRefresh();
                        myRecyclerAdapter.setEnableLoadMore(true);
                        // Only a paging request marks load more as failed; a failed first page
                        // just stops the refresh animation.
                        if (pageNum > 1) {
                            myRecyclerAdapter.loadMoreFail();
                        }
                    }
                });
    }

    private void setData(boolean isRefresh, List data) {
        // pageNum advances before the rows are shown, so the next load-more call asks for the
        // following page.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            myRecyclerAdapter.setNewData(data);
        } else {
            if (size > 0) {
                myRecyclerAdapter.addData(data);
            }
        }
        // A page shorter than pageSize means there is no more data. With pageSize 10, a first page
        // of 7 rows calls loadMoreEnd(true) and a third page of 3 rows calls loadMoreEnd(false). A
        // full page of 10 calls loadMoreComplete, so scrolling can fetch again.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            myRecyclerAdapter.loadMoreEnd(isRefresh);
        } else {
            myRecyclerAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        //初始化适配器
        myRecyclerAdapter = new AssignPersonnelRecyclerViewAdpter(R.layout.assign_personnel_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Each tap flips the person's selected flag and redraws all rows; the assign
                // button later gathers every flagged item.
                AllPowerPersonBean bean = (AllPowerPersonBean) ((AssignPersonnelRecyclerViewAdpter) adapter).getItem(i);
                if (selectPosition != -1 && selectPosition != i) {
                    bean.setSelected(false);
                }
                bean.setSelected(!bean.isSelected());
                adapter.notifyDataSetChanged();
            }
        });

        myRecyclerAdapter.setOnLoadMoreListener(() -> {
            initData();
        }, mRecyclerView);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so the response replaces the adapter's data instead
                // of appending to it.
                pageNum = 1;
                initData();
            }
        });
    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // startDate copies the current date, hour and minute, so the picker cannot go back before
        // now.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date feeds three fields: mSelectTime marks that a time was chosen,
                // sendTime is the string sent on commit, and tvTime shows month, day, hour and
                // minute.
                mSelectTime = DateUtils.date2TimeStamp(DateUtils.getDateStr(date, ""), "");
                sendTime = DateUtils.getDateStr(date, "");
                tvTime.setText(DateUtils.getDateStr(date, "MM月dd日 HH:mm"));
            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)
                .setRangDate(startDate, null)
                .setLabel("", "月", "日", "时", "分", "")//设置空字符串以隐藏单位提示   hide label
                .build();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_assign_personnel;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
