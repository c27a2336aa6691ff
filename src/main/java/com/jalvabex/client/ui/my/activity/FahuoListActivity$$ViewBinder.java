/*
 * Binds a FahuoListActivity's layout views into its fields and wires their clicks. bind looks up
 * each view by resource id, checks its type, stores it in the matching field and, for clickable
 * views, sets a listener that passes the clicked view to the activity's one onViewClicked method.
 * Each clickable view is also kept in the returned unbinder. The unbinder later nulls the same
 * fields and removes those listeners. It works once: a second unbind call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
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

public class FahuoListActivity$$ViewBinder<T extends com.jalvabex.client.ui.my.activity.FahuoListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it during
    // binding, since unbind needs those views to remove their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted description names
    // the field in that error. castView then checks the view against the field's type before the
    // cast.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onViewClicked'");
    finder.castView(view, R.id.tv_record, "field 'tv_record'");
    target.tv_record = (TextView) view;
    unbinder.tvRecordView = view;
    // The listener gives the clicked view to onViewClicked, which tells the views apart by their
    // id. The debouncing base class from ButterKnife drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_scheme, "field 'rl_scheme'");
    finder.castView(view, R.id.rl_scheme, "field 'rl_scheme'");
    target.rl_scheme = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    finder.castView(view, R.id.rv_issued_invoice, "field 'rvIssuedInvoice'");
    target.rvIssuedInvoice = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data' and method 'onViewClicked'");
    finder.castView(view, R.id.ll_no_data, "field 'll_no_data'");
    target.ll_no_data = (LinearLayout) view;
    unbinder.llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    target.tvInvoice = (TextView) view;
    unbinder.tvInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'bottomLayout'");
    finder.castView(view, R.id.rl_bottom, "field 'bottomLayout'");
    target.bottomLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_capacity, "field 'tvTotalCapacity'");
    finder.castView(view, R.id.tv_total_capacity, "field 'tvTotalCapacity'");
    target.tvTotalCapacity = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_can_use, "field 'tvCanUse'");
    finder.castView(view, R.id.tv_can_use, "field 'tvCanUse'");
    target.tvCanUse = (TextView) view;
    // iv_back and fl_left have no field on the activity and only get a click listener, so the
    // unbinder's reference is the only way to detach it later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_left, "method 'onViewClicked'");
    unbinder.flLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass of this binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target until unbind and each view that got a click listener. iv_back and fl_left
   * cannot be reached through any target field.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.activity.FahuoListActivity> implements Unbinder {
    private T target;

    View tvRecordView;

    View llNoDataView;

    View tvInvoiceView;

    View ivBackView;

    View flLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a second call fails here instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set and sets each stored listener to null, so the views stop
     * calling back into the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvRecordView.setOnClickListener(null);
      target.tv_record = null;
      target.tvTips = null;
      target.rl_scheme = null;
      target.smartrefresh = null;
      target.rvIssuedInvoice = null;
      llNoDataView.setOnClickListener(null);
      target.ll_no_data = null;
      tvInvoiceView.setOnClickListener(null);
      target.tvInvoice = null;
      target.bottomLayout = null;
      target.tvNumber = null;
      target.tvTotalCapacity = null;
      target.tvTotalAmount = null;
      target.tvCanUse = null;
      ivBackView.setOnClickListener(null);
      flLeftView.setOnClickListener(null);
    }
  }
}
