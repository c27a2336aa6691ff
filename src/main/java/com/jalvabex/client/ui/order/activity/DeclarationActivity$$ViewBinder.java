/*
 * Binds DeclarationActivity's view fields and click handling to the inflated layout, and later
 * undoes that binding. bind looks up each required view by id and casts it into the matching field
 * on the target. Clickable views get a debouncing listener that forwards to target.onClick, and
 * they are also recorded on the InnerUnbinder. unbind must follow bind and may run only once: it
 * nulls the fields, detaches the recorded listeners and drops the target.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import cn.jzvd.JzvdStd;

import com.jalvabex.client.R;

public class DeclarationActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.DeclarationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click-bound view can be stored on it as binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field, and for some views also the method, that the lookup
    // serves; Finder uses it in its error text when the view is absent or has the wrong type.
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.etInput = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
    target.tvDesSize = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_des_size, "field 'tvDesSize'"), R.id.tv_des_size, "field 'tvDesSize'");
    target.rv_sn = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_sn, "field 'rv_sn'"), R.id.rv_sn, "field 'rv_sn'");
    // One local is reused for every view that needs both a field and a listener, so the same
    // instance is cast, stored and wired.
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onClick'");
    target.iv_video = (ImageView) finder.castView(view, R.id.iv_video, "field 'iv_video'");
    // Keeping the raw view lets unbind clear its listener even after the activity field has been
    // nulled.
    unbinder.ivVideoView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. Every bound view routes to the
    // single onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_play = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'"), R.id.iv_play, "field 'iv_play'");
    view = (View) finder.findRequiredView(source, R.id.iv_delete_video, "field 'iv_delete_video' and method 'onClick'");
    target.iv_delete_video = (ImageView) finder.castView(view, R.id.iv_delete_video, "field 'iv_delete_video'");
    unbinder.ivDeleteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVideoView = (JzvdStd) finder.castView((View) finder.findRequiredView(source, R.id.jz_view, "field 'mVideoView'"), R.id.jz_view, "field 'mVideoView'");
    view = (View) finder.findRequiredView(source, R.id.tv_re_upload, "field 'tv_re_upload' and method 'onClick'");
    target.tv_re_upload = (TextView) finder.castView(view, R.id.tv_re_upload, "field 'tv_re_upload'");
    unbinder.tvReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgSelectQuestion = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_select_question, "field 'rgSelectQuestion'"), R.id.rg_select_question, "field 'rgSelectQuestion'");
    target.rbBroken = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_broken, "field 'rbBroken'"), R.id.rb_broken, "field 'rbBroken'");
    target.rbSendError = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_send_error, "field 'rbSendError'"), R.id.rb_send_error, "field 'rbSendError'");
    // The commit button is bound only for its click, so the activity has no field for it and
    // unbind only clears its listener.
    view = (View) finder.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_input, "method 'onClick'");
    unbinder.tvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ic_scan, "method 'onClick'");
    unbinder.icScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The returned unbinder is the only handle for reversing these bindings.
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds each view that received a click listener, plus the target, so teardown can reach them
   * without the activity.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.DeclarationActivity> implements Unbinder {
    View ivVideoView;

    View ivDeleteVideoView;

    View tvReUploadView;

    View tvCommitView;

    View tvInputView;

    View ivBackView;

    View icScanView;

    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here instead of touching views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is dropped only after the per-field work succeeds, so a failure inside
      // unbind(target) leaves it set.
      unbind(target);
      this.target = null;
    }

    /**
     * Nulls each bound field and detaches each stored listener, so the views no longer call back
     * into the activity.
     */
    protected void unbind(final T target) {
      target.tv_title = null;
      target.etInput = null;
      target.tvDesSize = null;
      target.rv_sn = null;
      ivVideoView.setOnClickListener(null);
      target.iv_video = null;
      target.iv_play = null;
      ivDeleteVideoView.setOnClickListener(null);
      target.iv_delete_video = null;
      target.mVideoView = null;
      tvReUploadView.setOnClickListener(null);
      target.tv_re_upload = null;
      target.rgSelectQuestion = null;
      target.rbBroken = null;
      target.rbSendError = null;
      tvCommitView.setOnClickListener(null);
      tvInputView.setOnClickListener(null);
      ivBackView.setOnClickListener(null);
      icScanView.setOnClickListener(null);
    }
  }
}
