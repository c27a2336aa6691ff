/*
 * Connects ShowDesignActivity's view fields and click handling to its inflated layout through
 * ButterKnife. bind looks up each required id in source, casts it into the matching field of
 * target, and routes every clickable view to target.onClick through a debouncing listener. It also
 * records each clickable view in an InnerUnbinder. The returned unbinder is meant to be called
 * once when the screen is torn down: it nulls the fields and removes the listeners, and a second
 * call throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ShowDesignActivity$$ViewBinder<T extends ShowDesignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Reused scratch reference: each clickable view is held here just long enough to assign its
    // field, record it in the unbinder and attach its listener.
    View view;
    target.tv_title = finder.castView(
        finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.ll_bottom = finder.castView(
        finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
    view = finder.findRequiredView(source, R.id.tv_doubt, "field 'tv_doubt' and method 'onClick'");
    target.tv_doubt = finder.castView(view, R.id.tv_doubt, "field 'tv_doubt'");
    unbinder.tvDoubtView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in a quick burst, so a double tap
    // reaches onClick once. Each listener captures target, which is why unbind detaches them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ensure_receive, "field 'tv_ensure_receive' and method 'onClick'");
    target.tv_ensure_receive = finder.castView(view, R.id.tv_ensure_receive, "field 'tv_ensure_receive'");
    unbinder.tvEnsureReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_view = finder.castView(
        finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_pics = finder.castView(
        finder.findRequiredView(source, R.id.rv_pics, "field 'rv_pics'"), R.id.rv_pics, "field 'rv_pics'");
    // iv_back and the views after it have no field on the activity. The unbinder field is the only
    // reference kept to them, and it exists so their listeners can be removed later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ele_design, "method 'onClick'");
    unbinder.ivEleDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_survey_sketch, "method 'onClick'");
    unbinder.ivSurveySketchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_top_view_panorama, "method 'onClick'");
    unbinder.ivTopViewPanoramaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    unbinder.rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory so that a subclass of this binder can supply its own InnerUnbinder subclass
   * with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ShowDesignActivity> implements Unbinder {
    private T target;

    /**
     * One reference per clickable view, set during bind. unbind(T) dereferences all eight without
     * null checks, so it relies on bind having completed.
     */
    View tvDoubtView;

    View tvEnsureReceiveView;

    View tvRecordView;

    View ivBackView;

    View ivEleDesignView;

    View ivSurveySketchView;

    View ivTopViewPanoramaView;

    View rlDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks the bindings as cleared. The first call runs unbind(target) and then
      // nulls it, so a repeat call fails fast instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Overridable cleanup that follows bind's order: it nulls each bound activity field and sets
     * each recorded view's click listener to null.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.ll_bottom = null;
      tvDoubtView.setOnClickListener(null);
      target.tv_doubt = null;
      tvEnsureReceiveView.setOnClickListener(null);
      target.tv_ensure_receive = null;
      target.recycler_view = null;
      tvRecordView.setOnClickListener(null);
      target.tvRecord = null;
      target.rv_pics = null;
      ivBackView.setOnClickListener(null);
      ivEleDesignView.setOnClickListener(null);
      ivSurveySketchView.setOnClickListener(null);
      ivTopViewPanoramaView.setOnClickListener(null);
      rlDetailView.setOnClickListener(null);
    }
  }
}
