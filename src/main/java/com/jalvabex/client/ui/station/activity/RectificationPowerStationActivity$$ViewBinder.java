/*
 * Finds the title, tab strip, pager and search icon of the station list screen and stores them on
 * the target activity, then attaches debounced click listeners. Search calls
 * target.onViewClicked(View) and back calls the no-argument onViewClicked(). The returned
 * InnerUnbinder keeps both clicked views so unbind() can remove their listeners and null the
 * fields, and a second unbind() call throws IllegalStateException.
 */
package com.jalvabex.client.ui.station.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class RectificationPowerStationActivity$$ViewBinder<T extends com.jalvabex.client.ui.station.activity.RectificationPowerStationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so the clicked views can be recorded on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tabLayout = (com.androidkun.xtablayout.XTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (androidx.viewpager.widget.ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    // The lookup goes into the shared local so it serves both as the ivSearch field and as the
    // listener owner.
    view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (android.widget.ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    unbinder.ivSearchView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is kept only on the unbinder, since the activity has no field for it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two clicked views until a single unbind clears them.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.station.activity.RectificationPowerStationActivity> implements Unbinder {
    private T target;

    View ivSearchView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tabLayout = null;
      target.viewPager = null;
      // The search listener is removed through the saved view before the field is nulled.
      ivSearchView.setOnClickListener(null);
      target.ivSearch = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
