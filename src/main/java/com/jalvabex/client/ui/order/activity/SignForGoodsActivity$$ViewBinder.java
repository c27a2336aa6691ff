/*
 * Connects the goods sign-off screen's views to its fields and its click handler, and later undoes
 * that connection. bind looks up each required view by id through the Finder and casts it into the
 * matching target field. For four of those views it installs a DebouncingOnClickListener that
 * forwards to target.onclick, and it keeps those views in an InnerUnbinder. unbind can then detach
 * the listeners and null the fields. unbind works once per bind, because it clears its target
 * reference and a second call throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class SignForGoodsActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.SignForGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text names the field and method for the failure message if the layout lacks
    // this id.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    // Keeping the view in the unbinder lets unbind clear its listener even after the target field
    // is nulled.
    unbinder.tvCommitView = view;
    // All four listeners forward to the same target.onclick, which tells the buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_declare, "field 'tv_declare' and method 'onclick'");
    target.tv_declare = finder.castView(view, R.id.tv_declare, "field 'tv_declare'");
    unbinder.tvDeclareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rvPhoto and tvTitle only need a field, so no listener is set and no view is stored in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rv_photo, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onclick'");
    target.tv_record = finder.castView(view, R.id.tv_record, "field 'tv_record'");
    unbinder.tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_back has no field on the target, so the unbinder's ivBackView is the only reference used
    // to detach its listener.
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

  /**
   * A subclass can override this to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.SignForGoodsActivity> implements Unbinder {
    private T target;

    View tvCommitView;

    View tvDeclareView;

    View tvRecordView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a repeated unbind fails instead
      // of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the saved views, so all four must have been set by bind before
     * this runs.
     */
    protected void unbind(T target) {
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      tvDeclareView.setOnClickListener(null);
      target.tv_declare = null;
      target.rvPhoto = null;
      target.tvTitle = null;
      tvRecordView.setOnClickListener(null);
      target.tv_record = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
