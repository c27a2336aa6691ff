/*
 * Binds the views of the invoice upload screen into the activity's fields and sends clicks on
 * three of them to its onclick method. It returns an unbinder that undoes this. bind looks up each
 * required view in the source, casts it and assigns it to the target. The three clickable views
 * are also kept in the unbinder, so that unbind can detach their listeners after clearing the
 * target's fields.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

public class UploadInvoiceInfoActivity$$ViewBinder<T extends UploadInvoiceInfoActivity>
implements ViewBinder<T>{

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created first so that each clickable view can be recorded in it as soon
		// as it is found.
		UploadInvoiceInfoActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
	    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(
	        source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
	    target.tv_empty = (TextView) finder.castView((View) finder.findRequiredView(
	        source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
	    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(
	        source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
	    View view;
	    // Each clickable view is looked up once into a shared local, which then serves the field,
	    // the unbinder slot and the listener.
	    view = (View) finder.findRequiredView(
	        source, R.id.tv_record, "field 'tv_record' and method 'onclick'");
	    target.tv_record = (TextView) finder.castView(view, R.id.tv_record, "field 'tv_record'");
	    unbinder.tvRecordView=view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override public void doClick(View p0) {
	        target.onclick(p0);
	      }
	    });
	    view = (View) finder.findRequiredView(
	        source, R.id.tv_commit, "field 'tv_commit' and method 'onclick'");
	    target.tv_commit = (TextView) finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
	    unbinder.tvCommitView=view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override public void doClick(View p0) {
	        target.onclick(p0);
	      }
	    });
	    // The back view gets only a click listener, because the target has no field for it.
	    view = (View) finder.findRequiredView(
	        source, R.id.iv_back, "method 'onclick'");
	    unbinder.ivBackView=view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override public void doClick(View p0) {
	        target.onclick(p0);
	      }
	    });
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
	    return new InnerUnbinder<T>(target);
	  }

	  /** Simple unbinding by nullifying all fields of the target. */
	  protected static class InnerUnbinder<T extends UploadInvoiceInfoActivity>	  implements Unbinder {
	    private T target;
	    View tvRecordView;

	    View tvCommitView;

	    View ivBackView;

	     protected InnerUnbinder(T target) {
	      this.target = target;
	    }

	    @Override public final void unbind() {
	      // A second call fails here, since the first call clears the target reference.
	      if (target == null) throw new IllegalStateException("Bindings already cleared.");
	      unbind(target);
	      target = null;
	    }

	    protected void unbind(T target) {
	      target.recyclerView = null;
	      target.tv_empty = null;
	      target.tvTitle = null;
	      // Listeners are removed through the views held in this unbinder, because the back view
	      // cannot be reached through any target field.
	      tvRecordView.setOnClickListener(null);
	      target.tv_record = null;
	      tvCommitView.setOnClickListener(null);
	      target.tv_commit = null;
	      ivBackView.setOnClickListener(null);
	    }
	  }
}
