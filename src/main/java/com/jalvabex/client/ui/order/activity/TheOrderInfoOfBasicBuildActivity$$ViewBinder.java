/*
 * Looks up each required view of TheOrderInfoOfBasicBuildActivity by resource id, casts it, and
 * stores it in the activity's package-private fields. It then wires the back button's clicks to
 * the activity's onclick method. bind returns an InnerUnbinder that holds the target and the back
 * view. Calling unbind once nulls the same eight fields and detaches the click listener, and a
 * second call throws.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class TheOrderInfoOfBasicBuildActivity$$ViewBinder<T extends TheOrderInfoOfBasicBuildActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the back view can be recorded on it as soon as it is found.
    // createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the description string if the id is absent from
    // the source. castView does the same if the view is not the field's type. A layout change
    // therefore shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_basic_type, "field 'rvBasicType'");
    target.rvBasicType = finder.castView(view, R.id.rv_basic_type, "field 'rvBasicType'");
    view = finder.findRequiredView(source, R.id.rv_main, "field 'rv_main'");
    target.rv_main = finder.castView(view, R.id.rv_main, "field 'rv_main'");
    view = finder.findRequiredView(source, R.id.tv_fuwu_pic, "field 'tvFuwuPic'");
    target.tvFuwuPic = finder.castView(view, R.id.tv_fuwu_pic, "field 'tvFuwuPic'");
    view = finder.findRequiredView(source, R.id.rv_basic_assist_roof_photo, "field 'rvBasicAssistroofphoto'");
    target.rvBasicAssistroofphoto = finder.castView(view, R.id.rv_basic_assist_roof_photo, "field 'rvBasicAssistroofphoto'");
    view = finder.findRequiredView(source, R.id.rv_confirm_roof_photo, "field 'rvConfirmRoofPhoto'");
    target.rvConfirmRoofPhoto = finder.castView(view, R.id.rv_confirm_roof_photo, "field 'rvConfirmRoofPhoto'");
    view = finder.findRequiredView(source, R.id.rv_auxiliary_roof_photo, "field 'rvAuxiliaryRoofPhoto'");
    target.rvAuxiliaryRoofPhoto = finder.castView(view, R.id.rv_auxiliary_roof_photo, "field 'rvAuxiliaryRoofPhoto'");
    view = finder.findRequiredView(source, R.id.tv_auxiliary_roof_photo_key, "field 'tvAuxilayroofphotokey'");
    target.tvAuxilayroofphotokey = finder.castView(view, R.id.tv_auxiliary_roof_photo_key, "field 'tvAuxilayroofphotokey'");
    // The back button has no field on the activity, so its view is kept only on the unbinder,
    // which needs it later to clear the listener.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TheOrderInfoOfBasicBuildActivity> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target doubles as the bound flag. It is cleared after the first unbind, so any second call
      // fails here instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvBasicType = null;
      target.rv_main = null;
      target.tvFuwuPic = null;
      target.rvBasicAssistroofphoto = null;
      target.rvConfirmRoofPhoto = null;
      target.rvAuxiliaryRoofPhoto = null;
      target.tvAuxilayroofphotokey = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
