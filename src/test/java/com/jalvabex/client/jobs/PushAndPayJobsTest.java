/*
 * Exercises the GeTui intent service, push being turned on and off with the session, and the
 * WeChat pay entry screen. app.push delivers a transmitted JSON payload whose MT field picks the
 * screen to open; the tests check the front activity, the extras taken from the payload and the
 * fetch it makes. Pay tests build a PayResp, write it into a bundle and send it through the WeChat
 * SDK's MMessageActV2 channel so the entry activity receives it as it would from WeChat. They then
 * check the toast, that no activity remains and what sticky EventBus event is left.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.receiver.GeTuiIntentService;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.BalanceManagementDetailActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderListActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryListActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.my.fragment.MyFragment;
import com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.DeclarationRecordActivity;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.utils.EventBusTag;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/** GeTui push messages, push on and off with the session, and the WeChat pay result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class PushAndPayJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();
    /**
     * The Robolectric application, used for the push manager, intents and the pay channel.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTransmittedMessageOpensTheStatementItsMtCodeNames() {
        rule.logIn();
        app.start(MainActivity.class);

        // The payload's asId becomes the mergeId extra of the opened list, and the list then
        // requests that id's orders.
        app.push("{\"MT\":\"MT72\",\"asId\":\"m801\",\"username\":\"张经理\"}");

        assertEquals(MergeOrderListActivity.class, app.front().getClass());
        assertEquals("m801", app.front().getIntent().getStringExtra("mergeId"));
        assertEquals(1, rule.server.requests("agent/agentStatement/m801/orderList").size());
        app.back();
        assertEquals(MainActivity.class, app.front().getClass());
    }

    @Test
    public void eachMtCodeOfAPushOpensItsScreen() {
        rule.logIn();
        app.start(MainActivity.class);

        // Here the id field, not asId, becomes the detail's id extra and its request path.
        app.push("{\"MT\":\"MT69\",\"id\":\"b301\",\"asId\":\"a1\"}");
        assertEquals(BalanceManagementDetailActivity.class, app.front().getClass());
        assertEquals("b301", app.front().getIntent().getStringExtra("id"));
        assertEquals(1, rule.server.requests("agent/agentBail/bailRecordDetail/b301").size());
        app.back();
        // The push's orderGuid reaches the screen as the orderId extra.
        app.push("{\"MT\":\"MT93\",\"orderGuid\":\"o3001\"}");
        assertEquals(ApplyToCloseOrderActivity.class, app.front().getClass());
        assertEquals("o3001", app.front().getIntent().getStringExtra("orderId"));
        app.back();
        // A value is stored first so the check below can show that this push resets it to an empty
        // string.
        BaseApplication.getACache().put("SECOND_AGENT_ID", "c9");
        app.push("{\"MT\":\"MT82\"}");
        assertEquals(SettlementActivity.class, app.front().getClass());
        assertEquals("", BaseApplication.getACache().getAsString("SECOND_AGENT_ID"));
        app.back();
        app.push("{\"MT\":\"MT81\",\"orderGuid\":\"o4001\"}");
        assertEquals(SignDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("o4001"));
        app.back();
        app.push("{\"MT\":\"MT60\",\"orderGuid\":\"o3006\",\"point\":6}");
        assertEquals(ConstructionDetailActivity.class, app.front().getClass());
        app.back();
        app.push("{\"MT\":\"MT97\"}");
        assertEquals(PreDeliveryListActivity.class, app.front().getClass());
        app.back();
        app.push("{\"MT\":\"MT98\"}");
        assertEquals(DeclarationRecordActivity.class, app.front().getClass());
        // Going back after each push leaves MainActivity as the only screen, which the
        // notification check below relies on.
        app.back();

        // A notification the user taps is only logged: nothing opens.
        startPushService(new Intent(context, GeTuiIntentService.class)
                .putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_NOTIFICATION_CLICKED)
                .putExtra(GTIntentService.EXTRA_TITLE, "新消息").putExtra(GTIntentService.EXTRA_CONTENT, "请查看"));
        // After the notification click the only activity is still MainActivity.
        assertEquals(MainActivity.class, app.front().getClass());
        assertEquals(1, app.activities().size());
    }

    @Test
    public void loggingOutTurnsPushOff() {
        rule.logIn();
        // Push is turned off before start so the next check shows that opening MainActivity while
        // logged in turns it back on.
        PushManager.getInstance().turnOffPush(context);
        app.start(MainActivity.class);
        assertTrue(PushManager.getInstance().isPushTurnedOn(context));
        app.click("ll_my_view");
        // The settings row sits in the last group of the menu, so the list is scrolled there
        // first.
        scrollMyMenuToTheEnd();
        app.click("设置");

        app.click("退出登录");
        app.click("确定");

        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("public/loginOut").size());
        // Logging out both calls the server and turns push off.
        assertFalse(PushManager.getInstance().isPushTurnedOn(context));
    }

    @Test
    public void aSuccessfulPayResultToastsAndLeavesTheStickyWxpayEvent() {
        payResult(BaseResp.ErrCode.ERR_OK);

        assertEquals("支付成功", app.latestToast());
        // The entry activity finishes itself after toasting, leaving no activity open.
        assertTrue(app.activities().isEmpty());
        // Being sticky, the event is still held after posting, carrying the pay flag and the
        // WeChat response with its type and prepay id.
        EventBusTag event = EventBus.getDefault().getStickyEvent(EventBusTag.class);
        assertEquals("true", event.WXPAY);
        assertEquals(ConstantsAPI.COMMAND_PAY_BY_WX, event.WXRESPONSE.getType());
        assertEquals("wx2026010800001", ((PayResp) event.WXRESPONSE).prepayId);
    }

    @Test
    public void aCancelledOrFailedPayOnlyToasts() {
        payResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("取消支付", app.latestToast());
        assertTrue(app.activities().isEmpty());

        payResult(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败", app.latestToast());
        assertTrue(app.activities().isEmpty());
        // Neither the cancel nor the failure result leaves a sticky event behind.
        assertNull(EventBus.getDefault().getStickyEvent(EventBusTag.class));
    }

    // ------------------------------------------------------------------ helpers

    /** The user swipes the "我的" menu down to its last group (其他). */
    private void scrollMyMenuToTheEnd() {
        // Only MyFragment among the main screen's fragments holds the menu list.
        for (Fragment fragment : ((FragmentActivity) app.front()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                RecyclerView menu = fragment.getView().findViewById(R.id.recycler_view);
                // The last item's position is the adapter's count minus one.
                menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            }
        }
        // Settling lets the list lay out the rows it scrolled to, so the settings text can be
        // tapped.
        app.settle();
    }

    private void startPushService(Intent intent) {
        // Creating the service and starting it runs onStartCommand with the given intent, with
        // flags 0 and start id 1.
        Robolectric.buildService(GeTuiIntentService.class, intent).create().startCommand(0, 1);
        app.settle();
    }

    /** WeChat answers a pay request: its SDK's channel starts the app's .wxapi.WXPayEntryActivity. */
    private void payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx2026010800001";
        resp.returnKey = "";
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the extras the entry activity reads back.
        resp.toBundle(extras);
        // The SDK's handleIntent looks for this token extra before it accepts a response.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        // The response is addressed to the app's own entry activity by package and class name.
        args.targetClassName = context.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=WECHAT_APP_ID";
        args.bundle = extras;
        // send reports whether it could start the target activity, so a false here means the entry
        // activity was not reached.
        assertTrue(MMessageActV2.send(context, args));
        // Settling runs the entry activity until it has toasted and finished.
        app.settle();
    }
}
