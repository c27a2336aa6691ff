/*
 * Binds MyShigongActivity's title, list and refresh layout into its fields through Butter Knife,
 * and routes taps on the back view to onViewClicked with a debouncing listener. The returned
 * InnerUnbinder allows one unbind, which nulls those fields and detaches the back listener.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShigongActivity$$ViewBinder<T extends MyShigongActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.swiprefresh = finder.castView(finder.findRequiredView(source, R.id.swiprefresh, "field 'swiprefresh'"), R.id.swiprefresh, "field 'swiprefresh'");
        View view;
        // The back view has only a method binding, so no activity field holds it. The unbinder's
        // tvBackView is the one reference used later to detach its listener.
        view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        unbinder.tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyShigongActivity> implements Unbinder {
        private T target;

        View tvBackView;


        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first call target is null, so repeating unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {

            target.tvTitle = null;
            target.recyclerView = null;
            target.swiprefresh = null;

            // Removing the listener ends the anonymous click handler's hold on the activity.
            tvBackView.setOnClickListener(null);
        }
    }
}
