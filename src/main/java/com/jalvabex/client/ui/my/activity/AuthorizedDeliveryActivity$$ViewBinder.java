/*
 * Wires an AuthorizedDeliveryActivity to its layout. bind looks up each required view by id, casts
 * it into the activity's package-visible fields, and routes every clickable view to the activity's
 * single onViewClicked handler through a debouncing listener. The clickable views are kept on an
 * InnerUnbinder returned to the caller, which later clears those listeners and nulls the fields.
 * unbind may run only once, since a second call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class AuthorizedDeliveryActivity$$ViewBinder<T extends AuthorizedDeliveryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found. createUnbinder is the hook a subclass can override to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and castView checks the view's
    // type; the description string is what either failure message names.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onViewClicked'");
    target.tvTimeStart = (TextView) finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'");
    unbinder.tvTimeStartView = view;
    // ButterKnife's debouncing listener ignores a repeat click that follows too closely on the
    // previous one. Every listener here passes the clicked view, so the activity can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onViewClicked'");
    target.tvTimeEnd = (TextView) finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'");
    unbinder.tvTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    unbinder.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_select_pdf, "field 'rlSelectPdf' and method 'onViewClicked'");
    target.rlSelectPdf = (RelativeLayout) finder.castView(view, R.id.rl_select_pdf, "field 'rlSelectPdf'");
    unbinder.rlSelectPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only assigned to fields and get no listener, so the unbinder keeps no
    // reference to them.
    target.flPdf = (FrameLayout) finder.castView(finder.findRequiredView(source, R.id.fl_pdf, "field 'flPdf'"), R.id.fl_pdf, "field 'flPdf'");
    target.tvTopHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_top_hint, "field 'tvTopHint'"), R.id.tv_top_hint, "field 'tvTopHint'");
    target.tvPdfTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pdf_title, "field 'tvPdfTitle'"), R.id.tv_pdf_title, "field 'tvPdfTitle'");
    target.tvPdfHint = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_pdf_hint, "field 'tvPdfHint'"), R.id.tv_pdf_hint, "field 'tvPdfHint'");
    view = finder.findRequiredView(source, R.id.tv_replace_pdf, "field 'tvPdfReplace' and method 'onViewClicked'");
    target.tvPdfReplace = (TextView) finder.castView(view, R.id.tv_replace_pdf, "field 'tvPdfReplace'");
    unbinder.tvReplacePdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and iv_pdf get a listener but no activity field, so only the unbinder holds them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pdf, "method 'onViewClicked'");
    unbinder.ivPdfView = view;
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
   * Holds the target and every view that was given a listener, so unbinding can detach those
   * listeners even though the activity's fields are being nulled.
   */
  protected static class InnerUnbinder<T extends AuthorizedDeliveryActivity> implements Unbinder {
    private T target;

    View tvTimeStartView;

    View tvTimeEndView;

    View tvCommitView;

    View rlSelectPdfView;

    View tvReplacePdfView;

    View ivBackView;

    View ivPdfView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind is what lets this check catch a second call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Reverses bind: every listener set there is cleared and every field assigned there is nulled.
     * A view added to bind with a listener needs a matching line here, or its listener keeps a
     * reference to the activity after unbinding.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvTimeStartView.setOnClickListener(null);
      target.tvTimeStart = null;
      tvTimeEndView.setOnClickListener(null);
      target.tvTimeEnd = null;
      tvCommitView.setOnClickListener(null);
      target.tvCommit = null;
      rlSelectPdfView.setOnClickListener(null);
      target.rlSelectPdf = null;
      target.flPdf = null;
      target.tvTopHint = null;
      target.tvPdfTitle = null;
      target.tvPdfHint = null;
      tvReplacePdfView.setOnClickListener(null);
      target.tvPdfReplace = null;
      ivBackView.setOnClickListener(null);
      ivPdfView.setOnClickListener(null);
    }
  }
}
