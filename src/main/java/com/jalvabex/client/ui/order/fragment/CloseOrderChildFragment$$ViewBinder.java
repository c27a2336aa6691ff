/*
 * Butter Knife binding for CloseOrderChildFragment. bind looks up five views in the fragment's
 * layout by id and stores them in the fragment's package-level fields. It returns an Unbinder that
 * later sets those fields back to null. Each lookup is required, so a layout without one of the
 * ids fails at bind time instead of leaving a null field.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloseOrderChildFragment$$ViewBinder<T extends CloseOrderChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any field is assigned and holds the target until unbind
    // clears it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent. castView
    // then casts to the field's type, so the layout's view must be a RecyclerView here.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.errorView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'");
    target.rlView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_view, "field 'rlView'"), R.id.rl_view, "field 'rlView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CloseOrderChildFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once: after the target reference is dropped, a second call throws
      // instead of touching a fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling every bound field lets the fragment's destroyed views be released and makes later
     * view access visible as a null.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.emptyView = null;
      target.errorView = null;
      target.rlView = null;
    }
  }
}
