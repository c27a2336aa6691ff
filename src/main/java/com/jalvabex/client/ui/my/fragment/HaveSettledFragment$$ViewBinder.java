/*
 * Connects HaveSettledFragment's four view fields to views found by id in a given source, and
 * clears them again through the returned unbinder. bind looks up each required view, casts it to
 * the field's type and assigns it. The InnerUnbinder keeps a reference to the fragment until
 * unbind nulls the same fields.
 */
package com.jalvabex.client.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveSettledFragment$$ViewBinder<T extends HaveSettledFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field rvCashDeposit is filled from the view with id rv_issued_invoice; the quoted string
    // only names the field in error messages.
    view = finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvCashDeposit'");
    target.rvCashDeposit = (RecyclerView) finder.castView(view, R.id.rv_issued_invoice, "field 'rvCashDeposit'");
    view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = (LinearLayout) finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_error, "field 'llEmpty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HaveSettledFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each unbinder can be used once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind set, so any new binding must be added to both
     * methods.
     */
    protected void unbind(T target) {
      target.rvCashDeposit = null;
      target.smartrefresh = null;
      target.bottomLayout = null;
      target.llEmpty = null;
    }
  }
}
