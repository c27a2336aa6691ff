/*
 * Binds the spot-check detail screen's four view fields and the back button's click handler from a
 * layout, and returns an unbinder that undoes both. bind finds each view by id, failing if it is
 * absent, and casts it to the field's type. The back button is kept on the unbinder, which is what
 * lets unbind detach its listener later. An unbinder can be used once: after unbind its target
 * reference is cleared and a second call throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class SpotCheckPowerStationDetailActivity$$ViewBinder<T extends SpotCheckPowerStationDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    unbinder.ivBack = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // The debouncing listener ignores a click that arrives too soon after the previous one, so a
    // double tap calls onclick only once.
    unbinder.ivBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SpotCheckPowerStationDetailActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks an unbinder that has already run, so calling unbind twice fails
      // loudly instead of reaching views that are gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvEmpty = null;

      // Removing the listener drops the anonymous class's reference to the activity held by the
      // back button.
      ivBack.setOnClickListener(null);
    }
  }
}
