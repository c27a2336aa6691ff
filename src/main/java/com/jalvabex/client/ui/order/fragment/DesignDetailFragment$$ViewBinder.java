/*
 * Binds a DesignDetailFragment's view fields and click handlers to views found in a source, and
 * returns an unbinder that undoes the binding. bind looks up each required id through the Finder
 * and casts it into the matching fragment field. For each clickable id it also stores the view in
 * the unbinder and attaches a listener that forwards to the fragment's single onclick method. The
 * unbinder keeps the fragment and those clickable views so that unbind can detach the listeners
 * and null the fields. It works only once: after that its target is null and a second call throws.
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
 * The type bound lets bind assign the fragment's package-private fields directly, since both
 * classes share a package.
 */
public class DesignDetailFragment$$ViewBinder<T extends DesignDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found; createUnbinder is the protected hook that supplies it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView rejects an id that is absent from the source and uses the quoted
    // description in its error; castView then casts the view to the field's declared type.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.cl_pre_upload = finder.castView(finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'"), R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.tvPreUploadTitle = finder.castView(finder.findRequiredView(source, R.id.tv_pre_upload_title, "field 'tvPreUploadTitle'"), R.id.tv_pre_upload_title, "field 'tvPreUploadTitle'");
    target.tvStateUploadClearPaper = finder.castView(finder.findRequiredView(source, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'"), R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    target.tvStateFaceToFaceResult = finder.castView(finder.findRequiredView(source, R.id.tv_state_face_to_face_result, "field 'tvStateFaceToFaceResult'"), R.id.tv_state_face_to_face_result, "field 'tvStateFaceToFaceResult'");
    target.tvStateCertification = finder.castView(finder.findRequiredView(source, R.id.tv_state_certification, "field 'tvStateCertification'"), R.id.tv_state_certification, "field 'tvStateCertification'");
    target.tv_state_agreement = finder.castView(finder.findRequiredView(source, R.id.tv_state_agreement, "field 'tv_state_agreement'"), R.id.tv_state_agreement, "field 'tv_state_agreement'");
    // One local is reused for every clickable id; the listeners capture target, not this variable,
    // so reassigning it does not change earlier listeners.
    View view;
    // The description names both the field and the method, so a lookup failure here reports both
    // uses of the id.
    view = finder.findRequiredView(source, R.id.tv_predict_installed, "field 'tv_predict_installed' and method 'onclick'");
    target.tv_predict_installed = finder.castView(view, R.id.tv_predict_installed, "field 'tv_predict_installed'");
    // The view is kept in the unbinder as well as the field, so unbind can still reach it to clear
    // its listener.
    unbinder.predictInstalledView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; doClick passes the clicked view on, and
    // the fragment's onclick tells the targets apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    // Same pattern as tv_predict_installed: field, unbinder reference and forwarding listener.
    view = finder.findRequiredView(source, R.id.ll_products, "field 'll_products' and method 'onclick'");
    target.ll_products = finder.castView(view, R.id.ll_products, "field 'll_products'");
    unbinder.productsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    target.tv_state_products = finder.castView(finder.findRequiredView(source, R.id.tv_state_products, "field 'tv_state_products'"), R.id.tv_state_products, "field 'tv_state_products'");
    // ll_resign_service and ll_resign both route to onclick, where they share one dialog branch.
    view = finder.findRequiredView(source, R.id.ll_resign_service, "field 'll_resign_service' and method 'onclick'");
    target.ll_resign_service = finder.castView(view, R.id.ll_resign_service, "field 'll_resign_service'");
    unbinder.resignServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    target.tv_state_resign_service = finder.castView(finder.findRequiredView(source, R.id.tv_state_resign_service, "field 'tv_state_resign_service'"), R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    view = finder.findRequiredView(source, R.id.ll_resign, "field 'll_resign' and method 'onclick'");
    target.ll_resign = finder.castView(view, R.id.ll_resign, "field 'll_resign'");
    unbinder.resignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    target.tv_state_resign = finder.castView(finder.findRequiredView(source, R.id.tv_state_resign, "field 'tv_state_resign'"), R.id.tv_state_resign, "field 'tv_state_resign'");
    // Tapping the order number also goes through onclick, which copies it to the clipboard.
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    unbinder.orderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });

    target.tv_order_rent_type = finder.castView(finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'"), R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_gf_product = finder.castView(finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'"), R.id.tv_gf_product, "field 'tv_gf_product'");
    target.ll_additional_info = finder.castView(finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'"), R.id.ll_additional_info, "field 'll_additional_info'");
    // This id is bound for its click only; the fragment has no field for it, so the unbinder
    // reference is the only handle kept.
    view = finder.findRequiredView(source, R.id.ll_upload_clear_paper, "method 'onclick'");
    unbinder.uploadClearPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Click-only binding, handled like ll_upload_clear_paper.
    view = finder.findRequiredView(source, R.id.ll_face_to_face_result, "method 'onclick'");
    unbinder.faceToFaceResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Click-only binding, handled like ll_upload_clear_paper.
    view = finder.findRequiredView(source, R.id.ll_certificate, "method 'onclick'");
    unbinder.certificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Click-only binding, handled like ll_upload_clear_paper.
    view = finder.findRequiredView(source, R.id.ll_agreement, "method 'onclick'");
    unbinder.agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Click-only binding; this is the last of the ten ids that forward to onclick.
    view = finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.uploadAdditionalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once, when the bound views are released.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds exactly what unbind needs: the fragment whose fields get nulled and the ten views that
   * carry listeners.
   */
  protected static class InnerUnbinder<T extends DesignDetailFragment> implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as already cleared.
     */
    private T target;

    View predictInstalledView;

    View productsView;

    View resignServiceView;

    View resignView;

    View orderNumView;

    View uploadClearPaperView;

    View faceToFaceResultView;

    View certificateView;

    View agreementView;

    View uploadAdditionalInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails fast, because target was nulled by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can extend the clearing. Listeners are removed through the stored
     * views, so this works for ids that have no fragment field.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.cl_pre_upload = null;
      target.tvPreUploadTitle = null;
      target.tvStateUploadClearPaper = null;
      target.tvStateFaceToFaceResult = null;
      target.tvStateCertification = null;
      target.tv_state_agreement = null;
      // The listener is detached through the stored view rather than through
      // target.tv_predict_installed, which is nulled on the next line.
      predictInstalledView.setOnClickListener(null);
      target.tv_predict_installed = null;
      productsView.setOnClickListener(null);
      target.ll_products = null;
      target.tv_state_products = null;
      resignServiceView.setOnClickListener(null);
      target.ll_resign_service = null;
      target.tv_state_resign_service = null;
      resignView.setOnClickListener(null);
      target.ll_resign = null;
      target.tv_state_resign = null;
      orderNumView.setOnClickListener(null);
      target.tv_order_num = null;
      target.tv_order_rent_type = null;
      target.tv_gf_product = null;
      target.ll_additional_info = null;
      // These five views exist only in the unbinder, so only their listeners need clearing.
      uploadClearPaperView.setOnClickListener(null);
      faceToFaceResultView.setOnClickListener(null);
      certificateView.setOnClickListener(null);
      agreementView.setOnClickListener(null);
      uploadAdditionalInfoView.setOnClickListener(null);
    }
  }
}
