/*
 * Binds the warranty deposit screen. bind finds the title and seven amount text views by id and
 * stores them on the activity. It sends clicks on the back text and on the view-details text to
 * the same onclick method through debouncing listeners. The activity keeps no fields for those two
 * clickable views, so the returned unbinder holds them along with the target. This lets unbind
 * null the eight fields and remove both listeners. Every lookup must find its view, and each
 * unbinder can be used only once.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class WarrantyDepositActivity$$ViewBinder<T extends WarrantyDepositActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before the lookups so each clickable view can be stored on it right after it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_amount_warranty, "field 'tv_amount_warranty'");
    target.tv_amount_warranty = finder.castView(view, R.id.tv_amount_warranty, "field 'tv_amount_warranty'");
    view = finder.findRequiredView(source, R.id.tv_amount_total, "field 'tv_amount_total'");
    target.tv_amount_total = finder.castView(view, R.id.tv_amount_total, "field 'tv_amount_total'");
    view = finder.findRequiredView(source, R.id.tv_amount_released, "field 'tv_amount_released'");
    target.tv_amount_released = finder.castView(view, R.id.tv_amount_released, "field 'tv_amount_released'");
    view = finder.findRequiredView(source, R.id.tv_amount_deduction, "field 'tv_amount_deduction'");
    target.tv_amount_deduction = finder.castView(view, R.id.tv_amount_deduction, "field 'tv_amount_deduction'");
    view = finder.findRequiredView(source, R.id.tv_amount_deducted, "field 'tv_amount_deducted'");
    target.tv_amount_deducted = finder.castView(view, R.id.tv_amount_deducted, "field 'tv_amount_deducted'");
    view = finder.findRequiredView(source, R.id.tv_amount_real_retreat, "field 'tv_amount_real_retreat'");
    target.tv_amount_real_retreat = finder.castView(view, R.id.tv_amount_real_retreat, "field 'tv_amount_real_retreat'");
    view = finder.findRequiredView(source, R.id.tv_amount_withholding, "field 'tv_amount_withholding'");
    target.tv_amount_withholding = finder.castView(view, R.id.tv_amount_withholding, "field 'tv_amount_withholding'");
    // Both clicks share onclick, which tells them apart by view id. The description names that
    // method in the error raised for a missing view.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onclick'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_view_details, "method 'onclick'");
    unbinder.tvViewDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WarrantyDepositActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvViewDetailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes what bind set: first the eight view fields on the activity, then the two listeners,
     * using the views saved on this unbinder.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tv_amount_warranty = null;
      target.tv_amount_total = null;
      target.tv_amount_released = null;
      target.tv_amount_deduction = null;
      target.tv_amount_deducted = null;
      target.tv_amount_real_retreat = null;
      target.tv_amount_withholding = null;

      tvBackView.setOnClickListener(null);
      tvViewDetailsView.setOnClickListener(null);
    }
  }
}
