/*
 * Binds the views of ChooseExchangeOrderNumListActivity's layout into its fields and sends clicks
 * on the choose, commit and back views to its onclick method. bind looks up each view by id in the
 * source and casts it to the field's type. For each clickable view it also keeps the view in an
 * InnerUnbinder so the listener can be removed later. The returned Unbinder undoes all of this
 * once, and calling it a second time throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ChooseExchangeOrderNumListActivity$$ViewBinder<T extends ChooseExchangeOrderNumListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onclick'");
    target.tvChoose = finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    unbinder.tvChooseView = view;
    // A debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap does not open the picker twice or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back icon has no field on the activity, so only the unbinder holds a reference to it,
    // which it needs to detach the listener.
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseExchangeOrderNumListActivity> implements Unbinder {
    private T target;

    View tvChooseView;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a second unbind fail fast instead of clearing
      // fields on an activity already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      target.tvEmpty = null;
      tvChooseView.setOnClickListener(null);
      target.tvChoose = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
