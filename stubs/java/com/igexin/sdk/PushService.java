/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: the push service the
 * app subclasses and declares. Without GeTui's servers there is nothing for it to do; it binds to
 * nothing and stops itself when started.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
