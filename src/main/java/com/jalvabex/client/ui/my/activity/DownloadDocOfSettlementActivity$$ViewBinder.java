/*
 * Connects the settlement-document download screen to its layout. bind looks up each required view
 * by id in the given source, casts it into the matching activity field, and gives five views a
 * debounced click listener that forwards to the activity's onclick. The views that got listeners
 * are kept in an InnerUnbinder, whose unbind later removes those listeners and nulls the
 * activity's view fields. bind must run before the activity touches any of these fields, and
 * unbind may run only once per bind.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;
import com.wang.avi.AVLoadingIndicatorView;

//订单下载(合并单)
public class DownloadDocOfSettlementActivity$$ViewBinder<T extends DownloadDocOfSettlementActivity> implements ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout missing any of these ids fails inside the finder,
   * and the quoted text names the field or method the view was meant for.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.loading_view_epc, "field 'loadingViewEpc'");
    target.loadingViewEpc = (AVLoadingIndicatorView) finder.castView(view, R.id.loading_view_epc, "field 'loadingViewEpc'");
    view = finder.findRequiredView(source, R.id.iv_download_state_epc, "field 'ivDownloadStateEpc'");
    target.ivDownloadStateEpc = (ImageView) finder.castView(view, R.id.iv_download_state_epc, "field 'ivDownloadStateEpc'");
    view = finder.findRequiredView(source, R.id.loading_add_and_del, "field 'loadingAddAndDel'");
    target.loadingAddAndDel = (AVLoadingIndicatorView) finder.castView(view, R.id.loading_add_and_del, "field 'loadingAddAndDel'");
    view = finder.findRequiredView(source, R.id.iv_download_state_add_and_del, "field 'ivDownloadStateAddAndDel'");
    target.ivDownloadStateAddAndDel = (ImageView) finder.castView(view, R.id.iv_download_state_add_and_del, "field 'ivDownloadStateAddAndDel'");
    view = finder.findRequiredView(source, R.id.loading_settlement_detail, "field 'loadingSettlementDetail'");
    target.loadingSettlementDetail = (AVLoadingIndicatorView) finder.castView(view, R.id.loading_settlement_detail, "field 'loadingSettlementDetail'");
    view = finder.findRequiredView(source, R.id.iv_download_state_settlement_detail, "field 'ivDownloadStateSettlementDetail'");
    target.ivDownloadStateSettlementDetail = (ImageView) finder.castView(view, R.id.iv_download_state_settlement_detail, "field 'ivDownloadStateSettlementDetail'");
    // tv_open is both a field and a click target, so the same view is cast into the field and also
    // stored in the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onclick'");
    target.tv_open = (TextView) finder.castView(view, R.id.tv_open, "field 'tv_open'");
    unbinder.tvOpenView = view;
    // All five listeners call the same onclick, which tells the views apart by id. The debouncing
    // base class runs doClick only for clicks it does not suppress as repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_download_add_and_del, "field 'll_download_add_and_del' and method 'onclick'");
    target.ll_download_add_and_del = (LinearLayout) finder.castView(view, R.id.ll_download_add_and_del, "field 'll_download_add_and_del'");
    unbinder.llDownloadAddAndDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_back and the two download rows below have no activity field, so the unbinder's reference
    // is the only handle for clearing their listeners.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_download_epc, "method 'onclick'");
    unbinder.llDownloadEpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_download_settlement_detail, "method 'onclick'");
    unbinder.llDownloadSettlementDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass binder can override it to supply its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DownloadDocOfSettlementActivity> implements Unbinder {
    private T target;

    View tvOpenView;

    View llDownloadAddAndDelView;

    View ivBackView;

    View llDownloadEpcView;

    View llDownloadSettlementDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target means the unbinder no longer references the activity once its fields
      // are cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.loadingViewEpc = null;
      target.ivDownloadStateEpc = null;
      target.loadingAddAndDel = null;
      target.ivDownloadStateAddAndDel = null;
      target.loadingSettlementDetail = null;
      target.ivDownloadStateSettlementDetail = null;
      // Listeners are cleared before the fields are nulled. The listener views come from this
      // unbinder, not from the activity, so this also works for views the activity never held.
      tvOpenView.setOnClickListener(null);
      target.tv_open = null;
      llDownloadAddAndDelView.setOnClickListener(null);
      target.ll_download_add_and_del = null;
      ivBackView.setOnClickListener(null);
      llDownloadEpcView.setOnClickListener(null);
      llDownloadSettlementDetailView.setOnClickListener(null);
    }
  }
}
