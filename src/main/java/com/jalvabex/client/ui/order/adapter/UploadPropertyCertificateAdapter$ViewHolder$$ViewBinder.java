/*
 * Fills the three view fields of an UploadPropertyCertificateAdapter.ViewHolder by id from a
 * source and returns an Unbinder that nulls them again. Each view is looked up as required through
 * the Finder, which fails when the id is missing, and is then cast to the field's type. The
 * returned unbinder can be used once.
 */
package com.jalvabex.client.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class UploadPropertyCertificateAdapter$ViewHolder$$ViewBinder<T extends UploadPropertyCertificateAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ivPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_property_certificate, "field 'ivPhoto'"), R.id.iv_property_certificate, "field 'ivPhoto'");
    target.ivDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_delete_property_certificate, "field 'ivDelete'"), R.id.iv_delete_property_certificate, "field 'ivDelete'");
    target.tv_des = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'"), R.id.tv_des, "field 'tv_des'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UploadPropertyCertificateAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Because target is cleared after the first unbind, a second call throws
      // IllegalStateException instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears exactly the three fields that bind set, so the holder stops referencing those views.
     */
    protected void unbind(T target) {
      target.ivPhoto = null;
      target.ivDelete = null;
      target.tv_des = null;
    }
  }
}
