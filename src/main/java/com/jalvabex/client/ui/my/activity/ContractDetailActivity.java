/*
 * Shows one contract's web page and offers one action, chosen by the "from" extra. initView sets
 * up the WebView, then asks for the contract detail, loading its url or falling back to the empty
 * text. The sign button asks for a separate signing url and hands it to the web screen. The send
 * button checks the email and posts it with contractId. webView and tvEmpty are switched so that
 * one of them shows, and onDestroy releases the WebView.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.ContractInfo;
import com.jalvabex.client.ui.webview.TestWebView_bak;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;

/**
 * 合同详情：显示 "mContractId" 合同的在线页面。
 * With "from" = "signContract" (opened by ApplyForActivity) the bottom button leads to online
 * signing; otherwise (a row of the contract list) the contract can be sent to an email address.
 */
public class ContractDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Exactly one of webView and tvEmpty is visible after a load attempt; the success branch of
     * getContractDetail and showEmpty each switch both.
     */
    private WebView webView;
    private TextView tvEmpty;
    private EditText etEmail;

    /**
     * May be null or empty when the extra is missing, so each action checks it again before a
     * request.
     */
    private String contractId;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_contract_detail;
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
        webView = findViewById(R.id.web_view);
        tvEmpty = findViewById(R.id.tv_empty);
        LinearLayout llSend = findViewById(R.id.ll_send);
        etEmail = findViewById(R.id.et_email);
        TextView tvSend = findViewById(R.id.tv_send);
        TextView tvSign = findViewById(R.id.tv_sign);
        ivBack.setOnClickListener(this::onclick);
        tvSend.setOnClickListener(this::onclick);
        tvSign.setOnClickListener(this::onclick);

        contractId = getIntent().getStringExtra("mContractId");
        // TextUtils.equals accepts null, so a missing "from" opens the list mode with the send
        // row.
        boolean signContract = TextUtils.equals(getIntent().getStringExtra("from"), "signContract");
        tvTitle.setText(signContract ? "签署合同" : "合同详情");
        // Signing is offered only to the contract waiting for signature; sending only to the
        // contracts of the list.
        tvSign.setVisibility(signContract ? View.VISIBLE : View.GONE);
        llSend.setVisibility(signContract ? View.GONE : View.VISIBLE);

        // Lets the contract page run its scripts and use DOM storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The page is laid out at its own viewport width and then zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());

        // With no id, no request is made and the empty text shows; the buttons stay usable but
        // refuse for the same reason.
        if (TextUtils.isEmpty(contractId)) {
            ToastUtils.showToast("合同id不能为空");
            showEmpty();
            return;
        }
        getContractDetail();
    }

    private void getContractDetail() {
        StringHttp.getInstance().getContractDetail(contractId)
                .subscribe(new HttpSubscriber<BaseBean<ContractInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<ContractInfo> bean) {
                        // The views are gone when the answer arrives after the screen closed.
                        if (!isAlive()) {
                            return;
                        }
                        // The page loads only for a successful result that has data and a
                        // non-empty url; anything else shows the empty text.
                        if (JsonUtils.getResult(bean) && bean.getData() != null && !TextUtils.isEmpty(bean.getData().url)) {
                            tvEmpty.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            webView.loadUrl(bean.getData().url);
                        } else {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request also ends in the empty state, unless the screen is
                        // already gone.
                        if (isAlive()) {
                            showEmpty();
                        }
                    }
                });
    }

    private void showEmpty() {
        webView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sign:
                if (ToastUtils.isFastClick()) {
                    return;
                }
                // Repeated here because a missing id does not hide the button.
                if (TextUtils.isEmpty(contractId)) {
                    ToastUtils.showToast("合同id不能为空");
                    return;
                }
                getSignAddress();
                break;
            case R.id.tv_send:
                if (ToastUtils.isFastClick()) {
                    return;
                }
                String email = etEmail.getText().toString().trim();
                // Checked in order: empty email, then email format, then contract id, so an empty
                // field gets its own message first.
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToast("请输入邮箱");
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ToastUtils.showToast("请输入正确的邮箱");
                    return;
                }
                if (TextUtils.isEmpty(contractId)) {
                    ToastUtils.showToast("合同id不能为空");
                    return;
                }
                sendContract(email);
                break;
        }
    }

    /**
     * Opens the signing page in the app's web screen and closes this one, so that returning from
     * signing lands on ApplyForActivity, which checks the contract again on resume.
     */
    private void getSignAddress() {
        StringHttp.getInstance().getContractUrl(contractId)
                .subscribe(new HttpSubscriber<BaseBean<ContractInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<ContractInfo> bean) {
                        // A failed result ends here with no message from this code.
                        if (!JsonUtils.getResult(bean)) {
                            return;
                        }
                        // A successful reply without a url gets its own message and does not
                        // navigate.
                        if (bean.getData() == null || TextUtils.isEmpty(bean.getData().url)) {
                            ToastUtils.showToast("暂无签署地址");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("load_url", bean.getData().url);
                        bundle.putString("load_url_title", "签署合同");
                        JumperUtils.JumpTo(ContractDetailActivity.this, TestWebView_bak.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void sendContract(String email) {
        StringHttp.getInstance().toAgentContractSend(contractId, email)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // Only success gets a message; the entered address stays in the field
                        // either way.
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showToast("发送成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The page is stopped and released before the screen goes away.
        if (webView != null) {
            // Stops any page still loading, takes the WebView out of its parent and then destroys
            // it, in the order the platform asks for, before super.onDestroy.
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        super.onDestroy();
    }
}
