/*
 * Connects AgreementSigningActivity's view fields to the views in its layout through a ButterKnife
 * Finder, and sends back-button clicks to target.onclick. bind looks up each required id, casts
 * the view to the field's type and assigns it, then returns an InnerUnbinder that keeps the back
 * view so its listener can be removed later. unbind on that object must be called at most once. It
 * clears every bound field and detaches the click listener, and a second call throws
 * IllegalStateException.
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

public class AgreementSigningActivity$$ViewBinder<T extends AgreementSigningActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookups so it can hold the back-button view.
    // createUnbinder is protected so a subclass binder can return its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    // findRequiredView throws if the id is missing from source, and puts the quoted description in
    // the message. castView then casts the view to the field's declared type.
    target.tvMain = finder.castView(finder.findRequiredView(source, R.id.tv_main, "field 'tvMain'"), R.id.tv_main, "field 'tvMain'");
    target.tvMainState = finder.castView(finder.findRequiredView(source, R.id.tv_main_state, "field 'tvMainState'"), R.id.tv_main_state, "field 'tvMainState'");
    target.tvSub = finder.castView(finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'"), R.id.tv_sub, "field 'tvSub'");
    target.tvSubState = finder.castView(finder.findRequiredView(source, R.id.tv_sub_state, "field 'tvSubState'"), R.id.tv_sub_state, "field 'tvSubState'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.cl_main = finder.castView(finder.findRequiredView(source, R.id.cl_main, "field 'cl_main'"), R.id.cl_main, "field 'cl_main'");
    target.iv_division = finder.castView(finder.findRequiredView(source, R.id.iv_division, "field 'iv_division'"), R.id.iv_division, "field 'iv_division'");
    target.cl_sub = finder.castView(finder.findRequiredView(source, R.id.cl_sub, "field 'cl_sub'"), R.id.cl_sub, "field 'cl_sub'");
    // The back button is bound only as a click target, with no field on the activity, so only the
    // unbinder keeps a reference to it for removing the listener.
    unbinder.ivBackView = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view to onclick,
    // which branches on its id.
    unbinder.ivBackView.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target and the listener-bearing view between bind and unbind, so the bindings can be
   * undone without looking the views up again.
   */
  protected static class InnerUnbinder<T extends AgreementSigningActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Setting target to null below turns a second unbind call into this exception rather than a
      // silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference stops the unbinder from keeping the activity reachable after its
      // views are released.
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvMain = null;
      target.tvMainState = null;
      target.tvSub = null;
      target.tvSubState = null;
      target.tvTitle = null;
      target.cl_main = null;
      target.iv_division = null;
      target.cl_sub = null;

      // Removing the listener drops the anonymous listener, which captures target, from the view.
      ivBackView.setOnClickListener(null);
    }
  }
}
