/*
 * Shows one balance record, chosen by the "id" intent extra. initView sets up the list, adapter
 * and pull-to-refresh handler, then asks the presenter for the record. The presenter answers
 * through getBalanceManagementDetail, which fills the labelled text views, highlights each label
 * prefix and loads the record's sub-list into the adapter. Pull-to-refresh requests the same id
 * again, and load-more is turned off.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.adapter.TheOrderOfBailDetailAdapter;
import com.jalvabex.client.ui.my.bean.BalanceManagementBean;
import com.jalvabex.client.ui.my.bean.MoneyBean;
import com.jalvabex.client.ui.my.presenter.BalanceManagementPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * <p>
 * 余额管理 详情
 */
public class BalanceManagementDetailActivity extends BaseActivity<BalanceManagementPresenter, BalanceManagementPresenter.BalanceManagementUI> implements BalanceManagementPresenter.BalanceManagementUI{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @Override
    protected BalanceManagementPresenter createPresenter() {
        return new BalanceManagementPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("详情");

        // The id may be null or empty; the list and refresh handler are still set up so the screen
        // renders with no data.
        String id = getIntent().getStringExtra("id");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TheOrderOfBailDetailAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed right away, before the request goes out, so it never waits
                // for the response.
                mSmartRefresh.finishRefresh();
                // The empty-id guard below applies only to the first load, so a pull with an empty
                // id still calls the presenter.
                getPresenter().getBalanceManagementDetail(id);
            }
        });
        if (TextUtils.isEmpty(id)){
            return;
        }
        //获取详情
        getPresenter().getBalanceManagementDetail(id);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_balance_management_detail;
    }

    @Override
    protected BalanceManagementPresenter.BalanceManagementUI getUI() {
        return this;
    }

    /**
     * Created in initView; the detail callback uses it, so initView must run before any response
     * arrives.
     */
    private com.jalvabex.client.ui.my.adapter.TheOrderOfBailDetailAdapter mAdapter;

    @Override
    public void getBalanceManagements(BaseBean<BalanceManagementBean> baseBean) {

    }

    @Override
    public void getDetailInfo(MoneyBean info) {

    }

    @Override
    public void getBalanceManagementDetail(BaseBean<BalanceManagementBean> information) {
        if (information!=null && information.getData()!=null){
            BalanceManagementBean data = information.getData();
            // Each setTextContentStyle1 end index equals its label's length: 类型：, 时间： and 备注： are
            // 3 characters, and 金额（元）： and 业务流水号： are 6, so the highlighted range covers the label
            // and not the value.
            tvType.setText("类型："+(TextUtils.isEmpty(data.typeName) ? "" : data.typeName));
            StringUtils.setTextContentStyle1(BalanceManagementDetailActivity.this,tvType,tvType.getText().toString(),R.color.c595959,0,3);//第0到第三凸显
            tvPrice.setText("金额（元）："+ DateUtils.getObjToString(data.amount,"0.00"));
            StringUtils.setTextContentStyle1(BalanceManagementDetailActivity.this,tvPrice,tvPrice.getText().toString(),R.color.c595959,0,6);//第0到第6凸显
            tvTime.setText("时间："+(TextUtils.isEmpty(data.createTime) ? "" : data.createTime));
            StringUtils.setTextContentStyle1(BalanceManagementDetailActivity.this,tvTime,tvTime.getText().toString(),R.color.c595959,0,3);//第0到第3凸显
            tvNum.setText("业务流水号："+(TextUtils.isEmpty(data.businessId) ? "" : data.businessId));
            StringUtils.setTextContentStyle1(BalanceManagementDetailActivity.this,tvNum,tvNum.getText().toString(),R.color.c595959,0,6);//第0到第6凸显
            // A null or empty list leaves the adapter's earlier rows in place, so a refresh that
            // returns no rows does not clear them.
            if (data.list!=null && data.list.size()>0){
                mAdapter.refresh(data.list);
            }
            // With an empty remark, tv_remark keeps its earlier text, yet the highlight below is
            // still applied to that text.
            if (!TextUtils.isEmpty(data.remark)){
                tv_remark.setText("备注："+data.remark);
            }
            StringUtils.setTextContentStyle1(BalanceManagementDetailActivity.this,tv_remark,tv_remark.getText().toString(),R.color.c595959,0,3);//第0到第3凸显
        }
    }

    @OnClick({R.id.iv_back})
    public void onclick(View v){
        // iv_back is the only bound click id, so this switch has a single case.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
