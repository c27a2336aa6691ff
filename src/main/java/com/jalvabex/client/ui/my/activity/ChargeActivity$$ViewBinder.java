/*
 * Connects ChargeActivity to its layout. It finds each required view by id, casts it into the
 * activity's field, and wires the back icon and the call-me text to onViewClicked(View) through
 * debounced listeners. The InnerUnbinder it returns keeps those two views so that unbind can
 * detach their listeners and null every bound field. Unbinding twice throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ChargeActivity$$ViewBinder<T extends ChargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder must exist before the listeners are attached, because each clickable view is
    // stored on it as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // The description text only feeds the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debounced listener ignores rapid repeat taps, so the handler is not run twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLogout = finder.castView(finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'"), R.id.tv_logout, "field 'tvLogout'");
    target.rlTitle = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvAccountName = finder.castView(finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'"), R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountBank = finder.castView(finder.findRequiredView(source, R.id.tv_account_bank, "field 'tvAccountBank'"), R.id.tv_account_bank, "field 'tvAccountBank'");
    target.tvAccountNo = finder.castView(finder.findRequiredView(source, R.id.tv_account_no, "field 'tvAccountNo'"), R.id.tv_account_no, "field 'tvAccountNo'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    // The call-me text uses the same handler as the back icon, and the handler tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onViewClicked'");
    target.tvCallMe = finder.castView(view, R.id.tv_call_me, "field 'tvCallMe'");
    unbinder.tvCallMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the clickable views separately so their listeners can be removed regardless of the
   * activity's own fields.
   */
  protected static class InnerUnbinder<T extends ChargeActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvCallMeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A cleared target marks a finished unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    /**
     * Each listener is cleared just before its field is nulled. Plain display views are only
     * nulled.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvLogout = null;
      target.rlTitle = null;
      target.tvDesc = null;
      target.tvAccountName = null;
      target.tvAccountBank = null;
      target.tvAccountNo = null;
      target.llContent = null;
      tvCallMeView.setOnClickListener(null);
      target.tvCallMe = null;
    }
  }
}
