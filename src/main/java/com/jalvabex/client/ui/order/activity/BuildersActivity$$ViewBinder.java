/*
 * Binds BuildersActivity's views for ButterKnife. bind looks up each required view by id, casts it
 * into the activity's field, and wires the back icon, time selector and confirm button to the
 * activity's single onclick handler, which switches on the view id. The returned InnerUnbinder
 * keeps those three clickable views so unbind can detach their listeners and null the activity's
 * fields, and it can do so only once per bind.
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

public class BuildersActivity$$ViewBinder<T extends BuildersActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, then hands the view to onclick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.select_time, "field 'tvSelectTime' and method 'onclick'");
    target.tvSelectTime = finder.castView(view, R.id.select_time, "field 'tvSelectTime'");
    unbinder.selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The confirm button only gets a listener and the activity keeps no field for it, so unbind
    // just clears its listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'onclick'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BuildersActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View selectTimeView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: nulling it after the first unbind makes any second call
      // throw instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      target.tvTitle = null;
      target.recyclerView = null;
      selectTimeView.setOnClickListener(null);
      target.tvSelectTime = null;

      tvCommitView.setOnClickListener(null);
    }
  }
}
