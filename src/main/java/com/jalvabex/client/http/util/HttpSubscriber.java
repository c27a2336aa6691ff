/*
 * Base RxJava subscriber for HTTP calls that shows a loading dialog bound to an Activity's
 * lifecycle and turns any failure into a toast; subclasses supply onNext. The Activity
 * constructors register the subscriber and its dialog as lifecycle observers and hold the activity
 * only through a weak reference. Both onCompleted and onError first remove those observers and
 * dismiss the dialog. For an HttpException, onError parses the error body as a ResultBean whose
 * code can log the user out and open LoginActivity, or post a deposit error event. If the activity
 * is destroyed first, the ON_DESTROY hook unsubscribes and tears the dialog down.
 */
package com.jalvabex.client.http.util;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.bean.ResultBean;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.LoadingDialog;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class HttpSubscriber<T> extends Subscriber<T> implements LifecycleObserver {

    /**
     * Stays null for the no-argument constructor or when the activity was already finishing or
     * destroyed, so every use checks for null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null for the no-argument constructor and after dissmiss; removeObservers relies on it to
     * find the lifecycle.
     */
    private WeakReference<Activity> context = null;


    //默认 显示dialog 在指定activity中
    public HttpSubscriber(Activity context) {
        ((ComponentActivity) context).getLifecycle().addObserver(this);
        this.context = new WeakReference<>(context);
        // The dialog is created and shown only while the activity is neither finishing nor
        // destroyed, but the subscriber is registered either way; an Activity that is not a
        // ComponentActivity fails the cast with ClassCastException.
        if (!context.isFinishing()) {
            if (!context.isDestroyed()) {
                loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
                //添加生命周期监听
                ((ComponentActivity) context).getLifecycle().addObserver(loadingDialog);
            }
        }
    }

    /**
     * Same as the constructor above, except the dialog shows the given text.
     */
    public HttpSubscriber(Activity context,String text) {
        ((ComponentActivity) context).getLifecycle().addObserver(this);
        this.context = new WeakReference<>(context);
        if (!context.isFinishing()) {
            if (!context.isDestroyed()) {
                loadingDialog = new LoadingDialog(context,text);
                loadingDialog.show();
                //添加生命周期监听
                ((ComponentActivity) context).getLifecycle().addObserver(loadingDialog);
            }
        }
    }


    //不显示dialog
    public HttpSubscriber() {

    }


    //请求开始
    @Override
    public void onStart() {
    }


    //请求结束
    @Override
    public void onCompleted() {
        // removeObservers must run before dissmiss, because dissmiss nulls context and
        // removeObservers would then find no lifecycle to unregister from.
        removeObservers();
        dissmiss();

    }


    private void removeObservers() {
        // Covers the no-argument constructor, an earlier dissmiss and an activity already
        // collected; in each case there is nothing to unregister.
        Activity activity = context != null ? context.get() : null;
        if (activity instanceof ComponentActivity) {
            Lifecycle lifecycle = ((ComponentActivity) activity).getLifecycle();
            lifecycle.removeObserver(this);
            if (loadingDialog != null) {
                lifecycle.removeObserver(loadingDialog);
            }
        }
    }


    private void dissmiss() {

        if (context != null && !context.get().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        }
        // Clearing both fields makes a later call, such as destroy after onCompleted, skip the
        // dismissal.
        loadingDialog = null;
        context = null;

    }


    //请求异常
    @Override
    public void onError(Throwable e) {
        // Every error is reported to Bugly before it is classified, including ones that end in a
        // logout.
        CrashReport.postCatchedException(e);
        removeObservers();
        dissmiss();
        // The checks below run in order and the first match wins; for example, a Retrofit
        // HttpException for a 404 has the message "HTTP 404 Not Found", so it gets the 404 text
        // and its body is never parsed, while a 401 falls through to the HttpException branch.
        String msg = "请求错误，请重试";

        if (e instanceof JSONException) {
            // 数据解析错误
            msg = "数据解析出错";
        } else if ("请求取消".equals(e.getMessage())) {
            msg = "请求取消";
        } else if (e instanceof ConnectException) {

            msg = "服务器请求超时";
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            msg = "服务器响应超时";
        } else if (e instanceof UnknownHostException || e instanceof NetworkErrorException) {
            msg = "网络未连接 ";
        } else if (e.getMessage() != null && e.getMessage().contains("404")) {
            msg = "请求无服务";
        } else if (e.getMessage() != null && e.getMessage().contains("503")) {
            msg = "服务不可用 ";
        } else if (e.getMessage() != null && (e.getMessage().contains("504") || e.getMessage().contains("Bad Gateway"))) {
            msg = "连接超时";
        } else if (e instanceof HttpException) {
            ResponseBody body = ((HttpException) e).response().errorBody();
            try {
                // The error body can be read only once; an IOException here is caught below and
                // keeps the default message.
                String error_ = body.string();
                // The raw body is also reported to Bugly, so the server's error text can be seen
                // even when it is not JSON.
                CrashReport.postException(1, error_, error_, error_, null);
                // Gson parses the body only when the text contains both "code" and "msg"; other
                // bodies keep the default message.
                if (!TextUtils.isEmpty(error_) && error_.contains("code") && error_.contains("msg")) {
                    Gson gson = new Gson();
                    ResultBean resultBean = gson.fromJson(error_, ResultBean.class);
                    if (resultBean != null && !TextUtils.isEmpty(resultBean.getCode())) {

                        switch (resultBean.getCode()) {
                            case "GAT000001":
                                // After break, the final toast still runs, so the body's msg, or
                                // the default text, appears right after this one.
                                ToastUtils.showShort("服务不可用");
                                break;
                            // Blanks the login keys, clears the cache, then puts back the two
                            // first-run flags, marks the user logged out and opens LoginActivity
                            // from the application context.
                            case "AUT000002":
                                //清除登录信息并跳转登录页
                                BaseApplication.getACache().put("loginFlag", "");
                                BaseApplication.getACache().put("user_access_token", "");
                                BaseApplication.getACache().put("user_phone", "");
                                BaseApplication.getACache().put("isAdministrator", "");
                                BaseApplication.getACache().put("agentLevel", "");
                                BaseApplication.getACache().put("depositLockingAuthority", "");
                                BaseApplication.getACache().clear();

                                BaseApplication.getACache().put("is_first_install", "true");
                                BaseApplication.getACache().put("is_first_show_policy", "true");
                                SPEx.setLoginStatus(false);
                                JumperUtils.JumpTo(BaseApplication.getInstance(), LoginActivity.class);
                                // Returning skips the final toast, so the user sees only the login
                                // screen.
                                return;
                            // Same logout sequence as AUT000002.
                            case "GAT000004":
                                //清除登录信息并跳转登录页
                                BaseApplication.getACache().put("loginFlag", "");
                                BaseApplication.getACache().put("user_access_token", "");
                                BaseApplication.getACache().put("user_phone", "");
                                BaseApplication.getACache().put("isAdministrator", "");
                                BaseApplication.getACache().put("agentLevel", "");
                                BaseApplication.getACache().put("depositLockingAuthority", "");
                                BaseApplication.getACache().clear();

                                BaseApplication.getACache().put("is_first_install", "true");
                                BaseApplication.getACache().put("is_first_show_policy", "true");

                                SPEx.setLoginStatus(false);
                                JumperUtils.JumpTo(BaseApplication.getInstance(), LoginActivity.class);
                                return;
                            // Same logout sequence as AUT000002.
                            case "GAT000006":
                                //清除登录信息并跳转登录页
                                BaseApplication.getACache().put("loginFlag", "");
                                BaseApplication.getACache().put("user_access_token", "");
                                BaseApplication.getACache().put("user_phone", "");
                                BaseApplication.getACache().put("isAdministrator", "");
                                BaseApplication.getACache().put("agentLevel", "");
                                BaseApplication.getACache().put("depositLockingAuthority", "");
                                BaseApplication.getACache().clear();

                                BaseApplication.getACache().put("is_first_install", "true");
                                BaseApplication.getACache().put("is_first_show_policy", "true");


                                SPEx.setLoginStatus(false);
                                JumperUtils.JumpTo(BaseApplication.getInstance(), LoginActivity.class);
                                return;
                            //保证金相关错误，通知页面处理
                            case "CAP000001":
                            case "CAP000002":
                                // Posts the server's message on the default EventBus so subscribed
                                // pages can react to deposit errors; the toast below still
                                // follows.
                                EventBusTag eventBusTag = new EventBusTag();
                                eventBusTag.BAOZHENGJIN_ERROR = "true";
                                eventBusTag.BAOZHENGJIN_ERROR_MSG = resultBean.getMsg();
                                EventBus.getDefault().post(eventBusTag);
                                break;

                            default:
                                //其他情况
                                break;
                        }
                    }

                    // Reached for every code that did not return, including unknown ones; a
                    // non-empty msg from the server replaces the generic text.
                    if (resultBean != null && !TextUtils.isEmpty(resultBean.getMsg())) {
                        // 提示errorMessage中的内容。
                        msg = resultBean.getMsg();
                    }
                }

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        //异常提示
        ToastUtils.showToast(msg);
    }


    //绑定activity销毁同时销毁dialog
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void destroy() {
        // Unsubscribing stops further callbacks from touching the activity, and dissmiss closes
        // the dialog and drops the references.
        unsubscribe();
        dissmiss();
    }

}
