/*
 * Connects the views of an EditAccountActivity to its fields and its click handler, and later
 * undoes that. bind finds each required view by id and casts it into the target's field of the
 * same name. For iv_back, tv_get_yanzhengma and tv_submit it also keeps the view in an
 * InnerUnbinder and sets a debounced listener that passes the click to target.onViewClicked. The
 * returned unbinder keeps the target until unbind clears the fields and listeners; calling it
 * twice throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class EditAccountActivity$$ViewBinder<T extends EditAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any view is bound, so each clickable view can be stored in it as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // iv_back needs both a field and a click handler, so the description names both, and the error
    // for a missing view says what needed it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    // The two layout sections are only stored as fields, because the activity shows one of them
    // depending on its mode and never listens to their clicks.
    target.llUpdateName = finder.castView(finder.findRequiredView(source, R.id.ll_update_name, "field 'llUpdateName'"), R.id.ll_update_name, "field 'llUpdateName'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.etYzm = finder.castView(finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'"), R.id.et_yzm, "field 'etYzm'");
    view = finder.findRequiredView(source, R.id.tv_get_yanzhengma, "field 'tvGetYanzhengma' and method 'onViewClicked'");
    target.tvGetYanzhengma = finder.castView(view, R.id.tv_get_yanzhengma, "field 'tvGetYanzhengma'");
    // The stored view lets unbind remove this listener without depending on the target's field,
    // which it nulls.
    unbinder.tvGetYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'"), R.id.et_pwd, "field 'etPwd'");
    target.llUpdatePwd = finder.castView(finder.findRequiredView(source, R.id.ll_update_pwd, "field 'llUpdatePwd'"), R.id.ll_update_pwd, "field 'llUpdatePwd'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected hook through which a subclass can return its own unbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EditAccountActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvGetYanzhengmaView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a repeated call fails here and clears
      // nothing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed before its field is nulled, through the view kept in the
      // unbinder.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.etName = null;
      target.llUpdateName = null;
      target.etPhone = null;
      target.etYzm = null;
      tvGetYanzhengmaView.setOnClickListener(null);
      target.tvGetYanzhengma = null;
      target.etPwd = null;
      target.llUpdatePwd = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
