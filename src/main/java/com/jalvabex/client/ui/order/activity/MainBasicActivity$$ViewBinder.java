/*
 * Connects MainBasicActivity's view fields to views in the inflated layout and routes clicks on
 * the back image and the roof image to the activity's onViewClicked. bind looks up each id in
 * source and casts the view into the matching target field. The two clickable views are also
 * recorded in an InnerUnbinder and get a listener. The returned InnerUnbinder sets the fields to
 * null and detaches those listeners, and it can be used only once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class MainBasicActivity$$ViewBinder<T extends MainBasicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: if an id is absent from the layout, Butter Knife raises an error
    // whose text includes the quoted description. Binding then stops before any later field is
    // set.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is stored so unbind can clear its listener independently of the target's field.
    unbinder.backView = view;
    // The debouncing listener ignores repeat clicks until the previous one has been handled, then
    // forwards the view to onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are display-only: they get a field but no listener, so the unbinder
    // does not track them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_struct, "field 'tvHouseStruct'");
    target.tvHouseStruct = finder.castView(view, R.id.tv_house_struct, "field 'tvHouseStruct'");
    view = finder.findRequiredView(source, R.id.tv_support_type, "field 'tvSupportType'");
    target.tvSupportType = finder.castView(view, R.id.tv_support_type, "field 'tvSupportType'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_all_height, "field 'tvAllHeight'");
    target.tvAllHeight = finder.castView(view, R.id.tv_all_height, "field 'tvAllHeight'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.iv_in_house, "field 'ivInHouse' and method 'onViewClicked'");
    target.ivInHouse = finder.castView(view, R.id.iv_in_house, "field 'ivInHouse'");
    // The roof image is both a field and a click target, so it is tracked like the back view.
    unbinder.inHouseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_distance, "field 'tvHouseDistance'");
    target.tvHouseDistance = finder.castView(view, R.id.tv_house_distance, "field 'tvHouseDistance'");
    view = finder.findRequiredView(source, R.id.tv_house_direction, "field 'tvHouseDirection'");
    target.tvHouseDirection = finder.castView(view, R.id.tv_house_direction, "field 'tvHouseDirection'");
    view = finder.findRequiredView(source, R.id.tv_two_title, "field 'tvTwoTitle'");
    target.tvTwoTitle = finder.castView(view, R.id.tv_two_title, "field 'tvTwoTitle'");
    // The panorama list is bound last. A missing id here leaves all earlier fields already set
    // when the error is raised.
    view = finder.findRequiredView(source, R.id.rv_house_panorama, "field 'rv_house_panorama'");
    target.rv_house_panorama = finder.castView(view, R.id.rv_house_panorama, "field 'rv_house_panorama'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two views that received listeners, which is everything needed to
   * reverse bind.
   */
  protected static class InnerUnbinder<T extends MainBasicActivity> implements Unbinder {
    private T target;

    View backView;

    View inHouseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both listeners and sets every field assigned in bind to null. This releases the
     * views' references to the activity and the activity's references to the views.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tvHouseStruct = null;
      target.tvSupportType = null;
      target.tvLevel = null;
      target.tvAllHeight = null;
      target.tvHouseType = null;
      inHouseView.setOnClickListener(null);
      target.ivInHouse = null;
      target.tvHouseDistance = null;
      target.tvHouseDirection = null;
      target.tvTwoTitle = null;
      target.rv_house_panorama = null;
    }
  }
}
