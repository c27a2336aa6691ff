/*
 * Binds the field-editor screen: `bind` fills nine view fields on the activity. The commit and
 * back views are each stored both as a field and on the unbinder. Clicks on both go through
 * debouncing listeners to the single `target.onclick`, which tells them apart by view id. `unbind`
 * reverses this once: it nulls every field and detaches both listeners, and a second call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ModifyMergeOrderNumActivity$$ViewBinder<T extends com.jalvabex.client.ui.my.activity.ModifyMergeOrderNumActivity> implements ViewBinder<T> {
  @Override
  @NonNull
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before the clickable views are looked up, so each one can be saved on it
    // as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.etMergeOrderNum = finder.castView((View) finder.findRequiredView(source, R.id.et_merge_order_num, "field 'etMergeOrderNum'"), R.id.et_merge_order_num, "field 'etMergeOrderNum'");
    View view;
    // A single lookup serves both the field and the click binding, so the description names both
    // in any missing-view error.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // Kept on the unbinder so `unbind` can detach the listener through its own reference rather
    // than the activity field.
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvModifyTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_title, "field 'tvModifyTitle'"), R.id.tv_modify_title, "field 'tvModifyTitle'");
    // Same pattern as the commit button: field, unbinder reference and debounced click forwarding.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvLogout = finder.castView((View) finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout'"), R.id.tv_logout, "field 'tvLogout'");
    target.tvViewProject = finder.castView((View) finder.findRequiredView(source, R.id.tv_view_project, "field 'tvViewProject'"), R.id.tv_view_project, "field 'tvViewProject'");
    target.tvRecord = finder.castView((View) finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'"), R.id.tv_record, "field 'tvRecord'");
    target.rlTitle = finder.castView((View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own `InnerUnbinder` subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.my.activity.ModifyMergeOrderNumActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // `target` becomes null after the first unbind, so calling it again fails here with a clear
      // message.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored `tvCommitView` and `ivBackView`, so nulling
     * `target.tvCommit` or `target.ivBack` first or later makes no difference.
     */
    protected void unbind(T target) {
      target.etMergeOrderNum = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      target.tvTitle = null;
      target.tvModifyTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvLogout = null;
      target.tvViewProject = null;
      target.tvRecord = null;
      target.rlTitle = null;
    }
  }
}
