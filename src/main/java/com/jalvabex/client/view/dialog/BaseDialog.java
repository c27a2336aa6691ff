/*
 * Builds and shows the app's popups on one Dialog subclass: address preview, courier number entry,
 * app update download, web page, message detail, confirm prompts, sub-account edit choice, QR code
 * share and the login policy. Each public show method swaps in its own layout with setContentView,
 * wires its buttons, then shows the window either with the style's default placement via show() or
 * pinned full-width to the bottom via showLocation(). Fields hold views and state that outlive one
 * call, such as the progress views that showUpdate finds and the download callbacks in installApk
 * later update. Results go back through the three small callback interfaces at the end, through
 * cache writes, or by starting other screens.
 */
package com.jalvabex.client.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.ui.my.activity.BalanceManagementDetailActivity;
import com.jalvabex.client.ui.my.activity.EditAccountActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderListActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryListActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.my.bean.AddSubAccountBean;
import com.jalvabex.client.ui.my.bean.MergeBean;
import com.jalvabex.client.ui.my.bean.PreviewAddressBean;
import com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity;
import com.jalvabex.client.ui.order.activity.DeclarationRecordActivity;
import com.jalvabex.client.utils.CheckPermissionUtils;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.ImgUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.QRBitampUtils;
import com.jalvabex.client.utils.ShareUtil;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.maning.updatelibrary.InstallUtils;

public class BaseDialog extends Dialog {
    /**
     * Context passed to the constructor; several flows cast it to Activity, so those flows need
     * the dialog to be built with an Activity.
     */
    private Context mcontext;
    private Window dialogWindow;
    private TextView tvOrderNumber;
    private TextView tvOrderTime;
    /**
     * Unchecked and checked radio icons used by showEditAccounce to mark which of its two options
     * is selected.
     */
    private Drawable drawable1, drawable2;
    /**
     * Option chosen in showEditAccounce: 1 for the name option, 2 for the password option; read
     * when OK is tapped.
     */
    private int inputType = 1;
    private TextView tvServiceTitle;
    /**
     * Last download percentage as an int from 0 to 100, written on each onLoading callback.
     */
    private int progress;
    private TextView tvTitle;
    /**
     * Set by showUpdate and only meaningful after it has run; the download callbacks write into
     * these two views.
     */
    private TextView tvProgress;
    private ProgressBar progressBar;
    /**
     * Reused across click handlers, each of which creates a fresh Bundle before filling it.
     */
    private Bundle bundle;
    /**
     * Kept after showQR draws it so the share and download buttons use the same bitmap.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Listener for the policy text links; the spans read this field at click time, not the value
     * captured when they were built.
     */
    PolicyClick policyClick;

