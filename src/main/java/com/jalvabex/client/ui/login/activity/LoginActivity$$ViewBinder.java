/*
 * Binds the login screen's views into LoginActivity fields and attaches click listeners, all of
 * which forward to the activity's single onViewClicked handler. As each clickable view is found,
 * bind stores it on an InnerUnbinder. That unbinder is returned, so a later unbind call can detach
 * those listeners and null the activity's fields. Calls must come in order: bind once, then unbind
 * once, since a second unbind throws.
 */
package com.jalvabex.client.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * Fills the target's fields from source, so the layout must already contain every id listed here
 * before bind runs.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it right after it is
    // looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error naming the described field when the id is absent, so a
    // layout without any of these ids fails at bind time, not at first use.
    target.phoneEt = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phoneEt'"), R.id.phone, "field 'phoneEt'");
    target.ivClear = finder.castView(finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear'"), R.id.iv_clear, "field 'ivClear'");
    // The password field is bound to the verifyCode id, not to an id named after the password.
    target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'passwordEt'"), R.id.verifyCode, "field 'passwordEt'");
    target.tvSendVerify = finder.castView(finder.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify'"), R.id.tv_send_verify, "field 'tvSendVerify'");
    target.tvError = finder.castView(finder.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = finder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'");
    unbinder.findPwdView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChange = finder.castView(finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'"), R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'");
    unbinder.pwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_user_xieyi = finder.castView(finder.findRequiredView(source, R.id.tv_user_xieyi, "field 'tv_user_xieyi'"), R.id.tv_user_xieyi, "field 'tv_user_xieyi'");
    view = finder.findRequiredView(source, R.id.iv_login_select, "field 'ivLoginSelect' and method 'onViewClicked'");
    target.ivLoginSelect = finder.castView(view, R.id.iv_login_select, "field 'ivLoginSelect'");
    unbinder.loginSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no field, so the unbinder holds the only reference used to
    // detach it later.
    view = finder.findRequiredView(source, R.id.tv_to_password_login, "method 'onViewClicked'");
    unbinder.passwordLoginView = view;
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
   * Holds the target plus the five clickable views, which unbind needs in order to clear their
   * listeners.
   */
  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View findPwdView;

    View loginView;

    View pwdTypeView;

    View loginSelectView;

    View passwordLoginView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks the bindings as already released, so calling unbind twice throws
      // instead of touching null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes the listeners from the five stored views; subclasses can
     * override it to clear more.
     */
    protected void unbind(T target) {
      target.phoneEt = null;
      target.ivClear = null;
      target.passwordEt = null;
      target.tvSendVerify = null;
      target.tvError = null;
      findPwdView.setOnClickListener(null);
      target.tvFindPwd = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      target.tvChange = null;
      pwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      target.tv_user_xieyi = null;
      loginSelectView.setOnClickListener(null);
      target.ivLoginSelect = null;
      passwordLoginView.setOnClickListener(null);
    }
  }
}
