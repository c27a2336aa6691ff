/*
 * Binds ScoutInfoActivity's views with ButterKnife and sends every clickable view's clicks to the
 * activity's single onClick, which switches on the view id. Views the activity reads or changes
 * are stored in its fields. tv_clear_paper and tv_else only need a listener, so they get no field.
 * Each view that receives a listener is also kept in InnerUnbinder so unbinding can remove the
 * listener. findRequiredView fails if the layout has no view with the given id, so every id listed
 * here must exist in the layout.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ScoutInfoActivity$$ViewBinder<T extends ScoutInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups so each clickable view can be recorded on it right
    // after its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap on one entry
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_roof_type, "field 'tvRoofType'");
    target.tvRoofType = finder.castView(view, R.id.tv_roof_type, "field 'tvRoofType'");
    view = finder.findRequiredView(source, R.id.tv_house_baseinfo, "field 'tvHouseBaseinfo' and method 'onClick'");
    target.tvHouseBaseinfo = finder.castView(view, R.id.tv_house_baseinfo, "field 'tvHouseBaseinfo'");
    unbinder.tvHouseBaseinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_house_around, "field 'tvHouseAround' and method 'onClick'");
    target.tvHouseAround = finder.castView(view, R.id.tv_house_around, "field 'tvHouseAround'");
    unbinder.tvHouseAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_design_paper, "field 'tvDesignPaper' and method 'onClick'");
    target.tvDesignPaper = finder.castView(view, R.id.tv_design_paper, "field 'tvDesignPaper'");
    unbinder.tvDesignPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMainBlue gets no listener; the activity only toggles its visibility according to the roof
    // type.
    view = finder.findRequiredView(source, R.id.tv_main_blue, "field 'tvMainBlue'");
    target.tvMainBlue = finder.castView(view, R.id.tv_main_blue, "field 'tvMainBlue'");
    view = finder.findRequiredView(source, R.id.tv_main_house, "field 'tvMainHouse' and method 'onClick'");
    target.tvMainHouse = finder.castView(view, R.id.tv_main_house, "field 'tvMainHouse'");
    unbinder.tvMainHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_roof_info, "field 'tvRoofInfo' and method 'onClick'");
    target.tvRoofInfo = finder.castView(view, R.id.tv_roof_info, "field 'tvRoofInfo'");
    unbinder.tvRoofInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_platform, "field 'tvPlatform' and method 'onClick'");
    target.tvPlatform = finder.castView(view, R.id.tv_platform, "field 'tvPlatform'");
    unbinder.tvPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_roof_cover, "field 'tvRoofCover' and method 'onClick'");
    target.tvRoofCover = finder.castView(view, R.id.tv_roof_cover, "field 'tvRoofCover'");
    unbinder.tvRoofCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is only stored here; the activity gives it a layout manager and an adapter
    // later.
    view = finder.findRequiredView(source, R.id.rv_assist_roof, "field 'rvAssistRoof'");
    target.rvAssistRoof = finder.castView(view, R.id.rv_assist_roof, "field 'rvAssistRoof'");
    // The description names only the method because this view is never assigned to an activity
    // field.
    view = finder.findRequiredView(source, R.id.tv_clear_paper, "method 'onClick'");
    unbinder.tvClearPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_else, "method 'onClick'");
    unbinder.tvElseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity and the ten views given listeners, so unbind can undo exactly what bind set
   * up.
   */
  protected static class InnerUnbinder<T extends ScoutInfoActivity> implements Unbinder {
    private T target;

    /**
     * Each of these package-private fields is written by bind and read only by unbind(T).
     */
    View ivBackView;

    View tvHouseBaseinfoView;

    View tvHouseAroundView;

    View tvDesignPaperView;

    View tvMainHouseView;

    View tvRoofInfoView;

    View tvPlatformView;

    View tvRoofCoverView;

    View tvClearPaperView;

    View tvElseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is nulled after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed and fields nulled in the same order bind set them. Views with no
     * listener are only nulled on the activity.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.tvRoofType = null;
      tvHouseBaseinfoView.setOnClickListener(null);
      target.tvHouseBaseinfo = null;
      tvHouseAroundView.setOnClickListener(null);
      target.tvHouseAround = null;
      tvDesignPaperView.setOnClickListener(null);
      target.tvDesignPaper = null;
      target.tvMainBlue = null;
      tvMainHouseView.setOnClickListener(null);
      target.tvMainHouse = null;
      tvRoofInfoView.setOnClickListener(null);
      target.tvRoofInfo = null;
      tvPlatformView.setOnClickListener(null);
      target.tvPlatform = null;
      tvRoofCoverView.setOnClickListener(null);
      target.tvRoofCover = null;
      target.rvAssistRoof = null;
      tvClearPaperView.setOnClickListener(null);
      // tvClearPaperView and tvElseView are reachable only from here, because the activity holds
      // no field for them.
      tvElseView.setOnClickListener(null);
    }
  }
}
