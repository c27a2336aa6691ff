/*
 * Connects ContractActivity to its layout. It binds the back icon, title, contract RecyclerView,
 * SmartRefreshLayout and empty-state text by id, and forwards back clicks through a debounced
 * listener to onclick. The returned unbinder remembers the back view so it can remove that
 * listener, nulls every bound field, and throws if it is asked to unbind again.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description text appears only in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debounced listener ignores rapid repeat taps before forwarding them to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // The field takes its view from the recyclerView_contract id rather than a plain recyclerView
    // id.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView_contract, "field 'recyclerView'"), R.id.recyclerView_contract, "field 'recyclerView'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
    target.tvEmpty = finder.castView(finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ContractActivity> implements Unbinder {
    private T target;

    /**
     * The back icon is the only view here with a listener, so it is the only one kept for
     * unbinding.
     */
    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target shows bindings were already cleared, so a second unbind fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvTitle = null;
      target.recyclerView = null;
      target.smartRefresh = null;
      target.tvEmpty = null;
    }
  }
}
