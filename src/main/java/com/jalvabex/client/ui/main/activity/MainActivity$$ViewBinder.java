/*
 * Looks up the views MainActivity uses in the given source by resource id, casts each to its
 * field's type and stores it on the activity. It also gives fourteen of them a debounced click
 * listener that forwards to onViewClicked. bind returns an InnerUnbinder that keeps its own
 * reference to each of those fourteen views. Its unbind later removes their listeners and nulls
 * every field that bind set on the activity. bind must run before any of these fields is read, and
 * each unbinder can be unbound only once.
 */
package com.jalvabex.client.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvabex.client.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {


  /**
   * Hook for the unbinder object; a subclass can override it to return its own InnerUnbinder
   * subclass, which bind then fills in the same way.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }


  /**
   * source is whatever the Finder searches for the ids. findRequiredView fails if an id is not
   * found, and its description string names the field, plus the method for clickable views, so the
   * failure points at the right binding.
   */
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The uncast View is kept in a local so it can be cast into the typed field and also stored on
    // the unbinder, which needs the plain reference to clear the listener later.
    view = finder.findRequiredView(source, R.id.tv_to_apply, "field 'tvToApply' and method 'onViewClicked'");
    target.tvToApply = finder.castView(view, R.id.tv_to_apply, "field 'tvToApply'");
    unbinder.tvToApplyView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches the handler once.
    // Every clickable view calls the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable view follows the same four steps: find, cast into the field, record on the
    // unbinder, attach the listener.
    view = finder.findRequiredView(source, R.id.rl_apply_agent, "field 'rlApplyAgent' and method 'onViewClicked'");
    target.rlApplyAgent = finder.castView(view, R.id.rl_apply_agent, "field 'rlApplyAgent'");
    unbinder.rlApplyAgentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one expression, and the unbinder keeps
    // no reference to them because it has no listener to remove.
    target.updatePic = finder.castView(finder.findRequiredView(source, R.id.update_pic, "field 'updatePic'"), R.id.update_pic, "field 'updatePic'");
    // viewMessage is declared as a plain View, so it is stored without a cast.
    target.viewMessage = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.mainLayout = finder.castView(finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'");
    target.lottieOrderView = finder.castView(finder.findRequiredView(source, R.id.lottie_order_view, "field 'lottieOrderView'"), R.id.lottie_order_view, "field 'lottieOrderView'");
    target.tvOrder = finder.castView(finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'"), R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.ll_order_view, "field 'llOrderView' and method 'onViewClicked'");
    target.llOrderView = finder.castView(view, R.id.ll_order_view, "field 'llOrderView'");
    unbinder.llOrderViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lottieMessageView = finder.castView(finder.findRequiredView(source, R.id.lottie_message_view, "field 'lottieMessageView'"), R.id.lottie_message_view, "field 'lottieMessageView'");
    target.tvMessage = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.ll_message_view, "field 'llMessageView' and method 'onViewClicked'");
    target.llMessageView = finder.castView(view, R.id.ll_message_view, "field 'llMessageView'");
    unbinder.llMessageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lottieMyView = finder.castView(finder.findRequiredView(source, R.id.lottie_my_view, "field 'lottieMyView'"), R.id.lottie_my_view, "field 'lottieMyView'");
    target.tvMe = finder.castView(finder.findRequiredView(source, R.id.tv_me, "field 'tvMe'"), R.id.tv_me, "field 'tvMe'");
    view = finder.findRequiredView(source, R.id.ll_my_view, "field 'llMyView' and method 'onViewClicked'");
    target.llMyView = finder.castView(view, R.id.ll_my_view, "field 'llMyView'");
    unbinder.llMyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.qrTitle = finder.castView(finder.findRequiredView(source, R.id.qr_title, "field 'qrTitle'"), R.id.qr_title, "field 'qrTitle'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    unbinder.ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVoucher = finder.castView(finder.findRequiredView(source, R.id.tv_voucher, "field 'tvVoucher'"), R.id.tv_voucher, "field 'tvVoucher'");
    view = finder.findRequiredView(source, R.id.iv_voucher, "field 'ivVoucher' and method 'onViewClicked'");
    target.ivVoucher = finder.castView(view, R.id.iv_voucher, "field 'ivVoucher'");
    unbinder.ivVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_voucher, "field 'ivDeleteVoucher' and method 'onViewClicked'");
    target.ivDeleteVoucher = finder.castView(view, R.id.iv_delete_voucher, "field 'ivDeleteVoucher'");
    unbinder.ivDeleteVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVoucher = finder.castView(finder.findRequiredView(source, R.id.rl_voucher, "field 'rlVoucher'"), R.id.rl_voucher, "field 'rlVoucher'");
    view = finder.findRequiredView(source, R.id.iv_team, "field 'ivTeam' and method 'onViewClicked'");
    target.ivTeam = finder.castView(view, R.id.iv_team, "field 'ivTeam'");
    unbinder.ivTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_team, "field 'ivDeleteTeam' and method 'onViewClicked'");
    target.ivDeleteTeam = finder.castView(view, R.id.iv_delete_team, "field 'ivDeleteTeam'");
    unbinder.ivDeleteTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_warehouse, "field 'ivWarehouse' and method 'onViewClicked'");
    target.ivWarehouse = finder.castView(view, R.id.iv_warehouse, "field 'ivWarehouse'");
    unbinder.ivWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_delete_warehouse, "field 'ivDeleteWarehouse' and method 'onViewClicked'");
    target.ivDeleteWarehouse = finder.castView(view, R.id.iv_delete_warehouse, "field 'ivDeleteWarehouse'");
    unbinder.ivDeleteWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lottieMainView = finder.castView(finder.findRequiredView(source, R.id.lottie_main_view, "field 'lottieMainView'"), R.id.lottie_main_view, "field 'lottieMainView'");
    target.tvMain = finder.castView(finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'"), R.id.tv_main, "field 'tvMain'");
    view = finder.findRequiredView(source, R.id.ll_main_view, "field 'llMainView' and method 'onViewClicked'");
    target.llMainView = finder.castView(view, R.id.ll_main_view, "field 'llMainView'");
    unbinder.llMainViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The unbinder now holds the target and every clickable view until unbind is called.
    return unbinder;
  }


  /**
   * Holds what bind needs to undo: the activity and the fourteen views that received listeners.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is what the guard in unbind() checks to
     * reject a second call.
     */
    private T target;

    /**
     * Uncast references to the clickable views, written by bind in the same order the listeners
     * were attached.
     */
    View tvToApplyView;
    View rlApplyAgentView;
    View llOrderViewView;
    View llMessageViewView;
    View llMyViewView;
    View ivCloseView;
    View ivVoucherView;
    View ivDeleteVoucherView;
    View ivTeamView;
    View ivDeleteTeamView;
    View ivWarehouseView;
    View ivDeleteWarehouseView;
    View tvNextView;
    View llMainViewView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }


    /**
     * Declared final so every subclass keeps the single-use guard, and subclasses override
     * unbind(T) to add their own cleanup instead.
     */
    public final void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder throws instead of touching fields that were already
      // nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after all fields are released, so the guard trips on any later
      // call.
      this.target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The anonymous listeners capture the
     * activity, so a listener left on a view would keep the activity reachable through that view.
     */
    protected void unbind(T target) {
      tvToApplyView.setOnClickListener(null);
      target.tvToApply = null;
      rlApplyAgentView.setOnClickListener(null);
      target.rlApplyAgent = null;
      // Fields that had no listener are only nulled.
      target.updatePic = null;
      target.viewMessage = null;
      target.mainLayout = null;
      target.lottieOrderView = null;
      target.tvOrder = null;
      llOrderViewView.setOnClickListener(null);
      target.llOrderView = null;
      target.lottieMessageView = null;
      target.tvMessage = null;
      llMessageViewView.setOnClickListener(null);
      target.llMessageView = null;
      target.lottieMyView = null;
      target.tvMe = null;
      llMyViewView.setOnClickListener(null);
      target.llMyView = null;
      target.tvTitle = null;
      target.qrTitle = null;
      ivCloseView.setOnClickListener(null);
      target.ivClose = null;
      target.tvVoucher = null;
      ivVoucherView.setOnClickListener(null);
      target.ivVoucher = null;
      ivDeleteVoucherView.setOnClickListener(null);
      target.ivDeleteVoucher = null;
      target.rlVoucher = null;
      ivTeamView.setOnClickListener(null);
      target.ivTeam = null;
      ivDeleteTeamView.setOnClickListener(null);
      target.ivDeleteTeam = null;
      ivWarehouseView.setOnClickListener(null);
      target.ivWarehouse = null;
      ivDeleteWarehouseView.setOnClickListener(null);
      target.ivDeleteWarehouse = null;
      tvNextView.setOnClickListener(null);
      target.tvNext = null;
      target.lottieMainView = null;
      target.tvMain = null;
      llMainViewView.setOnClickListener(null);
      target.llMainView = null;
    }
  }
}
