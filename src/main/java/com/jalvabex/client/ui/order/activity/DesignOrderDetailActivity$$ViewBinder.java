/*
 * Binds the design-order detail screen's views and click handling, and later undoes that binding.
 * bind looks up each view by id in source, stores it in the matching field of the activity, and
 * gives four views a click listener that forwards to the activity's onViewClicked. The views that
 * got a listener are also kept in an InnerUnbinder, because iv_back has no field and the others
 * are nulled during unbinding. bind must run before the activity reads its view fields. unbind may
 * run once; a second call throws.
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

public class DesignOrderDetailActivity$$ViewBinder<T extends DesignOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // A protected factory, so a subclass can return its own unbinder; here it is a plain
    // InnerUnbinder that holds target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, naming the quoted field in its
    // message, so a missing view stops binding instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onViewClicked'");
    target.tv_view_project = finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    // The view is kept in the unbinder so its listener can be removed later, separately from
    // nulling the field.
    unbinder.tvViewProjectView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");
    target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_apply_to_close, "field 'tv_apply_to_close' and method 'onViewClicked'");
    target.tv_apply_to_close = finder.castView(view, R.id.tv_apply_to_close, "field 'tv_apply_to_close'");
    unbinder.tvApplyToCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // iv_back is only a click target with no field, so the unbinder is the one place that holds
    // it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds target and each view that got a listener, so unbind can reverse everything bind set up.
   */
  protected static class InnerUnbinder<T extends DesignOrderDetailActivity> implements Unbinder {
    private T target;

    View tvViewProjectView;

    View tvRecordView;

    View tvApplyToCloseView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a repeated unbind fails loudly instead of
      // touching nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the field reset is what arms the guard above for any later call.
      target = null;
    }

    /**
     * Nulls every field bind assigned and removes each click listener; those listeners capture
     * target, so removing them stops the views from referencing the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvViewProjectView.setOnClickListener(null);
      target.tv_view_project = null;
      tvRecordView.setOnClickListener(null);
      target.tv_record = null;
      tvApplyToCloseView.setOnClickListener(null);
      target.tv_apply_to_close = null;
      target.tabLayout = null;
      target.viewPager = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
