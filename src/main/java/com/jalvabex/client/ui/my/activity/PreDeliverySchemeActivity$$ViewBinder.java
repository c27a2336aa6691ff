/*
 * Binds the pre-delivery scheme screen's views and click handlers from a layout source, and
 * returns an unbinder that later clears them. bind looks up each required view by id and casts it
 * into the matching field on the target. It attaches a debouncing listener that routes taps on the
 * empty-state text and the back button to the target's onclick. The unbinder keeps both clickable
 * views so it can detach their listeners. unbind works once per bind; a second call finds the
 * target cleared and throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PreDeliverySchemeActivity$$ViewBinder<T extends PreDeliverySchemeActivity> implements ViewBinder<T> {
  @Override
  @CallSuper
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view;
    // One lookup serves both the tvEmpty field and the click handler, so the description names
    // both uses in any missing-view error.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onclick'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    unbinder.tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The back button has no field on the target; the unbinder's reference is the only way to
    // remove its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can supply an unbinder subclass with
   * extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PreDeliverySchemeActivity> implements Unbinder {
    private T target;

    View tvEmptyView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    @CallSuper
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so repeated calls fail instead of touching stale
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views because ivBack has no target field to reach
     * them by.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      tvEmptyView.setOnClickListener(null);
      target.tvEmpty = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
