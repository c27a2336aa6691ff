/*
 * Binds the views of the sub-account form into AddSubAccountActivity and routes clicks on back,
 * get-code and submit to its onViewClicked. bind looks up each required view by id and casts it
 * into the target's field. For the three clickable views it also keeps the view in InnerUnbinder
 * and attaches a debouncing listener. InnerUnbinder later detaches those listeners and nulls every
 * bound field, and it can be used only once.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class AddSubAccountActivity$$ViewBinder<T extends AddSubAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so a
    // renamed layout id shows up at bind time rather than as a later null field.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept separately so unbind can remove the listener without reading the target's field.
    unbinder.tvBackView = view;
    // All three clickable views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = (View) finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = (View) finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
    target.etYzm = (EditText) finder.castView(view, R.id.et_yzm, "field 'etYzm'");
    view = (View) finder.findRequiredView(source, R.id.tv_get_yanzhengma, "field 'tvGetYanzhengma' and method 'onViewClicked'");
    target.tvGetYanzhengma = (TextView) finder.castView(view, R.id.tv_get_yanzhengma, "field 'tvGetYanzhengma'");
    unbinder.tvGetYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = (EditText) finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    unbinder.tvSubmitView = view;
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
   * Holds the target and the clickable views between bind and unbind; target becomes null once
   * unbound.
   */
  protected static class InnerUnbinder<T extends AddSubAccountActivity> implements Unbinder {
    private T target;

    View tvBackView;

    View tvGetYanzhengmaView;

    View tvSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind fails here instead of touching the fields of an activity that was already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Mirrors bind: each listener is removed before the matching field is nulled, and any field
     * added to bind has to be cleared here as well.
     */
    protected void unbind(T target) {
      tvBackView.setOnClickListener(null);
      target.tvBack = null;
      target.etName = null;
      target.etPhone = null;
      target.etYzm = null;
      tvGetYanzhengmaView.setOnClickListener(null);
      target.tvGetYanzhengma = null;
      target.etPwd = null;
      tvSubmitView.setOnClickListener(null);
      target.tvSubmit = null;
    }
  }
}
