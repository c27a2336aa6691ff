/*
 * Binds the activity's layout views into its fields and sends clicks on the empty-state text and
 * the back button to its onclick method. It returns an unbinder that later clears those fields and
 * removes the listeners. bind looks up each required view, casts it and stores it on the target.
 * The two clickable views are also kept on the unbinder so unbind can reach their listeners.
 * Unbinding works once, and a second call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LockedOrdersOfAgentBailActivity$$ViewBinder<T extends LockedOrdersOfAgentBailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    // tv_empty is both a field and a click source, so it is looked up once and reused for the
    // cast, the unbinder and the listener.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty' and method 'onclick'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    unbinder.viewTvEmpty = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers at most one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // tv_back has no field on the target; the unbinder's reference is the only way to clear its
    // listener later.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LockedOrdersOfAgentBailActivity> implements Unbinder {
    private T target;

    View viewTvEmpty;

    View viewTvBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this guard makes any later call fail instead
      // of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_title = null;
      target.smart_refresh = null;
      target.recycler_view = null;
      // Listeners are removed through the stored views, because tv_back is never held by the
      // target.
      viewTvEmpty.setOnClickListener(null);
      target.tv_empty = null;
      viewTvBack.setOnClickListener(null);
    }
  }
}
