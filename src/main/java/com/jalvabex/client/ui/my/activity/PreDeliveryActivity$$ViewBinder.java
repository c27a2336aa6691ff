/*
 * Binds PreDeliveryActivity's view fields to the views found by id in its layout, and routes taps
 * on seven of those views to the activity's single onViewClicked handler. bind looks up each view,
 * casts it to the field's type and assigns the field. For each clickable view it also records the
 * view in an InnerUnbinder and attaches a debouncing listener. The returned unbinder later removes
 * those listeners and nulls every bound field. It works once; a second unbind throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds only to PreDeliveryActivity or its subclasses, because it writes that class's
 * package-visible fields directly.
 */
public class PreDeliveryActivity$$ViewBinder<T extends PreDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be stored in it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each cast and listener applies to the value most
    // recently assigned.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");
    target.tv_record = (TextView) finder.castView(view, R.id.tv_record, "field 'tv_record'");
    // Kept so unbind can clear this view's listener; the activity's own field is nulled separately
    // and cannot be relied on for that.
    unbinder.recordView = view;
    // The debouncing listener ignores a rapid repeat tap before forwarding. Every clickable view
    // calls the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onViewClicked'");
    target.tv_view_project = (TextView) finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    unbinder.viewProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_scheme, "field 'rl_scheme' and method 'onViewClicked'");
    target.rl_scheme = (RelativeLayout) finder.castView(view, R.id.rl_scheme, "field 'rl_scheme'");
    unbinder.schemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scheme_name, "field 'tv_scheme_name'");
    target.tv_scheme_name = (TextView) finder.castView(view, R.id.tv_scheme_name, "field 'tv_scheme_name'");
    view = finder.findRequiredView(source, R.id.tv_scheme_unit_price, "field 'tv_scheme_unit_price'");
    target.tv_scheme_unit_price = (TextView) finder.castView(view, R.id.tv_scheme_unit_price, "field 'tv_scheme_unit_price'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
    view = finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.rvIssuedInvoice = (RecyclerView) finder.castView(view, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onViewClicked'");
    target.ll_no_data = (LinearLayout) finder.castView(view, R.id.ll_no_data, "field 'll_no_data'");
    unbinder.noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = (TextView) finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    unbinder.invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'bottomLayout'");
    target.bottomLayout = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_total_capacity, "field 'tvTotalCapacity'");
    target.tvTotalCapacity = (TextView) finder.castView(view, R.id.tv_total_capacity, "field 'tvTotalCapacity'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tv_can_use, "field 'tvCanUse'");
    target.tvCanUse = (TextView) finder.castView(view, R.id.tv_can_use, "field 'tvCanUse'");
    // iv_back and fl_left have no activity field, only a click binding, so the unbinder's
    // reference is the only way to clear their listeners.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    unbinder.flLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subtype with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the seven views that received listeners, so all of them can be
   * released together.
   */
  protected static class InnerUnbinder<T extends PreDeliveryActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; it is set to null after the first unbind.
     */
    private T target;

    View recordView;

    View viewProjectView;

    View schemeView;

    View noDataView;

    View invoiceView;

    View backView;

    View flLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the hook finishes, so a repeated call reaches the IllegalStateException
      // instead of touching fields again.
      this.target = null;
    }

    /**
     * Clears the listener on each clickable view and nulls each field that bind assigned. Views
     * bound only for clicks have just their listener cleared.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      recordView.setOnClickListener(null);
      target.tv_record = null;
      viewProjectView.setOnClickListener(null);
      target.tv_view_project = null;
      schemeView.setOnClickListener(null);
      target.rl_scheme = null;
      target.tv_scheme_name = null;
      target.tv_scheme_unit_price = null;
      target.tvTips = null;
      target.smartrefresh = null;
      target.rvIssuedInvoice = null;
      noDataView.setOnClickListener(null);
      target.ll_no_data = null;
      invoiceView.setOnClickListener(null);
      target.tvInvoice = null;
      target.bottomLayout = null;
      target.tvNumber = null;
      target.tvTotalCapacity = null;
      target.tvTotalAmount = null;
      target.tvCanUse = null;
      backView.setOnClickListener(null);
      flLeftView.setOnClickListener(null);
    }
  }
}
