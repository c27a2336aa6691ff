/*
 * Connects the order-closing screen's layout to the activity's fields by view id, and routes
 * clicks on six views to the activity's single onclick method. Each required id is looked up, cast
 * to the field's type and stored on the target. The returned unbinder keeps the clickable views so
 * that unbind can later detach their listeners and null every field. bind needs the layout to
 * already be in source, and the unbinder may be used only once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * ButterKnife binder for ApplyToCloseOrderActivity; T may be a subclass of that activity, and its
 * fields are written directly, so they must stay package-visible.
 */
public class ApplyToCloseOrderActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first, so it already holds the target while each clickable view is
    // recorded into it below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the id is missing from the inflated layout, and the quoted
    // text names the field and method in that error. A layout change that drops an id therefore
    // breaks the whole bind, not just one field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found View to the declared field type, so a layout widget of a
    // different class fails here with the field named in the message.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tvViewProject' and method 'onclick'");
    target.tvViewProject = finder.castView(view, R.id.tv_view_project, "field 'tvViewProject'");
    // The view reference is kept separately because unbind nulls target.tvViewProject, yet it
    // still needs the view to clear its listener.
    unbinder.tvViewProjectView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // re-enabled clicks on the main thread, so a fast double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click bindings call the same onclick, which tells them apart by the view's id.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onclick'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_title_user_remark, "field 'tvTitleUserRemark'");
    target.tvTitleUserRemark = finder.castView(view, R.id.tv_title_user_remark, "field 'tvTitleUserRemark'");
    view = finder.findRequiredView(source, R.id.tv_user_remark, "field 'tvUserRemark'");
    target.tvUserRemark = finder.castView(view, R.id.tv_user_remark, "field 'tvUserRemark'");
    view = finder.findRequiredView(source, R.id.tv_title_choose_reason, "field 'tvTitleChooseReason'");
    target.tvTitleChooseReason = finder.castView(view, R.id.tv_title_choose_reason, "field 'tvTitleChooseReason'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onclick'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    unbinder.tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_remark, "field 'tvTitleRemark'");
    target.tvTitleRemark = finder.castView(view, R.id.tv_title_remark, "field 'tvTitleRemark'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_title_apply_time, "field 'tvTitleApplyTime'");
    target.tvTitleApplyTime = finder.castView(view, R.id.tv_title_apply_time, "field 'tvTitleApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_title_buyback_completed, "field 'tv_title_buyback_completed'");
    target.tv_title_buyback_completed = finder.castView(view, R.id.tv_title_buyback_completed, "field 'tv_title_buyback_completed'");
    view = finder.findRequiredView(source, R.id.tv_buyback_completed_time, "field 'tv_buyback_completed_time'");
    target.tv_buyback_completed_time = finder.castView(view, R.id.tv_buyback_completed_time, "field 'tv_buyback_completed_time'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title_invoice, "field 'tvTitleInvoice'");
    target.tvTitleInvoice = finder.castView(view, R.id.tv_title_invoice, "field 'tvTitleInvoice'");
    view = finder.findRequiredView(source, R.id.iv_invoice, "field 'ivInvoice' and method 'onclick'");
    target.ivInvoice = finder.castView(view, R.id.iv_invoice, "field 'ivInvoice'");
    unbinder.ivInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_express_info, "field 'tvTitleExpressInfo'");
    target.tvTitleExpressInfo = finder.castView(view, R.id.tv_title_express_info, "field 'tvTitleExpressInfo'");
    view = finder.findRequiredView(source, R.id.tv_express_name, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tv_express_name, "field 'tvExpressName'");
    view = finder.findRequiredView(source, R.id.tv_express_num, "field 'tvExpressNum'");
    target.tvExpressNum = finder.castView(view, R.id.tv_express_num, "field 'tvExpressNum'");
    view = finder.findRequiredView(source, R.id.ll_express_info, "field 'llExpressInfo'");
    target.llExpressInfo = finder.castView(view, R.id.ll_express_info, "field 'llExpressInfo'");
    // tv_commit is bound both as a field and as a click source. The activity changes its text and
    // visibility but keeps this one listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_des_1, "field 'tvDes1'");
    target.tvDes1 = finder.castView(view, R.id.tv_des_1, "field 'tvDes1'");
    view = finder.findRequiredView(source, R.id.tv_des_end, "field 'tvDesEnd'");
    target.tvDesEnd = finder.castView(view, R.id.tv_des_end, "field 'tvDesEnd'");
    view = finder.findRequiredView(source, R.id.tv_des_2, "field 'tvDes2'");
    target.tvDes2 = finder.castView(view, R.id.tv_des_2, "field 'tvDes2'");
    view = finder.findRequiredView(source, R.id.tv_des_3, "field 'tvDes3'");
    target.tvDes3 = finder.castView(view, R.id.tv_des_3, "field 'tvDes3'");
    view = finder.findRequiredView(source, R.id.cl_handle, "field 'clHandle'");
    target.clHandle = finder.castView(view, R.id.cl_handle, "field 'clHandle'");
    view = finder.findRequiredView(source, R.id.tv_follow_up_process, "field 'tv_follow_up_process'");
    target.tv_follow_up_process = finder.castView(view, R.id.tv_follow_up_process, "field 'tv_follow_up_process'");
    // iv_back has no field on the activity; only its click is bound, so the unbinder's ivBackView
    // is the only reference kept to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings; the activity's fields stay set
    // until unbind is called.
    return unbinder;
  }

  /**
   * Subclass binders can override this to return an InnerUnbinder subclass that clears extra
   * bindings in its own unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the six views that got click listeners, so teardown can reverse exactly
   * what bind set up.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity> implements Unbinder {
    /**
     * Set to null after the first unbind and used as the marker that the bindings are already
     * cleared.
     */
    private T target;

    View tvViewProjectView;

    View tvRecordView;

    View tvReasonView;

    View ivInvoiceView;

    View tvCommitView;

    View ivBackView;

    /**
     * Receives the target from createUnbinder; the view fields are filled in later, by bind.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails instead of touching a target whose fields are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs before target is cleared, so subclasses still get a
      // non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Goes through the fields in the same order as bind. For each clickable view, the listener is
     * removed before the field is nulled, so no debounced click can reach onclick after teardown.
     * The saved view references are assumed to be non-null, which holds only after a full bind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvViewProjectView.setOnClickListener(null);
      target.tvViewProject = null;
      tvRecordView.setOnClickListener(null);
      target.tvRecord = null;
      target.tvHint = null;
      target.tvTitleUserRemark = null;
      target.tvUserRemark = null;
      target.tvTitleChooseReason = null;
      tvReasonView.setOnClickListener(null);
      target.tvReason = null;
      target.tvTitleRemark = null;
      target.etRemark = null;
      target.tvTitleApplyTime = null;
      target.tvApplyTime = null;
      target.tv_title_buyback_completed = null;
      target.tv_buyback_completed_time = null;
      target.recyclerView = null;
      target.tvTitleInvoice = null;
      ivInvoiceView.setOnClickListener(null);
      target.ivInvoice = null;
      target.tvTitleExpressInfo = null;
      target.tvExpressName = null;
      target.tvExpressNum = null;
      target.llExpressInfo = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tvName = null;
      target.tvDes1 = null;
      target.tvDesEnd = null;
      target.tvDes2 = null;
      target.tvDes3 = null;
      target.clHandle = null;
      target.tv_follow_up_process = null;
      // The back button has no field to null, so only its listener is cleared.
      ivBackView.setOnClickListener(null);
    }
  }
}
