/*
 * Connects AgentDetailActivity's layout to the activity: the title view is stored in tvTitle. Six
 * clickable entries (back, basic info, corporation info, invoice info, corporation account and
 * agency area) all forward clicks to the single onclick method, which branches on view id. Those
 * six views have no fields in the activity, so InnerUnbinder holds them to remove their listeners
 * on unbind.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class AgentDetailActivity$$ViewBinder<T extends AgentDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail at bind time, naming the field or method from the
    // description string.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    // Each debouncing listener passes the clicked view through, so onclick can tell the entries
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_basic_info, "method 'onclick'");
    unbinder.tvBasicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_corporation_info, "method 'onclick'");
    unbinder.tvCorporationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_invoice_info, "method 'onclick'");
    unbinder.tvInvoiceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_corporation_account, "method 'onclick'");
    unbinder.tvCorporationAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_agency_area, "method 'onclick'");
    unbinder.tvAgencyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target between bind and unbind, plus one view for each click-only entry.
   */
  protected static class InnerUnbinder<T extends AgentDetailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvBasicInfoView;

    View tvCorporationInfoView;

    View tvInvoiceInfoView;

    View tvCorporationAccountView;

    View tvAgencyAreaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the target reference is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Only tvTitle is a field on the activity; the other six steps just detach listeners, so a new
     * clickable entry needs its own line here and in bind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      tvBasicInfoView.setOnClickListener(null);
      tvCorporationInfoView.setOnClickListener(null);
      tvInvoiceInfoView.setOnClickListener(null);
      tvCorporationAccountView.setOnClickListener(null);
      tvAgencyAreaView.setOnClickListener(null);
    }
  }
}
