/*
 * Shows a paginated list of orders waiting for a deposit lock, lets the user select rows, and
 * submits the selected ids to be locked. onResume resets paging and the totals, then requests the
 * first order page and the available bail. Pull-to-refresh and LoadSir's reload reset to page 1,
 * and load-more increments pageNum before fetching. The shared data list holds every loaded row
 * and is handed to the adapter. chooseClick and the select-all button keep count, money and
 * isCheck in step with the rows' own isCheck flags. The bottom action bar and the tip text are
 * shown or hidden according to the agent level and the deposit-locking authority.
 */
package com.jalvabex.client.ui.my.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.LockorderAdapter;
import com.jalvabex.client.ui.my.bean.MoneyBean;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockOrderListActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI, LockorderAdapter.OnItemClick {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_issued_invoice)
    RecyclerView rvIssuedInvoice;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_preview_address)
    TextView tvPreviewAddress;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_wait_lock_money)
    TextView tvWaitLockMoney;
    @BindView(R.id.tv_lock_money)
    TextView tvLockMoney;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private LoadService loadService;
    private LockorderAdapter lockorderAdapter;
    /**
     * One-based page index sent to getWaitPayOrder.
     */
    private int pageNum = 1;
    /**
     * Rows from all loaded pages, appended in order; this same list is passed to the adapter by
     * setNewData.
     */
    private List<PayMarginBean> data = new ArrayList<>();
    /**
     * True when every loaded row is selected; it decides whether the select-all button selects or
     * clears.
     */
    private boolean isCheck;
    private String msg;
    /**
     * Number of selected rows; it is recomputed by chooseClick and by select-all.
     */
    private int count;
    /**
     * Sum of getAmount() over the selected rows, compared against creditBail before locking.
     */
    private double money;
    /**
     * Available bail from the last successful getMoney response; it stays 0.0 until one arrives.
     */
    private double creditBail;
    private BaseDialog baseDialog;
    private String agentName;
    private String mergeId;

    @Override
    protected int getContentView() {
        return R.layout.activity_lock_order_list;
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
        // An empty or missing "agentName" extra falls back to the fixed default title.
        agentName = getIntent().getStringExtra("agentName");
        if (!TextUtils.isEmpty(agentName)) {
            tvTitle.setText(agentName);
        } else {
            tvTitle.setText("保证金锁定");
        }

        // The leading "*" gets its own colour and an absolute size of 18 so it stands out above
        // the tip text.
        SpanUtil.create().addSection("*\n如需锁定保证金，请联系您的二级代理商进行操作").setForeColor("*",
                0xFFFA5555).setAbsSize("*", 18).showIn(tvTips);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lockorderAdapter = new LockorderAdapter(this);
        lockorderAdapter.setOnItemClick(this);
        rvIssuedInvoice.setLayoutManager(manager);
        rvIssuedInvoice.setAdapter(lockorderAdapter);
        rvIssuedInvoice.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        //加载中重试布局管理器
        loadService = LoadSir.getDefault().register(smartrefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                data.clear();
                lockorderAdapter.notifyDataSetChanged();
                getdata();
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once, without waiting for the request to
                // finish.
                smartrefresh.finishRefresh();
                pageNum = 1;
                data.clear();
                // Only the labels are reset here; the count and money fields keep their values
                // until the next selection change.
                tvNumber.setText("0个订单");
                tvWaitLockMoney.setText("待锁定金额：0.00元");
                tvLockMoney.setText("可用发货保证金金额：" + DateUtils.getObjToString(creditBail, "0.00") + "元");
                lockorderAdapter.notifyDataSetChanged();
                getdata();

            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is bumped before getdata, so this request fetches the next page and its
                // rows are appended to data.
                smartrefresh.finishLoadMore();
                pageNum++;
                tvNumber.setText(count + "个订单");
                tvWaitLockMoney.setText("待锁定金额：" + DateUtils.getObjToString(money, "0.00") + "元");
                tvLockMoney.setText("可用发货保证金金额：" + DateUtils.getObjToString(creditBail, "0.00") + "元");
                getdata();

            }
        });
        // Agents at level 2 without authority value 1 see the tip instead of the action bar.
        // Agents at level 3 with authority value 1 see a different tip and no action bar. getdata
        // applies the same rules again whenever a non-empty page arrives.
        switch (getAgentLevel()) {
            case 1:
                break;
            case 2:
                if (getDepositLockingAuthority() != 1) {
                    tvTips.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                }

                break;
            case 3:
                if (getDepositLockingAuthority() == 1) {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("如需锁定保证金，请联系您的一级代理商进行操作");
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void getMoney() {
        // The surplus bail is requested for the agent id stored in the app cache under
        // "SECOND_AGENT_ID", the same id used by the order list and lock requests.
        StringHttp.getInstance().getSurplusBail(BaseApplication.getACache().getAsString("SECOND_AGENT_ID")).subscribe(
                new HttpSubscriber<MoneyBean>() {
                    @Override
                    public void onNext(MoneyBean moneyBean) {
                        if (moneyBean != null) {
                            if (moneyBean.getData() != null) {
                                moneyBean.getData();
                                // The new value is used by the refresh, load-more and onResume
                                // labels and by the bail check in onViewClicked.
                                creditBail = moneyBean.getData().actBail;
                                tvLockMoney.setText("可用发货保证金金额：" + DateUtils.getObjToString(creditBail, "0.00") + "元");

                            } else {
                                // A response with no data switches the whole list area to the
                                // empty state, even if orders were already loaded.
                                loadService.showCallback(EmptyCallback.class);
                            }

                        } else {
                            loadService.showCallback(EmptyCallback.class);
                        }


                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the screen, including the call from toLockOrder after a successful lock,
        // drops all rows and selections and reloads from page 1.
        pageNum = 1;
        data.clear();
        lockorderAdapter.notifyDataSetChanged();
        tvNumber.setText("0个订单");
        tvWaitLockMoney.setText("待锁定金额：0.00元");
        tvLockMoney.setText("可用发货保证金金额：" + DateUtils.getObjToString(creditBail, "0.00") + "元");

        getdata();
        getMoney();
    }

    private void getdata() {
        // Whatever page pageNum holds is requested, so callers set pageNum before calling this.
        StringHttp.getInstance().
                getWaitPayOrder(pageNum, BaseApplication.getACache().
                        getAsString("SECOND_AGENT_ID")).
                subscribe(new HttpSubscriber<BaseBean<PagesBean<List<PayMarginBean>>>>() {

                    @Override
                    public void onNext(BaseBean<PagesBean<List<PayMarginBean>>> baseBean) {
                        // There are three outcomes: a non-empty page is appended, an empty page
                        // becomes a "no more" toast or the empty state, and an unsuccessful result
                        // shows its message and the empty state.
                        if (JsonUtils.getResult(baseBean)) {
                            if (baseBean.getData() != null && baseBean.getData().getData() != null && baseBean.getData().getData().size() > 0) {
                                loadService.showSuccess();
                                rvIssuedInvoice.setVisibility(View.VISIBLE);

                                // This repeats the visibility rules from initView, but level 1
                                // also forces the bar visible and level 2 with authority value 1
                                // shows it again.
                                switch (getAgentLevel()) {
                                    case 1:

                                       bottomLayout.setVisibility(View.VISIBLE);

                                        break;
                                    case 2:
                                        if (getDepositLockingAuthority() == 1) {
                                            bottomLayout.setVisibility(View.VISIBLE);
                                        } else {

                                            bottomLayout.setVisibility(View.GONE);
                                        }

                                        break;
                                    case 3:
                                        if (getDepositLockingAuthority() == 1) {
                                            bottomLayout.setVisibility(View.GONE);
                                        } else {

                                            bottomLayout.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }

                                data.addAll(baseBean.getData().getData());
                                // The adapter receives the same list object that chooseClick and
                                // select-all modify.
                                lockorderAdapter.setNewData(data);
                                // Newly appended rows start unselected, so the all-selected flag
                                // and the select-all icon are reset.
                                isCheck = false;
                                Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_check);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                tvSelectAll.setCompoundDrawables(drawable, null, null, null);
                            } else {
                                // An empty page after earlier pages only means the end of the
                                // list, so the existing rows stay visible.
                                if (data != null && data.size() > 0) {
                                    ToastUtils.showShort("暂无更多");
                                } else {

                                    loadService.showCallback(EmptyCallback.class);
                                }

                            }

                        } else {
                            ToastUtils.showToast(baseBean.getMsg());
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadService.showCallback(EmptyCallback.class);
                    }
                });
    }


    @Override
    public void chooseClick(PayMarginBean lockOrderChildBean) {
        // The adapter's row object is matched by id and its flag is copied into the row in data.
        // Several rows with the same id all take the flag.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(lockOrderChildBean.getId())) {
                data.get(i).isCheck = lockOrderChildBean.isCheck;
            }
        }
        // Totals are rebuilt from scratch over all rows. For example, amounts 10, 20.5 and 5 with
        // the first two checked give count 2 and money 30.5.
        count = 0;
        money = 0d;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck) {
                count++;
                money += data.get(i).getAmount();
            }
        }

        // The loop stops at the first unchecked row, so isCheck ends up true only if every row is
        // checked. With an empty list the loop does not run and isCheck keeps its previous value.
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isCheck) {
                isCheck = false;
                break;
            } else {
                isCheck = true;
            }
        }
        Drawable drawable;
        if (isCheck) {
            drawable = getResources().getDrawable(R.mipmap.icon_yes_check);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_no_check);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvSelectAll.setCompoundDrawables(drawable, null, null, null);

        tvNumber.setText(count + "个订单");
        tvWaitLockMoney.setText("待锁定金额：" + DateUtils.getObjToString(money, "0.00") + "元");
    }

    @OnClick({R.id.iv_back, R.id.tv_select_all, R.id.tv_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_all:
                Drawable drawable;
                // isCheck is read before the flip at the end of this case, so false selects every
                // row and true clears them all.
                if (!isCheck) {
                    count = 0;
                    money = 0d;
                    drawable = getResources().getDrawable(R.mipmap.icon_yes_check);

                    // Each row is set checked and then counted, so count becomes data.size() and
                    // money becomes the sum of all amounts.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).isCheck = true;
                        if (data.get(i).isCheck) {
                            count++;
                            money += data.get(i).getAmount();
                        }
                    }
                } else {
                    drawable = getResources().getDrawable(R.mipmap.icon_no_check);
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).isCheck = false;
                    }
                    count = 0;
                    money = 0d;
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSelectAll.setCompoundDrawables(drawable, null, null, null);

                lockorderAdapter.setNewData(data);
                tvNumber.setText(count + "个订单");
                tvWaitLockMoney.setText("待锁定金额：" + DateUtils.getObjToString(money, "0.00") + "元");
                isCheck = !isCheck;
                break;
            case R.id.tv_invoice:
                List<PayMarginBean> mergeList = new ArrayList<PayMarginBean>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck) {
                        mergeList.add(data.get(i));
                    }
                }
                if (mergeList.size() > 0) {
                    // Both amounts are compared as rounded cents to avoid floating-point error.
                    // For example, money 30.5 gives 3050 and creditBail 30.499999 also gives 3050,
                    // so the lock goes ahead. The recharge dialog appears only when the selection
                    // costs at least one cent more than the bail.
                    if (Math.round(money * 100) > Math.round(creditBail * 100)) {
                        showCharge("发货保证金不足，请充值");
                    } else {
                        toLockOrder(mergeList);
                    }
                } else {
                    ToastUtils.showToast("请选择要锁定的订单");
                }
                break;
        }
    }
    /**
     * The cancel button only dismisses the dialog. The recharge button opens ChargeActivity and
     * finishes this screen, and the list reloads when the screen is opened again.
     */
    private void showCharge(String msg) {
        baseDialog = new BaseDialog(LockOrderListActivity.this);
        baseDialog.showBackDialog("", msg, "取消", "我要充值", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumperUtils.JumpTo(LockOrderListActivity.this, ChargeActivity.class);
                finish();
            }
        });
    }
    private void toLockOrder(List<PayMarginBean> mergeList) {
        // Only the ids of the selected rows are sent, together with the cached agent id.
        List<String> ids = new ArrayList<>();
        for (PayMarginBean payMarginBean : mergeList) {
            ids.add(payMarginBean.getId());
        }
        StringHttp.getInstance().toLockOrderList(ids,
                BaseApplication.getACache().getAsString("SECOND_AGENT_ID")).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showToast("操作成功");
                    // onResume is called directly to clear the selection and reload page 1 and the
                    // bail after the lock succeeds.
                    onResume();
                }
            }
        });

    }

    /**
     * EventBus delivers this on the main thread, so showing the dialog from here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMsg(EventBusTag msg) {
        if (msg != null) {
            // The dialog opens only when BAOZHENGJIN_ERROR is non-empty, and it shows the text
            // from BAOZHENGJIN_ERROR_MSG.
            if (!TextUtils.isEmpty(msg.BAOZHENGJIN_ERROR)) {
                showCharge(msg.BAOZHENGJIN_ERROR_MSG);
            }
        }
    }

    @Override
    public void ItemClick(PayMarginBean payMarginBean) {

    }

}
