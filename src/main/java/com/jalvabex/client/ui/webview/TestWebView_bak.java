/*
 * Shows a web page in a BridgeWebView inside its own activity. initView reads the "load_url" and
 * "load_url_title" extras, builds the web view in code, configures it in initWebview and adds it
 * to rlWebview. MyWebViewClient sends links ending in pdf to PdfPreviewActivity, keeps http and
 * https links in the view and passes other schemes to the system. MyWebClient updates the title
 * bar and the progress bar. The activity forwards pause and resume to the web view and destroys it
 * in onDestroy.
 */
package com.jalvabex.client.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.my.activity.PdfPreviewActivity;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.jaeger.library.StatusBarUtil;

public class TestWebView_bak extends BaseActivity<TestWebViewPresenter, TestWebViewPresenter.TestWebviewUI> implements TestWebViewPresenter.TestWebviewUI {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_title_view)
    RelativeLayout llTitleView;
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rl_webview)
    RelativeLayout rlWebview;
    public BridgeWebView bw;


    /**
     * Set in onPageFinished: true after a load that reported an error, false after a clean load.
     */
    boolean isBackToApp;
    /**
     * Raised by either onReceivedError override and cleared by the next onPageFinished.
     */
    boolean loadError;
    private String loadUrl;
    private String loadUrlTitle;
    private ValueCallback<Uri> mUploadMessage;//5.0以下
    private ValueCallback<Uri[]> mValueCallback;//5.0以上

    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorNoTranslucent(TestWebView_bak.this, getResources().getColor(R.color.white));
        tvSave.setVisibility(View.GONE);
        loadUrl = getIntent().getStringExtra("load_url");

        loadUrlTitle = getIntent().getStringExtra("load_url_title");
        // The extra's title shows until the page reports its own title through onReceivedTitle.
        tvTitle.setText(loadUrlTitle);


        // The view is built with the application context rather than this activity, and it stays
        // off screen until addView below.
        bw = new BridgeWebView(BaseApplication.getInstance());

        initWebview(bw);
        bw.loadUrl(loadUrl);

        // 最后将webView添加到布局中
        rlWebview.addView(bw);
    }

    // 初始化webview
    private void initWebview(BridgeWebView bw2) {
        //作为可以运行js的形式来打开
        bw2.getSettings().setJavaScriptEnabled(true);
        //设置缓存模式
        bw2.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        bw2.getSettings().setUseWideViewPort(true);
        bw2.getSettings().setLoadWithOverviewMode(true);
        bw2.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Mixed content mode exists only from Lollipop on, so older releases skip that setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bw2.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 开启 DOM storage API 功能
        bw2.getSettings().setDomStorageEnabled(true);
        //设置应用缓存容量
        bw2.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        //设置缓存路径
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        // The app cache lives in the app's private cache directory, capped above at 1024 * 1024 *
        // 8 = 8,388,608 bytes.
        bw2.getSettings().setAppCachePath(cacheDirPath);
        bw2.getSettings().setAllowFileAccess(true);
        bw2.getSettings().setAppCacheEnabled(true);
        ///设置是否支持缩放
        bw2.getSettings().setSupportZoom(true);
        ///设置是否出现缩放工具
        bw2.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        bw2.getSettings().setDisplayZoomControls(false);
        bw2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        bw2.getSettings().setLoadsImagesAutomatically(true);
        bw2.getSettings().setDefaultTextEncodingName("utf-8");

        // The chrome client handles the title, progress and file chooser, while the view client
        // handles navigation and errors.
        bw2.setWebChromeClient(new MyWebClient());
        bw2.setWebViewClient(new MyWebViewClient(bw2));

    }

    public class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            // The pdf test runs before the scheme test, so an https link ending in .pdf opens
            // PdfPreviewActivity instead of loading in the page.
            if (getFileType(url)) {
                Bundle extras = new Bundle();
                extras.putString("pdfPath", url);
                JumperUtils.JumpTo(TestWebView_bak.this, PdfPreviewActivity.class, extras);
                return true;
            }

            //先判断是不是web开头
            if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
                return false;
            } else {
                // If no app handles the scheme, startActivity throws; the exception is swallowed
                // and true is still returned, so the web view does not load the link itself.
                try {
                    //其他协议交给系统处理，如拨号、打开别的APP
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                }
                return true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("onPageFinished", url);
            // An error during this load turns isBackToApp on once and resets loadError, so the
            // next clean load sets it back to false.
            if (loadError) {
                loadError = false;
                isBackToApp = true;
            } else {
                isBackToApp = false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels that load instead of proceeding.
            handler.cancel();
        }

        /**
         * The request-based overload reports errors on newer Android releases and the int-code
         * overload on older ones; both only mark the load as failed.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loadError = true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadError = true;
        }
    }

    private class MyWebClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // 设置网页标题
            super.onReceivedTitle(view, title);
            // A null or empty title falls back to the fixed text 详情.
            if (!TextUtils.isEmpty(title) && title.length() > 0) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText("详情");
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides; a lower value shows the bar at that value, for example 45
            // fills it to 45 of the default maximum of 100.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the web view that this client handles the chooser; the callback
            // is kept in mValueCallback.
            mValueCallback = filePathCallback;
            goToPhotos();
            return true;
        }

        /**
         * These openFileChooser methods are not overrides; the forms with extra arguments delegate
         * here, and this one stores the callback in mUploadMessage.
         */
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            mUploadMessage = uploadFile;
            goToPhotos();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            openFileChooser(valueCallback);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback);
        }

        private void goToPhotos() {
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (bw != null) {
            bw.onPause();
        }
    }

    @Override
    protected TestWebViewPresenter createPresenter() {
        return new TestWebViewPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_jsbridge;
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (bw != null) {
            bw.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying and nulling bw releases the view, and the null checks in onPause and onResume
        // then skip it.
        if (bw != null) {
            bw.destroy();
            bw = null;
        }
    }

    @Override
    protected TestWebViewPresenter.TestWebviewUI getUI() {
        // The activity itself serves as the presenter's UI.
        return this;
    }

    /**
     * 判断链接后缀是否为pdf
     *
     * @param url
     * @return 是否为pdf文件
     */
    private boolean getFileType(String url) {
        // Takes the text after the last dot and lower-cases it, so a url ending in file.PDF gives
        // pdf and matches. A url with no dot yields the whole url, because lastIndexOf returns -1
        // and the substring starts at 0.
        String type = url.substring(url.lastIndexOf(".") + 1, url.length()).toLowerCase();
        return type.equals("pdf");
    }
}
