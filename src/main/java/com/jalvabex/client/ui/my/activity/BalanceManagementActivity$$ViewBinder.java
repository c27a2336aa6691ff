/*
 * Wires a BalanceManagementActivity to its layout. bind looks up each required view in source by
 * resource id, casts some into the matching fields on the target, and attaches debounced click
 * listeners that all forward to target.onclick. Every view that gets a listener is also stored on
 * the InnerUnbinder, so unbind can later detach the listener and clear the fields. bind must run
 * before the activity reads any of these fields, and the returned Unbinder may be unbound only
 * once.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class BalanceManagementActivity$$ViewBinder<T extends BalanceManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder; this instance
    // collects every listener-bearing view as bind goes along.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source and uses the quoted text to name the
    // field in the error, so a layout lacking any of these ids fails here rather than later with a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_account_shipment_quota, "field 'tvAccountShipmentQuota'");
    target.tvAccountShipmentQuota = finder.castView(view, R.id.tv_account_shipment_quota, "field 'tvAccountShipmentQuota'");
    // tv_recharge is both a field and a click target, so the same view is stored on the target and
    // on the unbinder.
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'onclick'");
    target.tv_recharge = finder.castView(view, R.id.tv_recharge, "field 'tv_recharge'");
    unbinder.rechargeView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap starts only one screen
    // from onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distribution, "field 'tv_distribution' and method 'onclick'");
    target.tv_distribution = finder.castView(view, R.id.tv_distribution, "field 'tv_distribution'");
    unbinder.distributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_work, "field 'tv_work'");
    target.tv_work = finder.castView(view, R.id.tv_work, "field 'tv_work'");
    view = finder.findRequiredView(source, R.id.tv_grid, "field 'tv_grid'");
    target.tv_grid = finder.castView(view, R.id.tv_grid, "field 'tv_grid'");
    view = finder.findRequiredView(source, R.id.tv_paid, "field 'tvPaid'");
    target.tvPaid = finder.castView(view, R.id.tv_paid, "field 'tvPaid'");
    view = finder.findRequiredView(source, R.id.tv_credit, "field 'tv_credit'");
    target.tv_credit = finder.castView(view, R.id.tv_credit, "field 'tv_credit'");
    // From tv_back onward the ids are click-only: no field is assigned, and only the unbinder
    // keeps the view so its listener can be removed.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "method 'onclick'");
    unbinder.topTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_view_details, "method 'onclick'");
    unbinder.viewDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_work, "method 'onclick'");
    unbinder.workView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_grid, "method 'onclick'");
    unbinder.gridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller has to keep this unbinder, because it alone holds the click-only views.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind runs. Each View field is filled by bind just before its listener
   * is set, so it is non-null once bind has completed.
   */
  protected static class InnerUnbinder<T extends BalanceManagementActivity> implements Unbinder {
    private T target;

    View rechargeView;

    View distributionView;

    View backView;

    View topTitleView;

    View viewDetailsView;

    View workView;

    View gridView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // listeners again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Views bound only as fields, such as tvTitle, never got a listener, so for them only the
     * field is cleared.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvAccountShipmentQuota = null;
      rechargeView.setOnClickListener(null);
      target.tv_recharge = null;
      distributionView.setOnClickListener(null);
      target.tv_distribution = null;
      target.tv_work = null;
      target.tv_grid = null;
      target.tvPaid = null;
      target.tv_credit = null;
      backView.setOnClickListener(null);
      topTitleView.setOnClickListener(null);
      viewDetailsView.setOnClickListener(null);
      workView.setOnClickListener(null);
      gridView.setOnClickListener(null);
    }
  }
}
