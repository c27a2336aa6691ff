/*
 * Binds the shipment-approval screen's six view fields and the back button's click handler from a
 * layout, and returns an unbinder that reverses both. Each view is looked up by id as required and
 * cast to its field's type; a missing id or wrong type fails at bind time instead of leaving a
 * null field. The back button is stored on the unbinder so its listener can be removed during
 * unbind. The unbinder works once: unbind clears its target and throws if called again.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class SubmittedForShipmentApprovalActivity$$ViewBinder<T extends SubmittedForShipmentApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field names in the description strings only label the error raised when a view is
    // missing or has the wrong type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv_tips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'"), R.id.tv_tips, "field 'tv_tips'");
    target.rl_scheme = finder.castView(finder.findRequiredView(source, R.id.rl_scheme, "field 'rl_scheme'"), R.id.rl_scheme, "field 'rl_scheme'");
    target.rvIssuedInvoice = finder.castView(finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'"), R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.smartrefresh = finder.castView(finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
    target.bottomLayout = finder.castView(finder.findRequiredView(source, R.id.rl_bottom, "field 'bottomLayout'"), R.id.rl_bottom, "field 'bottomLayout'");
    // The back button is held only on the unbinder, not on the activity, because the activity has
    // no field for it and receives taps through onclick.
    unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // The debouncing listener drops a click that follows the previous one too closely, so a quick
    // double tap finishes the activity once.
    unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends SubmittedForShipmentApprovalActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder already ran, so a repeat call is rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_tips = null;
      target.rl_scheme = null;
      target.rvIssuedInvoice = null;
      target.smartrefresh = null;
      target.bottomLayout = null;

      // Clearing the listener releases the activity captured by the anonymous click class.
      ivBack.setOnClickListener(null);
    }
  }
}
