/*
 * Runs the account screen: a header with company and agent details, monthly order figures for
 * administrators, and a sectioned menu whose rows open other activities. initViews rebuilds the
 * menu list myUIInfos according to getIsAdministrator and hands it to MyAdapter. Each onResume
 * requests user info and, once that reply or its error arrives, company info. The company reply
 * fills the header, caches the agent level and lock permission, and calls showItem to trim or
 * extend myUIInfos by level and delivery status. Header taps reach onViewClicked and menu taps the
 * adapter callback, both routing by id or label, sometimes after writing SECOND_AGENT_ID to the
 * cache.
 */
package com.jalvabex.client.ui.my.fragment;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.ContactBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.ui.login.bean.UserInfo;
import com.jalvabex.client.ui.my.activity.AgencyAreaActivity;
import com.jalvabex.client.ui.my.activity.AuthorizedDeliveryActivity;
import com.jalvabex.client.ui.my.activity.BalanceManagementActivity;
import com.jalvabex.client.ui.my.activity.ContractActivity;
import com.jalvabex.client.ui.my.activity.FahuoListActivity;
import com.jalvabex.client.ui.my.activity.LockOrderListActivity;
import com.jalvabex.client.ui.my.activity.MyPowerStationActivity;
import com.jalvabex.client.ui.my.activity.MyShigongActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryActivity;
import com.jalvabex.client.ui.my.activity.RebateSettlementActivity;
import com.jalvabex.client.ui.my.activity.SecondAgentListActivity;
import com.jalvabex.client.ui.my.activity.SecondaryAgentManagementActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.my.activity.SubAccountActivity;
import com.jalvabex.client.ui.my.activity.TopViewOfTheCountrySideActivity;
import com.jalvabex.client.ui.my.activity.WarrantyDepositActivity;
import com.jalvabex.client.ui.my.adapter.MyAdapter;
import com.jalvabex.client.ui.my.bean.AgentOrderDataBean;
import com.jalvabex.client.ui.my.bean.MyUIInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.presenter.MyPresenter;
import com.jalvabex.client.ui.order.activity.CloseOrderListActivity;
import com.jalvabex.client.ui.order.activity.DeclarationRecordActivity;
import com.jalvabex.client.ui.settings.activity.FeedbackActivity;
import com.jalvabex.client.ui.settings.activity.SettingActivity;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.popup.CallCustomPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * 我的
 */

public class MyFragment extends BaseFragment<MyPresenter, MyPresenter.MyUI> implements MyPresenter.MyUI {

    /**
     * These package-private view fields are assigned by MyFragment$$ViewBinder during binding and
     * reset to null on unbind, so they are only usable between those two calls.
     */
    TextView tvDeliverUsers;
    TextView tvDeliverCapacity;
    TextView tvSynchronizeUser;
    TextView tvSynchronizeCapacity;
    TextView tvOnOrderUser;
    TextView tvOnOrderCapacity;
    TextView tvOverdueMoney;
    ImageView ivInfo;
    LinearLayout llInfo;
    LinearLayout llInfoBottom;

    /**
     * Created anew each time initViews runs and fed the shared myUIInfos list; every later refresh
     * in showItem goes through this instance.
     */
    private MyAdapter mAdapter;
    /**
     * 菜单列表的数据源
     */
    private ArrayList<MyUIInfo> myUIInfos = new ArrayList<>();
    ImageView qrCodeIv;
    /**
     * Replaced only when a company reply carries a non-null authorizeInfoResDTO, so an older value
     * survives replies without one; it is handed to AuthorizedDeliveryActivity.
     */
    private UploadPhotoidBean.AuthorizeInfo authorizeInfo;
    TextView tv_agent_level;
    TextView tv_get_customers_status;
    /**
     * Set from the user info reply only when the name is non-empty; getCompanyInfo uses it in the
     * level label shown to non-administrators.
     */
    private String userName;

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected MyPresenter.MyUI getUI() {
        return this;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }


