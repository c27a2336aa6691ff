/*
 * Binds DesignDetailActivity's title, list and confirm views by resource id, and routes clicks on
 * the confirm text and on the back icon to the activity's onClick. The back icon has no field. The
 * returned InnerUnbinder holds both clicked views so that unbind can remove their listeners and
 * clear the fields. bind must run before the fields are used, and unbind can run only once.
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

public class DesignDetailActivity$$ViewBinder<T extends DesignDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rv_invoice, "field 'rvInvoice'");
    target.rvInvoice = finder.castView(view, R.id.rv_invoice, "field 'rvInvoice'");
    view = finder.findRequiredView(source, R.id.tv_ensure_receive, "field 'tv_ensure_receive' and method 'onClick'");
    target.tv_ensure_receive = finder.castView(view, R.id.tv_ensure_receive, "field 'tv_ensure_receive'");
    unbinder.view2131231922 = view;
    // DebouncingOnClickListener suppresses further clicks until the main thread has handled the
    // current one, so rapid taps on confirm reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click and the activity has no field for it, so the view stored
    // on the unbinder is the only reference used to detach the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DesignDetailActivity> implements Unbinder {
    private T target;

    View view2131231922;

    View view2131231094;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_title = null;
      target.rvInvoice = null;
      view2131231922.setOnClickListener(null);
      target.tv_ensure_receive = null;
      view2131231094.setOnClickListener(null);
    }
  }
}
