/*
 * Binds the waterproofing acceptance screen to its views. bind looks up the title, three container
 * layouts, four section titles and four photo lists in source, casts each into the activity's
 * matching field, and sends back-button clicks to the activity's onclick. The returned
 * InnerUnbinder holds the target and the back button. Its public unbind may run once and, through
 * the protected overload, nulls every bound field and removes the click listener, so the
 * activity's fields must not be used after that.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class TheOrderInfoOfWaterProofActivity$$ViewBinder<T extends TheOrderInfoOfWaterProofActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own InnerUnbinder, for example one
    // whose unbind(T) also clears fields the subclass adds.
    TheOrderInfoOfWaterProofActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView throws when its id is missing from source and names the field in the
    // message. castView then fails if the found view does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_waterproof, "field 'll_waterproof'");
    target.ll_waterproof = finder.castView(view, R.id.ll_waterproof, "field 'll_waterproof'");
    view = finder.findRequiredView(source, R.id.ll_waterproof_ygf, "field 'll_waterproof_ygf'");
    target.ll_waterproof_ygf = finder.castView(view, R.id.ll_waterproof_ygf, "field 'll_waterproof_ygf'");
    view = finder.findRequiredView(source, R.id.tv_title_waterproof_ygf_xy, "field 'tv_title_waterproof_ygf_xy'");
    target.tv_title_waterproof_ygf_xy = finder.castView(view, R.id.tv_title_waterproof_ygf_xy, "field 'tv_title_waterproof_ygf_xy'");
    view = finder.findRequiredView(source, R.id.rv_waterproof_ygf_xy, "field 'rv_waterproof_ygf_xy'");
    target.rv_waterproof_ygf_xy = finder.castView(view, R.id.rv_waterproof_ygf_xy, "field 'rv_waterproof_ygf_xy'");
    view = finder.findRequiredView(source, R.id.tv_title_waterproof_ygf, "field 'tv_title_waterproof_ygf'");
    target.tv_title_waterproof_ygf = finder.castView(view, R.id.tv_title_waterproof_ygf, "field 'tv_title_waterproof_ygf'");
    view = finder.findRequiredView(source, R.id.rv_waterproof_ygf, "field 'rv_waterproof_ygf'");
    target.rv_waterproof_ygf = finder.castView(view, R.id.rv_waterproof_ygf, "field 'rv_waterproof_ygf'");
    view = finder.findRequiredView(source, R.id.ll_waterproof_bcg, "field 'll_waterproof_bcg'");
    target.ll_waterproof_bcg = finder.castView(view, R.id.ll_waterproof_bcg, "field 'll_waterproof_bcg'");
    view = finder.findRequiredView(source, R.id.tv_title_waterproof_bcg_surface, "field 'tv_title_waterproof_bcg_surface'");
    target.tv_title_waterproof_bcg_surface = finder.castView(view, R.id.tv_title_waterproof_bcg_surface, "field 'tv_title_waterproof_bcg_surface'");
    view = finder.findRequiredView(source, R.id.rv_waterproof_bcg_surface, "field 'rv_waterproof_bcg_surface'");
    target.rv_waterproof_bcg_surface = finder.castView(view, R.id.rv_waterproof_bcg_surface, "field 'rv_waterproof_bcg_surface'");
    view = finder.findRequiredView(source, R.id.tv_title_waterproof_bcg_inner, "field 'tv_title_waterproof_bcg_inner'");
    target.tv_title_waterproof_bcg_inner = finder.castView(view, R.id.tv_title_waterproof_bcg_inner, "field 'tv_title_waterproof_bcg_inner'");
    view = finder.findRequiredView(source, R.id.rv_waterproof_bcg_inner, "field 'rv_waterproof_bcg_inner'");
    target.rv_waterproof_bcg_inner = finder.castView(view, R.id.rv_waterproof_bcg_inner, "field 'rv_waterproof_bcg_inner'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // Saved on the unbinder rather than on the activity, so that unbind can later detach the
    // listener.
    unbinder.ivBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TheOrderInfoOfWaterProofActivity> implements Unbinder {
    private T target;

    View ivBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbinding, so a repeat call trips the check above instead of touching the
      // activity again.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.ll_waterproof = null;
      target.ll_waterproof_ygf = null;
      target.tv_title_waterproof_ygf_xy = null;
      target.rv_waterproof_ygf_xy = null;
      target.tv_title_waterproof_ygf = null;
      target.rv_waterproof_ygf = null;
      target.ll_waterproof_bcg = null;
      target.tv_title_waterproof_bcg_surface = null;
      target.rv_waterproof_bcg_surface = null;
      target.tv_title_waterproof_bcg_inner = null;
      target.rv_waterproof_bcg_inner = null;

      // Removing the listener drops the anonymous listener's reference to the target activity.
      ivBack.setOnClickListener(null);
    }
  }
}
