/*
 * Screen that shows an agent's quota figures and the list of sub-agents. Each onResume and each
 * pull-to-refresh calls getData. On a successful response with data, getData stores the summary in
 * model, writes four labelled amounts into the text views and passes the agent list to the
 * adapter. Adapter callbacks either show a dialog with one agent's amounts or open
 * QuotaManagementDetailActivity, passing the agent, the chosen action and the usable amounts from
 * the last loaded model.
 */
package com.jalvabex.client.ui.my.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.SecondaryAgentManagementAdapter;
import com.jalvabex.client.ui.my.bean.QuotaManagementInfo;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.view.dialog.UserDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 额度管理
 */
public class QuotaManagementActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Views are package-private so the generated binder in this package can assign them; they are
     * null again after unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    //剩余可分配额度（实缴）
    TextView tvUsablePaidBail;
    //已分配额度（实缴）
    TextView tvUsedPaidBail;
    //剩余可分配授信额度
    TextView tvUsableCreditBail;
    //已分配授信额度
    TextView tvUsedCreditBail;

    RecyclerView recyclerView;

    private SecondaryAgentManagementAdapter mAdapter;

    SmartRefreshLayout smartRefresh;

    /**
     * Created in initView and dismissed in onDestroy if it is still showing, so it is not left on
     * screen after the activity is destroyed.
     */
    private UserDialog mUserDialog;
    /**
     * Last summary received with data; it is null until the first such response and replaced by
     * each later one.
     */
    private QuotaManagementInfo model;

    public void onclick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    protected void initView() {
        super.initView();

        tvTitle.setText("额度管理");

        mUserDialog = new UserDialog(this);

        // Load-more is off because the summary request takes no page argument and returns
        // everything in one response.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is stopped at once, not when the response arrives; getData
            // then updates the views on its own when the response comes back.
            smartRefresh.finishRefresh();
            getData();
        });

        mAdapter = new SecondaryAgentManagementAdapter(this);
        mAdapter.setFrom(2);
        mAdapter.setOnItemClick(new SecondaryAgentManagementAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SecondaryAgentInfo info) {

            }

            @Override
            public void onHintClick(SecondaryAgentInfo info) {
                // Shows the agent's paid and credit bail, each passed through getObjToString with
                // the pattern "0.00", in a dialog with a single button.
                mUserDialog.showDialogOfOneButton("分配实缴保证金额度：" + DateUtils.getObjToString(info.paidBail, "0.00") + "元\n授信保证金额度：" + DateUtils.getObjToString(info.creditBail, "0.00") + "元", "确定");
            }

            @Override
            public void onDistributeClick(SecondaryAgentInfo info, boolean isDistribute) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isDistribute", isDistribute);
                bundle.putSerializable("secondaryAgentInfo", info);
                // If a row is tapped before the first summary loads, model is null, so the two
                // usable amounts are left out of the bundle and the detail screen gets no value
                // for those keys.
                if (model != null) {
                    bundle.putDouble("usablePaidBail", model.usablePaidBail);//剩余可分配额度（实缴）
                    bundle.putDouble("usableCreditBail", model.usableCreditBail);//剩余可分配授信额度
                }
                JumperUtils.JumpTo(QuotaManagementActivity.this, QuotaManagementDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, and not only once at setup, means that coming back from the detail screen
        // shows fresh figures.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
    }

    private void getData() {
        StringHttp.getInstance().getQuotaManagementInfo()
                .subscribe(new HttpSubscriber<BaseBean<QuotaManagementInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<QuotaManagementInfo> model) {
                        // JsonUtils.getResult decides whether the response counts as a success; if
                        // it does not, or there is no data, nothing on screen changes.
                        if (model != null && JsonUtils.getResult(model)) {
                            if (model.getData() != null) {
                                QuotaManagementActivity.this.model = model.getData();

                                // setStyle is given the label prefix of the section, so only the
                                // label is bold and the amount after it keeps the normal style.
                                SpanUtil.create().addSection("剩余可分配额度：" + DateUtils.getObjToString(QuotaManagementActivity.this.model.usablePaidBail, "0.00") + "元").setStyle("剩余可分配额度：", Typeface.BOLD).showIn(tvUsablePaidBail);
                                SpanUtil.create().addSection("已分配额度：" + DateUtils.getObjToString(QuotaManagementActivity.this.model.usedPaidBail, "0.00") + "元").setStyle("已分配额度：", Typeface.BOLD).showIn(tvUsedPaidBail);
                                SpanUtil.create().addSection("剩余可分配授信额度：" + DateUtils.getObjToString(QuotaManagementActivity.this.model.usableCreditBail, "0.00") + "元").setStyle("剩余可分配授信额度：", Typeface.BOLD).showIn(tvUsableCreditBail);
                                SpanUtil.create().addSection("已分配授信额度：" + DateUtils.getObjToString(QuotaManagementActivity.this.model.usedCreditBail, "0.00") + "元").setStyle("已分配授信额度：", Typeface.BOLD).showIn(tvUsedCreditBail);

                                // The adapter is refreshed only for a non-empty list, so a
                                // response with no agents keeps the rows from the previous load.
                                if (QuotaManagementActivity.this.model.list != null && QuotaManagementActivity.this.model.list.size() > 0) {
                                    mAdapter.refresh(QuotaManagementActivity.this.model.list);
                                }


                            }
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id the binder requires, or binding throws.
        return R.layout.activity_quota_management;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        // The activity acts as its own MainUI for the presenter.
        return this;
    }
}
