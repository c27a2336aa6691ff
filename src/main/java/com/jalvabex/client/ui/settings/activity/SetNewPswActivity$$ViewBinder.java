/*
 * Finds each of SetNewPswActivity's eighteen views in the source and casts it into the matching
 * field. Three of them, tv_back, iv_second_pwd_type and tv_to_commit, also get debouncing
 * listeners that call onViewClicked. Those three views are kept on the InnerUnbinder, whose unbind
 * removes their listeners and nulls all eighteen fields. Every view is required, so a layout
 * lacking any of these ids makes bind throw, and unbind may run only once per bind.
 */
package com.jalvabex.client.ui.settings.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class SetNewPswActivity$$ViewBinder<T extends SetNewPswActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be recorded on it during binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the handler, so a missing tv_back reports both uses
    // in the error.
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through et_second_pwd, views are stored as fields only, with no listener.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvSave = finder.castView((View) finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'");
    // castView converts each view to its field's declared type, so the field types in
    // SetNewPswActivity must match the layout's widgets or bind throws.
    target.ivMore = finder.castView((View) finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'"), R.id.iv_more, "field 'ivMore'");
    target.llTitleView = finder.castView((View) finder.findRequiredView(source, R.id.ll_title_view, "field 'llTitleView'"), R.id.ll_title_view, "field 'llTitleView'");
    target.llTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'llTitleBar'"), R.id.ll_title_bar, "field 'llTitleBar'");
    target.tvInfo3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_info_3, "field 'tvInfo3'"), R.id.tv_info_3, "field 'tvInfo3'");
    target.tv3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.etFirstPwd = finder.castView((View) finder.findRequiredView(source, R.id.et_first_pwd, "field 'etFirstPwd'"), R.id.et_first_pwd, "field 'etFirstPwd'");
    // ivFirstPwdType is bound as a field but gets no listener, so clicks on it never reach
    // onViewClicked.
    target.ivFirstPwdType = finder.castView((View) finder.findRequiredView(source, R.id.iv_first_pwd_type, "field 'ivFirstPwdType'"), R.id.iv_first_pwd_type, "field 'ivFirstPwdType'");
    target.rlPwd = finder.castView((View) finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'"), R.id.rl_pwd, "field 'rlPwd'");
    target.tvFirstPwdeError = finder.castView((View) finder.findRequiredView(source, R.id.tv_first_pwde_error, "field 'tvFirstPwdeError'"), R.id.tv_first_pwde_error, "field 'tvFirstPwdeError'");
    target.tvInfo4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_info_4, "field 'tvInfo4'"), R.id.tv_info_4, "field 'tvInfo4'");
    target.etSecondPwd = finder.castView((View) finder.findRequiredView(source, R.id.et_second_pwd, "field 'etSecondPwd'"), R.id.et_second_pwd, "field 'etSecondPwd'");
    // This listener is set even though the activity's @OnClick lists only this id; tv_back above
    // and tv_to_commit below are wired the same way.
    view = (View) finder.findRequiredView(source, R.id.iv_second_pwd_type, "field 'ivSecondPwdType' and method 'onViewClicked'");
    target.ivSecondPwdType = finder.castView(view, R.id.iv_second_pwd_type, "field 'ivSecondPwdType'");
    unbinder.secondPwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAgainPwd = finder.castView((View) finder.findRequiredView(source, R.id.rl_again_pwd, "field 'rlAgainPwd'"), R.id.rl_again_pwd, "field 'rlAgainPwd'");
    target.tvSecondPwdeError = finder.castView((View) finder.findRequiredView(source, R.id.tv_second_pwde_error, "field 'tvSecondPwdeError'"), R.id.tv_second_pwde_error, "field 'tvSecondPwdeError'");
    // Clicks on tv_to_commit also go to onViewClicked, like the other two.
    view = (View) finder.findRequiredView(source, R.id.tv_to_commit, "field 'tvToCommit' and method 'onViewClicked'");
    target.tvToCommit = finder.castView(view, R.id.tv_to_commit, "field 'tvToCommit'");
    unbinder.toCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, plus the three views whose listeners it must later clear.
   */
  protected static class InnerUnbinder<T extends SetNewPswActivity> implements Unbinder {
    private T target;

    View backView;

    View secondPwdTypeView;

    View toCommitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A cleared target means unbind already ran, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, so they are cleared no
     * matter what has already happened to the target's fields.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.tvBack = null;
      target.tvTitle = null;
      target.tvSave = null;
      target.ivMore = null;
      target.llTitleView = null;
      target.llTitleBar = null;
      target.tvInfo3 = null;
      target.tv3 = null;
      target.etFirstPwd = null;
      target.ivFirstPwdType = null;
      target.rlPwd = null;
      target.tvFirstPwdeError = null;
      target.tvInfo4 = null;
      target.etSecondPwd = null;
      secondPwdTypeView.setOnClickListener(null);
      target.ivSecondPwdType = null;
      target.rlAgainPwd = null;
      target.tvSecondPwdeError = null;
      toCommitView.setOnClickListener(null);
      target.tvToCommit = null;
    }
  }
}
