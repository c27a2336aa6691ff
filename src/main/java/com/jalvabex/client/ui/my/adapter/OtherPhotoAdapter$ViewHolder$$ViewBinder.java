/*
 * Looks up the two image views of an OtherPhotoAdapter.ViewHolder by id in the source view and
 * stores them in the holder's fields. It returns an InnerUnbinder that later sets those same two
 * fields back to null. The unbinder works once: after the first unbind it drops its target, so a
 * second call throws IllegalStateException.
 */
package com.jalvabex.client.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class OtherPhotoAdapter$ViewHolder$$ViewBinder<T extends OtherPhotoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, but it is only returned once both required views
    // have been found and cast.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_business_other_license, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_business_other_license, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OtherPhotoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, which is how a repeated call is
      // detected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivPhoto = null;
      target.ivDelete = null;
    }
  }
}
