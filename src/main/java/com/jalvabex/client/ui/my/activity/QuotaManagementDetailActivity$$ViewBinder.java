/*
 * Connects QuotaManagementDetailActivity's view fields to the inflated layout and routes clicks
 * back to it. bind looks up each id with findRequiredView, casts the view to the field's type and
 * assigns it on the target. tv_submit and iv_back also get a debouncing click listener that
 * forwards to target.onclick. The two clickable views are kept on the returned InnerUnbinder,
 * which may be unbound once: its unbind detaches those listeners and clears every field that bind
 * set.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class QuotaManagementDetailActivity$$ViewBinder<T extends com.jalvabex.client.ui.my.activity.QuotaManagementDetailActivity> implements ViewBinder<T> {
  /**
   * Required lookups make a missing id fail here, with an exception naming the field or method
   * from the description string, instead of leaving a null field for later code to trip over.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onclick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Kept on the unbinder so unbind can detach the listener attached below from this exact view.
    unbinder.tvSubmitView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable step runs,
    // so rapid repeat taps on submit do not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_title_paid_in, "field 'tv_title_paid_in'");
    target.tv_title_paid_in = finder.castView(view, R.id.tv_title_paid_in, "field 'tv_title_paid_in'");
    view = finder.findRequiredView(source, R.id.ll_paid_in, "field 'll_paid_in'");
    target.ll_paid_in = finder.castView(view, R.id.ll_paid_in, "field 'll_paid_in'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.tv_use_paid_in, "field 'tv_use_paid_in'");
    target.tv_use_paid_in = finder.castView(view, R.id.tv_use_paid_in, "field 'tv_use_paid_in'");
    view = finder.findRequiredView(source, R.id.tv_title_credit, "field 'tv_title_credit'");
    target.tv_title_credit = finder.castView(view, R.id.tv_title_credit, "field 'tv_title_credit'");
    view = finder.findRequiredView(source, R.id.ll_credit, "field 'll_credit'");
    target.ll_credit = finder.castView(view, R.id.ll_credit, "field 'll_credit'");
    view = finder.findRequiredView(source, R.id.et_credit, "field 'et_credit'");
    target.et_credit = finder.castView(view, R.id.et_credit, "field 'et_credit'");
    view = finder.findRequiredView(source, R.id.tv_use_credit, "field 'tv_use_credit'");
    target.tv_use_credit = finder.castView(view, R.id.tv_use_credit, "field 'tv_use_credit'");
    view = finder.findRequiredView(source, R.id.ll_cancel_amount, "field 'll_cancel_amount'");
    target.ll_cancel_amount = finder.castView(view, R.id.ll_cancel_amount, "field 'll_cancel_amount'");
    view = finder.findRequiredView(source, R.id.et_cancel_amount, "field 'et_cancel_amount'");
    target.et_cancel_amount = finder.castView(view, R.id.et_cancel_amount, "field 'et_cancel_amount'");
    view = finder.findRequiredView(source, R.id.tv_use_amount, "field 'tv_use_amount'");
    target.tv_use_amount = finder.castView(view, R.id.tv_use_amount, "field 'tv_use_amount'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // iv_back is bound only for its click, not to a field, so the unbinder is the only place its
    // view is held for cleanup.
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.activity.QuotaManagementDetailActivity> implements Unbinder {
    private T target;

    View tvSubmitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails fast here instead of
      // passing null into the field-clearing step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the fields in binding order and detaches both click listeners, so the views no longer
     * hold references back to the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
      target.tvName = null;
      target.tv_title_paid_in = null;
      target.ll_paid_in = null;
      target.etInput = null;
      target.tv_use_paid_in = null;
      target.tv_title_credit = null;
      target.ll_credit = null;
      target.et_credit = null;
      target.tv_use_credit = null;
      target.ll_cancel_amount = null;
      target.et_cancel_amount = null;
      target.tv_use_amount = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
