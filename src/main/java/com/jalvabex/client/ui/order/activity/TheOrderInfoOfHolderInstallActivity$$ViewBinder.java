/*
 * Binds the holder-install activity's title, cloud-roof image and bracket list, and forwards
 * back-button clicks to target.onclick. The returned InnerUnbinder keeps the back-button view so
 * unbind can null these three fields and remove the listener.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class TheOrderInfoOfHolderInstallActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.TheOrderInfoOfHolderInstallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before binding so the clicked view can be stored on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id stops binding with the quoted field name instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_cloud_roof, "field 'ivCloudRoof'");
    target.ivCloudRoof = finder.castView(view, R.id.iv_cloud_roof, "field 'ivCloudRoof'");
    view = finder.findRequiredView(source, R.id.rv_bracket_install, "field 'rv_bracket_install'");
    target.rv_bracket_install = finder.castView(view, R.id.rv_bracket_install, "field 'rv_bracket_install'");
    // Kept only on the unbinder as view2131231094, because the target has no field for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.view2131231094 = view;
    // Clicks that arrive before the previous one has been handled are dropped by
    // DebouncingOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.TheOrderInfoOfHolderInstallActivity> implements Unbinder {
    private T target;

    View view2131231094;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivCloudRoof = null;
      target.rv_bracket_install = null;

      // Detaching the listener drops its reference to the activity.
      view2131231094.setOnClickListener(null);
    }
  }
}