    /**
     * Shared scratch bundle: each branch that passes extras replaces it with a new Bundle before
     * filling it.
     */
    private Bundle bundle;
    /**
     * Latest company info; null until getCompanyInfo first succeeds, so a tap on cl_top before
     * then passes null as agentInfo. showItem reads its deliveryStatus.
     */
    private UploadPhotoidBean model;
    TextView companyNameTv;
    RecyclerView recycler_view;
    ConstraintLayout cl_top;
    /**
     * Built on the first successful contact lookup and reused afterwards; onDestroy dismisses it
     * if it is showing.
     */
    private BasePopupView basePopupView;

    /**
     * Single handler for every clickable header view wired by the view binder; an id with no case
     * here does nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_feedback:  //意见反馈
                JumperUtils.JumpTo(getActivity(), FeedbackActivity.class);
                break;
            case R.id.cl_top:  //代理商信息
                bundle = new Bundle();
                bundle.putSerializable("agentInfo", model);
                JumperUtils.JumpTo(getActivity(), AgencyAreaActivity.class, bundle);
                break;
            case R.id.tv_deposit_lock_up: //订单锁定
                // Routing depends on the value of getAgentLevel. Level 1 opens the lock list with
                // SECOND_AGENT_ID cleared. Level 2 first picks a second agent in
                // SecondAgentListActivity with type 2. Level 3 stores its own companyId, which
                // stays null until company info has loaded. Any other level does nothing.
                switch (getAgentLevel()) {
                    case 1:
                        BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                        JumperUtils.JumpTo(getActivity(), LockOrderListActivity.class);
                        break;
                    case 2:
                        BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                        bundle = new Bundle();
                        bundle.putInt("type", 2);
                        JumperUtils.JumpTo(getActivity(), SecondAgentListActivity.class, bundle);
                        break;
                    case 3:
                        BaseApplication.getACache().put("SECOND_AGENT_ID", companyId);
                        bundle = new Bundle();
                        JumperUtils.JumpTo(getActivity(), LockOrderListActivity.class, bundle);
                        break;
                }
                break;
            case R.id.iv_info:
                // isShow starts true, so the first tap hides llInfoBottom and swaps to the down
                // icon; each later tap flips both back.
                if (isShow) {
                    ivInfo.setImageResource(R.mipmap.icon_info_down);
                    llInfoBottom.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    ivInfo.setImageResource(R.mipmap.icon_info_up);
                    llInfoBottom.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            case R.id.qr_code_iv:
                // The QR content is whatever string the shared cache holds under user_code.
                new BaseDialog(getActivity()).showQR(BaseApplication.getACache().getAsString("user_code"));
                break;

        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only administrators see the order figures panel, and only they fetch its data here.
        if (getIsAdministrator()) {
            llInfo.setVisibility(View.VISIBLE);
            getAgentOrderData();
        } else {
            llInfo.setVisibility(View.GONE);
        }
        // myUIInfos is a field that outlives the view, so it is emptied before the sections are
        // rebuilt; otherwise recreating the view would duplicate every section.
        myUIInfos.clear();

        // The finance section always starts with these five entries in this order; showItem may
        // later append 质保金结算 and remove 提前发货 or 返利结算.
        final MyUIInfo financeInfo = new MyUIInfo();
        financeInfo.title = "资金管理";
        MyUIInfo.MyItemInfo info1 = new MyUIInfo.MyItemInfo();
        info1.mDes = "结算管理";
        MyUIInfo.MyItemInfo info2 = new MyUIInfo.MyItemInfo();
        info2.mDes = "余额管理";
        MyUIInfo.MyItemInfo info3 = new MyUIInfo.MyItemInfo();
        info3.mDes = "订单发货";
        MyUIInfo.MyItemInfo info4 = new MyUIInfo.MyItemInfo();
        info4.mDes = "提前发货";
        MyUIInfo.MyItemInfo info5 = new MyUIInfo.MyItemInfo();
        info5.mDes = "返利结算";
        financeInfo.itemInfos = new ArrayList<>();
        financeInfo.itemInfos.add(info1);
        financeInfo.itemInfos.add(info2);
        financeInfo.itemInfos.add(info3);
        financeInfo.itemInfos.add(info4);
        financeInfo.itemInfos.add(info5);

        final MyUIInfo baseInfo = new MyUIInfo();
        baseInfo.title = "账号管理";
        MyUIInfo.MyItemInfo info6 = new MyUIInfo.MyItemInfo();
        info6.mDes = "施工人员信息";
        MyUIInfo.MyItemInfo info7 = new MyUIInfo.MyItemInfo();
        info7.mDes = "子账号管理";
        baseInfo.itemInfos = new ArrayList<>();
        baseInfo.itemInfos.add(info6);
        // 子账号管理 is offered only to administrators.
        if (getIsAdministrator())
            baseInfo.itemInfos.add(info7);

        final MyUIInfo operateInfo = new MyUIInfo();
        operateInfo.title = "其他";
        MyUIInfo.MyItemInfo info10 = new MyUIInfo.MyItemInfo();
        info10.mDes = "提货授权委托书";
        MyUIInfo.MyItemInfo info11 = new MyUIInfo.MyItemInfo();
        info11.mDes = "乡村俯视图";
        MyUIInfo.MyItemInfo info12 = new MyUIInfo.MyItemInfo();
        info12.mDes = "设置";
        MyUIInfo.MyItemInfo info15 = new MyUIInfo.MyItemInfo();
        info15.mDes = "报损申报记录";
        MyUIInfo.MyItemInfo info13 = new MyUIInfo.MyItemInfo();
        info13.mDes = "联系客服";
        MyUIInfo.MyItemInfo info14 = new MyUIInfo.MyItemInfo();
        info14.mDes = "意见反馈";
        MyUIInfo.MyItemInfo info16 = new MyUIInfo.MyItemInfo();
        info16.mDes = "合同列表";
        operateInfo.itemInfos = new ArrayList<>();
        // An administrator gets, in order, 提货授权委托书, 报损申报记录, 乡村俯视图, 设置, 联系客服, 意见反馈, 合同列表; others
        // get only the middle five.
        if (getIsAdministrator()) {
            operateInfo.itemInfos.add(info10);
        }
        operateInfo.itemInfos.add(info15);
        operateInfo.itemInfos.add(info11);
        operateInfo.itemInfos.add(info12);
        operateInfo.itemInfos.add(info13);
        operateInfo.itemInfos.add(info14);
        if (getIsAdministrator()) {
            operateInfo.itemInfos.add(info16);
        }

        // Section order is 资金管理 (administrators only), 账号管理, 其他. showItem finds sections by title,
        // so it does not depend on these positions.
        if (getIsAdministrator())
            myUIInfos.add(financeInfo);
        myUIInfos.add(baseInfo);
        myUIInfos.add(operateInfo);
        mAdapter = new MyAdapter(getActivity());
        recycler_view.setAdapter(mAdapter);
        // The adapter shows the initial list at once; showItem refreshes it after the company
        // reply reshapes it.
        mAdapter.refresh(myUIInfos);
        mAdapter.setOnItemClick(new MyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String name) {
                // Taps are routed by label text, so a renamed entry above needs the same text in
                // its case here; an empty or unmatched label does nothing.
                if (TextUtils.isEmpty(name))
                    return;
                switch (name) {
                    case "订单发货":
                        // Same level routing as the lock button in onViewClicked, except that type
                        // 3 is passed to the second-agent picker.
                        switch (getAgentLevel()) {
                            case 1:
                                BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                                JumperUtils.JumpTo(getActivity(), FahuoListActivity.class);
                                break;
                            case 2:
                                BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                                bundle = new Bundle();
                                bundle.putInt("type", 3);
                                JumperUtils.JumpTo(getActivity(), SecondAgentListActivity.class, bundle);
                                break;
                            case 3:
                                BaseApplication.getACache().put("SECOND_AGENT_ID", companyId);
                                bundle = new Bundle();
                                JumperUtils.JumpTo(getActivity(), FahuoListActivity.class, bundle);
                                break;
                        }

                        break;
                    case "已建成电站":
                        JumperUtils.JumpTo(getActivity(), MyPowerStationActivity.class);
                        break;
                    case "余额管理":
                        JumperUtils.JumpTo(getActivity(), BalanceManagementActivity.class);
                        break;
                    case "返利结算":
                        JumperUtils.JumpTo(getActivity(), RebateSettlementActivity.class);
                        break;
                    case "结算管理":
                        // Clears any companyId left in SECOND_AGENT_ID by an earlier level 3 route
                        // before opening settlements.
                        BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                        JumperUtils.JumpTo(getActivity(), SettlementActivity.class);
                        break;
                    case "二级代理商管理":
                        JumperUtils.JumpTo(getActivity(), SecondaryAgentManagementActivity.class);
                        break;
                    case "施工人员信息":
                        JumperUtils.JumpTo(getActivity(), MyShigongActivity.class);
                        break;
                    case "乡村俯视图":
                        JumperUtils.JumpTo(getActivity(), TopViewOfTheCountrySideActivity.class);
                        break;
                    case "提前发货":
                        JumperUtils.JumpTo(getActivity(), PreDeliveryActivity.class);
                        break;
                    case "失效订单":
                        JumperUtils.JumpTo(getActivity(), CloseOrderListActivity.class);
                        break;
                    case "质保金结算":
                        JumperUtils.JumpTo(getActivity(), WarrantyDepositActivity.class);
                        break;
                    case "子账号管理":
                        JumperUtils.JumpTo(getActivity(), SubAccountActivity.class);
                        break;
                    case "报损申报记录":
                        JumperUtils.JumpTo(getActivity(), DeclarationRecordActivity.class);
                        break;
                    case "提货授权委托书":
                        bundle = new Bundle();
                        bundle.putSerializable("authorizeInfo", authorizeInfo);
                        JumperUtils.JumpTo(getActivity(), AuthorizedDeliveryActivity.class, bundle);
                        break;
                    case "设置":
                        JumperUtils.JumpTo(getActivity(), SettingActivity.class);
                        break;
                    case "合同列表":
                        JumperUtils.JumpTo(getActivity(), ContractActivity.class);
                        break;
                    case "意见反馈":
                        JumperUtils.JumpTo(getActivity(), FeedbackActivity.class);
                        break;
                    case "联系客服":
                        getContact(2);
                        break;
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header and the trimmed menu follow the latest server data
        // each time the fragment comes back into view.
        getUserInfo();
        if (getIsAdministrator()) {
            getAgentOrderData();
        }
    }

    /**
     * Chains getCompanyInfo from both onNext and onError, so the company request waits for this
     * one and still runs when it fails. This order lets the level label include userName whenever
     * the name has arrived.
     */
    private void getUserInfo() {
        StringHttp.getInstance().getUserInfo().subscribe(new HttpSubscriber<BaseBean<UserInfo>>() {
            @Override
            public void onNext(BaseBean<UserInfo> userTokenInfoBaseBean) {
                if (userTokenInfoBaseBean != null && userTokenInfoBaseBean.getData() != null && !TextUtils.isEmpty(userTokenInfoBaseBean.getData().getName()))
                    userName = userTokenInfoBaseBean.getData().getName();
                getCompanyInfo();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                getCompanyInfo();
            }
        });
    }

