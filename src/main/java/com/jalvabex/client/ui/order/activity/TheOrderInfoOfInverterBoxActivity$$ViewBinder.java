/*
 * Binds the inverter-box screen's views: the title, the np photo list, three tappable photo
 * ImageViews, two serial-number TextViews, the serial-info list and the back button. Each tappable
 * view gets a debouncing listener that forwards to the activity's single onclick, which dispatches
 * on view id. Those views are also kept in InnerUnbinder fields, so unbind can detach their
 * listeners after nulling the activity's fields. The unbinder works once; a second unbind throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class TheOrderInfoOfInverterBoxActivity$$ViewBinder<T extends TheOrderInfoOfInverterBoxActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_np, "field 'rvNp'");
    target.rvNp = finder.castView(view, R.id.rv_np, "field 'rvNp'");
    // The description names both the field and the method, so a failed lookup or cast reports
    // every binding that needed this view.
    view = finder.findRequiredView(source, R.id.iv_inverter_near_photo, "field 'ivInverterNearPhoto' and method 'onclick'");
    target.ivInverterNearPhoto = finder.castView(view, R.id.iv_inverter_near_photo, "field 'ivInverterNearPhoto'");
    // The view is stored in the unbinder as well as the activity field, because unbind clears the
    // listener through this reference and the activity field is nulled in the same pass.
    unbinder.ivInverterNearPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_inverter_near_make, "field 'ivInverterNearMake' and method 'onclick'");
    target.ivInverterNearMake = finder.castView(view, R.id.iv_inverter_near_make, "field 'ivInverterNearMake'");
    unbinder.ivInverterNearMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The serial-number TextViews and the serial-info list are plain field bindings with no click
    // handling.
    view = finder.findRequiredView(source, R.id.tv_sn_collector, "field 'tv_sn_collector'");
    target.tv_sn_collector = finder.castView(view, R.id.tv_sn_collector, "field 'tv_sn_collector'");
    view = finder.findRequiredView(source, R.id.tv_sn_inverter, "field 'tv_sn_inverter'");
    target.tv_sn_inverter = finder.castView(view, R.id.tv_sn_inverter, "field 'tv_sn_inverter'");
    view = finder.findRequiredView(source, R.id.iv_manufacturer, "field 'iv_manufacturer' and method 'onclick'");
    target.iv_manufacturer = finder.castView(view, R.id.iv_manufacturer, "field 'iv_manufacturer'");
    unbinder.ivManufacturerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_serial_info, "field 'rv_serial_info'");
    target.rv_serial_info = finder.castView(view, R.id.rv_serial_info, "field 'rv_serial_info'");
    // The back button gets only a listener and no field, so the unbinder reference is its only
    // handle.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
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

  protected static class InnerUnbinder<T extends TheOrderInfoOfInverterBoxActivity> implements Unbinder {
    private T target;

    /**
     * These four references exist only so unbind can remove the click listeners set in bind.
     */
    View ivInverterNearPhotoView;

    View ivInverterNearMakeView;

    View ivManufacturerView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag: it is nulled after the first run, so a
      // repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed through the unbinder's own reference, so the
     * removal does not depend on the activity field nulled next to it.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvNp = null;
      ivInverterNearPhotoView.setOnClickListener(null);
      target.ivInverterNearPhoto = null;
      ivInverterNearMakeView.setOnClickListener(null);
      target.ivInverterNearMake = null;
      target.tv_sn_collector = null;
      target.tv_sn_inverter = null;
      ivManufacturerView.setOnClickListener(null);
      target.iv_manufacturer = null;
      target.rv_serial_info = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
