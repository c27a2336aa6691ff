/*
 * Binds the early-signing screen's nine views into the activity's fields and connects the commit
 * and back views to a single onclick handler. bind resolves each view with findRequiredView and
 * casts it into its field. The commit view is both a field and a click target, while the back view
 * is only a click target. The unbinder keeps both clickable views so it can detach their
 * listeners, nulls every bound field, and throws on a second unbind.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class PreSignActivity$$ViewBinder<T extends PreSignActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rb_no = finder.castView(finder.findRequiredView(source, R.id.rb_no, "field 'rb_no'"), R.id.rb_no, "field 'rb_no'");
    target.rb_yes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rb_yes'"), R.id.rb_yes, "field 'rb_yes'");
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    target.tv_title_predict = finder.castView(finder.findRequiredView(source, R.id.tv_title_predict, "field 'tv_title_predict'"), R.id.tv_title_predict, "field 'tv_title_predict'");
    target.ll_install_capacity = finder.castView(finder.findRequiredView(source, R.id.ll_install_capacity, "field 'll_install_capacity'"), R.id.ll_install_capacity, "field 'll_install_capacity'");
    target.etInstallCapacity = finder.castView(finder.findRequiredView(source, R.id.et_install_capacity, "field 'etInstallCapacity'"), R.id.et_install_capacity, "field 'etInstallCapacity'");
    target.tv_hint = finder.castView(finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"), R.id.tv_hint, "field 'tv_hint'");
    View view;
    // The local view variable is reused for each clickable view, so each reference is stored in
    // the unbinder before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    // Both listeners pass the clicked view, so onclick tells commit and back apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PreSignActivity> implements Unbinder {
    private T target;

    /**
     * Kept here so the commit listener can be removed even though the tvCommit field is nulled
     * during unbind.
     */
    View tvCommitView;

    /**
     * The back view has no field on the activity, so this stored reference is the only way to
     * clear its listener.
     */
    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling the target after the first call makes any later call throw instead of running
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled in binding order, and both listeners are cleared through the views stored
     * during bind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.rb_no = null;
      target.rb_yes = null;
      target.radioGroup = null;
      target.tv_title_predict = null;
      target.ll_install_capacity = null;
      target.etInstallCapacity = null;
      target.tv_hint = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
