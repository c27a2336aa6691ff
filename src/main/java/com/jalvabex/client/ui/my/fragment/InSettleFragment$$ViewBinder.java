/*
 * Binds four views of an InSettleFragment layout to the fragment's fields and returns an unbinder
 * that clears them again. bind looks up each id with findRequiredView and casts the result with
 * castView. The InnerUnbinder holds the fragment until unbind nulls those fields, and a second
 * unbind call throws.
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

public class InSettleFragment$$ViewBinder<T extends InSettleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The list field is bound to the rv_issued_invoice id and llEmpty to ll_error, because the
    // fragment inflates the shared fragment_issued_invoice layout.
    target.rvHaveSettle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvHaveSettle'"), R.id.rv_issued_invoice, "field 'rvHaveSettle'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
    target.bottomLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'"), R.id.bottom_layout, "field 'bottomLayout'");
    target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_error, "field 'llEmpty'"), R.id.ll_error, "field 'llEmpty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InSettleFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so any later call fails here instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference also lets the fragment be collected while the unbinder is still
      // held.
      target = null;
    }

    protected void unbind(T target) {
      target.rvHaveSettle = null;
      target.smartrefresh = null;
      target.bottomLayout = null;
      target.llEmpty = null;
    }
  }
}
