/*
 * Binds the views of a SurveyDetailFragment layout to the fragment's fields and wires its click
 * handling, using ButterKnife's Finder to look up each required view by resource id and cast it to
 * the field's type. bind fills the target's fields and routes clicks on ten views to the
 * fragment's single onclick method. It keeps a reference to each of those clickable views in an
 * InnerUnbinder and returns it. Calling unbind on that object later removes the listeners and
 * nulls the fields; it can be called only once, because a second call throws.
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
 * Generic on T so that a subclass of the fragment can be bound too; the target's fields are
 * assigned directly from this package, so they cannot be private.
 */
public class SurveyDetailFragment$$ViewBinder<T extends SurveyDetailFragment>
    implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which fails with an error built from the description
   * string if the id is missing from source; that is why each string names the field and, for
   * clickable views, the method. For a clickable view, the step order is: look it up, cast it into
   * the field, store it in the unbinder, then attach the listener.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected so that a subclass binder can supply its own InnerUnbinder
    // carrying extra view references.
    SurveyDetailFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The single view variable is reused for every lookup; castView checks that the found view
    // fits the declared field type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_install_address_title, "field 'tvInstallAddressTitle'");
    target.tvInstallAddressTitle = finder.castView(view, R.id.tv_install_address_title, "field 'tvInstallAddressTitle'");
    view = finder.findRequiredView(source, R.id.tv_install_address, "field 'tvInstallAddress'");
    target.tvInstallAddress = finder.castView(view, R.id.tv_install_address, "field 'tvInstallAddress'");
    view = finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.cl_pre_upload = finder.castView(view, R.id.cl_pre_upload, "field 'cl_pre_upload'");
    view = finder.findRequiredView(source, R.id.tv_pre_upload_title, "field 'tvPreUploadTitle'");
    target.tvPreUploadTitle = finder.castView(view, R.id.tv_pre_upload_title, "field 'tvPreUploadTitle'");
    view = finder.findRequiredView(source, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    target.tvStateUploadClearPaper = finder.castView(view, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    view = finder.findRequiredView(source, R.id.tv_state_face_to_face_result, "field 'tvStateFaceToFaceResult'");
    target.tvStateFaceToFaceResult = finder.castView(view, R.id.tv_state_face_to_face_result, "field 'tvStateFaceToFaceResult'");
    view = finder.findRequiredView(source, R.id.tv_state_certification, "field 'tvStateCertification'");
    target.tvStateCertification = finder.castView(view, R.id.tv_state_certification, "field 'tvStateCertification'");
    // This description names both the field and onclick because the same view serves as a field
    // and as a click target.
    view = finder.findRequiredView(source, R.id.ll_products, "field 'll_products' and method 'onclick'");
    target.ll_products = finder.castView(view, R.id.ll_products, "field 'll_products'");
    // The view is kept in the unbinder as well, so its listener can still be removed after the
    // fragment's field has been nulled.
    unbinder.viewLlProducts = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous click's
    // debounce is reset, so a fast double tap does not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in bind forwards to the same onclick, which picks its action by switching
        // on the clicked view's id.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_products, "field 'tv_state_products'");
    target.tv_state_products = finder.castView(view, R.id.tv_state_products, "field 'tv_state_products'");
    view = finder.findRequiredView(source, R.id.ll_agreement, "field 'll_agreement' and method 'onclick'");
    target.ll_agreement = finder.castView(view, R.id.ll_agreement, "field 'll_agreement'");
    unbinder.viewLlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_agreement, "field 'tv_state_agreement'");
    target.tv_state_agreement = finder.castView(view, R.id.tv_state_agreement, "field 'tv_state_agreement'");
    view = finder.findRequiredView(source, R.id.tv_predict_installed, "field 'tv_predict_installed' and method 'onclick'");
    target.tv_predict_installed = finder.castView(view, R.id.tv_predict_installed, "field 'tv_predict_installed'");
    unbinder.viewTvPredictInstalled = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_resign_service, "field 'll_resign_service' and method 'onclick'");
    target.ll_resign_service = finder.castView(view, R.id.ll_resign_service, "field 'll_resign_service'");
    unbinder.viewLlResignService = view;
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
    unbinder.viewLlResign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_resign, "field 'tv_state_resign'");
    target.tv_state_resign = finder.castView(view, R.id.tv_state_resign, "field 'tv_state_resign'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    unbinder.viewTvOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_order_rent_type = finder.castView(view, R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    view = finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'");
    target.tv_gf_product = finder.castView(view, R.id.tv_gf_product, "field 'tv_gf_product'");
    view = finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'");
    target.ll_additional_info = finder.castView(view, R.id.ll_additional_info, "field 'll_additional_info'");
    // The four views from here on are click targets only and have no fragment field, so the
    // unbinder's reference is the only one kept for them.
    view = finder.findRequiredView(source, R.id.ll_upload_clear_paper, "method 'onclick'");
    unbinder.viewLlUploadClearPaper = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_face_to_face_result, "method 'onclick'");
    unbinder.viewLlFaceToFaceResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_certificate, "method 'onclick'");
    unbinder.viewLlCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.viewTvUploadAdditionalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind when the fragment's views go away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound fragment plus each view that received a listener, so that the listeners can be
   * detached once without going back through the fragment.
   */
  protected static class InnerUnbinder<T extends SurveyDetailFragment> implements Unbinder {
    private T target;

    /**
     * Package-private so that bind can fill these fields directly; each is set exactly once during
     * bind.
     */
    View viewLlProducts;

    View viewLlAgreement;

    View viewTvPredictInstalled;

    View viewLlResignService;

    View viewLlResign;

    View viewTvOrderNum;

    View viewLlUploadClearPaper;

    View viewLlFaceToFaceResult;

    View viewLlCertificate;

    View viewTvUploadAdditionalInfo;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so that the single-use guard cannot be bypassed; subclasses override the protected
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this throws on any repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target also drops this object's reference to the fragment.
      target = null;
    }

    /**
     * Nulls every bound field and removes all ten click listeners. It relies on bind having
     * completed, because the stored views are dereferenced without checks. Subclasses that
     * override it can add their own cleanup.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvInstallAddressTitle = null;
      target.tvInstallAddress = null;
      target.cl_pre_upload = null;
      target.tvPreUploadTitle = null;
      target.tvStateUploadClearPaper = null;
      target.tvStateFaceToFaceResult = null;
      target.tvStateCertification = null;
      viewLlProducts.setOnClickListener(null);
      target.ll_products = null;
      target.tv_state_products = null;
      viewLlAgreement.setOnClickListener(null);
      target.ll_agreement = null;
      target.tv_state_agreement = null;
      viewTvPredictInstalled.setOnClickListener(null);
      target.tv_predict_installed = null;
      viewLlResignService.setOnClickListener(null);
      target.ll_resign_service = null;
      target.tv_state_resign_service = null;
      viewLlResign.setOnClickListener(null);
      target.ll_resign = null;
      target.tv_state_resign = null;
      viewTvOrderNum.setOnClickListener(null);
      target.tv_order_num = null;
      target.tv_order_rent_type = null;
      target.tv_gf_product = null;
      target.ll_additional_info = null;
      viewLlUploadClearPaper.setOnClickListener(null);
      viewLlFaceToFaceResult.setOnClickListener(null);
      viewLlCertificate.setOnClickListener(null);
      viewTvUploadAdditionalInfo.setOnClickListener(null);
    }
  }
}
