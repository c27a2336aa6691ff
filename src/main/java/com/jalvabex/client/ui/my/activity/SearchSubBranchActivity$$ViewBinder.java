/*
 * Binds the branch search screen's views into a SearchSubBranchActivity and returns an unbinder
 * that reverses the binding. bind stores five required views in the activity's fields. It routes
 * clicks on the cancel, back and search views through debouncing listeners to the single onclick
 * handler, which tells them apart by view id. InnerUnbinder keeps those three views so that unbind
 * can detach their listeners.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchSubBranchActivity$$ViewBinder<T extends SearchSubBranchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // The layout id smart_refresh differs from the field name; the quoted text names the field in
    // the error raised when the view is absent.
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.etSearchOrder = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_order, "field 'etSearchOrder'"), R.id.et_search_order, "field 'etSearchOrder'");
    // tv_cancel is both a field and a click source, so one lookup serves the typed field and also
    // the unbinder's copy, which is used to remove the listener.
    View view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onclick'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    // The back and search views have no activity fields; only the unbinder holds them.
    unbinder.ivBack = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    unbinder.ivSearch = (View) finder.findRequiredView(source, R.id.iv_search, "method 'onclick'");
    unbinder.ivSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchSubBranchActivity> implements Unbinder {
    private T target;

    View tvCancel;

    View ivBack;

    View ivSearch;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each bound field and detaches each listener, so neither the activity nor the click
     * handlers refer to the views after unbinding.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.etSearchOrder = null;

      tvCancel.setOnClickListener(null);
      target.tvCancel = null;
      target.tvEmpty = null;

      ivBack.setOnClickListener(null);
      ivSearch.setOnClickListener(null);
    }
  }
}
