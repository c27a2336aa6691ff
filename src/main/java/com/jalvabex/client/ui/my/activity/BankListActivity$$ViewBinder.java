/*
 * Binds the list, refresh layout, search box and cancel text of the bank list activity, and sends
 * clicks on cancel, back and search to the activity's onclick. Cancel is both a field and a click
 * target. Back and search are click targets only, so their views are stored on the unbinder.
 * unbind nulls the three view fields and tvCancel, then removes all three listeners. It can run
 * only once.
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

public class BankListActivity$$ViewBinder<T extends BankListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.et_search_order, "field 'etSearchOrder'");
    target.etSearchOrder = finder.castView(view, R.id.et_search_order, "field 'etSearchOrder'");
    // The description names both a field and a method because this one view is used both ways.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onclick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // Stored as well as assigned to the field, so unbind still has the view to detach from after
    // nulling tvCancel.
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Back and search have no activity fields; their views live only on the unbinder.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onclick'");
    unbinder.ivSearchView = view;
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

  /**
   * Holds the target and the three clickable views; nulls the target after the first unbind.
   */
  protected static class InnerUnbinder<T extends BankListActivity> implements Unbinder {
    private T target;

    View tvCancelView;

    View ivBackView;

    View ivSearchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call lands here because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.etSearchOrder = null;
      // The listener is removed before the field is nulled, but it goes through the stored view,
      // so the order of these two lines does not matter.
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      ivBackView.setOnClickListener(null);
      ivSearchView.setOnClickListener(null);
    }
  }
}
