/*
 * Finds each view the activity needs in the source by resource id, casts it, and stores it in the
 * matching activity field. It also attaches a click handler to the back, select-all and invoice
 * views. Each handler forwards to the activity's onViewClicked. bind returns an InnerUnbinder that
 * keeps those three clickable views, so unbind can detach their listeners and then null every
 * bound field. Unbinding is allowed once: after the first call the stored target is null and a
 * second call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding happens in declaration order, and a failed lookup stops before later fields are set.
 */
public class LockOrderListActivity$$ViewBinder<T extends LockOrderListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ButterKnife's findRequiredView fails when the id is not in the layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.rvIssuedInvoice = (RecyclerView) finder.castView(view, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder because unbind nulls target.ivBack and still needs a
    // reference to remove the listener.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'");
    target.tvLogout = (TextView) finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.tv_preview_address, "field 'tvPreviewAddress'");
    target.tvPreviewAddress = (TextView) finder.castView(view, R.id.tv_preview_address, "field 'tvPreviewAddress'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_wait_lock_money, "field 'tvWaitLockMoney'");
    target.tvWaitLockMoney = (TextView) finder.castView(view, R.id.tv_wait_lock_money, "field 'tvWaitLockMoney'");
    view = finder.findRequiredView(source, R.id.tv_lock_money, "field 'tvLockMoney'");
    target.tvLockMoney = (TextView) finder.castView(view, R.id.tv_lock_money, "field 'tvLockMoney'");
    view = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
    target.tvSelectAll = (TextView) finder.castView(view, R.id.tv_select_all, "field 'tvSelectAll'");
    unbinder.tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = (TextView) finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    unbinder.invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = (LinearLayout) finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = (TextView) finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LockOrderListActivity> implements Unbinder {
    /**
     * Set to null by unbind(); a null value is how a repeated unbind is detected.
     */
    private T target;

    View ivBackView;

    View tvSelectAllView;

    View invoiceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails immediately instead of running into a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvIssuedInvoice = null;
      target.smartrefresh = null;
      // Listeners go through the saved views so the views stop calling back into an activity whose
      // fields are being cleared.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvLogout = null;
      target.rlTitle = null;
      target.tvPreviewAddress = null;
      target.tvNumber = null;
      target.tvWaitLockMoney = null;
      target.tvLockMoney = null;
      tvSelectAllView.setOnClickListener(null);
      target.tvSelectAll = null;
      invoiceView.setOnClickListener(null);
      target.tvInvoice = null;
      target.bottomLayout = null;
      target.llContent = null;
      target.tvRecord = null;
      target.tvTips = null;
    }
  }
}
