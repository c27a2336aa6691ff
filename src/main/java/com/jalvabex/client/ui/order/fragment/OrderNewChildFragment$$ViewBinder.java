/*
 * Connects the fragment's view fields to views found by id in the given source, and clears them
 * again on unbind. bind looks up each of eight ids as a required view, casts it to its field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds that target. The
 * first unbind call nulls the same eight fields; any later call throws IllegalStateException.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderNewChildFragment$$ViewBinder<T extends com.jalvabex.client.ui.order.fragment.OrderNewChildFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The field description passed to findRequiredView and castView names the field in the
        // exception thrown when the id is missing from the layout or the view has a different
        // type.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.tvAllOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_order, "field 'tvAllOrder'"), R.id.tv_all_order, "field 'tvAllOrder'");
        target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
        target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.recyclerViewType = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_type, "field 'recyclerViewType'"), R.id.recyclerView_type, "field 'recyclerViewType'");
        target.emptyView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
        target.errorView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'");
        target.rlView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_view, "field 'rlView'"), R.id.rl_view, "field 'rlView'");
        return unbinder;
    }

    /**
     * Overriding this factory lets a subclass binder return an unbinder that also clears the
     * subclass's own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.fragment.OrderNewChildFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target reference doubles as the already-unbound flag: it is nulled after the
            // first unbind, so a second call lands here.
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Mirrors the assignments in bind. A field bound there must also be cleared here, or the
         * fragment keeps a reference to the old view after unbind.
         */
        protected void unbind(T target) {
            target.recyclerView = null;
            target.tvAllOrder = null;
            target.smartRefresh = null;
            target.scrollView = null;
            target.recyclerViewType = null;
            target.emptyView = null;
            target.errorView = null;
            target.rlView = null;
        }
    }
}
