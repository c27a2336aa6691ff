/*
 * Stand-in for Acp (com.mylhyl.acp), which no registry serves: the invisible activity that asks
 * the system for the permissions of the waiting Acp request and hands the answer back to Acp. It
 * must be declared in the manifest with a transparent theme, e.g.
 * android:theme="@android:style/Theme.Translucent.NoTitleBar".
 */
package com.mylhyl.acp;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

public class AcpActivity extends Activity {

    private static final int REQUEST_CODE = 0x0acb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Recreated while the system dialog is open: the answer still comes to this activity.
            return;
        }
        String[] permissions = Acp.getInstance(this).pendingPermissions();
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            Acp.getInstance(this).onRequestPermissionsResult(this, permissions, grantResults);
        }
    }
}
