package com.jalvabex.client.app;

import android.app.Application;
import android.content.Context;

import com.jalvabex.client.loadsircallback.EmptyCallback;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.loadsircallback.MessageEmptyCallback;
import com.jalvabex.client.loadsircallback.SearchEmptyCallback;
import com.jalvabex.client.utils.ACache;
import com.kingja.loadsir.core.LoadSir;

/**
 * The application class (AndroidManifest android:name). Holds the process-wide instance and the
 * ACache that screens read their saved settings and login state from.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static ACache aCache;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        aCache = ACache.get(this);
        // The pages' loading, error and empty states (BaseActivity, BaseFragment and the lists).
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new MessageEmptyCallback())
                .addCallback(new SearchEmptyCallback())
                .commit();
    }

    public static Context getInstance() {
        return instance;
    }

    public static ACache getACache() {
        return aCache;
    }
}
