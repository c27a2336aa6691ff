/*
 * Binds the views of the construction-detail layout to the matching fields of a
 * ConstructionDetailFragment and routes clicks on seven of those views to the fragment's single
 * onclick method. bind looks up every view by id, casts it to the field's type and assigns it,
 * attaching a debounced listener where a click handler is wanted. Each clickable view is also
 * stored in the InnerUnbinder returned by bind. Calling unbind on that object later detaches those
 * listeners and nulls the fragment's fields, so unbind only makes sense after bind and may run
 * once per binding.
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

public class ConstructionDetailFragment$$ViewBinder<T extends ConstructionDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception when the id is absent from the source, and castView
    // fails when the view is not of the field's type; the quoted text names the field in that
    // error message.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    View view;
    // This view serves as both a field and a click source, so it is kept in the local variable and
    // reused for the cast, the unbinder and the listener.
    view = (View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    // Kept so unbind can remove the listener; the target field alone is not enough because it is
    // nulled during unbind.
    unbinder.tvOrderNumView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // handing the click to doClick, which passes the clicked view on so onclick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_order_rent_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'"), R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_gf_product = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'"), R.id.tv_gf_product, "field 'tv_gf_product'");
    target.cl_pre_upload = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'"), R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.tv_pre_upload_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'"), R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'");
    view = (View) finder.findRequiredView(source, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper' and method 'onclick'");
    target.ll_upload_clear_paper = (LinearLayout) finder.castView(view, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper'");
    unbinder.llUploadClearPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvStateUploadClearPaper = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'"), R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    target.ll_certificate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate'"), R.id.ll_certificate, "field 'll_certificate'");
    view = (View) finder.findRequiredView(source, R.id.ll_update_guarantor, "field 'll_update_guarantor' and method 'onclick'");
    target.ll_update_guarantor = (LinearLayout) finder.castView(view, R.id.ll_update_guarantor, "field 'll_update_guarantor'");
    unbinder.llUpdateGuarantorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_update_guarantor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'"), R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    view = (View) finder.findRequiredView(source, R.id.ll_resign_service, "field 'll_resign_service' and method 'onclick'");
    target.ll_resign_service = (LinearLayout) finder.castView(view, R.id.ll_resign_service, "field 'll_resign_service'");
    unbinder.llResignServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_resign_service = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_resign_service, "field 'tv_state_resign_service'"), R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    view = (View) finder.findRequiredView(source, R.id.ll_resign, "field 'll_resign' and method 'onclick'");
    target.ll_resign = (LinearLayout) finder.castView(view, R.id.ll_resign, "field 'll_resign'");
    unbinder.llResignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_resign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state_resign, "field 'tv_state_resign'"), R.id.tv_state_resign, "field 'tv_state_resign'");
    target.ll_additional_info = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'"), R.id.ll_additional_info, "field 'll_additional_info'");
    // This view is only a click source, so no target field is assigned; the unbinder reference is
    // its only handle.
    view = (View) finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.tvUploadAdditionalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_delivery_details, "method 'onclick'");
    unbinder.tvDeliveryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind when the views are torn down, otherwise
    // the listeners keep a reference to the fragment.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder, for example one that clears extra
   * bindings in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a click listener, so one unbind call can undo
   * all of bind's side effects.
   */
  protected static class InnerUnbinder<T extends ConstructionDetailFragment> implements Unbinder {
    /**
     * Nulled by unbind, which also marks this binding as already cleared.
     */
    private T target;

    /**
     * Each of these seven fields holds a view that received a click listener in bind and is
     * cleared of it in unbind.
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

    /**
     * Final so the single-use check cannot be bypassed; subclasses override unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws because target was set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the fragment be collected even if this unbinder object stays
      // alive.
      target = null;
    }

    /**
     * Assumes bind completed, since the stored click views are dereferenced without null checks.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      // Removing the listener breaks the link from the view back to the target, because the
      // anonymous listeners capture it.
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
      tvUploadAdditionalInfoView.setOnClickListener(null);
      tvDeliveryDetailsView.setOnClickListener(null);
    }
  }
}
