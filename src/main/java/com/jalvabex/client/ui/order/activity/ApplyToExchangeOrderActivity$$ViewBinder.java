/*
 * Binds ApplyToExchangeOrderActivity's views and click handlers through a ButterKnife Finder. Four
 * views (select, reason, commit and back) get a DebouncingOnClickListener that calls the single
 * target.onclick, which tells them apart by view id. Three of them are also stored in activity
 * fields. Back is only a click target. InnerUnbinder keeps its own references to those four views,
 * so unbind can remove their listeners and null every activity field. A second unbind throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.jalvabex.client.view.EditTextWithScrollView;

public class ApplyToExchangeOrderActivity$$ViewBinder<T extends ApplyToExchangeOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // A view that is both a field and a click target is looked up once in this variable. That same
    // instance is cast into the field, stored in the unbinder and given the listener.
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvHint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
    // The description names both the field and the method, so a missing-id error reports every use
    // of that view.
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onclick'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'");
    unbinder.tvSelectView= view;
    // Each listener passes the clicked view on, so the shared onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onclick'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    unbinder.tvReasonView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rvPics = finder.castView(finder.findRequiredView(source, R.id.rv_pics, "field 'rvPics'"), R.id.rv_pics, "field 'rvPics'");
    // castView casts to the custom EditTextWithScrollView. If the layout's view is another type,
    // binding fails here rather than later at use.
    target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llSuccess = finder.castView(finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'"), R.id.ll_success, "field 'llSuccess'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    // The back button has no activity field. Only the unbinder keeps it, for listener removal.
    unbinder.ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * The four View fields mirror the click-bound views and are set during bind. unbind(T)
   * dereferences them, so this unbinder only works on an object returned by bind.
   */
  protected static class InnerUnbinder<T extends ApplyToExchangeOrderActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvSelectView;

    View tvReasonView;

    View tvCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled after the first unbind, so repeating the call ends up here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvHint = null;
      // Uses the unbinder's own copy of the view, so clearing target.tvSelect on the next line
      // does not affect listener removal.
      tvSelectView.setOnClickListener(null);
      target.tvSelect = null;
      tvReasonView.setOnClickListener(null);
      target.tvReason = null;
      target.rvPics = null;
      target.etRemark = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.llSuccess = null;
      target.scrollView = null;

      // The back view is detached last. It was never stored on the activity, so there is no field
      // to clear for it.
      ivBackView.setOnClickListener(null);
    }
  }
}
