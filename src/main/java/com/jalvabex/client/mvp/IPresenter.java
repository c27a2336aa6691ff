/*
 * Declares what a presenter offers its host. It is bound to its view and activity through
 * onUIReady, then handed the activity's lifecycle callbacks from onStart to onDestroy,
 * instance-state saving and restoring, activity results and permission results, and can look up
 * string resources by id.
 */
package com.jalvabex.client.mvp;

import android.content.Intent;
import android.os.Bundle;

public interface IPresenter<V> {
    V getUI();

    String getString(int resId);

    void onUIReady(BaseCoreActivity activity, V ui);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode,
                                    String permissions[],
                                    int[] grantResults);
}
