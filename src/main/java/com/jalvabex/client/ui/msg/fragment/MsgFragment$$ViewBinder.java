/*
 * Binds the message screen's views from the layout source into the fragment's fields and wires
 * four clickable rows to its single click handler. bind looks up each view by resource id, casts
 * it to the field's type and stores it on the target. The four row views are kept on the returned
 * unbinder instead, since the target has no fields for them. The unbinder shares the target
 * reference and is meant to be used once after bind: its unbind clears every field bound here and
 * detaches the row listeners.
 */
package com.jalvabex.client.ui.msg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the row views found below can be recorded
    // on it, and subclasses may supply their own through createUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup throws if the id is absent from source or the view is of another type, quoting
    // the field text in the message. A layout missing any of these ids therefore fails here rather
    // than later with a null field.
    target.tvPower = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'"), R.id.tv_power, "field 'tvPower'");
    target.tvSystem = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_system, "field 'tvSystem'"), R.id.tv_system, "field 'tvSystem'");
    target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.tvAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'"), R.id.tv_all, "field 'tvAll'");
    target.llMessageTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_message_title, "field 'llMessageTitle'"), R.id.ll_message_title, "field 'llMessageTitle'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartrefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
    target.ivPower = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_power, "field 'ivPower'"), R.id.iv_power, "field 'ivPower'");
    target.tvPowerNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_power_num, "field 'tvPowerNum'"), R.id.tv_power_num, "field 'tvPowerNum'");
    target.ivSystem = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_system, "field 'ivSystem'"), R.id.iv_system, "field 'ivSystem'");
    target.tvSystemNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_system_num, "field 'tvSystemNum'"), R.id.tv_system_num, "field 'tvSystemNum'");
    target.ivCompany = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_company, "field 'ivCompany'"), R.id.iv_company, "field 'ivCompany'");
    target.tvCompanyNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_num, "field 'tvCompanyNum'"), R.id.tv_company_num, "field 'tvCompanyNum'");
    target.ivAll = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_all, "field 'ivAll'"), R.id.iv_all, "field 'ivAll'");
    target.tvAllNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_num, "field 'tvAllNum'"), R.id.tv_all_num, "field 'tvAllNum'");
    // Only the clicked view is passed on, so onViewClicked must tell the four rows apart by their
    // ids. The debouncing listener ignores further clicks until the current one has been handled,
    // which keeps a quick double tap from acting twice.
    unbinder.rlPower = (View) finder.findRequiredView(source, R.id.rl_power, "method 'onViewClicked'");
    unbinder.rlPower.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlSystem = (View) finder.findRequiredView(source, R.id.rl_system, "method 'onViewClicked'");
    unbinder.rlSystem.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlCompany = (View) finder.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    unbinder.rlCompany.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlAll = (View) finder.findRequiredView(source, R.id.rl_all, "method 'onViewClicked'");
    unbinder.rlAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the four row views so that unbind can undo what bind set up.
   */
  protected static class InnerUnbinder<T extends MsgFragment> implements Unbinder {
    private T target;

    View rlPower;

    View rlSystem;

    View rlCompany;

    View rlAll;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching the
      // fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected even if this unbinder is still held.
      target = null;
    }

    /**
     * Clearing the view fields stops the fragment from keeping its old view hierarchy alive.
     */
    protected void unbind(T target) {
      target.tvPower = null;
      target.tvSystem = null;
      target.tvCompany = null;
      target.tvAll = null;
      target.llMessageTitle = null;
      target.recyclerView = null;
      target.smartrefresh = null;
      target.ivPower = null;
      target.tvPowerNum = null;
      target.ivSystem = null;
      target.tvSystemNum = null;
      target.ivCompany = null;
      target.tvCompanyNum = null;
      target.ivAll = null;
      target.tvAllNum = null;

      // Removing the listeners cuts the path from each row view back to the target, which the
      // anonymous listeners capture.
      rlPower.setOnClickListener(null);

      rlSystem.setOnClickListener(null);

      rlCompany.setOnClickListener(null);

      rlAll.setOnClickListener(null);
    }
  }
}
