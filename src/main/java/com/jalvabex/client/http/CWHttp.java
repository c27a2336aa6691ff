/*
 * Builds the Retrofit proxy for CWApi on top of an OkHttpClient with long timeouts,
 * MouseInterceptor, a lenient Gson converter and an RxJava call adapter. The base URL is read from
 * the "rooturl" cache entry, with a fixed fallback when that entry is empty. getSellApi returns
 * the proxy created in the constructor.
 */
package com.jalvabex.client.http;

import android.os.Build;
import android.text.TextUtils;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.http.util.LenientGsonConverterFactory;
import com.jalvabex.client.http.util.MouseInterceptor;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.SSLSocketClient;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class CWHttp {

    /**
     * Applied as seconds to the connect, read and write timeouts, so a stalled request can wait up
     * to five minutes in a phase before a timeout reaches onError.
     */
    private static final int DEFAULT_TIMEOUT = 300;
    private final CWApi cbdApi;

    private CWHttp() {
        //手动创建一个OkHttpClient并设置超时时间

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new MouseInterceptor());

        //证书认证
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return true;
                }
            });
            // On API 28 and below, the socket factory and hostname verifier come from
            // SSLSocketClient, and this hostnameVerifier call replaces the one set just above;
            // newer versions keep OkHttp's defaults.
            SSLSocketFactory sslSocketFactory = SSLSocketClient.getSSLSocketFactory();
            builder.sslSocketFactory(sslSocketFactory)
                    .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        }

        //获取host地址，未配置时使用默认地址
        String rooturl = BaseApplication.getACache().getAsString("rooturl");
        LogUtils.e("rooturl_net", rooturl);
        // Used when the cached "rooturl" is null or empty; a cached value must end in "/" or
        // Retrofit's baseUrl throws IllegalArgumentException.
        String bassurl = "https://server.example/";


        //创建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .client(builder.build())
                //配置LenientGson
                .addConverterFactory(LenientGsonConverterFactory.create(new Gson()))
                //配置RxJava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(TextUtils.isEmpty(rooturl) ? bassurl : rooturl)
                .build();
        cbdApi = retrofit.create(CWApi.class);
    }


    private static class SingletonHolder {

        static CWHttp INSTANCE = new CWHttp();

    }

    public static CWHttp getInstance() {

        return new CWHttp();
    }

    public CWApi getSellApi() {
        return cbdApi;
    }
}
