/*
 * Wires the views of a HouseBasicActivity layout into the activity's fields and sends their clicks
 * back to it. bind looks up each id in source through the Finder, casts it to the field's type and
 * stores it on the target. The four clickable views (three images plus iv_back) get a listener
 * that forwards to target.onViewClicked and are also recorded on the returned InnerUnbinder.
 * Calling unbind on that unbinder later nulls the same fields and detaches those listeners, and a
 * second call is refused.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

@SuppressWarnings({"unused", "NonJREEmulationClassesInClientCode"})
public class HouseBasicActivity$$ViewBinder<T extends HouseBasicActivity> implements ViewBinder<T> {
  // Each findRequiredView call throws, naming the field from its description string, if the id is
  // absent from source. One missing view therefore stops binding partway, and the fields bound
  // before it stay set on target.
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because each clickable view is recorded on it as
    // it is bound, which lets unbind reach that view later to strip its listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.llHouseBasic = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_house_basic, "field 'llHouseBasic'"), R.id.ll_house_basic, "field 'llHouseBasic'");
    target.tvHouseBasic = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_basic, "field 'tvHouseBasic'"), R.id.tv_house_basic, "field 'tvHouseBasic'");
    target.tvHouseAge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_house_age, "field 'tvHouseAge'"), R.id.tv_house_age, "field 'tvHouseAge'");
    target.tvClearWater = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clear_water, "field 'tvClearWater'"), R.id.tv_clear_water, "field 'tvClearWater'");
    target.tvGetWater = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_get_water, "field 'tvGetWater'"), R.id.tv_get_water, "field 'tvGetWater'");
    // Shared holder, reused for each view that needs a click listener in addition to, or instead
    // of, a field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_all_house, "field 'ivAllHouse' and method 'onViewClicked'");
    target.ivAllHouse = (ImageView) finder.castView(view, R.id.iv_all_house, "field 'ivAllHouse'");
    unbinder.ivAllHouseView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked, which
    // tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'"), R.id.tv_design, "field 'tvDesign'");
    target.tv_east = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_east, "field 'tv_east'"), R.id.tv_east, "field 'tv_east'");
    target.tv_west = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_west, "field 'tv_west'"), R.id.tv_west, "field 'tv_west'");
    target.tv_south = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_south, "field 'tv_south'"), R.id.tv_south, "field 'tv_south'");
    target.tv_north = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_north, "field 'tv_north'"), R.id.tv_north, "field 'tv_north'");
    target.llDesign = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_design, "field 'llDesign'"), R.id.ll_design, "field 'llDesign'");
    view = finder.findRequiredView(source, R.id.iv_self_sketch, "field 'ivSelfSketch' and method 'onViewClicked'");
    target.ivSelfSketch = (ImageView) finder.castView(view, R.id.iv_self_sketch, "field 'ivSelfSketch'");
    unbinder.ivSelfSketchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_view_house = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_view_house, "field 'tv_view_house'"), R.id.tv_view_house, "field 'tv_view_house'");
    view = finder.findRequiredView(source, R.id.iv_all_roof_photo, "field 'ivAllRoofPhoto' and method 'onViewClicked'");
    target.ivAllRoofPhoto = (ImageView) finder.castView(view, R.id.iv_all_roof_photo, "field 'ivAllRoofPhoto'");
    unbinder.ivAllRoofPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pics = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pics, "field 'tv_pics'"), R.id.tv_pics, "field 'tv_pics'");
    target.recyclerview_pics = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview_pics, "field 'recyclerview_pics'"), R.id.recyclerview_pics, "field 'recyclerview_pics'");
    target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'"), R.id.tv_remark, "field 'tvRemark'");
    // iv_back has no field on the activity; it is looked up only to attach the click listener,
    // which is why its description names just the method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /** Creates the unbinder to use to unbind views when they are destroyed. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    // Because this is protected, a subclass binder can return its own InnerUnbinder subclass that
    // overrides unbind(T) to clear extra bindings.
    return new InnerUnbinder<>(target);
  }

  /** Unbinder that clears the bound fields and removes the view click listeners. */
  protected static class InnerUnbinder<T extends HouseBasicActivity> implements Unbinder {
    /**
     * Set to null once unbind completes; that null is what makes a second unbind throw.
     */
    private T target;

    /**
     * Views whose listeners must be detached. ivBackView has no activity field, so keeping all
     * four here gives unbind one place to reach them.
     */
    View ivAllHouseView;

    View ivSelfSketchView;

    View ivAllRoofPhotoView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is read into a local and checked first. The field is cleared only after
      // unbind(target) returns, so if the clearing step throws, the target is kept.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable clearing step. It only detaches listeners from the four recorded views and does
     * not null the unbinder's own references. It assumes bind completed, since all four must be
     * non-null here.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.llHouseBasic = null;
      target.tvHouseBasic = null;
      target.tvHouseAge = null;
      target.tvClearWater = null;
      target.tvGetWater = null;
      ivAllHouseView.setOnClickListener(null);
      target.ivAllHouse = null;
      target.tvDesign = null;
      target.tv_east = null;
      target.tv_west = null;
      target.tv_south = null;
      target.tv_north = null;
      target.llDesign = null;
      ivSelfSketchView.setOnClickListener(null);
      target.ivSelfSketch = null;
      target.tv_view_house = null;
      ivAllRoofPhotoView.setOnClickListener(null);
      target.ivAllRoofPhoto = null;
      target.tv_pics = null;
      target.recyclerview_pics = null;
      target.tvRemark = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
