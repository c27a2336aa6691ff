/*
 * Butter Knife binder that copies the views of QuotaManagementActivity's layout into its fields
 * and sends back-button clicks to its onclick method. bind looks up each required view by id and
 * casts it into the matching field. It returns an InnerUnbinder that holds the activity and the
 * back view. A later unbind clears that click listener and nulls every bound field, and a second
 * unbind throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * T is bounded by QuotaManagementActivity so the field writes compile against that activity's
 * package-private view fields from this same package.
 */
public class QuotaManagementActivity$$ViewBinder<T extends QuotaManagementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming this description, when the id is not found in the source, so
    // a layout missing any id here stops binding at that id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Only the back view gets a listener, so it alone is kept in the unbinder, where unbind can
    // remove the listener.
    unbinder.ivBackView = view;
    // A debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_usablePaidBail, "field 'tvUsablePaidBail'");
    target.tvUsablePaidBail = finder.castView(view, R.id.tv_usablePaidBail, "field 'tvUsablePaidBail'");
    view = finder.findRequiredView(source, R.id.tv_usedPaidBail, "field 'tvUsedPaidBail'");
    target.tvUsedPaidBail = finder.castView(view, R.id.tv_usedPaidBail, "field 'tvUsedPaidBail'");
    view = finder.findRequiredView(source, R.id.tv_usableCreditBail, "field 'tvUsableCreditBail'");
    target.tvUsableCreditBail = finder.castView(view, R.id.tv_usableCreditBail, "field 'tvUsableCreditBail'");
    view = finder.findRequiredView(source, R.id.tv_usedCreditBail, "field 'tvUsedCreditBail'");
    target.tvUsedCreditBail = finder.castView(view, R.id.tv_usedCreditBail, "field 'tvUsedCreditBail'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends QuotaManagementActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings as already cleared, so a second unbind throws instead of
      // writing to an activity that has already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set, in the same set, so the activity stops holding the views
     * after unbinding.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tvUsablePaidBail = null;
      target.tvUsedPaidBail = null;
      target.tvUsableCreditBail = null;
      target.tvUsedCreditBail = null;
      target.recyclerView = null;
      target.smartRefresh = null;
    }
  }
}
