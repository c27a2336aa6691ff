/*
 * Base presenter that onUIReady links to its screen. It stores the activity and the view object
 * that getActivity, getUI and getString read later, so onUIReady must run before any of them.
 * Every lifecycle hook is an empty default that a subclass overrides only where needed.
 */
package com.jalvabex.client.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Keeps the hosting activity and its view from onUIReady; the lifecycle callbacks do nothing
 * unless a presenter overrides them.
 */
public abstract class AbstractPresenter<V> implements IPresenter<V> {

    private BaseCoreActivity activity;
    private V ui;

    @Override
    public V getUI() {
        return ui;
    }

    public BaseCoreActivity getActivity() {
        return activity;
    }

    @Override
    public String getString(int resId) {
        // This throws NullPointerException before onUIReady, or when the host was passed as null,
        // as BaseMVPFragment does for a non-BaseCoreActivity host.
        return activity.getString(resId);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, V ui) {
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
