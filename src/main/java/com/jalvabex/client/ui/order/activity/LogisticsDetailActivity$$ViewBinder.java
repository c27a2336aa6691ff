/*
 * Connects LogisticsDetailActivity's view fields to views in the inflated layout and routes clicks
 * on the back, view-project, record and apply-to-close views to the activity's onClick. bind looks
 * up each id in source, casts the view into the matching target field, and for clickable views
 * records the view in an InnerUnbinder and attaches a listener. The returned InnerUnbinder later
 * clears those fields and listeners. bind must run first, because the unbinder's view fields are
 * only set there.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class LogisticsDetailActivity$$ViewBinder<T extends LogisticsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted description names the field and method in the error Butter Knife raises when a
    // required id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onClick'");
    target.tv_view_project = finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    // The view is kept here so unbind can detach its listener even after the target's field has
    // been set to null.
    unbinder.viewProjectView = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the previous one
    // has been handled, and only then calls doClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.recordView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply_to_close, "field 'tv_apply_to_close' and method 'onClick'");
    target.tv_apply_to_close = finder.castView(view, R.id.tv_apply_to_close, "field 'tv_apply_to_close'");
    unbinder.applyToCloseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The back view has no field on the activity, so the unbinder is the only holder of it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the views that received click listeners, which is what unbind needs to
   * reverse bind.
   */
  protected static class InnerUnbinder<T extends LogisticsDetailActivity> implements Unbinder {
    private T target;

    View backView;

    View viewProjectView;

    View recordView;

    View applyToCloseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so any second call fails here instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets every bound field to null and removes each listener that bind attached, dropping the
     * references from the views to the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_view_project = null;
      viewProjectView.setOnClickListener(null);
      target.tv_record = null;
      recordView.setOnClickListener(null);
      target.tv_apply_to_close = null;
      applyToCloseView.setOnClickListener(null);
      target.tabLayout = null;
      target.viewPager = null;
      backView.setOnClickListener(null);
    }
  }
}
