/*
 * Shows one logistics stage of an order, either stock allocation or receipt of goods, chosen by
 * the position passed to newInstance, together with the order's pending tasks. onCreate reads the
 * position and a LogisticsPoint from the arguments. Each call to renderingData then replaces the
 * model and guarantee info with the values held by the host LogisticsDetailActivity. initViews
 * sets up pull-to-refresh, the two adapters, rows whose visibility depends on agent level, and a
 * tips dialog, then renders once. setUserVisibleHint renders again each time the fragment becomes
 * visible, and clicks that the view binder forwards land in onclick, which copies the order
 * number, shows the dialog or opens a follow-up activity. Pull-to-refresh does not reload here: it
 * posts an EventBus event for another subscriber to act on.
 */
package com.jalvabex.client.ui.order.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.ui.order.activity.DeliveryDetailActivity;
import com.jalvabex.client.ui.order.activity.LogisticsDetailActivity;
import com.jalvabex.client.ui.order.activity.SignForGoodsActivity;
import com.jalvabex.client.ui.order.activity.UpdateGuaranteeActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.activity.ViewBuildersActivity;
import com.jalvabex.client.ui.order.adapter.DeliveryAdapter;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.TipsDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's OrderUI itself, so getUI returns this instance.
 */
public class LogisticsDetailFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARGS_MODEL = "model";
    private static final String ARGS_POINT = "point";

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    /**
     * These view fields are assigned by LogisticsDetailFragment$$ViewBinder and set to null on
     * unbind, so every use below checks them for null first.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    TextView tvLogisticsTitle;
    RecyclerView rv_delivery;
    TextView tv_order_num;
    TextView tv_order_rent_type;
    TextView tv_gf_product;
    ConstraintLayout cl_pre_upload;
    TextView tv_pre_upload_title;
    LinearLayout ll_upload_clear_paper;
    TextView tvStateUploadClearPaper;
    LinearLayout ll_certificate;
    LinearLayout ll_update_guarantor;
    TextView tv_state_update_guarantor;
    LinearLayout ll_resign_service;
    TextView tv_state_resign_service;
    LinearLayout ll_resign;
    TextView tv_state_resign;
    LinearLayout ll_additional_info;
    LinearLayout ll_delivery_details;
    /**
     * Stage index from the arguments: 0 builds the allocation stage, 1 builds the two receipt
     * stages, and any other value builds no stage list.
     */
    private int position;
    private OrderStateAdapter mOrderStateAdapter;
    /**
     * The same list is reused on each render: it is cleared at the start and then handed to
     * mOrderStateAdapter.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();
    /**
     * These two fields belong to this instance. Each renderingData call with an attached activity
     * overwrites both from that activity.
     */
    private LogisticsPoint model;
    private GuaranteeInfo mGuaranteeInfo;
    private TipsDialog mTipsDialog;
    DeliveryAdapter deliveryAdapter;


    /**
     * The model is stored as a Parcelable, so it is rebuilt as a separate object when onCreate
     * reads it back.
     */
    public static LogisticsDetailFragment newInstance(int point, LogisticsPoint model) {
        LogisticsDetailFragment fragment = new LogisticsDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POINT, point);
        args.putParcelable(ARGS_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_logistics, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and model stays null until renderingData reads them
        // from the host activity.
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POINT);
            model = getArguments().getParcelable(ARGS_MODEL);
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The spinner is closed at once; the reload is left to whichever EventBus
                    // subscriber handles the "refreshLogisticsDetail" key.
                    smartRefresh.finishRefresh();
                    EventBusTag event = new EventBusTag();
                    event.KEY = "refreshLogisticsDetail";
                    EventBus.getDefault().post(event);
                }
            });
        }

        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (recyclerView != null) recyclerView.setAdapter(mOrderStateAdapter);
        if (cl_pre_upload != null) {
            // Agent level 2 hides the pre-upload block; any other level shows it and hides the
            // certificate row inside it. ll_certificate is only changed when cl_pre_upload is
            // bound.
            if(getAgentLevel()!=2){
                cl_pre_upload.setVisibility(View.VISIBLE);
                if (ll_certificate != null) ll_certificate.setVisibility(View.GONE);
            }else{
                cl_pre_upload.setVisibility(View.GONE);
            }
        }
        if (ll_additional_info != null) {
            if(getAgentLevel()!=2){
                ll_additional_info.setVisibility(View.VISIBLE);
            }else{
                ll_additional_info.setVisibility(View.GONE);
            }
        }

        deliveryAdapter = new DeliveryAdapter(getActivity());
        if (rv_delivery != null) rv_delivery.setAdapter(deliveryAdapter);

        // The dialog text is set once here and reused by both re-sign rows in onclick.
        mTipsDialog = new TipsDialog(getActivity());
        mTipsDialog.setContent("因该订单已申请更换为经营租赁模式，所以承租人需完成重新签约；为不影响该订单正常进度，请协助承租人及时完成。");
        // Renders straight away, because setUserVisibleHint may already have run before the views
        // were bound.
        renderingData();
    }


    /**
     * Called by the view binder for all seven clickable views; the branches for the upload and
     * detail views read model fields directly.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            // Both re-sign rows only show the tips dialog and start no activity.
            case R.id.ll_resign_service:
            case R.id.ll_resign:
                if (mTipsDialog != null) {
                    mTipsDialog.show();
                }
                break;
            case R.id.ll_update_guarantor:
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("GuaranteeInfo", mGuaranteeInfo);
                JumperUtils.JumpTo(getActivity(), UpdateGuaranteeActivity.class, bundle1);
                break;
            case R.id.ll_upload_clear_paper:
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", "SignUploadKnowProfit");
                // The backlog extras are added only when backlogInfo exists, while changeModelFp
                // and orderId come from the model itself and are always put.
                if (model.backlogInfo != null){
                    bundle2.putInt("isNeedAux", model.backlogInfo.isNeedAux);
                    // mClearPaper is left out for an empty value, so the next screen sees the key
                    // as absent rather than empty.
                    if(!TextUtils.isEmpty(model.backlogInfo.knowProfit))bundle2.putString("mClearPaper",model.backlogInfo.knowProfit);
                    bundle2.putInt("knowProfitType",model.backlogInfo.knowProfitType);
                }
                bundle2.putInt("changeModelFp",model.changeModelFp);
                bundle2.putString("orderId",model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle2);
                break;
            case R.id.tv_upload_additional_info:
                Bundle bundle3 = new Bundle();
                bundle3.putString("orderId",model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, bundle3);
                break;
            case R.id.tv_delivery_details:
                Bundle bundle4 = new Bundle();
                bundle4.putString("orderId",model.orderId);
                JumperUtils.JumpTo(getActivity(), DeliveryDetailActivity.class, bundle4);
                break;
            case R.id.tv_order_num:
                // Copies only when a non-empty order id exists; otherwise the tap does nothing and
                // shows no toast.
                if (model != null && !TextUtils.isEmpty(model.orderId)) {
                    ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("Label", model.orderId);
                    myClipboard.setPrimaryClip(myClip);
                    ToastUtils.showToast("订单号已复制");
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Renders on each switch to visible. This can happen before views are bound or before an
        // activity is attached, which is why renderingData checks both.
        if (isVisibleToUser) {
            renderingData();
        }
    }

    /**
     * Fills every section from model and mGuaranteeInfo and rebuilds the stage list for the
     * current position; it can run many times, so each branch sets visibility both ways instead of
     * only showing views.
     */
    private void renderingData() {
        // Cleared before the early return below, so a null model leaves the list empty, but the
        // adapter is not refreshed in that case.
        mOrderStates.clear();
        if (getActivity() != null) {
            // The cast assumes the host is LogisticsDetailActivity; any other host throws
            // ClassCastException.
            model = ((LogisticsDetailActivity) getActivity()).getModel();
            mGuaranteeInfo = ((LogisticsDetailActivity) getActivity()).getGuaranteeInfo();
        }
        if (model == null) return;
        if (tv_order_num != null) tv_order_num.setText(TextUtils.isEmpty(model.orderId) ? "" : model.orderId);
        if (tv_order_rent_type != null) {
            if (!TextUtils.isEmpty(model.modelTypeName)) {
                tv_order_rent_type.setVisibility(View.VISIBLE);
                tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                // Rewrites the same label as a span in which only the mode name is drawn in
                // 0xff262626; the "租赁模式：" prefix keeps the view's default color.
                SpanUtil.create().addSection("租赁模式：" + model.modelTypeName)
                        .setForeColor(model.modelTypeName, 0xff262626)
                        .showIn(tv_order_rent_type);
            } else {
                tv_order_rent_type.setVisibility(View.GONE);
            }
        }
        if (tv_gf_product != null) {
            if (!TextUtils.isEmpty(model.fpAttributeName)) {
                tv_gf_product.setVisibility(View.VISIBLE);
                SpanUtil.create().addSection("光伏产品：" + model.fpAttributeName)
                        .setForeColor(model.fpAttributeName, 0xff262626)
                        .showIn(tv_gf_product);
            } else {
                tv_gf_product.setVisibility(View.GONE);
            }
        }

        //更换担保人
        if (mGuaranteeInfo != null && mGuaranteeInfo.isReplaceAux == 1){
            //status 1-待邀请新担保人 2-待担保人风险评估 3-担保人风险评估完成 4-待担保人签约 5-担保人签约完成
            if(ll_update_guarantor!=null) ll_update_guarantor.setVisibility(View.VISIBLE);
            if(tv_pre_upload_title!=null) tv_pre_upload_title.setVisibility(View.VISIBLE);
            // For a status outside 1 to 5, state stays empty, so the label keeps its text and
            // color from the previous render.
            String state = "";
            switch (mGuaranteeInfo.auxReplaceStatus){
                case 1:
                    state = "待邀请新担保人";
                    break;
                case 2:
                    state = "待担保人风险评估";
                    break;
                case 3:
                    state = "担保人风险评估完成";
                    break;
                case 4:
                    state = "待担保人签约";
                    break;
                case 5:
                    state = "担保人签约完成";
                    break;
            }
            if(!TextUtils.isEmpty(state)){
                if(tv_state_update_guarantor!=null){
                    tv_state_update_guarantor.setText(state);
                    // Status 5 is drawn in c6EA100 and statuses 1 to 4 in c1E70FF.
                    tv_state_update_guarantor.setTextColor(mGuaranteeInfo.auxReplaceStatus==5?getResources().getColor(R.color.c6EA100):getResources().getColor(R.color.c1E70FF));
                }
            }
        }else{
            if(ll_update_guarantor!=null) ll_update_guarantor.setVisibility(View.GONE);
            if(tv_pre_upload_title!=null) tv_pre_upload_title.setVisibility(View.GONE);
        }



        //待办信息
        if (model.backlogInfo != null) {

            //待上传“财产证明”
            if(ll_upload_clear_paper!=null){
                // The row appears only when needReUploadKnowProfit is 1. Its label then reads
                // "待上传" in c1E70FF while knowProfit is empty, and "已上传" in c6EA100 once it is set.
                if(model.backlogInfo.needReUploadKnowProfit == 1){
                    ll_upload_clear_paper.setVisibility(View.VISIBLE);
                }else{
                    ll_upload_clear_paper.setVisibility(View.GONE);
                }
            }
            if(tvStateUploadClearPaper!=null){
                tvStateUploadClearPaper.setText(TextUtils.isEmpty(model.backlogInfo.knowProfit)?"待上传":"已上传");
                tvStateUploadClearPaper.setTextColor(TextUtils.isEmpty(model.backlogInfo.knowProfit)?getResources().getColor(R.color.c1E70FF):getResources().getColor(R.color.c6EA100));
            }

            //待重新签约“设计”
            if(tv_state_resign_service!=null){
                // Only status 2 reads "已完成"; every other value, including 0, reads "未完成".
                tv_state_resign_service.setText(model.backlogInfo.designServiceSignStatus==2?"已完成":"未完成");
            }
            if(ll_resign_service!=null){
                // All three conditions must hold: for example, changeModelFp 2,
                // needReSignDesignService 1 and designServiceSignStatus 2 show the row, while a
                // status of 1 hides it.
                if(model.backlogInfo.changeModelFp > 1 && model.backlogInfo.needReSignDesignService == 1 && model.backlogInfo.designServiceSignStatus==2){
                    ll_resign_service.setVisibility(View.VISIBLE);
                }else{
                    ll_resign_service.setVisibility(View.GONE);
                }
            }
            //待重新签约“运营租赁”
            if(tv_state_resign!=null){
                tv_state_resign.setText(model.backlogInfo.usignStatus==2?"已完成":"未完成");
            }
            if(ll_resign!=null){
                if(model.backlogInfo.changeModelFp > 1 && model.backlogInfo.needReSignU == 1 && model.backlogInfo.usignStatus==2){
                    ll_resign.setVisibility(View.VISIBLE);
                }else{
                    ll_resign.setVisibility(View.GONE);
                }
            }

        }else{
            // Without backlogInfo only the upload row is hidden; the two re-sign rows keep
            // whatever visibility they had before.
            if(ll_upload_clear_paper!=null) ll_upload_clear_paper.setVisibility(View.GONE);
        }


        // An empty or null delivery list does not refresh the adapter, so rows from an earlier
        // render stay in it.
        if (model.deliveryInfos != null && model.deliveryInfos.size() > 0) {
            if (deliveryAdapter != null) {
                deliveryAdapter.refresh(model.deliveryInfos);
            }
        }
        // The title and the delivery list are hidden first; case 1 below shows them again unless
        // point is 1.
        if (tvLogisticsTitle != null) tvLogisticsTitle.setVisibility(View.GONE);
        if (rv_delivery != null) rv_delivery.setVisibility(View.GONE);
        if (ll_delivery_details != null) {
            if (model.getPoint() > 1) {
                ll_delivery_details.setVisibility(View.VISIBLE);
            } else {
                ll_delivery_details.setVisibility(View.GONE);
            }
        }
        // Only positions 0 and 1 add stages; any other value leaves the list empty and the adapter
        // not refreshed.
        switch (position) {
            case 0: //配货
            {
                OrderState orderState = new OrderState("配货");
                // For example, point 3 marks allocation with state 2 and no name, and point 1
                // gives state 1 with the name taken from pointStatusName.
                if (model.getPoint() > 1) {
                    orderState.orderState = 2;
                } else {
                    orderState.orderState = 1;
                    orderState.orderStateName = model.pointStatusName;
                }
                mOrderStates.add(orderState);
                if (mOrderStateAdapter != null) mOrderStateAdapter.refresh(mOrderStates);
            }
            break;
            case 1: // 代理商收货
                if (tvLogisticsTitle != null) tvLogisticsTitle.setVisibility(View.VISIBLE);
                if (rv_delivery != null) rv_delivery.setVisibility(View.VISIBLE);
                OrderState orderState1 = new OrderState("代理商收货");
                OrderState orderState2 = new OrderState("承租人收货");
                // Point 1 hides the delivery views and adds both stages with default states. Point
                // 2 takes the agent state from pointState and sets the lessee to 0; point 3 sets
                // the agent to 2 and takes the lessee state from pointState. Any other point adds
                // default stages with the delivery views shown.
                if (model.getPoint() == 1) {
                    if (tvLogisticsTitle != null) tvLogisticsTitle.setVisibility(View.GONE);
                    if (rv_delivery != null) rv_delivery.setVisibility(View.GONE);
                } else if (model.getPoint() == 2) {
                    orderState1.orderState = model.pointState;
                    // Agent level 2 gets no button labels, so its stage rows have no button text.
                    if (getAgentLevel() != 2) {
                        orderState1.btnContent = "货物签收";
                        orderState1.btnEndContent = "施工人员信息";
                    }
                    orderState2.orderState = 0;
                } else if (model.getPoint() == 3) {
                    orderState1.orderState = 2;
                    if (getAgentLevel() != 2) {
                        orderState1.btnContent = "签收信息";
                        orderState1.btnEndContent = "施工人员信息";
                    }
                    orderState2.orderState = model.pointState;
                }
                mOrderStates.add(orderState1);
                mOrderStates.add(orderState2);
                if (mOrderStateAdapter != null) {
                    mOrderStateAdapter.refresh(mOrderStates);
                    // A new listener replaces the old one on every render. Each click reads the
                    // model field at click time.
                    mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                        @Override
                        public void onClick(String view) {
                            Bundle bundle = new Bundle();
                            // The listener reads the model field when clicked, so it uses whatever
                            // model the most recent render stored.
                            bundle.putString("orderId", model.orderId);
                            if (model.signPic != null && model.signPic.size() > 0) {
                                // The cast needs signPic to be an ArrayList at runtime; any other
                                // List type throws ClassCastException here.
                                bundle.putStringArrayList("signPics", (ArrayList<String>) model.signPic);
                            }
                            JumperUtils.JumpTo(getActivity(), SignForGoodsActivity.class, bundle);
                        }

                        @Override
                        public void onEndClick(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", model.orderId);
                            bundle.putInt("isRectify", 1);
                            bundle.putString("from", "logisticsNew");
                            JumperUtils.JumpTo(getActivity(), ViewBuildersActivity.class, bundle);
                        }
                    });
                }
                break;
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTipsDialog != null) {
            if (mTipsDialog.isShowing()) mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }
}
