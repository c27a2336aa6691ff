/*
 * Wires ExchangeOrderDetailActivity's view fields and click handling to a layout through
 * ButterKnife's Finder. bind looks up each view by resource id and casts it into the matching
 * activity field. It attaches a debouncing click listener to four of the views, and each of those
 * forwards to the activity's single onclick method. It returns an InnerUnbinder holding those four
 * clickable views, so that a later unbind can detach their listeners and null the activity's
 * fields; unbind succeeds only once per bind.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, because every field
 * written here is declared on ExchangeOrderDetailActivity itself.
 */
public class ExchangeOrderDetailActivity$$ViewBinder<T extends ExchangeOrderDetailActivity> implements ViewBinder<T> {
    public ExchangeOrderDetailActivity$$ViewBinder() {
    }

    /**
     * Lookups run in a fixed order, and findRequiredView fails on the first id the source does not
     * contain. The quoted description names the field or method the view was needed for, so that
     * failure points at the right member. The unbinder is created before any lookup so that each
     * clickable view can be recorded on it as soon as its listener is set.
     */
    public Unbinder bind(Finder finder, T target, Object source) {
        ExchangeOrderDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = (View)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = (View)finder.findRequiredView(source, R.id.tv_logisticsState, "field 'tv_logisticsState'");
        target.tv_logisticsState = (TextView)finder.castView(view, R.id.tv_logisticsState, "field 'tv_logisticsState'");
        view = (View)finder.findRequiredView(source, R.id.tv_logisticsType, "field 'tv_logisticsType'");
        target.tv_logisticsType = (TextView)finder.castView(view, R.id.tv_logisticsType, "field 'tv_logisticsType'");
        view = (View)finder.findRequiredView(source, R.id.tv_logisticsName, "field 'tv_logisticsName'");
        target.tv_logisticsName = (TextView)finder.castView(view, R.id.tv_logisticsName, "field 'tv_logisticsName'");
        // This view is both a field and a click target, so the description names both uses, and
        // the raw View is kept as well as the cast TextView.
        view = (View)finder.findRequiredView(source, R.id.tv_logisticsNum, "field 'tv_logisticsNum' and method 'onclick'");
        target.tv_logisticsNum = (TextView)finder.castView(view, R.id.tv_logisticsNum, "field 'tv_logisticsNum'");
        // Kept on the unbinder because unbind clears listeners through these stored views, and two
        // of the four click targets have no activity field at all.
        unbinder.tvLogisticsNumView = view;
        // DebouncingOnClickListener drops repeated taps until it re-enables itself, then calls
        // doClick; every listener here forwards to the same onclick, which branches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_wuLiuShang, "field 'tv_wuLiuShang'");
        target.tv_wuLiuShang = (TextView)finder.castView(view, R.id.tv_wuLiuShang, "field 'tv_wuLiuShang'");
        view = (View)finder.findRequiredView(source, R.id.tv_carType, "field 'tv_carType'");
        target.tv_carType = (TextView)finder.castView(view, R.id.tv_carType, "field 'tv_carType'");
        view = (View)finder.findRequiredView(source, R.id.tv_driverName, "field 'tv_driverName'");
        target.tv_driverName = (TextView)finder.castView(view, R.id.tv_driverName, "field 'tv_driverName'");
        view = (View)finder.findRequiredView(source, R.id.tv_driverPhone, "field 'tv_driverPhone'");
        target.tv_driverPhone = (TextView)finder.castView(view, R.id.tv_driverPhone, "field 'tv_driverPhone'");
        view = (View)finder.findRequiredView(source, R.id.tv_carNum, "field 'tv_carNum'");
        target.tv_carNum = (TextView)finder.castView(view, R.id.tv_carNum, "field 'tv_carNum'");
        view = (View)finder.findRequiredView(source, R.id.tv_boxNum, "field 'tv_boxNum'");
        target.tv_boxNum = (TextView)finder.castView(view, R.id.tv_boxNum, "field 'tv_boxNum'");
        view = (View)finder.findRequiredView(source, R.id.tv_boHuiReason, "field 'tv_boHuiReason'");
        target.tv_boHuiReason = (TextView)finder.castView(view, R.id.tv_boHuiReason, "field 'tv_boHuiReason'");
        view = (View)finder.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics'");
        target.ll_logistics = (LinearLayout)finder.castView(view, R.id.ll_logistics, "field 'll_logistics'");
        view = (View)finder.findRequiredView(source, R.id.ll_boHui_reason, "field 'll_boHui_reason'");
        target.ll_boHui_reason = (LinearLayout)finder.castView(view, R.id.ll_boHui_reason, "field 'll_boHui_reason'");
        view = (View)finder.findRequiredView(source, R.id.ll_receiving, "field 'll_receiving'");
        target.ll_receiving = (LinearLayout)finder.castView(view, R.id.ll_receiving, "field 'll_receiving'");
        view = (View)finder.findRequiredView(source, R.id.tv_receiving, "field 'tv_receiving' and method 'onclick'");
        target.tv_receiving = (TextView)finder.castView(view, R.id.tv_receiving, "field 'tv_receiving'");
        unbinder.tvReceivingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_exchangeType, "field 'tv_exchangeType'");
        target.tv_exchangeType = (TextView)finder.castView(view, R.id.tv_exchangeType, "field 'tv_exchangeType'");
        view = (View)finder.findRequiredView(source, R.id.tv_exchangeReason, "field 'tv_exchangeReason'");
        target.tv_exchangeReason = (TextView)finder.castView(view, R.id.tv_exchangeReason, "field 'tv_exchangeReason'");
        view = (View)finder.findRequiredView(source, R.id.tv_exchangeRemark, "field 'tv_exchangeRemark'");
        target.tv_exchangeRemark = (TextView)finder.castView(view, R.id.tv_exchangeRemark, "field 'tv_exchangeRemark'");
        view = (View)finder.findRequiredView(source, R.id.recyclerview_pics, "field 'recyclerview_pics'");
        target.recyclerview_pics = (RecyclerView)finder.castView(view, R.id.recyclerview_pics, "field 'recyclerview_pics'");
        // Method-only binding: iv_back has no activity field, so the unbinder's reference is the
        // only handle this binder keeps to it.
        view = (View)finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        unbinder.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_lookInfo, "method 'onclick'");
        unbinder.tvLookInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // Returned so the caller can release these bindings later through unbind.
        return unbinder;
    }

    /**
     * Protected hook: a subclass binder can override it to return its own InnerUnbinder subclass
     * that also clears extra fields.
     */
    protected ExchangeOrderDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ExchangeOrderDetailActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the bound target plus the four views that got click listeners. target becomes null
     * after the first unbind, which is how a repeated call is detected.
     */
    protected static class InnerUnbinder<T extends ExchangeOrderDetailActivity> implements Unbinder {
        private T target;
        View tvLogisticsNumView;
        View tvReceivingView;
        View ivBackView;
        View tvLookInfoView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the once-only check cannot be bypassed; subclasses add cleanup by overriding
         * unbind(T) instead.
         */
        public final void unbind() {
            T target = this.target;
            // A second unbind on the same instance lands here and throws instead of clearing
            // fields again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(target);
                // Cleared only after unbind(target) returns, so if cleanup throws, target stays
                // set.
                this.target = null;
            }
        }

        /**
         * Nulls every field that bind assigned and removes all four click listeners. Afterwards
         * the activity no longer holds the views, and the views no longer reach the activity
         * through the listeners, which captured it.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            target.tv_logisticsState = null;
            target.tv_logisticsType = null;
            target.tv_logisticsName = null;
            this.tvLogisticsNumView.setOnClickListener(null);
            target.tv_logisticsNum = null;
            target.tv_wuLiuShang = null;
            target.tv_carType = null;
            target.tv_driverName = null;
            target.tv_driverPhone = null;
            target.tv_carNum = null;
            target.tv_boxNum = null;
            target.tv_boHuiReason = null;
            target.ll_logistics = null;
            target.ll_boHui_reason = null;
            target.ll_receiving = null;
            this.tvReceivingView.setOnClickListener(null);
            target.tv_receiving = null;
            target.tv_exchangeType = null;
            target.tv_exchangeReason = null;
            target.tv_exchangeRemark = null;
            target.recyclerview_pics = null;
            this.ivBackView.setOnClickListener(null);
            this.tvLookInfoView.setOnClickListener(null);
        }
    }
}
