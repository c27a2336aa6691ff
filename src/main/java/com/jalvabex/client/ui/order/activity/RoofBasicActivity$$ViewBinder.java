/*
 * Wires the roof-details screen's layout to its fields using Butterknife. bind looks up each view
 * by resource id, casts it to the field's declared type and stores it on the target activity.
 * Eight image views also get a click listener that forwards to onViewClicked, and the binder keeps
 * those views so their listeners can be removed later. The returned InnerUnbinder is the only way
 * to undo the binding, and it can be used once; unbind clears the listeners first and then nulls
 * every field set here.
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

/**
 * The type bound T is constrained to the activity so this binder can write its package-private
 * view fields directly.
 */
public class RoofBasicActivity$$ViewBinder<T extends RoofBasicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookups so each clickable view can be recorded on it as soon
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is absent from the inflated layout,
    // so a renamed or removed id stops binding here.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept on the unbinder as well as on the target because unbind nulls the target
    // field before it could be used to detach the listener.
    unbinder.ivBackView = view;
    // Butterknife's debouncing listener drops a second tap that arrives before the first one has
    // been handled, so one quick double tap opens only one preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handler are only cast and assigned, and nothing for them is kept on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_angle, "field 'tvHouseAngle'");
    target.tvHouseAngle = finder.castView(view, R.id.tv_house_angle, "field 'tvHouseAngle'");
    view = finder.findRequiredView(source, R.id.tv_house_angle2, "field 'tvHouseAngle2'");
    target.tvHouseAngle2 = finder.castView(view, R.id.tv_house_angle2, "field 'tvHouseAngle2'");
    view = finder.findRequiredView(source, R.id.tv_roof_size, "field 'tvRoofSize'");
    target.tvRoofSize = finder.castView(view, R.id.tv_roof_size, "field 'tvRoofSize'");
    // The description mentions both the field and the method because this id drives the
    // ivRoofLengthPhoto field and a click binding.
    view = finder.findRequiredView(source, R.id.iv_roof_length_photo, "field 'ivRoofLengthPhoto' and method 'onViewClicked'");
    target.ivRoofLengthPhoto = finder.castView(view, R.id.iv_roof_length_photo, "field 'ivRoofLengthPhoto'");
    unbinder.ivRoofLengthPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_roof_width_photo, "field 'ivRoofWidthPhoto' and method 'onViewClicked'");
    target.ivRoofWidthPhoto = finder.castView(view, R.id.iv_roof_width_photo, "field 'ivRoofWidthPhoto'");
    unbinder.ivRoofWidthPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_roof_type, "field 'tvRoofType'");
    target.tvRoofType = finder.castView(view, R.id.tv_roof_type, "field 'tvRoofType'");
    view = finder.findRequiredView(source, R.id.tv_roof_distance, "field 'tvRoofDistance'");
    target.tvRoofDistance = finder.castView(view, R.id.tv_roof_distance, "field 'tvRoofDistance'");
    view = finder.findRequiredView(source, R.id.iv_roof_actual_photo, "field 'ivRoofActualPhoto' and method 'onViewClicked'");
    target.ivRoofActualPhoto = finder.castView(view, R.id.iv_roof_actual_photo, "field 'ivRoofActualPhoto'");
    unbinder.ivRoofActualPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shingle_type, "field 'tvShingleType'");
    target.tvShingleType = finder.castView(view, R.id.tv_shingle_type, "field 'tvShingleType'");
    view = finder.findRequiredView(source, R.id.tv_roof_weight, "field 'tvRoofWeight'");
    target.tvRoofWeight = finder.castView(view, R.id.tv_roof_weight, "field 'tvRoofWeight'");
    view = finder.findRequiredView(source, R.id.iv_test_photo, "field 'ivTestPhoto' and method 'onViewClicked'");
    target.ivTestPhoto = finder.castView(view, R.id.iv_test_photo, "field 'ivTestPhoto'");
    unbinder.ivTestPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_test_photo, "field 'tvTestPhoto'");
    target.tvTestPhoto = finder.castView(view, R.id.tv_test_photo, "field 'tvTestPhoto'");
    view = finder.findRequiredView(source, R.id.tv_shingle_distance, "field 'tvShingleDistance'");
    target.tvShingleDistance = finder.castView(view, R.id.tv_shingle_distance, "field 'tvShingleDistance'");
    view = finder.findRequiredView(source, R.id.iv_test_distance_photo, "field 'ivTestDistancePhoto' and method 'onViewClicked'");
    target.ivTestDistancePhoto = finder.castView(view, R.id.iv_test_distance_photo, "field 'ivTestDistancePhoto'");
    unbinder.ivTestDistancePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These second length and width photo views get the same handler, which maps them to their own
    // cached URLs.
    view = finder.findRequiredView(source, R.id.iv_roof_length_photo2, "field 'ivRoofLengthPhoto2' and method 'onViewClicked'");
    target.ivRoofLengthPhoto2 = finder.castView(view, R.id.iv_roof_length_photo2, "field 'ivRoofLengthPhoto2'");
    unbinder.ivRoofLengthPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_roof_width_photo2, "field 'ivRoofWidthPhoto2' and method 'onViewClicked'");
    target.ivRoofWidthPhoto2 = finder.castView(view, R.id.iv_roof_width_photo2, "field 'ivRoofWidthPhoto2'");
    unbinder.ivRoofWidthPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two linear layouts and tvInfo are bound only so that initView can show or hide them.
    view = finder.findRequiredView(source, R.id.ll_waxing, "field 'llWaxing'");
    target.llWaxing = finder.castView(view, R.id.ll_waxing, "field 'llWaxing'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    view = finder.findRequiredView(source, R.id.ll_direction, "field 'llDirection'");
    target.llDirection = finder.castView(view, R.id.ll_direction, "field 'llDirection'");
    // The field names of the three photo lists keep their underscore style because they are
    // written to the target by name.
    view = finder.findRequiredView(source, R.id.rv_east_south, "field 'rv_east_south'");
    target.rv_east_south = finder.castView(view, R.id.rv_east_south, "field 'rv_east_south'");
    view = finder.findRequiredView(source, R.id.rv_south, "field 'rv_south'");
    target.rv_south = finder.castView(view, R.id.rv_south, "field 'rv_south'");
    view = finder.findRequiredView(source, R.id.rv_west_south, "field 'rv_west_south'");
    target.rv_west_south = finder.castView(view, R.id.rv_west_south, "field 'rv_west_south'");
    // The caller must keep this unbinder and call unbind once when the activity's views go away.
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return their own InnerUnbinder that also clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target plus the eight views that got click listeners, which is enough to reverse
   * everything bind did.
   */
  protected static class InnerUnbinder<T extends RoofBasicActivity> implements Unbinder {
    /**
     * A null target marks this unbinder as already used, and unbind checks it.
     */
    private T target;

    /**
     * Each View field below matches one clickable image view in bind, and unbind uses it to remove
     * that view's listener.
     */
    View ivBackView;

    View ivRoofLengthPhotoView;

    View ivRoofWidthPhotoView;

    View ivRoofActualPhotoView;

    View ivTestPhotoView;

    View ivTestDistancePhotoView;

    View ivRoofLengthPhoto2View;

    View ivRoofWidthPhoto2View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call fails instead of running into the listener views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the target reference is dropped, so an exception thrown inside it
      // leaves the unbinder still usable.
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed through the saved view reference before the matching target field
      // is nulled, and the order follows bind.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tvHouseAngle = null;
      target.tvHouseAngle2 = null;
      target.tvRoofSize = null;
      ivRoofLengthPhotoView.setOnClickListener(null);
      target.ivRoofLengthPhoto = null;
      ivRoofWidthPhotoView.setOnClickListener(null);
      target.ivRoofWidthPhoto = null;
      target.tvRoofType = null;
      target.tvRoofDistance = null;
      ivRoofActualPhotoView.setOnClickListener(null);
      target.ivRoofActualPhoto = null;
      target.tvShingleType = null;
      target.tvRoofWeight = null;
      ivTestPhotoView.setOnClickListener(null);
      target.ivTestPhoto = null;
      target.tvTestPhoto = null;
      target.tvShingleDistance = null;
      ivTestDistancePhotoView.setOnClickListener(null);
      target.ivTestDistancePhoto = null;
      ivRoofLengthPhoto2View.setOnClickListener(null);
      target.ivRoofLengthPhoto2 = null;
      ivRoofWidthPhoto2View.setOnClickListener(null);
      target.ivRoofWidthPhoto2 = null;
      target.llWaxing = null;
      target.tvInfo = null;
      target.llDirection = null;
      target.rv_east_south = null;
      target.rv_south = null;
      // After this, every field that bind set on the target is null, so code touching the views
      // after unbind will throw.
      target.rv_west_south = null;
    }
  }
}
