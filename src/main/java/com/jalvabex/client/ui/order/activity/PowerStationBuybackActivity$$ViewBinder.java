/*
 * Binds the buyback screen's description and title text views into the activity's fields and
 * forwards back-arrow clicks, with the clicked view, to onclick. The back view is kept only in the
 * unbinder, because the activity has no field for it, so that its listener can be cleared later.
 * unbind nulls the two fields, detaches the listener, and throws if called a second time.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class PowerStationBuybackActivity$$ViewBinder<T extends PowerStationBuybackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.tv_buyback_des = finder.castView(finder.findRequiredView(source, R.id.tv_buyback_des, "field 'tv_buyback_des'"), R.id.tv_buyback_des, "field 'tv_buyback_des'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The message names only the method, because iv_back is bound solely as a click target here.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onclick can branch on its id.
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PowerStationBuybackActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check turns a repeat call into an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_buyback_des = null;
      target.tvTitle = null;
      // The listener is cleared through the view stored during bind.
      ivBackView.setOnClickListener(null);
    }
  }
}
