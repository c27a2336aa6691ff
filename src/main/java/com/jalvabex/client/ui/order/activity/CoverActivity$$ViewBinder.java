/*
 * Binds the cover screen's back button, title, heading text and list to the activity's fields.
 * Back-button clicks go through a debounced listener to onViewClicked. The returned unbinder
 * remembers the back view so unbind can detach its listener and then null the target fields;
 * calling unbind twice throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class CoverActivity$$ViewBinder<T extends CoverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The back view is stored as a field and also given a click listener, so it is recorded on the
    // unbinder as well.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_cover, "field 'tv_cover'");
    target.tv_cover = (TextView) finder.castView(view, R.id.tv_cover, "field 'tv_cover'");
    view = finder.findRequiredView(source, R.id.rv_gutter, "field 'rv_gutter'");
    target.rv_gutter = (RecyclerView) finder.castView(view, R.id.rv_gutter, "field 'rv_gutter'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CoverActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, through the unbinder's own reference, and only then are the
      // target's fields nulled.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tv_cover = null;
      target.rv_gutter = null;
    }
  }
}
