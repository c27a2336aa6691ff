/*
 * Binds ChooseExchangeOrderListActivity's title, SKU list and confirm button for ButterKnife, and
 * routes the confirm button and back icon to the activity's onclick, which dispatches by view id.
 * InnerUnbinder holds the two clickable views so unbind can drop their listeners along with the
 * field references.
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

public class ChooseExchangeOrderListActivity$$ViewBinder<T extends ChooseExchangeOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_inventory, "field 'rvInventory'");
    target.rvInventory = finder.castView(view, R.id.rv_inventory, "field 'rvInventory'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click arriving before
    // the previous one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back icon only gets a listener and the activity has no field for it, so unbind just
    // clears that listener.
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

  protected static class InnerUnbinder<T extends ChooseExchangeOrderListActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvInventory = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
