/*
 * Binds ScoutElseInfoActivity's views with ButterKnife. bind finds the title text, the JzvdStd
 * video player and the back button in the source, and fills the first two activity fields.
 * Back-button clicks go to the activity's onClick. The returned unbinder keeps the back button so
 * it can drop that listener later.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JzvdStd;

import com.jalvabex.client.R;

public class ScoutElseInfoActivity$$ViewBinder<T extends ScoutElseInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back-button view can be handed to it as soon as it is
    // found. createUnbinder is the hook for supplying another unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.jz_view, "field 'jz_view'");
    target.jz_view = finder.castView(view, R.id.jz_view, "field 'jz_view'");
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
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ScoutElseInfoActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the back button had a listener, so it is the one view the unbinder keeps.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.jz_view = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
