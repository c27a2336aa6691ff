/*
 * Connects RegistActivity to its layout. bind finds each required view by id in source and casts
 * it into the matching target field. It also attaches debounced click listeners to the send-code,
 * password-toggle, back and next views, and all four forward to target.onViewClicked. Those four
 * views are kept on the returned InnerUnbinder so unbind can detach their listeners while nulling
 * the activity's fields. The back and next views are wired for clicks only and get no field, and
 * each bind supports a single unbind.
 */
package com.jalvabex.client.ui.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class RegistActivity$$ViewBinder<T extends RegistActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RegistActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'tvInfo'");
    target.tvInfo = finder.castView(view, R.id.tv_info, "field 'tvInfo'");
    // The id tv_phone holds the phone input, so it is cast into the EditText field phoneEt.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.tv_phone, "field 'phoneEt'");
    // verifyCode is the same id the modify-account screen uses for its code input; here it fills
    // codeEt.
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'codeEt'");
    target.codeEt = finder.castView(view, R.id.verifyCode, "field 'codeEt'");
    view = finder.findRequiredView(source, R.id.tv_send_verify, "field 'sendVerifyTv' and method 'onViewClicked'");
    target.sendVerifyTv = finder.castView(view, R.id.tv_send_verify, "field 'sendVerifyTv'");
    // Stored so unbind can later remove this listener.
    unbinder.sendVerifyTvView = view;
    // The debouncing listener drops a second click posted before the first is handled, so a double
    // tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_vertify, "field 'rlVertify'");
    target.rlVertify = finder.castView(view, R.id.rl_vertify, "field 'rlVertify'");
    view = finder.findRequiredView(source, R.id.tv_verifycode_error, "field 'tvVerifycodeError'");
    target.tvVerifycodeError = finder.castView(view, R.id.tv_verifycode_error, "field 'tvVerifycodeError'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.et_pwd, "field 'passwordEt'");
    // iv_pwd_type is cast into ivPwdType, declared as a TextView on the activity, and its clicks
    // drive the password-visibility toggle in onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = finder.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'");
    unbinder.ivPwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.tv_pwde_error, "field 'tvPwdeError'");
    target.tvPwdeError = finder.castView(view, R.id.tv_pwde_error, "field 'tvPwdeError'");
    // No field: looked up only to attach its click listener, which the unbinder keeps.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No field here either; the next view exists for the submit click alone.
    view = finder.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    unbinder.tvToNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RegistActivity> implements Unbinder {
    /**
     * Nulled by the first unbind, so a second unbind sees null and throws.
     */
    private T target;

    View sendVerifyTvView;

    View ivPwdTypeView;

    View tvBackView;

    View tvToNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls all twelve bound fields and removes the four click listeners held on this unbinder.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvHint = null;
      target.tvInfo = null;
      target.phoneEt = null;
      target.codeEt = null;
      sendVerifyTvView.setOnClickListener(null);
      target.sendVerifyTv = null;
      target.rlVertify = null;
      target.tvVerifycodeError = null;
      target.passwordEt = null;
      ivPwdTypeView.setOnClickListener(null);
      target.ivPwdType = null;
      target.rlPwd = null;
      target.tvPwdeError = null;
      tvBackView.setOnClickListener(null);
      tvToNextView.setOnClickListener(null);
    }
  }
}
