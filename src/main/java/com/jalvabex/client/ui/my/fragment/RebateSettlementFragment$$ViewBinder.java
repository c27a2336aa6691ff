/*
 * Binds the rebate settlement fragment's views to its fields through ButterKnife. bind looks up
 * each required view in source, casts it into the fragment's field and routes taps on tv_view to
 * onclick. The returned InnerUnbinder keeps the target and that clickable view. Calling unbind
 * once nulls every bound field and detaches the listener; a second call throws.
 */
package com.jalvabex.client.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RebateSettlementFragment$$ViewBinder<T extends com.jalvabex.client.ui.my.fragment.RebateSettlementFragment>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RebateSettlementFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent from source, so each of these views must exist
    // in the layout; the quoted description only feeds that error message.
    target.tv_empty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.cl_bottom = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_bottom, "field 'cl_bottom'"), R.id.cl_bottom, "field 'cl_bottom'");
    View view = (View) finder.findRequiredView(source, R.id.tv_view, "field 'tv_view' and method 'onclick'");
    target.tv_view = (TextView) finder.castView(view, R.id.tv_view, "field 'tv_view'");
    // Kept on the unbinder so unbind can detach the listener from this same view later.
    unbinder.view = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a burst of taps reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    return unbinder;
  }

  protected RebateSettlementFragment$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.fragment.RebateSettlementFragment>
    implements Unbinder {
    private T target;

    View view;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared."); 
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.cl_bottom = null;
      this.view.setOnClickListener(null);
      target.tv_view = null;
    }
  }
}
