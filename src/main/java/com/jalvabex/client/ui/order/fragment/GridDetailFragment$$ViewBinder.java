/*
 * Looks up every view the grid detail fragment needs in a source view by resource id, casts it and
 * stores it in the fragment's package-visible fields. Seven of those views also get a debounced
 * click listener that calls the fragment's onclick with the clicked view. bind must run before the
 * fragment reads any of these fields, and it returns an InnerUnbinder that keeps its own
 * references to the seven clickable views. A later unbind on that object removes those listeners
 * and sets every bound field back to null, and only the first such call is allowed.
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
 * The bound type T lets the same bindings serve a subclass of GridDetailFragment, since every
 * assignment and listener goes through target typed as T.
 */
public class GridDetailFragment$$ViewBinder<T extends GridDetailFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception whose message names the quoted description when the id is
   * not found in source, so the layout must contain every id listed here. Binding stops at the
   * first missing view, leaving later fields unset and the unbinder discarded.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so each clickable view is copied into the unbinder
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_question_title, "field 'tvQuestionTitle'");
    target.tvQuestionTitle = (TextView) finder.castView(view, R.id.tv_question_title, "field 'tvQuestionTitle'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = (TextView) finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.tv_question_remark, "field 'tvQuestionRemark'");
    target.tvQuestionRemark = (TextView) finder.castView(view, R.id.tv_question_remark, "field 'tvQuestionRemark'");
    view = finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'");
    target.llQuestion = (LinearLayout) finder.castView(view, R.id.ll_question, "field 'llQuestion'");
    // The description names both the field and the method because this one view carries both,
    // while castView reports its own message if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    // Kept in the unbinder so its listener can still be removed after the fragment field has been
    // set to null.
    unbinder.tvOrderNumView = view;
    // DebouncingOnClickListener ignores a click that follows a delivered click too closely, so a
    // double tap does not open a screen twice. All seven listeners call the same onclick, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_order_rent_type = (TextView) finder.castView(view, R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    view = finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'");
    target.tv_gf_product = (TextView) finder.castView(view, R.id.tv_gf_product, "field 'tv_gf_product'");
    view = finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.cl_pre_upload = (ConstraintLayout) finder.castView(view, R.id.cl_pre_upload, "field 'cl_pre_upload'");
    view = finder.findRequiredView(source, R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'");
    target.tv_pre_upload_title = (TextView) finder.castView(view, R.id.tv_pre_upload_title, "field 'tv_pre_upload_title'");
    view = finder.findRequiredView(source, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper' and method 'onclick'");
    target.ll_upload_clear_paper = (LinearLayout) finder.castView(view, R.id.ll_upload_clear_paper, "field 'll_upload_clear_paper'");
    unbinder.llUploadClearPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    target.tvStateUploadClearPaper = (TextView) finder.castView(view, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    view = finder.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate'");
    target.ll_certificate = (LinearLayout) finder.castView(view, R.id.ll_certificate, "field 'll_certificate'");
    view = finder.findRequiredView(source, R.id.ll_update_guarantor, "field 'll_update_guarantor' and method 'onclick'");
    target.ll_update_guarantor = (LinearLayout) finder.castView(view, R.id.ll_update_guarantor, "field 'll_update_guarantor'");
    unbinder.llUpdateGuarantorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    target.tv_state_update_guarantor = (TextView) finder.castView(view, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    view = finder.findRequiredView(source, R.id.ll_resign_service, "field 'll_resign_service' and method 'onclick'");
    target.ll_resign_service = (LinearLayout) finder.castView(view, R.id.ll_resign_service, "field 'll_resign_service'");
    unbinder.llResignServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    target.tv_state_resign_service = (TextView) finder.castView(view, R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    view = finder.findRequiredView(source, R.id.ll_resign, "field 'll_resign' and method 'onclick'");
    target.ll_resign = (LinearLayout) finder.castView(view, R.id.ll_resign, "field 'll_resign'");
    unbinder.llResignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_resign, "field 'tv_state_resign'");
    target.tv_state_resign = (TextView) finder.castView(view, R.id.tv_state_resign, "field 'tv_state_resign'");
    view = finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'");
    target.ll_additional_info = (LinearLayout) finder.castView(view, R.id.ll_additional_info, "field 'll_additional_info'");
    // This id binds only the click method and has no fragment field, so the unbinder's reference
    // is the only one kept for the view.
    view = finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.tvUploadAdditionalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Like the view above, this one is bound for its click only, and the stored reference is what
    // unbind uses to clear the listener.
    view = finder.findRequiredView(source, R.id.tv_delivery_details, "method 'onclick'");
    unbinder.tvDeliveryDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller has to keep this object to undo the bindings later.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the seven clickable views. The view fields are package-visible so bind,
   * in the outer class, can fill them directly.
   */
  protected static class InnerUnbinder<T extends GridDetailFragment> implements Unbinder {
    /**
     * Non-null until the first unbind, and null afterwards marks the bindings as already cleared.
     */
    private T target;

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
     * Final so the one-call guard cannot be bypassed: it throws if target is already null,
     * otherwise delegates to the protected overload and only then drops the reference.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the overload returns, so if that overload throws, target stays set and
      // a later call runs it again.
      this.target = null;
    }

    /**
     * Listeners are removed through the unbinder's stored views rather than the fragment's fields,
     * which covers the two views with no field. Each listener is removed just before its matching
     * field is nulled.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvQuestionTitle = null;
      target.tvQuestion = null;
      target.tvQuestionRemark = null;
      target.llQuestion = null;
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
