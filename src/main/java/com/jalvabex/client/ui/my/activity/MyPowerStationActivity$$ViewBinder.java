/*
 * Binds the views of MyPowerStationActivity through Butter Knife. bind looks up each required view
 * id in source, casts it into the matching activity field, and routes clicks on the back view to
 * onViewClicked through a debouncing listener. It returns an InnerUnbinder that keeps the back
 * view, so unbind can later detach that listener and set every bound field back to null, once per
 * binding.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyPowerStationActivity$$ViewBinder<T extends MyPowerStationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description in its message when the id is absent,
        // so every id bound here must exist in the activity's content layout.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The view is also kept in the unbinder because target.tvBack is nulled during unbind,
        // while removing the listener still needs the view itself.
        unbinder.tvBackView = view;
        // The debouncing listener drops taps that follow one another too quickly, so a burst of
        // taps on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvSave = finder.castView(finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
        target.ivMore = finder.castView(finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
        target.llTitleView = finder.castView(finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
        target.llTitleBar = finder.castView(finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
        target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swiprefresh, "field 'swipeRefreshLayout'"), R.id.swiprefresh, "field 'swipeRefreshLayout'");
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.recyclerViewType = finder.castView(finder.findRequiredView(source, R.id.recyclerView_type, "field 'recyclerViewType'"), R.id.recyclerView_type, "field 'recyclerViewType'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends MyPowerStationActivity> implements Unbinder {
        private T target;

        View tvBackView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws instead of clearing
            // the fields again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {

            // Detaching first means the anonymous listener, which captures target, no longer keeps
            // the activity reachable from the view.
            tvBackView.setOnClickListener(null);
            target.tvBack = null;

            target.tvTitle = null;
            target.tvSave = null;
            target.ivMore = null;
            target.llTitleView = null;
            target.llTitleBar = null;
            target.swipeRefreshLayout = null;
            target.recyclerView = null;
            target.recyclerViewType = null;
        }
    }
}
