/*
 * Wires the invoice form's views into a WriteInvoiceActivity and sends their clicks to its
 * onViewClicked method. bind looks up each view by resource id in the given source and casts it
 * into the matching activity field. For each clickable view, it also stores the view in an
 * InnerUnbinder and attaches a debouncing click listener. The returned InnerUnbinder reverses
 * this: its unbind clears the activity fields and removes the listeners it stored. It can be
 * called only once per bind.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * Implements the ViewBinder contract for any T bounded by WriteInvoiceActivity, so the same
 * lookups serve that activity and its subclasses.
 */
public class WriteInvoiceActivity$$ViewBinder<T extends WriteInvoiceActivity> implements ViewBinder<T> {
  /**
   * Binds in a fixed order. Each findRequiredView call fails on a missing id instead of returning
   * null, so every field assigned here is non-null once bind returns. The description strings name
   * the field or method and are used only to build that failure message.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found; unbind later uses those stored references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Plain field binding: the view is looked up and cast in one expression, with no listener and
    // no slot in the unbinder.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Reused local that holds the current clickable view while its field, its unbinder slot and
    // its listener are set.
    View view;
    // A clickable view is looked up once and kept in view, so the same instance receives the
    // field, the unbinder slot and the listener.
    view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = (TextView) finder.castView(view, R.id.tv_next, "field 'tv_next'");
    unbinder.tvNextView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onViewClicked once. Every listener here forwards to that one method, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'"), R.id.et_company_name, "field 'etCompanyName'");
    view = (View) finder.findRequiredView(source, R.id.et_bank, "field 'etBank' and method 'onViewClicked'");
    target.etBank = (TextView) finder.castView(view, R.id.et_bank, "field 'etBank'");
    unbinder.etBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_bank_branch_address, "field 'et_bank_branch_address' and method 'onViewClicked'");
    target.et_bank_branch_address = (TextView) finder.castView(view, R.id.et_bank_branch_address, "field 'et_bank_branch_address'");
    unbinder.etBankBranchAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCorporateAccount = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_corporate_account, "field 'etCorporateAccount'"), R.id.et_corporate_account, "field 'etCorporateAccount'");
    target.etDuty = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_duty, "field 'etDuty'"), R.id.et_duty, "field 'etDuty'");
    target.etDetailAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'"), R.id.et_detail_address, "field 'etDetailAddress'");
    target.etTelephone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_telephone, "field 'etTelephone'"), R.id.et_telephone, "field 'etTelephone'");
    // The three image slots and their three delete buttons follow the same clickable pattern, and
    // each has its own unbinder slot.
    view = (View) finder.findRequiredView(source, R.id.iv_voucher, "field 'ivVoucher' and method 'onViewClicked'");
    target.ivVoucher = (ImageView) finder.castView(view, R.id.iv_voucher, "field 'ivVoucher'");
    unbinder.ivVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete_voucher, "field 'ivDeleteVoucher' and method 'onViewClicked'");
    target.ivDeleteVoucher = (ImageView) finder.castView(view, R.id.iv_delete_voucher, "field 'ivDeleteVoucher'");
    unbinder.ivDeleteVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_team, "field 'ivTeam' and method 'onViewClicked'");
    target.ivTeam = (ImageView) finder.castView(view, R.id.iv_team, "field 'ivTeam'");
    unbinder.ivTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete_team, "field 'ivDeleteTeam' and method 'onViewClicked'");
    target.ivDeleteTeam = (ImageView) finder.castView(view, R.id.iv_delete_team, "field 'ivDeleteTeam'");
    unbinder.ivDeleteTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_warehouse, "field 'ivWarehouse' and method 'onViewClicked'");
    target.ivWarehouse = (ImageView) finder.castView(view, R.id.iv_warehouse, "field 'ivWarehouse'");
    unbinder.ivWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_delete_warehouse, "field 'ivDeleteWarehouse' and method 'onViewClicked'");
    target.ivDeleteWarehouse = (ImageView) finder.castView(view, R.id.iv_delete_warehouse, "field 'ivDeleteWarehouse'");
    unbinder.ivDeleteWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"), R.id.tv_hint, "field 'tv_hint'");
    target.tv_warehouse = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_warehouse, "field 'tv_warehouse'"), R.id.tv_warehouse, "field 'tv_warehouse'");
    target.tv_team = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_team, "field 'tv_team'"), R.id.tv_team, "field 'tv_team'");
    target.tv_official_seal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_official_seal, "field 'tv_official_seal'"), R.id.tv_official_seal, "field 'tv_official_seal'");
    // The back button has no activity field; it is bound only for its click, so the unbinder holds
    // its only reference.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this object to release the bindings later.
    return unbinder;
  }

  /**
   * Hook that lets a subclass of this binder supply its own InnerUnbinder, for example one whose
   * unbind(T) clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the clickable views stored during bind, plus the target, so listeners can still be
   * removed after the activity fields are set to null.
   */
  protected static class InnerUnbinder<T extends WriteInvoiceActivity> implements Unbinder {
    /**
     * One slot per clickable view. Each is assigned once in bind and read only in unbind(T).
     */
    View etBankView;
    View etBankBranchAddressView;
    View ivBackView;
    View ivDeleteTeamView;
    View ivDeleteVoucherView;
    View ivDeleteWarehouseView;
    View ivTeamView;
    View ivVoucherView;
    View ivWarehouseView;
    View tvNextView;
    /**
     * Non-null while the bindings are live. unbind sets it to null, which is how a second call is
     * detected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final entry point. It guards against a repeat call, hands the clearing to the overridable
     * unbind(T), and only then drops the target. A second call throws IllegalStateException
     * because the first call left target null.
     */
    @Override
    public final void unbind() {
      // Reads the field into a local so the null check and the delegate call use the same
      // reference.
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      // Clearing runs before target is set to null, so a subclass override still receives a live
      // target.
      unbind(target);
      this.target = null;
    }

    /**
     * Clears in the same order bind assigned. For each clickable view, the listener is removed
     * through the stored view before the matching field is cleared, because the listener is
     * attached to the view, not to the field.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvNextView.setOnClickListener(null);
      target.tv_next = null;
      target.etCompanyName = null;
      etBankView.setOnClickListener(null);
      target.etBank = null;
      etBankBranchAddressView.setOnClickListener(null);
      target.et_bank_branch_address = null;
      target.etCorporateAccount = null;
      target.etDuty = null;
      target.etDetailAddress = null;
      target.etTelephone = null;
      ivVoucherView.setOnClickListener(null);
      target.ivVoucher = null;
      ivDeleteVoucherView.setOnClickListener(null);
      target.ivDeleteVoucher = null;
      ivTeamView.setOnClickListener(null);
      target.ivTeam = null;
      ivDeleteTeamView.setOnClickListener(null);
      target.ivDeleteTeam = null;
      ivWarehouseView.setOnClickListener(null);
      target.ivWarehouse = null;
      ivDeleteWarehouseView.setOnClickListener(null);
      target.ivDeleteWarehouse = null;
      target.tv_hint = null;
      target.tv_warehouse = null;
      target.tv_team = null;
      target.tv_official_seal = null;
      // The back button has only a listener to remove and no field to clear.
      ivBackView.setOnClickListener(null);
    }
  }
}
