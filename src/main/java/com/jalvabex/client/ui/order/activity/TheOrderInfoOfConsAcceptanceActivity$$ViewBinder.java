/*
 * Binds the acceptance-info activity's six view fields by id and wires its back button to forward
 * clicks to target.onclick. bind returns an InnerUnbinder that holds the clicked view, so unbind
 * can null the same fields and detach that listener without looking the view up again.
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

public class TheOrderInfoOfConsAcceptanceActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.TheOrderInfoOfConsAcceptanceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the back-button view can be stored on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout lacking any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'tvTelephone'");
    target.tvTelephone = finder.castView(view, R.id.tv_telephone, "field 'tvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_create_address, "field 'tvCreateAddress'");
    target.tvCreateAddress = finder.castView(view, R.id.tv_create_address, "field 'tvCreateAddress'");
    view = finder.findRequiredView(source, R.id.recyclerView_builders, "field 'rvBuilders'");
    target.rvBuilders = finder.castView(view, R.id.recyclerView_builders, "field 'rvBuilders'");
    // The description names a method rather than a field because this view is kept only on the
    // unbinder, not on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.view2131231094 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onclick once.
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

  /**
   * Protected hook so a subclassed binder can supply its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.TheOrderInfoOfConsAcceptanceActivity> implements Unbinder {
    private T target;

    View view2131231094;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a bound flag: it is null after the first unbind, so a second call throws
      // instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvOrderNum = null;
      target.tvUserName = null;
      target.tvTelephone = null;
      target.tvCreateAddress = null;
      target.rvBuilders = null;

      // Detaching the listener drops the anonymous listener's hold on target.
      view2131231094.setOnClickListener(null);
    }
  }
}
