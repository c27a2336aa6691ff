/*
 * Binds the exchange-order list screen's views to the activity and undoes that binding. Each view
 * is looked up by id in source and stored in its field. tv_record and iv_back also get a click
 * listener that forwards to the activity's onclick. Those two views are kept in an InnerUnbinder
 * so their listeners can be removed. unbind nulls the fields and removes the listeners, and it may
 * run only once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeOrderActivity$$ViewBinder<T extends ExchangeOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The factory is protected, so a subclass binder can supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws with the quoted field name if tv_title is missing from source, so binding never
    // leaves this field null.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onclick'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    unbinder.tvRecordView = view;
    // The debouncing listener ignores clicks that arrive while a previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = (View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // iv_back has no field, so the unbinder's reference is the only one kept.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExchangeOrderActivity> implements Unbinder {
    private T target;

    View tvRecordView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; a repeat throws rather than silently running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared last, after the fields are reset, so that the guard above applies to later calls.
      target = null;
    }

    /**
     * Removes both click listeners, which hold the activity, and nulls each bound field.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvRecordView.setOnClickListener(null);
      target.tvRecord = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvEmpty = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
