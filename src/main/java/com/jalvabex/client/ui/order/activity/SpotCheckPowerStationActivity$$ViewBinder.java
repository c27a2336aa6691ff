/*
 * Binds SpotCheckPowerStationActivity's view fields to views in its layout and sends clicks on the
 * city, district, town and back views to the target's onclick. bind finds each required view
 * through the Finder, casts it into the matching target field, and for each clickable view also
 * keeps the view in an InnerUnbinder. Later, unbind uses those kept views to detach the listeners,
 * nulls the target's fields and drops the target, so a second unbind throws.
 */
package com.jalvabex.client.ui.order.activity;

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

public class SpotCheckPowerStationActivity$$ViewBinder<T extends SpotCheckPowerStationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used to name the field, and any bound method, in the error
    // raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity' and method 'onclick'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    unbinder.viewRlCity = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick. All four
    // clickable views share the target's single onclick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_district, "field 'tvDistrict'");
    target.tvDistrict = finder.castView(view, R.id.tv_district, "field 'tvDistrict'");
    view = finder.findRequiredView(source, R.id.rl_district, "field 'rlDistrict' and method 'onclick'");
    target.rlDistrict = finder.castView(view, R.id.rl_district, "field 'rlDistrict'");
    unbinder.viewRlDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_town, "field 'tvTown'");
    target.tvTown = finder.castView(view, R.id.tv_town, "field 'tvTown'");
    view = finder.findRequiredView(source, R.id.rl_town, "field 'rlTown' and method 'onclick'");
    target.rlTown = finder.castView(view, R.id.rl_town, "field 'rlTown'");
    unbinder.viewRlTown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_spinner, "field 'llSpinner'");
    target.llSpinner = finder.castView(view, R.id.ll_spinner, "field 'llSpinner'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // The back button has no field on the target, so this view is kept only in the unbinder, where
    // its listener can be cleared later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpotCheckPowerStationActivity> implements Unbinder {
    /**
     * Stays non-null until unbind runs; null then marks the bindings as cleared.
     */
    private T target;

    View viewRlCity;

    View viewRlDistrict;

    View viewRlTown;

    View viewIvBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Calling unbind a second time fails here instead of touching the target again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are cleared through the views recorded during bind. This also reaches the back
     * button, which has no target field to null.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvCity = null;
      viewRlCity.setOnClickListener(null);
      target.rlCity = null;
      target.tvDistrict = null;
      viewRlDistrict.setOnClickListener(null);
      target.rlDistrict = null;
      target.tvTown = null;
      viewRlTown.setOnClickListener(null);
      target.rlTown = null;
      target.llSpinner = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvEmpty = null;
      viewIvBack.setOnClickListener(null);
    }
  }
}
