/*
 * Connects the views of a CorporateAccountActivity to its fields and its click handler, and later
 * undoes that. bind looks up each required view in the source by id and casts it into the matching
 * field of the target. For tv_next, et_bank, et_bank_branch_address and tv_back it also stores the
 * view in an InnerUnbinder and sets a debounced listener that forwards the click to
 * target.onViewClicked. The returned InnerUnbinder holds the target until unbind nulls the fields
 * and removes the listeners; a second unbind throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class CorporateAccountActivity$$ViewBinder<T extends CorporateAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_hint_top = finder.castView(finder.findRequiredView(source, R.id.tv_hint_top, "field 'tv_hint_top'"), R.id.tv_hint_top, "field 'tv_hint_top'");
    target.tv_hint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"), R.id.tv_hint, "field 'tv_hint'");
    // The description names both the field and the method, so the error raised for a missing view
    // says what needed it.
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'");
    // The view is kept in the unbinder so that unbind can still reach it to remove the listener
    // after the target's field has been set to null.
    unbinder.tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = finder.castView(finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'"), R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.et_bank, "field 'etBank' and method 'onViewClicked'");
    target.etBank = finder.castView(view, R.id.et_bank, "field 'etBank'");
    unbinder.etBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCorporateAccount = finder.castView(finder.findRequiredView(source, R.id.et_corporate_account, "field 'etCorporateAccount'"), R.id.et_corporate_account, "field 'etCorporateAccount'");
    view = finder.findRequiredView(source, R.id.et_bank_branch_address, "field 'et_bank_branch_address' and method 'onViewClicked'");
    target.et_bank_branch_address = finder.castView(view, R.id.et_bank_branch_address, "field 'et_bank_branch_address'");
    unbinder.etBankBranchAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back has no field on the target, only a click handler, so the unbinder holds the only
    // reference through which its listener can later be removed.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook through which a subclass can return its own unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CorporateAccountActivity> implements Unbinder {
    private T target;

    View tvNextView;

    View etBankView;

    View etBankBranchAddressView;

    View tvBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_title = null;
      target.tv_hint_top = null;
      target.tv_hint = null;
      // Listeners are removed through the stored views rather than the target's fields, because
      // tv_back has no field to reach it by.
      tvNextView.setOnClickListener(null);
      target.tv_next = null;
      target.etCompanyName = null;
      etBankView.setOnClickListener(null);
      target.etBank = null;
      target.etCorporateAccount = null;
      etBankBranchAddressView.setOnClickListener(null);
      target.et_bank_branch_address = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
