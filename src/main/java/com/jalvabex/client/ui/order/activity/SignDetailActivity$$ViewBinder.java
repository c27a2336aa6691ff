/*
 * Binds SignDetailActivity's title, three action labels, tab layout and pager to views found in
 * source through ButterKnife. Clicks on the action labels and on iv_back go to target.onclick via
 * debouncing listeners. Those four clickable views are recorded in InnerUnbinder, so that unbind
 * can clear their listeners along with the activity fields; unbind may run only once.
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

public class SignDetailActivity$$ViewBinder<T extends SignDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The id tv_title is stored under the field tvTitle; this is the only binding whose id and
    // field names differ.
    target.tvTitle = finder.castView(
        finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onclick'");
    target.tv_view_project = finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    unbinder.tvViewProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onclick'");
    target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply_to_close, "field 'tv_apply_to_close' and method 'onclick'");
    target.tv_apply_to_close = finder.castView(view, R.id.tv_apply_to_close, "field 'tv_apply_to_close'");
    unbinder.tvApplyToCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tabLayout = finder.castView(
        finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = finder.castView(
        finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    // iv_back has no activity field; ivBackView is kept only so that its listener can be removed.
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

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SignDetailActivity> implements Unbinder {
    private T target;

    /**
     * Views that carry listeners. They are set during bind and dereferenced without null checks in
     * unbind(T).
     */
    View tvViewProjectView;

    View tvRecordView;

    View tvApplyToCloseView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target doubles as the cleared flag: a second unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls every field that bind set and removes all four click listeners.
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
