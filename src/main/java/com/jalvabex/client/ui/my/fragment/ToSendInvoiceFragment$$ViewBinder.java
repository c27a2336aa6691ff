/*
 * Copies the fragment's views out of the inflated layout into its package-visible fields and wires
 * the preview-address view's click to the fragment's onViewClicked. Each required view is looked
 * up by id and then cast, so a missing or wrongly typed view fails during binding rather than
 * later. The returned unbinder keeps the clickable view, so unbind can detach its listener and
 * null every field again.
 */
package com.jalvabex.client.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ToSendInvoiceFragment$$ViewBinder<T extends ToSendInvoiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view found below can be stored in it while
    // binding continues.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // view has the wrong type; the quoted description is what appears in either failure message.
    target.rvIssuedInvoice = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'"), R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
    target.tvNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
    target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvSelectAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll'"), R.id.tv_select_all, "field 'tvSelectAll'");
    View view;
    // This view is kept in a local because it serves both as a field and as a click target, and it
    // is saved in the unbinder so its listener can be removed later.
    view = (View) finder.findRequiredView(source, R.id.tv_preview_address, "field 'tvPreviewAddress' and method 'onViewClicked'");
    target.tvPreviewAddress = (TextView) finder.castView(view, R.id.tv_preview_address, "field 'tvPreviewAddress'");
    unbinder.view = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // starts one preview request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.bottomLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'"), R.id.bottom_layout, "field 'bottomLayout'");
    // The llEmpty field is filled from the ll_error id, not from an id matching the field name.
    target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_error, "field 'llEmpty'"), R.id.ll_error, "field 'llEmpty'");
    return unbinder;
  }

  /** Creates the unbinder for {@code target}. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs; the view field is the one view whose listener must be
   * cleared.
   */
  protected static class InnerUnbinder<T extends ToSendInvoiceFragment> implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds the target already null and throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvIssuedInvoice = null;

      target.smartrefresh = null;
      target.tvNumber = null;
      target.tvMoney = null;
      target.tvSelectAll = null;
      // Only the listener is detached; the stored view reference itself stays set.
      view.setOnClickListener(null);
      target.tvPreviewAddress = null;
      target.bottomLayout = null;
      target.llEmpty = null;
    }
  }
}
