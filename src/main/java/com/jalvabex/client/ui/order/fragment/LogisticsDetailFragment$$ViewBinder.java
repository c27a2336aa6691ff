/*
 * Connects each view field of LogisticsDetailFragment to the view with the matching id in the
 * fragment's layout, and sends clicks on seven of those views to the fragment's single onclick
 * method. bind looks up every id with findRequiredView, casts it to the field's type with castView
 * and assigns it to the fragment. Each clickable view is also kept on an InnerUnbinder, so its
 * listener can still be removed once the fragment's own fields are cleared. The Unbinder that bind
 * returns must be unbound only once, and only after bind has finished, since unbind relies on
 * every stored view being present.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds no state of its own; all per-binding state lives in the InnerUnbinder that bind creates
 * and returns.
 */
public class LogisticsDetailFragment$$ViewBinder<T extends LogisticsDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout; the
    // text argument names the field in that message, so binding fails fast rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    // castView casts the found view to the declared type of the target field and reports a type
    // mismatch with the same description text.
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_logistics_title, "field 'tvLogisticsTitle'");
    target.tvLogisticsTitle = finder.castView(view, R.id.tv_logistics_title, "field 'tvLogisticsTitle'");
    view = finder.findRequiredView(source, R.id.rv_delivery, "field 'rv_delivery'");
    target.rv_delivery = finder.castView(view, R.id.rv_delivery, "field 'rv_delivery'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    // Storing the raw view lets unbind detach the listener even after target.tv_order_num has been
    // set to null.
    unbinder.tvOrderNumView = view;
    // ButterKnife's debouncing listener ignores a click that comes in while a previous debounced
    // click is still pending, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views forward to the same onclick, which tells them apart by view
        // id.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_order_rent_type = finder.castView(view, R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    view = finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'");
    target.tv_gf_product = finder.castView(view, R.id.tv_gf_product, "field 'tv_gf_product'");
    view = finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.cl_pre_upload = finder.castView(view, R.id.cl_pre_upload, "field 'cl_pre_upload'");
    view = finder.findRequiredView(source, R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'");
    target.tv_pre_upload_title = finder.castView(view, R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'");
    view = finder.findRequiredView(source, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper' and method 'onclick'");
    target.ll_upload_clear_paper = finder.castView(view, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper'");
    unbinder.llUploadClearPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    target.tvStateUploadClearPaper = finder.castView(view, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    view = finder.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate'");
    target.ll_certificate = finder.castView(view, R.id.ll_certificate, "field 'll_certificate'");
    view = finder.findRequiredView(source, R.id.ll_update_guarantor, "field 'll_update_guarantor' and method 'onclick'");
    target.ll_update_guarantor = finder.castView(view, R.id.ll_update_guarantor, "field 'll_update_guarantor'");
    unbinder.llUpdateGuarantorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    target.tv_state_update_guarantor = finder.castView(view, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    view = finder.findRequiredView(source, R.id.ll_resign_service, "field 'll_resign_service' and method 'onclick'");
    target.ll_resign_service = finder.castView(view, R.id.ll_resign_service, "field 'll_resign_service'");
    unbinder.llResignServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    target.tv_state_resign_service = finder.castView(view, R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    view = finder.findRequiredView(source, R.id.ll_resign, "field 'll_resign' and method 'onclick'");
    target.ll_resign = finder.castView(view, R.id.ll_resign, "field 'll_resign'");
    unbinder.llResignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_resign, "field 'tv_state_resign'");
    target.tv_state_resign = finder.castView(view, R.id.tv_state_resign, "field 'tv_state_resign'");
    view = finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'");
    target.ll_additional_info = finder.castView(view, R.id.ll_additional_info, "field 'll_additional_info'");
    view = finder.findRequiredView(source, R.id.ll_delivery_details, "field 'll_delivery_details'");
    target.ll_delivery_details = finder.castView(view, R.id.ll_delivery_details, "field 'll_delivery_details'");
    // This view and tv_delivery_details only carry a click handler and have no field on the
    // fragment, so the description mentions just the method.
    view = finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.tvUploadAdditionalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delivery_details, "method 'onclick'");
    // The unbinder holds the only reference to this view, because the fragment has no field for
    // it.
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
   * Subclasses can override this to return their own InnerUnbinder subtype, which bind then fills
   * in the same way.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the bound fragment and the seven views that have click listeners until unbind releases
   * them.
   */
  protected static class InnerUnbinder<T extends LogisticsDetailFragment> implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already released.
     */
    private T target;

    /**
     * Package-private so bind, in the outer class, can assign it directly.
     */
    View tvOrderNumView;

    View llUploadClearPaperView;

    View llUpdateGuarantorView;

    View llResignServiceView;

    View llResignView;

    View tvUploadAdditionalInfoView;

    View tvDeliveryDetailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the target reference is dropped, because the overload needs
      // the target to reach them.
      unbind(target);
      target = null;
    }

    /**
     * Sets every bound fragment field to null and removes the listeners from the seven stored
     * views; the stored view references themselves are left in place.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvLogisticsTitle = null;
      target.rv_delivery = null;
      // Uses the stored view instead of target.tv_order_num, which is nulled on the next line.
      tvOrderNumView.setOnClickListener(null);
      target.tv_order_num = null;
      target.tv_order_rent_type = null;
      target.tv_gf_product = null;
      target.cl_pre_upload = null;
      target.tv_pre_upload_title = null;
      llUploadClearPaperView.setOnClickListener(null);
      target.ll_upload_clear_paper = null;
      target.tvStateUploadClearPaper = null;
      target.ll_certificate = null;
      llUpdateGuarantorView.setOnClickListener(null);
      target.ll_update_guarantor = null;
      target.tv_state_update_guarantor = null;
      llResignServiceView.setOnClickListener(null);
      target.ll_resign_service = null;
      target.tv_state_resign_service = null;
      llResignView.setOnClickListener(null);
      target.ll_resign = null;
      target.tv_state_resign = null;
      target.ll_additional_info = null;
      target.ll_delivery_details = null;
      // These two views have no fragment field, so only the stored references can reach them to
      // remove their listeners.
      tvUploadAdditionalInfoView.setOnClickListener(null);
      tvDeliveryDetailsView.setOnClickListener(null);
    }
  }
}
