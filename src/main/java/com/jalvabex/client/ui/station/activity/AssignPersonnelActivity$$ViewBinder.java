/*
 * Binds AssignPersonnelActivity's views through a ButterKnife Finder. bind looks up each required
 * view by id and stores the title, time text, list and refresh layout into the activity's fields.
 * It also attaches debounced click listeners that forward to the activity's onViewClicked
 * overloads. The three clickable views are kept in InnerUnbinder so that unbind can clear their
 * listeners and null the fields. bind must run after the layout is set and before any of those
 * fields are read.
 */
package com.jalvabex.client.ui.station.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssignPersonnelActivity$$ViewBinder<T extends AssignPersonnelActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    // The back button calls the no-argument onViewClicked, which finishes the activity. The time
    // row and the assign button call the View overload, which switches on the view id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_choose_time, "method 'onViewClicked'");
    unbinder.chooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_assign, "method 'onViewClicked'");
    unbinder.assignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AssignPersonnelActivity> implements Unbinder {
    private T target;

    View backView;

    View chooseTimeView;

    View assignView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call fails here instead of touching
      // fields that are already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the bound fields and removes each stored click listener so the views no longer call
     * into the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvTime = null;
      target.mRecyclerView = null;
      target.smartRefresh = null;

      backView.setOnClickListener(null);
      chooseTimeView.setOnClickListener(null);
      assignView.setOnClickListener(null);
    }
  }
}
