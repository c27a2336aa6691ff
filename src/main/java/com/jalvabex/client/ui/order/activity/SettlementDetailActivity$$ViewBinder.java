/*
 * Looks up the settlement screen's views by id in the given source, casts them into the activity's
 * fields, and gives three of them debounced click listeners that all forward to the activity's
 * single onClick. The returned unbinder keeps those three clickable views so that unbind can
 * detach their listeners and null the fields. bind must run before unbind, and unbind succeeds
 * only once.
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

public class SettlementDetailActivity$$ViewBinder<T extends SettlementDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the method, so an error about a missing view points
    // at both places that need it.
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onClick'");
    target.tv_view_project = (TextView) finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    unbinder.tvViewProjectView = view;
    // Debouncing drops a second tap that arrives before the first has finished, so onClick is not
    // run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = (TextView) finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabLayout = (XTabLayout) finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    // The back button has no field, only a click handler, so the reference kept on the unbinder is
    // the only way to clear its listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can override it and return a subclass of
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SettlementDetailActivity> implements Unbinder {
    private T target;

    View tvViewProjectView;

    View tvRecordView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws, because the first call sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are cleared through the stored views rather than the target fields, which also
     * covers the back button that has no field.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvViewProjectView.setOnClickListener(null);
      target.tv_view_project = null;
      tvRecordView.setOnClickListener(null);
      target.tv_record = null;
      target.tabLayout = null;
      target.viewPager = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
