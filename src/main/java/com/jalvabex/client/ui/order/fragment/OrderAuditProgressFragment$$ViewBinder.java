/*
 * Binds the RecyclerView and SmartRefreshLayout of OrderAuditProgressFragment from the layout by
 * id, and returns an unbinder that sets both fields back to null. The unbinder forgets its target
 * after the first unbind, so a second unbind throws IllegalStateException instead of touching the
 * fragment again.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAuditProgressFragment$$ViewBinder<T extends OrderAuditProgressFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both ids must exist in the inflated layout; otherwise findRequiredView fails and names the
    // field.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderAuditProgressFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields set in bind are cleared here; the fragment's adapter and other state are
     * left alone.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
    }
  }
}
