/*
 * Binds the views of GFProductActivity's layout to its fields and routes clicks on the commit and
 * back buttons to its onclick method, following Butter Knife's ViewBinder contract. bind looks up
 * each required view by id in source, casts it to the field's type and assigns it to the target.
 * The two clickable views are also stored on the returned InnerUnbinder so that unbind can detach
 * their listeners later. A bind must be paired with at most one unbind, because a second unbind
 * call throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GFProductActivity$$ViewBinder<T extends GFProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field (and method, for clickable views) in the error Butter
    // Knife raises when the id is missing from source, so every id listed here must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'");
    target.tv_empty = finder.castView(view, R.id.tv_empty, "field 'tv_empty'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    // The commit view is kept on the unbinder so that unbind can remove the click listener set
    // just below.
    unbinder.tvCommitView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to doClick, so
    // a double tap on commit does not start two submissions at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'll_detail'");
    target.ll_detail = finder.castView(view, R.id.ll_detail, "field 'll_detail'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_attr_name, "field 'tv_attr_name'");
    target.tv_attr_name = finder.castView(view, R.id.tv_attr_name, "field 'tv_attr_name'");
    view = finder.findRequiredView(source, R.id.cl_installed, "field 'cl_installed'");
    target.cl_installed = finder.castView(view, R.id.cl_installed, "field 'cl_installed'");
    view = finder.findRequiredView(source, R.id.et_installed, "field 'et_installed'");
    target.et_installed = finder.castView(view, R.id.et_installed, "field 'et_installed'");
    view = finder.findRequiredView(source, R.id.tv_hint1, "field 'tv_hint1'");
    target.tv_hint1 = finder.castView(view, R.id.tv_hint1, "field 'tv_hint1'");
    // iv_back is bound only for its click; no field on the target receives this view.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Factory hook so that a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the listener-bearing views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends GFProductActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeat call is rejected instead of being
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target after the fields are reset is what makes the guard above trip on a
      // repeat call.
      this.target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tv_empty = null;
      target.tvTitle = null;
      target.tvHint = null;
      // The listener is removed so that the view stops forwarding clicks to an activity that is
      // being torn down.
      tvCommitView.setOnClickListener(null);
      target.tv_commit = null;
      target.ll_detail = null;
      target.tv_name = null;
      target.tv_attr_name = null;
      target.cl_installed = null;
      target.et_installed = null;
      target.tv_hint1 = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
