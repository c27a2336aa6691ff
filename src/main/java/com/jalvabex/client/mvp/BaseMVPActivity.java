/*
 * Activity base for presenter-driven screens. onCreate creates the presenter and attaches it
 * before the subclass hooks run, so those hooks can already use getPresenter. Each later lifecycle
 * callback first lets the framework handle it and then forwards the same arguments to the
 * presenter. A null presenter from createPresenter simply skips all forwarding.
 */
package com.jalvabex.client.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Screen base of the MVP pairs: creates the presenter, hands it this screen and its view, then
 * runs the hooks in order (status bar, content view, views) and forwards the lifecycle to it.
 */
public abstract class BaseMVPActivity<P extends IPresenter<V>, V> extends BaseCoreActivity {

    private P presenter;

    protected abstract P createPresenter();

    protected abstract V getUI();

    public P getPresenter() {
        return presenter;
    }

    public boolean isAlive() {
        // This turns false once the screen starts finishing or is destroyed; results that arrive
        // late can check it before touching views.
        return !isFinishing() && !isDestroyed();
    }

    protected void initStatusBar() {
    }

    /**
     * This no-argument hook has the same name as the framework method but does nothing by default.
     * A subclass that needs a layout must set it here, because nothing else in onCreate does.
     */
    protected void setContentView() {
    }

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // getUI() is read before the content view is set, so the presenter gets its view
            // object before any layout exists.
            presenter.onUIReady(this, getUI());
        }
        initStatusBar();
        setContentView();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The framework teardown runs before the presenter's onDestroy, so the presenter sees an
        // activity that is already destroyed.
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (presenter != null) {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (presenter != null) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
