/*
 * Shows an agent's balance and deposit totals and routes taps to related screens. initView sets
 * the title, shows or hides the distribution and recharge buttons by agent level, creates the
 * dialog and asks the presenter for details. The presenter answers through getDetailInfo with a
 * MoneyBean whose five amounts fill the text views. One onclick method handles every bound click
 * id, and onDestroy dismisses and drops the dialog.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.bean.BalanceManagementBean;
import com.jalvabex.client.ui.my.bean.MoneyBean;
import com.jalvabex.client.ui.my.presenter.BalanceManagementPresenter;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.view.dialog.UserDialog;
import com.jaeger.library.StatusBarUtil;

/**
 * <p>
 * 余额管理
 */
public class BalanceManagementActivity extends BaseActivity<BalanceManagementPresenter, BalanceManagementPresenter.BalanceManagementUI> implements BalanceManagementPresenter.BalanceManagementUI{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_account_shipment_quota)
    TextView tvAccountShipmentQuota;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_distribution)
    TextView tv_distribution;
    @BindView(R.id.tv_work)
    TextView tv_work;
    @BindView(R.id.tv_grid)
    TextView tv_grid;
    @BindView(R.id.tv_paid)
    TextView tvPaid;
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @Override
    protected BalanceManagementPresenter createPresenter() {
        return new BalanceManagementPresenter();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Runs after the base setup, so the white opaque status bar colour replaces whatever the
        // base class set.
        StatusBarUtil.setColorNoTranslucent(BalanceManagementActivity.this, getResources().getColor(R.color.white));
    }

    private UserDialog mUserDialog;

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("余额管理");
        // Only level 2 shows the distribution button and only level 3 hides recharge; so level 2
        // sees both buttons, level 3 sees neither, and any other level sees only recharge.
        if(getAgentLevel()==2){
            tv_distribution.setVisibility(View.VISIBLE);
        }else{
            tv_distribution.setVisibility(View.GONE);
        }
        if(getAgentLevel()==3){
            tv_recharge.setVisibility(View.GONE);
        }else{
            tv_recharge.setVisibility(View.VISIBLE);
        }
        // The dialog is created before any click can arrive; the tv_top_title case still checks
        // for null because onDestroy nulls this field.
        mUserDialog = new UserDialog(BalanceManagementActivity.this, 0);
        //获取详情
        getPresenter().getDetailInfo();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_balance_management;
    }

    @Override
    protected BalanceManagementPresenter.BalanceManagementUI getUI() {
        return this;
    }

    @Override
    public void getDetailInfo(MoneyBean info) {
        // A null response or null data leaves all five amounts showing their previous text and
        // reports nothing to the user.
        if (info!=null && info.getData()!=null){
            MoneyBean.DataBean data = info.getData();
            // Each amount is passed to DateUtils.getObjToString with "0.00" as its second
            // argument.
            tvAccountShipmentQuota.setText(DateUtils.getObjToString(data.actBail,"0.00"));
            tvPaid.setText(DateUtils.getObjToString(data.paidBail,"0.00"));
            tv_credit.setText(DateUtils.getObjToString(data.creditBail,"0.00"));
            tv_work.setText(DateUtils.getObjToString(data.buildBail,"0.00"));
            tv_grid.setText(DateUtils.getObjToString(data.gridBail,"0.00"));
        }
    }

    /**
     * This screen requests only getDetailInfo, so this callback and the next do nothing here.
     */
    @Override
    public void getBalanceManagements(BaseBean<BalanceManagementBean> baseBean) {

    }

    @Override
    public void getBalanceManagementDetail(BaseBean<BalanceManagementBean> baseBean) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the destroyed
        // activity.
        if (mUserDialog != null && mUserDialog.isShowing()) {//关闭弹窗
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    /**
     * Each case either finishes, shows the explanation dialog, or opens another screen; an id not
     * listed does nothing.
     */
    @OnClick({R.id.tv_back, R.id.tv_top_title, R.id.tv_view_details,R.id.ll_work,R.id.ll_grid,R.id.tv_recharge,R.id.tv_distribution})
    public void onclick(View v) {
        Bundle b;
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_top_title:
                if (mUserDialog != null) {
                    // The text gives the available quota as the smaller of a = paid + credit −
                    // grid-connection order deposit and b = paid − construction order deposit;
                    // with paid 100, credit 50, grid 30 and construction 20, a is 120, b is 80,
                    // and the quota is 80.
                    mUserDialog.showDialogOfOneButton("a = 实缴➕授信➖发货到并网订单保证金\nb = 实缴➖发货到施工订单保证金\n可用额度 = a与b中的最小值",
                            "好的");
                }
                break;
            case R.id.tv_view_details:
                JumperUtils.JumpTo(this, BalanceManagementListActivity.class);
                break;
            case R.id.ll_work:
                //施工保证金
                b = new Bundle();
                // The same target screen is opened with type 1 here and type 2 for ll_grid, which
                // is the only thing that separates the two deposit views.
                b.putInt("type",1);
                JumperUtils.JumpTo(this, LockedOrdersOfAgentBailActivity.class,b);
                break;
            case R.id.ll_grid:
                //并网保证金
                b = new Bundle();
                b.putInt("type",2);
                JumperUtils.JumpTo(this, LockedOrdersOfAgentBailActivity.class,b);
                break;
            case R.id.tv_recharge:
                //充值
                JumperUtils.JumpTo(this, ChargeActivity.class);
                break;
            case R.id.tv_distribution:
                //额度配置
                JumperUtils.JumpTo(this, QuotaManagementActivity.class);
                break;
        }
    }
}
