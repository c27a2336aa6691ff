/*
 * Binds the upload activity's views and clicks. bind looks up each required view by id in source,
 * casts it and stores it in the activity's package-visible fields. It attaches debouncing click
 * listeners to the commit, back and select views, and each of these calls target.onclick. The
 * returned InnerUnbinder keeps the listener views so that unbind can clear the fields and detach
 * the listeners. Unbinding a second time throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class UploadAdditionalInfoActivity$$ViewBinder<T extends UploadAdditionalInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so the views that get click listeners can be
        // stored on it as they are found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvTitleUpload = finder.castView(finder.findRequiredView(source, R.id.tv_title_upload, "field 'tvTitleUpload'"), R.id.tv_title_upload, "field 'tvTitleUpload'");
        target.tvSelect = finder.castView(finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'");
        target.tvTitleUploadPics = finder.castView(finder.findRequiredView(source, R.id.tv_title_upload_pics, "field 'tvTitleUploadPics'"), R.id.tv_title_upload_pics, "field 'tvTitleUploadPics'");
        target.rvPics = finder.castView(finder.findRequiredView(source, R.id.rv_pics, "field 'rvPics'"), R.id.rv_pics, "field 'rvPics'");
        // The commit view is both a field and a click target, so it is found once and that one
        // reference is used for the cast and for the listener.
        unbinder.commitView = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
        target.tv_commit = finder.castView(unbinder.commitView, R.id.tv_commit, "field 'tv_commit'");
        // The Butter Knife debouncing listener drops clicks that come in rapid succession, so a
        // double tap on commit sends one click to onclick.
        unbinder.commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The back and select views have no field on the activity, so the unbinder's reference is
        // the only one kept.
        unbinder.backView = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        unbinder.selectView = finder.findRequiredView(source, R.id.cl_select, "method 'onclick'");
        unbinder.selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Subclass binders can override this factory to supply their own InnerUnbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends UploadAdditionalInfoActivity> implements Unbinder {
        private T target;

        View commitView;

        View backView;

        View selectView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Nulling target after the first unbind means a repeated call lands here instead of
            // touching cleared views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the stored views because backView and selectView can't be
         * reached through target.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            target.tvTitleUpload = null;
            target.tvSelect = null;
            target.tvTitleUploadPics = null;
            target.rvPics = null;
            commitView.setOnClickListener(null);
            target.tv_commit = null;
            backView.setOnClickListener(null);
            selectView.setOnClickListener(null);
        }
    }
}
