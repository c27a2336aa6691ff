/*
 * Binds the component-installation activity's views by id into its package-visible fields and
 * sends back-button clicks to its onclick method. It returns an unbinder that undoes both. bind
 * looks up each required view through Butter Knife's Finder, which throws if the id is absent or
 * the view has the wrong type, then stores it on the target. The unbinder nulls those fields and
 * detaches the listener, and it may run only once.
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

public class TheOrderInfoOfInstalComponentlActivity$$ViewBinder<T extends TheOrderInfoOfInstalComponentlActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return its own InnerUnbinder subclass
    // that clears extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_widget_type, "field 'tvWidgetType'");
    target.tvWidgetType = finder.castView(view, R.id.tv_widget_type, "field 'tvWidgetType'");
    view = finder.findRequiredView(source, R.id.rv_devices_name, "field 'rvDevicesName'");
    target.rvDevicesName = finder.castView(view, R.id.rv_devices_name, "field 'rvDevicesName'");
    view = finder.findRequiredView(source, R.id.rv_install_component, "field 'rv_install_component'");
    target.rv_install_component = finder.castView(view, R.id.rv_install_component, "field 'rv_install_component'");
    // The back button has no field on the activity, so its view is kept in the unbinder; without
    // that reference unbind could not remove the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    // Every click is forwarded to the activity's single onclick, which tells the source apart by
    // view id; the debouncing listener collapses rapid repeated taps into one.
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

  protected static class InnerUnbinder<T extends TheOrderInfoOfInstalComponentlActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first unbind makes a second call throw here instead of touching
      // the cleared activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can override it to clear further fields; the final unbind()
     * above guarantees it runs at most once per instance.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvWidgetType = null;
      target.rvDevicesName = null;
      target.rv_install_component = null;
      ivBackView.setOnClickListener(null);
    }
  }
}
