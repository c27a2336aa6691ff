/*
 * Looks up the views of a WarrantyDepositDetailActivity in its inflated layout and stores them in
 * the activity's package-visible fields. It also sends clicks on the record view and the back view
 * to the activity's onclick method. bind must run before the activity reads those fields. The
 * Unbinder it returns later nulls the fields and removes both click listeners, and it can only be
 * used once.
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

public class WarrantyDepositDetailActivity$$ViewBinder<T extends WarrantyDepositDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a click listener can be recorded on it
    // and detached later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // tv_record is looked up once and serves both as the tvRecord field and as a click source.
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onclick'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    unbinder.tvRecordView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so a quick
    // double tap does not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    // iv_back is bound only for its click and the activity keeps no field for it, so the unbinder
    // holds the view itself.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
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

  protected static class InnerUnbinder<T extends WarrantyDepositDetailActivity> implements Unbinder {
    private T target;

    View tvRecordView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails here because target was set to null when the first call finished.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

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
