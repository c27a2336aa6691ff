/*
 * Binds the views of a PDFSearchActivity to its fields, wires its back button, and can undo both.
 * bind looks up each required view by id in the source, casts it, and stores it on the target. It
 * returns an InnerUnbinder that keeps the back-button view. Calling unbind on that object clears
 * the four view fields and detaches the click listener, and it may be called once per bind.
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

public class PDFSearchActivity$$ViewBinder<T extends PDFSearchActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Each lookup passes a description string that appears in the error if the id is absent or
        // the view has the wrong type, so binding fails at once instead of leaving a null field.
        target.tvTitle = (TextView)finder.castView(finder.findRequiredView(source,R.id.tv_title, "field 'tvTitle'"),R.id.tv_title, "field 'tvTitle'");
        target.recyclerView = (RecyclerView)finder.castView(finder.findRequiredView(source,R.id.recyclerView, "field 'recyclerView'"),R.id.recyclerView, "field 'recyclerView'");
        target.smartRefresh = (SmartRefreshLayout)finder.castView(finder.findRequiredView(source,R.id.smart_refresh, "field 'smartRefresh'"),R.id.smart_refresh, "field 'smartRefresh'");
        target.tvNoData = (TextView)finder.castView(finder.findRequiredView(source,R.id.tv_no_data, "field 'tvNoData'"),R.id.tv_no_data, "field 'tvNoData'");
        // The back view is kept on the unbinder, not the activity, because the activity only needs
        // the click while unbind must reach the view to remove the listener.
        unbinder.ivBack = finder.findRequiredView(source,R.id.iv_back, "method 'onclick'");
        ((View)unbinder.ivBack).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PDFSearchActivity> implements Unbinder {

        private T target;

        View ivBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target becomes null after the first unbind, so a second call throws here.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.recyclerView = null;
            target.smartRefresh = null;
            target.tvNoData = null;
            ivBack.setOnClickListener(null);
        }
    }
}
