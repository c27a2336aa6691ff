/*
 * Binds the sub-account screen's intro text, back icon, title, add button, refresh layout, list
 * and secondary title into SubAccountActivity's fields. The back icon and the add button share one
 * debounced handler, onViewClicked(View), which tells them apart by the clicked view. bind returns
 * an InnerUnbinder holding those two clickable views. unbind uses them to detach the listeners
 * even though the matching fields are nulled, then clears every bound field. A second unbind call
 * throws.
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

public class SubAccountActivity$$ViewBinder<T extends SubAccountActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.introTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_intro, "field 'introTv'"), R.id.tv_intro, "field 'introTv'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        unbinder.ivBackView = view;
        // Debouncing drops rapid repeated taps. The clicked view is passed on so the activity can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The view variable is reused here for the add button, so this view is stored in the
        // unbinder before anything else needs it, letting unbind remove its listener later.
        view = (View) finder.findRequiredView(source, R.id.tv_add_child_account, "field 'tvAddChildAccount' and method 'onViewClicked'");
        target.tvAddChildAccount = (TextView) finder.castView(view, R.id.tv_add_child_account, "field 'tvAddChildAccount'");
        unbinder.addChildAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartrefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'"), R.id.smartrefresh, "field 'smartrefresh'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.tvTitle1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'"), R.id.tv_title1, "field 'tvTitle1'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SubAccountActivity> implements Unbinder {
        private T target;

        View ivBackView;

        View addChildAccountView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are cleared through the saved views, because the activity fields for the same
         * views are nulled in this same pass.
         */
        protected void unbind(T target) {
            target.introTv = null;
            ivBackView.setOnClickListener(null);
            target.ivBack = null;
            target.tvTitle = null;
            addChildAccountView.setOnClickListener(null);
            target.tvAddChildAccount = null;
            target.smartrefresh = null;
            target.recyclerView = null;
            target.tvTitle1 = null;
        }
    }
}
