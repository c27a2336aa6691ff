/*
 * Renders one page of an order's survey detail screen, with the page chosen by the point argument:
 * 0 shows the lessee and guarantor risk-assessment steps plus the install address, and 1 shows the
 * roof survey and review steps. Both pages also show the task rows for documents, product,
 * agreement and re-signing. The view fields are filled by the matching ViewBinder. renderingData
 * pulls a SurveyPoint from the host SurveyDetailActivity, writes it into those views and into an
 * OrderStateAdapter list, and runs from initViews and each time the page becomes visible. Clicks
 * arrive at onclick, which packs order fields into a Bundle and opens an activity through
 * JumperUtils. Pull-to-refresh only posts an EventBus event.
 */
package com.jalvabex.client.ui.order.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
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

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.order.activity.AgreementSigningActivity;
import com.jalvabex.client.ui.order.activity.GFProductActivity;
import com.jalvabex.client.ui.order.activity.PreSignActivity;
import com.jalvabex.client.ui.order.activity.PredictInstalledCapacityActivity;
import com.jalvabex.client.ui.order.activity.ScoutInfoActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.adapter.OrderStateAdapter;
import com.jalvabex.client.ui.order.bean.GFProductInfo;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.ui.order.bean.SurveyPoint;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.TipsDialog;
import com.jalvabex.client.view.dialog.UserDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单列表 踏勘
 */

public class SurveyDetailFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {

    /**
     * Assigned by the ViewBinder and nulled when it unbinds, which is why renderingData
     * null-checks each view before touching it.
     */
    RecyclerView recyclerView;

    SmartRefreshLayout smartRefresh;

    TextView tvInstallAddressTitle;
    TextView tvInstallAddress;

    ConstraintLayout cl_pre_upload;
    TextView tvPreUploadTitle;
    TextView tvStateUploadClearPaper;
    TextView tvStateFaceToFaceResult;
    TextView tvStateCertification;
    LinearLayout ll_products;
    TextView tv_state_products;
    ConstraintLayout ll_agreement;
    TextView tv_state_agreement;
    TextView tv_predict_installed;
    LinearLayout ll_resign_service;
    TextView tv_state_resign_service;
    LinearLayout ll_resign;
    TextView tv_state_resign;
    TextView tv_order_num;
    TextView tv_order_rent_type;
    TextView tv_gf_product;
    LinearLayout ll_additional_info;

    /**
     * Single click handler for every view wired by the ViewBinder. orderId is placed in the Bundle
     * up front whenever model exists, so branches that never put it again still pass it; branches
     * that put it again just overwrite the same key with the same value.
     */
    @SuppressLint("NonConstantResourceId")
    public void onclick(View v) {
        Bundle bundle = new Bundle();
        if (model != null)
            bundle.putString("orderId", model.orderId);
        // The cases use R.id constants, which the SuppressLint above allows;
        // ll_face_to_face_result is wired to this method but has no case here, so its clicks do
        // nothing.
        switch (v.getId()) {
            case R.id.tv_upload_additional_info://补充信息
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), UploadAdditionalInfoActivity.class, bundle);
                break;
            case R.id.ll_upload_clear_paper://上传知悉收益书
                // The upload-profit and certificate branches open the same
                // UploadPropertyCertificateActivity; only this branch adds the from extra, and it
                // adds mClearPaper only when knowProfit is non-empty.
                bundle.putInt("isNeedAux", model.isNeedAux);
                bundle.putString("from", "uploadKnowProfit");
                if (!TextUtils.isEmpty(model.knowProfit))
                    bundle.putString("mClearPaper", model.knowProfit);
                bundle.putInt("knowProfitType", model.knowProfitType);
                bundle.putInt("changeModelFp", model.changeModelFp);
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            case R.id.ll_certificate://房屋所有权证

