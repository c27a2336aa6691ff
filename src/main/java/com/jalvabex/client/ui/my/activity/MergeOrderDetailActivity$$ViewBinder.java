/*
 * Binds the views of MergeOrderDetailActivity with Butter Knife. bind looks up each required view
 * by id, casts it and stores it in the matching activity field. Four views also get a debouncing
 * click listener that forwards to the activity's onViewClicked; those four views are kept in an
 * InnerUnbinder. Calling unbind on that unbinder nulls the fields, detaches the listeners and
 * allows only one call.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * The type bound T lets bind write straight into the activity's package-visible view fields and
 * call its public onViewClicked.
 */
public class MergeOrderDetailActivity$$ViewBinder<T extends MergeOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the layout has no view with this id, and the quoted description
    // names the field in that failure message; castView then converts the view to the field's
    // declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSettlementNo = finder.castView(finder.findRequiredView(source, R.id.tv_settlement_no, "field 'tvSettlementNo'"), R.id.tv_settlement_no, "field 'tvSettlementNo'");
    target.tvOrderNo = finder.castView(finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvAgentName = finder.castView(finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'"), R.id.tv_agent_name, "field 'tvAgentName'");
    target.tvAgentPhone = finder.castView(finder.findRequiredView(source, R.id.tv_agent_phone, "field 'tvAgentPhone'"), R.id.tv_agent_phone, "field 'tvAgentPhone'");
    target.tvTotalCapacity = finder.castView(finder.findRequiredView(source, R.id.tv_total_capacity, "field 'tvTotalCapacity'"), R.id.tv_total_capacity, "field 'tvTotalCapacity'");
    target.tvAmountSettle = finder.castView(finder.findRequiredView(source, R.id.tv_amount_settle, "field 'tvAmountSettle'"), R.id.tv_amount_settle, "field 'tvAmountSettle'");
    target.tvInvoiceAmount = finder.castView(finder.findRequiredView(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'"), R.id.tv_invoice_amount, "field 'tvInvoiceAmount'");
    View view;
    // This id serves both a field and a click handler, so the view is looked up once and reused
    // for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.tv_amount_warranty, "field 'tvAmountWarranty' and method 'onViewClicked'");
    target.tvAmountWarranty = finder.castView(view, R.id.tv_amount_warranty, "field 'tvAmountWarranty'");
    // Recording the view lets unbind clear its listener later even though the activity field is
    // already null by then.
    unbinder.tvAmountWarrantyView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap opens the
    // detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountActualSettlement = finder.castView(finder.findRequiredView(source, R.id.tv_amount_actual_settlement, "field 'tvAmountActualSettlement'"), R.id.tv_amount_actual_settlement, "field 'tvAmountActualSettlement'");
    view = finder.findRequiredView(source, R.id.tv_amount_increase, "field 'tv_amount_increase' and method 'onViewClicked'");
    target.tv_amount_increase = finder.castView(view, R.id.tv_amount_increase, "field 'tv_amount_increase'");
    unbinder.tvAmountIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_amount_decrease, "field 'tv_amount_decrease' and method 'onViewClicked'");
    target.tv_amount_decrease = finder.castView(view, R.id.tv_amount_decrease, "field 'tv_amount_decrease'");
    unbinder.tvAmountDecreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_settlement_details = finder.castView(finder.findRequiredView(source, R.id.rv_settlement_details, "field 'rv_settlement_details'"), R.id.rv_settlement_details, "field 'rv_settlement_details'");
    // The back button has a click handler but no activity field, so it is neither cast nor
    // assigned on the target, only recorded for unbinding.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * bind gets its unbinder through this protected hook, so a subclass can supply its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind and keeps the four views whose click listeners must be removed.
   */
  protected static class InnerUnbinder<T extends MergeOrderDetailActivity> implements Unbinder {
    private T target;

    View tvAmountWarrantyView;

    View tvAmountIncreaseView;

    View tvAmountDecreaseView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target marks the bindings as cleared and stops the unbinder from keeping the
      // activity alive.
      target = null;
    }

    /**
     * Nulls every field that bind assigned. The four recorded views are read from this object, so
     * removing their listeners does not depend on the nulled fields.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvSettlementNo = null;
      target.tvOrderNo = null;
      target.tvAgentName = null;
      target.tvAgentPhone = null;
      target.tvTotalCapacity = null;
      target.tvAmountSettle = null;
      target.tvInvoiceAmount = null;
      tvAmountWarrantyView.setOnClickListener(null);
      target.tvAmountWarranty = null;
      target.tvAmountActualSettlement = null;
      tvAmountIncreaseView.setOnClickListener(null);
      target.tv_amount_increase = null;
      tvAmountDecreaseView.setOnClickListener(null);
      target.tv_amount_decrease = null;
      target.rv_settlement_details = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
