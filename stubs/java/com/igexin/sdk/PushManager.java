/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves. Push needs GeTui's
 * servers and device service, so this only keeps the state the app sets: whether it was
 * initialized, whether push is on, and the bound alias. Nothing is sent anywhere.
 */
package com.igexin.sdk;

import android.content.Context;
import android.text.TextUtils;

public class PushManager {
    /** GeTui's range of action ids for a message receipt. */
    private static final int MIN_FEEDBACK_ACTION = 90001;
    private static final int MAX_FEEDBACK_ACTION = 90999;

    private static final PushManager INSTANCE = new PushManager();

    private volatile boolean initialized;
    private volatile boolean pushOn = true;
    private volatile String alias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Marks the SDK as started; push stays off if it was turned off before. */
    public void initialize(Context context) {
        initialized = true;
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    /** Whether push is on and the SDK has been initialized. */
    public boolean isPushTurnedOn(Context context) {
        return initialized && pushOn;
    }

    /** Binds the device to an alias; false for an empty alias. */
    public boolean bindAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    /** The alias last bound, or null. */
    public String getAlias() {
        return alias;
    }

    /**
     * Accepts a receipt for a received message: true when the SDK is initialized, both ids are
     * given and actionId is in GeTui's range 90001-90999.
     */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return initialized && !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId)
                && actionId >= MIN_FEEDBACK_ACTION && actionId <= MAX_FEEDBACK_ACTION;
    }
}
