/*
 * Binds the views of HouseAroundActivity to its fields by resource id and wires the back button's
 * click to the activity's onClick. bind finds each required view through the Finder, casts it to
 * the field type and assigns it. The back view is also stored in the InnerUnbinder so its listener
 * can be removed later. The returned unbinder clears all eight fields on its single allowed unbind
 * call.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class HouseAroundActivity$$ViewBinder<T extends HouseAroundActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder unbinder = this.createUnbinder(target);
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that message.
        View view = (View)finder.findRequiredView(source, R.id.iv_back, "field \'ivBack\' and method \'onClick\'");
        target.ivBack = (ImageView)finder.castView(view, R.id.iv_back, "field \'ivBack\'");
        // Kept on the unbinder so its listener can still be removed after ivBack is nulled.
        unbinder.viewIvBack = view;
        // The debouncing listener filters rapid repeated taps before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining views are display-only, so they get a field but no listener.
        view = (View)finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'");
        target.tvTitle = (TextView)finder.castView(view, R.id.tv_title, "field \'tvTitle\'");
        view = (View)finder.findRequiredView(source, R.id.tv_ele_param, "field \'tvEleParam\'");
        target.tvEleParam = (TextView)finder.castView(view, R.id.tv_ele_param, "field \'tvEleParam\'");
        view = (View)finder.findRequiredView(source, R.id.tv_in_ware, "field \'tvInWare\'");
        target.tvInWare = (TextView)finder.castView(view, R.id.tv_in_ware, "field \'tvInWare\'");
        view = (View)finder.findRequiredView(source, R.id.tv_length, "field \'tvLength\'");
        target.tvLength = (TextView)finder.castView(view, R.id.tv_length, "field \'tvLength\'");
        view = (View)finder.findRequiredView(source, R.id.tv_is_need_meter, "field \'tv_is_need_meter\'");
        target.tv_is_need_meter = (TextView)finder.castView(view, R.id.tv_is_need_meter, "field \'tv_is_need_meter\'");
        view = (View)finder.findRequiredView(source, R.id.iv_around_all_house, "field \'ivAroundAllHouse\'");
        target.ivAroundAllHouse = (ImageView)finder.castView(view, R.id.iv_around_all_house, "field \'ivAroundAllHouse\'");
        view = (View)finder.findRequiredView(source, R.id.rv_cover, "field \'rvCover\'");
        target.rvCover = (RecyclerView)finder.castView(view, R.id.rv_cover, "field \'rvCover\'");
        return unbinder;
    }

    /**
     * Overridable factory so a subclass can return its own unbinder.
     */
    protected HouseAroundActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new HouseAroundActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the one clickable view so that unbinding can undo what bind set up.
     */
    protected static class InnerUnbinder<T extends HouseAroundActivity> implements Unbinder {
        private T target;
        View viewIvBack;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Throws on a second call, because target is set to null after the first call clears the
         * bindings.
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
         * Removes the back listener before nulling ivBack, then nulls every other bound field.
         */
        protected void unbind(T target) {
            this.viewIvBack.setOnClickListener(null);
            target.ivBack = null;
            target.tvTitle = null;
            target.tvEleParam = null;
            target.tvInWare = null;
            target.tvLength = null;
            target.tv_is_need_meter = null;
            target.ivAroundAllHouse = null;
            target.rvCover = null;
        }
    }
}
