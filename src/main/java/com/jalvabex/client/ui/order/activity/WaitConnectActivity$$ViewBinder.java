/*
 * Wires the views of WaitConnectActivity's layout to the activity's fields and click handler
 * through ButterKnife's ViewBinder contract. bind looks up each required view by resource id,
 * casts it and stores it on the target. For clickable views it also records the view on an
 * InnerUnbinder and attaches a listener that forwards to target.onClick. The returned unbinder
 * later reverses this work, so bind must run before unbind, and unbind may run only once.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * The type parameter is bounded to WaitConnectActivity so the binder can write that activity's
 * package-private view fields and call its public onClick directly.
 */
public class WaitConnectActivity$$ViewBinder<T extends com.jalvabex.client.ui.order.activity.WaitConnectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as its
    // listener is attached; a subclass may override createUnbinder to supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the
    // quoted text names the field or method in that failure message, and castView reuses it if the
    // view has an unexpected type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_power_door_num, "field 'tvPowerDoorNum'");
    target.tvPowerDoorNum = (TextView) finder.castView(view, R.id.tv_power_door_num, "field 'tvPowerDoorNum'");
    view = finder.findRequiredView(source, R.id.rv_buy_power_photo, "field 'rvBuyPowerPhoto'");
    target.rvBuyPowerPhoto = (RecyclerView) finder.castView(view, R.id.rv_buy_power_photo, "field 'rvBuyPowerPhoto'");
    view = finder.findRequiredView(source, R.id.iv_sign_photo, "field 'ivSignPhoto' and method 'onClick'");
    target.ivSignPhoto = (ImageView) finder.castView(view, R.id.iv_sign_photo, "field 'ivSignPhoto'");
    // The view is kept on the unbinder because the listener belongs to the view, not to the field;
    // unbind needs this reference to detach the listener.
    unbinder.signPhotoView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens a preview once;
    // every clickable view routes into the single target.onClick, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect_photo, "field 'ivCollectPhoto' and method 'onClick'");
    target.ivCollectPhoto = (ImageView) finder.castView(view, R.id.iv_collect_photo, "field 'ivCollectPhoto'");
    unbinder.collectPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect_sn, "field 'tvCollectSn'");
    target.tvCollectSn = (TextView) finder.castView(view, R.id.tv_collect_sn, "field 'tvCollectSn'");
    view = finder.findRequiredView(source, R.id.tv_invert_sn, "field 'tvInvertSn'");
    target.tvInvertSn = (TextView) finder.castView(view, R.id.tv_invert_sn, "field 'tvInvertSn'");
    view = finder.findRequiredView(source, R.id.iv_power_photo, "field 'ivPowerPhoto' and method 'onClick'");
    target.ivPowerPhoto = (ImageView) finder.castView(view, R.id.iv_power_photo, "field 'ivPowerPhoto'");
    unbinder.powerPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_group_photo, "field 'ivGroupPhoto' and method 'onClick'");
    target.ivGroupPhoto = (ImageView) finder.castView(view, R.id.iv_group_photo, "field 'ivGroupPhoto'");
    unbinder.groupPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_installed, "field 'tv_installed'");
    target.tv_installed = (TextView) finder.castView(view, R.id.tv_installed, "field 'tv_installed'");
    view = finder.findRequiredView(source, R.id.iv_record_info, "field 'iv_record_info' and method 'onClick'");
    target.iv_record_info = (ImageView) finder.castView(view, R.id.iv_record_info, "field 'iv_record_info'");
    unbinder.recordInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_nb, "field 'rv_nb'");
    target.rv_nb = (RecyclerView) finder.castView(view, R.id.rv_nb, "field 'rv_nb'");
    view = finder.findRequiredView(source, R.id.iv_t, "field 'iv_t' and method 'onClick'");
    target.iv_t = (ImageView) finder.castView(view, R.id.iv_t, "field 'iv_t'");
    unbinder.ivTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_video, "field 'rl_video' and method 'onClick'");
    target.rl_video = (RelativeLayout) finder.castView(view, R.id.rl_video, "field 'rl_video'");
    unbinder.rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video'");
    target.iv_video = (ImageView) finder.castView(view, R.id.iv_video, "field 'iv_video'");
    view = finder.findRequiredView(source, R.id.rv_else, "field 'rv_else'");
    target.rv_else = (RecyclerView) finder.castView(view, R.id.rv_else, "field 'rv_else'");
    // The back button is bound for its click only, so no target field is written, but its view is
    // still kept so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The caller must keep this unbinder and call unbind when the activity's views go away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight click-bound views between bind and unbind; the fields are
   * package-private so bind in the outer class can fill them.
   */
  protected static class InnerUnbinder<T extends com.jalvabex.client.ui.order.activity.WaitConnectActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; a null target marks the bindings as released.
     */
    private T target;

    View signPhotoView;

    View collectPhotoView;

    View powerPhotoView;

    View groupPhotoView;

    View recordInfoView;

    View ivTView;

    View rlVideoView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call therefore throws instead of touching views that were already
      // released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field cleanup so the unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Uses the stored view references rather than the target fields to remove listeners, since the
     * back view has no field; the target's view fields are nulled so the activity holds no views
     * after unbinding.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvPowerDoorNum = null;
      target.rvBuyPowerPhoto = null;
      // Removing the listener drops the anonymous listener's captured reference to target, which
      // would otherwise keep the activity reachable through the view.
      signPhotoView.setOnClickListener(null);
      target.ivSignPhoto = null;
      collectPhotoView.setOnClickListener(null);
      target.ivCollectPhoto = null;
      target.tvCollectSn = null;
      target.tvInvertSn = null;
      powerPhotoView.setOnClickListener(null);
      target.ivPowerPhoto = null;
      groupPhotoView.setOnClickListener(null);
      target.ivGroupPhoto = null;
      target.tv_installed = null;
      recordInfoView.setOnClickListener(null);
      target.iv_record_info = null;
      target.rv_nb = null;
      ivTView.setOnClickListener(null);
      target.iv_t = null;
      rlVideoView.setOnClickListener(null);
      target.rl_video = null;
      target.iv_video = null;
      target.rv_else = null;
      backView.setOnClickListener(null);
    }
  }
}
