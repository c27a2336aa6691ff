/*
 * Shows the design stage of an order: a two-row progress list for drawing design and design
 * confirmation, status labels for documents, agreement, product and re-signing tasks, and tap
 * targets that open the matching screens with an order-scoped Bundle. The DesignPoint model first
 * comes from the fragment arguments in onCreate. renderingData then replaces it with the host
 * DesignOrderDetailActivity's model whenever it runs, from initViews and each time the fragment
 * becomes visible to the user. onclick reads whatever model is current at click time.
 * Pull-to-refresh only stops the spinner and posts an EventBus tag, so reloading depends on a
 * subscriber to that tag. The TipsDialog built in initViews is dismissed and released in
 * onDestroy.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.ui.order.activity.AgreementSigningActivity;
import com.jalvabex.client.ui.order.activity.DesignOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.GFProductActivity;
import com.jalvabex.client.ui.order.activity.PreSignActivity;
import com.jalvabex.client.ui.order.activity.PredictInstalledCapacityActivity;
import com.jalvabex.client.ui.order.activity.ShowDesignActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.bean.DesignPoint;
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
 * The fragment is its own OrderUI: getUI returns this to the presenter that createPresenter
 * builds.
 */
public class DesignDetailFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    /**
     * Argument keys used by both newInstance and onCreate; the two must match.
     */
    private static final String ARGS_POINT = "point";
    private static final String ARGS_MODEL ="model";
    /**
     * Filled from the ARGS_POINT argument in onCreate.
     */
    private int position;//进行的节点
    /**
     * Held per instance. Both onCreate and renderingData overwrite it, and the last write wins.
     */
    private DesignPoint model ;

    /**
     * The annotated fields are filled by the ViewBinder and nulled again on unbind, which is why
     * initViews and renderingData check each one for null.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.cl_pre_upload)
    ConstraintLayout cl_pre_upload;
    @BindView(R.id.tv_pre_upload_title)
    TextView tvPreUploadTitle;
    @BindView(R.id.tv_state_upload_clear_paper)
    TextView tvStateUploadClearPaper;
    @BindView(R.id.tv_state_face_to_face_result)
    TextView tvStateFaceToFaceResult;
    @BindView(R.id.tv_state_certification)
    TextView tvStateCertification;
    @BindView(R.id.tv_state_agreement)
    TextView tv_state_agreement;
    @BindView(R.id.tv_predict_installed)
    TextView tv_predict_installed;
    @BindView(R.id.ll_products)
    LinearLayout ll_products;
    @BindView(R.id.tv_state_products)
    TextView tv_state_products;
    @BindView(R.id.ll_resign_service)
    LinearLayout ll_resign_service;
    @BindView(R.id.tv_state_resign_service)
    TextView tv_state_resign_service;
    @BindView(R.id.ll_resign)
    LinearLayout ll_resign;
    @BindView(R.id.tv_state_resign)
    TextView tv_state_resign;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_rent_type)
    TextView tv_order_rent_type;
    @BindView(R.id.tv_gf_product)
    TextView tv_gf_product;
    @BindView(R.id.ll_additional_info)
    LinearLayout ll_additional_info;

    /**
     * Ten ids share one handler; the switch on view.getId() selects the behaviour, and an id not
     * listed in a case does nothing.
     */
    @OnClick({
            R.id.ll_upload_clear_paper,
            R.id.ll_face_to_face_result,
            R.id.ll_certificate,
            R.id.ll_agreement,
            R.id.tv_predict_installed,
            R.id.ll_products,
            R.id.ll_resign_service,
            R.id.ll_resign,
            R.id.tv_order_num,
            R.id.tv_upload_additional_info
    })
    public void onclick(View view) {
        // orderId goes in first, with a null guard on model, so every branch starts with it;
        // branches then add or overwrite keys.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", model != null ? model.orderId : null);
        switch (view.getId()) {
            case R.id.ll_upload_clear_paper://上传明白纸
                // "from" set to "uploadKnowProfit" tells UploadPropertyCertificateActivity to run
                // its clear-paper flow, which is the same screen the ll_certificate branch opens.
                bundle.putInt("isNeedAux", model.isNeedAux);
                bundle.putString("from", "uploadKnowProfit");
                // mClearPaper is sent only when knowProfit is non-empty, so the receiver can tell
                // whether a file already exists.
                if (!TextUtils.isEmpty(model.knowProfit)) {
                    bundle.putString("mClearPaper", model.knowProfit);
                }
                bundle.putInt("knowProfitType", model.knowProfitType);
                bundle.putInt("changeModelFp", model.changeModelFp);
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            case R.id.tv_upload_additional_info://补充资料
                // Puts the same orderId key again, which overwrites the value already set above.
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, bundle);
                break;
            case R.id.ll_certificate://上传证件
                // housesProve is sent only for a non-empty list, and the cast requires
                // housesProveList to be an ArrayList at runtime.
                if (model.housesProveList != null && model.housesProveList.size() > 0) {
                    bundle.putStringArrayList("housesProve", (ArrayList<String>) model.housesProveList);
                }
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            case R.id.tv_predict_installed://预测装机容量
                bundle.putInt("surveyInstalled", model.surveyInstalled);
                JumperUtils.JumpTo(getActivity(), PredictInstalledCapacityActivity.class, bundle);
                break;
            case R.id.ll_products://光伏产品
                // With no model, or modelType 0, the user only sees a toast about completing the
                // risk assessment, and nothing is opened.
                if(model == null || model.modelType == 0){
                    ToastUtils.showToast("请协助承租人在华夏金租APP完成风险评估");
                    return;
                }
                bundle.putString("flpId", model.flpId);
                bundle.putInt("flpAttribute", model.fpAttribute);
                bundle.putString("flpAttributeName", model.fpAttributeName);
                bundle.putInt("surveyInstalled", model.surveyInstalled);
                bundle.putInt("point", 2);
                bundle.putInt("changeModelFp", model.changeModelFp);
                // pointStatus is 2 only at point 2 with designConfirmStatus 3 (the state
                // renderingData labels as confirmed). For example, point 2 with status 2, which is
                // under review, gives 1.
                bundle.putInt("pointStatus", model.getPoint() == 2 && model.designConfirmStatus == 3 ? 2 : 1);
                bundle.putInt("designInstalled",model.designInstalled);
                JumperUtils.JumpTo(getActivity(), GFProductActivity.class, bundle);
                break;
            // Both re-sign rows show the same dialog. The null check covers clicks after onDestroy
            // has released it.
            case R.id.ll_resign_service://重新签设计服务费
            case R.id.ll_resign:
                if(mTipsDialog != null){
                    mTipsDialog.show();
                }
                break;
            case R.id.tv_order_num://复制订单号
                // Copies the order id as plain text, and only when it is non-empty; with no id the
                // tap does nothing.
                if(model != null && !TextUtils.isEmpty(model.orderId)){
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label",model.orderId);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showToast("订单号已复制");
                }
                break;
            case R.id.ll_agreement://签约进度
                // isSignUp 1 opens AgreementSigningActivity. Any other value opens PreSignActivity
                // and passes that isSignUp value along.
                if (model.isSignUp == 1) {
                    bundle.putInt("financeLeaseStatus", model.financeLeaseStatus);
                    bundle.putInt("isNeedAux", model.isNeedAux);
                    JumperUtils.JumpTo(getActivity(), AgreementSigningActivity.class, bundle);
                }else {
                    bundle.putInt("isSignUp", model.isSignUp);
                    bundle.putInt("surveyInstalled",model.surveyInstalled);
                    JumperUtils.JumpTo(getActivity(), PreSignActivity.class, bundle);
                }
                break;

        }
    }

    /**
     * The point and model are stored as arguments, so onCreate reads them back and they survive
     * the fragment being recreated.
     */
    public static DesignDetailFragment newInstance(int point,DesignPoint mModel) {
        DesignDetailFragment fragment = new DesignDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_POINT, point);
        bundle.putParcelable(ARGS_MODEL,mModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    /**
     * This one list is reused: renderingData clears it and then adds two new rows each time it
     * runs.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();
    private OrderStateAdapter mOrderStateAdapter;
    private TipsDialog mTipsDialog;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned rather than added to container.
        return inflater.inflate(R.layout.fragment_order_design, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POINT);
            // This model is only a starting value; renderingData replaces it with the activity's
            // model once an activity is attached.
            model = getArguments().getParcelable(ARGS_MODEL);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(false);
            // Load-more is off. A pull finishes at once and broadcasts "refreshDesignDetail",
            // leaving any actual reload to subscribers of that tag.
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    smartRefresh.finishRefresh();
                    EventBusTag tag = new EventBusTag();
                    tag.KEY = "refreshDesignDetail";
                    EventBus.getDefault().post(tag);
                }
            });
        }
        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (recyclerView != null) {
            recyclerView.setAdapter(mOrderStateAdapter);
        }
        if (cl_pre_upload != null) {
            // Agent level 2 hides the pre-upload panel and the additional-info row; any other
            // level shows both.
            if (getAgentLevel() != 2) {
                cl_pre_upload.setVisibility(View.VISIBLE);
            } else {
                cl_pre_upload.setVisibility(View.GONE);
            }
        }
        if (ll_additional_info != null) {
            if (getAgentLevel() != 2) {
                ll_additional_info.setVisibility(View.VISIBLE);
            } else {
                ll_additional_info.setVisibility(View.GONE);
            }
        }
        // The dialog is built once per view setup; onclick only shows it.
        mTipsDialog = new TipsDialog(getActivity());
        mTipsDialog.setContent("因该订单已申请更换为经营租赁模式，所以承租人需完成重新签约；为不影响该订单正常进度，请协助承租人及时完成。");
        // Renders once here, since setUserVisibleHint can fire before the views are bound.
        renderingData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-renders each time the fragment becomes visible, picking up any model change made by
        // the host activity.
        if (isVisibleToUser) {
            renderingData();
        }
    }

    private void renderingData(){
        // Cleared first so repeated renders do not pile up rows. When model is null the list is
        // emptied but the adapter is not refreshed.
        mOrderStates.clear();
        if (getActivity() != null) {
            // The cast requires the host to be DesignOrderDetailActivity. Before attach,
            // getActivity is null and the argument model is kept.
            model = ((DesignOrderDetailActivity)getActivity()).getModel();
        }
        if (model != null) {
            if (tv_order_num != null) {
                tv_order_num.setText(TextUtils.isEmpty(model.orderId) ? "" :model.orderId);
            }
            if (tv_order_rent_type != null) {
                if ( !TextUtils.isEmpty(model.modelTypeName)) {
                    tv_order_rent_type.setVisibility(View.VISIBLE);
                    // The plain setText is replaced at once by the SpanUtil output, which colours
                    // only the mode name with 0xFF262626 and leaves the label prefix in its
                    // default colour.
                    tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                    SpanUtil.create().addSection("租赁模式："+model.modelTypeName)
                            .setForeColor(model.modelTypeName,0xFF262626)
                            .showIn(tv_order_rent_type);
                }else {
                    tv_order_rent_type.setVisibility(View.GONE);
                }
            }
            if (tv_gf_product != null) {
                if ( !TextUtils.isEmpty(model.fpAttributeName)) {
                    tv_gf_product.setVisibility(View.VISIBLE);
                    SpanUtil.create().addSection("光伏产品："+ model.fpAttributeName)
                            .setForeColor(model.fpAttributeName,0xFF262626)
                            .showIn(tv_gf_product);
                }else {
                    tv_gf_product.setVisibility(View.GONE);
                }
            }
            if (tvStateUploadClearPaper != null) {
                // An empty knowProfit shows the pending label in c1E70FF; any value shows the
                // uploaded label in c6EA100.
                tvStateUploadClearPaper.setText(TextUtils.isEmpty(model.knowProfit) ? "待上传" : "已上传");
                tvStateUploadClearPaper.setTextColor(TextUtils.isEmpty(model.knowProfit)
                        ? getResources().getColor(R.color.c1E70FF) : getResources().getColor(R.color.c6EA100));
            }
            if (tvStateCertification != null) {
                // A null or empty housesProveList counts as not uploaded and gets the same colour
                // pair as the clear-paper row.
                tvStateCertification.setText(model.housesProveList != null && model.housesProveList.size() > 0 ? "已上传" : "待上传");
                tvStateCertification.setTextColor(model.housesProveList != null && model.housesProveList.size() > 0
                        ? getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
            }
            // An empty isSignUpName leaves the label's earlier text in place instead of clearing
            // it.
            if (tv_state_agreement != null && !TextUtils.isEmpty(model.isSignUpName)) {
                tv_state_agreement.setText(model.isSignUpName);
            }
            if (tv_predict_installed != null)  {
                // The predicted-capacity entry is shown only once isSignUp is 1.
                if (model.isSignUp == 1) {
                    tv_predict_installed.setVisibility(View.VISIBLE);
                }else {
                    tv_predict_installed.setVisibility(View.GONE);
                }
            }
            if (ll_products != null) {
                ll_products.setVisibility(View.VISIBLE);
            }
            if (tv_state_products != null) {
                // Shows the chosen product name in green, or a prompt to choose one in blue when
                // the name is empty.
                tv_state_products.setText(!TextUtils.isEmpty(model.fpAttributeName) ? model.fpAttributeName : "待选择");
                tv_state_products.setTextColor(!TextUtils.isEmpty(model.fpAttributeName)
                        ? getResources().getColor(R.color.c6EA100) : getResources().getColor(R.color.c1E70FF));
            }
            // Without backlogInfo the re-sign labels and rows keep whatever visibility and text
            // they had before.
            if (model.backlogInfo != null) {
                if(tv_state_resign_service != null){
                    tv_state_resign_service.setText(model.backlogInfo.designServiceSignStatus == 2 ?"已完成" : "未完成");
                }
                if(ll_resign_service != null){
                    // Visible only when all three hold: changeModelFp above 1,
                    // needReSignDesignService 1 and designServiceSignStatus 2. For example, values
                    // 2, 1 and 2 show the row, and changeModelFp 1 hides it.
                    if(model.backlogInfo.changeModelFp <=1
                            || model.backlogInfo.needReSignDesignService != 1
                            || model.backlogInfo.designServiceSignStatus != 2){
                        ll_resign_service.setVisibility(View.GONE);
                    }else{
                        ll_resign_service.setVisibility(View.VISIBLE);
                    }
                }
                if(tv_state_resign != null){
                    tv_state_resign.setText(model.backlogInfo.usignStatus == 2 ?"已完成" : "未完成");
                }
                if(ll_resign != null){
                    // Same three-part test, using needReSignU and usignStatus.
                    if(model.backlogInfo.changeModelFp <=1
                            || model.backlogInfo.needReSignU != 1
                            || model.backlogInfo.usignStatus != 2){
                        ll_resign.setVisibility(View.GONE);
                    }else{
                        ll_resign.setVisibility(View.VISIBLE);
                    }
                }
            }


            // Both rows are always added. getPoint() picks which row carries the live state;
            // values other than 1 or 2 leave both rows at their defaults.
            OrderState designPoint1 = new OrderState("图纸设计");
            OrderState designPoint2 = new OrderState("设计确认");
            if (model.getPoint() == 1) {
                designPoint1.orderState = model.pointState;
                // State 2 is shown as completed; any other state uses the server-supplied
                // pointStatusName.
                designPoint1.orderStateName = designPoint1.orderState == 2  ? "已完成" : model.pointStatusName;
            } else if (model.getPoint() == 2) {
                // At point 2 the drawing row is forced to state 2, because the order has moved
                // past it.
                designPoint1.orderState = 2;
                designPoint2.orderState = model.pointState;
                // designConfirmStatus 2 shows platform review, 3 shows confirmed, and every other
                // value shows pending.
                designPoint2.orderStateName = model.designConfirmStatus == 2 ? "平台审核中" : model.designConfirmStatus == 3 ? "已确认" : "待确认";
                designPoint2.btnContent = "查看设计";
            }
            mOrderStates.add(designPoint1);
            mOrderStates.add(designPoint2);
            if (mOrderStateAdapter != null) {
                mOrderStateAdapter.refresh(mOrderStates);
                // The listener is replaced on every render. It reads the model field at click
                // time, not at render time.
                mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                    @Override
                    public void onClick(String content) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", model.orderId);
                        // The whole model is passed as a parcel, and the clicked row's content
                        // string is ignored.
                        bundle.putParcelable("design", model);
                        JumperUtils.JumpTo(getActivity(), ShowDesignActivity.class, bundle);
                    }

                    @Override
                    public void onEndClick(int position) {

                    }
                });
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog and nulls the field so later onclick calls skip it.
        if (mTipsDialog != null) {
            if (mTipsDialog.isShowing()) mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }
}
