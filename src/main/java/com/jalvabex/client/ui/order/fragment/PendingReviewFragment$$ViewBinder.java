/*
 * Binds the pending-review screen's recycler view, pull-to-refresh layout and empty-state layout
 * into a PendingReviewFragment by resource id, and clears those three fields on unbind. No click
 * listeners are installed here, so the unbinder keeps no view references of its own.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PendingReviewFragment$$ViewBinder<T extends PendingReviewFragment> implements ViewBinder<T> {

    /**
     * If source lacks any of these ids, findRequiredView fails at bind time, before the fragment
     * uses the field.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefreshLayout'");
        target.smartRefreshLayout = finder.castView(view, R.id.smart_refresh, "field 'smartRefreshLayout'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'");
        target.rl_empty = finder.castView(view, R.id.rl_empty, "field 'rl_empty'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends  PendingReviewFragment> implements Unbinder  {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so any later call throws instead of
            // clearing again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.mRecyclerView = null;
            target.smartRefreshLayout = null;
            target.rl_empty = null;
        }
    }
}
