/*
 * Binds the upload screen's views to fields of an UploadPhotoidActivity and sends clicks on
 * nineteen views to its single onViewClicked handler. bind looks up each view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. For each clickable
 * view it also records the raw view on an InnerUnbinder and attaches a debouncing listener. The
 * returned InnerUnbinder is the only holder of the listener-only views, so teardown must go
 * through it. Its unbind can run once; a second call throws.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.jalvabex.client.R;

/**
 * Parameterised on T, so any subtype of UploadPhotoidActivity gets the same field and handler
 * wiring without a separate binder.
 */
public class UploadPhotoidActivity$$ViewBinder<T extends UploadPhotoidActivity>
        implements ViewBinder<T> {
    /**
     * Fills target's fields in a fixed order. findRequiredView fails on the first id missing from
     * the layout in source, and the description string names the field or method in that failure.
     * Fields assigned before such a failure stay set, and no unbinder is returned.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found, before its listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tv_title = (TextView) finder.castView(
                finder.findRequiredView(source,
                        R.id.tv_title,
                        "field 'tv_title'"),
                R.id.tv_title,
                "field 'tv_title'");
        // view is reused for every lookup that also needs a click listener; lookups that only fill
        // a field pass the found view straight into castView and keep no local reference.
        View view;
        view = finder.findRequiredView(source,
                R.id.tv_next,
                "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = (TextView) finder.castView(view,
                R.id.tv_next,
                "field 'tv_next'");
        // Kept on the unbinder so that unbind can still detach the listener after target.tv_next
        // has been set to null.
        unbinder.tvNextView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap runs onViewClicked once. Every listener here forwards the clicked view
        // unchanged, which lets onViewClicked branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field, with no click handling, are cast and stored but not
        // recorded on the unbinder.
        target.ivBusinessLicense = (ImageView) finder.castView(
                finder.findRequiredView(source,
                        R.id.iv_business_license,
                        "field 'ivBusinessLicense'"),
                R.id.iv_business_license,
                "field 'ivBusinessLicense'");
        // The four delete icons share onViewClicked with every other clickable view; the handler
        // tells them apart only by view id.
        view = finder.findRequiredView(source,
                R.id.iv_delete_license,
                "field 'ivDeleteLicense' and method 'onViewClicked'");
        target.ivDeleteLicense = (ImageView) finder.castView(view,
                R.id.iv_delete_license,
                "field 'ivDeleteLicense'");
        unbinder.ivDeleteLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.iv_delete_account,
                "field 'ivDeleteAccount' and method 'onViewClicked'");
        target.ivDeleteAccount = (ImageView) finder.castView(view,
                R.id.iv_delete_account,
                "field 'ivDeleteAccount'");
        unbinder.ivDeleteAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.iv_delete_payer,
                "field 'ivDeletePayer' and method 'onViewClicked'");
        target.ivDeletePayer = (ImageView) finder.castView(view,
                R.id.iv_delete_payer,
                "field 'ivDeletePayer'");
        unbinder.ivDeletePayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.iv_delete_apply,
                "field 'ivDeleteApply' and method 'onViewClicked'");
        target.ivDeleteApply = (ImageView) finder.castView(view,
                R.id.iv_delete_apply,
                "field 'ivDeleteApply'");
        unbinder.ivDeleteApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivOpenAccount = (ImageView) finder.castView(
                finder.findRequiredView(source,
                        R.id.iv_open_account,
                        "field 'ivOpenAccount'"),
                R.id.iv_open_account,
                "field 'ivOpenAccount'");
        target.ivTaxPayer = (ImageView) finder.castView(
                finder.findRequiredView(source,
                        R.id.iv_tax_payer,
                        "field 'ivTaxPayer'"),
                R.id.iv_tax_payer,
                "field 'ivTaxPayer'");
        target.rv_else_photo = (RecyclerView) finder.castView(
                finder.findRequiredView(source,
                        R.id.rv_else_photo,
                        "field 'rv_else_photo'"),
                R.id.rv_else_photo,
                "field 'rv_else_photo'");
        target.ivApplyFor = (ImageView) finder.castView(
                finder.findRequiredView(source,
                        R.id.iv_apply_for,
                        "field 'ivApplyFor'"),
                R.id.iv_apply_for,
                "field 'ivApplyFor'");
        target.etEmail = (EditText) finder.castView(
                finder.findRequiredView(source,
                        R.id.et_email,
                        "field 'etEmail'"),
                R.id.et_email,
                "field 'etEmail'");
        // tv_address is a TextView that still takes clicks; its click opens the address selection
        // dialog in the activity.
        view = finder.findRequiredView(source,
                R.id.tv_address,
                "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = (TextView) finder.castView(view,
                R.id.tv_address,
                "field 'tvAddress'");
        unbinder.tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDetailedAddress = (EditText) finder.castView(
                finder.findRequiredView(source,
                        R.id.et_detailed_address,
                        "field 'etDetailedAddress'"),
                R.id.et_detailed_address,
                "field 'etDetailedAddress'");
        // The certification overlay is clickable so that a tap on it can hide it again.
        view = finder.findRequiredView(source,
                R.id.rl_certification,
                "field 'rlCertification' and method 'onViewClicked'");
        target.rlCertification = (RelativeLayout) finder.castView(view,
                R.id.rl_certification,
                "field 'rlCertification'");
        unbinder.rlCertificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.scrollView = (ScrollView) finder.castView(
                finder.findRequiredView(source,
                        R.id.scrollView,
                        "field 'scrollView'"),
                R.id.scrollView,
                "field 'scrollView'");
        // The start and end date fields share one handler; the activity records which one was
        // tapped before showing the date picker.
        view = finder.findRequiredView(source,
                R.id.tv_time_start,
                "field 'tvTimeStart' and method 'onViewClicked'");
        target.tvTimeStart = (TextView) finder.castView(view,
                R.id.tv_time_start,
                "field 'tvTimeStart'");
        unbinder.tvTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.tv_time_end,
                "field 'tvTimeEnd' and method 'onViewClicked'");
        target.tvTimeEnd = (TextView) finder.castView(view,
                R.id.tv_time_end,
                "field 'tvTimeEnd'");
        unbinder.tvTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_select_pdf and tv_replace_pdf reach the same case in onViewClicked, so selecting and
        // replacing a PDF run the same steps.
        view = finder.findRequiredView(source,
                R.id.rl_select_pdf,
                "field 'rlSelectPdf' and method 'onViewClicked'");
        target.rlSelectPdf = (RelativeLayout) finder.castView(view,
                R.id.rl_select_pdf,
                "field 'rlSelectPdf'");
        unbinder.rlSelectPdfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flPdf = (FrameLayout) finder.castView(
                finder.findRequiredView(source,
                        R.id.fl_pdf,
                        "field 'flPdf'"),
                R.id.fl_pdf,
                "field 'flPdf'");
        // The target field is named tv_replace_pdf while the unbinder slot is tvReplacePdfView;
        // both hold the same view.
        view = finder.findRequiredView(source,
                R.id.tv_replace_pdf,
                "field 'tv_replace_pdf' and method 'onViewClicked'");
        target.tv_replace_pdf = (TextView) finder.castView(view,
                R.id.tv_replace_pdf,
                "field 'tv_replace_pdf'");
        unbinder.tvReplacePdfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPdfTitle = (TextView) finder.castView(
                finder.findRequiredView(source,
                        R.id.tv_pdf_title,
                        "field 'tvPdfTitle'"),
                R.id.tv_pdf_title,
                "field 'tvPdfTitle'");
        target.tv_pdf_hint = (TextView) finder.castView(
                finder.findRequiredView(source,
                        R.id.tv_pdf_hint,
                        "field 'tv_pdf_hint'"),
                R.id.tv_pdf_hint,
                "field 'tv_pdf_hint'");
        target.et_capital = (EditText) finder.castView(
                finder.findRequiredView(source,
                        R.id.et_capital,
                        "field 'et_capital'"),
                R.id.et_capital,
                "field 'et_capital'");
        target.radioGroup_tax = (RadioGroup) finder.castView(
                finder.findRequiredView(source,
                        R.id.radioGroup_tax,
                        "field 'radioGroup_tax'"),
                R.id.radioGroup_tax,
                "field 'radioGroup_tax'");
        target.rb_tax_yes = (RadioButton) finder.castView(
                finder.findRequiredView(source,
                        R.id.rb_tax_yes,
                        "field 'rb_tax_yes'"),
                R.id.rb_tax_yes,
                "field 'rb_tax_yes'");
        target.rb_tax_no = (RadioButton) finder.castView(
                finder.findRequiredView(source,
                        R.id.rb_tax_no,
                        "field 'rb_tax_no'"),
                R.id.rb_tax_no,
                "field 'rb_tax_no'");
        target.tv_tax_title = (TextView) finder.castView(
                finder.findRequiredView(source,
                        R.id.tv_tax_title,
                        "field 'tv_tax_title'"),
                R.id.tv_tax_title,
                "field 'tv_tax_title'");
        view = finder.findRequiredView(source,
                R.id.upload_tax_payer,
                "field 'upload_tax_payer' and method 'onViewClicked'");
        target.upload_tax_payer = (RelativeLayout) finder.castView(view,
                R.id.upload_tax_payer,
                "field 'upload_tax_payer'");
        unbinder.uploadTaxPayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views get only a click listener and no field on target, so the
        // unbinder's reference is the only one this class keeps to them.
        view = finder.findRequiredView(source,
                R.id.tv_back,
                "method 'onViewClicked'");
        unbinder.tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.upload_business_license,
                "method 'onViewClicked'");
        unbinder.uploadBusinessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.upload_open_account,
                "method 'onViewClicked'");
        unbinder.uploadOpenAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.upload_apply_for,
                "method 'onViewClicked'");
        unbinder.uploadApplyForView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.iv_example,
                "method 'onViewClicked'");
        unbinder.ivExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.download_file,
                "method 'onViewClicked'");
        unbinder.downloadFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source,
                R.id.iv_pdf,
                "method 'onViewClicked'");
        unbinder.ivPdfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller must hold on to this unbinder to release the bindings later; nothing else
        // keeps the listener-only views.
        return unbinder;
    }

    /**
     * Protected hook: a subclass binder can return its own InnerUnbinder subtype, which bind then
     * fills with views and returns.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and every view that received a click listener, so listeners can be removed
     * in unbind even though the target's fields are cleared there.
     */
    protected static class InnerUnbinder<T extends UploadPhotoidActivity> implements Unbinder {
        /**
         * Becomes null after the first unbind; that null is the only record that the bindings were
         * already released.
         */
        private T target;

        /**
         * Each View field below is written once in bind and read only in unbind(T), where its
         * click listener is removed.
         */
        View tvNextView;

        View ivDeleteLicenseView;

        View ivDeleteAccountView;

        View ivDeletePayerView;

        View ivDeleteApplyView;

        View tvAddressView;

        View rlCertificationView;

        View tvTimeStartView;

        View tvTimeEndView;

        View rlSelectPdfView;

        View tvReplacePdfView;

        View uploadTaxPayerView;

        View tvBackView;

        View uploadBusinessLicenseView;

        View uploadOpenAccountView;

        View uploadApplyForView;

        View ivExampleView;

        View downloadFileView;

        View ivPdfView;

        /**
         * Stores the target only; the view fields are filled afterwards by bind.
         */
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws instead of doing nothing, because target is null after the
            // first call completes.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The protected overload does the per-field work; it runs before target is cleared so
            // that it still receives the activity.
            unbind(target);
            target = null;
        }

        /**
         * Walks the bindings in bind order: fields with a listener get the listener removed and
         * are then nulled, fields without one are only nulled, and listener-only views are only
         * detached. A subclass can override this to add its own teardown.
         */
        protected void unbind(T target) {
            target.tv_title = null;
            // Listener removal goes through the unbinder's own reference, so it does not depend on
            // target.tv_next still being set when this runs.
            tvNextView.setOnClickListener(null);
            target.tv_next = null;
            target.ivBusinessLicense = null;
            ivDeleteLicenseView.setOnClickListener(null);
            target.ivDeleteLicense = null;
            ivDeleteAccountView.setOnClickListener(null);
            target.ivDeleteAccount = null;
            ivDeletePayerView.setOnClickListener(null);
            target.ivDeletePayer = null;
            ivDeleteApplyView.setOnClickListener(null);
            target.ivDeleteApply = null;
            target.ivOpenAccount = null;
            target.ivTaxPayer = null;
            target.rv_else_photo = null;
            target.ivApplyFor = null;
            target.etEmail = null;
            tvAddressView.setOnClickListener(null);
            target.tvAddress = null;
            target.etDetailedAddress = null;
            rlCertificationView.setOnClickListener(null);
            target.rlCertification = null;
            target.scrollView = null;
            tvTimeStartView.setOnClickListener(null);
            target.tvTimeStart = null;
            tvTimeEndView.setOnClickListener(null);
            target.tvTimeEnd = null;
            rlSelectPdfView.setOnClickListener(null);
            target.rlSelectPdf = null;
            target.flPdf = null;
            tvReplacePdfView.setOnClickListener(null);
            target.tv_replace_pdf = null;
            target.tvPdfTitle = null;
            target.tv_pdf_hint = null;
            target.et_capital = null;
            target.radioGroup_tax = null;
            target.rb_tax_yes = null;
            target.rb_tax_no = null;
            target.tv_tax_title = null;
            uploadTaxPayerView.setOnClickListener(null);
            target.upload_tax_payer = null;
            // These seven views have no field on target, so detaching their listeners is all the
            // teardown they need.
            tvBackView.setOnClickListener(null);
            uploadBusinessLicenseView.setOnClickListener(null);
            uploadOpenAccountView.setOnClickListener(null);
            uploadApplyForView.setOnClickListener(null);
            ivExampleView.setOnClickListener(null);
            downloadFileView.setOnClickListener(null);
            ivPdfView.setOnClickListener(null);
        }
    }
}
