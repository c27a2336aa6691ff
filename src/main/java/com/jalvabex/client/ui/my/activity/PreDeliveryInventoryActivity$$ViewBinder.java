/*
 * Binds a PreDeliveryInventoryActivity's title text and inventory list to its fields and routes
 * back-button clicks to its onClick. bind returns an InnerUnbinder that holds the back-button
 * view. That object's unbind clears both fields and removes the listener, and a second unbind
 * throws.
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

public class PreDeliveryInventoryActivity$$ViewBinder<T extends PreDeliveryInventoryActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = (TextView)finder.castView(finder.findRequiredView(source,R.id.tv_title, "field 'tvTitle'"),R.id.tv_title, "field 'tvTitle'");
        target.rvInventory = (RecyclerView)finder.castView(finder.findRequiredView(source,R.id.rv_inventory, "field 'rvInventory'"),R.id.rv_inventory, "field 'rvInventory'");
        // The description names the target method, so a missing iv_back is reported against
        // onClick. The view itself is kept only on the unbinder so that the listener can be
        // removed later.
        unbinder.ivBack = finder.findRequiredView(source,R.id.iv_back, "method 'onClick'");
        ((View)unbinder.ivBack).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PreDeliveryInventoryActivity> implements Unbinder {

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
            target = null;
        }

        protected void unbind(T target) {
            target.tvTitle = null;
            target.rvInventory = null;
            ivBack.setOnClickListener(null);
        }
    }
}
