/*
 * Binds the views of GridDetailActivity to its fields by resource id and routes clicks on four of
 * those views to the activity's single onClick. bind looks up each required view through the
 * Finder and casts it to the field's type. For each clickable view it also stores the view in an
 * InnerUnbinder, because one of them has no activity field and the others are nulled on the
 * target. The returned unbinder keeps the target until its unbind runs, which then clears the
 * fields and listeners and can be called only once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;

public class GridDetailActivity$$ViewBinder<T extends GridDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = this.createUnbinder(target);
        // findRequiredView fails with an exception when the id is absent from the source, and the
        // description string names the field or method in that error message.
        View view = (View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field \'tvTitle\'");
        view = (View)finder.findRequiredView(source, R.id.tv_view_project, "field \'tv_view_project\' and method \'onClick\'");
        target.tv_view_project = (TextView)finder.castView(view, R.id.tv_view_project, "field \'tv_view_project\'");
        // Kept on the unbinder so its listener can still be removed after target.tv_view_project
        // has been set to null.
        unbinder.viewTvViewProject = view;
        // The Butterknife debouncing listener filters rapid repeated clicks before calling
        // doClick, and each clickable view forwards to the same onClick, which tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_record, "field \'tv_record\' and method \'onClick\'");
        target.tv_record = (TextView)finder.castView(view, R.id.tv_record, "field \'tv_record\'");
        unbinder.viewTvRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_apply_to_close, "field \'tv_apply_to_close\' and method \'onClick\'");
        target.tv_apply_to_close = (TextView)finder.castView(view, R.id.tv_apply_to_close, "field \'tv_apply_to_close\'");
        unbinder.viewTvApplyToClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tabLayout, "field \'tabLayout\'");
        target.tabLayout = (XTabLayout)finder.castView(view, R.id.tabLayout, "field \'tabLayout\'");
        view = (View)finder.findRequiredView(source, R.id.viewPager, "field \'viewPager\'");
        target.viewPager = (ViewPager)finder.castView(view, R.id.viewPager, "field \'viewPager\'");
        // iv_back is bound only for its click, with no field on the activity, so the unbinder's
        // viewIvBack is the only reference kept to it.
        view = (View)finder.findRequiredView(source, R.id.iv_back, "method \'onClick\'");
        unbinder.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Factory for the unbinder, kept separate so a subclass can return its own InnerUnbinder.
     */
    protected GridDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new GridDetailActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable views so that unbinding can undo everything bind set up.
     */
    protected static class InnerUnbinder<T extends GridDetailActivity> implements Unbinder {
        private T target;
        View viewTvViewProject;
        View viewTvRecord;
        View viewTvApplyToClose;
        View viewIvBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call finds target already null and throws, so the bindings are cleared at most
         * once.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Removes the listener on each clickable view and nulls each bound field; viewIvBack has
         * no field, so only its listener is cleared.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            this.viewTvViewProject.setOnClickListener(null);
            target.tv_view_project = null;
            this.viewTvRecord.setOnClickListener(null);
            target.tv_record = null;
            this.viewTvApplyToClose.setOnClickListener(null);
            target.tv_apply_to_close = null;
            target.tabLayout = null;
            target.viewPager = null;
            this.viewIvBack.setOnClickListener(null);
        }
    }
}
