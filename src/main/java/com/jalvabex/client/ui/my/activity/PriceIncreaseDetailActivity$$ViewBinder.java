/*
 * Binds the settlement detail screen's title, amount text, list and refresh layout from a layout
 * source, and sends back-button taps through a debouncing listener to the target's onclick. The
 * returned unbinder nulls those fields and removes the listener. It can be used once; a second
 * unbind throws because the target has already been cleared.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PriceIncreaseDetailActivity$$ViewBinder<T extends PriceIncreaseDetailActivity> implements ViewBinder<T> {
  @Override
  @CallSuper
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so the back button can be stored on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_amount = finder.castView(finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'"), R.id.tv_amount, "field 'tv_amount'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smart_refresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'");
    View view;
    // The back button is bound only for its click handler and is kept on the unbinder, since the
    // target has no field for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can return an unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PriceIncreaseDetailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    @CallSuper
    public final void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so a repeated unbind fails rather than
      // acting on released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The back button's listener is removed through the stored reference because no target field
     * holds that view.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_amount = null;
      target.recyclerView = null;
      target.smart_refresh = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
