/*
 * Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the handle of one
 * registered target. showCallback shows a state's view (inflated once from its layout) over the
 * hidden content, showSuccess shows the content again; a tap on a state's view is passed to the
 * OnReloadListener. States that were not registered with LoadSir are created by their no-arg
 * constructor. Calls from other threads are run on the main thread.
 */
package com.kingja.loadsir.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout mLoadLayout;
    private final View mSuccessView;
    private final Callback.OnReloadListener mOnReloadListener;
    private final List<Callback> mCallbacks;
    private final Map<Class<? extends Callback>, View> mCallbackViews = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    LoadService(Object target, Callback.OnReloadListener onReloadListener, List<Callback> callbacks) {
        mOnReloadListener = onReloadListener;
        mCallbacks = callbacks;
        View content;
        ViewGroup parent;
        if (target instanceof Activity) {
            parent = ((Activity) target).findViewById(android.R.id.content);
            content = parent.getChildAt(0);
        } else if (target instanceof View) {
            content = (View) target;
            parent = content.getParent() instanceof ViewGroup ? (ViewGroup) content.getParent() : null;
        } else {
            throw new IllegalArgumentException("LoadSir can register an Activity or a View, not " + target);
        }
        mSuccessView = content;
        if (content == null) {
            mLoadLayout = new FrameLayout(parent.getContext());
            parent.addView(mLoadLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return;
        }
        mLoadLayout = new FrameLayout(content.getContext());
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            if (params != null) {
                parent.addView(mLoadLayout, index, params);
            } else {
                parent.addView(mLoadLayout, index);
            }
        }
        mLoadLayout.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void showSuccess() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (View view : mCallbackViews.values()) {
                    view.setVisibility(View.GONE);
                }
                if (mSuccessView != null) {
                    mSuccessView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void showCallback(final Class<? extends Callback> callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                View shown = obtainCallbackView(callback);
                for (View view : mCallbackViews.values()) {
                    if (view != shown) {
                        view.setVisibility(View.GONE);
                    }
                }
                if (mSuccessView != null) {
                    mSuccessView.setVisibility(View.INVISIBLE);
                }
                shown.setVisibility(View.VISIBLE);
            }
        });
    }

    private View obtainCallbackView(Class<? extends Callback> callbackClass) {
        View view = mCallbackViews.get(callbackClass);
        if (view != null) {
            return view;
        }
        Callback callback = null;
        for (Callback registered : mCallbacks) {
            if (registered.getClass() == callbackClass) {
                callback = registered;
                break;
            }
        }
        // A state class that was not registered with LoadSir is created here by its no-arg
        // constructor, while the LoadSir library throws IllegalArgumentException for a state that
        // was not registered.
        if (callback == null) {
            try {
                callback = callbackClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalArgumentException("Cannot create the LoadSir state " + callbackClass.getName(), e);
            }
        }
        view = callback.createRootView(mLoadLayout.getContext(), mLoadLayout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnReloadListener != null) {
                    mOnReloadListener.onReload(v);
                }
            }
        });
        mLoadLayout.addView(view);
        mCallbackViews.put(callbackClass, view);
        return view;
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }
}
