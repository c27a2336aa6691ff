/*
 * Binds the find-password screen's views to the activity's fields and routes clicks on four of
 * them to target.onClicked. bind looks up each id in the source, casts it into the matching field,
 * and hands each clickable view to the unbinder it returns. unbind detaches those click listeners
 * and clears every bound field. It can run once per bind, and a second call throws.
 */
package com.jalvabex.client.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view can be stored in it right after its
    // listener is set. Subclasses can override createUnbinder to supply their own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the id is absent from the source. The quoted field text is
    // only used in that error message, and castView then casts to the field's declared type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvInfo = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'"), R.id.tv_info, "field 'tvInfo'");
    target.codeEt = finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'codeEt'"), R.id.verifyCode, "field 'codeEt'");
    // view is reused for ids that also get a click listener, because the raw View must be kept in
    // the unbinder as well as cast into the field.
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'sendVerifyTv' and method 'onClicked'");
    target.sendVerifyTv = finder.castView(view, R.id.tv_send_verify, "field 'sendVerifyTv'");
    unbinder.sendVerifyView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has just
    // handled, so a rapid double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.verifycodeErrorTv = finder.castView(finder.findRequiredView(source, R.id.tv_verifycode_error, "field 'verifycodeErrorTv'"), R.id.tv_verifycode_error, "field 'verifycodeErrorTv'");
    target.passwordEt = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'passwordEt'"), R.id.et_pwd, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'pwdTypeTv' and method 'onClicked'");
    target.pwdTypeTv = finder.castView(view, R.id.iv_pwd_type, "field 'pwdTypeTv'");
    unbinder.pwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.rlPwd = finder.castView(finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'"), R.id.rl_pwd, "field 'rlPwd'");
    target.pwdeErrorTV = finder.castView(finder.findRequiredView(source, R.id.tv_pwde_error, "field 'pwdeErrorTV'"), R.id.tv_pwde_error, "field 'pwdeErrorTV'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    // tv_back gets a listener but no field, so the unbinder holds the only reference to it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindPwdActivity> implements Unbinder {
    private T target;

    /**
     * The four View fields are set only by bind and read only by unbind(T), so bind must have
     * completed before unbinding.
     */
    View sendVerifyView;

    View pwdTypeView;

    View loginView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // second call throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed alongside the fields so these views can no longer call back into the
     * activity after unbinding.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvInfo = null;
      target.codeEt = null;
      sendVerifyView.setOnClickListener(null);
      target.sendVerifyTv = null;
      target.verifycodeErrorTv = null;
      target.passwordEt = null;
      pwdTypeView.setOnClickListener(null);
      target.pwdTypeTv = null;
      target.rlPwd = null;
      target.pwdeErrorTV = null;
      loginView.setOnClickListener(null);
      target.tvLogin = null;
      target.tvPhone = null;
      backView.setOnClickListener(null);
    }
  }
}
