/*
 * Stand-in for the GeTui push SDK (com.igexin.sdk), which no registry serves: the service that
 * hands push events to the app's subclass. Here an event is an Intent that starts the service;
 * the string extra "action" says which callback is called, on the main thread, before the
 * service stops itself:
 *   "message"             onReceiveMessageData, from "appid", "taskId", "messageId", "clientId"
 *                         and "payload" (byte[], or a String taken as UTF-8)
 *   "notificationArrived" onNotificationMessageArrived, from "title" and "content"
 *   "notificationClicked" onNotificationMessageClicked, from "title" and "content"
 *   "clientId"            onReceiveClientId, from "clientId"
 *   "pid"                 onReceiveServicePid, from "pid" (int; this process when absent)
 *   "onlineState"         onReceiveOnlineState, from "online" (boolean)
 *   "command"             onReceiveCommandResult
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.Charset;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_ACTION = "action";
    public static final String ACTION_MESSAGE = "message";
    public static final String ACTION_NOTIFICATION_ARRIVED = "notificationArrived";
    public static final String ACTION_NOTIFICATION_CLICKED = "notificationClicked";
    public static final String ACTION_CLIENT_ID = "clientId";
    public static final String ACTION_PID = "pid";
    public static final String ACTION_ONLINE_STATE = "onlineState";
    public static final String ACTION_COMMAND = "command";
    public static final String EXTRA_APPID = "appid";
    public static final String EXTRA_TASK_ID = "taskId";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_CLIENT_ID = "clientId";
    public static final String EXTRA_PAYLOAD = "payload";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_PID = "pid";
    public static final String EXTRA_ONLINE = "online";

    public GTIntentService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                dispatch(intent);
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void dispatch(Intent intent) {
        String action = intent.getStringExtra(EXTRA_ACTION);
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_MESSAGE:
                GTTransmitMessage message = new GTTransmitMessage();
                message.setAppid(intent.getStringExtra(EXTRA_APPID));
                message.setTaskId(intent.getStringExtra(EXTRA_TASK_ID));
                message.setMessageId(intent.getStringExtra(EXTRA_MESSAGE_ID));
                message.setClientId(intent.getStringExtra(EXTRA_CLIENT_ID));
                message.setPkgName(getPackageName());
                message.setPayload(payloadOf(intent));
                onReceiveMessageData(this, message);
                break;
            case ACTION_NOTIFICATION_ARRIVED:
                onNotificationMessageArrived(this, notificationOf(intent));
                break;
            case ACTION_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(this, notificationOf(intent));
                break;
            case ACTION_CLIENT_ID:
                onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
                break;
            case ACTION_PID:
                onReceiveServicePid(this, intent.getIntExtra(EXTRA_PID, Process.myPid()));
                break;
            case ACTION_ONLINE_STATE:
                onReceiveOnlineState(this, intent.getBooleanExtra(EXTRA_ONLINE, false));
                break;
            case ACTION_COMMAND:
                // This stub always passes a new, empty GTCmdMessage, with nothing taken from the
                // Intent. The real GeTui SDK passes a command result that holds the outcome of the
                // command.
                onReceiveCommandResult(this, new GTCmdMessage());
                break;
            default:
                break;
        }
    }

    private static byte[] payloadOf(Intent intent) {
        Object payload = intent.getExtras() == null ? null : intent.getExtras().get(EXTRA_PAYLOAD);
        if (payload instanceof byte[]) {
            return (byte[]) payload;
        }
        if (payload instanceof String) {
            return ((String) payload).getBytes(Charset.forName("UTF-8"));
        }
        return null;
    }

    private static GTNotificationMessage notificationOf(Intent intent) {
        GTNotificationMessage message = new GTNotificationMessage();
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_CONTENT));
        return message;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
