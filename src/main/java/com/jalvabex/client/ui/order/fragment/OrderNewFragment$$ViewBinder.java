/*
 * Binds the order screen's views into an OrderNewFragment and undoes that binding later. bind
 * looks up each required view in source by resource id and casts it into the matching field of
 * target. For the search button, the customer-service button and the progress view it also
 * installs a click listener that forwards to target.onViewClicked. The returned InnerUnbinder
 * keeps those three clickable views so that unbind can remove their listeners before it clears the
 * target's fields. Call bind after the layout exists, and call unbind only once per bind.
 */
package com.jalvabex.client.ui.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderNewFragment$$ViewBinder<T extends OrderNewFragment> implements ViewBinder<T> {

    /**
     * Every lookup goes through findRequiredView, so a layout that lacks any of these ids fails
     * during binding instead of leaving a null field. The description string is used only in that
     * error message.
     */
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.rv_type, "field 'rv_type'");
        target.rv_type = finder.castView(view, R.id.rv_type, "field 'rv_type'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        // The unbinder keeps its own reference because the target's field is nulled on unbind, but
        // this view's listener still has to be removed.
        unbinder.ivSearchView = view;
        // The debouncing listener drops rapid repeat taps, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.rl_tablayout, "field 'rlTablayout'");
        target.rlTablayout = finder.castView(view, R.id.rl_tablayout, "field 'rlTablayout'");
        view = finder.findRequiredView(source, R.id.appbarlayout, "field 'appbarlayout'");
        target.appbarlayout = finder.castView(view, R.id.appbarlayout, "field 'appbarlayout'");
        view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
        view = finder.findRequiredView(source, R.id.iv_custom_service, "field 'ivCustomService' and method 'onViewClicked'");
        target.ivCustomService = finder.castView(view, R.id.iv_custom_service, "field 'ivCustomService'");
        unbinder.ivCustomServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_progress gets only a click listener and no field on the target, so this unbinder
        // reference is the only handle used to clear it.
        view = finder.findRequiredView(source, R.id.tv_progress, "method 'onViewClicked'");
        unbinder.tvProgressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    /**
     * Holds the target until unbind. The three View fields are the click-bound views whose
     * listeners must be detached.
     */
    protected static class InnerUnbinder<T extends  OrderNewFragment> implements Unbinder  {
        private T target;

        View ivSearchView;

        View ivCustomServiceView;

        View tvProgressView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws here instead of
            // clearing the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * The anonymous listeners capture target. Detaching them from the views means the views no
         * longer keep the fragment reachable once its fields are cleared.
         */
        protected void unbind(T target) {
            target.rv_type = null;
            target.viewpager = null;
            ivSearchView.setOnClickListener(null);
            target.ivSearch = null;
            target.tabLayout = null;
            target.rlTablayout = null;
            target.appbarlayout = null;
            target.smartRefresh = null;
            ivCustomServiceView.setOnClickListener(null);
            target.ivCustomService = null;
            tvProgressView.setOnClickListener(null);
        }
    }
}
