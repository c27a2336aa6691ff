/*
 * Binds the inverter-box grounding screen's title and three photo RecyclerViews into the
 * activity's fields, and sends back-button clicks to its onclick. The back view is held in the
 * unbinder because the activity has no field for it, and unbind needs that view to remove the
 * listener. Lookups throw if an id is missing or has the wrong type, and unbinding twice throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class TheOrderInfoOfInverterBoxGroundActivity$$ViewBinder<T extends TheOrderInfoOfInverterBoxGroundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the back view can be stored in it when its listener is
    // attached below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_main_roof, "field 'rvMainRoof'");
    target.rvMainRoof = finder.castView(view, R.id.rv_main_roof, "field 'rvMainRoof'");
    view = finder.findRequiredView(source, R.id.rv_assist_roof, "field 'rvAssistRoof'");
    target.rvAssistRoof = finder.castView(view, R.id.rv_assist_roof, "field 'rvAssistRoof'");
    view = finder.findRequiredView(source, R.id.rv_ground_resistance, "field 'rvGroundResistance'");
    target.rvGroundResistance = finder.castView(view, R.id.rv_ground_resistance, "field 'rvGroundResistance'");
    // This lookup binds a method and no field, so the view's only lasting reference is the
    // unbinder field set on the next line.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TheOrderInfoOfInverterBoxGroundActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind, target is null, so a repeated call fails fast instead of clearing
      // the fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the back view carries a listener, so it is the only one detached; the other views just
     * have their activity fields nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvMainRoof = null;
      target.rvAssistRoof = null;
      target.rvGroundResistance = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
