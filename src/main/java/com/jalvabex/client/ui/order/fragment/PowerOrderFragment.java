/*
 * Shows the power station order menu: a title bar plus seven entries, each of which opens a
 * separate list or check screen. PowerOrderFragment$$ViewBinder fills its view fields and routes
 * its clicks. BaseOrderFragmentPresenter is created as its presenter, with the fragment itself as
 * the UI it reports to.
 */
package com.jalvabex.client.ui.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.ui.my.activity.MyPowerStationActivity;
import com.jalvabex.client.ui.order.activity.CloseOrderListActivity;
import com.jalvabex.client.ui.order.activity.ExchangeOrderActivity;
import com.jalvabex.client.ui.order.activity.OverDueOrderListActivity;
import com.jalvabex.client.ui.order.activity.RejectedOrderListActivity;
import com.jalvabex.client.ui.order.activity.SpotCheckPowerStationActivity;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.ui.station.activity.RectificationPowerStationActivity;
import com.jalvabex.client.utils.JumperUtils;

public class PowerOrderFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {


    /**
     * Set by the binder and set back to null when it unbinds; only ivBack and tvTitle are used in
     * this class.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvLogout;
    TextView tvApplyToClose;
    TextView tvViewProject;
    TextView tvRecord;
    RelativeLayout rlTitle;

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;

    }


    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_power_orderlist, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Relies on the binder having already filled ivBack and tvTitle, otherwise these two lines
        // would throw a NullPointerException. The back arrow is hidden and the title is set in
        // code, not in the layout.
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("电站订单");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called by all seven binder listeners with the clicked view, and the case matching its ID
     * picks the activity class handed to JumperUtils.JumpTo. An ID not listed matches no case and
     * does nothing, so a new entry needs both a binder listener and a case here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mf_success_order:
                JumperUtils.JumpTo(getActivity(), MyPowerStationActivity.class);
                break;
            case R.id.mf_close_order:
                JumperUtils.JumpTo(getActivity(), CloseOrderListActivity.class);
                break;
            case R.id.mf_rep_order:
                JumperUtils.JumpTo(getActivity(), RejectedOrderListActivity.class);
                break;
            case R.id.mf_overdue_order:
                JumperUtils.JumpTo(getActivity(), OverDueOrderListActivity.class);
                break;
            case R.id.mf_exchange_order:
                JumperUtils.JumpTo(getActivity(), ExchangeOrderActivity.class);
                break;

            case R.id.mf_spot_check_power_station:
                JumperUtils.JumpTo(getActivity(), SpotCheckPowerStationActivity.class);
                break;

            case R.id.fm_rectification_station:
                JumperUtils.JumpTo(getActivity(), RectificationPowerStationActivity.class);
                break;
        }
    }

}
