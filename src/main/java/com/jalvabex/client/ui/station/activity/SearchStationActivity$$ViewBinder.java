/*
 * Wires the search-station screen's views to its fields and its click handler. bind looks up each
 * required view by id in source, casts it into the matching field on target, and gives each
 * clickable id a listener that forwards to target.onViewClicked. bind returns an InnerUnbinder
 * that holds the clicked views, so a later unbind can remove those listeners and null the fields;
 * unbind must come after bind and can run only once.
 */
package com.jalvabex.client.ui.station.activity;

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

/**
 * Generic over the activity type, so a subclass of SearchStationActivity is bound by the same
 * code.
 */
public class SearchStationActivity$$ViewBinder<T extends com.jalvabex.client.ui.station.activity.SearchStationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each click view can be recorded on it as it is wired;
    // createUnbinder is the hook a subclass can override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused holder for each view that gets both a field and a listener, so one lookup result is
    // cast into the field, kept on the unbinder and given the listener.
    View view;
    // findRequiredView throws, naming the field, when the id is absent from the layout, and
    // castView throws the same way when the view has another type, so a layout mismatch fails here
    // instead of leaving a null field.
    target.et_search_order = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_order, "field 'et_search_order'"), R.id.et_search_order, "field 'et_search_order'");
    target.rv_order_search = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_order_search, "field 'rv_order_search'"), R.id.rv_order_search, "field 'rv_order_search'");
    target.tv_no_data = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.llSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.tvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    // The description names both the field and the method, so a missing rl_city is reported
    // against both bindings.
    view = (View) finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onViewClicked'");
    target.rlCity = (RelativeLayout) finder.castView(view, R.id.rl_city, "field 'rlCity'");
    // Kept so that unbind can still reach the view to detach its listener.
    unbinder.rlCityView = view;
    // Every clickable view routes to the same target.onViewClicked, which tells them apart by view
    // id; the debouncing base class filters rapid repeat clicks before doClick runs.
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
    // iv_back, rl_province and iv_cancel get a listener but no field on target, so the copy on the
    // unbinder is the only reference kept to them.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_province, "method 'onViewClicked'");
    unbinder.rlProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    unbinder.ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target and each view that received a listener; a null target marks the
   * bindings as already released.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.station.activity.SearchStationActivity> implements Unbinder {
    private T target;

    View rlCityView;

    View rlDistrictView;

    View rlTownView;

    View rlVillageView;

    View ivBackView;

    View rlProvinceView;

    View ivCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after the fields are released, so the check above rejects every later call.
      target = null;
    }

    /**
     * Overridable per-target step: listeners are removed from the saved views and the matching
     * fields on target are nulled, while the three field-less views only lose their listeners.
     */
    protected void unbind(T target) {
      target.et_search_order = null;
      target.rv_order_search = null;
      target.tv_no_data = null;
      target.smartRefresh = null;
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
      ivBackView.setOnClickListener(null);
      rlProvinceView.setOnClickListener(null);
      ivCancelView.setOnClickListener(null);
    }
  }
}
