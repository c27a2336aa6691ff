/*
 * Displays a PDF fetched from the URL in the "pdfPath" extra, with a title chosen from the "from"
 * and "pdfName" extras. initView binds its views by hand, sets up the back button and the title,
 * then calls getPdf only when a URL is present. getPdf opens the URL stream on a background thread
 * and passes it to the PDF view on the main thread. If no stream was opened, it shows a toast
 * instead. The two presenter callbacks have empty bodies.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.presenter.AuthorizedDeliveryPresenter;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Package:        com.jalvabex.client.ui.my.activity
 * ClassName:      ViewPdfActivity
 */
public class ViewPdfActivity extends BaseActivity<AuthorizedDeliveryPresenter, AuthorizedDeliveryPresenter.AuthorizedDeliveryUI> implements AuthorizedDeliveryPresenter.AuthorizedDeliveryUI {


    private PDFView pdfView;
    private String pdfUrl;
    private String pdfName;
    private String from;

    @Override
    protected AuthorizedDeliveryPresenter createPresenter() {
        return new AuthorizedDeliveryPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        pdfView = (PDFView) findViewById(R.id.pdfView);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pdfUrl = getIntent().getStringExtra("pdfPath");
        pdfName = getIntent().getStringExtra("pdfName");
        from = getIntent().getStringExtra("from");
        // Title choice: "invoice" gives the invoice preview title and "AuthorizedDelivery" gives
        // the authorization letter title. Any other value, including null, falls back to pdfName,
        // or to an empty string when pdfName is empty.
        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "invoice")) {
            tv_title.setText("发票预览");
        } else if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "AuthorizedDelivery")) {
            tv_title.setText("授权提货委托书");
        } else {
            tv_title.setText(TextUtils.isEmpty(pdfName) ? "" : pdfName);
        }
        // With no URL the screen keeps its title, but nothing is loaded and no toast appears.
        if (TextUtils.isEmpty(pdfUrl)) return;
        getPdf(pdfUrl);
    }

    //获取pdf文件，在线加载
    private void getPdf(final String url) {
        // A one-element array lets the anonymous task write the stream in doInBackground and read
        // it in onPostExecute, because a captured local variable must be effectively final.
        final InputStream[] input = new InputStream[1];
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    input[0] = new URL(url).openStream();
                } catch (IOException e) {
                    // An IOException leaves input[0] null, which onPostExecute turns into the
                    // load-failure toast.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (input[0] == null) {
                    Toast.makeText(ViewPdfActivity.this, "PDF加载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pdfView != null)
                    pdfView.fromStream(input[0]).enableAnnotationRendering(true).load();
            }
        }.execute();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_view_pdf;
    }


    @Override
    protected AuthorizedDeliveryPresenter.AuthorizedDeliveryUI getUI() {
        return this;
    }

    @Override
    public void uploadPdfSuccess(BaseBean<UploadResultBean> t) {

    }

    @Override
    public void commitSuccess(BaseBean t) {

    }
}
