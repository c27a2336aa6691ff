/*
 * Drives the warranty deposit screens through Robolectric against ServerRule's fake server,
 * tapping and reading texts as a user does. One test walks from the 我的 tab to the account, its
 * refund list and one refund's orders. Another opens the explanation screen from the refund list,
 * and the last hides the entry for a company answered as level 3. Assertions check the front
 * activity, the visible texts and the requests the server recorded, including the paging and
 * filter fields of their bodies.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.DepositJobsTest.companyOfLevel;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.DepositJobsTest.openMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.my.activity.WarrantyDepositActivity;
import com.jalvabex.client.ui.my.activity.WarrantyDepositDetailActivity;
import com.jalvabex.client.ui.my.activity.WarrantyDepositOrderDetailActivity;
import com.jalvabex.client.ui.my.activity.WarrantyDepositRemindActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/** Warranty deposit settlement (质保金结算) from the "我的" tab: the account, its refunds and their orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class WarrantyDepositJobsTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule and server
     * with its own record of requests.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theWarrantyAccountLeadsToItsRefundsAndTheirOrders() {
        rule.logIn();
        openMyTab(app);
        app.click("质保金结算");

        assertEquals(WarrantyDepositActivity.class, app.front().getClass());
        // The amounts must appear with a thousands separator and two decimals.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(
                "18,500.00", "30,000.00", "8,000.00", "2,000.00", "3,500.00", "6,000.00", "1,500.00")));
        // Exactly one account request, so opening the screen must not fetch the account twice.
        assertEquals(1, rule.server.requests("agent/agentCompany/agentWarrantyAccount").size());

        app.click("tv_view_details");
        assertEquals(WarrantyDepositDetailActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("批次号：ZB2024Q1", "本期实退质保金：4,000.00元",
                "批次号：ZB2024Q2", "本期扣减/累计扣减：1,000.00/2,500.00元")));
        assertEquals(1, lastBody(rule, "agent/agentCompany/warrantyRefundList").get("pageNum").getAsInt());

        app.click("批次号：ZB2024Q2");
        assertEquals(WarrantyDepositOrderDetailActivity.class, app.front().getClass());
        texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("韩东升的22.000KW电站", "业务订单号：o8001", "扣款金额：200.00元",
                "扣款原因：组件清洗未完成", "杨秀兰的18.000KW电站")));
        // Tapping batch ZB2024Q2 must ask for that refund's orders by its month, 2024-07, again
        // from page 1.
        JsonObject body = lastBody(rule, "agent/agentCompany/warrantyRefundOrder");
        assertEquals("2024-07", body.get("refundTime").getAsString());
        assertEquals(1, body.get("pageNum").getAsInt());
    }

    @Test
    public void theRefundListExplainsItsFigures() {
        rule.logIn();
        // Opened directly instead of through the 我的 tab, since only its explanation link is under
        // test.
        app.start(WarrantyDepositDetailActivity.class);
        app.click("tv_record");

        assertEquals(WarrantyDepositRemindActivity.class, app.front().getClass());
        String text = String.join("\n", app.visibleTexts());
        assertTrue(text.contains("本期实退质保金：本期实际退还的质保金，计算公式：本期应退金额-本期锁定-本期扣款"));
    }

    @Test
    public void onlyFirstAndSecondLevelAgentsSettleWarrantyDeposit() throws Exception {
        rule.logIn();
        // Set before openMyTab, so a company info request made while the tab opens gets this
        // answer.
        rule.server.respond("agent/agentCompany/info", companyOfLevel(rule, 3, 1));
        openMyTab(app);

        assertFalse(app.visibleTexts().contains("质保金结算"));
        // 余额管理 still shows, so the tab did render and only the settlement entry is left out.
        assertTrue(app.visibleTexts().contains("余额管理"));
    }
}
