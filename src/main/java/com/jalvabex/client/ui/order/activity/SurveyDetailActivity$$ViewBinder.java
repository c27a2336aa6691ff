/*
 * Wires the views of the survey detail screen into a SurveyDetailActivity and later detaches them.
 * bind looks up each required view by id in the source and casts it into the matching field of the
 * target. For the three text buttons and the back icon it also installs a click listener that
 * forwards to the target's single onViewClicked. Those four clickable views are kept on an
 * InnerUnbinder, which bind returns; calling its unbind once removes the listeners and nulls the
 * fields, and a second call throws.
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

public class SurveyDetailActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.SurveyDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be stored on it while it is bound; unbind needs
    // those references to remove the listeners later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error quoting the given description when the id is absent
    // from the layout, so every id used here must exist in the inflated content.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tv_view_project' and method 'onViewClicked'");
    target.tv_view_project = finder.castView(view, R.id.tv_view_project, "field 'tv_view_project'");
    unbinder.tvViewProject = view;
    // The debouncing listener drops a click that follows too closely on one already handled, so
    // the target never sees a double tap as two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");
    target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_apply_to_close, "field 'tv_apply_to_close' and method 'onViewClicked'");
    target.tv_apply_to_close = finder.castView(view, R.id.tv_apply_to_close, "field 'tv_apply_to_close'");
    unbinder.tvApplyToClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The back icon has no field on the target; after binding it is reachable only through the
    // unbinder's ivBack reference.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the clicked views whose listeners it must remove.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.SurveyDetailActivity> implements Unbinder {
    private T target;

    View tvViewProject;

    View tvRecord;

    View tvApplyToClose;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already released, so a repeated unbind fails instead of
      // touching the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target fields, because those
     * fields are nulled here and the back icon has no field at all.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvViewProject.setOnClickListener(null);
      target.tv_view_project = null;
      tvRecord.setOnClickListener(null);
      target.tv_record = null;
      tvApplyToClose.setOnClickListener(null);
      target.tv_apply_to_close = null;
      target.tabLayout = null;
      target.viewPager = null;
      ivBack.setOnClickListener(null);
    }
  }
}
