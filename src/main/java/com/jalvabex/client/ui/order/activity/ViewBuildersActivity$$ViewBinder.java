/*
 * Binds the views of ViewBuildersActivity's layout to its fields and routes clicks on tv_record
 * and iv_back to the activity's single onclick method. bind looks up each id in the given source,
 * casts it and stores it on the target, and it returns an InnerUnbinder that later clears those
 * fields and detaches the listeners. Both click targets are kept in the unbinder so unbind can
 * reach them even though iv_back has no field.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ViewBuildersActivity$$ViewBinder<T extends ViewBuildersActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // tv_record is both a field and a click target, so the looked-up view is held in a local
    // variable and reused for the cast, the unbinder and the listener.
    view = (View) finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onclick'");
    target.tv_record = (TextView) finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.ll_no_builders = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_builders, "field 'll_no_builders'"), R.id.ll_no_builders, "field 'll_no_builders'");
    // iv_back is only a click target, so its view is kept only in the unbinder.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and the two clickable views until unbind runs, so their listeners can
   * be removed.
   */
  protected static class InnerUnbinder<T extends ViewBuildersActivity> implements Unbinder {
    private T target;

    View tvRecordView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws rather than clearing
      // an activity twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.tvTitle = null;

      // Removing the listener drops the anonymous DebouncingOnClickListener, which captures
      // target, so the view no longer points back at the activity.
      tvRecordView.setOnClickListener(null);
      target.tv_record = null;

      target.recyclerView = null;
      target.ll_no_builders = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
