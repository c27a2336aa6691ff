package com.jalvabex.client.http.util;

import android.text.TextUtils;

import com.jalvabex.client.app.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the access token saved at login ("user_access_token" in the ACache) with every request,
 * in the same "accessToken" header that the app's image and file downloads use.
 */
public class MouseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = BaseApplication.getACache().getAsString("user_access_token");
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("accessToken", token).build();
        }
        return chain.proceed(request);
    }
}
