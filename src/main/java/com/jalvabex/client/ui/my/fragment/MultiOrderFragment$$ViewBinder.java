/*
 * Binds nine views of a MultiOrderFragment layout to its fields and attaches a debounced click
 * listener to the tv_view_invoice view, which forwards clicks to the fragment's onclick. That
 * clickable view has no field in the fragment, so the InnerUnbinder keeps it. unbind first nulls
 * the fragment's fields and then removes the listener, and calling unbind twice throws.
 */
package com.jalvabex.client.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MultiOrderFragment$$ViewBinder<T extends MultiOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvIssuedInvoice = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'"), R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvSelectAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll'"), R.id.tv_select_all, "field 'tvSelectAll'");
    target.tv_invoice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice'"), R.id.tv_invoice, "field 'tv_invoice'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
    target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_error, "field 'llEmpty'"), R.id.ll_error, "field 'llEmpty'");
    target.bottomLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'"), R.id.bottom_layout, "field 'bottomLayout'");
    target.ll_order_num_money = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_order_num_money, "field 'll_order_num_money'"), R.id.ll_order_num_money, "field 'll_order_num_money'");
    // The view is stored on the unbinder rather than the fragment. The description string names
    // the bound method so a missing id can be reported.
    unbinder.tvViewInvoice = (View) finder.findRequiredView(source, R.id.tv_view_invoice, "method 'onclick'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach doClick.
    unbinder.tvViewInvoice.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is captured from the final parameter, and the clicked view's id picks the case in
        // onclick.
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MultiOrderFragment> implements Unbinder {
    private T target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    View tvViewInvoice;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvIssuedInvoice = null;
      target.tvNumber = null;
      target.tvMoney = null;
      target.tvSelectAll = null;
      target.tv_invoice = null;
      target.smartrefresh = null;
      target.llEmpty = null;
      target.bottomLayout = null;
      target.ll_order_num_money = null;

      // Removing the listener stops the view from keeping the fragment reachable through the
      // captured target.
      tvViewInvoice.setOnClickListener(null);
    }
  }
}
