/*
 * Order overview screen. A four-column grid of per-type order counts sits above a pager with one
 * page for each entry in Constant.types, and a tab strip linked to the pager appears only when the
 * app bar has scrolled the grid away. Counts come from the presenter's orderCount, which is
 * requested on resume when logged in, on a grid tap and on pull-to-refresh. orderCountSuccess
 * copies the counts into countList and marks the selected entry. selectPosition is shared by the
 * grid click, the page listener and the refresh handler, and the grid highlight follows it.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.FragmentViewAdapter;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.ContactBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.ui.order.activity.SearchOrderActivity;
import com.jalvabex.client.ui.order.adapter.OrderCountListAdapter;
import com.jalvabex.client.ui.order.bean.AgentPoints;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.ui.order.presenter.OrderPresenter;
import com.jalvabex.client.utils.Constant;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.view.popup.CallCustomPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderNewFragment extends BaseFragment<OrderPresenter, OrderPresenter.OrderUI> implements OrderPresenter.OrderUI {
    RecyclerView rv_type;
    ViewPager viewpager;
    ImageView ivSearch;
    XTabLayout tabLayout;
    LinearLayout rlTablayout;
    AppBarLayout appbarlayout;
    /**
     * True while the tab strip is shown at the collapsed position, so the slide-in animation plays
     * only on the transition into that state.
     */
    boolean isTop;
    SmartRefreshLayout smartRefresh;
    ImageView ivCustomService;
    /**
     * Holds one entry per page type, created in initViews. The adapter shows this same list, and
     * orderCountSuccess updates its entries in place.
     */
    private List<AgentPoints.AgentPointsBean> countList = new ArrayList<>();
    private OrderCountListAdapter orderCountListAdapter;
    private int selectPosition = 0; //选中的下标
    /**
     * Slides the tab strip down into place from one of its own heights above, over 100 ms.
     */
    private TranslateAnimation mShowAction;

    @Override
    protected OrderPresenter.OrderUI getUI() {
        return this;
    }

    /**
     * A failed count request leaves the grid showing its previous counts and highlight.
     */
    @Override
    public void orderCountFailure(Throwable e) {
    }

    @Override
    public void orderCountSuccess(BaseBean<AgentPoints> bean) {
        if (JsonUtils.getResult(bean) && bean.getData() != null) {
            if (bean.getData().getAgentPoints() != null) {
                AgentPoints data = bean.getData();
                List<AgentPoints.AgentPointsBean> agentPoints = bean.getData().getAgentPoints();
                // When the server list is not empty, a bean carrying countAll is put at the front
                // and the last entry is dropped, so the size stays the same and index 0 shows the
                // total.
                if (agentPoints.size() > 0) {
                    AgentPoints.AgentPointsBean agentPointsBean1 = new AgentPoints.AgentPointsBean();
                    agentPointsBean1.setCount(data.getCountAll());
                    agentPoints.add(0, agentPointsBean1);
                    agentPoints.remove(agentPoints.size() - 1);
                }
                // Counts are copied by index only when the sizes match, and the names set in
                // initViews are kept. Example: with five types and five server entries, entry 0
                // gets countAll and entries 1 to 4 get the server's first four counts. With four
                // server entries nothing is copied, but the highlight is still refreshed.
                if (agentPoints.size() == countList.size()) {
                    for (int i = 0; i < agentPoints.size(); i++) {
                        countList.get(i).setAgentPoint(agentPoints.get(i).getAgentPoint());
                        countList.get(i).setCount(agentPoints.get(i).getCount());
                    }
                }
                // Selection comes from selectPosition, the last value set by a grid tap, a page
                // change or pull-to-refresh, as it stands when the reply is handled.
                for (int i = 0; i < countList.size(); i++) {
                    if (selectPosition == i) {
                        countList.get(i).isSelect = true;
                    } else {
                        countList.get(i).isSelect = false;
                    }
                }
                orderCountListAdapter.refresh(countList);
            }
        }
    }

    @Override
    public void orderListSuccess(BaseBean<PagesBean<List<Order>>> bean, boolean isRefresh) {

    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_order, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, -0f);
        mShowAction.setDuration(100);
        mShowAction.setRepeatCount(0);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {//滑动监听
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar offset: zero when the bar is fully expanded and negative as it
                // collapses. The condition holds when the bar has scrolled up by exactly the
                // grid's height.
                if ((i * -1) == rv_type.getHeight()) {
                    rlTablayout.setVisibility(View.VISIBLE);
                    if (!isTop) {
                        rlTablayout.startAnimation(mShowAction);
                    }
                    isTop = true;
                } else {
                    // Any other offset hides the strip and resets isTop, so the animation plays
                    // again the next time the strip appears.
                    rlTablayout.setVisibility(View.GONE);
                    isTop = false;
                }
            }
        });

        FragmentViewAdapter orderFragmentViewAdapter = new FragmentViewAdapter(getChildFragmentManager(), Constant.types);
        // Keeping every page alive means that swiping between types does not recreate their
        // fragments.
        viewpager.setOffscreenPageLimit(Constant.types.length);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(orderFragmentViewAdapter);
        tabLayout.setupWithViewPager(viewpager);
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);//tab的显示模式
        tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);//tab的位置显示--这里表示放在中间
        orderCountListAdapter = new OrderCountListAdapter(getActivity(), countList);
        rv_type.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_type.setAdapter(orderCountListAdapter);

        // Seeds one zero-count entry per type, with the first one selected, so the grid shows
        // before any reply arrives. orderCountSuccess copies counts only when its list has this
        // same size.
        for (int i = 0; i < Constant.types.length; i++) {
            AgentPoints.AgentPointsBean agentPointsBean = new AgentPoints.AgentPointsBean();
            agentPointsBean.agentName = (Constant.types)[i];
            agentPointsBean.setCount(0);
            if (i == 0) {
                agentPointsBean.isSelect = true;
            }
            countList.add(agentPointsBean);
        }
        orderCountListAdapter.refresh(countList);
        orderCountListAdapter.setItemClick(new OrderCountListAdapter.ItemClick() {
            @Override
            public void onItemclick(int position) {
                getData();
                selectPosition = position;
                // Moving the pager to the tapped index makes onPageSelected update the highlight
                // when the page actually changes. The count reply applies the selection again when
                // it is handled.
                viewpager.setCurrentItem(selectPosition);
            }
        });
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The highlight is updated here, so grid and pager stay in step whether the page
                // changed by swipe, by tab or by grid tap.
                selectPosition = position;
                for (int i = 0; i < countList.size(); i++) {
                    if (position == i) {
                        countList.get(i).isSelect = true;
                    } else {
                        countList.get(i).isSelect = false;
                    }
                }
                orderCountListAdapter.refresh(countList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        smartRefresh.setEnableLoadMore(false);//订单列表禁止上拉刷新
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed at once rather than after the reply, because the count
                // reply never touches the refresh layout.
                smartRefresh.finishRefresh();
                int currentItem = viewpager.getCurrentItem();
                selectPosition = currentItem;
                getData();
                // The refresh is announced on the default EventBus with the current page index.
                // This fragment itself reloads only the counts.
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.ORDER_COUNT_REFRESH = "true";
                eventBusTag.ORDER_COUNT_PAGE = currentItem;
                EventBus.getDefault().post(eventBusTag);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are requested only for a logged-in user. Otherwise the grid keeps its last
        // values.
        if (SPEx.getLoginStatus()) {
            getData();
        }
    }

    private void getData() {
        getPresenter().orderCount();//获取订单数量
    }
    private BasePopupView basePopupView;

    /**
     * Shared click target for the bound views. A view id that has no case here does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search: //搜索订单
                JumperUtils.JumpTo(getActivity(), SearchOrderActivity.class);
                break;
            case R.id.iv_custom_service://联系客服
                getContact(2);
                break;
        }
    }


    private void getContact(int type) {
        // The loading overlay stays up until a reply or an error arrives, and both paths restore
        // the content.
        loadService.showCallback(LoadingCallback.class);
        HttpSubscriber<ContactBean> contactBeanSubscriber = new HttpSubscriber<ContactBean>() {
            @Override
            public void onNext(ContactBean contactBean) {
                loadService.showSuccess();
                // Only a reply whose code equals this literal caches the contact number under
                // "platform_contact" and shows the popup. Any other code just restores the
                // content.
                if(contactBean.getCode().equals("SYS000000")){
                    BaseApplication.getACache().put("platform_contact",contactBean.getData().getContactTel());
                    CallCustomPopup chooseSexPopup = new CallCustomPopup(getActivity());
                    // The popup view is built on the first successful reply and shown again on
                    // later ones.
                    if (basePopupView == null) {
                        basePopupView = new XPopup.Builder(getActivity()).
                                asCustom(chooseSexPopup);
                    }
                    basePopupView.show();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadService.showSuccess();
            }
        };
        StringHttp.getInstance().getContact(type).subscribe(contactBeanSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still on screen is dismissed before the references are dropped, so it does not
        // stay up after the fragment is gone.
        if (basePopupView != null) {
            if (basePopupView.isShow()) {
                basePopupView.dismiss();
            }
        }
        basePopupView = null;
        countList = null;
        orderCountListAdapter = null;
        mShowAction = null;
    }
}
