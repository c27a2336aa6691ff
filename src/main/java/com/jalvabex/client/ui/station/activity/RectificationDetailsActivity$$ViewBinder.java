/*
 * Looks up each required view of the rectification details screen in the source, casts it and
 * stores it in the matching field of the target activity, and attaches two debounced click
 * listeners. The bottom button calls target.onViewClicked(View) and the back view calls the
 * no-argument onViewClicked(). The returned InnerUnbinder keeps the two clicked views so that
 * unbind() can detach their listeners and null every bound field. A second unbind() call throws
 * IllegalStateException.
 */
package com.jalvabex.client.ui.station.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class RectificationDetailsActivity$$ViewBinder<T extends com.jalvabex.client.ui.station.activity.RectificationDetailsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clicked view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView raises an error when the id is missing from the layout, and the description
    // string names the field in that message.
    target.tvTitle = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.tvTime = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.ll_status = (android.widget.LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_status, "field 'll_status'"), R.id.ll_status, "field 'll_status'");
    // This is the lowercase recyclerview id, which is separate from the recyclerView id above; it
    // feeds the footer list rather than the main list.
    target.mRecyclerViewFoot = (androidx.recyclerview.widget.RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerViewFoot'"), R.id.recyclerview, "field 'mRecyclerViewFoot'");
    target.tvTimeTitle = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTimeTitle, "field 'tvTimeTitle'"), R.id.tvTimeTitle, "field 'tvTimeTitle'");
    // The lookup goes into the shared local so the same view can be cast into the field and also
    // given a listener.
    view = (View) finder.findRequiredView(source, R.id.bt_rectification, "field 'btRectification' and method 'onViewClicked'");
    target.btRectification = (android.widget.Button) finder.castView(view, R.id.bt_rectification, "field 'btRectification'");
    // The view is kept on the unbinder because unbind needs it after target.btRectification has
    // already been nulled.
    unbinder.btRectificationView = view;
    // The debounced listener collapses rapid repeat taps into one doClick call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_ddsh = (android.widget.RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_ddsh, "field 'rl_ddsh'"), R.id.rl_ddsh, "field 'rl_ddsh'");
    target.tvFraction = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fraction, "field 'tvFraction'"), R.id.tv_fraction, "field 'tvFraction'");
    target.tvStatusName = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_statusName, "field 'tvStatusName'"), R.id.tv_statusName, "field 'tvStatusName'");
    // No cast is needed because the field is declared as a plain View.
    target.viewRectification = (View) finder.findRequiredView(source, R.id.in_rectification, "field 'viewRectification'");
    // The back view has no field on the activity, so only the unbinder holds a reference to it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * This factory can be overridden so that a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the two clicked views until unbind is called, which clears them once.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.station.activity.RectificationDetailsActivity> implements Unbinder {
    private T target;

    View btRectificationView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so calling it twice fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target is what makes the next unbind call hit the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.mRecyclerView = null;
      target.tvTime = null;
      target.ll_status = null;
      target.mRecyclerViewFoot = null;
      target.tvTimeTitle = null;
      // The listener is removed through the saved view, because the activity has no reference to
      // the back view at all.
      btRectificationView.setOnClickListener(null);
      target.btRectification = null;
      target.rl_ddsh = null;
      target.tvFraction = null;
      target.tvStatusName = null;
      target.viewRectification = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
