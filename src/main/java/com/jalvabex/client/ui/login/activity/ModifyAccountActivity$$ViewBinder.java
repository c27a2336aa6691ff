/*
 * Connects ModifyAccountActivity to its layout. bind looks up each required view by id in source
 * and casts it into the matching target field. It also attaches debounced click listeners to the
 * get-code, login and back views, and all three forward to target.onClicked. bind returns an
 * InnerUnbinder that keeps those three clickable views, so a later unbind can null the target's
 * fields and detach the listeners. Each bind supports a single unbind.
 */
package com.jalvabex.client.ui.login.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ModifyAccountActivity$$ViewBinder<T extends ModifyAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ModifyAccountActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_error, "field 'tvPhoneError'");
    target.tvPhoneError = finder.castView(view, R.id.tv_phone_error, "field 'tvPhoneError'");
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.verifyCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // Kept on the unbinder because unbind must later remove this view's listener.
    unbinder.tvGetCodeView = view;
    // DebouncingOnClickListener drops a second click posted before the first one has been handled,
    // so a rapid double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code_error, "field 'tvCodeError'");
    target.tvCodeError = finder.castView(view, R.id.tv_code_error, "field 'tvCodeError'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    unbinder.tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_success, "field 'cl_success'");
    target.cl_success = finder.castView(view, R.id.cl_success, "field 'cl_success'");
    view = finder.findRequiredView(source, R.id.cl_content, "field 'cl_content'");
    target.cl_content = finder.castView(view, R.id.cl_content, "field 'cl_content'");
    // The back view has no field on the activity; it is looked up only to wire its click and is
    // held by the unbinder alone.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClicked'");
    unbinder.tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Hook that lets a subclass supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyAccountActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second unbind is detected and rejected.
     */
    private T target;

    View tvGetCodeView;

    View tvLoginView;

    View tvBackView;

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
     * Clears every bound field and the three click listeners; tv_back has no field, so only its
     * listener is removed.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.etPhone = null;
      target.tvPhoneError = null;
      target.etCode = null;
      tvGetCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      target.tvCodeError = null;
      tvLoginView.setOnClickListener(null);
      target.tvLogin = null;
      target.cl_success = null;
      target.cl_content = null;
      tvBackView.setOnClickListener(null);
    }
  }
}
