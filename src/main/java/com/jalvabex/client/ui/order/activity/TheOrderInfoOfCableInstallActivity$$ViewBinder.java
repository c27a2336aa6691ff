/*
 * Binds the title, the main-roof list and the ware-assist image of
 * TheOrderInfoOfCableInstallActivity by id. Clicks on both the ware-assist image and the back
 * button are routed to its onclick. The returned InnerUnbinder keeps both clickable views, so one
 * unbind can null the three fields and detach both listeners; a second unbind throws.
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

public class TheOrderInfoOfCableInstallActivity$$ViewBinder<T extends TheOrderInfoOfCableInstallActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_ware_main_roof, "field 'rvWareMainRoof'");
    target.rvWareMainRoof = finder.castView(view, R.id.rv_ware_main_roof, "field 'rvWareMainRoof'");
    // This view is both a field and a click source. It is stored on the target and on the
    // unbinder, and the description names both uses for the error raised if it is missing.
    view = finder.findRequiredView(source, R.id.iv_ware_assist_roof, "field 'ivWareAssistRoof' and method 'onclick'");
    target.ivWareAssistRoof = finder.castView(view, R.id.iv_ware_assist_roof, "field 'ivWareAssistRoof'");
    unbinder.ivWareAssistRoofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    // Each clickable view gets its own debouncing listener. Both forward the clicked view, so
    // onclick can tell them apart by id.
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

  protected static class InnerUnbinder<T extends TheOrderInfoOfCableInstallActivity> implements Unbinder {
    private T target;

    View ivWareAssistRoofView;
    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvWareMainRoof = null;
      target.ivWareAssistRoof = null;

      ivWareAssistRoofView.setOnClickListener(null);
      ivBackView.setOnClickListener(null);
    }
  }
}
