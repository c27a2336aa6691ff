/*
 * Connects the layout's views to ApplyForActivity's fields and sends clicks on three of them to
 * its onViewClicked, then undoes this on unbind. bind looks up each view by id, casts it to the
 * field's type and, for the clickable ones, keeps the view in the InnerUnbinder so its listener
 * can be removed later. The returned Unbinder must be unbound at most once; unbind nulls every
 * field and clears the three listeners.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T so a subclass of ApplyForActivity can be bound with the same field assignments.
 */
public class ApplyForActivity$$ViewBinder<T extends ApplyForActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Goes through the overridable createUnbinder so a subclass binder can supply its own unbinder
    // type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these ids stops bind before later fields are set.
    view = (View) finder.findRequiredView(source, R.id.iv_check_state, "field 'ivCheckState'");
    target.ivCheckState = (ImageView) finder.castView(view, R.id.iv_check_state, "field 'ivCheckState'");
    view = (View) finder.findRequiredView(source, R.id.tv_check_state, "field 'tvCheckState'");
    target.tvCheckState = (TextView) finder.castView(view, R.id.tv_check_state, "field 'tvCheckState'");
    view = (View) finder.findRequiredView(source, R.id.tv_check_des, "field 'tvCheckDes'");
    target.tvCheckDes = (TextView) finder.castView(view, R.id.tv_check_des, "field 'tvCheckDes'");
    view = (View) finder.findRequiredView(source, R.id.tv_apply_for, "field 'tvApplyFor' and method 'onViewClicked'");
    target.tvApplyFor = (TextView) finder.castView(view, R.id.tv_apply_for, "field 'tvApplyFor'");
    // Kept on the unbinder because the target field is nulled on unbind, and the listener must
    // still be detachable from this view.
    unbinder.viewTvApplyFor = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession, so one tap
    // cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three clickable views call the same method, and the activity tells them apart by
        // view id.
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.smart_refresh, "field 'mSmartRefresh'");
    target.mSmartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'mSmartRefresh'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = (TextView) finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    unbinder.viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = (View) finder.findRequiredView(source, R.id.iv_logout, "field 'iv_logout' and method 'onViewClicked'");
    target.iv_logout = (ImageView) finder.castView(view, R.id.iv_logout, "field 'iv_logout'");
    unbinder.viewIvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  /**
   * Hook that subclasses can override to return an InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, plus the three views that carry click listeners.
   */
  protected static class InnerUnbinder<T extends ApplyForActivity> implements Unbinder {
    private T target;

    View viewTvApplyFor;

    View viewTvLogout;

    View viewIvLogout;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivCheckState = null;
      target.tvCheckState = null;
      target.tvCheckDes = null;
      // Detaching the listener drops the anonymous class's reference to the activity, so a view
      // that outlives the screen does not keep it reachable.
      viewTvApplyFor.setOnClickListener(null);
      target.tvApplyFor = null;
      target.mSmartRefresh = null;
      target.tvTitle = null;
      viewTvLogout.setOnClickListener(null);
      target.tvLogout = null;
      target.scrollView = null;
      viewIvLogout.setOnClickListener(null);
      target.iv_logout = null;
      target.ivBack = null;
      target.rlTitle = null;
    }
  }
}
