/*
 * Binds a PreDeliveryListActivity's title, tab strip and pager to its fields and sends back-button
 * clicks to onViewClicked. bind returns an InnerUnbinder that keeps the back-button view. Its
 * unbind clears the three fields and removes that listener. It may run only once, since a repeat
 * finds target null and throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;

public class PreDeliveryListActivity$$ViewBinder<T extends PreDeliveryListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = (TextView)finder.castView(finder.findRequiredView(source,R.id.tv_title, "field 'tvTitle'"),R.id.tv_title, "field 'tvTitle'");
        // findRequiredView fails when the id is absent, and castView fails when the view is not an
        // XTabLayout; each names the field in its message.
        target.tabLayout = (XTabLayout)finder.castView(finder.findRequiredView(source,R.id.tabLayout, "field 'tabLayout'"),R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = (ViewPager)finder.castView(finder.findRequiredView(source,R.id.viewPager, "field 'viewPager'"),R.id.viewPager, "field 'viewPager'");
        unbinder.ivBack = finder.findRequiredView(source,R.id.iv_back, "method 'onViewClicked'");
        ((View)unbinder.ivBack).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PreDeliveryListActivity> implements Unbinder {

        private T target;

        View ivBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing target after unbinding marks these bindings as used up. Subclasses can
            // override unbind(T) but not this guard, because this method is final.
            target = null;
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.tabLayout = null;
            target.viewPager = null;
            ivBack.setOnClickListener(null);
        }
    }
}
