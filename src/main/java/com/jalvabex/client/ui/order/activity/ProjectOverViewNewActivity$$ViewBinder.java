/*
 * Connects an activity's fields to the views of its layout, attaches click forwarding to some of
 * those views, and hands back an object that undoes both. bind runs through a fixed sequence of
 * R.id constants. For each one it looks the view up through the Finder, casts it to the type of
 * the matching field and assigns it to the target. For views that take clicks, it also records the
 * view on the InnerUnbinder and installs a DebouncingOnClickListener that calls the target's
 * onClick, onViewClicked or both. The unbinder shares the target reference and those recorded
 * views with bind, and its unbind may run only once, after which the target's view fields are
 * null.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * Binds a ProjectOverViewNewActivity or any subclass of it, because the type parameter lets the
 * same lookups fill a derived activity's inherited fields. Every field assigned below must be
 * non-private, or these direct assignments would not compile.
 */
public class ProjectOverViewNewActivity$$ViewBinder<T extends ProjectOverViewNewActivity>
    implements ViewBinder<T> {
  /**
   * Looks up each view in source, stores it on target and wires the click views, then returns the
   * unbinder. source is whatever object the Finder searches for views; here it is only passed back
   * into the Finder and is never inspected directly.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it the moment it is
    // found. Going through createUnbinder lets a subclass binder supply its own InnerUnbinder
    // subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A single local is reused for every lookup. Each field and each unbinder slot copies the
    // reference it held at that moment, so reusing it carries nothing from one view to the next.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id, and the
    // description string only shapes that message. An exception at any lookup ends bind with the
    // earlier fields and listeners already set and no unbinder returned.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    // castView casts to the declared type of tv_title and throws IllegalStateException when the
    // layout's view is of another class. Its generic return type is why no explicit cast appears
    // on these assignment lines.
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The description names both a field and a method because this view is stored on the target
    // and also drives a click handler.
    view = finder.findRequiredView(source, R.id.tv_survey_top_title, "field 'tvSurveyTopTitle' and method 'onViewClicked'");
    target.tvSurveyTopTitle = finder.castView(view, R.id.tv_survey_top_title, "field 'tvSurveyTopTitle'");
    // Kept on the unbinder as well as the target, so unbind can still reach this exact view to
    // detach its listener after the target field has been nulled.
    unbinder.tvSurveyTopTitleView = view;
    // DebouncingOnClickListener turns onClick into doClick. After one click it ignores further
    // clicks until it re-enables itself, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind removes the listener. Passing the clicked view is what lets onViewClicked tell
        // apart the several views below that share it.
        target.onViewClicked(clicked);
      }
    });
    // The views from here through tv_scout_state get a field only, with no listener and no
    // unbinder slot. unbind simply nulls them.
    view = finder.findRequiredView(source, R.id.iv_survey_top_state, "field 'ivSurveyTopState'");
    target.ivSurveyTopState = finder.castView(view, R.id.iv_survey_top_state, "field 'ivSurveyTopState'");
    view = finder.findRequiredView(source, R.id.iv_arrow_survey, "field 'iv_arrow_survey'");
    target.iv_arrow_survey = finder.castView(view, R.id.iv_arrow_survey, "field 'iv_arrow_survey'");
    view = finder.findRequiredView(source, R.id.iv_survey_1_state, "field 'ivSurvey1State'");
    target.ivSurvey1State = finder.castView(view, R.id.iv_survey_1_state, "field 'ivSurvey1State'");
    view = finder.findRequiredView(source, R.id.tv_survey_1_title, "field 'tvSurvey1Title'");
    target.tvSurvey1Title = finder.castView(view, R.id.tv_survey_1_title, "field 'tvSurvey1Title'");
    view = finder.findRequiredView(source, R.id.tv_survey_1_state, "field 'tvSurvey1State'");
    target.tvSurvey1State = finder.castView(view, R.id.tv_survey_1_state, "field 'tvSurvey1State'");
    view = finder.findRequiredView(source, R.id.tv_tenant_phone_name, "field 'tvTenantPhoneName'");
    target.tvTenantPhoneName = finder.castView(view, R.id.tv_tenant_phone_name, "field 'tvTenantPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_auxiliary_tenant_info, "field 'tv_auxiliary_tenant_info'");
    target.tv_auxiliary_tenant_info = finder.castView(view, R.id.tv_auxiliary_tenant_info, "field 'tv_auxiliary_tenant_info'");
    view = finder.findRequiredView(source, R.id.tv_install_address, "field 'tvInstallAddress'");
    target.tvInstallAddress = finder.castView(view, R.id.tv_install_address, "field 'tvInstallAddress'");
    view = finder.findRequiredView(source, R.id.tv_auxiliary_tenant_phone_name, "field 'tvAuxiliaryTenantPhoneName'");
    target.tvAuxiliaryTenantPhoneName = finder.castView(view, R.id.tv_auxiliary_tenant_phone_name, "field 'tvAuxiliaryTenantPhoneName'");
    view = finder.findRequiredView(source, R.id.iv_scout_dot, "field 'ivScoutDot'");
    target.ivScoutDot = finder.castView(view, R.id.iv_scout_dot, "field 'ivScoutDot'");
    view = finder.findRequiredView(source, R.id.tv_scout_tenant_deposit, "field 'tvScoutTenantDeposit'");
    target.tvScoutTenantDeposit = finder.castView(view, R.id.tv_scout_tenant_deposit, "field 'tvScoutTenantDeposit'");
    view = finder.findRequiredView(source, R.id.tv_scout_order_state, "field 'tvScoutOrderState'");
    target.tvScoutOrderState = finder.castView(view, R.id.tv_scout_order_state, "field 'tvScoutOrderState'");
    // This view forwards to onClick rather than onViewClicked. The target has two handlers, and
    // each clickable view is tied to exactly one of them, except iv_back further down, which calls
    // both.
    view = finder.findRequiredView(source, R.id.tv_click_show_scout, "field 'tvClickShowScout' and method 'onClick'");
    target.tvClickShowScout = finder.castView(view, R.id.tv_click_show_scout, "field 'tvClickShowScout'");
    unbinder.tvClickShowScoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_installed, "field 'tv_installed'");
    target.tv_installed = finder.castView(view, R.id.tv_installed, "field 'tv_installed'");
    view = finder.findRequiredView(source, R.id.tv_product, "field 'tv_product'");
    target.tv_product = finder.castView(view, R.id.tv_product, "field 'tv_product'");
    view = finder.findRequiredView(source, R.id.iv_dot, "field 'iv_dot'");
    target.iv_dot = finder.castView(view, R.id.iv_dot, "field 'iv_dot'");
    view = finder.findRequiredView(source, R.id.tv_scout, "field 'tv_scout'");
    target.tv_scout = finder.castView(view, R.id.tv_scout, "field 'tv_scout'");
    view = finder.findRequiredView(source, R.id.tv_scout_state, "field 'tv_scout_state'");
    target.tv_scout_state = finder.castView(view, R.id.tv_scout_state, "field 'tv_scout_state'");
    // The container views are cast to whatever type their fields declare. If the layout uses a
    // different class for one of these ids, the failure happens here in castView rather than at a
    // later use.
    view = finder.findRequiredView(source, R.id.cl_survey_1, "field 'clSurvey1'");
    target.clSurvey1 = finder.castView(view, R.id.cl_survey_1, "field 'clSurvey1'");
    view = finder.findRequiredView(source, R.id.cl_survey_2, "field 'clSurvey2'");
    target.clSurvey2 = finder.castView(view, R.id.cl_survey_2, "field 'clSurvey2'");
    view = finder.findRequiredView(source, R.id.cl_survey_3, "field 'clSurvey3'");
    target.clSurvey3 = finder.castView(view, R.id.cl_survey_3, "field 'clSurvey3'");
    view = finder.findRequiredView(source, R.id.ll_survey, "field 'llSurvey'");
    target.llSurvey = finder.castView(view, R.id.ll_survey, "field 'llSurvey'");
    view = finder.findRequiredView(source, R.id.cl_survey_top, "field 'clSurveyTop'");
    target.clSurveyTop = finder.castView(view, R.id.cl_survey_top, "field 'clSurveyTop'");
    view = finder.findRequiredView(source, R.id.cl_design, "field 'clDesign'");
    target.clDesign = finder.castView(view, R.id.cl_design, "field 'clDesign'");
    // Node title views like this one share onViewClicked with the survey title. The clicked view
    // passed through is the only thing that distinguishes this tap from the others.
    view = finder.findRequiredView(source, R.id.tv_node_design, "field 'tvNodeDesign' and method 'onViewClicked'");
    target.tvNodeDesign = finder.castView(view, R.id.tv_node_design, "field 'tvNodeDesign'");
    unbinder.tvNodeDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_design_node, "field 'ivDotDesignNode'");
    target.ivDotDesignNode = finder.castView(view, R.id.iv_dot_design_node, "field 'ivDotDesignNode'");
    view = finder.findRequiredView(source, R.id.iv_arrow_design, "field 'ivArrowDesign'");
    target.ivArrowDesign = finder.castView(view, R.id.iv_arrow_design, "field 'ivArrowDesign'");
    view = finder.findRequiredView(source, R.id.ll_design, "field 'llDesign'");
    target.llDesign = finder.castView(view, R.id.ll_design, "field 'llDesign'");
    view = finder.findRequiredView(source, R.id.cl_design_2, "field 'clDesign2'");
    target.clDesign2 = finder.castView(view, R.id.cl_design_2, "field 'clDesign2'");
    view = finder.findRequiredView(source, R.id.cl_design_3, "field 'clDesign3'");
    target.clDesign3 = finder.castView(view, R.id.cl_design_3, "field 'clDesign3'");
    // The field name and the id differ here (ivDotDesign against iv_dot_wait_design). The binding
    // follows the id, so renaming either side means keeping this pair in step by hand.
    view = finder.findRequiredView(source, R.id.iv_dot_wait_design, "field 'ivDotDesign'");
    target.ivDotDesign = finder.castView(view, R.id.iv_dot_wait_design, "field 'ivDotDesign'");
    view = finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'");
    target.tvDesign = finder.castView(view, R.id.tv_design, "field 'tvDesign'");
    view = finder.findRequiredView(source, R.id.tv_design_state, "field 'tvDesignState'");
    target.tvDesignState = finder.castView(view, R.id.tv_design_state, "field 'tvDesignState'");
    // Ids and fields spelled comfirm must stay spelled that way in both the layout and the
    // activity. Lookup uses the R.id constant and assignment uses the field name, and neither is
    // checked against the other.
    view = finder.findRequiredView(source, R.id.iv_dot_design_comfirm, "field 'ivDotDesignComfirm'");
    target.ivDotDesignComfirm = finder.castView(view, R.id.iv_dot_design_comfirm, "field 'ivDotDesignComfirm'");
    view = finder.findRequiredView(source, R.id.tv_design_comfirm, "field 'tvDesignComfirm'");
    target.tvDesignComfirm = finder.castView(view, R.id.tv_design_comfirm, "field 'tvDesignComfirm'");
    view = finder.findRequiredView(source, R.id.tv_design_state_comfirm, "field 'tvDesignStateComfirm'");
    target.tvDesignStateComfirm = finder.castView(view, R.id.tv_design_state_comfirm, "field 'tvDesignStateComfirm'");
    view = finder.findRequiredView(source, R.id.tv_click_show_design, "field 'tvClickShowDesign' and method 'onClick'");
    target.tvClickShowDesign = finder.castView(view, R.id.tv_click_show_design, "field 'tvClickShowDesign'");
    unbinder.tvClickShowDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field keeps its snake_case name while the unbinder slot is called tvClickShowHouseView.
    // They are unrelated names for the same view, so a rename must update both places.
    view = finder.findRequiredView(source, R.id.tv_click_show_house, "field 'tv_click_show_house' and method 'onViewClicked'");
    target.tv_click_show_house = finder.castView(view, R.id.tv_click_show_house, "field 'tv_click_show_house'");
    unbinder.tvClickShowHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rv_verify_result is only found and stored; nothing here sets its adapter or layout manager.
    view = finder.findRequiredView(source, R.id.rv_verify_result, "field 'rv_verify_result'");
    target.rv_verify_result = finder.castView(view, R.id.rv_verify_result, "field 'rv_verify_result'");
    // The sign section begins here. Only its node title, tvNodeSign, gets a listener and an
    // unbinder slot; the containers, dots and labels that follow are field-only.
    view = finder.findRequiredView(source, R.id.cl_sign, "field 'clSign'");
    target.clSign = finder.castView(view, R.id.cl_sign, "field 'clSign'");
    view = finder.findRequiredView(source, R.id.tv_node_sign, "field 'tvNodeSign' and method 'onViewClicked'");
    target.tvNodeSign = finder.castView(view, R.id.tv_node_sign, "field 'tvNodeSign'");
    unbinder.tvNodeSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_sign, "field 'ivDotSign'");
    target.ivDotSign = finder.castView(view, R.id.iv_dot_sign, "field 'ivDotSign'");
    view = finder.findRequiredView(source, R.id.iv_arrow_sign, "field 'ivArrowSign'");
    target.ivArrowSign = finder.castView(view, R.id.iv_arrow_sign, "field 'ivArrowSign'");
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
    view = finder.findRequiredView(source, R.id.cl_sign_2, "field 'clSign2'");
    target.clSign2 = finder.castView(view, R.id.cl_sign_2, "field 'clSign2'");
    view = finder.findRequiredView(source, R.id.cl_sign_3, "field 'clSign3'");
    target.clSign3 = finder.castView(view, R.id.cl_sign_3, "field 'clSign3'");
    view = finder.findRequiredView(source, R.id.cl_sign_4, "field 'clSign4'");
    target.clSign4 = finder.castView(view, R.id.cl_sign_4, "field 'clSign4'");
    view = finder.findRequiredView(source, R.id.iv_dot_wait_platform, "field 'ivDotWaitPlatform'");
    target.ivDotWaitPlatform = finder.castView(view, R.id.iv_dot_wait_platform, "field 'ivDotWaitPlatform'");
    view = finder.findRequiredView(source, R.id.tv_wait_platform, "field 'tvWaitPlatform'");
    target.tvWaitPlatform = finder.castView(view, R.id.tv_wait_platform, "field 'tvWaitPlatform'");
    view = finder.findRequiredView(source, R.id.tv_wait_platform_state, "field 'tvWaitPlatformState'");
    target.tvWaitPlatformState = finder.castView(view, R.id.tv_wait_platform_state, "field 'tvWaitPlatformState'");
    view = finder.findRequiredView(source, R.id.iv_dot_wait_contract, "field 'ivDotWaitContract'");
    target.ivDotWaitContract = finder.castView(view, R.id.iv_dot_wait_contract, "field 'ivDotWaitContract'");
    view = finder.findRequiredView(source, R.id.tv_wait_contract, "field 'tvWaitContract'");
    target.tvWaitContract = finder.castView(view, R.id.tv_wait_contract, "field 'tvWaitContract'");
    view = finder.findRequiredView(source, R.id.tv_wait_contract_state, "field 'tvWaitContractState'");
    target.tvWaitContractState = finder.castView(view, R.id.tv_wait_contract_state, "field 'tvWaitContractState'");
    view = finder.findRequiredView(source, R.id.iv_sign_dot_3, "field 'iv_sign_dot_3'");
    target.iv_sign_dot_3 = finder.castView(view, R.id.iv_sign_dot_3, "field 'iv_sign_dot_3'");
    view = finder.findRequiredView(source, R.id.tv_sign_lock, "field 'tv_sign_lock'");
    target.tv_sign_lock = finder.castView(view, R.id.tv_sign_lock, "field 'tv_sign_lock'");
    view = finder.findRequiredView(source, R.id.tv_sign_lock_status, "field 'tv_sign_lock_status'");
    target.tv_sign_lock_status = finder.castView(view, R.id.tv_sign_lock_status, "field 'tv_sign_lock_status'");
    // The amount and bail views from ll_paid through tv_bail_time_lock_up are plain fields with no
    // listeners. unbind nulls each of them and touches nothing else.
    view = finder.findRequiredView(source, R.id.ll_paid, "field 'll_paid'");
    target.ll_paid = finder.castView(view, R.id.ll_paid, "field 'll_paid'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tv_total_amount'");
    target.tv_total_amount = finder.castView(view, R.id.tv_total_amount, "field 'tv_total_amount'");
    view = finder.findRequiredView(source, R.id.tv_install_capacity_design, "field 'tv_install_capacity_design'");
    target.tv_install_capacity_design = finder.castView(view, R.id.tv_install_capacity_design, "field 'tv_install_capacity_design'");
    view = finder.findRequiredView(source, R.id.tv_paid_amount, "field 'tv_paid_amount'");
    target.tv_paid_amount = finder.castView(view, R.id.tv_paid_amount, "field 'tv_paid_amount'");
    view = finder.findRequiredView(source, R.id.ll_bail_tenet_fees, "field 'll_bail_tenet_fees'");
    target.ll_bail_tenet_fees = finder.castView(view, R.id.ll_bail_tenet_fees, "field 'll_bail_tenet_fees'");
    view = finder.findRequiredView(source, R.id.tv_bail_amount_lock_up, "field 'tv_bail_amount_lock_up'");
    target.tv_bail_amount_lock_up = finder.castView(view, R.id.tv_bail_amount_lock_up, "field 'tv_bail_amount_lock_up'");
    view = finder.findRequiredView(source, R.id.tv_bail_time_lock_up, "field 'tv_bail_time_lock_up'");
    target.tv_bail_time_lock_up = finder.castView(view, R.id.tv_bail_time_lock_up, "field 'tv_bail_time_lock_up'");
    // The logistics section has the same layout as the design and sign sections before it. A
    // clickable node title goes to onViewClicked, and every other view in the section is
    // field-only.
    view = finder.findRequiredView(source, R.id.cl_logist, "field 'clLogist'");
    target.clLogist = finder.castView(view, R.id.cl_logist, "field 'clLogist'");
    view = finder.findRequiredView(source, R.id.tv_node_logist, "field 'tvNodeLogist' and method 'onViewClicked'");
    target.tvNodeLogist = finder.castView(view, R.id.tv_node_logist, "field 'tvNodeLogist'");
    unbinder.tvNodeLogistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_logist, "field 'ivDotLogist'");
    target.ivDotLogist = finder.castView(view, R.id.iv_dot_logist, "field 'ivDotLogist'");
    view = finder.findRequiredView(source, R.id.iv_arrow_logist, "field 'ivArrowLogist'");
    target.ivArrowLogist = finder.castView(view, R.id.iv_arrow_logist, "field 'ivArrowLogist'");
    view = finder.findRequiredView(source, R.id.ll_logistics, "field 'llLogistics'");
    target.llLogistics = finder.castView(view, R.id.ll_logistics, "field 'llLogistics'");
    view = finder.findRequiredView(source, R.id.cl_logist_1, "field 'clLogist1'");
    target.clLogist1 = finder.castView(view, R.id.cl_logist_1, "field 'clLogist1'");
    view = finder.findRequiredView(source, R.id.cl_logist_2, "field 'clLogist2'");
    target.clLogist2 = finder.castView(view, R.id.cl_logist_2, "field 'clLogist2'");
    view = finder.findRequiredView(source, R.id.cl_logist_3, "field 'clLogist3'");
    target.clLogist3 = finder.castView(view, R.id.cl_logist_3, "field 'clLogist3'");
    view = finder.findRequiredView(source, R.id.iv_logist_dot, "field 'ivLogistDot'");
    target.ivLogistDot = finder.castView(view, R.id.iv_logist_dot, "field 'ivLogistDot'");
    view = finder.findRequiredView(source, R.id.tv_wait_outbound, "field 'tvWaitOutbound'");
    target.tvWaitOutbound = finder.castView(view, R.id.tv_wait_outbound, "field 'tvWaitOutbound'");
    view = finder.findRequiredView(source, R.id.tv_wait_outbound_state, "field 'tvWaitOutboundState'");
    target.tvWaitOutboundState = finder.castView(view, R.id.tv_wait_outbound_state, "field 'tvWaitOutboundState'");
    view = finder.findRequiredView(source, R.id.tv_deliver_time_key, "field 'tvDeliverTimeKey'");
    target.tvDeliverTimeKey = finder.castView(view, R.id.tv_deliver_time_key, "field 'tvDeliverTimeKey'");
    view = finder.findRequiredView(source, R.id.tv_deliver_time, "field 'tvDeliverTime'");
    target.tvDeliverTime = finder.castView(view, R.id.tv_deliver_time, "field 'tvDeliverTime'");
    view = finder.findRequiredView(source, R.id.iv_dot_wait_receive, "field 'ivDotWaitReceive'");
    target.ivDotWaitReceive = finder.castView(view, R.id.iv_dot_wait_receive, "field 'ivDotWaitReceive'");
    view = finder.findRequiredView(source, R.id.tv_wait_receive, "field 'tvWaitReceive'");
    target.tvWaitReceive = finder.castView(view, R.id.tv_wait_receive, "field 'tvWaitReceive'");
    view = finder.findRequiredView(source, R.id.tv_wait_receive_state, "field 'tvWaitReceiveState'");
    target.tvWaitReceiveState = finder.castView(view, R.id.tv_wait_receive_state, "field 'tvWaitReceiveState'");
    // rv_delivery, like rv_verify_result, is found and stored without any adapter being attached
    // here.
    view = finder.findRequiredView(source, R.id.rv_delivery, "field 'rv_delivery'");
    target.rv_delivery = finder.castView(view, R.id.rv_delivery, "field 'rv_delivery'");
    // This view goes to onViewClicked, while tv_view_builders just below goes to onClick. Moving a
    // view from one handler to the other means changing both the listener body and the description
    // string.
    view = finder.findRequiredView(source, R.id.tv_receive_picture, "field 'tv_receive_picture' and method 'onViewClicked'");
    target.tv_receive_picture = finder.castView(view, R.id.tv_receive_picture, "field 'tv_receive_picture'");
    unbinder.tvReceivePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_view_builders, "field 'tv_view_builders' and method 'onClick'");
    target.tv_view_builders = finder.castView(view, R.id.tv_view_builders, "field 'tv_view_builders'");
    unbinder.tvViewBuildersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_3, "field 'iv_dot_3'");
    target.iv_dot_3 = finder.castView(view, R.id.iv_dot_3, "field 'iv_dot_3'");
    view = finder.findRequiredView(source, R.id.tv_point_3, "field 'tv_point_3'");
    target.tv_point_3 = finder.castView(view, R.id.tv_point_3, "field 'tv_point_3'");
    view = finder.findRequiredView(source, R.id.tv_point_state_3, "field 'tv_point_state_3'");
    target.tv_point_state_3 = finder.castView(view, R.id.tv_point_state_3, "field 'tv_point_state_3'");
    // The work section starts at its clickable node title. Two of its views, this one and
    // tvHasQuestion, get listeners, each bound to a different handler.
    view = finder.findRequiredView(source, R.id.tv_node_work, "field 'tvNodeWork' and method 'onViewClicked'");
    target.tvNodeWork = finder.castView(view, R.id.tv_node_work, "field 'tvNodeWork'");
    unbinder.tvNodeWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_work, "field 'ivDotWork'");
    target.ivDotWork = finder.castView(view, R.id.iv_dot_work, "field 'ivDotWork'");
    view = finder.findRequiredView(source, R.id.iv_arrow_work, "field 'ivArrowWork'");
    target.ivArrowWork = finder.castView(view, R.id.iv_arrow_work, "field 'ivArrowWork'");
    view = finder.findRequiredView(source, R.id.iv_work_dot, "field 'ivWorkDot'");
    target.ivWorkDot = finder.castView(view, R.id.iv_work_dot, "field 'ivWorkDot'");
    view = finder.findRequiredView(source, R.id.tv_upload_photo, "field 'tvUploadPhoto'");
    target.tvUploadPhoto = finder.castView(view, R.id.tv_upload_photo, "field 'tvUploadPhoto'");
    view = finder.findRequiredView(source, R.id.tv_work_order_state, "field 'tvWorkOrderState'");
    target.tvWorkOrderState = finder.castView(view, R.id.tv_work_order_state, "field 'tvWorkOrderState'");
    // tvHasQuestion forwards to onClick, so the activity's onClick receives it alongside the other
    // views wired to that handler.
    view = finder.findRequiredView(source, R.id.tv_has_question, "field 'tvHasQuestion' and method 'onClick'");
    target.tvHasQuestion = finder.castView(view, R.id.tv_has_question, "field 'tvHasQuestion'");
    unbinder.tvHasQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_accept_service, "field 'ivDotAcceptService'");
    target.ivDotAcceptService = finder.castView(view, R.id.iv_dot_accept_service, "field 'ivDotAcceptService'");
    view = finder.findRequiredView(source, R.id.tv_accept_service, "field 'tvAcceptService'");
    target.tvAcceptService = finder.castView(view, R.id.tv_accept_service, "field 'tvAcceptService'");
    view = finder.findRequiredView(source, R.id.tv_accept_service_state, "field 'tvAcceptServiceState'");
    target.tvAcceptServiceState = finder.castView(view, R.id.tv_accept_service_state, "field 'tvAcceptServiceState'");
    view = finder.findRequiredView(source, R.id.iv_dot_plateform_accept, "field 'ivDotPlateformAccept'");
    target.ivDotPlateformAccept = finder.castView(view, R.id.iv_dot_plateform_accept, "field 'ivDotPlateformAccept'");
    view = finder.findRequiredView(source, R.id.tv_plateform_accept, "field 'tvPlateformAccept'");
    target.tvPlateformAccept = finder.castView(view, R.id.tv_plateform_accept, "field 'tvPlateformAccept'");
    view = finder.findRequiredView(source, R.id.tv_plateform_accept_state, "field 'tvPlateformAcceptState'");
    target.tvPlateformAcceptState = finder.castView(view, R.id.tv_plateform_accept_state, "field 'tvPlateformAcceptState'");
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork'");
    target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'");
    // The connect section repeats the pattern: a node title that calls onViewClicked, then
    // field-only views, with tvConnectClickShow as its one onClick view.
    view = finder.findRequiredView(source, R.id.tv_node_connect, "field 'tvNodeConnect' and method 'onViewClicked'");
    target.tvNodeConnect = finder.castView(view, R.id.tv_node_connect, "field 'tvNodeConnect'");
    unbinder.tvNodeConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_connect_node, "field 'ivDotConnectNode'");
    target.ivDotConnectNode = finder.castView(view, R.id.iv_dot_connect_node, "field 'ivDotConnectNode'");
    view = finder.findRequiredView(source, R.id.iv_arrow_connect, "field 'ivArrowConnect'");
    target.ivArrowConnect = finder.castView(view, R.id.iv_arrow_connect, "field 'ivArrowConnect'");
    view = finder.findRequiredView(source, R.id.iv_connect_dot, "field 'ivConnectDot'");
    target.ivConnectDot = finder.castView(view, R.id.iv_connect_dot, "field 'ivConnectDot'");
    view = finder.findRequiredView(source, R.id.tv_wait_connect, "field 'tvWaitConnect'");
    target.tvWaitConnect = finder.castView(view, R.id.tv_wait_connect, "field 'tvWaitConnect'");
    view = finder.findRequiredView(source, R.id.tv_wait_connect_state, "field 'tvWaitConnectState'");
    target.tvWaitConnectState = finder.castView(view, R.id.tv_wait_connect_state, "field 'tvWaitConnectState'");
    view = finder.findRequiredView(source, R.id.tv_connect_click_show, "field 'tvConnectClickShow' and method 'onClick'");
    target.tvConnectClickShow = finder.castView(view, R.id.tv_connect_click_show, "field 'tvConnectClickShow'");
    unbinder.tvConnectClickShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_connect, "field 'ivDotConnect'");
    target.ivDotConnect = finder.castView(view, R.id.iv_dot_connect, "field 'ivDotConnect'");
    view = finder.findRequiredView(source, R.id.tv_connect, "field 'tvConnect'");
    target.tvConnect = finder.castView(view, R.id.tv_connect, "field 'tvConnect'");
    view = finder.findRequiredView(source, R.id.tv_connect_state, "field 'tvConnectState'");
    target.tvConnectState = finder.castView(view, R.id.tv_connect_state, "field 'tvConnectState'");
    // ivNode3 through tvNodeState4 pair a dot, a title and a state label for two more entries.
    // None of them is clickable.
    view = finder.findRequiredView(source, R.id.iv_node_3, "field 'ivNode3'");
    target.ivNode3 = finder.castView(view, R.id.iv_node_3, "field 'ivNode3'");
    view = finder.findRequiredView(source, R.id.tv_node_title_3, "field 'tvNodeTitle3'");
    target.tvNodeTitle3 = finder.castView(view, R.id.tv_node_title_3, "field 'tvNodeTitle3'");
    view = finder.findRequiredView(source, R.id.tv_node_state_3, "field 'tvNodeState3'");
    target.tvNodeState3 = finder.castView(view, R.id.tv_node_state_3, "field 'tvNodeState3'");
    view = finder.findRequiredView(source, R.id.iv_dot_4, "field 'ivDot4'");
    target.ivDot4 = finder.castView(view, R.id.iv_dot_4, "field 'ivDot4'");
    view = finder.findRequiredView(source, R.id.tv_node_title_4, "field 'tvNodeTitle4'");
    target.tvNodeTitle4 = finder.castView(view, R.id.tv_node_title_4, "field 'tvNodeTitle4'");
    view = finder.findRequiredView(source, R.id.tv_node_state_4, "field 'tvNodeState4'");
    target.tvNodeState4 = finder.castView(view, R.id.tv_node_state_4, "field 'tvNodeState4'");
    view = finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect'");
    target.llConnect = finder.castView(view, R.id.ll_connect, "field 'llConnect'");
    // The settlement section follows the same pattern: tvNodeSettlement calls onViewClicked and
    // tvSettleClickShow calls onClick.
    view = finder.findRequiredView(source, R.id.tv_node_settlement, "field 'tvNodeSettlement' and method 'onViewClicked'");
    target.tvNodeSettlement = finder.castView(view, R.id.tv_node_settlement, "field 'tvNodeSettlement'");
    unbinder.tvNodeSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_dot_settlement, "field 'ivDotSettlement'");
    target.ivDotSettlement = finder.castView(view, R.id.iv_dot_settlement, "field 'ivDotSettlement'");
    view = finder.findRequiredView(source, R.id.iv_arrow_settlement, "field 'ivArrowSettlement'");
    target.ivArrowSettlement = finder.castView(view, R.id.iv_arrow_settlement, "field 'ivArrowSettlement'");
    view = finder.findRequiredView(source, R.id.iv_settle_dot, "field 'ivSettleDot'");
    target.ivSettleDot = finder.castView(view, R.id.iv_settle_dot, "field 'ivSettleDot'");
    view = finder.findRequiredView(source, R.id.tv_settle_wait_statement, "field 'tvSettleWaitStatement'");
    target.tvSettleWaitStatement = finder.castView(view, R.id.tv_settle_wait_statement, "field 'tvSettleWaitStatement'");
    view = finder.findRequiredView(source, R.id.tv_settle_order_state, "field 'tvSettleOrderState'");
    target.tvSettleOrderState = finder.castView(view, R.id.tv_settle_order_state, "field 'tvSettleOrderState'");
    view = finder.findRequiredView(source, R.id.tv_settle_click_show, "field 'tvSettleClickShow' and method 'onClick'");
    target.tvSettleClickShow = finder.castView(view, R.id.tv_settle_click_show, "field 'tvSettleClickShow'");
    unbinder.tvSettleClickShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_settle_dot_settlement, "field 'ivSettleDotSettlement'");
    target.ivSettleDotSettlement = finder.castView(view, R.id.iv_settle_dot_settlement, "field 'ivSettleDotSettlement'");
    view = finder.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement'");
    target.tvSettlement = finder.castView(view, R.id.tv_settlement, "field 'tvSettlement'");
    view = finder.findRequiredView(source, R.id.tv_settlement_state, "field 'tvSettlementState'");
    target.tvSettlementState = finder.castView(view, R.id.tv_settlement_state, "field 'tvSettlementState'");
    view = finder.findRequiredView(source, R.id.ll_settlement, "field 'llSettlement'");
    target.llSettlement = finder.castView(view, R.id.ll_settlement, "field 'llSettlement'");
    // These top-level and numbered section containers are stored only, with no listeners. unbind
    // nulls them in the same order.
    view = finder.findRequiredView(source, R.id.cl_work, "field 'clWork'");
    target.clWork = finder.castView(view, R.id.cl_work, "field 'clWork'");
    view = finder.findRequiredView(source, R.id.cl_connect, "field 'clConnect'");
    target.clConnect = finder.castView(view, R.id.cl_connect, "field 'clConnect'");
    view = finder.findRequiredView(source, R.id.cl_settle, "field 'clSettle'");
    target.clSettle = finder.castView(view, R.id.cl_settle, "field 'clSettle'");
    view = finder.findRequiredView(source, R.id.cl_work_1, "field 'clWork1'");
    target.clWork1 = finder.castView(view, R.id.cl_work_1, "field 'clWork1'");
    view = finder.findRequiredView(source, R.id.cl_work_2, "field 'clWork2'");
    target.clWork2 = finder.castView(view, R.id.cl_work_2, "field 'clWork2'");
    view = finder.findRequiredView(source, R.id.cl_work_3, "field 'clWork3'");
    target.clWork3 = finder.castView(view, R.id.cl_work_3, "field 'clWork3'");
    view = finder.findRequiredView(source, R.id.cl_connect_1, "field 'clConnect1'");
    target.clConnect1 = finder.castView(view, R.id.cl_connect_1, "field 'clConnect1'");
    view = finder.findRequiredView(source, R.id.cl_connect_2, "field 'clConnect2'");
    target.clConnect2 = finder.castView(view, R.id.cl_connect_2, "field 'clConnect2'");
    // The fields cl_3 and cl_4 match their ids exactly. They are bound like every other container,
    // with nothing to tell them apart here.
    view = finder.findRequiredView(source, R.id.cl_3, "field 'cl_3'");
    target.cl_3 = finder.castView(view, R.id.cl_3, "field 'cl_3'");
    view = finder.findRequiredView(source, R.id.cl_4, "field 'cl_4'");
    target.cl_4 = finder.castView(view, R.id.cl_4, "field 'cl_4'");
    view = finder.findRequiredView(source, R.id.cl_settle_1, "field 'clSettle1'");
    target.clSettle1 = finder.castView(view, R.id.cl_settle_1, "field 'clSettle1'");
    view = finder.findRequiredView(source, R.id.cl_settle_2, "field 'clSettle2'");
    target.clSettle2 = finder.castView(view, R.id.cl_settle_2, "field 'clSettle2'");
    // Two more onClick views are bound in a row. Each gets its own unbinder slot so unbind can
    // detach it separately.
    view = finder.findRequiredView(source, R.id.tv_click_show_builders, "field 'tv_click_show_builders' and method 'onClick'");
    target.tv_click_show_builders = finder.castView(view, R.id.tv_click_show_builders, "field 'tv_click_show_builders'");
    unbinder.tvClickShowBuildersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_click_show_work, "field 'tvClickShowWork' and method 'onClick'");
    target.tvClickShowWork = finder.castView(view, R.id.tv_click_show_work, "field 'tvClickShowWork'");
    unbinder.tvClickShowWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The rectify record container and its hint are the last field-only views.
    view = finder.findRequiredView(source, R.id.ll_rectify_record, "field 'll_rectify_record'");
    target.ll_rectify_record = finder.castView(view, R.id.ll_rectify_record, "field 'll_rectify_record'");
    view = finder.findRequiredView(source, R.id.tv_rectify_record_hint, "field 'tv_rectify_record_hint'");
    target.tv_rectify_record_hint = finder.castView(view, R.id.tv_rectify_record_hint, "field 'tv_rectify_record_hint'");
    // iv_back has no field, so the view is referenced only by the unbinder. One click calls
    // onClick and then onViewClicked in that order, so onViewClicked still runs after onClick has
    // already acted on the tap.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick' and method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
        target.onViewClicked(clicked);
      }
    });
    // This is another listener-only view, wired to onClick alone.
    view = finder.findRequiredView(source, R.id.tv_view_rectify_builder, "method 'onClick'");
    unbinder.tvViewRectifyBuilderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Returned only when every lookup and cast has succeeded. The caller keeps it and calls unbind
    // once to release the views and listeners.
    return unbinder;
  }

  /**
   * Overridable so a binder for a subclass can return an unbinder that also clears that subclass's
   * own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that received a listener. Once unbind has run, the target
   * reference is null, and that null is what marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends ProjectOverViewNewActivity> implements Unbinder {
    /**
     * Becomes null once unbind has run. The public unbind reads it to refuse a second call.
     */
    private T target;

    /**
     * Each of these slots is written once in bind, right after its view is found. It is read only
     * in unbind, to clear that view's listener.
     */
    View tvSurveyTopTitleView;

    View tvClickShowScoutView;

    View tvNodeDesignView;

    View tvClickShowDesignView;

    View tvClickShowHouseView;

    View tvNodeSignView;

    View tvNodeLogistView;

    View tvReceivePictureView;

    View tvViewBuildersView;

    View tvNodeWorkView;

    View tvHasQuestionView;

    View tvNodeConnectView;

    View tvConnectClickShowView;

    View tvNodeSettlementView;

    View tvSettleClickShowView;

    View tvClickShowBuildersView;

    View tvClickShowWorkView;

    /**
     * ivBackView and tvViewRectifyBuilderView have no target field, so these two slots are the
     * only references the binder keeps to those views.
     */
    View ivBackView;

    View tvViewRectifyBuilderView;

    /**
     * Only the target is set here. The view slots are filled by bind as it goes, so calling unbind
     * on an unbinder that bind never filled would hit null slots.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so no subclass can skip the double-call check. Subclasses extend the clearing
     * through the protected overload instead.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails here instead of dereferencing null while clearing fields, so calling
      // unbind twice surfaces as an explicit error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the reference is dropped. If clearing throws, this.target stays set
      // and a later call would attempt the clearing again.
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls the target's view fields and detaches the listeners set in bind, in the order bind
     * found them. Each step touches a separate field or view, so the order has no further effect.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      // Listener removal goes through the unbinder's own slot, because the target field for the
      // same view is nulled on the next line. Dropping the listener also drops its captured
      // target, so the view no longer holds the activity.
      tvSurveyTopTitleView.setOnClickListener(null);
      target.tvSurveyTopTitle = null;
      target.ivSurveyTopState = null;
      target.iv_arrow_survey = null;
      target.ivSurvey1State = null;
      target.tvSurvey1Title = null;
      target.tvSurvey1State = null;
      target.tvTenantPhoneName = null;
      target.tv_auxiliary_tenant_info = null;
      target.tvInstallAddress = null;
      target.tvAuxiliaryTenantPhoneName = null;
      target.ivScoutDot = null;
      target.tvScoutTenantDeposit = null;
      target.tvScoutOrderState = null;
      tvClickShowScoutView.setOnClickListener(null);
      target.tvClickShowScout = null;
      target.tv_installed = null;
      target.tv_product = null;
      target.iv_dot = null;
      target.tv_scout = null;
      target.tv_scout_state = null;
      target.clSurvey1 = null;
      target.clSurvey2 = null;
      target.clSurvey3 = null;
      target.llSurvey = null;
      target.clSurveyTop = null;
      target.clDesign = null;
      tvNodeDesignView.setOnClickListener(null);
      target.tvNodeDesign = null;
      target.ivDotDesignNode = null;
      target.ivArrowDesign = null;
      target.llDesign = null;
      target.clDesign2 = null;
      target.clDesign3 = null;
      target.ivDotDesign = null;
      target.tvDesign = null;
      target.tvDesignState = null;
      target.ivDotDesignComfirm = null;
      target.tvDesignComfirm = null;
      target.tvDesignStateComfirm = null;
      tvClickShowDesignView.setOnClickListener(null);
      target.tvClickShowDesign = null;
      tvClickShowHouseView.setOnClickListener(null);
      target.tv_click_show_house = null;
      // Only the reference is cleared; this RecyclerView's adapter and contents are left as they
      // were.
      target.rv_verify_result = null;
      target.clSign = null;
      tvNodeSignView.setOnClickListener(null);
      target.tvNodeSign = null;
      target.ivDotSign = null;
      target.ivArrowSign = null;
      target.llSign = null;
      target.clSign2 = null;
      target.clSign3 = null;
      target.clSign4 = null;
      target.ivDotWaitPlatform = null;
      target.tvWaitPlatform = null;
      target.tvWaitPlatformState = null;
      target.ivDotWaitContract = null;
      target.tvWaitContract = null;
      target.tvWaitContractState = null;
      target.iv_sign_dot_3 = null;
      target.tv_sign_lock = null;
      target.tv_sign_lock_status = null;
      target.ll_paid = null;
      target.tv_total_amount = null;
      target.tv_install_capacity_design = null;
      target.tv_paid_amount = null;
      target.ll_bail_tenet_fees = null;
      target.tv_bail_amount_lock_up = null;
      target.tv_bail_time_lock_up = null;
      target.clLogist = null;
      tvNodeLogistView.setOnClickListener(null);
      target.tvNodeLogist = null;
      target.ivDotLogist = null;
      target.ivArrowLogist = null;
      target.llLogistics = null;
      target.clLogist1 = null;
      target.clLogist2 = null;
      target.clLogist3 = null;
      target.ivLogistDot = null;
      target.tvWaitOutbound = null;
      target.tvWaitOutboundState = null;
      target.tvDeliverTimeKey = null;
      target.tvDeliverTime = null;
      target.ivDotWaitReceive = null;
      target.tvWaitReceive = null;
      target.tvWaitReceiveState = null;
      target.rv_delivery = null;
      tvReceivePictureView.setOnClickListener(null);
      target.tv_receive_picture = null;
      tvViewBuildersView.setOnClickListener(null);
      target.tv_view_builders = null;
      target.iv_dot_3 = null;
      target.tv_point_3 = null;
      target.tv_point_state_3 = null;
      tvNodeWorkView.setOnClickListener(null);
      target.tvNodeWork = null;
      target.ivDotWork = null;
      target.ivArrowWork = null;
      target.ivWorkDot = null;
      target.tvUploadPhoto = null;
      target.tvWorkOrderState = null;
      tvHasQuestionView.setOnClickListener(null);
      target.tvHasQuestion = null;
      target.ivDotAcceptService = null;
      target.tvAcceptService = null;
      target.tvAcceptServiceState = null;
      target.ivDotPlateformAccept = null;
      target.tvPlateformAccept = null;
      target.tvPlateformAcceptState = null;
      target.llWork = null;
      tvNodeConnectView.setOnClickListener(null);
      target.tvNodeConnect = null;
      target.ivDotConnectNode = null;
      target.ivArrowConnect = null;
      target.ivConnectDot = null;
      target.tvWaitConnect = null;
      target.tvWaitConnectState = null;
      tvConnectClickShowView.setOnClickListener(null);
      target.tvConnectClickShow = null;
      target.ivDotConnect = null;
      target.tvConnect = null;
      target.tvConnectState = null;
      target.ivNode3 = null;
      target.tvNodeTitle3 = null;
      target.tvNodeState3 = null;
      target.ivDot4 = null;
      target.tvNodeTitle4 = null;
      target.tvNodeState4 = null;
      target.llConnect = null;
      tvNodeSettlementView.setOnClickListener(null);
      target.tvNodeSettlement = null;
      target.ivDotSettlement = null;
      target.ivArrowSettlement = null;
      target.ivSettleDot = null;
      target.tvSettleWaitStatement = null;
      target.tvSettleOrderState = null;
      tvSettleClickShowView.setOnClickListener(null);
      target.tvSettleClickShow = null;
      target.ivSettleDotSettlement = null;
      target.tvSettlement = null;
      target.tvSettlementState = null;
      target.llSettlement = null;
      target.clWork = null;
      target.clConnect = null;
      target.clSettle = null;
      target.clWork1 = null;
      target.clWork2 = null;
      target.clWork3 = null;
      target.clConnect1 = null;
      target.clConnect2 = null;
      // cl_3 and cl_4 are cleared like the other containers, with no listener to remove.
      target.cl_3 = null;
      target.cl_4 = null;
      target.clSettle1 = null;
      target.clSettle2 = null;
      tvClickShowBuildersView.setOnClickListener(null);
      target.tv_click_show_builders = null;
      tvClickShowWorkView.setOnClickListener(null);
      target.tvClickShowWork = null;
      // The rectify record fields are cleared after the last listener-bearing field views,
      // matching their place near the end of bind.
      target.ll_rectify_record = null;
      target.tv_rectify_record_hint = null;
      // These two views have no target field, so removing their listeners is all the cleanup they
      // get. The unbinder's slots, these and the others, keep pointing at their views afterwards.
      ivBackView.setOnClickListener(null);
      tvViewRectifyBuilderView.setOnClickListener(null);
    }
  }
}
