/*
 * Connects SecondaryAgentManagementActivity's title, list and refresh layout to its fields and
 * routes back-icon clicks to its onclick method. bind looks up each required view through the
 * Finder, casts it and assigns it. InnerUnbinder keeps the back view so that unbind, which may be
 * called only once, can null the fields and detach that listener.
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

public class SecondaryAgentManagementActivity$$ViewBinder<T extends SecondaryAgentManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view;
    // The back view is not stored in any activity field. It is fetched only to attach the click
    // handler, so the unbinder is the one place that keeps it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that onclick can branch on its id.
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.activity.SecondaryAgentManagementActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Clearing target after the first unbind makes any later call throw instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Unlike the list screen's binder, this one nulls the fields before it removes the listener.
     * ivBackView is not nulled here, so the order does not matter.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
