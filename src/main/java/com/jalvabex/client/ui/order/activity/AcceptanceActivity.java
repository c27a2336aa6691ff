/*
 * Shows the acceptance details of one order and lets the user pass or fail it. initView reads
 * orderId from the launching intent, builds the photo and question adapters, then asks
 * AcceptancePresenter for the data, which comes back through the AcceptanceUI callbacks
 * implemented here. displayBuildAcceptanceInfoSuccess stores the result in model and fills the
 * counters, photo lists, annex links and the list of failed audit sections. Clicks arrive through
 * two handlers. onClick leaves, opens the scout details, or confirms and sends the pass or fail
 * decision. onclick hands model to detail screens, which receive null if the data has not loaded
 * yet.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.adapter.QuestionAdapter;
import com.jalvabex.client.ui.order.bean.AuditfailedsBean;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.ui.order.presenter.AcceptancePresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.UserDialog;

import java.util.ArrayList;

public class AcceptanceActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI>
        implements AcceptancePresenter.AcceptanceUI {
    /**
     * The view fields are assigned by AcceptanceActivity$$ViewBinder and set back to null on
     * unbind; they are package-private because the binder writes them directly.
     */
    TextView tvTitle;
    TextView tv_record;
    TextView tvAllPackage;
    TextView tvComponentNum;
    TextView tvOutsidePhoto;
    RecyclerView rvOutsidePhoto;
    TextView tvInsidePhoto;
    RecyclerView rvInsidePhoto;
    TextView tvResult;
    RecyclerView rvQuestion;
    NestedScrollView mNestedScrollView;
    //分割线
    View view_line_1;
    //分割线
    View view_line_2;
    TextView tv_info_bup_color_bond;
    TextView tv_info_water_proof;
    TextView tv_info_other_pics;
    /**
     * Shared confirmation dialog for the pass and fail buttons, created in initView; the click
     * handlers skip the dialog when it is still null.
     */
    private UserDialog baseDialog = null;

    /**
     * Read from the "orderId" extra; when it is null or empty no data is requested, yet pass, fail
     * and the scout link still pass it on unchanged.
     */
    private String orderId;
    private PhotoAdapter outPackageAdapter;
    private PhotoAdapter innerPackageAdapter;
    private QuestionAdapter questionAdapter;
    /**
     * Last successful response; null until displayBuildAcceptanceInfoSuccess accepts one, and put
     * into the bundle of every detail screen opened by onclick.
     */
    private BuildAcceptanceInfo model;

    @Override
    protected int getContentView() {
        return R.layout.activity_acceptance;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(R.string.acceptance_info);
        orderId = getIntent().getStringExtra("orderId");
        // Turns the header's record view into a visible text link to ScoutInfoActivity, with its
        // compound drawables cleared so only the text shows.
        tv_record.setVisibility(View.VISIBLE);
        tv_record.setText("踏勘详情");
        tv_record.setCompoundDrawables(null, null, null, null);
        baseDialog = new UserDialog(this, 0);
        // The adapters must exist before the request below, because the success callback writes
        // into them.
        initRecycleAdapter();
        if (!TextUtils.isEmpty(orderId)) {
            getPresenter().displayBuildAcceptanceInfo(orderId);
        }

    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    public void displayBuildAcceptanceInfoSuccess(BaseBean<BuildAcceptanceInfo> data) {
        // JsonUtils.getResult decides whether the response counts; when it does not, the whole
        // scroll view is hidden and model keeps its previous value.
        if (JsonUtils.getResult(data)) {
            mNestedScrollView.setVisibility(View.VISIBLE);
            model = data.getData();

            tvAllPackage.setText(String.valueOf(model.getAllBoxes()));
            tvComponentNum.setText(String.valueOf(model.getAllComponents()));
            // Photo lists are replaced only when non-empty; a missing or empty list leaves the
            // adapter as it was, which on first load is the empty adapter from initRecycleAdapter.
            if (model.getOuterPics() != null && model.getOuterPics().size() > 0) {//外部图片
                outPackageAdapter.setNewData(model.getOuterPics());
            }
            if (model.getInnerPics() != null && model.getInnerPics().size() > 0) {//内部图片
                innerPackageAdapter.setNewData(model.getInnerPics());
            }

            //彩钢附件信息
            if (model.colorbondAnnexInfo != null && model.colorbondAnnexInfo.size() > 0) {
                // Each annex link is shown only when its list has items; the colour-bond link is
                // paired with view_line_1 and the waterproof link with view_line_2, while the
                // other-pics link has no divider of its own.
                view_line_1.setVisibility(View.VISIBLE);
                tv_info_bup_color_bond.setVisibility(View.VISIBLE);
            } else {
                view_line_1.setVisibility(View.GONE);
                tv_info_bup_color_bond.setVisibility(View.GONE);
            }
            //防水附件信息
            if (model.waterproofAnnexInfo != null && model.waterproofAnnexInfo.size() > 0) {
                tv_info_water_proof.setVisibility(View.VISIBLE);
                view_line_2.setVisibility(View.VISIBLE);
            } else {
                tv_info_water_proof.setVisibility(View.GONE);
                view_line_2.setVisibility(View.GONE);
            }
            //其他附件信息
            if (model.othersAnnexPics != null && model.othersAnnexPics.size() > 0) {
                tv_info_other_pics.setVisibility(View.VISIBLE);
            } else {
                tv_info_other_pics.setVisibility(View.GONE);
            }

            // Without an audit-failure block the result header and list keep their layout
            // visibility; they are hidden only when the block exists but every section in it is
            // null.
            if (model.getAuditfaileds() != null) {

                // Sections are added in the fixed order of the checks below, so the displayed
                // order does not depend on which ones the response contains.
                ArrayList<AuditfailedsBean.VerifyBean> questionList = new ArrayList<>();
                AuditfailedsBean bean = model.getAuditfaileds();

                //审核不通过的信息
                if (bean.bupBasicVerifyInfo != null) {
                    // The heading is written onto the section before it is added, so each list
                    // entry carries the name of its construction step.
                    bean.bupBasicVerifyInfo.title = "基础搭建";
                    questionList.add(bean.bupBasicVerifyInfo);
                }

                if (bean.bupSupportVerifyInfo != null) {
                    bean.bupSupportVerifyInfo.title = "支架安装";
                    questionList.add(bean.bupSupportVerifyInfo);
                }

                if (bean.bupModuleVerifyInfo != null) {
                    bean.bupModuleVerifyInfo.title = "组件安装";
                    questionList.add(bean.bupModuleVerifyInfo);
                }

                if (bean.bupCableVerifyInfo != null) {
                    bean.bupCableVerifyInfo.title = "线缆安装";
                    questionList.add(bean.bupCableVerifyInfo);
                }

                if (bean.bupIpVerifyInfo != null) {
                    bean.bupIpVerifyInfo.title = "逆变器/配电箱安装";
                    questionList.add(bean.bupIpVerifyInfo);
                }

                if (bean.bupGroundVerifyInfo != null) {
                    bean.bupGroundVerifyInfo.title = "防雷接地";
                    questionList.add(bean.bupGroundVerifyInfo);
                }
                if (bean.bupRecordVerifyInfo != null) {
                    bean.bupRecordVerifyInfo.title = "综合审核意见";
                    questionList.add(bean.bupRecordVerifyInfo);
                }

                // Example: if only bupCableVerifyInfo and bupRecordVerifyInfo are non-null, the
                // adapter gets two entries in that order; if all seven are null, the result header
                // and list are hidden.
                if (questionList.size() > 0) {
                    questionAdapter.setNewData(questionList);
                } else {
                    tvResult.setVisibility(View.GONE);
                    rvQuestion.setVisibility(View.GONE);
                }
            }
        } else {
            mNestedScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayBuildAcceptanceInfoFail(Throwable e) {
        // Only logs and hides the content; the null check covers a failure delivered after the
        // views were unbound.
        e.printStackTrace();
        if (mNestedScrollView != null) {
            mNestedScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void buildAcceptanceSuccess(BaseBean data) {
        // An accepted decision closes the screen; a response rejected by JsonUtils.getResult keeps
        // it open with a retry toast, while a request failure in buildAcceptanceFail only logs.
        if (JsonUtils.getResult(data)) {
            finish();
        } else {
            ToastUtils.showToast("验收失败，请重试");
        }
    }

    @Override
    public void buildAcceptanceFail(Throwable e) {
        e.printStackTrace();
    }


    /**
     * Handles the views the binder routes to onClick: back, the scout-detail link, pass and fail.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_acceptance_pass:
                // The decision is sent only from the dialog's confirm button, and cancel just
                // dismisses it; pass sends 2 and fail sends 3, each with the current orderId.
                if (baseDialog != null)
                    baseDialog.showDialogOfTwoButton("确认验收通过吗？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                            getPresenter().buildAcceptance(orderId, 2);
                        }
                    });
                break;
            case R.id.tv_acceptance_fail:
                if (baseDialog != null) {
                    baseDialog.showDialogOfTwoButton("确认验收不通过吗？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                            getPresenter().buildAcceptance(orderId, 3);
                        }
                    });
                }
                break;
            case R.id.tv_record://踏勘详情
                // Opens ScoutInfoActivity with the same order id this screen was launched with.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                JumperUtils.JumpTo(AcceptanceActivity.this, ScoutInfoActivity.class, bundle);
                break;


        }
    }

    public void onclick(View view) {
        // Every case except the design image reuses this bundle, which carries model under
        // "constructionAcceptanceInfo" even when model is still null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("constructionAcceptanceInfo", model);
        switch (view.getId()) {
            case R.id.tv_order_info://订单信息
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfConsAcceptanceActivity.class,
                        bundle);
                break;
            case R.id.tv_order_cad://设计图
                // The design image opens as a one-item URL list under "mUrls"; with no model or no
                // image a toast is shown instead of an empty preview.
                if (model != null && !TextUtils.isEmpty(model.getDesignPic())) {
                    ArrayList<String> mUrls = new ArrayList<>();
                    mUrls.add(model.getDesignPic());
                    Bundle bundle1 = new Bundle();
                    bundle1.putStringArrayList("mUrls", mUrls);
                    JumperUtils.JumpTo(this, PreviewPicOfBannerActivity.class, bundle1);
                } else {
                    ToastUtils.showToast("暂无设计图");
                }
                break;
            case R.id.tv_construction_preparation://施工准备
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfConsPreparationActivity.class,
                        bundle);
                break;
            case R.id.tv_info_basic_build://基础搭建
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfBasicBuildActivity.class,
                        bundle);
                break;
            case R.id.tv_info_holder_install://支架安装
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfHolderInstallActivity.class,
                        bundle);
                break;
            case R.id.tv_info_install_component://组件安装
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfInstalComponentlActivity.class,
                        bundle);
                break;
            case R.id.tv_info_cable_install://线缆安装
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfCableInstallActivity.class,
                        bundle);
                break;
            case R.id.tv_info_inverter_box://逆变器配电箱安装
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfInverterBoxActivity.class,
                        bundle);
                break;
            case R.id.tv_info_inverter_box_ground://防雷接地
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfInverterBoxGroundActivity.class,
                        bundle);
                break;
            //验收附件信息
            case R.id.tv_info_bup_color_bond:
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfBupColorBondActivity.class,
                        bundle);
                break;
            case R.id.tv_info_water_proof:
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfWaterProofActivity.class,
                        bundle);
                break;
            case R.id.tv_info_other_pics:
                JumperUtils.JumpTo(AcceptanceActivity.this, TheOrderInfoOfOtherPicsActivity.class,
                        bundle);
                break;
        }
    }

    /**
     * Each photo list gets its own horizontal LinearLayoutManager, because a RecyclerView rejects
     * a layout manager that is already attached to another one.
     */
    private void initRecycleAdapter() {
        //外部图片初始化
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(AcceptanceActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        rvOutsidePhoto.setLayoutManager(linearLayoutManager1);
        outPackageAdapter = new PhotoAdapter(AcceptanceActivity.this);
        rvOutsidePhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 4,
                0, false));
        rvOutsidePhoto.setAdapter(outPackageAdapter);

        //内部图片初始化
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(AcceptanceActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        rvInsidePhoto.setLayoutManager(linearLayoutManager2);
        innerPackageAdapter = new PhotoAdapter(AcceptanceActivity.this);
        rvInsidePhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 4,
                0, false));
        rvInsidePhoto.setAdapter(innerPackageAdapter);

        //验收问题初始化
        questionAdapter = new QuestionAdapter(AcceptanceActivity.this);
        // questionAdapter stays empty until the success callback fills it with the failed audit
        // sections.
        rvQuestion.setAdapter(questionAdapter);

    }

}
