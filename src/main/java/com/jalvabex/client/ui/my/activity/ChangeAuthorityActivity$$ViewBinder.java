/*
 * Connects ChangeAuthorityActivity to its layout. It looks up each required view by id in the
 * source, stores it in the matching activity field, and attaches debounced click listeners that
 * forward to the activity's onViewClicked handlers. The returned InnerUnbinder keeps the clickable
 * views. Calling its unbind removes those listeners and nulls every bound field, and a second call
 * fails.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ChangeAuthorityActivity$$ViewBinder<T extends ChangeAuthorityActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is used only in the error ButterKnife raises when the id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack', method 'onViewClicked', and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.tvBackView = view;
    // A DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not run
    // the handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back view runs both handlers, first the no-argument overload and then the View
        // overload, and each of them calls finish on the activity.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.ivSelfView = finder.castView(finder.findRequiredView(source, R.id.iv_self_view, "field 'ivSelfView'"), R.id.iv_self_view, "field 'ivSelfView'");
    // Both permission rows forward to onViewClicked(View), which decides what to do from the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.rl_self_order, "field 'rlSelfOrder' and method 'onViewClicked'");
    target.rlSelfOrder = finder.castView(view, R.id.rl_self_order, "field 'rlSelfOrder'");
    unbinder.rlSelfOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAllView = finder.castView(finder.findRequiredView(source, R.id.iv_all_view, "field 'ivAllView'"), R.id.iv_all_view, "field 'ivAllView'");
    view = finder.findRequiredView(source, R.id.rl_all_order, "field 'rlAllOrder' and method 'onViewClicked'");
    target.rlAllOrder = finder.castView(view, R.id.rl_all_order, "field 'rlAllOrder'");
    unbinder.rlAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds its own references to the views that carry listeners, so unbind can detach those
   * listeners whatever state the activity's fields are in.
   */
  protected static class InnerUnbinder<T extends ChangeAuthorityActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View rlSelfOrderView;

    View rlAllOrderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a repeated call throws instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    /**
     * Each listener is removed before the matching field is nulled, and every bound field ends up
     * null. It is protected so a subclass can add its own cleanup.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.ivSelfView = null;
      rlSelfOrderView.setOnClickListener(null);
      target.rlSelfOrder = null;
      target.ivAllView = null;
      rlAllOrderView.setOnClickListener(null);
      target.rlAllOrder = null;
    }
  }
}
