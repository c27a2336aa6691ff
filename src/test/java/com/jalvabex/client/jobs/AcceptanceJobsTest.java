/*
 * Robolectric tests that drive the agent's construction acceptance screen against the stubbed
 * server of ServerRule. Each test logs in, then calls openAcceptance, which stubs the build point
 * of order o3006 and clicks from the construction detail through the project overview into
 * AcceptanceActivity. Pass and fail each post once to the acceptance endpoint after a confirm
 * dialog, and sent() reads that post back. Further tests open the eleven section screens one after
 * another, make the server refuse the post, and open the design drawing with and without a
 * picture.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.ConstructionJobsTest.envelope;
import static com.jalvabex.client.jobs.ConstructionJobsTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.order.activity.AcceptanceActivity;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.PreviewPicOfBannerActivity;
import com.jalvabex.client.ui.order.activity.ProjectOverViewNewActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfBasicBuildActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfBupColorBondActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfCableInstallActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfConsAcceptanceActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfConsPreparationActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfHolderInstallActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfInstalComponentlActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfInverterBoxActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfInverterBoxGroundActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfOtherPicsActivity;
import com.jalvabex.client.ui.order.activity.TheOrderInfoOfWaterProofActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/**
 * The agent's construction acceptance (AcceptanceActivity, reached from the construction stage's
 * project overview, 查看验收信息, once the construction is done) and its eleven read-only photo
 * screens. The acceptance data of the seed: 36 boxes, 32 modules, two failed sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AcceptanceJobsTest {

    /**
     * Endpoint path the screen posts the verdict to; tests use it both to stub the reply and to
     * look up the recorded requests.
     */
    private static final String ACCEPT = "agent/orderInfo/buildAcceptance";

    /**
     * A fresh stubbed server for each test; rule.server records every request by path, so the
     * counts below start from zero.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    {
        // Set in an instance initializer: JUnit makes a new instance per test method, so every
        // test gets these driver limits before it starts.
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    /** Construction stage at point 3 → 查看方案 (the overview) → 查看验收信息. */
    private void openAcceptance() {
        // Point 3 with these statuses is the state in which the overview shown by tv_view_project
        // offers 查看验收信息; openAcceptance asserts each screen on the way, so a wrong stub fails here
        // instead of in the test body.
        rule.server.respond("agent/orderInfo/buildPoint/o3006", envelope("{\"orderId\":\"o3006\",\"point\":3,"
                + "\"verifyStatus\":1,\"agentAcceptanceStatus\":2,\"platformAcceptanceStatus\":1}"));
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("tv_view_project");
        assertEquals(ProjectOverViewNewActivity.class, app.front().getClass());
        app.click("查看验收信息");
        assertEquals(AcceptanceActivity.class, app.front().getClass());
    }

    /**
     * Parses only the first recorded post, so it assumes exactly one verdict was sent; calling it
     * twice re-reads the same body.
     */
    private JsonObject sent() {
        return JsonParser.parseString(rule.server.requests(ACCEPT).get(0).bodyText()).getAsJsonObject();
    }

    @Test
    public void theAgentPassesTheAcceptanceAfterTheConfirm() {
        rule.logIn();
        openAcceptance();
        assertTrue(app.visibleTexts().contains("36"));
        assertTrue(app.visibleTexts().contains("32"));
        // The two failed sections are listed with their reasons, each prefixed with 原因：.
        assertTrue(app.visibleTexts().contains("原因：线缆未穿管"));
        assertTrue(app.visibleTexts().contains("原因：接地电阻照片不清晰"));

        app.click("验收通过");
        assertTrue(app.visibleTexts().contains("确认验收通过吗？"));
        // The post is made only once 确定 is pressed; the confirm text is checked first so a missing
        // dialog fails before any click.
        app.click("确定");

        assertEquals("o3006", sent().get("orderGuid").getAsString());
        // A pass is sent as firtriStatus 2 and a fail as 3, keyed by orderGuid.
        assertEquals(2, sent().get("firtriStatus").getAsInt());
        // On success the acceptance screen closes, leaving the overview in front.
        assertEquals(ProjectOverViewNewActivity.class, app.front().getClass());
    }

    @Test
    public void theAgentFailsTheAcceptanceOnlyAfterTheConfirm() {
        rule.logIn();
        openAcceptance();
        app.click("验收不通过");
        assertTrue(app.visibleTexts().contains("确认验收不通过吗？"));
        // Cancel closes the dialog and, as the next two checks show, sends nothing.
        app.click("取消");
        assertTrue(app.dialogs().isEmpty());
        assertTrue(rule.server.requests(ACCEPT).isEmpty());

        app.click("验收不通过");
        app.click("确定");

        assertEquals(3, sent().get("firtriStatus").getAsInt());
        assertEquals(ProjectOverViewNewActivity.class, app.front().getClass());
    }

    @Test
    public void eachOfTheElevenSectionsShowsItsPartOfTheAcceptance() {
        rule.logIn();
        openAcceptance();
        // Each row gives what to click (the section's label, or a view id where clicking by id is
        // used), the screen it must open, and a text that screen must show.
        Object[][] sections = {
                {"订单信息", TheOrderInfoOfConsAcceptanceActivity.class, "用户姓名：钱大海"},
                {"施工准备", TheOrderInfoOfConsPreparationActivity.class, "树木移除后的照片"},
                {"基础搭建", TheOrderInfoOfBasicBuildActivity.class, "主屋基础类型：水泥墩基础"},
                {"支架安装", TheOrderInfoOfHolderInstallActivity.class, "主屋支架结构类型：立柱起角度"},
                {"组件安装", TheOrderInfoOfInstalComponentlActivity.class, "组件条码：已安装2件"},
                {"tv_info_cable_install", TheOrderInfoOfCableInstallActivity.class, "线缆走向照片(屋顶)--主屋"},
                {"逆变器配电箱安装", TheOrderInfoOfInverterBoxActivity.class, "PV2开路电压：608.0V"},
                {"tv_info_inverter_box_ground", TheOrderInfoOfInverterBoxGroundActivity.class, "接地电阻照片"},
                {"彩钢附件信息", TheOrderInfoOfBupColorBondActivity.class, "副屋彩钢照片"},
                {"防水附件信息", TheOrderInfoOfWaterProofActivity.class, "彩钢瓦内部防水照片"},
                {"其他附件信息", TheOrderInfoOfOtherPicsActivity.class, "其他附件照片"},
        };
        // Clearing here makes the dispatch-record count at the end cover only the section visits,
        // not the loading done while opening.
        rule.server.clearRequests();
        for (Object[] section : sections) {
            app.click((String) section[0]);
            assertEquals(section[1], app.front().getClass());
            // The failure message lists all visible texts, so a wrong label is easy to spot.
            assertTrue(section[2] + " in " + app.visibleTexts(), app.visibleTexts().contains(section[2]));
            // Each section is closed before the next, since the next label must be clicked on
            // AcceptanceActivity.
            app.back();
            assertEquals(AcceptanceActivity.class, app.front().getClass());
        }
        // The order section lists the dispatch records of the order.
        assertEquals(1, rule.server.requests("agent/implementInfo/dispatchRecord/o3006").size());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void aRefusedAcceptanceKeepsTheScreenWithAToast() {
        rule.logIn();
        // A non-success code with null data is the refusal case; it is stubbed before opening so
        // the first post gets it.
        rule.server.respond(ACCEPT, "{\"code\":\"SYS000003\",\"msg\":\"\",\"data\":null}");
        openAcceptance();
        app.click("验收通过");
        app.click("确定");

        // The screen stays open with a retry toast, so the agent can try again.
        assertTrue(app.toasts().toString(), app.toasts().contains("验收失败，请重试"));
        assertEquals(AcceptanceActivity.class, app.front().getClass());
    }

    @Test
    public void theDesignDrawingOpensThePictureOrSaysThereIsNone() {
        rule.logIn();
        openAcceptance();
        app.click("设计图纸");
        assertEquals(PreviewPicOfBannerActivity.class, app.front().getClass());
        app.back();

        // An acceptance with only box and component counts: no design drawing and no attachments.
        rule.server.respond("agent/orderInfo/displayBuildAcceptanceInfo/o3006",
                envelope("{\"orderId\":\"o3006\",\"allBoxes\":2,\"allComponents\":1}"));
        // The new stub is read only when the screen loads, so the test leaves for the overview and
        // comes back in.
        app.back();
        app.click("查看验收信息");
        app.click("设计图纸");
        assertEquals("暂无设计图", app.latestToast());
        assertEquals(AcceptanceActivity.class, app.front().getClass());
        // Sections without attachments are not offered.
        assertTrue(!app.visibleTexts().contains("彩钢附件信息") && !app.visibleTexts().contains("其他附件信息"));
    }
}
