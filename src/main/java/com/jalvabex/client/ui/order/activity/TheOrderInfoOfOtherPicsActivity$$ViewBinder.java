/*
 * Binds the other-pictures activity to its views. bind finds the title text, the photo list and
 * the back button in source, stores the first two in the activity and routes back-button clicks to
 * its onclick. The returned unbinder keeps the target and the back button, so one unbind call can
 * null those fields and detach the listener.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class TheOrderInfoOfOtherPicsActivity$$ViewBinder<T extends TheOrderInfoOfOtherPicsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TheOrderInfoOfOtherPicsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw with this field description, so the layout must
    // hold every id bound here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_others, "field 'rv_others'");
    target.rv_others = finder.castView(view, R.id.rv_others, "field 'rv_others'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TheOrderInfoOfOtherPicsActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails this check, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rv_others = null;

      ivBack.setOnClickListener(null);
    }
  }
}
