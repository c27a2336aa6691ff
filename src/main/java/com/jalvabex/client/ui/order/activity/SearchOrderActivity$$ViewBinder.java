/*
 * Binds the views of a SearchOrderActivity layout to its fields with ButterKnife and wires up
 * click handling. bind looks up each view by resource id in the source, casts it to the field's
 * type and assigns it on the target. Six clickable views (keyword type, cancel and the four area
 * rows) also get a debouncing listener that forwards to the target's onViewClicked. Those six
 * views are kept on the returned InnerUnbinder, whose unbind should be called once to drop the
 * listeners and null every bound field.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.SearchOrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description when the id is absent from the source,
    // and castView fails when the view is not of the field's type. A layout mismatch therefore
    // shows up at bind time rather than as a null field later.
    target.et_search_order = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
    target.rv_order_search = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
    target.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    // One local is reused for every clickable view. The view is looked up once, cast into its
    // field, stored on the unbinder so its listener can be removed later, and then given a click
    // listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_keyType, "field 'tvKeyType' and method 'onViewClicked'");
    target.tvKeyType = (TextView) finder.castView(view, R.id.tv_keyType, "field 'tvKeyType'");
    unbinder.tvKeyTypeView = view;
    // All six listeners route to the same onViewClicked, which tells the views apart by id. The
    // debouncing base class filters out rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.tvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    view = (View) finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = (RelativeLayout) finder.castView(view, R.id.rl_city, "field 'rlCity'");
    unbinder.rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistrict = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'");
    view = (View) finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onViewClicked'");
    target.rlDistrict = (RelativeLayout) finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
    unbinder.rlDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTown = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'"), R.id.tv_town, "field 'tvTown'");
    view = (View) finder.findRequiredView(source, R.id.rl_town, "field 'rlTown' and method 'onViewClicked'");
    target.rlTown = (RelativeLayout) finder.castView(view, R.id.rl_town, "field 'rlTown'");
    unbinder.rlTownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVillage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_village, "field 'tvVillage'"), R.id.tv_village, "field 'tvVillage'");
    view = (View) finder.findRequiredView(source, R.id.rl_village, "field 'rlVillage' and method 'onViewClicked'");
    target.rlVillage = (RelativeLayout) finder.castView(view, R.id.rl_village, "field 'rlVillage'");
    unbinder.rlVillageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpinner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_spinner, "field 'llSpinner'"), R.id.ll_spinner, "field 'llSpinner'");
    // The caller keeps this unbinder, which holds the target, so it can undo these bindings later.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views, so their listeners can still be cleared after
   * the target's fields are nulled. bind fills the package-visible view fields.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.SearchOrderActivity> implements Unbinder {
    private T target;

    View tvKeyTypeView;

    View tvCancelView;

    View rlCityView;

    View rlDistrictView;

    View rlTownView;

    View rlVillageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first call, so a second unbind throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Delegates to the overridable unbind(T), then drops the target so this instance cannot
      // clear again.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
      // The listener is removed through the view stored on the unbinder because the matching
      // target field is nulled in the same pass.
      tvKeyTypeView.setOnClickListener(null);
      target.tvKeyType = null;
      tvCancelView.setOnClickListener(null);
      target.tvCancel = null;
      target.llSearch = null;
      target.tvCity = null;
      rlCityView.setOnClickListener(null);
      target.rlCity = null;
      target.tvDistrict = null;
      rlDistrictView.setOnClickListener(null);
      target.rlDistrict = null;
      target.tvTown = null;
      rlTownView.setOnClickListener(null);
      target.rlTown = null;
      target.tvVillage = null;
      rlVillageView.setOnClickListener(null);
      target.rlVillage = null;
      target.llSpinner = null;
    }
  }
}
