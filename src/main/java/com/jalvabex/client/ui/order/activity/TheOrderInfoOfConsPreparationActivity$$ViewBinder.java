/*
 * Binds the preparation-info activity's eleven view fields: its title, three photo image views,
 * three photo lists, and the obstacle and covering headers and lists. It also forwards back-button
 * clicks to target.onclick. The returned InnerUnbinder keeps the clicked view and, on unbind,
 * nulls exactly the fields set here and removes the listener.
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

public class TheOrderInfoOfConsPreparationActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.TheOrderInfoOfConsPreparationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that the back-button view can be recorded on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup must succeed: a missing id makes findRequiredView fail with the quoted field
    // name, and castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_east_south, "field 'iv_east_south'");
    target.iv_east_south = finder.castView(view, R.id.iv_east_south, "field 'iv_east_south'");
    view = finder.findRequiredView(source, R.id.iv_south, "field 'iv_south'");
    target.iv_south = finder.castView(view, R.id.iv_south, "field 'iv_south'");
    view = finder.findRequiredView(source, R.id.iv_west_south, "field 'iv_west_south'");
    target.iv_west_south = finder.castView(view, R.id.iv_west_south, "field 'iv_west_south'");
    view = finder.findRequiredView(source, R.id.rv_east_south, "field 'rv_east_south'");
    target.rv_east_south = finder.castView(view, R.id.rv_east_south, "field 'rv_east_south'");
    view = finder.findRequiredView(source, R.id.rv_south, "field 'rv_south'");
    target.rv_south = finder.castView(view, R.id.rv_south, "field 'rv_south'");
    view = finder.findRequiredView(source, R.id.rv_west_south, "field 'rv_west_south'");
    target.rv_west_south = finder.castView(view, R.id.rv_west_south, "field 'rv_west_south'");
    view = finder.findRequiredView(source, R.id.tv_obstacle, "field 'tv_obstacle'");
    target.tv_obstacle = finder.castView(view, R.id.tv_obstacle, "field 'tv_obstacle'");
    view = finder.findRequiredView(source, R.id.rv_obstacle, "field 'rv_obstacle'");
    target.rv_obstacle = finder.castView(view, R.id.rv_obstacle, "field 'rv_obstacle'");
    view = finder.findRequiredView(source, R.id.tv_covering, "field 'tv_covering'");
    target.tv_covering = finder.castView(view, R.id.tv_covering, "field 'tv_covering'");
    view = finder.findRequiredView(source, R.id.rv_covering, "field 'rv_covering'");
    target.rv_covering = finder.castView(view, R.id.rv_covering, "field 'rv_covering'");
    // This view is not stored on the target; only view2131231094 on the unbinder keeps it, for
    // clearing the listener later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.view2131231094 = view;
    // Repeated taps arriving before the first is handled are ignored by DebouncingOnClickListener,
    // so finish is not driven twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder returned from bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.TheOrderInfoOfConsPreparationActivity> implements Unbinder {
    private T target;

    View view2131231094;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned; adding a bound field to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.iv_east_south = null;
      target.iv_south = null;
      target.iv_west_south = null;
      target.rv_east_south = null;
      target.rv_south = null;
      target.rv_west_south = null;
      target.tv_obstacle = null;
      target.rv_obstacle = null;
      target.tv_covering = null;
      target.rv_covering = null;

      // Removing the listener releases the anonymous listener's reference to the activity.
      view2131231094.setOnClickListener(null);
    }
  }
}
