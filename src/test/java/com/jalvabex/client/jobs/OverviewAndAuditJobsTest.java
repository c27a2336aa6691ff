/*
 * Drives the app under Robolectric through the project overview and the audit record screens. A
 * ServerRule logs in, stubs endpoints and records every request, and an AppDriver taps views by id
 * or visible text and reads the screen back. Each test stubs or relies on the server's answers,
 * starts an order screen, then checks both what is shown and how many times each endpoint was
 * called. Stage panels are expected to fetch their endpoint only when their header is tapped, and
 * only for stages up to the order's own.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.ConstructionJobsTest.envelope;
import static com.jalvabex.client.jobs.ConstructionJobsTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.OrderAuditProgressActivity;
import com.jalvabex.client.ui.order.activity.ProjectOverViewNewActivity;
import com.jalvabex.client.ui.order.activity.SettlementDetailActivity;
import com.jalvabex.client.ui.order.activity.WaitConnectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/**
 * The project overview (项目信息总览: one panel per stage, fetched when its header is tapped) and
 * the audit records (审核记录 and 华夏审核记录), both opened from a stage's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class OverviewAndAuditJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh driver with no screens
     * or toasts left over.
     */
    private final AppDriver app = new AppDriver();

    {
        // Set in an instance initializer, so every test in this class runs with these driver
        // limits before its first call.
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    @Test
    public void theOverviewOfASettlingOrderShowsEveryStage() {
        rule.logIn();
        // The total price here, 62000, is what the sign stage's panel must show formatted as
        // "62,000.00元" in the loop below.
        rule.server.respond("agent/orderInfo/signPoint/o3008", envelope("{\"orderId\":\"o3008\",\"point\":3,"
                + "\"pointState\":2,\"lesseeSignInfo\":{\"totalPrice\":62000,\"designInstalled\":18500,\"lesseeFee\":3000},"
                + "\"lockBailInfo\":{\"bail\":5000,\"verifyTime\":\"2026-11-20 10:00:00\"}}"));
        // The outbound time in this stub is the exact text the logistics row of the loop looks
        // for.
        rule.server.respond("agent/orderInfo/logisticsPoint/o3008", envelope("{\"orderId\":\"o3008\",\"point\":3,"
                + "\"outboundTime\":\"2026-11-25 09:00:00\"}"));
        app.start(order(SettlementDetailActivity.class, "o3008"));
        app.click("tv_view_project");
        assertEquals(ProjectOverViewNewActivity.class, app.front().getClass());
        // The settlement panel comes open with the stage's own point.
        assertTrue(app.visibleTexts().contains("结算完成"));
        assertTrue(app.visibleTexts().contains("查看结算"));

        // Each row holds a header view id, the endpoint segment its tap must call, and a text that
        // must then be visible.
        String[][] stages = {
                {"tv_survey_top_title", "surveyPoint", "承租人信息审核"},
                {"tv_node_design", "designPoint", "设计确认"},
                {"tv_node_sign", "signPoint", "设备总造价：62,000.00元"},
                {"tv_node_logist", "logisticsPoint", "2026-11-25 09:00:00"},
                {"tv_node_work", "buildPoint", "服务商验收"},
                {"tv_node_connect", "gridPoint", "并网验收"},
        };
        for (String[] stage : stages) {
            app.click(stage[0]);
            // Exactly one request per endpoint shows that a panel fetches on its header's tap and
            // not before; the stage name is the failure message.
            assertEquals(stage[1], 1, rule.server.requests("agent/orderInfo/" + stage[1] + "/o3008").size());
            assertTrue(stage[2] + " in " + app.visibleTexts(), app.visibleTexts().contains(stage[2]));
        }
        // None of the six taps may have raised a toast.
        assertTrue(app.toasts().isEmpty());

        app.click("查看并网信息");
        assertEquals(WaitConnectActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("发电户号：3701001234567"));
    }

    @Test
    public void theAuditRecordsShowThePlatformsAndHuaxiasReviews() {
        rule.logIn();
        app.start(order(SettlementDetailActivity.class, "o3008"));
        // Index 0 of getCompoundDrawablesRelative is the start drawable, so a non-null value means
        // the record entry carries its icon.
        assertNotNull(((TextView) app.front().findViewById(R.id.tv_record)).getCompoundDrawablesRelative()[0]); // its icon shows it
        app.click("tv_record");
        assertEquals(OrderAuditProgressActivity.class, app.front().getClass());

        // Opening the audit page fetches the platform's record list exactly once.
        assertEquals(1, rule.server.requests("agent/orderInfo/orderVerifyRecord/o3008").size());
        assertTrue(app.visibleTexts().contains("踏勘审核"));
        assertTrue(app.visibleTexts().contains("组件排布需调整"));
        assertTrue(app.visibleTexts().contains("2026-11-12 15:20:00"));
        // Switching to the second record tab makes its own single request, for the second review
        // list.
        app.click("华夏审核记录");
        assertEquals(1, rule.server.requests("agent/orderInfo/hxVerifyRecord/o3008").size());
        assertTrue(app.visibleTexts().contains("承租人驳回;合同驳回;"));
        assertTrue(app.visibleTexts().contains("承租人身份证照片模糊"));
        assertTrue(app.visibleTexts().contains("2026-12-08 16:45:00"));
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void aStageAfterTheOrdersOwnIsNotFetched() {
        rule.logIn();
        app.start(order(ConstructionDetailActivity.class, "o3006"));
        app.click("tv_view_project");
        assertTrue(app.visibleTexts().contains("服务商验收"));
        // Clearing here means the emptiness and count checks below see only the taps that follow.
        rule.server.clearRequests();

        // The order is at the construction stage, so the grid and settlement headers must not call
        // their endpoints.
        app.click("tv_node_connect");
        app.click("tv_node_settlement");
        assertTrue(rule.server.requests("agent/orderInfo/gridPoint/o3006").isEmpty());
        assertTrue(rule.server.requests("agent/orderInfo/orderSettlementPoint/o3006").isEmpty());

        // The open stage's header closes its panel (after fetching it again).
        app.click("tv_node_work");
        // One build request after the clear proves the closing tap fetches again before it hides
        // the panel.
        assertEquals(1, rule.server.requests("agent/orderInfo/buildPoint/o3006").size());
        assertFalse(app.visibleTexts().contains("服务商验收"));
    }

    @Test
    public void anOrderWithoutAuditRecordsShowsTheEmptyPage() {
        rule.logIn();
        // An empty array as data is the case that must show the empty-page text instead of any
        // record.
        rule.server.respond("agent/orderInfo/orderVerifyRecord/o3008", envelope("[]"));
        app.start(order(OrderAuditProgressActivity.class, "o3008"));

        assertTrue(app.visibleTexts().contains("暂无数据"));
        assertFalse(app.visibleTexts().contains("踏勘审核"));
    }
}
