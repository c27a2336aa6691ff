/*
 * Binds SettingActivity's views from the inflated layout into its fields and wires five clickable
 * views to target.onViewClicked through debounced listeners. bind looks up each view by id, casts
 * it, and stores it on the target; each view that gets a listener is also kept in an
 * InnerUnbinder. unbind later detaches those listeners and nulls the target's fields. unbind may
 * run only once, because a second call throws.
 */
package com.jalvabex.client.ui.settings.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only labels the error raised when the id is not present in source; it does
    // not affect the binding itself.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = (RelativeLayout) finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'");
    target.llTitleBar = (LinearLayout) finder.castView(view, R.id.ll_title_bar, "field 'llTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_setting_pwd, "field 'tvSettingPwd' and method 'onViewClicked'");
    target.tvSettingPwd = (TextView) finder.castView(view, R.id.tv_setting_pwd, "field 'tvSettingPwd'");
    // The view is kept here as well because unbind nulls target.tvSettingPwd but still needs the
    // view to remove its listener.
    unbinder.tvSettingPwdView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one burst of clicks reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = (TextView) finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
    unbinder.tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
    target.tvExitLogin = (TextView) finder.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'");
    unbinder.tvExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back and tv_modify_account have no field on the target, so the unbinder's reference is
    // the only way to clear their listeners later.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_modify_account, "method 'onViewClicked'");
    unbinder.tvModifyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that has a listener, so that unbinding can undo exactly what
   * bind set up.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View tvSettingPwdView;

    View tvAboutUsView;

    View tvExitLoginView;

    View tvBackView;

    View tvModifyAccountView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A null target means unbind has already run, so a repeated call fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes this unbinder single-use and drops its reference to the activity.
      this.target = null;
    }

    /**
     * Nulls each bound field and removes all five click listeners; tvBack and tvModifyAccount only
     * lose their listeners.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      tvSettingPwdView.setOnClickListener(null);
      target.tvSettingPwd = null;
      target.viewLine1 = null;
      tvAboutUsView.setOnClickListener(null);
      target.tvAboutUs = null;
      tvExitLoginView.setOnClickListener(null);
      target.tvExitLogin = null;
      tvBackView.setOnClickListener(null);
      tvModifyAccountView.setOnClickListener(null);
    }
  }
}
