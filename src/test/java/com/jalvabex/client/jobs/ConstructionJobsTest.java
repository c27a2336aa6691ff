/*
 * Robolectric tests drive the construction-stage screens of order o3006 through AppDriver against
 * the scripted server that ServerRule provides. Each test logs in, may replace a server response,
 * opens a screen, taps by text or view id, and then checks the front activity, the visible texts,
 * the toasts and the requests the server recorded. The main path runs from the detail screen to
 * the builders view, then to the builder picker, whose confirm posts the selection and returns to
 * the view, which fetches the dispatch records again. A replaced response only takes effect if it
 * is registered before the screen or reload that reads it.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.BuildersActivity;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.ViewBuildersActivity;
import com.jalvabex.client.utils.DateUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/**
 * The construction stage of an order (施工): the builders dispatched to it and adding more through
 * BuildersActivity (confirmAssignment). The seed order o3006 is at point 1 (construction under
 * way) with 赵强, 孙伟 and 周明 dispatched; 吴刚 (3004) and 郑亮 (3005) are free.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class ConstructionJobsTest {

    /**
     * The build-point response for o3006 is the one that buildPoint replaces, setting point,
     * verifyStatus and the other fields each test needs.
     */
    private static final String BUILD_POINT = "agent/orderInfo/buildPoint/o3006";
    /**
     * The builder picker's confirm posts here. Tests either parse the first recorded body or check
     * that nothing was sent.
     */
    private static final String ASSIGN = "agent/implementInfo/confirmAssignment";
    /**
     * The builders view loads this endpoint, and loads it again after a successful confirm. Tests
     * may replace it before that reload.
     */
    private static final String RECORDS = "agent/implementInfo/dispatchRecord/o3006";

    /**
     * JUnit builds a new test instance for each test, so each test gets its own rule. The rule
     * supplies logIn and the server's respond, requests and clearRequests.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    {
        // These are set in an instance initializer, so the driver has them before any test method
        // calls it.
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    /**
     * Opens a screen directly for one order, skipping the order list. The id travels as the
     * "orderId" extra.
     */
    static Intent order(Class<?> screen, String orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
    }

    /**
     * Splices data raw into the success envelope, so data must already be valid JSON. For example,
     * envelope("[]") gives {"code":"SYS000000","msg":"","data":[]}.
     */
    static String envelope(String data) {
        return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":" + data + "}";
    }

    /**
     * fields is a list of JSON members without braces, and orderId is put in front of it. For
     * example, "\"point\":1" is served as {"orderId":"o3006","point":1}. Call this before the
     * detail screen starts.
     */
    private void buildPoint(String fields) {
        rule.server.respond(BUILD_POINT, envelope("{\"orderId\":\"o3006\"," + fields + "}"));
    }

    /** Both dialogs of the time picker confirmed: the date, then the time (now, the earliest allowed). */
    private void pickTime() {
        app.click("select_time");
        app.click("确定");
        app.click("确定");
    }

    /** The confirm drops a tap less than a second after the last one (ToastUtils.isFastClick, real time). */
    private void pastTheFastClickGuard() {
        try {
            // The sleep is real, because the guard measures wall-clock time. waitMs then lets the
            // driver settle afterwards. The extra 100 ms keeps the gap safely over one second.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than swallowing it.
            Thread.currentThread().interrupt();
        }
        app.waitMs(1100);
    }

    @Test
    public void anAdministratorAddsTwoBuildersWithATimeFromTheOrderList() {
        rule.logIn();
        // Two orders are listed, and tapping the householder's name of the first opens its detail
        // screen.
        rule.server.respond("agent/orderInfo/orderList", envelope("{\"pages\":1,\"data\":["
                + "{\"guid\":\"o3006\",\"orderGuid\":\"o3006\",\"agentPoint\":\"6\",\"mainLesseeName\":\"钱大海\","
                + "\"householdName\":\"钱大海\",\"address\":\"唐王街道北村6号\",\"pointStatusName\":\"施工中\"},"
                + "{\"guid\":\"o3007\",\"orderGuid\":\"o3007\",\"agentPoint\":\"7\",\"mainLesseeName\":\"孙小林\","
                + "\"householdName\":\"孙小林\",\"address\":\"遥墙街道南村3号\",\"pointStatusName\":\"并网中\"}]}"));
        app.start(MainActivity.class);
        app.click("钱大海");
        assertEquals(ConstructionDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("o3006"));
        assertTrue(app.visibleTexts().contains("更换担保人")); // the seed's replaceAuxInfo allows it
        assertTrue(app.visibleTexts().contains("待担保人签约"));

        app.click("查看施工人员");
        assertEquals(ViewBuildersActivity.class, app.front().getClass());
        // This is the seed's dispatch time, formatted as it is shown on the builders view.
        assertTrue(app.visibleTexts().contains("施工时间：   12月10日 08:00"));
        assertTrue(app.visibleTexts().contains("孙伟   13700000002"));
        assertTrue(app.visibleTexts().contains("周明   13700000003"));

        // On the builders view, tv_record is the entry to the picker that adds builders.
        app.click("tv_record");
        assertEquals(BuildersActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("增加施工人员"));
        app.click("吴刚");
        app.click("郑亮");
        pickTime();
        // Clearing here means the count of RECORDS requests below sees only the reload that
        // follows the confirm.
        rule.server.clearRequests();
        // pickTime keeps the default time of "now", so the buildTime sent should fall within two
        // minutes of this timestamp.
        long before = System.currentTimeMillis();
        app.click("tv_commit");

        assertEquals(ViewBuildersActivity.class, app.front().getClass());
        assertEquals("添加成功", app.latestToast());
        JsonObject body = JsonParser.parseString(rule.server.requests(ASSIGN).get(0).bodyText()).getAsJsonObject();
        assertEquals("o3006", body.get("orderGuid").getAsString());
        // The ids are sent as a JSON array of strings, in the order the builders were tapped.
        assertEquals("[\"3004\",\"3005\"]", body.get("implementIds").toString());
        long buildTime = body.get("buildTime").getAsLong();
        assertTrue(buildTime >= DateUtils.date2TimeStamp("2026-12-10 08:00:00", ""));
        assertTrue(Math.abs(buildTime - before) < 120_000);
        // The records are fetched again.
        assertEquals(1, rule.server.requests(RECORDS).size());
    }

    @Test
    public void aRecordWhoseBuildersWereAllWithdrawnShowsNoNamesAfterTheReload() {
        rule.logIn();
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("查看施工人员");
        app.click("tv_record");
        app.click("吴刚");
        pickTime();
        // This response is swapped in after picking but before the confirm, so only the reload
        // after the confirm gets it. The first record has an empty personnel list.
        rule.server.respond(RECORDS, envelope("{\"dispatchRecordList\":[{\"id\":\"dr6001\",\"buildTime\":1796889600000,"
                + "\"implementPersonnel\":[]},{\"id\":\"dr6003\",\"buildTime\":1797067800000,"
                + "\"implementPersonnel\":[{\"id\":\"3004\",\"name\":\"吴刚\",\"phone\":\"13700000004\"}]}]}"));
        app.click("tv_commit");

        List<String> texts = app.visibleTexts();
        // Builder rows read as name, three spaces, then phone, and seed phones start with 137.
        // Exactly one match means the record with no personnel adds no row. texts.toString() shows
        // every text if the assertion fails.
        assertEquals(texts.toString(), 1, texts.stream().filter(t -> t.contains("   137")).count());
    }

    @Test
    public void confirmingWithoutABuilderOrWithoutATimeIsRefused() {
        rule.logIn();
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("查看施工人员");
        app.click("tv_record");

        // The checks come in order: no builder is rejected first, and the time is checked only
        // once a builder is picked.
        app.click("tv_commit");
        assertEquals("请先选择电站施工人员", app.latestToast());
        // Without this wait the second tap would be dropped, and the latest toast would still be
        // the first one.
        pastTheFastClickGuard();
        app.click("吴刚");
        app.click("tv_commit");
        assertEquals("请先选择施工时间", app.latestToast());

        assertEquals(BuildersActivity.class, app.front().getClass());
        assertTrue(rule.server.requests(ASSIGN).isEmpty());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void aTimeBeforeTheFirstDispatchIsRefused() {
        rule.logIn();
        // With firstBuildTime far in the future, the default time of "now" is earlier than it, so
        // the confirm is refused before any request is sent.
        buildPoint("\"point\":1,\"verifyStatus\":1,\"firstBuildTime\":\"2099-01-01 08:00:00\"");
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("查看施工人员");
        app.click("tv_record");
        app.click("吴刚");
        pickTime();
        app.click("tv_commit");

        assertEquals("施工时间选择不能早于第一次派遣施工时间", app.latestToast());
        assertEquals(BuildersActivity.class, app.front().getClass());
        assertTrue(rule.server.requests(ASSIGN).isEmpty());
    }

    @Test
    public void buildersCanBeAddedOnlyWhileTheConstructionIsUnderWayAndNeverByASecondLevelAgent() {
        rule.logIn();
        // Point 2 with acceptance status 4 is a finished construction. The view still lists
        // builders, but its add entry is hidden.
        buildPoint("\"point\":2,\"verifyStatus\":1,\"agentAcceptanceStatus\":4");
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("上传施工信息"); // point 2 opens on the acceptance tab
        assertTrue(app.visibleTexts().contains("已完成"));
        app.click("查看施工人员");
        assertTrue(app.visibleTexts().contains("孙伟   13700000002"));
        // findViewById plus isShown checks that the view exists but is not visible.
        assertFalse(app.front().findViewById(com.jalvabex.client.R.id.tv_record).isShown());

        app.back();
        app.back();
        // The cache entry is written before the detail screen is started again, so the new screen
        // reads level 2 and hides the builder and close entries.
        BaseApplication.getACache().put("agentLevel", "2");
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        assertFalse(app.visibleTexts().contains("查看施工人员"));
        assertFalse(app.visibleTexts().contains("施工人员信息"));
        assertFalse(app.visibleTexts().contains("申请关闭"));
    }

    @Test
    public void aFailedAgentAcceptanceShowsTheReasonAndLetsOtherBuildersBeSentToRectify() {
        rule.logIn();
        // Acceptance status 3 carries the rejection remark. The records response holds only
        // rectification entries, and it is those builders that the view shows.
        buildPoint("\"point\":2,\"verifyStatus\":1,\"agentAcceptanceStatus\":3,"
                + "\"agentAcceptanceRemark\":\"组件压块松动\",\"firstBuildTime\":\"2026-12-10 08:00:00\"");
        rule.server.respond(RECORDS, envelope("{\"dispatchRecordList\":[],\"rectificationRecordList\":["
                + "{\"id\":\"rr1\",\"buildTime\":1797580800000,\"implementPersonnel\":[{\"id\":\"3001\",\"name\":\"赵强\",\"phone\":\"13700000001\"}]},"
                + "{\"id\":\"rr2\",\"buildTime\":1797667200000,\"implementPersonnel\":[{\"id\":\"3003\",\"name\":\"周明\",\"phone\":\"13700000003\"}]}]}"));
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("施工验收");
        assertTrue(app.visibleTexts().contains("审核驳回"));
        assertTrue(app.visibleTexts().contains("验收不通过原因：组件压块松动"));

        app.click("施工人员信息");
        assertEquals(ViewBuildersActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("赵强   13700000001"));
        assertTrue(app.visibleTexts().contains("周明   13700000003"));
        app.click("tv_record");
        // In rectification the add entry carries this label instead of the one seen while
        // construction is under way.
        assertTrue(app.visibleTexts().contains("指派其他施工人员"));
    }
}
