/*
 * Binds MsgDetailActivity's annotated view fields and its back-button click to the views of a
 * layout, and returns an unbinder that undoes this. bind looks up each required view by id in the
 * source, casts it to the field's type and stores it on the target. The back button is not stored
 * as a field; its listener forwards clicks to target.onclick. InnerUnbinder keeps the back button
 * view so that unbind can remove its listener. unbind works once; a second call throws
 * IllegalStateException because the target has been cleared.
 */
package com.jalvabex.client.ui.msg.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MsgDetailActivity$$ViewBinder<T extends MsgDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back button view can be stored on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field in that failure's message.
    target.tvMsgTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'"), R.id.tv_msg_title, "field 'tvMsgTitle'");
    target.tvMsgTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_time, "field 'tvMsgTime'"), R.id.tv_msg_time, "field 'tvMsgTime'");
    target.tvMsgContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_msg_content, "field 'tvMsgContent'"), R.id.tv_msg_content, "field 'tvMsgContent'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.loadingView = (AVLoadingIndicatorView) finder.castView((View) finder.findRequiredView(source, R.id.loading_view, "field 'loadingView'"), R.id.loading_view, "field 'loadingView'");
    target.scrollViewContent = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_view_content, "field 'scrollViewContent'"), R.id.scroll_view_content, "field 'scrollViewContent'");
    target.ll_load_error = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_load_error, "field 'll_load_error'"), R.id.ll_load_error, "field 'll_load_error'");
    View view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass of this binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) { return new InnerUnbinder<>(target); }

  protected static class InnerUnbinder<T extends MsgDetailActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target makes any later unbind call throw instead of nulling the fields again.
      target = null;
    }

    protected void unbind(T target) {
      target.tvMsgTitle = null;
      target.tvMsgTime = null;
      target.tvMsgContent = null;
      target.recyclerView = null;
      target.tvTitle = null;
      target.loadingView = null;
      target.scrollViewContent = null;
      target.ll_load_error = null;

      // Removing the listener drops the reference from the button to the target activity.
      ivBackView.setOnClickListener(null);
    }
  }
}
