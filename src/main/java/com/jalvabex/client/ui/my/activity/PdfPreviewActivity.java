/*
 * Downloads a PDF from the "pdfPath" address and renders it. initView checks the address and calls
 * loadPdf, which reads the file on a new thread and then returns to the UI thread to hand the
 * bytes to PDFView. tvLoading carries the status text for a missing address, a failed download and
 * a rendering error.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * PDF预览：下载 "pdfPath" 指向的在线 PDF 并在页面内显示。
 */
public class PdfPreviewActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    private PDFView pdfView;
    private TextView tvLoading;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pdf_preview;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        pdfView = findViewById(R.id.pdf_view);
        tvLoading = findViewById(R.id.tv_loading);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText("PDF预览");

        String pdfPath = getIntent().getStringExtra("pdfPath");
        // With no address, no download starts and the status text remains on screen.
        if (TextUtils.isEmpty(pdfPath)) {
            tvLoading.setText("文件地址为空");
            return;
        }
        loadPdf(pdfPath);
    }

    /**
     * Reads the whole file off the main thread, then shows it. Until then, and after a failure,
     * the text over the viewer tells the state.
     */
    private void loadPdf(final String url) {
        new Thread(() -> {
            byte[] bytes = null;
            // try-with-resources closes the stream whether reading ends normally or with an
            // exception.
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int len;
                // read returns -1 at the end of the stream; each pass copies only the len bytes it
                // actually filled.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                bytes = out.toByteArray();
            } catch (IOException e) {
                // On IOException bytes stays null, and the UI step below reports the failure.
                e.printStackTrace();
            }
            // Copied into a final local so the UI-thread lambda can capture it.
            final byte[] pdfBytes = bytes;
            runOnUiThread(() -> {
                // The download can finish after the screen has closed, and then the views must not
                // be touched.
                if (!isAlive()) {
                    return;
                }
                // An empty download counts as a failure, the same as a null one.
                if (pdfBytes == null || pdfBytes.length == 0) {
                    tvLoading.setText("PDF加载失败");
                    return;
                }
                tvLoading.setVisibility(View.GONE);
                pdfView.fromBytes(pdfBytes)
                        .enableAnnotationRendering(true)
                        .onError(t -> {
                            tvLoading.setVisibility(View.VISIBLE);
                            tvLoading.setText("PDF加载失败");
                        })
                        .load();
            });
        }).start();
    }
}
