/*
 * Binds the settlement fragment's view fields and click handlers to views looked up by id, and
 * returns an unbinder that later clears them. bind looks up each required view through the
 * ButterKnife Finder, casts it into the matching field on the target, and gives four clickable
 * views a debounced listener that forwards to target.onclick. The unbinder keeps its own
 * references to those four views. Two of them have no field on the target, and the others' fields
 * are nulled during unbind, so these references are what let unbind remove the listeners.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class SettlementDetailFragment$$ViewBinder<T extends com.jalvabex.client.ui.order.fragment.SettlementDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. castView converts the view to the field's declared type.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view;
    // One lookup serves both the field and the listener, and the description names both so a
    // failure reports every binding that depends on this view.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    unbinder.tvOrderNumView = view;
    // All four listeners call the same onclick method, and the fragment tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_order_rent_type = finder.castView(finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'"), R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_gf_product = finder.castView(finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'"), R.id.tv_gf_product, "field 'tv_gf_product'");
    target.cl_pre_upload = finder.castView(finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'"), R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.tv_pre_upload_title = finder.castView(finder.findRequiredView(source, R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'"), R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'");
    target.ll_upload_clear_paper = finder.castView(finder.findRequiredView(source, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper'"), R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper'");
    target.ll_certificate = finder.castView(finder.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate'"), R.id.ll_certificate, "field 'll_certificate'");
    view = finder.findRequiredView(source, R.id.ll_update_guarantor, "field 'll_update_guarantor' and method 'onclick'");
    target.ll_update_guarantor = finder.castView(view, R.id.ll_update_guarantor, "field 'll_update_guarantor'");
    unbinder.llUpdateGuarantorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_update_guarantor = finder.castView(finder.findRequiredView(source, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'"), R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    target.ll_additional_info = finder.castView(finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'"), R.id.ll_additional_info, "field 'll_additional_info'");
    // No field is assigned here because this view only carries a click handler, so the unbinder's
    // reference is the only handle kept on it.
    view = finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.tvUploadAdditionalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delivery_details, "method 'onclick'");
    unbinder.tvDeliveryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a different unbinder that still receives the views
   * recorded in bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until unbind, plus the clickable views whose listeners must be removed then.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.fragment.SettlementDetailFragment> implements Unbinder {
    private T target;

    View tvOrderNumView;

    View llUpdateGuarantorView;

    View tvUploadAdditionalInfoView;

    View tvDeliveryDetailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the cleared flag, so a second unbind call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after unbind(target) returns, so overrides of the protected method still get a
      // live target.
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      // The listener is removed from the stored view so a later click cannot reach a fragment
      // whose fields are now null.
      tvOrderNumView.setOnClickListener(null);
      target.tv_order_num = null;
      target.tv_order_rent_type = null;
      target.tv_gf_product = null;
      target.cl_pre_upload = null;
      target.tv_pre_upload_title = null;
      target.ll_upload_clear_paper = null;
      target.ll_certificate = null;
      llUpdateGuarantorView.setOnClickListener(null);
      target.ll_update_guarantor = null;
      target.tv_state_update_guarantor = null;
      target.ll_additional_info = null;
      tvUploadAdditionalInfoView.setOnClickListener(null);
      tvDeliveryDetailsView.setOnClickListener(null);
    }
  }
}
