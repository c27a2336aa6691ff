/*
 * Wires the construction detail screen's views to the activity. bind finds each view by id in the
 * given source, casts it and stores it on the target's fields, then attaches debounced click
 * listeners that all forward to the target's single onClick. The returned unbinder keeps the
 * clickable views so it can later detach their listeners and null the target's fields. It is meant
 * to be used once, after bind.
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

public class ConstructionDetailActivity$$ViewBinder<T extends ConstructionDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as that
    // view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source; the trailing text names the
    // field for that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onClick'");
    target.tv_view_project = (TextView) finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    // Kept on the unbinder because the listener must later be removed from this exact view.
    unbinder.tvViewProjectView = view;
    // All four listeners forward to the same target.onClick, which tells the buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = (TextView) finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply_to_close, "field 'tv_apply_to_close' and method 'onClick'");
    target.tv_apply_to_close = (TextView) finder.castView(view, R.id.tv_apply_to_close, "field 'tv_apply_to_close'");
    unbinder.tvApplyToCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (XTabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The back button has no field on the target. Only its listener is bound, so the unbinder's
    // reference is the only handle to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ConstructionDetailActivity> implements Unbinder {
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
      // The first unbind sets target to null, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are nulled. The back view has no field, so only its
     * listener is cleared.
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
