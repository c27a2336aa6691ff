/*
 * Binds the fragment's eleven annotated view fields to views in the inflated layout, and connects
 * the three dropdown rows (city, district, town) to the fragment's onclick method. bind looks up
 * each id in source, casts the view, and stores it on the target. The returned InnerUnbinder keeps
 * the three clickable row views so that it can later detach their listeners and null every bound
 * field. bind must be given a source that already holds all these ids, and unbind can run only
 * once per binding.
 */
package com.jalvabex.client.ui.my.fragment;

import android.view.View;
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

public class TopViewOfTheCountrySideFragment$$ViewBinder<T extends com.jalvabex.client.ui.my.fragment.TopViewOfTheCountrySideFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable row view can be stored in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Butter Knife's findRequiredView throws if the id is absent from source, and castView throws
    // if the view has another type. The quoted description is used in that error message.
    target.tvHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
    target.tvEmpty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.ll_village_info = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_village_info, "field 'll_village_info'"), R.id.ll_village_info, "field 'll_village_info'");
    target.recyclerView = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.tvCity = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    // The description names both the field and the click method, so a missing rl_city view reports
    // that both bindings failed.
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onclick'");
    target.rlCity = (RelativeLayout) finder.castView(view, R.id.rl_city, "field 'rlCity'");
    // The unbinder keeps its own reference to the row view, so unbind can clear the listener on
    // this exact view even though it nulls target.rlCity.
    unbinder.rlCityView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled. The clicked view is passed on, and onclick tells the three rows apart by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvDistrict = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'"), R.id.tv_district, "field 'tvDistrict'");
    view = finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onclick'");
    target.rlDistrict = (RelativeLayout) finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
    unbinder.rlDistrictView = view;
    // Like the city row, the district row routes into the same onclick, which uses the id to
    // choose level 3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvTown = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'"), R.id.tv_town, "field 'tvTown'");
    view = finder.findRequiredView(source, R.id.rl_town, "field 'rlTown' and method 'onclick'");
    target.rlTown = (RelativeLayout) finder.castView(view, R.id.rl_town, "field 'rlTown'");
    unbinder.rlTownView = view;
    // The town row is the last click binding, and it sets level 4 in onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.fragment.TopViewOfTheCountrySideFragment> implements Unbinder {
    /**
     * The target stays non-null until the first unbind, so a null target marks a binding that has
     * already been cleared.
     */
    private T target;

    View rlCityView;

    View rlDistrictView;

    View rlTownView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each row's listener is removed through the stored view before its field is nulled, so after
     * unbinding no listener still holds the fragment.
     */
    protected void unbind(T target) {
      target.tvHint = null;
      target.tvEmpty = null;
      target.ll_village_info = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvCity = null;
      rlCityView.setOnClickListener(null);
      target.rlCity = null;
      target.tvDistrict = null;
      rlDistrictView.setOnClickListener(null);
      target.rlDistrict = null;
      target.tvTown = null;
      rlTownView.setOnClickListener(null);
      target.rlTown = null;
    }
  }
}
