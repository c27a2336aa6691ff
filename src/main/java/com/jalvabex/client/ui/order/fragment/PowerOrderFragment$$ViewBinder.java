/*
 * Connects PowerOrderFragment to its layout through ButterKnife. bind looks up seven display views
 * and stores them in the fragment's fields. It then looks up seven clickable views and gives each
 * a listener that forwards to target.onViewClicked. Those clickable views are kept in an
 * InnerUnbinder, which bind returns. Calling unbind on it clears the fragment's fields and removes
 * the listeners, and it may be called only once per bind.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class PowerOrderFragment$$ViewBinder<T extends PowerOrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = (TextView) finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.tv_apply_to_close, "field 'tvApplyToClose'");
    target.tvApplyToClose = (TextView) finder.castView(view, R.id.tv_apply_to_close, "field 'tvApplyToClose'");
    view = finder.findRequiredView(source, R.id.tv_view_project, "field 'tvViewProject'");
    target.tvViewProject = (TextView) finder.castView(view, R.id.tv_view_project, "field 'tvViewProject'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = (TextView) finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    // The seven click targets below follow one pattern. Each view is kept on the unbinder so
    // unbind can detach it later, and a debouncing listener passes the clicked view to
    // onViewClicked, which tells them apart by ID.
    view = finder.findRequiredView(source, R.id.mf_success_order, "method 'onViewClicked'");
    unbinder.mfSuccessOrderView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after the
    // previous one, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mf_close_order, "method 'onViewClicked'");
    unbinder.mfCloseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mf_rep_order, "method 'onViewClicked'");
    unbinder.mfRepOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mf_overdue_order, "method 'onViewClicked'");
    unbinder.mfOverdueOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mf_exchange_order, "method 'onViewClicked'");
    unbinder.mfExchangeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.mf_spot_check_power_station, "method 'onViewClicked'");
    unbinder.mfSpotCheckPowerStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.fm_rectification_station, "method 'onViewClicked'");
    unbinder.fmRectificationStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PowerOrderFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Views whose click listeners bind installed; they are held only so unbind can remove those
     * listeners.
     */
    View mfSuccessOrderView;

    View mfCloseOrderView;

    View mfRepOrderView;

    View mfOverdueOrderView;

    View mfExchangeOrderView;

    View mfSpotCheckPowerStationView;

    View fmRectificationStationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails here instead of working on views that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) completes, so if that throws, the unbinder still counts
      // as bound.
      this.target = null;
    }

    /**
     * Nulls the fragment's view fields and sets each click listener to null, so the views no
     * longer hold listeners that reference the fragment.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.tvTitle = null;
      target.tvLogout = null;
      target.tvApplyToClose = null;
      target.tvViewProject = null;
      target.tvRecord = null;
      target.rlTitle = null;

      mfSuccessOrderView.setOnClickListener(null);
      mfCloseOrderView.setOnClickListener(null);
      mfRepOrderView.setOnClickListener(null);
      mfOverdueOrderView.setOnClickListener(null);
      mfExchangeOrderView.setOnClickListener(null);
      mfSpotCheckPowerStationView.setOnClickListener(null);
      fmRectificationStationView.setOnClickListener(null);
    }
  }
}
