/*
 * Binds the title text and the two photo lists of TheOrderInfoOfBupColorBondActivity to their
 * views by id, and sends back-button clicks to its onclick. The returned InnerUnbinder clears
 * those three fields and the back button's listener on its one allowed unbind.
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

public class TheOrderInfoOfBupColorBondActivity$$ViewBinder<T extends TheOrderInfoOfBupColorBondActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so the back view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_bcg_main, "field 'rv_bcg_main'");
    target.rv_bcg_main = finder.castView(view, R.id.rv_bcg_main, "field 'rv_bcg_main'");
    view = finder.findRequiredView(source, R.id.rv_bcg_side, "field 'rv_bcg_side'");
    target.rv_bcg_side = finder.castView(view, R.id.rv_bcg_side, "field 'rv_bcg_side'");
    // The back view is looked up with a method description because it only carries the click
    // handler. The unbinder keeps it so unbind can remove that listener.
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TheOrderInfoOfBupColorBondActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rv_bcg_main = null;
      target.rv_bcg_side = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
