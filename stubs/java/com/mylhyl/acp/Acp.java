/*
 * Stand-in for Acp (com.mylhyl.acp), which no registry serves: asks for runtime permissions.
 * Permissions already granted are not asked for again; if all are, onGranted is called at once.
 * Otherwise AcpActivity (a transparent activity, declared in the app's manifest) asks the system
 * and reports the answer: onGranted if everything was granted, else onDenied with the refused
 * permissions. A new request while one is open replaces it.
 */
package com.mylhyl.acp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {

    private static volatile Acp sInstance;

    private final Context mContext;
    private String[] mPendingPermissions;
    private AcpListener mPendingListener;

    private Acp(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Acp getInstance(Context context) {
        if (sInstance == null) {
            synchronized (Acp.class) {
                if (sInstance == null) {
                    sInstance = new Acp(context);
                }
            }
        }
        return sInstance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        mPendingPermissions = missing.toArray(new String[0]);
        mPendingListener = listener;
        Intent intent = new Intent(mContext, AcpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * The permissions AcpActivity should ask for, or null when nothing is waiting.
     */
    String[] pendingPermissions() {
        return mPendingPermissions;
    }

    /**
     * Called by AcpActivity with the system's answer (empty arrays if the request was cut off).
     */
    void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        AcpListener listener = mPendingListener;
        String[] asked = mPendingPermissions;
        mPendingListener = null;
        mPendingPermissions = null;
        activity.finish();
        if (listener == null || asked == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : asked) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (permission.equals(permissions[i])) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    break;
                }
            }
            if (!granted) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }
}
