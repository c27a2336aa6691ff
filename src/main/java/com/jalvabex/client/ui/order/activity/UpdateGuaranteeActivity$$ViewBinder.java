/*
 * Wires the views of UpdateGuaranteeActivity for ButterKnife. bind looks up each required view in
 * source, casts it into the activity's field, and connects the two clickable views to the
 * activity's onclick. The returned InnerUnbinder keeps those two clickable views so unbind can
 * detach their listeners and null the activity's fields. bind must run before unbind, and unbind
 * may be called only once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class UpdateGuaranteeActivity$$ViewBinder<T extends UpdateGuaranteeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable views can be recorded on it as they are bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception carrying the description string if the id is absent
    // from source, so a layout lacking any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'");
    target.tvMain = finder.castView(view, R.id.tv_main, "field 'tvMain'");
    view = finder.findRequiredView(source, R.id.tv_main_state, "field 'tvMainState'");
    target.tvMainState = finder.castView(view, R.id.tv_main_state, "field 'tvMainState'");
    view = finder.findRequiredView(source, R.id.tv_guarantee_info, "field 'tv_guarantee_info' and method 'onclick'");
    target.tv_guarantee_info = finder.castView(view, R.id.tv_guarantee_info, "field 'tv_guarantee_info'");
    // Kept on the unbinder because unbind clears the listener through this reference rather than
    // through the activity field.
    unbinder.guaranteeInfoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset, so a quick
    // double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    view = finder.findRequiredView(source, R.id.tv_sub_state, "field 'tvSubState'");
    target.tvSubState = finder.castView(view, R.id.tv_sub_state, "field 'tvSubState'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.cl_main, "field 'cl_main'");
    target.cl_main = finder.castView(view, R.id.cl_main, "field 'cl_main'");
    view = finder.findRequiredView(source, R.id.iv_division, "field 'iv_division'");
    target.iv_division = finder.castView(view, R.id.iv_division, "field 'iv_division'");
    view = finder.findRequiredView(source, R.id.cl_sub, "field 'cl_sub'");
    target.cl_sub = finder.castView(view, R.id.cl_sub, "field 'cl_sub'");
    // iv_back has no field on the activity and only its listener is bound, so this reference is
    // the only handle for clearing it later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends UpdateGuaranteeActivity> implements Unbinder {
    private T target;

    View guaranteeInfoView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvHint = null;
      target.tvMain = null;
      target.tvMainState = null;
      guaranteeInfoView.setOnClickListener(null);
      target.tv_guarantee_info = null;
      target.tvSub = null;
      target.tvSubState = null;
      target.tvTitle = null;
      target.cl_main = null;
      target.iv_division = null;
      target.cl_sub = null;
      backView.setOnClickListener(null);
    }
  }
}
