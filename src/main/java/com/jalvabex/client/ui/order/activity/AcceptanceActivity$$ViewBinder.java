/*
 * Connects AcceptanceActivity's view fields and click handlers to the inflated layout, and lets
 * them be released again. bind looks up each view by id in source through the Finder and casts it
 * into the matching field on the target. It also attaches debounced click listeners that forward
 * to either target.onClick or target.onclick. Each view that gets a listener is also kept in the
 * InnerUnbinder that bind returns. Calling unbind on it removes those listeners and nulls the
 * target's fields, and a second call throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * T may be AcceptanceActivity or a subclass, so the forwarding calls below reach a subclass's
 * overrides of onClick and onclick through normal virtual dispatch.
 */
public class AcceptanceActivity$$ViewBinder<T extends AcceptanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each listener-bearing view can be recorded as soon as it is found;
    // createUnbinder is the hook for supplying a different InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the id is absent from source, and
    // castView fails the same way when the view is not of the field's type, so a layout missing
    // any of these ids stops binding at that point.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Reused for every view that takes a listener, so the same found view can be cast into a
    // field, recorded in the unbinder and given its handler.
    View view;
    // tv_record is routed to onClick, the handler shared with back, pass and fail; the info and
    // annex links use onclick instead.
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecord = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled, so
    // a quick double tap does not open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider lines take no listener, so the unbinder only has to null their fields.
    target.view_line_1 = finder.findRequiredView(source, R.id.view_line_1, "field 'view_line_1'");
    target.view_line_2 = finder.findRequiredView(source, R.id.view_line_2, "field 'view_line_2'");
    // The three annex links both fill fields, because the activity toggles their visibility, and
    // forward clicks to onclick.
    view = finder.findRequiredView(source, R.id.tv_info_bup_color_bond, "field 'tv_info_bup_color_bond' and method 'onclick'");
    target.tv_info_bup_color_bond = finder.castView(view, R.id.tv_info_bup_color_bond, "field 'tv_info_bup_color_bond'");
    unbinder.tvInfoBupColorBond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_water_proof, "field 'tv_info_water_proof' and method 'onclick'");
    target.tv_info_water_proof = finder.castView(view, R.id.tv_info_water_proof, "field 'tv_info_water_proof'");
    unbinder.tvInfoWaterProof = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_other_pics, "field 'tv_info_other_pics' and method 'onclick'");
    target.tv_info_other_pics = finder.castView(view, R.id.tv_info_other_pics, "field 'tv_info_other_pics'");
    unbinder.tvInfoOtherPics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Field-only bindings with no listener: the counters, the photo and question lists and the
    // scroll view that the activity shows or hides.
    target.tvAllPackage = finder.castView(finder.findRequiredView(source, R.id.tv_all_package, "field 'tvAllPackage'"), R.id.tv_all_package, "field 'tvAllPackage'");
    target.tvComponentNum = finder.castView(finder.findRequiredView(source, R.id.tv_component_num, "field 'tvComponentNum'"), R.id.tv_component_num, "field 'tvComponentNum'");
    target.tvOutsidePhoto = finder.castView(finder.findRequiredView(source, R.id.tv_outside_photo, "field 'tvOutsidePhoto'"), R.id.tv_outside_photo, "field 'tvOutsidePhoto'");
    target.rvOutsidePhoto = finder.castView(finder.findRequiredView(source, R.id.rv_outside_photo, "field 'rvOutsidePhoto'"), R.id.rv_outside_photo, "field 'rvOutsidePhoto'");
    target.tvInsidePhoto = finder.castView(finder.findRequiredView(source, R.id.tv_inside_photo, "field 'tvInsidePhoto'"), R.id.tv_inside_photo, "field 'tvInsidePhoto'");
    target.rvInsidePhoto = finder.castView(finder.findRequiredView(source, R.id.rv_inside_photo, "field 'rvInsidePhoto'"), R.id.rv_inside_photo, "field 'rvInsidePhoto'");
    target.tvResult = finder.castView(finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
    target.rvQuestion = finder.castView(finder.findRequiredView(source, R.id.rv_question, "field 'rvQuestion'"), R.id.rv_question, "field 'rvQuestion'");
    target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.scrollView, "field 'mNestedScrollView'"), R.id.scrollView, "field 'mNestedScrollView'");
    // From here on the views take only a listener and have no field on the target, so the unbinder
    // is the only holder that can later remove their listeners.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Pass and fail go to onClick, which asks for confirmation before calling the presenter.
    view = finder.findRequiredView(source, R.id.tv_acceptance_pass, "method 'onClick'");
    unbinder.tvAcceptancePass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_acceptance_fail, "method 'onClick'");
    unbinder.tvAcceptanceFail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining order and construction-step links all forward to onclick, which picks the
    // detail screen by view id.
    view = finder.findRequiredView(source, R.id.tv_order_info, "method 'onclick'");
    unbinder.tvOrderInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_cad, "method 'onclick'");
    unbinder.tvOrderCad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_construction_preparation, "method 'onclick'");
    unbinder.tvConstructionPreparation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_basic_build, "method 'onclick'");
    unbinder.tvInfoBasicBuild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_holder_install, "method 'onclick'");
    unbinder.tvInfoHolderInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_install_component, "method 'onclick'");
    unbinder.tvInfoInstallComponent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_cable_install, "method 'onclick'");
    unbinder.tvInfoCableInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_inverter_box, "method 'onclick'");
    unbinder.tvInfoInverterBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_info_inverter_box_ground, "method 'onclick'");
    unbinder.tvInfoInverterBoxGround = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The caller has to keep this unbinder, since it is the only way to undo these listeners and
    // field assignments.
    return unbinder;
  }

  /**
   * Protected so a binder subclass can return its own InnerUnbinder subclass that also clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener in bind; the package-private view
   * fields are written directly by bind.
   */
  protected static class InnerUnbinder<T extends AcceptanceActivity> implements Unbinder {
    private T target;

    View tvRecord;

    View ivBack;

    View tvAcceptancePass;

    View tvAcceptanceFail;

    View tvOrderInfo;

    View tvOrderCad;

    View tvConstructionPreparation;

    View tvInfoBasicBuild;

    View tvInfoHolderInstall;

    View tvInfoInstallComponent;

    View tvInfoCableInstall;

    View tvInfoInverterBox;

    View tvInfoInverterBoxGround;

    View tvInfoBupColorBond;

    View tvInfoWaterProof;

    View tvInfoOtherPics;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call reports the double release
      // instead of running into null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the overridable unbind(T) before dropping the reference, so subclass overrides still
      // have the target to clear.
      unbind(target);
      target = null;
    }

    /**
     * Removes the listener from each held view and sets the target's view fields to null. Activity
     * code that runs afterwards sees null fields; displayBuildAcceptanceInfoFail checks
     * mNestedScrollView for null, which covers a failure delivered after this point.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvRecord.setOnClickListener(null);
      target.tv_record = null;
      target.view_line_1 = null;
      target.view_line_2 = null;
      tvInfoBupColorBond.setOnClickListener(null);
      target.tv_info_bup_color_bond = null;
      tvInfoWaterProof.setOnClickListener(null);
      target.tv_info_water_proof = null;
      tvInfoOtherPics.setOnClickListener(null);
      target.tv_info_other_pics = null;
      target.tvAllPackage = null;
      target.tvComponentNum = null;
      target.tvOutsidePhoto = null;
      target.rvOutsidePhoto = null;
      target.tvInsidePhoto = null;
      target.rvInsidePhoto = null;
      target.tvResult = null;
      target.rvQuestion = null;
      target.mNestedScrollView = null;
      // These views live only in the unbinder, so removing the listener is all that is done for
      // them.
      ivBack.setOnClickListener(null);
      tvAcceptancePass.setOnClickListener(null);
      tvAcceptanceFail.setOnClickListener(null);
      tvOrderInfo.setOnClickListener(null);
      tvOrderCad.setOnClickListener(null);
      tvConstructionPreparation.setOnClickListener(null);
      tvInfoBasicBuild.setOnClickListener(null);
      tvInfoHolderInstall.setOnClickListener(null);
      tvInfoInstallComponent.setOnClickListener(null);
      tvInfoCableInstall.setOnClickListener(null);
      tvInfoInverterBox.setOnClickListener(null);
      tvInfoInverterBoxGround.setOnClickListener(null);
    }
  }
}