    private void getAgentOrderData() {
        // Updates the seven figures in llInfo only when JsonUtils.getResult accepts the reply and
        // its data is non-null; otherwise the previous text stays.
        StringHttp.getInstance().getAgentOrderData().subscribe(new HttpSubscriber<BaseBean<AgentOrderDataBean>>() {
            @Override
            public void onNext(BaseBean<AgentOrderDataBean> listBaseBean) {
                if (JsonUtils.getResult(listBaseBean)) {
                    if (listBaseBean.getData() == null)
                        return;

                    // Empty count fields show as 0: an empty monthDeliveryNum gives 本月累计发货户数    0
                    // 户, and 12 gives 12 户. onWaySubAmount is concatenated without that check.
                    AgentOrderDataBean dataBean = listBaseBean.getData();
                    /**
                     * 发货户数
                     */
                    updateData("本月累计发货户数    ", (TextUtils.isEmpty(dataBean.monthDeliveryNum) ? "0" : dataBean.monthDeliveryNum) + " 户", tvDeliverUsers);

                    /**
                     * 发货容量
                     */
                    updateData("发货容量    ", (TextUtils.isEmpty(dataBean.monthDeliveryCapacity) ? "0" : dataBean.monthDeliveryCapacity) + " KW", tvDeliverCapacity);

                    /**
                     * 并网户数
                     */
                    updateData("本月累计并网户数    ", (TextUtils.isEmpty(dataBean.monthGridNum) ? "0" : dataBean.monthGridNum) + " 户", tvSynchronizeUser);

                    /**
                     * 并网容量
                     */
                    updateData("并网容量    ", (TextUtils.isEmpty(dataBean.monthGridCapacity) ? "0" : dataBean.monthGridCapacity) + " KW", tvSynchronizeCapacity);

                    /**
                     * 在途订单户数
                     */
                    updateData("在途订单户数    ", (TextUtils.isEmpty(dataBean.onWayNum) ? "0" : dataBean.onWayNum) + " 户", tvOnOrderUser);

                    /**
                     * 在途订单容量
                     */
                    updateData("在途订单容量    ", (TextUtils.isEmpty(dataBean.onWayCapacity) ? "0" : dataBean.onWayCapacity) + " KW", tvOnOrderCapacity);

                    /**
                     * 在途订单逾期减项
                     */
                    updateData("在途订单逾期减项    ", dataBean.onWaySubAmount + " 元", tvOverdueMoney);

                }

            }
        });
    }

