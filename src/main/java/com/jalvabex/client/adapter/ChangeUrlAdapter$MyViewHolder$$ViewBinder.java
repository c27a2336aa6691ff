/*
 * Binds the tv_url and iv_select views of a ChangeUrlAdapter.MyViewHolder into its tvUrl and
 * ivSelect fields, and returns an unbinder that sets both fields back to null. Each view is looked
 * up as required, so a layout missing either id fails inside bind. The unbinder may run once; a
 * second unbind throws IllegalStateException.
 */
package com.jalvabex.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class ChangeUrlAdapter$MyViewHolder$$ViewBinder<T extends ChangeUrlAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_url, "field 'tvUrl'");
        target.tvUrl = finder.castView(view, R.id.tv_url, "field 'tvUrl'");
        view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can return its own unbinder that also clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ChangeUrlAdapter.MyViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Clearing the reference is what makes the null guard above reject a repeated unbind.
            target = null;
        }

        /**
         * Clears only the two fields set in bind, in the same set of ids.
         */
        protected void unbind(T target) {
            target.tvUrl = null;
            target.ivSelect = null;
        }
    }
}
