/*
 * Connects SignDetailFragment's annotated view fields and its single click handler to the inflated
 * layout, and later undoes that link. bind looks up each view by id in the source, casts it to the
 * field's type and stores it on the target. For the eight clickable ids it also attaches a
 * listener that forwards to target.onclick, and it records that view in an InnerUnbinder. The
 * unbinder returned to the caller is the only handle that can later detach those listeners and
 * null the fields, and it may be used once per bind.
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

// Generated code from Butter Knife. Do not modify!
public class SignDetailFragment$$ViewBinder<T extends SignDetailFragment> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids makes bind
   * fail with an exception that names the field from the description string, instead of leaving a
   * null field. The unbinder is created first so that each clickable view can be recorded as soon
   * as it is found.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each clickable view. It holds the raw view just long enough to cast it into the
    // field, save it in the unbinder and attach the listener.
    View view;
    target.tvQuestionTitle = finder.castView(finder.findRequiredView(source, R.id.tv_question_title, "field 'tvQuestionTitle'"), R.id.tv_question_title, "field 'tvQuestionTitle'");
    target.tvQuestion = finder.castView(finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'"), R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestionRemark = finder.castView(finder.findRequiredView(source, R.id.tv_question_remark, "field 'tvQuestionRemark'"), R.id.tv_question_remark, "field 'tvQuestionRemark'");
    // The description names both the field and the method because this id feeds a field and the
    // click handler. The same find, cast, record and listen sequence repeats for each clickable
    // row below.
    view = finder.findRequiredView(source, R.id.tv_rectify, "field 'tvRectify' and method 'onclick'");
    target.tvRectify = finder.castView(view, R.id.tv_rectify, "field 'tvRectify'");
    unbinder.rectifyView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on a previous one, so a
    // quick double tap does not run onclick twice. Every listener here forwards to the same
    // onclick, which decides what to do from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llQuestion = finder.castView(finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'"), R.id.ll_question, "field 'llQuestion'");
    target.rv_rejected = finder.castView(finder.findRequiredView(source, R.id.rv_rejected, "field 'rv_rejected'"), R.id.rv_rejected, "field 'rv_rejected'");
    target.tvPowerStation = finder.castView(finder.findRequiredView(source, R.id.tv_power_station, "field 'tvPowerStation'"), R.id.tv_power_station, "field 'tvPowerStation'");
    target.tvTotalAmount = finder.castView(finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvInstallCapacity = finder.castView(finder.findRequiredView(source, R.id.tv_install_capacity, "field 'tvInstallCapacity'"), R.id.tv_install_capacity, "field 'tvInstallCapacity'");
    target.tvPaidAmount = finder.castView(finder.findRequiredView(source, R.id.tv_paid_amount, "field 'tvPaidAmount'"), R.id.tv_paid_amount, "field 'tvPaidAmount'");
    target.llPowerStation = finder.castView(finder.findRequiredView(source, R.id.ll_power_station, "field 'llPowerStation'"), R.id.ll_power_station, "field 'llPowerStation'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num' and method 'onclick'");
    target.tv_order_num = finder.castView(view, R.id.tv_order_num, "field 'tv_order_num'");
    unbinder.orderNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_order_rent_type = finder.castView(finder.findRequiredView(source, R.id.tv_order_rent_type, "field 'tv_order_rent_type'"), R.id.tv_order_rent_type, "field 'tv_order_rent_type'");
    target.tv_gf_product = finder.castView(finder.findRequiredView(source, R.id.tv_gf_product, "field 'tv_gf_product'"), R.id.tv_gf_product, "field 'tv_gf_product'");
    target.cl_pre_upload = finder.castView(finder.findRequiredView(source, R.id.cl_pre_upload, "field 'cl_pre_upload'"), R.id.cl_pre_upload, "field 'cl_pre_upload'");
    target.tvStateUploadClearPaper = finder.castView(finder.findRequiredView(source, R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'"), R.id.tv_state_upload_clear_paper, "field 'tvStateUploadClearPaper'");
    target.ll_certificate = finder.castView(finder.findRequiredView(source, R.id.ll_certificate, "field 'll_certificate'"), R.id.ll_certificate, "field 'll_certificate'");
    view = finder.findRequiredView(source, R.id.ll_update_guarantor, "field 'll_update_guarantor' and method 'onclick'");
    target.ll_update_guarantor = finder.castView(view, R.id.ll_update_guarantor, "field 'll_update_guarantor'");
    unbinder.updateGuarantorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_update_guarantor = finder.castView(finder.findRequiredView(source, R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'"), R.id.tv_state_update_guarantor, "field 'tv_state_update_guarantor'");
    view = finder.findRequiredView(source, R.id.ll_products, "field 'll_products' and method 'onclick'");
    target.ll_products = finder.castView(view, R.id.ll_products, "field 'll_products'");
    unbinder.productsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_products = finder.castView(finder.findRequiredView(source, R.id.tv_state_products, "field 'tv_state_products'"), R.id.tv_state_products, "field 'tv_state_products'");
    view = finder.findRequiredView(source, R.id.ll_resign_service, "field 'll_resign_service' and method 'onclick'");
    target.ll_resign_service = finder.castView(view, R.id.ll_resign_service, "field 'll_resign_service'");
    unbinder.resignServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_resign_service = finder.castView(finder.findRequiredView(source, R.id.tv_state_resign_service, "field 'tv_state_resign_service'"), R.id.tv_state_resign_service, "field 'tv_state_resign_service'");
    view = finder.findRequiredView(source, R.id.ll_resign, "field 'll_resign' and method 'onclick'");
    target.ll_resign = finder.castView(view, R.id.ll_resign, "field 'll_resign'");
    unbinder.resignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_state_resign = finder.castView(finder.findRequiredView(source, R.id.tv_state_resign, "field 'tv_state_resign'"), R.id.tv_state_resign, "field 'tv_state_resign'");
    target.ll_additional_info = finder.castView(finder.findRequiredView(source, R.id.ll_additional_info, "field 'll_additional_info'"), R.id.ll_additional_info, "field 'll_additional_info'");
    // This id and tv_upload_additional_info only route clicks and no field receives them, so the
    // unbinder's reference is the only place these two views are kept.
    view = finder.findRequiredView(source, R.id.ll_upload_clear_paper, "method 'onclick'");
    unbinder.uploadClearPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upload_additional_info, "method 'onclick'");
    unbinder.uploadAdditionalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory hook, so a subclass can return its own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target plus each view that received a listener. Two of those views are stored
   * nowhere else, and unbind must reach all eight to detach their listeners.
   */
  protected static class InnerUnbinder<T extends SignDetailFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings were already
     * cleared.
     */
    private T target;

    View rectifyView;

    View orderNumView;

    View updateGuarantorView;

    View productsView;

    View resignServiceView;

    View resignView;

    View uploadClearPaperView;

    View uploadAdditionalInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The null check makes a second call throw instead of touching the fields of a fragment that
     * was already released. unbind(target) runs before the field is cleared because it needs the
     * target to null each field.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed alongside its field, so the detached views no longer reach the
     * fragment through onclick. Afterwards every bound field on the target is null, so fragment
     * code that touches a view after this point must expect null, as the fragment's null checks
     * do.
     */
    protected void unbind(T target) {
      target.tvQuestionTitle = null;
      target.tvQuestion = null;
      target.tvQuestionRemark = null;
      rectifyView.setOnClickListener(null);
      target.tvRectify = null;
      target.llQuestion = null;
      target.rv_rejected = null;
      target.tvPowerStation = null;
      target.tvTotalAmount = null;
      target.tvInstallCapacity = null;
      target.tvPaidAmount = null;
      target.llPowerStation = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      orderNumView.setOnClickListener(null);
      target.tv_order_num = null;
      target.tv_order_rent_type = null;
      target.tv_gf_product = null;
      target.cl_pre_upload = null;
      target.tvStateUploadClearPaper = null;
      target.ll_certificate = null;
      updateGuarantorView.setOnClickListener(null);
      target.ll_update_guarantor = null;
      target.tv_state_update_guarantor = null;
      productsView.setOnClickListener(null);
      target.ll_products = null;
      target.tv_state_products = null;
      resignServiceView.setOnClickListener(null);
      target.ll_resign_service = null;
      target.tv_state_resign_service = null;
      resignView.setOnClickListener(null);
      target.ll_resign = null;
      target.tv_state_resign = null;
      target.ll_additional_info = null;
      uploadClearPaperView.setOnClickListener(null);
      uploadAdditionalInfoView.setOnClickListener(null);
    }
  }
}