    /**
     * Passes title as a plain section and des with Typeface.BOLD to SpanUtil, sets colour
     * 0xFF595959 for the title text, and shows the result in textView.
     */
    private void updateData(String title, String des, TextView textView) {
        SpanUtil.create()
                .addSection(title)
                .addStyleSection(des, Typeface.BOLD)
                .setForeColor(title, 0xFF595959)
                .showIn(textView);
    }


    /**
     * Mirrors whether llInfoBottom is expanded, as toggled by the iv_info case in onViewClicked.
     */
    private boolean isShow = true;
    private String companyName;
    /**
     * Taken from the company reply and written to SECOND_AGENT_ID on level 3 routes; null before
     * the first successful reply.
     */
    private String companyId;

    /**
     * Applies company info to the header, the shared cache and the menu. It is called only from
     * the end of getUserInfo's request.
     */
    private void getCompanyInfo() {
        StringHttp.getInstance().getAgentCompanyInfo().subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>() {
            @Override
            public void onNext(BaseBean<UploadPhotoidBean> uploadPhotoidBeanBaseBean) {
                // The views and the adapter are released in onDestroy; a late reply does nothing.
                if (mAdapter == null)
                    return;
                if (JsonUtils.getResult(uploadPhotoidBeanBaseBean)) {
                    if (uploadPhotoidBeanBaseBean.getData() == null)
                        return;
                    model = uploadPhotoidBeanBaseBean.getData();

                    // Both values are stored as strings, so level 2 is cached as "2".
                    BaseApplication.getACache().put("agentLevel", String.valueOf(model.level));
                    BaseApplication.getACache().put("depositLockingAuthority", String.valueOf(model.lockPermission));

                    if (model.authorizeInfoResDTO != null)
                        authorizeInfo = model.authorizeInfoResDTO;
                    //公司名称
                    companyName = model.name;
                    companyId = model.id;

                    companyNameTv.setText(TextUtils.isEmpty(model.name) ? "" : model.name);

                    // The QR icon is shown for every accepted reply and hidden again below only
                    // for a certified level 2 agent.
                    qrCodeIv.setVisibility(View.VISIBLE);

                    // The badge and level label appear only when verify info is present and all
                    // three statuses equal 2; a missing verifyInfoResDTO takes the else branch.
                    if (model.verifyInfoResDTO != null && model.verifyInfoResDTO.verifyStatus == 2 && model.verifyInfoResDTO.verifyType == 2 && model.franchiseStatus == 2) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_certificated);
                        // setCompoundDrawables draws with the drawable's current bounds, so they
                        // are set to its minimum size first; without bounds the icon would have no
                        // size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        companyNameTv.setCompoundDrawables(null, null, drawable, null);
                        tv_agent_level.setVisibility(View.VISIBLE);
                        String levelName = "";
                        switch (model.level) {
                            case 1:
                                levelName = "代理商";
                                break;
                            case 2:
                                qrCodeIv.setVisibility(View.GONE);
                                levelName = "一级代理商";
                                break;
                            case 3:
                                levelName = "二级代理商";
                                break;
                        }
                        // Administrators see only the level name, for example "一级代理商 > ". Others
                        // see the name joined to userName, or the name alone while userName is
                        // unknown. A level outside 1–3 gives an empty name.
                        tv_agent_level.setText((getIsAdministrator() || TextUtils.isEmpty(userName) ? levelName : levelName + "-" + userName) + " > ");
                    } else {
                        tv_agent_level.setVisibility(View.GONE);
                        // Clears any badge set by an earlier reply.
                        companyNameTv.setCompoundDrawables(null, null, null, null);
                    }

                    // Only a getCustomerStatus of 2 shows the status label; any other value hides
                    // it.
                    if (model.getCustomerStatus == 2)
                        tv_get_customers_status.setVisibility(View.VISIBLE);
                    else
                        tv_get_customers_status.setVisibility(View.GONE);

                    // model is assigned above before this call, so showItem can read
                    // model.deliveryStatus.
                    showItem(model.level, model.lockPermission);

                }
            }
        });
    }

    /**
     * 根据级别展示不同的item
     *
     * @param level 1: 代理商 2:一级代理商  3：二级代理商
     */
    private void showItem(int level, int lockPermission) {

        // showItem runs on every company reply, while initViews builds the list only with the
        // view. Removals therefore stick across calls, and each addition first checks that its
        // label is absent, which keeps repeated resumes from duplicating entries. A level outside
        // 1 to 3 changes no section but still gets the delivery check below.
        switch (level) {
            case 1:
                // Level 1: administrators get 质保金结算 appended to 资金管理 once; non-administrators have
                // no 资金管理 section, so nothing changes.
                if (myUIInfos != null && myUIInfos.size() > 0 && getIsAdministrator()) {
                    MyUIInfo.MyItemInfo info61 = new MyUIInfo.MyItemInfo();
                    info61.mDes = "质保金结算";

                    for (MyUIInfo myUIInfo : myUIInfos) {
                        if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "资金管理")) {
                            if (myUIInfo.itemInfos == null)
                                myUIInfo.itemInfos = new ArrayList<>();
                            if (myUIInfo.itemInfos.size() > 0) {
                                boolean isAdd = false;
                                for (MyUIInfo.MyItemInfo myItemInfo : myUIInfo.itemInfos) {
                                    if (!TextUtils.isEmpty(myItemInfo.mDes) && TextUtils.equals(myItemInfo.mDes, "质保金结算")) {
                                        isAdd = true;
                                        break;
                                    }
                                }
                                if (!isAdd)
                                    myUIInfo.itemInfos.add(info61);
                            } else
                                myUIInfo.itemInfos.add(info61);
                            break;
                        }
                    }
                }
                break;
            case 2:
                // Level 2: in 账号管理 it always drops 施工人员信息, and for non-administrators also 二级代理商管理
                // and 子账号管理; in 其他 it drops 提货授权委托书. Each item matches at most one label, so
                // remove runs at most once per next().
                if (myUIInfos != null && myUIInfos.size() > 0) {
                    ListIterator<MyUIInfo> myUIInfoIterator = myUIInfos.listIterator();
                    while (myUIInfoIterator.hasNext()) {
                        MyUIInfo myUIInfo = myUIInfoIterator.next();
                        if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "账号管理")) {
                            // itemInfos is taken as non-null here; initViews gives every section a
                            // list.
                            ListIterator<MyUIInfo.MyItemInfo> myUIInfoItemIterator = myUIInfo.itemInfos.listIterator();
                            while (myUIInfoItemIterator.hasNext()) {
                                MyUIInfo.MyItemInfo itemInfo = myUIInfoItemIterator.next();
                                if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "施工人员信息"))
                                    myUIInfoItemIterator.remove();
                                if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "二级代理商管理") && !getIsAdministrator())
                                    myUIInfoItemIterator.remove();
                                if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "子账号管理") && !getIsAdministrator())
                                    myUIInfoItemIterator.remove();
                            }
                        }
                        if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "其他")) {
                            ListIterator<MyUIInfo.MyItemInfo> myUIInfoItemIterator = myUIInfo.itemInfos.listIterator();
                            while (myUIInfoItemIterator.hasNext()) {
                                MyUIInfo.MyItemInfo itemInfo = myUIInfoItemIterator.next();
                                if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "提货授权委托书"))
                                    myUIInfoItemIterator.remove();
                            }
                        }

                    }
                    // Administrators then get 二级代理商管理 in 账号管理 and 质保金结算 in 资金管理, each only if
                    // absent. Example: an administrator's 账号管理 goes from 施工人员信息, 子账号管理 to 子账号管理,
                    // 二级代理商管理.
                    if (getIsAdministrator() && myUIInfos != null && myUIInfos.size() > 0) {
                        MyUIInfo.MyItemInfo info3 = new MyUIInfo.MyItemInfo();
                        info3.mDes = "二级代理商管理";
                        boolean isAdd = false;
                        for (MyUIInfo myUIInfo : myUIInfos) {
                            if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "账号管理")) {
                                if (myUIInfo.itemInfos == null)
                                    myUIInfo.itemInfos = new ArrayList<>();
                                if (myUIInfo.itemInfos.size() > 0) {
                                    for (MyUIInfo.MyItemInfo myItemInfo : myUIInfo.itemInfos) {
                                        if (!TextUtils.isEmpty(myItemInfo.mDes) && TextUtils.equals(myItemInfo.mDes, "二级代理商管理")) {
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd)
                                        myUIInfo.itemInfos.add(info3);
                                } else
                                    myUIInfo.itemInfos.add(info3);
                                break;
                            }
                        }


                        MyUIInfo.MyItemInfo info6 = new MyUIInfo.MyItemInfo();
                        info6.mDes = "质保金结算";
                        isAdd = false;
                        for (MyUIInfo myUIInfo : myUIInfos) {
                            if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "资金管理")) {
                                if (myUIInfo.itemInfos == null)
                                    myUIInfo.itemInfos = new ArrayList<>();
                                if (myUIInfo.itemInfos.size() > 0) {
                                    for (MyUIInfo.MyItemInfo myItemInfo : myUIInfo.itemInfos) {
                                        if (!TextUtils.isEmpty(myItemInfo.mDes) && TextUtils.equals(myItemInfo.mDes, "质保金结算")) {
                                            isAdd = true;
                                            break;
                                        }
                                    }
                                    if (!isAdd)
                                        myUIInfo.itemInfos.add(info6);
                                } else
                                    myUIInfo.itemInfos.add(info6);
                                break;
                            }
                        }
                    }
                    // 账号管理下没有条目时移除整个分组
                    for (MyUIInfo myUIInfo : myUIInfos) {
                        if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "账号管理") && (myUIInfo.itemInfos == null || myUIInfo.itemInfos.size() == 0)) {
                            // break follows the removal at once, so the for-each never advances
                            // again and no ConcurrentModificationException arises. A level 2
                            // non-administrator's 账号管理 held only 施工人员信息, removed above, so the
                            // whole group goes.
                            myUIInfos.remove(myUIInfo);
                            break;
                        }
                    }
                }
                break;
            case 3:
                // Level 3: removes the first 返利结算 from 资金管理 and the first 合同列表 from 其他. A
                // non-administrator has neither section entry, so their list is unchanged.
                if (myUIInfos != null && myUIInfos.size() > 0) {
                    ListIterator<MyUIInfo> myUIInfoIterator = myUIInfos.listIterator();
                    while (myUIInfoIterator.hasNext()) {
                        MyUIInfo myUIInfo = myUIInfoIterator.next();
                        if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "资金管理")) {
                            ListIterator<MyUIInfo.MyItemInfo> myUIInfoItemIterator = myUIInfo.itemInfos.listIterator();
                            while (myUIInfoItemIterator.hasNext()) {
                                MyUIInfo.MyItemInfo itemInfo = myUIInfoItemIterator.next();
                                if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "返利结算")) {
                                    myUIInfoItemIterator.remove();
                                    break;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "其他")) {
                            ListIterator<MyUIInfo.MyItemInfo> myUIInfoItemIterator = myUIInfo.itemInfos.listIterator();
                            while (myUIInfoItemIterator.hasNext()) {
                                MyUIInfo.MyItemInfo itemInfo = myUIInfoItemIterator.next();
                                if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "合同列表")) {
                                    myUIInfoItemIterator.remove();
                                    break;
                                }
                            }
                        }

                    }
                }
                break;
        }
        // The list is refreshed here and again after any delivery change, so the adapter ends up
        // showing the final state.
        mAdapter.refresh(myUIInfos);

        // Any deliveryStatus other than 1 takes 提前发货 out of 资金管理; the value 1 puts it back
        // after 订单发货 when it is missing.
        if (model.deliveryStatus != 1) {
            if (myUIInfos != null && myUIInfos.size() > 0) {
                ListIterator<MyUIInfo> myUIInfoIterator = myUIInfos.listIterator();
                while (myUIInfoIterator.hasNext()) {
                    MyUIInfo myUIInfo = myUIInfoIterator.next();
                    if (!TextUtils.isEmpty(myUIInfo.title) && TextUtils.equals(myUIInfo.title, "资金管理")) {
                        ListIterator<MyUIInfo.MyItemInfo> myUIInfoItemIterator = myUIInfo.itemInfos.listIterator();
                        while (myUIInfoItemIterator.hasNext()) {
                            MyUIInfo.MyItemInfo itemInfo = myUIInfoItemIterator.next();
                            if (!TextUtils.isEmpty(itemInfo.mDes) && TextUtils.equals(itemInfo.mDes, "提前发货")) {
                                myUIInfoItemIterator.remove();
                                break;
                            }
                        }
                    }
                }
            }
            mAdapter.refresh(myUIInfos);
        } else if (myUIInfos != null) {
            for (MyUIInfo myUIInfo : myUIInfos) {
                if (TextUtils.equals(myUIInfo.title, "资金管理") && myUIInfo.itemInfos != null) {
                    // index starts at 0, so with no 订单发货 the entry goes to the front; otherwise it
                    // goes right after the last 订单发货. Example: in 结算管理, 余额管理, 订单发货, 返利结算, 订单发货
                    // sits at 2, so 提前发货 is inserted at 3.
                    int index = 0;
                    boolean isAdd = false;
                    for (int i = 0; i < myUIInfo.itemInfos.size(); i++) {
                        String des = myUIInfo.itemInfos.get(i).mDes;
                        if (TextUtils.equals(des, "提前发货"))
                            isAdd = true;
                        if (TextUtils.equals(des, "订单发货"))
                            index = i + 1;
                    }
                    if (!isAdd) {
                        MyUIInfo.MyItemInfo info4 = new MyUIInfo.MyItemInfo();
                        info4.mDes = "提前发货";
                        myUIInfo.itemInfos.add(index, info4);
                        // Refreshes only when something was inserted; when 提前发货 is already
                        // present, the adapter keeps the list from the refresh above.
                        mAdapter.refresh(myUIInfos);
                    }
                    break;
                }
            }
        }
    }


    /**
     * 获取平台客服电话
     */
    private void getContact(int type) {
        // The loading state stays up until either callback restores the success state.
        loadService.showCallback(LoadingCallback.class);
        StringHttp.getInstance().getContact(type).subscribe(new HttpSubscriber<ContactBean>() {
            @Override
            public void onNext(ContactBean bean) {
                loadService.showSuccess();
                // Only the code SYS000000 caches the number under platform_contact and shows the
                // popup; any other code just clears the loading state.
                if (bean.getCode().equals("SYS000000")) {
                    BaseApplication.getACache().put("platform_contact", bean.getData().getContactTel());
                    CallCustomPopup callCustomPopup = new CallCustomPopup(getActivity());
                    // A CallCustomPopup is constructed on every success, but only the first is
                    // wrapped by XPopup; later calls show that first popup again.
                    if (basePopupView == null) basePopupView = new XPopup.Builder(getActivity()).asCustom(callCustomPopup);
                    basePopupView.show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadService.showSuccess();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dropping the list and adapter lets a request still in flight find mAdapter null and skip
        // its work. The popup is dismissed only while it is showing.
        super.onDestroy();
        if (myUIInfos != null) myUIInfos = null;
        if (mAdapter != null) mAdapter = null;
        if (basePopupView != null && basePopupView.isShow()) basePopupView.dismiss();
    }
}