    /**
     * Applies the custom dialog style to every popup this instance shows.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.mcontext = context;
    }

    /**
     * Stretches the window to fill the screen and centres it; outside taps don't close it, but the
     * back key still cancels.
     */
    private void showCenter() {
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false); // 外部点击取消
        setCancelable(true);
    }

    /**
     * 地址预览弹框
     * @param bean
     */
    public void showPreviewAddress(PreviewAddressBean.DataBean bean){
        // Shows the receiving address and contact; tapping the copy button puts the address line
        // on the clipboard and closes the popup.
        setContentView(R.layout.popup_receive_address);
        TextView tvDetail = findViewById(R.id.tv_detail);
        TextView tvContact = findViewById(R.id.tv_contact);
        TextView tvClose = findViewById(R.id.tv_close);
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        // Each address part that is null or empty becomes "", so no "null" text appears; for
        // example a blank city yields province followed straight by district and street.
        tvDetail.setText("收件地址：" + (TextUtils.isEmpty(bean.getProvinceName()) ? "" : bean.getProvinceName()) +
                (TextUtils.isEmpty(bean.getCityName()) ? "" : bean.getCityName()) +
                (TextUtils.isEmpty(bean.getDistrictName()) ? "" : bean.getDistrictName()) +
                (TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress()));

        // Contact name and phone are joined with no separator between them.
        tvContact.setText("收件人：" + (TextUtils.isEmpty(bean.getContactPerson()) ? "" : bean.getContactPerson()) +
                (!TextUtils.isEmpty(bean.getContactTel())? bean.getContactTel():""));
        // Set before show() so a tap outside the popup closes it.
        setCanceledOnTouchOutside(true);

        tvClose.setOnClickListener(view -> {
            ClipboardManager cmb = (ClipboardManager) mcontext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the whole displayed line, label prefix included, as plain text.
            cmb.setPrimaryClip(ClipData.newPlainText("text", tvDetail.getText().toString()));
            ToastUtils.showToast("地址已复制");
            dismiss();
        });
        show();
    }

    /**
     * 填写快递单号
     */
    public void showExpressNum(String from,String id,RefreshSettlementList refreshSettlementList) {
        // Collects courier company and tracking number, checks both are filled, submits them to
        // one of two endpoints chosen by from, and closes at once.
        setContentView(R.layout.popup_express_num);
        EditText etWrite = findViewById(R.id.et_write_express_company);
        EditText etOrderNum = findViewById(R.id.et_order_num);
        // One filter instance is shared by both fields, so each is capped at 60 characters with
        // the same toast text.
        InputFilter[] filters = {new TextContentFilter(60, "快递公司名称输入不能超过60个字符")};
        etWrite.setFilters(filters);
        etOrderNum.setFilters(filters);
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            // Empty fields stop the submit with a toast and leave the popup open for correction.
            if (TextUtils.isEmpty(etWrite.getText().toString())) {
                ToastUtils.showToast("请填写快递公司名称");
                return;
            }

            if (TextUtils.isEmpty(etOrderNum.getText().toString())) {
                ToastUtils.showToast("请输入快递单号");
                return;
            }
            // Only the exact value "rebate_settlement" picks the rebate endpoint; any other value,
            // including null, takes the general endpoint, which also sends the cached
            // SECOND_AGENT_ID.
            if(!TextUtils.isEmpty(from) && TextUtils.equals(from,"rebate_settlement")){
                StringHttp.getInstance().toSubmitExpressOfRebate(etWrite.getText().toString(),id,etOrderNum.getText().toString())
                        .subscribe(new HttpSubscriber<MergeBean>() {
                            @Override
                            public void onNext(MergeBean bean) {
                                // Only a response whose code is exactly "SYS000000" counts as
                                // success and triggers the optional list refresh; a null bean or
                                // any other code shows the retry toast.
                                if(bean != null && !TextUtils.isEmpty(bean.getCode()) && TextUtils.equals(bean.getCode(),"SYS000000")){
                                    ToastUtils.showToast("填写成功");
                                    if(refreshSettlementList != null){
                                        refreshSettlementList.refresh();
                                    }
                                }else{
                                    ToastUtils.showToast("填写失败，请重试");
                                }
                            }
                        });
            }else{
                StringHttp.getInstance().toSubmitExpress(etWrite.getText().toString(), id,etOrderNum.getText().toString(),
                        BaseApplication.getACache().getAsString("SECOND_AGENT_ID"))
                        .subscribe(new HttpSubscriber<MergeBean>() {
                            @Override
                            public void onNext(MergeBean bean) {
                                if(bean != null && !TextUtils.isEmpty(bean.getCode()) && TextUtils.equals(bean.getCode(),"SYS000000")){
                                    ToastUtils.showToast("填写成功");
                                    if(refreshSettlementList != null){
                                        refreshSettlementList.refresh();
                                    }
                                }else{
                                    ToastUtils.showToast("填写失败，请重试");
                                }
                            }
                        });
            }

            // Runs right after the request is subscribed, without waiting for the reply; the
            // result toast and refresh arrive later through the subscriber.
            dismiss();
        });
        showLocation();
    }

    /**
     * Same input form and checks as the overload above, but instead of sending anything it hands
     * the two values to the caller and does not dismiss, so closing is up to the callback.
     */
    public void showExpressNum(OnclickListener onclick) {
        setContentView(R.layout.popup_express_num);
        EditText etWrite = findViewById(R.id.et_write_express_company);
        EditText etOrderNum = findViewById(R.id.et_order_num);
        InputFilter[] filters = {new TextContentFilter(60, "快递公司名称输入不能超过60个字符")};
        etWrite.setFilters(filters);
        etOrderNum.setFilters(filters);
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            if (TextUtils.isEmpty(etWrite.getText().toString())) {
                ToastUtils.showToast("请填写快递公司名称");
                return;
            }

            if (TextUtils.isEmpty(etOrderNum.getText().toString())) {
                ToastUtils.showToast("请输入快递单号");
                return;
            }
            if (onclick != null)
                onclick.submit(etWrite.getText().toString(), etOrderNum.getText().toString());
        });
        showLocation();
    }

    /**
     * Shows the update prompt; the close icon runs the caller's listener, and the update button
     * swaps the text panel for a progress panel and starts the download.
     */
    public void showUpdate(String apkUrl, int updateType, String newFeature, View.OnClickListener onClickListener) {
        setContentView(R.layout.dialog_show_update_apk);
        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(onClickListener);
        LinearLayout llText = findViewById(R.id.ll_text);
        LinearLayout llProgress = findViewById(R.id.ll_progress);
        TextView tvUpdateTitle = findViewById(R.id.tv_title);
        TextView tvToNext = findViewById(R.id.tv_to_next);
        TextView tvUpdate = findViewById(R.id.tv_update);
        tvProgress = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progressSelf);
        // The version label is a fixed string here; only the feature text comes from the caller.
        tvToNext.setText("版本名称：v1.6.2\n"+"\n版本新特性：" + newFeature);
        // Back key can't close the prompt; with updateType 1 the close icon is also hidden, so
        // starting the update is the only way out.
        setCancelable(false);
        if (updateType == 1) {// 强制更新
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
        }
        tvUpdate.setOnClickListener(view -> {
            // Without install permission it only opens the permission request and keeps the text
            // panel, so the user taps update again after granting it.
            if (!CheckPermissionUtils.CheckInstallApk(mcontext)) {
                CheckPermissionUtils.OpenInstall((Activity) mcontext);
            } else {
                llText.setVisibility(View.GONE);
                llProgress.setVisibility(View.VISIBLE);
                tvUpdateTitle.setText("更新下载中");
                installApk(apkUrl);
            }
        });
        show();
    }

    /**
     * Downloads the APK through InstallUtils and reports progress into the views found by
     * showUpdate, so it must run only after showUpdate has set tvProgress and progressBar.
     */
    private void installApk(String apkUrl) {
        String rootPath = Environment.getExternalStorageDirectory() + "/";
        String path = rootPath + "jikedownload";
        InstallUtils.with(mcontext)
                .setApkUrl(apkUrl)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        ToastUtils.showToast("下载开始");
                    }

                    @Override
                    public void onComplete(String filePath) {
                        //下载完成，直接跳到安装页面
                        dismiss();
                        // Permission is checked again because it may have been revoked while
                        // downloading; the popup is already dismissed either way.
                        if (!CheckPermissionUtils.CheckInstallApk(mcontext)) {
                            CheckPermissionUtils.OpenInstall((Activity) mcontext);
                        } else {
                            InstallUtils.checkInstallPermission((Activity) mcontext, new InstallUtils.InstallPermissionCallBack() {
                                @Override
                                public void onGranted() {
                                    InstallUtils.installAPK((Activity) mcontext, filePath, new InstallUtils.InstallCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            ToastUtils.showToast("正在安装程序");
                                        }

                                        @Override
                                        public void onFail(Exception e) {
                                            ToastUtils.showToast("安装失败");
                                        }
                                    });
                                }

                                @Override
                                public void onDenied() {
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        //下载中
                        float a = current;
                        float b = total;
                        // Float division keeps the fraction: 512 of 1024 bytes gives 0.5 × 100 =
                        // 50.0, shown as "50%".
                        float f = (a / b) * 100;
                        LogUtils.e("111", total + "---" + current + "---" + f);
                        progress = (int) f;
                        tvProgress.setText(progress + "%");
                        progressBar.setProgress(progress);
                    }

                    @Override
                    public void onFail(Exception e) {
                        //下载失败
                        ToastUtils.showToast("错误");
                        // Restores the text panel so the update button can be tapped again.
                        findViewById(R.id.ll_progress).setVisibility(View.GONE);
                        findViewById(R.id.ll_text).setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void cancle() {
                        //下载取消
                        ToastUtils.showToast("取消");
                    }
                })
                .startDownload();
    }

    /**
     * Shows a titled web page in a bottom sheet; the web view is created with the application
     * context and added to the scroll view by code rather than by the layout.
     */
    public void showURLview(String title, String url) {
        setContentView(R.layout.dialog_show_uri_view);
        NestedScrollView scrollView = findViewById(R.id.net_scrollview);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        BridgeWebView bridgeWebView = new BridgeWebView(BaseApplication.getInstance());
        initWebview(bridgeWebView);
        bridgeWebView.loadUrl(url);
        scrollView.addView(bridgeWebView);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        showLocation();
    }

    /**
     * Shows first, then adjusts the window so the bottom placement applies to the visible window.
     */
    private void showLocation() {
        show();
        showBottom();
    }

    private void showBottom() {
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // Forces full screen width; height is left as the layout decides.
        lp.width = (int) (d.getWidth()); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true); // 外部点击取消
        setCancelable(true);
    }

    /**
     * Configures a web view for this popup: transparent background, JavaScript and DOM storage on,
     * pinch zoom without on-screen buttons, wide viewport fitted to the screen, and UTF-8 as
     * default text encoding.
     */
    private void initWebview(BridgeWebView webview) {
        // A colour int of 0 is fully transparent, so the dialog's background shows through.
        webview.setBackgroundColor(0);
        webview.getSettings().setJavaScriptEnabled(true);
        //设置缓存模式
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置自适应屏幕，两者合用
        webview.getSettings().setUseWideViewPort(true);
        // Together with the wide viewport, pages are scaled out to fit the screen width.
        webview.getSettings().setLoadWithOverviewMode(true);
        //取消滚动条
        webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //解决mix content on a https问题
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some plain http content; the setter
            // exists only from API 21.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setDomStorageEnabled(true);
        // 1024 × 1024 × 8 = 8,388,608 bytes, an 8 MB cache ceiling.
        webview.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);
        //设置是否支持缩放
        webview.getSettings().setSupportZoom(true);
        //构建缩放控件
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);//去除缩放控件
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        // 设置默认的文本编码
        webview.getSettings().setDefaultTextEncodingName("utf-8");
    }

    /**
     * 信息详情弹框
     */
    public void showMessageInfo(MessageBean.DataBeanX.DataBean content) {
        // Shows one message and sets the action button by businessType: types 1, 2 and 3 open a
        // detail screen only when orderStatus is 1 and otherwise just close; 5, 7 and 8 always
        // open their screen; any other type only closes.
        setContentView(R.layout.dialog_show_message_info);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDescType = findViewById(R.id.tv_desc_type);
        TextView tvDescTime = findViewById(R.id.tv_desc_time);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvToDetail = findViewById(R.id.tv_to_detail);

        tvTitle.setText(content.getTitle());
        // The 1000L literal makes the multiplication long, so a seconds value scaled to
        // milliseconds doesn't overflow int.
        tvDescTime.setText(DateUtils.getTime(content.getCreateTime() * 1000L));
        tvContent.setText(content.getMessage());
        tvDescType.setText(content.getStatusName());
        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });

        switch (content.businessType) {
            case 1://订单
                if (content.orderStatus == 1) {
                    tvToDetail.setText("查看详情");
                }else{
                    tvToDetail.setText("关闭");
                }
                tvToDetail.setOnClickListener(view ->{
                    if (content.orderStatus == 1) {
                        // Order details are routed through OrderMessageJump with the context and
                        // the whole message.
                        OrderMessageJump.newInstance().setContent(mcontext,content);
                        dismiss();
                    }else{
                        dismiss();
                    }
                });

                break;
            case 2://结算单
                if (content.orderStatus == 1) {
                    tvToDetail.setText("查看详情");
                }else{
                    tvToDetail.setText("关闭");
                }
                tvToDetail.setOnClickListener(view ->{
                    if (content.orderStatus == 1) {
                        bundle = new Bundle();
                        bundle.putString("id", content.asId);
                        // Example: businessType 2 with orderStatus 1 opens the settlement detail
                        // screen with asId under "id".
                        JumperUtils.JumpTo((Context) mcontext, BalanceManagementDetailActivity.class, bundle);
                        dismiss();
                    }else{
                        dismiss();
                    }
                });
                break;
            case 3:
                if (content.orderStatus == 1) {
                    tvToDetail.setText("查看详情");
                }else{
                    tvToDetail.setText("关闭");
                }
                tvToDetail.setOnClickListener(view ->{
                    if (content.orderStatus == 1) {
                        // A null or empty mtId, or any value other than "72" or "82", opens
                        // nothing and only closes the popup.
                        if (!TextUtils.isEmpty(content.mtId)) {
                            switch (content.mtId) {
                                case "72"://合并
                                    bundle = new Bundle();
                                    bundle.putString("mergeId", content.asId);
                                    JumperUtils.JumpTo((Context) mcontext, MergeOrderListActivity.class, bundle);
                                    break;
                                case "82"://结算
                                    // Clears the cached second-agent id before opening settlement,
                                    // so that screen starts without one.
                                    BaseApplication.getACache().put("SECOND_AGENT_ID", "");
                                    JumperUtils.JumpTo((Context) mcontext, SettlementActivity.class);
                                    break;
                            }
                        }
                        dismiss();
                    }else{
                        dismiss();
                    }
                 });
                break;
            case 5://订单关闭
                tvToDetail.setText("查看详情");
                tvToDetail.setOnClickListener(view -> {
                    bundle = new Bundle();
                    bundle.putString("orderId", content.orderGuid);
                    JumperUtils.JumpTo((Context) mcontext, ApplyToCloseOrderActivity.class, bundle);
                    dismiss();
                });
                break;
            case 7:
                tvToDetail.setText("查看详情");
                tvToDetail.setOnClickListener(view -> {
                    JumperUtils.JumpTo((Context) mcontext, DeclarationRecordActivity.class);
                    dismiss();
                });
                break;
            case 8://预提货
                tvToDetail.setText("查看详情");
                tvToDetail.setOnClickListener(view -> {
                    JumperUtils.JumpTo((Context) mcontext, PreDeliveryListActivity.class);
                    dismiss();
                });
                break;
            default:
                tvToDetail.setText("关闭");
                tvToDetail.setOnClickListener(view ->{
                    dismiss();
                });
                break;
        }
        showLocation();
    }

    /**
     * 获取当前账号的代理商级别
     */
    protected int getAgentLevel() {
        // Reads the cached agent level; a missing or empty value falls back to 1, and a stored "2"
        // returns 2.
        String agentLevel = BaseApplication.getACache().getAsString("agentLevel");
        if (!TextUtils.isEmpty(agentLevel)) {
            return Integer.parseInt(agentLevel);
        } else {
            return 1;
        }
    }

    /**
     * Wires two ids to dismiss and caches the title and order-time views; must run after
     * setContentView with a layout that has both ids and those two views.
     */
    private void initUIViewid(@IdRes int idCancel, @IdRes int ivCancel) {
        findViewById(idCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvTitle = findViewById(R.id.tv_title);
        tvOrderTime = findViewById(R.id.tv_order_time);
    }

    /**
     * 提示是否返回编辑页面
     */
    public void showBackDialog(String title, String inputInfo, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        // Two-button prompt; the buttons run only the caller's listeners and don't dismiss on
        // their own, so each listener must close the dialog if needed.
        setContentView(R.layout.dialog_show_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        tvTitle.setText(title);
        tvInfo.setText(inputInfo);
        findViewById(R.id.tv_cancel).setOnClickListener(onClickListener1);
        findViewById(R.id.tv_ok).setOnClickListener(onClickListener2);
        show();
    }

    /**
     * 提示是否返回编辑页面
     */
    public void showBackDialog(String title, String inputInfo, String cancelInfo, String okInfo, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        // Like the overload above with custom button labels; an empty or null title hides the
        // title view instead of showing a blank line.
        setContentView(R.layout.dialog_show_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvOk = findViewById(R.id.tv_ok);
        tvCancel.setText(cancelInfo);
        tvOk.setText(okInfo);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvInfo.setText(inputInfo);
        findViewById(R.id.tv_cancel).setOnClickListener(onClickListener1);
        findViewById(R.id.tv_ok).setOnClickListener(onClickListener2);
        show();
    }

    /**
     * Lets the user pick one of two edit options and opens the account edit screen with the choice
     * and the account serialised as JSON.
     */
    public void showEditAccounce(AddSubAccountBean.DataBeanX.DataBean model) {
        setContentView(R.layout.dialog_show_edit_accounce);
        TextView tvEditName = findViewById(R.id.tv_edit_name);
        TextView tvEditPwd = findViewById(R.id.tv_edit_pwd);
        drawable1 = mcontext.getResources().getDrawable(R.mipmap.icon_no_check);
        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set to the
        // minimum size first or the icons would not appear.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = mcontext.getResources().getDrawable(R.mipmap.icon_yes_check);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        // The first option is drawn checked; the second stays without an icon until either option
        // is tapped.
        tvEditName.setCompoundDrawables(drawable2, null, null, null);

        tvEditName.setOnClickListener(v -> {
            inputType = 1;
            tvEditName.setCompoundDrawables(drawable2, null, null, null);
            tvEditPwd.setCompoundDrawables(drawable1, null, null, null);
        });

        tvEditPwd.setOnClickListener(v -> {
            inputType = 2;
            tvEditName.setCompoundDrawables(drawable1, null, null, null);
            tvEditPwd.setCompoundDrawables(drawable2, null, null, null);
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            Bundle bundle;

            @Override
            public void onClick(View v) {
                if (inputType == 1) {
                    bundle = new Bundle();
                    bundle.putString("type", "1");
                } else {
                    bundle = new Bundle();
                    bundle.putString("type", "2");
                }
                bundle.putString("model", new Gson().toJson(model));
                // Casts the context to Activity, so this popup must be built from an Activity.
                JumperUtils.JumpTo((Activity) mcontext, EditAccountActivity.class, bundle);
                dismiss();
            }
        });
        show();
    }

    /**
     * Renders content as a 300 × 300 QR bitmap and offers share, save to gallery and close.
     */
    public void showQR(String content) {
        setContentView(R.layout.layout_qr_share);
        ImageView ivQR = findViewById(R.id.iv_qr);
        qrCodeBitmap = QRBitampUtils.createQRCodeBitmap(content, 300, 300, "2"
                , 0xFF000000, 0xFFFFFFFF);
        ivQR.setImageBitmap(qrCodeBitmap);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_share_wx).setOnClickListener(view -> {
            ShareUtil.getInstance().sharePic(mcontext, qrCodeBitmap);
            dismiss();
        });
        findViewById(R.id.tv_download).setOnClickListener(view -> {
            // Without storage permission it only requests it, with request code 2, and keeps the
            // popup open; the user taps again after granting to save.
            if (ContextCompat.checkSelfPermission(mcontext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mcontext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            } else {
                ImgUtils.saveImageToGallery(mcontext, qrCodeBitmap);
                dismiss();
            }
        });
        showLocation();
    }

    /**
     * Shows the basic-info layout with its close icon wired to dismiss; it uses show() directly,
     * so the window keeps the style's default placement rather than the bottom sheet.
     */
    public void showInItView(int type) {
        setContentView(R.layout.dialog_show_basic_info);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        TextView tvTitle = findViewById(R.id.tv_title);
        show();
    }

    /**
     * 登录,首页弹出政策
     */
    public void showLoginPolicy(PolicyClick policyClick) {
        // Shows the policy text with two clickable ranges that report a type code to the listener;
        // OK records that the policy was shown, cancel only closes.
        this.policyClick = policyClick;
        setContentView(R.layout.dialog_show_login_policy);
        TextView tvAddress = findViewById(R.id.tv_address);
        // 为协议文字添加点击事件，并更换字体颜色
        SpannableStringBuilder ontentSpanned = new SpannableStringBuilder();
        ontentSpanned.append(mcontext.getResources().getString(R.string.login_policy));

        ClickableSpan onAgreement = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                // Null-checked because the span reads the field at click time and the listener may
                // have been null.
                if (BaseDialog.this.policyClick != null)
                    BaseDialog.this.policyClick.getPolicy(12);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 取消点击后的下划线
                ds.setUnderlineText(false);
                ds.setColor(mcontext.getResources().getColor(R.color.c1E70FF));
            }
        };

        ClickableSpan policyAgreement = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View view) {
                if (BaseDialog.this.policyClick != null)
                    BaseDialog.this.policyClick.getPolicy(4);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 取消点击后的下划线
                ds.setUnderlineText(false);
                ds.setColor(mcontext.getResources().getColor(R.color.c1E70FF));
            }
        };
        // Fixed character offsets into the login_policy string: characters 12 to 28 and 30 to 44,
        // end exclusive, so editing that text means moving these ranges too.
        ontentSpanned.setSpan(onAgreement, 12, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ontentSpanned.setSpan(policyAgreement, 30, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvAddress.setText(ontentSpanned);
        // 取消点击后出现的高亮底色
        tvAddress.setHighlightColor(mcontext.getResources().getColor(R.color.transparent));
        //开始响应点击事件
        tvAddress.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_ok).setOnClickListener(view -> {
            dismiss();
            // Stores the flag only on OK; cancelling leaves it unset.
            BaseApplication.getACache().put("is_first_show_policy","true");
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        show();
    }

    /**
     * Called after a courier number is accepted, so the caller can reload its list.
     */
    public interface RefreshSettlementList{
        void refresh();
    }

    /**
     * Receives the code of the tapped policy link: 12 for the first range, 4 for the second.
     */
    public interface PolicyClick {
        void getPolicy(int Type);
    }

    /**
     * Receives the checked company name and tracking number from the callback form of
     * showExpressNum.
     */
    public interface OnclickListener {
        void submit(String company, String orderNum);
    }
}