                if (model.housesProveList != null && model.housesProveList.size() > 0) {
                    // putStringArrayList needs an ArrayList, so this cast throws
                    // ClassCastException if housesProveList holds another List type; an empty or
                    // null list simply omits the extra.
                    bundle.putStringArrayList("housesProve", (ArrayList<String>) model.housesProveList);
                }
                JumperUtils.JumpTo(getActivity(), UploadPropertyCertificateActivity.class, bundle);
                break;
            case R.id.tv_predict_installed://预计装机容量
                bundle.putInt("surveyInstalled", model.surveyInstalled);
                bundle.putString("orderId", model.orderId);
                JumperUtils.JumpTo(getActivity(), PredictInstalledCapacityActivity.class, bundle);
                break;
            case R.id.ll_products://光伏产品
                // With no model or a modelType of 0, only a toast is shown and nothing is opened;
                // otherwise GFProductActivity gets the order's product fields.
                if (model == null || model.modelType == 0) {
                    ToastUtils.showToast("请协助承租人在华夏金租APP完成风险评估");
                } else {
                    bundle.putInt("financeLeaseStatus", model.financeLeaseStatus);
                    bundle.putString("orderId", model.orderId);
                    bundle.putString("flpId", model.flpId);
                    bundle.putInt("flpAttribute", model.flpAttribute);
                    bundle.putString("flpAttributeName", model.flpAttributeName);
                    bundle.putInt("surveyInstalled", model.surveyInstalled);
                    bundle.putInt("point", 1);//点击产品进入
                    bundle.putInt("changeModelFp", model.changeModelFp);
                    JumperUtils.JumpTo(getActivity(), GFProductActivity.class, bundle);
                }
                break;
            case R.id.ll_agreement://签约
                // isSignUp == 1 opens AgreementSigningActivity with finance-lease and aux flags;
                // any other value opens PreSignActivity and passes the isSignUp value along.
                if (model.isSignUp == 1) {
                    bundle.putInt("financeLeaseStatus", model.financeLeaseStatus);
                    bundle.putInt("isNeedAux", model.isNeedAux);
                    JumperUtils.JumpTo(getActivity(), AgreementSigningActivity.class, bundle);
                } else {
                    bundle.putInt("isSignUp", model.isSignUp);
                    bundle.putInt("surveyInstalled", model.surveyInstalled);
                    bundle.putString("orderId", model.orderId);
                    JumperUtils.JumpTo(getActivity(), PreSignActivity.class, bundle);
                }
                break;
            // Both re-sign rows show the same tips dialog built in onCreate; onDestroy nulls the
            // dialog, hence the null check.
            case R.id.ll_resign:
            case R.id.ll_resign_service:
                if (mTipsDialog != null){
                    mTipsDialog.show();
                }
                break;
            case R.id.tv_order_num://订单号
                // Copies the order number to the clipboard as plain text, but only when it is
                // non-empty; otherwise the click does nothing.
                if (model != null && !TextUtils.isEmpty(model.orderId)) {
                    ClipboardManager mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", model.orderId);
                    mClipboard.setPrimaryClip(mClipData);
                    ToastUtils.showToast("订单号已复制");
                }
                break;
        }
    }

    /**
     * One list reused on every render: cleared at the start of renderingData, refilled, then
     * handed to the adapter's refresh.
     */
    private List<OrderState> mOrderStates = new ArrayList<>();
    private OrderStateAdapter mOrderStateAdapter;

    /**
     * The value of ARGS_POINT; 0 and 1 select the two page layouts, any other value renders only
     * the shared rows, and it stays 0 when no arguments were set.
     */
    private int position;

    private static final String ARGS_POINT = "point";

    /**
     * Stores point in the fragment arguments, which the framework restores if it recreates the
     * fragment, so onCreate can always read it back.
     */
    public static SurveyDetailFragment newInstance(int point) {
        SurveyDetailFragment mFragment = new SurveyDetailFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt(ARGS_POINT, point);
        mFragment.setArguments(mBundle);
        return mFragment;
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
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_survey, container, false);
    }

    private UserDialog mUserDialog;
    private TipsDialog mTipsDialog;

    /**
     * Builds both dialogs with the host activity. The tips dialog gets its fixed text here, so
     * every later show from the re-sign rows only displays it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POINT);
        }
        mUserDialog = new UserDialog(getActivity());
        mTipsDialog = new TipsDialog(getActivity());
        mTipsDialog.setContent("因该订单已申请更换为经营租赁模式，所以承租人需完成重新签约；为不影响该订单正常进度，请协助承租人及时完成。");
    }

    /**
     * Sets up the refresh layout and adapter before the first renderingData, so that the render
     * has an adapter to fill. The pre-upload block and the additional-info row are hidden when
     * getAgentLevel() returns 2 and shown for every other value.
     */
    @Override
    protected void initViews() {
        super.initViews();
        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The spinner is closed at once; the refreshSurveyDetail event is left for
                    // whatever subscriber reloads the model, and a later render picks up the new
                    // data.
                    smartRefresh.finishRefresh();
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.KEY = "refreshSurveyDetail";
                    EventBus.getDefault().post(eventBusTag);
                }
            });
        }
        mOrderStateAdapter = new OrderStateAdapter(getActivity());
        if (recyclerView != null)
            recyclerView.setAdapter(mOrderStateAdapter);

        if (cl_pre_upload != null) {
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

        renderingData();
    }

    /**
     * Re-renders each time the page becomes visible, so a model updated in the host activity is
     * shown. This can run before views are bound, which the null checks in renderingData tolerate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            renderingData();
        }
    }

    /**
     * Latest SurveyPoint taken from the host activity; it is replaced on every render and keeps
     * its old value when the fragment has no activity.
     */
    private SurveyPoint model;

    /**
     * Rebuilds the page from model. The address rows start hidden and only position 0 shows them
     * again. Views are updated only when bound, and visibility is set explicitly in both
     * directions for most rows, so repeated calls do not leave stale state. ll_agreement is the
     * exception: it is only ever made visible.
     */
    private void renderingData() {
        // Cleared first so that repeated renders do not append duplicate steps.
        mOrderStates.clear();
        if (tvInstallAddress != null) {
            tvInstallAddress.setVisibility(View.GONE);
        }
        if (tvInstallAddressTitle != null) {
            tvInstallAddressTitle.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            // The cast requires the host to be a SurveyDetailActivity; any other host throws
            // ClassCastException.
            SurveyDetailActivity mActivity = (SurveyDetailActivity) getActivity();
            model = mActivity.getModel();
        }
        // With no model the method stops after hiding the address; the adapter is not refreshed,
        // so it keeps showing its previous list.
        if (model == null)
            return;
        if (tv_order_num != null) {
            tv_order_num.setText(TextUtils.isEmpty(model.orderId) ? "" : model.orderId);
        }
        if (tv_order_rent_type != null) {
            if (!TextUtils.isEmpty(model.modelTypeName)) {
                tv_order_rent_type.setVisibility(View.VISIBLE);
                // The plain text set first is immediately replaced by the SpanUtil version, which
                // colors only the modelTypeName part with the fixed color.
                tv_order_rent_type.setText("租赁模式：" + model.modelTypeName);
                SpanUtil.create()
                        .addSection("租赁模式：" + model.modelTypeName)
                        .setForeColor(model.modelTypeName, 0xff262626)
                        .showIn(tv_order_rent_type);
            } else {
                tv_order_rent_type.setVisibility(View.GONE);
            }
        }

        if (tv_gf_product != null) {
            if (!TextUtils.isEmpty(model.flpAttributeName)) {
                tv_gf_product.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("光伏产品：" + model.flpAttributeName)
                        .setForeColor(model.flpAttributeName, 0xff262626)
                        .showIn(tv_gf_product);
            } else {
                tv_gf_product.setVisibility(View.GONE);
            }
        }

        if (tvStateUploadClearPaper != null) {
            // An empty knowProfit shows the pending label in c1E70FF; any value shows the uploaded
            // label in c6EA100. The certificate and product rows below follow the same color rule.
            tvStateUploadClearPaper.setText(TextUtils.isEmpty(model.knowProfit) ? "待上传" : "已上传");
            tvStateUploadClearPaper.setTextColor(TextUtils.isEmpty(model.knowProfit) ? getResources().getColor(R.color.c1E70FF)
                    : getResources().getColor(R.color.c6EA100));
        }

        if (tvStateCertification != null) {
            tvStateCertification.setText(model.housesProveList != null && model.housesProveList.size() > 0 ? "已上传" : "待上传");
            tvStateCertification.setTextColor(model.housesProveList != null && model.housesProveList.size() > 0 ? getResources().getColor(R.color.c6EA100)
                    : getResources().getColor(R.color.c1E70FF));
        }

        if (tv_state_agreement != null) {
            // When isSignUpName is empty the label is left untouched, so it keeps whatever text it
            // had before.
            if (!TextUtils.isEmpty(model.isSignUpName))
                tv_state_agreement.setText(model.isSignUpName);
        }

        if (tv_predict_installed != null) {
            // The predicted-capacity entry is shown only when isSignUp == 1, the same value that
            // makes the agreement click open the signing screen.
            if (model.isSignUp == 1) {
                tv_predict_installed.setVisibility(View.VISIBLE);
            } else {
                tv_predict_installed.setVisibility(View.GONE);
            }
        }

        //光伏产品
        if (ll_products != null) {
            ll_products.setVisibility(View.VISIBLE);
        }
        if (tv_state_products != null) {
            tv_state_products.setText(!TextUtils.isEmpty(model.flpAttributeName) ? model.flpAttributeName : "待选择");
            tv_state_products.setTextColor(!TextUtils.isEmpty(model.flpAttributeName) ? getResources().getColor(R.color.c6EA100)
                    : getResources().getColor(R.color.c1E70FF));
        }

        // Without backlogInfo the re-sign rows keep their previous visibility and labels.
        if (model.backlogInfo != null) {

            if (tv_state_resign_service != null)
                tv_state_resign_service.setText(model.backlogInfo.designServiceSignStatus == 2 ? "已完成" : "未完成");
            if (ll_resign_service != null) {
                // Visible only when changeModelFp > 1, needReSignDesignService == 1 and
                // designServiceSignStatus == 2, so the row appears only while its label reads
                // completed. For example, 2, 1, 2 shows it, while 2, 1, 1 hides it; the ll_resign
                // check below works the same way with needReSignU and usignStatus.
                if (model.backlogInfo.changeModelFp > 1 && (model.backlogInfo.needReSignDesignService == 1
                        && model.backlogInfo.designServiceSignStatus == 2)) {
                    ll_resign_service.setVisibility(View.VISIBLE);
                } else {
                    ll_resign_service.setVisibility(View.GONE);
                }
            }

            if (tv_state_resign != null)
                tv_state_resign.setText(model.backlogInfo.usignStatus == 2 ? "已完成" : "未完成");
            if (ll_resign != null) {
                if (model.backlogInfo.changeModelFp > 1 && (model.backlogInfo.needReSignU == 1
                        && model.backlogInfo.usignStatus == 2)) {
                    ll_resign.setVisibility(View.VISIBLE);
                } else {
                    ll_resign.setVisibility(View.GONE);
                }
            }
        }


        // Lessee page: the address, built by joining province, city, area and address with empty
        // parts skipped, plus one or two assessment steps.
        if (position == 0) {//承租人
            if (tvInstallAddress != null) {
                tvInstallAddress.setVisibility(View.VISIBLE);
            }
            if (tvInstallAddressTitle != null) {
                tvInstallAddressTitle.setVisibility(View.VISIBLE);
            }
            OrderState mLesseeAssess = new OrderState("承租人风险评估");
            OrderState mBackupAssess = new OrderState("担保人风险评估");

            // Lessee state: creditStatus 5 with creditType 1 gives 3; otherwise creditStatus 2 or
            // more gives 2, else 1. Guarantor state: creditStatus 4 gives 2; creditStatus 3, or 5
            // with creditType 2, gives 3; else 1. For example, creditStatus 5 with creditType 2
            // gives lessee 2 and guarantor 3. Without creditReviewResDTO both steps keep their
            // constructor defaults.
            if (model.creditReviewResDTO != null) {
                if (tvInstallAddress != null) {
                    tvInstallAddress.setText((TextUtils.isEmpty(model.creditReviewResDTO.provinceName) ? "" : model.creditReviewResDTO.provinceName)
                            + (TextUtils.isEmpty(model.creditReviewResDTO.cityName) ? "" : model.creditReviewResDTO.cityName)
                            + (TextUtils.isEmpty(model.creditReviewResDTO.areaName) ? "" : model.creditReviewResDTO.areaName)
                            + (TextUtils.isEmpty(model.creditReviewResDTO.address) ? "" : model.creditReviewResDTO.address));
                }
                //承租人
                mLesseeAssess.orderState = model.creditReviewResDTO.creditStatus == 5
                        && model.creditReviewResDTO.creditType == 1 ? 3 : (model.creditReviewResDTO.creditStatus >= 2 ? 2 : 1);

                // The text is the name, two spaces, then the formatted phone, a newline and the
                // fail reason (the reason only in state 3). The newline and reason sit inside the
                // phone branch, so a missing phone also drops the reason; the guarantor text below
                // is built the same way.
                mLesseeAssess.des = (TextUtils.isEmpty(model.creditReviewResDTO.basicLesseeName)
                        ? "" : model.creditReviewResDTO.basicLesseeName)
                        + "  " + (TextUtils.isEmpty(model.creditReviewResDTO.basicLesseePhone)
                        ? "" : PhoneUtils.getPhoneNum(model.creditReviewResDTO.basicLesseePhone)
                        + "\n"
                        + (mLesseeAssess.orderState == 3 && !TextUtils.isEmpty(model.creditReviewResDTO.creditFailReason) ?
                        model.creditReviewResDTO.creditFailReason : ""));
                // mPhone keeps the raw number, while des shows the PhoneUtils-formatted one.
                mLesseeAssess.mPhone = TextUtils.isEmpty(model.creditReviewResDTO.basicLesseePhone)
                        ? "" : model.creditReviewResDTO.basicLesseePhone;
                //担保人
                mBackupAssess.orderState = model.creditReviewResDTO.creditStatus == 4 ? 2
                        : (model.creditReviewResDTO.creditStatus == 3 || (model.creditReviewResDTO.creditStatus == 5
                        && model.creditReviewResDTO.creditType == 2) ? 3 : 1);

                mBackupAssess.des = (TextUtils.isEmpty(model.creditReviewResDTO.viceLesseeName)
                        ? "" : model.creditReviewResDTO.viceLesseeName)
                        + "  " + (TextUtils.isEmpty(model.creditReviewResDTO.viceLesseePhone)
                        ? "" : PhoneUtils.getPhoneNum(model.creditReviewResDTO.viceLesseePhone)
                        + "\n"
                        + (mBackupAssess.orderState == 3 && !TextUtils.isEmpty(model.creditReviewResDTO.creditFailReason) ?
                        model.creditReviewResDTO.creditFailReason : ""));
                mBackupAssess.mPhone = !TextUtils.isEmpty(model.creditReviewResDTO.viceLesseePhone)
                        ? model.creditReviewResDTO.viceLesseePhone : "";

            }

            // The lessee step is always listed; the guarantor step is added only when isNeedAux ==
            // 1.
            mOrderStates.add(mLesseeAssess);

            if (model.isNeedAux == 1)
                mOrderStates.add(mBackupAssess);

            if (mOrderStateAdapter != null)
                mOrderStateAdapter.refresh(mOrderStates);

        } else if (position == 1) {
            // Each status above 0 is shifted down by one and 0 stays 0. For example,
            // agentSurveyStatus 4 becomes state 3, which adds the rejection-reason text below.
            OrderState mState1 = new OrderState("屋顶踏勘");
            mState1.orderState = model.roofSurveyStatus > 0 ? model.roofSurveyStatus - 1 : 0;
            mState1.orderStateName = model.roofSurveyStatusStr;

            OrderState mState2 = new OrderState("踏勘代理商审核");
            mState2.orderState = model.agentSurveyStatus > 0 ? model.agentSurveyStatus - 1 : 0;
            mState2.orderStateName = model.agentSurveyStatusStr;
            mState2.des = mState2.orderState == 3 ? "驳回原因："
                    + (TextUtils.isEmpty(model.agentSurveyRemark) ? "" : model.agentSurveyRemark) : "";

            OrderState mState3 = new OrderState("踏勘平台审核");
            mState3.orderState = model.surveyVerifyStatus > 0 ? model.surveyVerifyStatus - 1 : 0;
            mState3.orderStateName = model.surveyVerifyStatusStr;
            mState3.des = mState3.orderState == 3 ? "驳回原因："
                    + (TextUtils.isEmpty(model.surveyVerifyRemark) ? "" : model.surveyVerifyRemark) : "";

            // Once the platform-review state is non-zero, the roof step gets its view button, and
            // ll_agreement is shown if isSignUpAuth == 2 and creditStatus == 4. Nothing here hides
            // it again.
            if (mState3.orderState != 0) {
                mState1.btnContent = "查看踏勘信息";
                if (model.isSignUpAuth == 2 && model.creditReviewResDTO != null
                        && model.creditReviewResDTO.creditStatus == 4) {
                    if (ll_agreement != null)
                        ll_agreement.setVisibility(View.VISIBLE);
                }
            }
            mOrderStates.add(mState1);
            // The agent-review step is listed only when agentVerifyPermission == 1, so the page
            // shows two or three steps.
            if (model.agentVerifyPermission == 1) {
                mOrderStates.add(mState2);
            }
            mOrderStates.add(mState3);

            if (mOrderStateAdapter != null){
                mOrderStateAdapter.refresh(mOrderStates);

                // The listeners are replaced on every render. They read model when clicked, so
                // they use the latest render's data.
                mOrderStateAdapter.setmItemOnClickListener(new OrderStateAdapter.ItemOnClickListener() {
                    @Override
                    public void onClick(String content) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", model.orderId);
                        JumperUtils.JumpTo(getActivity(), ScoutInfoActivity.class, bundle);
                    }

                    @Override
                    public void onEndClick(int surveyInstall) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("surveyInstalled", model.surveyInstalled);
                        bundle.putString("orderId", model.orderId);
                        JumperUtils.JumpTo(getActivity(), PredictInstalledCapacityActivity.class, bundle);
                    }
                });

                mOrderStateAdapter.setItemOnHintClickListener(new OrderStateAdapter.ItemOnHintClickListener() {
                    @Override
                    public void onHintClick() {
                        if (mUserDialog != null){
                            mUserDialog.showDialogOfOneButton(
                                "踏勘方需先下载光伏生活服务端app，登录后选择踏勘并网人员角色，然后输入下方订单号关联到订单。",
                                "确定");
                        }
                    }
                });
            }
        }
    }

    /** 获取产品 */
    private List<GFProductInfo> mProducts = new ArrayList<>();

    /**
     * Fetches the order's product list and adjusts the product row. Exactly one product whose id
     * equals model.flpId removes the arrow and makes the row unclickable; more than one product
     * adds the arrow and makes it clickable. A single non-matching product, an empty list or a
     * failed result leaves the row unchanged. It does nothing without a model or an orderId.
     */
    private void getProducts() {
        if (model == null || TextUtils.isEmpty(model.orderId))
            return;
        StringHttp.getInstance().getFinancingProjectList(model.orderId)
                .subscribe(new HttpSubscriber<BaseBean<List<GFProductInfo>>>() {
                    @Override
                    public void onNext(BaseBean<List<GFProductInfo>> object) {
                        if (JsonUtils.getResult(object) && object.getData() != null && object.getData().size() > 0) {
                            mProducts.clear();
                            // The cleared list is dropped and replaced by the response's own list.
                            mProducts = object.getData();
                            if (mProducts != null && mProducts.size() > 0){
                                if (mProducts.size() == 1){
                                    GFProductInfo info = mProducts.get(0);
                                    if (info != null && !TextUtils.isEmpty(info.id)
                                            && !TextUtils.isEmpty(model.flpId)
                                            && TextUtils.equals(info.id, model.flpId)){
                                        if (tv_state_products != null)
                                            tv_state_products.setCompoundDrawables(null,null,null,null);
                                        if (ll_products != null)
                                            ll_products.setClickable(false);
                                    }
                                }else {
                                    Drawable drawable_back = getResources().getDrawable(R.drawable.ic_go);
                                    // setCompoundDrawables draws using the drawable's current
                                    // bounds, so they are set to its minimum size first or the
                                    // arrow would not show.
                                    drawable_back.setBounds(0, 0, drawable_back.getMinimumWidth(), drawable_back.getMinimumHeight());
                                    if (tv_state_products != null)
                                        tv_state_products.setCompoundDrawables(null,null,drawable_back,null);
                                    if (ll_products != null)
                                        ll_products.setClickable(true);
                                }
                            }
                        }
                    }

                });
    }

    /**
     * A dialog still showing is dismissed so that it is not left attached to a destroyed window;
     * nulling it makes the re-sign click's null check skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTipsDialog != null) {
            if (mTipsDialog.isShowing()) {
                mTipsDialog.dismiss();
            }
            mTipsDialog = null;
        }
    }

}
