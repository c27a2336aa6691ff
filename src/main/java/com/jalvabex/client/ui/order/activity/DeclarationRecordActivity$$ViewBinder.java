/*
 * Binds the declaration record screen's title, list, refresh layout and empty-state text to the
 * activity. Clicks on the empty-state text and on the back button go through debounced listeners
 * to the activity's onClick. The unbinder records both clickable views so unbind can remove their
 * listeners as well as null the fields. It can run only once.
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

public class DeclarationRecordActivity$$ViewBinder<T extends DeclarationRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rv_record, "field 'rvRecord'");
    target.rvRecord = (RecyclerView) finder.castView(view, R.id.rv_record, "field 'rvRecord'");
    view = finder.findRequiredView(source, R.id.srl, "field 'srl'");
    target.srl = (SmartRefreshLayout) finder.castView(view, R.id.srl, "field 'srl'");
    // The empty-state text is clickable so the activity can treat a tap on it as a retry.
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data' and method 'onClick'");
    target.tv_no_data = (TextView) finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");
    unbinder.tvNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound for the back view, because the target has no field for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DeclarationRecordActivity> implements Unbinder {
    private T target;

    View tvNoDataView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view reference the unbinder kept, since the back view
     * has no target field to reach it.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.rvRecord = null;
      target.srl = null;
      tvNoDataView.setOnClickListener(null);
      target.tv_no_data = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
