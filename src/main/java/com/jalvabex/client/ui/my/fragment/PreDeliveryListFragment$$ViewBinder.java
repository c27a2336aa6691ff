/*
 * Binds the three views of PreDeliveryListFragment by id and returns an unbinder that later clears
 * them. bind finds each required view through the Finder, casts it and stores it on the target.
 * InnerUnbinder keeps the target until unbind nulls the same three fields.
 */
package com.jalvabex.client.ui.my.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class PreDeliveryListFragment$$ViewBinder<T extends PreDeliveryListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is obtained through an overridable factory before the lookups, so a subclass
    // can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_empty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PreDeliveryListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is dropped after the first unbind, so a second call fails here instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A protected hook so a subclass can clear more fields; unbind() calls it once before
     * releasing the target.
     */
    protected void unbind(T target) {
      target.tv_empty = null;
      target.recyclerView = null;
      target.smartRefresh = null;
    }
  }
}
