/*
 * Connects OrderAuditProgressActivity to its layout. bind looks up the title, tab strip and pager
 * by id, stores them in the activity's fields, and attaches one click listener to the back view.
 * The returned InnerUnbinder keeps a reference to the back view, so unbind can later detach that
 * listener and null the three fields, releasing the views. bind must run after the layout is
 * inflated, and unbind at most once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;

public class OrderAuditProgressActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.OrderAuditProgressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // message; castView then checks the view's type against the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewpager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked' and method 'onViewClicked'");
    unbinder.tvBackView = view;
    // The debouncing listener ignores taps that follow too closely after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both methods bound to tv_back run on each tap, the no-argument one first.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.OrderAuditProgressActivity> implements Unbinder {
    private T target;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected rather than ignored, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tabLayout = null;
      target.viewpager = null;

      // Removing the listener drops the anonymous class's hold on the activity.
      tvBackView.setOnClickListener(null);
    }
  }
}
