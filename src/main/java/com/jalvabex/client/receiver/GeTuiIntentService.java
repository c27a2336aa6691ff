/*
 * Handles callbacks from the Getui push SDK. Most of them only log what arrived.
 * onReceiveMessageData does the real work: it sends a delivery receipt back through PushManager
 * and logs the message identifiers. It then turns the payload bytes into a MessageDetailbean with
 * Gson and passes it, with the context, to OrderMessageJump.
 */
package com.jalvabex.client.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.bean.MessageDetailbean;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.view.dialog.OrderMessageJump;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class GeTuiIntentService extends GTIntentService {

    public GeTuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.d("GTIntentService", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt result only changes this log line; the payload is handled the same way
        // whether or not the receipt was accepted.
        LogUtils.d("GTIntentService", "call sendFeedbackMessage = " + ((result ? "success" : "failed")));
        LogUtils.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // A transmit message with no payload is logged and otherwise dropped, so no jump is
        // attempted.
        if (payload == null) {
            LogUtils.e("GTIntentService", "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            LogUtils.d("GTIntentService", "receiver payload = " + data);
            // Gson throws JsonSyntaxException on text that is not valid JSON. Nothing here catches
            // it, so the jump is skipped and the exception leaves this callback.
            MessageDetailbean messageDetailbean = new Gson().fromJson(data, MessageDetailbean.class);
            OrderMessageJump.newInstance().setGeTuiContent(context, messageDetailbean);
        }

        LogUtils.d("GTIntentService", "----------------------------------------------------------------------------------------------");
    }

    /**
     * Returns the cached "agentLevel" as an int, or 1 when the entry is missing or empty. For
     * example, "3" gives 3, while a non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    protected int getAgentLevel() {
        String agentLevelStr = BaseApplication.getACache().getAsString("agentLevel");
        int agentLevel = 1;
        if (!TextUtils.isEmpty(agentLevelStr)) {
            agentLevel = Integer.parseInt(agentLevelStr);
        }
        return agentLevel;
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d("GTIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.d("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils.d("GTIntentService", "onNotificationMessageArrived -> " + msg);

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils.d("GTIntentService", "onNotificationMessageClicked -> " + msg);
        LogUtils.d("GTIntentService", "通知消息点击时 -> " + msg.getTitle() + "--" + msg.getContent());
    }

}
