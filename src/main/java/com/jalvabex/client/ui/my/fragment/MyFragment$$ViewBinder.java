/*
 * Connects MyFragment's view fields and click handling to the inflated layout through Butter
 * Knife's ViewBinder contract. bind looks up each required id in source and casts it into the
 * matching field of target. For seven clickable ids it also attaches a debouncing listener that
 * forwards the clicked view to target.onViewClicked, and records that view in an InnerUnbinder.
 * The unbinder later detaches those listeners and clears the fields, so bind must run before
 * unbind, and unbind may run only once per binding.
 */
package com.jalvabex.client.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class MyFragment$$ViewBinder<T extends com.jalvabex.client.ui.my.fragment.MyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is bound;
    // createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with the description text in its message, when the id is absent from
    // source, so every id here must exist in the layout the fragment inflates. The one view object
    // found is reused for the field, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.cl_top, "field 'cl_top' and method 'onViewClicked'");
    target.cl_top = finder.castView(view, R.id.cl_top, "field 'cl_top'");
    unbinder.clTopView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClicked once. All clickable views share that one handler,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one expression; castView fails if the found
    // view is not of the field's declared type.
    target.companyNameTv = finder.castView(finder.findRequiredView(source, R.id.company_name_tv, "field 'companyNameTv'"), R.id.company_name_tv, "field 'companyNameTv'");
    target.tv_agent_level = finder.castView(finder.findRequiredView(source, R.id.tv_agent_level, "field 'tv_agent_level'"), R.id.tv_agent_level, "field 'tv_agent_level'");
    target.tv_get_customers_status = finder.castView(finder.findRequiredView(source, R.id.tv_get_customers_status, "field 'tv_get_customers_status'"), R.id.tv_get_customers_status, "field 'tv_get_customers_status'");
    view = finder.findRequiredView(source, R.id.qr_code_iv, "field 'qrCodeIv' and method 'onViewClicked'");
    target.qrCodeIv = finder.castView(view, R.id.qr_code_iv, "field 'qrCodeIv'");
    unbinder.qrCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    target.llInfo = finder.castView(finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'"), R.id.ll_info, "field 'llInfo'");
    target.llInfoBottom = finder.castView(finder.findRequiredView(source, R.id.ll_info_bottom, "field 'llInfoBottom'"), R.id.ll_info_bottom, "field 'llInfoBottom'");
    target.tvDeliverUsers = finder.castView(finder.findRequiredView(source, R.id.tv_deliver_users, "field 'tvDeliverUsers'"), R.id.tv_deliver_users, "field 'tvDeliverUsers'");
    target.tvDeliverCapacity = finder.castView(finder.findRequiredView(source, R.id.tv_deliver_capacity, "field 'tvDeliverCapacity'"), R.id.tv_deliver_capacity, "field 'tvDeliverCapacity'");
    target.tvSynchronizeUser = finder.castView(finder.findRequiredView(source, R.id.tv_synchronize_user, "field 'tvSynchronizeUser'"), R.id.tv_synchronize_user, "field 'tvSynchronizeUser'");
    target.tvSynchronizeCapacity = finder.castView(finder.findRequiredView(source, R.id.tv_synchronize_capacity, "field 'tvSynchronizeCapacity'"), R.id.tv_synchronize_capacity, "field 'tvSynchronizeCapacity'");
    target.tvOnOrderUser = finder.castView(finder.findRequiredView(source, R.id.tv_onOrder_user, "field 'tvOnOrderUser'"), R.id.tv_onOrder_user, "field 'tvOnOrderUser'");
    target.tvOnOrderCapacity = finder.castView(finder.findRequiredView(source, R.id.tv_onOrder_capacity, "field 'tvOnOrderCapacity'"), R.id.tv_onOrder_capacity, "field 'tvOnOrderCapacity'");
    target.tvOverdueMoney = finder.castView(finder.findRequiredView(source, R.id.tv_overdue_money, "field 'tvOverdueMoney'"), R.id.tv_overdue_money, "field 'tvOverdueMoney'");
    view = finder.findRequiredView(source, R.id.iv_info, "field 'ivInfo' and method 'onViewClicked'");
    target.ivInfo = finder.castView(view, R.id.iv_info, "field 'ivInfo'");
    unbinder.ivInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four views from here on have no field in target; only the unbinder keeps a reference,
    // which it needs in order to remove the listener later.
    view = finder.findRequiredView(source, R.id.tv_deposit_lock_up, "method 'onViewClicked'");
    unbinder.depositLockUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_deposit, "method 'onViewClicked'");
    unbinder.payDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deposit_account, "method 'onViewClicked'");
    unbinder.depositAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    unbinder.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder is the caller's only handle for releasing these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus every view that received a listener in bind, because those listeners
   * must be removed on unbind even where target has no field for the view.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.fragment.MyFragment> implements Unbinder {
    private T target;

    View clTopView;

    View qrCodeIvView;

    View ivInfoView;

    View depositLockUpView;

    View payDepositView;

    View depositAccountView;

    View feedbackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching the
      // cleared fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is nulled only after the hook runs, so unbind(T) still receives the live fragment.
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having stored all seven views. Each listener is removed before its field is
     * cleared, and fields without a listener are simply set to null.
     */
    protected void unbind(T target) {
      clTopView.setOnClickListener(null);
      target.cl_top = null;
      target.companyNameTv = null;
      target.tv_agent_level = null;
      target.tv_get_customers_status = null;
      qrCodeIvView.setOnClickListener(null);
      target.qrCodeIv = null;
      target.recycler_view = null;
      target.llInfo = null;
      target.llInfoBottom = null;
      target.tvDeliverUsers = null;
      target.tvDeliverCapacity = null;
      target.tvSynchronizeUser = null;
      target.tvSynchronizeCapacity = null;
      target.tvOnOrderUser = null;
      target.tvOnOrderCapacity = null;
      target.tvOverdueMoney = null;
      ivInfoView.setOnClickListener(null);
      target.ivInfo = null;
      depositLockUpView.setOnClickListener(null);
      payDepositView.setOnClickListener(null);
      depositAccountView.setOnClickListener(null);
      feedbackView.setOnClickListener(null);
    }
  }
}
