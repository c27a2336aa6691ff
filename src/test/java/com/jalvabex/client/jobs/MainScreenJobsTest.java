/*
 * Starts MainActivity as a logged-in user and checks the main screen's behaviour against answers
 * from the rule's server, some of them overridden per test. Tests cover tab switching, push
 * binding to the account code, the entries of the order hub, the company-picture panel with its
 * uploads and submit, the apply banner, the unread dot, the notification prompt and the network
 * error page. Several tests change a server answer and then call leaveAndComeBack, which opens and
 * closes a hub screen so MainActivity resumes and loads again. company builds those answers from
 * the seed company JSON with some fields changed.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.my.activity.MyPowerStationActivity;
import com.jalvabex.client.ui.order.activity.CloseOrderListActivity;
import com.jalvabex.client.ui.order.activity.ExchangeOrderActivity;
import com.jalvabex.client.ui.order.activity.OverDueOrderListActivity;
import com.jalvabex.client.ui.order.activity.RejectedOrderListActivity;
import com.jalvabex.client.ui.order.activity.SpotCheckPowerStationActivity;
import com.jalvabex.client.ui.station.activity.RectificationPowerStationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import startapp.AppDriver;

/** The main screen: its tabs, what each resume refreshes, the picture panel, the banner, the prompts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MainScreenJobsTest {

    /**
     * Each test gets a fresh rule; logIn, respond and requests set up the session, override
     * answers and read what the app sent.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The picture the user picks in the gallery the picture selector opens. */
    private static final File PHOTO = new File("stubs/server/data/files/photo.png");

    /**
     * Drives the app: starting screens, tapping by text or id, picking files and reading toasts,
     * dialogs and the log.
     */
    private final AppDriver app = new AppDriver();
    /**
     * The application context, needed by the PushManager calls.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theFourTabsSwitchTheirFragmentsAndTheStartBindsPushToTheAccount() {
        rule.logIn();
        // accountCode in this answer is the value push must take as its alias.
        rule.server.respond("agent/agentEmployee/info", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"e1001\","
                + "\"code\":\"AE1001\",\"name\":\"张经理\",\"accountCode\":\"13800000077\",\"isAdministrator\":1}}");
        // Push is switched off before the start, so the check that it is on shows that the start
        // turned it on.
        PushManager.getInstance().turnOffPush(context);
        app.start(MainActivity.class);

        // Each tab hides the previous fragment, so every switch checks that one label appears and
        // the last one is gone.
        assertTrue(app.visibleTexts().contains("订单号："));
        app.click("ll_order_view");
        assertTrue(app.visibleTexts().contains("电站订单"));
        assertFalse(app.visibleTexts().contains("订单号："));
        app.click("ll_message_view");
        assertTrue(app.visibleTexts().contains("全部消息"));
        assertFalse(app.visibleTexts().contains("电站订单"));
        app.click("ll_my_view");
        assertTrue(app.visibleTexts().contains("阳光新能源科技有限公司"));
        assertFalse(app.visibleTexts().contains("全部消息"));
        app.click("ll_main_view");
        assertTrue(app.visibleTexts().contains("订单号："));

        // The alias equals the employee's accountCode from the answer set above.
        assertEquals("13800000077", PushManager.getInstance().getAlias());
        assertTrue(PushManager.getInstance().isPushTurnedOn(context));
        // With the seeded answers there are unread messages, the company already has its pictures,
        // and no contract is pending, so only the dot shows.
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.view_message).getVisibility());
        assertEquals(View.GONE, app.front().findViewById(R.id.update_pic).getVisibility());
        assertEquals(View.GONE, app.front().findViewById(R.id.rl_apply_agent).getVisibility());
    }

    @Test
    public void eachEntryOfTheOrderHubOpensItsListScreen() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("ll_order_view");
        app.quietMs = 800;

        // Each call taps an entry, checks the screen it opens, and goes back to the hub.
        opens("我的电站", MyPowerStationActivity.class);
        opens("关闭订单", CloseOrderListActivity.class);
        opens("驳回订单", RejectedOrderListActivity.class);
        opens("逾期订单", OverDueOrderListActivity.class);
        opens("换货订单", ExchangeOrderActivity.class);
        opens("电站抽检", SpotCheckPowerStationActivity.class);
        opens("整改电站", RectificationPowerStationActivity.class);
        // No screen reported an error while opening or returning.
        assertTrue(app.errors().isEmpty());
    }

    @Test
    public void anAdministratorWithoutCompanyPicturesUploadsTheThreeAndSubmitsThem() throws Exception {
        rule.logIn();
        // All three pictures are blanked, so the panel opens asking for all of them.
        rule.server.respond("agent/agentCompany/info", company(c -> {
            c.addProperty("invoiceInfoPic", "");
            c.addProperty("teamPic", "");
            c.addProperty("warehousePic", "");
        }));
        app.start(MainActivity.class);
        assertTrue(app.visibleTexts().contains("完善资料"));

        // Each slot opens the picture selector, which is answered with PHOTO.
        app.click("iv_voucher");
        app.pick(PHOTO);
        app.click("iv_team");
        app.pick(PHOTO);
        app.click("iv_warehouse");
        app.pick(PHOTO);
        app.click("tv_next");

        assertEquals("提交成功", app.latestToast());
        // After a successful submit the panel is hidden.
        assertEquals(View.GONE, app.front().findViewById(R.id.update_pic).getVisibility());
        List<stubserver.StubServer.Request> uploads = rule.server.requests("public/file/upload");
        // One upload per picture.
        assertEquals(3, uploads.size());
        // Uploads carry the access token that logIn seeded.
        assertEquals("seed-access-token", uploads.get(0).header("accessToken"));
        JsonObject sent = JsonParser.parseString(
                rule.server.requests("agent/agentCompany/updateCompanyInfo").get(0).bodyText()).getAsJsonObject();
        // The upload answers with the stored file's URL; the stand-in keeps the request code in the name.
        assertTrue(sent.get("invoiceInfoPic").getAsString().contains("/files/1_"));
        assertTrue(sent.get("teamPic").getAsString().contains("/files/2_"));
        assertTrue(sent.get("warehousePic").getAsString().contains("/files/3_"));
    }

    @Test
    public void submittingThePanelWithAPictureMissingSendsNothing() throws Exception {
        rule.logIn();
        // Two pictures are blanked and the voucher one is kept.
        rule.server.respond("agent/agentCompany/info", company(c -> {
            c.addProperty("teamPic", "");
            c.addProperty("warehousePic", "");
        }));
        app.start(MainActivity.class);
        // The panel is submitted twice: first with nothing picked, then with only the team
        // picture, so one picture is still missing each time.
        app.click("tv_next");
        app.click("iv_team");
        app.pick(PHOTO);
        app.click("tv_next");

        // Neither attempt sent the update, and the panel stays open.
        assertTrue(rule.server.requests("agent/agentCompany/updateCompanyInfo").isEmpty());
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.update_pic).getVisibility());
    }

    @Test
    public void thePanelAsksOnlyForWhatIsMissingAndClosingItKeepsItAwayUntilTheNextStart() {
        rule.logIn();
        // Blanking the warehouse picture is enough for the panel to open on start.
        rule.server.respond("agent/agentCompany/info", company(c -> c.addProperty("warehousePic", "")));
        app.start(MainActivity.class);
        // The voucher picture exists: its slot is hidden, team and warehouse are asked for.
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.update_pic).getVisibility());
        assertEquals(View.GONE, app.front().findViewById(R.id.rl_voucher).getVisibility());
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.iv_team).getVisibility());

        // Closing the panel, then resuming, does not bring it back.
        app.click("iv_close");
        leaveAndComeBack();
        assertEquals(View.GONE, app.front().findViewById(R.id.update_pic).getVisibility());
    }

    @Test
    public void aPendingContractShowsTheApplyBannerThatLeadsToApplyFor() {
        rule.logIn();
        // A check answer that carries an id makes the home screen show the apply banner.
        rule.server.respond("agent/agentContract/check", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"k9001\"}}");
        app.start(MainActivity.class);
        assertTrue(app.visibleTexts().contains("您还不是代理商，申请后可使用全部功能"));

        app.click("去申请");

        assertEquals(ApplyForActivity.class, app.front().getClass());
        // The apply screen opens on its contract-signing step.
        assertTrue(app.visibleTexts().contains("签署合同"));
    }

    @Test
    public void theApplyBannerFollowsTheVerificationAndTheRole() {
        rule.logIn();
        // With franchiseStatus 1 the administrator sees the banner without a contract check being
        // made.
        rule.server.respond("agent/agentCompany/info", company(c -> c.addProperty("franchiseStatus", 1)));
        app.start(MainActivity.class);
        // Not franchised yet: the administrator sees the banner, and the contract is not asked about.
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.rl_apply_agent).getVisibility());
        assertTrue(rule.server.requests("agent/agentContract/check").isEmpty());

        // The employee answer changes to a non-administrator, and the resume below reloads it,
        // which hides the banner.
        rule.server.respond("agent/agentEmployee/info", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"e1002\","
                + "\"code\":\"AE1002\",\"name\":\"李业务\",\"accountCode\":\"13900000000\",\"isAdministrator\":0}}");
        leaveAndComeBack();
        assertEquals(View.GONE, app.front().findViewById(R.id.rl_apply_agent).getVisibility());
    }

    @Test
    public void theUnreadDotFollowsTheCountsOnEachResume() {
        rule.logIn();
        app.start(MainActivity.class);
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.view_message).getVisibility());

        rule.server.respond("agent/message/unreadCount",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"buildCount\":0,\"companyCount\":0,\"systemCount\":0}}");
        leaveAndComeBack();

        assertEquals(View.GONE, app.front().findViewById(R.id.view_message).getVisibility());
    }

    @Test
    public void withNotificationsOffThePromptOpensTheirSettings() {
        rule.logIn();
        // With notifications off, the start shows a prompt asking to turn them on.
        app.notifications(false);
        app.start(MainActivity.class);
        assertTrue(app.visibleTexts().contains("需要打开通知权限，是否确定"));

        app.click("确定");

        // Confirming closes the dialog, and the driver's log records the app leaving for the
        // notification settings.
        assertTrue(app.dialogs().isEmpty());
        assertTrue(String.join("\n", app.takeLog()).contains("left the app: Intent { act=android.settings.APP_NOTIFICATION_SETTINGS"));
    }

    @Test
    public void losingTheConnectionShowsTheErrorPageAndItsReturnTheContent() {
        rule.logIn();
        app.start(MainActivity.class);
        // The network is set on first so that turning it off below is a change the app sees.
        app.network(true);

        app.network(false);
        // Offline, the error page replaces the content; coming back online restores it.
        assertTrue(app.visibleTexts().contains("网络异常，加载失败"));
        assertFalse(app.visibleTexts().contains("首页"));

        app.network(true);
        assertFalse(app.visibleTexts().contains("网络异常，加载失败"));
        assertTrue(app.visibleTexts().contains("首页"));
    }

    // ------------------------------------------------------------------ helpers

    private void opens(String text, Class<?> screen) {
        // The entry text doubles as the assertion message, so a failure names the entry that
        // opened the wrong screen.
        app.click(text);
        assertEquals(text, screen, app.front().getClass());
        // Going back to the hub before returning lets the next entry be tapped there.
        app.back();
        assertEquals(MainActivity.class, app.front().getClass());
    }

    /** Opens a screen of the order hub and comes back: the main screen resumes. */
    private void leaveAndComeBack() {
        app.click("ll_order_view");
        // Any hub screen will do; coming back from it resumes MainActivity, which makes it reload.
        app.click("mf_rep_order");
        app.back();
        assertEquals(MainActivity.class, app.front().getClass());
    }

    /** The seed company info with some fields changed. */
    private String company(Consumer<JsonObject> change) {
        try {
            // Reads the seed answer from disk and puts the running server's URL in place of
            // {{server}}, so picture URLs point at that server.
            String seed = new String(Files.readAllBytes(new File("stubs/server/data/agent/agentCompany/info.json").toPath()),
                    StandardCharsets.UTF_8).replace("{{server}}", rule.server.url());
            JsonObject body = JsonParser.parseString(seed).getAsJsonObject();
            // The change edits the "data" object in place, and the whole answer, wrapper included,
            // is serialised back.
            change.accept(body.getAsJsonObject("data"));
            return body.toString();
        } catch (java.io.IOException e) {
            // A read failure becomes unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
