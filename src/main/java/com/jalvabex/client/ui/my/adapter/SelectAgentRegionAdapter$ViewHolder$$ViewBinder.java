/*
 * Connects a SelectAgentRegionAdapter.ViewHolder to its item layout by finding five views by ID in
 * the source and storing each, cast to its declared type, in the holder's matching field. bind
 * returns an unbinder that keeps the holder, and unbinding clears the same five fields and can be
 * done once.
 */
package com.jalvabex.client.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

// Generated code from Butter Knife. Do not modify!
public class SelectAgentRegionAdapter$ViewHolder$$ViewBinder<T extends com.jalvabex.client.ui.my.adapter.SelectAgentRegionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return its own InnerUnbinder that
    // clears extra fields as well.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the ID is absent from the layout, and castView throws if the
    // view's class does not match the field, so all five fields are non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_agent_region, "field 'tvAgentRegion'");
    target.tvAgentRegion = (TextView) finder.castView(view, R.id.tv_agent_region, "field 'tvAgentRegion'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.cl_content, "field 'cl_content'");
    target.cl_content = (ConstraintLayout) finder.castView(view, R.id.cl_content, "field 'cl_content'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_add'");
    target.iv_add = (ImageView) finder.castView(view, R.id.iv_add, "field 'iv_add'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'iv_down'");
    target.iv_down = (ImageView) finder.castView(view, R.id.iv_down, "field 'iv_down'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.adapter.SelectAgentRegionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvAgentRegion = null;
      target.ivDelete = null;
      target.cl_content = null;
      target.iv_add = null;
      target.iv_down = null;
    }
  }
}
