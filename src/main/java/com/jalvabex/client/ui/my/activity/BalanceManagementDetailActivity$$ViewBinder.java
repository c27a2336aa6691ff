/*
 * Wires a BalanceManagementDetailActivity to its layout. bind fetches each required view from
 * source by id and casts it into the target's matching field. Only iv_back gets a debounced click
 * listener, which forwards to target.onclick, and that view is kept on the InnerUnbinder. unbind
 * clears every field and the listener, and it may be called once.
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

public class BalanceManagementDetailActivity$$ViewBinder<T extends BalanceManagementDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder records the one click view so its listener can be removed later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Any id missing from source makes findRequiredView fail, with the quoted text naming the
    // field in the error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    // castView converts to the field's declared type, here SmartRefreshLayout and next
    // RecyclerView, so the layout must use those view classes at these ids.
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'mSmartRefresh'");
    target.mSmartRefresh = finder.castView(view, R.id.smart_refresh, "field 'mSmartRefresh'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    // iv_back is click-only, so no field is assigned and only the unbinder keeps the view.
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

  /**
   * Keeps the target until unbind; ivBackView is set by bind.
   */
  protected static class InnerUnbinder<T extends BalanceManagementDetailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a repeated unbind throw instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all eight fields, then removes the back listener so the view no longer calls into the
     * activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvType = null;
      target.tvPrice = null;
      target.tvTime = null;
      target.tvNum = null;
      target.mSmartRefresh = null;
      target.mRecyclerView = null;
      target.tv_remark = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
