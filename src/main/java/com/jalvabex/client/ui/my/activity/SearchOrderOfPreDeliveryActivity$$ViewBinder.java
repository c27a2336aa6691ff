/*
 * Binds the search screen's views into a SearchOrderOfPreDeliveryActivity and returns an unbinder
 * that undoes the binding. bind looks up four required views by id, casts them and stores them in
 * the activity's fields. It then routes clicks on the cancel view to onViewClicked. InnerUnbinder
 * keeps that cancel view so that unbind can detach its listener and clear the fields.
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

public class SearchOrderOfPreDeliveryActivity$$ViewBinder<T extends SearchOrderOfPreDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws an exception carrying the quoted description if the id is absent from the
    // layout or the view is not of the cast type.
    target.et_search_order = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
    target.rv_order_search = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
    target.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    // The cancel view has no field on the activity, so only the unbinder holds it; it needs the
    // view later to remove the listener.
    unbinder.tvCancel = (View) finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    unbinder.tvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchOrderOfPreDeliveryActivity> implements Unbinder {
    private T target;

    View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;

      tvCancel.setOnClickListener(null);
    }
  }
}
