/*
 * Drives the rebate settlement screens: the status tabs with their counts and lists, a rebate's
 * invoice upload, its express number and its statement download. Screens are opened through the
 * SettlementJobsSupport helpers, and request bodies are read back through lastBody to check the
 * status, page and ids each action sends. The tests also check that the rebate flows use the
 * agentRebate endpoints and never the statement ones, and which tab comes to the front after a
 * submit.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.SettlementJobsSupport.DATA;
import static com.jalvabex.client.jobs.SettlementJobsSupport.fileInCache;
import static com.jalvabex.client.jobs.SettlementJobsSupport.intentsLeavingTheApp;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.SettlementJobsSupport.open;
import static com.jalvabex.client.jobs.SettlementJobsSupport.openFromMyTab;
import static com.jalvabex.client.jobs.SettlementJobsSupport.selectedTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.my.activity.RebateSettlementActivity;
import com.jalvabex.client.ui.my.activity.UploadInvoiceInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/** Rebates (返利结算): the status tabs with counts and lists, a rebate's invoices, its express number, its statement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class RebateJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theRebateTabsCountAndListAndARebatesInvoicesAreSubmittedToIt() throws Exception {
        // Each status comes with its count, and the tabs show them by status: 2 gives 待开发票（2）, 3
        // gives 待寄发票（4）, 4 gives 结算中（1） and 5 gives 已结算（7）.
        rule.server.respond("agent/agentRebate/count", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":["
                + "{\"status\":5,\"cnt\":7},{\"status\":3,\"cnt\":4},{\"status\":2,\"cnt\":2},{\"status\":4,\"cnt\":1}]}");
        openFromMyTab(rule, app, "返利结算");

        assertEquals(RebateSettlementActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("待开发票（2）", "待寄发票（4）", "结算中（1）", "已结算（7）")));
        assertTrue(texts.containsAll(Arrays.asList("结算单号：FL202611300001", "返利项：2026年第三季度维保返利",
                "付款金额：3600.00元", "结算单号：FL202612150002", "付款金额：4200.00元", "上传发票信息", "下载结算单据")));
        JsonObject page = lastBody(rule, "agent/agentRebate/list");
        // The first tab lists status 2, starting at page 1.
        assertEquals(2, page.get("status").getAsInt());
        assertEquals(1, page.get("pageNum").getAsInt());

        app.click("上传发票信息");
        assertEquals(UploadInvoiceInfoActivity.class, app.front().getClass());
        // The invoice screen fetches the tapped rebate's existing invoices.
        assertEquals(1, rule.server.requests("agent/agentRebate/invoice/rb2002").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("发票号：30000001", "发票号：30000002")));
        // One more invoice is added with a picked image before submitting.
        app.click("tv_record");
        app.click("上传图片");
        app.pick(fileInCache("photo.png", "rebate.png"));
        app.click("提交");

        assertEquals("提交成功", app.latestToast());
        assertEquals(RebateSettlementActivity.class, app.front().getClass());
        JsonObject submit = lastBody(rule, "agent/agentRebate/submitInvoice");
        assertEquals("rb2002", submit.get("id").getAsString());
        JsonArray invoices = submit.getAsJsonArray("invoiceList");
        // The two fetched invoices plus the new one, which comes last.
        assertEquals(3, invoices.size());
        assertEquals("20000003", invoices.get(2).getAsJsonObject().get("invoiceNum").getAsString());
        // The rebate submit must not call the statement endpoint of the same name.
        assertTrue(rule.server.requests("agent/agentStatement/submitMergeInvoiceInfo").isEmpty());
        // The counts are asked again and the "to mail" tab comes to the front.
        assertEquals(2, rule.server.requests("agent/agentRebate/count").size());
        // Tab index 1 is the second tab, the one waiting for invoices to be mailed.
        assertEquals(1, selectedTab(app));
    }

    @Test
    public void theExpressNumberOfARebatesInvoicesIsSentAndTheRebateMovesOnToSettling() {
        open(rule, app, RebateSettlementActivity.class);
        app.click("待寄发票（2）");
        // Tapping the second tab asks the list for status 3.
        assertEquals(3, lastBody(rule, "agent/agentRebate/list").get("status").getAsInt());

        app.click("上传快递单号");
        app.type("et_write_express_company", "中通快递");
        app.type("et_order_num", "ZT7654321");
        app.click("提交");

        assertEquals("填写成功", app.latestToast());
        JsonObject express = lastBody(rule, "agent/agentRebate/submitExpress");
        assertEquals("rb2002", express.get("id").getAsString());
        assertEquals("中通快递", express.get("express").getAsString());
        assertEquals("ZT7654321", express.get("expressNum").getAsString());
        assertTrue(rule.server.requests("agent/agentStatement/submitExpress").isEmpty());
        // After the express number is sent, the third tab, settling, is in front.
        assertEquals(2, selectedTab(app));
    }

    @Test
    public void aRebateStatementDownloadsToStorageAndOpensThroughTheFileProvider() throws Exception {
        open(rule, app, RebateSettlementActivity.class);
        // It is called once before the tap and once after; only the second result is checked.
        intentsLeavingTheApp(app);
        // With storage permission denied, the download tap asks for it, and app.allow grants it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        app.click("下载结算单据");
        app.allow();
        File statement = new File(Environment.getExternalStorageDirectory(),
                "示例能源/返利管理/返利单FL202612150002/示例能源EPC结算支出单-FL202612150002.pdf");
        // The file is written off the main thread, so the test waits for it and then settles to
        // let the open intent go out.
        ServerRule.idleUntil(statement::isFile);
        app.settle();

        assertEquals(1, rule.server.requests("agent/export/agentRebate/rb2002").size());
        // The saved statement must match the served data file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "agent/export/agentRebate/_.json").toPath()),
                Files.readAllBytes(statement.toPath()));
        List<String> opened = intentsLeavingTheApp(app);
        assertEquals(1, opened.size());
        // The file is opened with a VIEW intent through the app's FileProvider authority, typed as
        // PDF.
        assertTrue(opened.get(0), opened.get(0).contains("act=android.intent.action.VIEW")
                && opened.get(0).contains("content://com.jalvabex.client.fileProvider/")
                && opened.get(0).contains("typ=application/pdf"));
    }
}
