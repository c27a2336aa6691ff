/*
 * Connects the layout's views to UploadPropertyCertificateActivity and later detaches them. bind
 * looks up each view in the source by id, casts it into the matching activity field, and on the
 * clickable ones installs a debouncing listener that forwards the click to the activity's single
 * onclick(View) dispatcher. The returned InnerUnbinder keeps its own reference to each view that
 * received a listener, so unbind can detach those listeners after the activity fields are nulled.
 * Each bind is undone by exactly one unbind.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * Typed on T so that subclasses of the activity can reuse the binder, and the fields are assigned
 * directly on target.
 */
public class UploadPropertyCertificateActivity$$ViewBinder<T extends UploadPropertyCertificateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view given a listener can be recorded on it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the description string when the id is absent, so a layout
    // missing any of these ids stops binding at that point; castView then checks the view against
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // Views that also carry a click handler are described as both field and method, so a
        // lookup failure names both uses.
        view = finder.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onclick'");
        target.tvUpload = finder.castView(view, R.id.tv_upload, "field 'tvUpload'");
        // Kept so InnerUnbinder.unbind can remove this listener; this reference survives after
        // unbind nulls target.tvUpload.
        unbinder.viewTvUpload = view;
        // The debouncing base class drops further clicks on views using it until the main thread
        // has run its posted re-enable, so a quick double tap triggers onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            // Every clickable view here calls the same onclick, which switches on the view id; an
            // id without a case there makes the click do nothing.
            target.onclick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.rv_photo, "field 'rvPhoto'");
    target.rvPhoto = finder.castView(view, R.id.rv_photo, "field 'rvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_address_title, "field 'tv_address_title'");
    target.tv_address_title = finder.castView(view, R.id.tv_address_title, "field 'tv_address_title'");
    view = finder.findRequiredView(source, R.id.tv_pro_city, "field 'tv_pro_city'");
    target.tv_pro_city = finder.castView(view, R.id.tv_pro_city, "field 'tv_pro_city'");
        view = finder.findRequiredView(source, R.id.tv_town_and_village_info, "field 'tv_town_and_village_info' and method 'onclick'");
        target.tv_town_and_village_info = finder.castView(view, R.id.tv_town_and_village_info, "field 'tv_town_and_village_info'");
        unbinder.viewTvTownAndVillageInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.tv_title_upload, "field 'tv_title_upload'");
    target.tv_title_upload = finder.castView(view, R.id.tv_title_upload, "field 'tv_title_upload'");
    view = finder.findRequiredView(source, R.id.tv_title_update_clear_paper, "field 'tv_title_update_clear_paper'");
    target.tv_title_update_clear_paper = finder.castView(view, R.id.tv_title_update_clear_paper, "field 'tv_title_update_clear_paper'");
    view = finder.findRequiredView(source, R.id.tv_hint_clear_paper, "field 'tv_hint_clear_paper'");
    target.tv_hint_clear_paper = finder.castView(view, R.id.tv_hint_clear_paper, "field 'tv_hint_clear_paper'");
    view = finder.findRequiredView(source, R.id.fl_clear_paper, "field 'fl_clear_paper'");
    target.fl_clear_paper = finder.castView(view, R.id.fl_clear_paper, "field 'fl_clear_paper'");
        view = finder.findRequiredView(source, R.id.iv_clear_paper, "field 'iv_clear_paper' and method 'onclick'");
        target.iv_clear_paper = finder.castView(view, R.id.iv_clear_paper, "field 'iv_clear_paper'");
        unbinder.viewIvClearPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.iv_delete_clear_paper, "field 'iv_delete_clear_paper' and method 'onclick'");
        target.iv_delete_clear_paper = finder.castView(view, R.id.iv_delete_clear_paper, "field 'iv_delete_clear_paper'");
        unbinder.viewIvDeleteClearPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_clear_paper, "field 'll_clear_paper'");
    target.ll_clear_paper = finder.castView(view, R.id.ll_clear_paper, "field 'll_clear_paper'");
    view = finder.findRequiredView(source, R.id.tv_clear_paper_title, "field 'tv_clear_paper_title'");
    target.tv_clear_paper_title = finder.castView(view, R.id.tv_clear_paper_title, "field 'tv_clear_paper_title'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rb_main, "field 'rb_main'");
    target.rb_main = finder.castView(view, R.id.rb_main, "field 'rb_main'");
    view = finder.findRequiredView(source, R.id.rb_sub, "field 'rb_sub'");
    target.rb_sub = finder.castView(view, R.id.rb_sub, "field 'rb_sub'");
    view = finder.findRequiredView(source, R.id.ll_rectify_info, "field 'll_rectify_info'");
    target.ll_rectify_info = finder.castView(view, R.id.ll_rectify_info, "field 'll_rectify_info'");
        view = finder.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onclick'");
        target.iv_video = finder.castView(view, R.id.iv_video, "field 'iv_video'");
        unbinder.viewIvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
    target.iv_play = finder.castView(view, R.id.iv_play, "field 'iv_play'");
        view = finder.findRequiredView(source, R.id.iv_delete_video, "field 'iv_delete_video' and method 'onclick'");
        target.iv_delete_video = finder.castView(view, R.id.iv_delete_video, "field 'iv_delete_video'");
        unbinder.viewIvDeleteVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_re_upload, "field 'tv_re_upload' and method 'onclick'");
        target.tv_re_upload = finder.castView(view, R.id.tv_re_upload, "field 'tv_re_upload'");
        unbinder.viewTvReUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
        // iv_back is bound only for its click; no activity field holds it, so viewIvBack is the
        // only reference kept for detaching.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        unbinder.viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(
            View p0
          ) {
            target.onclick(p0);
          }
        });
    // The caller holds this to release the bindings later.
    return unbinder;
  }

  /**
   * Protected factory hook: a subclass binder can return a subclass of InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus one reference per view that got a click listener; these fields
   * must match the listeners installed in bind.
   */
  protected static class InnerUnbinder<T extends UploadPropertyCertificateActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    View viewTvUpload;

    View viewTvTownAndVillageInfo;

    View viewIvClearPaper;

    View viewIvDeleteClearPaper;

    View viewIvVideo;

    View viewIvDeleteVideo;

    View viewTvReUpload;

    View viewIvBack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws IllegalStateException
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs before the target is dropped, so subclasses receive a
      // non-null target.
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field and detaches each listener so the views stop calling into the
     * activity; this list must mirror the assignments in bind, and a field added there without a
     * line here keeps its view after unbind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      viewTvUpload.setOnClickListener(null);
      target.tvUpload = null;
      target.rvPhoto = null;
      target.tv_address_title = null;
      target.tv_pro_city = null;
      viewTvTownAndVillageInfo.setOnClickListener(null);
      target.tv_town_and_village_info = null;
      target.et_address = null;
      target.tv_title_upload = null;
      target.tv_title_update_clear_paper = null;
      target.tv_hint_clear_paper = null;
      target.fl_clear_paper = null;
      viewIvClearPaper.setOnClickListener(null);
      target.iv_clear_paper = null;
      viewIvDeleteClearPaper.setOnClickListener(null);
      target.iv_delete_clear_paper = null;
      target.ll_clear_paper = null;
      target.tv_clear_paper_title = null;
      target.radioGroup = null;
      target.rb_main = null;
      target.rb_sub = null;
      target.ll_rectify_info = null;
      viewIvVideo.setOnClickListener(null);
      target.iv_video = null;
      target.iv_play = null;
      viewIvDeleteVideo.setOnClickListener(null);
      target.iv_delete_video = null;
      viewTvReUpload.setOnClickListener(null);
      target.tv_re_upload = null;
      // iv_back has no field to clear, only its listener.
      viewIvBack.setOnClickListener(null);
    }
  }
}
