/*
 * Binds the merge order list screen's views. `bind` finds each required view in `source`, casts it
 * and stores it in the activity's fields, then routes back-button clicks to `target.onclick`
 * through a debouncing listener. It returns an `InnerUnbinder` that keeps the back view so that
 * `unbind` can later null the fields and detach that listener; `unbind` works once and throws on a
 * second call.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MergeOrderListActivity$$ViewBinder<T extends com.jalvabex.client.ui.my.activity.MergeOrderListActivity> implements ViewBinder<T> {
  @Override
  @NonNull
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the click view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvIssuedInvoice = finder.castView((View) finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'"), R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.llError = finder.castView((View) finder.findRequiredView(source, R.id.ll_error, "field 'llError'"), R.id.ll_error, "field 'llError'");
    target.smartrefresh = finder.castView((View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
    View view;
    // The back button has no field on the activity, so the unbinder is the only holder of this
    // view and the only way to clear its listener later.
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

  /**
   * A protected factory, so a subclass binder can return its own `InnerUnbinder` subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.activity.MergeOrderListActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // `target` is nulled after the first unbind, so a repeated call fails here with a clear
      // message instead of a null pointer further down.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Mirrors `bind`: it clears the four view fields and removes the click listener so the views
     * are no longer referenced from the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvIssuedInvoice = null;
      target.llError = null;
      target.smartrefresh = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
