/*
 * Connects AboutMeActivity's annotated fields and click handler to the views of its layout, and
 * later undoes that. bind looks each id up in the source, casts it into the matching target field,
 * and for the five clickable ids installs a debounced listener that forwards to onViewClicked.
 * Those five views are kept in an InnerUnbinder. Calling unbind on that object clears the
 * listeners and nulls the fields, and it may be called only once.
 */
package com.jalvabex.client.ui.settings.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class AboutMeActivity$$ViewBinder<T extends com.jalvabex.client.ui.settings.activity.AboutMeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Kept so unbind can remove the listener later, because the target's fields are nulled and
    // tv_self_protocol has no field at all.
    unbinder.viewTvBack = view;
    // The debouncing listener drops clicks that follow too closely on one another, so a double tap
    // does not fire two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol' and method 'onViewClicked'");
    target.tvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
    unbinder.viewTvUserProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol' and method 'onViewClicked'");
    target.tvPrivacyProtocol = finder.castView(view, R.id.tv_privacy_protocol, "field 'tvPrivacyProtocol'");
    unbinder.viewTvPrivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleView = finder.castView(view, R.id.ll_title_view, "field 'llTitleView'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    view = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    // Declared as a plain View, so no cast is needed.
    target.viewMessage = view;
    view = finder.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onViewClicked'");
    target.llUpdate = finder.castView(view, R.id.ll_update, "field 'llUpdate'");
    unbinder.viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.view_line_3, "field 'viewLine3'");
    target.viewLine3 = view;
    // Only a click target. The activity keeps no field for it, so the unbinder is the only holder
    // of this view.
    view = finder.findRequiredView(source, R.id.tv_self_protocol, "method 'onViewClicked'");
    unbinder.viewTvSelfProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.settings.activity.AboutMeActivity> implements Unbinder {
    private T target;

    View viewTvBack;

    View viewTvUserProtocol;

    View viewTvPrivacyProtocol;

    View viewLlUpdate;

    View viewTvSelfProtocol;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of touching the already cleared bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target marks the bindings as gone and drops the reference to the activity.
      target = null;
    }

    protected void unbind(T target) {
      // Only the five stored views had listeners to remove; every other binding just has its field
      // set to null.
      viewTvBack.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      viewTvUserProtocol.setOnClickListener(null);
      target.tvUserProtocol = null;
      viewTvPrivacyProtocol.setOnClickListener(null);
      target.tvPrivacyProtocol = null;
      target.llTitleView = null;
      target.tvVersion = null;
      target.viewMessage = null;
      viewLlUpdate.setOnClickListener(null);
      target.llUpdate = null;
      target.viewLine2 = null;
      target.viewLine3 = null;
      viewTvSelfProtocol.setOnClickListener(null);
    }
  }
}
