/*
 * Finds FeedbackActivity's four views in the source and stores them in its fields. It also routes
 * clicks on tv_save, tv_back and tv_submit to onViewClicked through debouncing listeners. The
 * InnerUnbinder returned by bind keeps those three clickable views, so unbind can detach their
 * listeners and null the fields. bind must run before unbind, and unbind works once.
 */
package com.jalvabex.client.ui.settings.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded on it as soon as that view
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // A missing view makes findRequiredView throw, and the description string is what that error
    // names; tv_save is both stored in a field and given a click listener.
    view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.descEt = finder.castView((View) finder.findRequiredView(source, R.id.et_desc, "field 'descEt'"), R.id.et_desc, "field 'descEt'");
    target.lengthTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_length, "field 'lengthTv'"), R.id.tv_length, "field 'lengthTv'");
    // tv_back gets only a listener and no field, so the unbinder is the only place it is kept.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    private T target;

    View saveView;

    View backView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is cleared after the first unbind, so a second call throws here instead of nulling
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      saveView.setOnClickListener(null);
      target.tvSave = null;
      target.descEt = null;
      target.lengthTv = null;
      backView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
