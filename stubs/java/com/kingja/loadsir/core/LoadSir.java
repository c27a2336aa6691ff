/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: holds the states (Callback
 * objects) registered once by the application, and registers an Activity or a View so that its
 * content can be swapped for a state's view (see LoadService).
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static volatile LoadSir sDefault;

    private final List<Callback> mCallbacks = new ArrayList<>();
    private Class<? extends Callback> mDefaultCallback;

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        if (sDefault == null) {
            synchronized (LoadSir.class) {
                if (sDefault == null) {
                    sDefault = new LoadSir();
                }
            }
        }
        return sDefault;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Wraps the target's content: an Activity's content view or a View (which is replaced in its
     * parent by a frame holding it, in the same place and with the same layout params). If a
     * default state was set, it is shown at once.
     */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        LoadService loadService = new LoadService(target, onReloadListener, new ArrayList<>(mCallbacks));
        if (mDefaultCallback != null) {
            loadService.showCallback(mDefaultCallback);
        }
        return loadService;
    }

    private void setBuilder(Builder builder) {
        synchronized (this) {
            mCallbacks.clear();
            mCallbacks.addAll(builder.mCallbacks);
            mDefaultCallback = builder.mDefaultCallback;
        }
    }

    public static class Builder {

        private final List<Callback> mCallbacks = new ArrayList<>();
        private Class<? extends Callback> mDefaultCallback;

        public Builder addCallback(Callback callback) {
            mCallbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            mDefaultCallback = defaultCallback;
            return this;
        }

        /**
         * Makes these the states of LoadSir.getDefault().
         */
        public void commit() {
            getDefault().setBuilder(this);
        }
    }
}
