/*
 * Connects the views of CompleteInformationActivity's layout to its fields and sends clicks on six
 * of them to the activity's single onViewClicked handler. bind looks up each required view by id
 * in the source, casts it into the target field, and keeps each clickable view on the returned
 * InnerUnbinder so its listener can be removed later. The unbinder owns that state: one call to
 * unbind clears every field and listener, and a second call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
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
 * The bound T may be any subclass of the activity, so a subclass reuses these bindings.
 */
public class CompleteInformationActivity$$ViewBinder<T extends CompleteInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field in that error, so a layout without tv_title fails at bind time rather than
    // later with a null field.
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    View view;
    // The view with id tv_commit fills the field tv_next; the description names both the field and
    // the click method so a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = finder.castView(view, R.id.tv_commit, "field 'tv_next'");
    // Saved here because unbind must clear this view's listener after the target field itself has
    // been nulled.
    unbinder.commitView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views call the same method; the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.lpNameEt = finder.castView(finder.findRequiredView(source, R.id.lpName_et, "field 'lpNameEt'"), R.id.lpName_et, "field 'lpNameEt'");
    target.etActualName = finder.castView(finder.findRequiredView(source, R.id.et_actual_name, "field 'etActualName'"), R.id.et_actual_name, "field 'etActualName'");
    view = finder.findRequiredView(source, R.id.iv_actual_front, "field 'ivActualFront' and method 'onViewClicked'");
    target.ivActualFront = finder.castView(view, R.id.iv_actual_front, "field 'ivActualFront'");
    unbinder.actualFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_actual_back, "field 'ivActualBack' and method 'onViewClicked'");
    target.ivActualBack = finder.castView(view, R.id.iv_actual_back, "field 'ivActualBack'");
    unbinder.actualBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etActualPhone = finder.castView(finder.findRequiredView(source, R.id.et_actual_phone, "field 'etActualPhone'"), R.id.et_actual_phone, "field 'etActualPhone'");
    target.llActualControl = finder.castView(finder.findRequiredView(source, R.id.ll_actual_control, "field 'llActualControl'"), R.id.ll_actual_control, "field 'llActualControl'");
    target.et_id_card = finder.castView(finder.findRequiredView(source, R.id.et_id_card, "field 'et_id_card'"), R.id.et_id_card, "field 'et_id_card'");
    target.lpPhoneEt = finder.castView(finder.findRequiredView(source, R.id.lpPhone_et, "field 'lpPhoneEt'"), R.id.lpPhone_et, "field 'lpPhoneEt'");
    view = finder.findRequiredView(source, R.id.lpIcReverse_iv, "field 'lpIcReverseIv' and method 'onViewClicked'");
    target.lpIcReverseIv = finder.castView(view, R.id.lpIcReverse_iv, "field 'lpIcReverseIv'");
    unbinder.lpIcReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lpIcPositive_iv, "field 'lpIcPositiveIv' and method 'onViewClicked'");
    target.lpIcPositiveIv = finder.castView(view, R.id.lpIcPositive_iv, "field 'lpIcPositiveIv'");
    unbinder.lpIcPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbYes = finder.castView(finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'"), R.id.rb_yes, "field 'rbYes'");
    target.rbNo = finder.castView(finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'"), R.id.rb_no, "field 'rbNo'");
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    target.rv_select_agent_region = finder.castView(finder.findRequiredView(source, R.id.rv_select_agent_region, "field 'rv_select_agent_region'"), R.id.rv_select_agent_region, "field 'rv_select_agent_region'");
    target.tv_select_regions = finder.castView(finder.findRequiredView(source, R.id.tv_select_regions, "field 'tv_select_regions'"), R.id.tv_select_regions, "field 'tv_select_regions'");
    target.tv_select_regions_hint = finder.castView(finder.findRequiredView(source, R.id.tv_select_regions_hint, "field 'tv_select_regions_hint'"), R.id.tv_select_regions_hint, "field 'tv_select_regions_hint'");
    // tv_back has no field on the target, only a click handler, so this unbinder holds the only
    // reference to it.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder and call unbind once to release the activity's views.
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder supply its own InnerUnbinder, for example one that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends CompleteInformationActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is how a repeated call is detected.
     */
    private T target;

    View commitView;

    View actualFrontView;

    View actualBackView;

    View lpIcReverseView;

    View lpIcPositiveView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails loudly instead of clearing fields that may already belong to a new
      // binding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropped after clearing so the unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Sets every field bound in bind back to null and removes the listeners from the six saved
     * views, in the same order as bind; a subclass can override it to clear more.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      commitView.setOnClickListener(null);
      target.tv_next = null;
      target.lpNameEt = null;
      target.etActualName = null;
      actualFrontView.setOnClickListener(null);
      target.ivActualFront = null;
      actualBackView.setOnClickListener(null);
      target.ivActualBack = null;
      target.etActualPhone = null;
      target.llActualControl = null;
      target.et_id_card = null;
      target.lpPhoneEt = null;
      lpIcReverseView.setOnClickListener(null);
      target.lpIcReverseIv = null;
      lpIcPositiveView.setOnClickListener(null);
      target.lpIcPositiveIv = null;
      target.rbYes = null;
      target.rbNo = null;
      target.radioGroup = null;
      target.rv_select_agent_region = null;
      target.tv_select_regions = null;
      target.tv_select_regions_hint = null;
      backView.setOnClickListener(null);
    }
  }
}
