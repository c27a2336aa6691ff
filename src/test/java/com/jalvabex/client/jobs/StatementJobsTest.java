/*
 * The tests reach the statement screen through SettlementJobsSupport, either from the "我的" tab or
 * by opening SettlementActivity directly. They check the tab counts and lists, a statement's
 * orders and settlement, the express dialog, row actions by status and role, and document
 * downloads. The checks use texts, toasts and the request bodies the test server logged.
 * statement() builds one list row and statements() wraps rows as a one-page reply, and a test sets
 * these before the load it affects. Download tests wait until the file exists and settle before
 * reading the intents that left the app. Each read takes those lines out of the log.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.SettlementJobsSupport.DATA;
import static com.jalvabex.client.jobs.SettlementJobsSupport.intentsLeavingTheApp;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.SettlementJobsSupport.open;
import static com.jalvabex.client.jobs.SettlementJobsSupport.openFromMyTab;
import static com.jalvabex.client.jobs.SettlementJobsSupport.selectedTab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.activity.DownloadDocOfSettlementActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderDetailActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderListActivity;
import com.jalvabex.client.ui.my.activity.PriceIncreaseDetailActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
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

/**
 * Statements (结算管理): the four status tabs with their counts and lists, a statement's orders and their
 * settlement, the express number of the mailed invoices, the statement documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StatementJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    /**
     * Every row built here has three orders, amount 30000.0, invoiceAmount 32000.0 and
     * invoiceVerify 0. Only the id, status, status name and serial number change from row to row.
     */
    private static String statement(String id, int status, String statusName, String serialNumber) {
        return "{\"id\":\"" + id + "\",\"status\":" + status + ",\"statusName\":\"" + statusName + "\",\"cnt\":\"3\","
                + "\"createTime\":\"2026-10-15 09:00:00\",\"amount\":30000.0,\"serialNumber\":\"" + serialNumber
                + "\",\"invoiceAmount\":32000.0,\"invoiceVerify\":0}";
    }

    /**
     * With no rows this gives an empty data array on a one-page reply. The empty-list test uses it
     * that way.
     */
    private static String statements(String... rows) {
        return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":1,\"data\":[" + String.join(",", rows) + "]}}";
    }

    @Test
    public void theTabsCountTheirStatementsAndEachTabListsItsStatus() {
        // The counts come out of status order, with the counts as strings. Each tab takes the
        // count of its own status: status 1 shows 3, 2 shows 5, 3 shows 1 and 4 shows 9.
        rule.server.respond("agent/agentStatement/statementCount", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":["
                + "{\"status\":4,\"cnt\":\"9\"},{\"status\":2,\"cnt\":\"5\"},{\"status\":3,\"cnt\":\"1\"},{\"status\":1,\"cnt\":\"3\"}]}");
        openFromMyTab(rule, app, "结算管理");

        assertEquals(SettlementActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("待开发票(3)", "待寄发票(5)", "结算中(1)", "已结算(9)")));
        assertTrue(texts.containsAll(Arrays.asList("结算单号：JS202612010001", "开票金额：56,000.00元", "付款金额：52,000.00元",
                "结算单号：JS202611200002", "订单数：2条")));
        // The "我的" item cleared the second-level agent: the count and the list ask for the company's own.
        assertEquals("{}", rule.server.requests("agent/agentStatement/statementCount").get(0).bodyText());
        // The list opens on the first tab: status 1, page 1, page size 10.
        JsonObject page = lastBody(rule, "agent/agentStatement/mergeList");
        assertEquals(1, page.get("status").getAsInt());
        assertEquals(1, page.get("pageNum").getAsInt());
        assertEquals(10, page.get("pageSize").getAsInt());
        // The secondAgentId key is left out altogether rather than sent empty.
        assertFalse(page.has("secondAgentId"));

        // This is set before the click, so the settling tab's load gets these two rows. Its label
        // still reads 1, from the count reply.
        rule.server.respond("agent/agentStatement/mergeList", statements(
                statement("ms3001", 3, "结算中", "JS202610150003"), statement("ms3002", 3, "结算中", "JS202610150004")));
        app.click("结算中(1)");

        // Tab index 2 is the third tab, the one for status 3.
        assertEquals(2, selectedTab(app));
        assertEquals(3, lastBody(rule, "agent/agentStatement/mergeList").get("status").getAsInt());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("结算单号：JS202610150003", "结算单号：JS202610150004")));
    }

    @Test
    public void aCountReplyThatLeavesOutStatusesStillShowsTheFourTabs() {
        // Only the settled statements have a count: the other statuses are left out of the reply.
        rule.server.respond("agent/agentStatement/statementCount",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":[{\"status\":4,\"cnt\":\"9\"}]}");
        // Statuses missing from the count reply still get their tab, with no count in brackets.
        // The first tab still loads status 1.
        openFromMyTab(rule, app, "结算管理");

        assertEquals(SettlementActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("待开发票", "待寄发票", "结算中", "已结算(9)")));
        assertEquals(1, lastBody(rule, "agent/agentStatement/mergeList").get("status").getAsInt());
    }

    @Test
    public void aStatementsOrdersOpenToTheirSettlementAndItsAddedItems() {
        // Opened directly, so the list and counts are the seed data.
        open(rule, app, SettlementActivity.class);

        // The statement row is clicked on its creation-time text. It opens the statement's orders,
        // fetched once with id ms1001 in the path.
        app.click("结算单生成时间：2026-12-01 10:00:00");
        assertEquals(MergeOrderListActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentStatement/ms1001/orderList").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("孙大田民居光伏发电系统", "订单号：o5001",
                "周小禾民居光伏发电系统", "订单号：o5002", "开票金额：29,000.00元")));

        app.click("孙大田民居光伏发电系统");
        assertEquals(MergeOrderDetailActivity.class, app.front().getClass());
        // The order's settlement details are fetched once, with the order id in the path.
        assertEquals(1, rule.server.requests("agent/orderInfo/orderSettlementDetails/o5001").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("业务订单号：o5001", "建站总容量：18.500千瓦",
                "结算金额：30,000.00元", "开票金额：29,000.00元", "加项金额：1,200.00元", "减项金额：800.00元",
                "质保金金额：1,500.00元", "付款金额：27,000.00元")));
        // Each section is a row of the details list too, and its arrow opens the section's items.
        assertEquals(2, app.visibleTexts().stream().filter("质保金金额：1,500.00元"::equals).count());
        // The retention amount section can be expanded, and it then lists its item names below it.
        app.click("展开");
        assertTrue(app.visibleTexts().contains("项目名称：延长质保金时间"));

        // The increase amount opens the added items. The first item is quantity 2 at 400.00, which
        // gives 800.00, and the second adds 400.00, making the 1,200.00 total shown.
        app.click("tv_amount_increase");
        assertEquals(PriceIncreaseDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("加价金额：1,200.00元",
                "项目名称：组件支架加高", "数量：2", "单价：400.00", "金额：800.00元", "原因说明：屋面高差",
                "项目名称：线缆延长", "金额：400.00元")));
    }

    @Test
    public void theExpressNumberOfMailedInvoicesIsSentAndTheStatementMovesOnToSettling() {
        open(rule, app, SettlementActivity.class);
        // The seed count for status 2 is 2, so the tab label reads "待寄发票(2)". Clicking it loads
        // status 2.
        app.click("待寄发票(2)");
        assertEquals(2, lastBody(rule, "agent/agentStatement/mergeList").get("status").getAsInt());

        // Where to mail the invoices: the address dialog copies it.
        app.click("查看收件信息");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("收件地址：广东省深圳市南山区科技园路1号财务部",
                "收件人：陈会计0755-26000000")));
        // Only the address line, with its label, is copied. The recipient line is not.
        app.click("复制地址");
        assertEquals("地址已复制", app.latestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("收件地址：广东省深圳市南山区科技园路1号财务部", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The express dialog takes the company name and the number. The submit carries the id of
        // the statement in the mail tab, ms1002 in the seed.
        app.click("上传快递单号");
        app.type("et_write_express_company", "顺丰速运");
        app.type("et_order_num", "SF1234567890");
        app.click("提交");

        assertEquals("填写成功", app.latestToast());
        assertTrue(app.dialogs().isEmpty());
        // The body holds the statement id with the company and number exactly as typed.
        JsonObject express = lastBody(rule, "agent/agentStatement/submitExpress");
        assertEquals("ms1002", express.get("id").getAsString());
        assertEquals("顺丰速运", express.get("express").getAsString());
        assertEquals("SF1234567890", express.get("expressNum").getAsString());
        // The counts are asked again and the settling tab comes to the front.
        assertEquals(2, rule.server.requests("agent/agentStatement/statementCount").size());
        assertEquals(2, selectedTab(app));
    }

    @Test
    public void theExpressDialogWantsTheCompanyAndTheNumberBeforeSendingAnything() {
        open(rule, app, SettlementActivity.class);
        app.click("待寄发票(2)");
        app.click("上传快递单号");

        // The fields are checked in order. An empty company is reported first, then an empty
        // number, each with its own toast, and the dialog stays open both times.
        app.click("提交");
        assertEquals("请填写快递公司名称", app.latestToast());
        app.type("et_write_express_company", "顺丰速运");
        app.click("提交");
        assertEquals("请输入快递单号", app.latestToast());

        assertEquals(1, app.dialogs().size());
        // Neither failed submit sent a request.
        assertTrue(rule.server.requests("agent/agentStatement/submitExpress").isEmpty());
    }

    @Test
    public void statementDocumentsDownloadToStorageAndOpenThroughTheFileProvider() throws Exception {
        open(rule, app, SettlementActivity.class);
        app.click("下载单据");
        assertEquals(DownloadDocOfSettlementActivity.class, app.front().getClass());
        // The document screen first asks whether the statement has added or removed items. The
        // seed answer offers all three documents.
        assertEquals(1, rule.server.requests("agent/agentStatement/mergeDetail/hasAddsub/ms1002").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("EPC结算单", "加减项明细", "结算明细")));
        // Reads and so empties the logged intents, so the count below holds only those from this
        // download.
        intentsLeavingTheApp(app);

        // Documents are saved under external storage, in a folder ending with the statement's
        // serial number.
        File folder = new File(Environment.getExternalStorageDirectory(), "示例企业/下载单据/结算合并单JS202611200002");
        app.click("EPC结算单");
        File epc = new File(folder, "示例企业EPC结算支出单-JS202611200002.pdf");
        // Waits until the file exists, then settles, so the opening intent has gone out before the
        // log is read.
        ServerRule.idleUntil(epc::isFile);
        app.settle();
        assertEquals(1, rule.server.requests("agent/export/agentStatement/mergeDetail/epc/ms1002").size());
        // The saved file must hold the served export bytes unchanged.
        assertArrayEquals(Files.readAllBytes(new File(DATA, "agent/export/agentStatement/mergeDetail/epc/_.json").toPath()),
                Files.readAllBytes(epc.toPath()));
        List<String> opened = intentsLeavingTheApp(app);
        assertEquals(1, opened.size());
        assertTrue(opened.get(0), opened.get(0).contains("act=android.intent.action.VIEW")
                && opened.get(0).contains("content://com.jalvabex.client.fileProvider/")
                && opened.get(0).contains("typ=application/pdf"));

        // The details sheet is saved as .xls and opened with the spreadsheet MIME type, after one
        // export request.
        app.click("结算明细");
        File detail = new File(folder, "订单结算明细表-JS202611200002.xls");
        ServerRule.idleUntil(detail::isFile);
        app.settle();
        assertEquals(1, rule.server.requests("agent/export/agentStatement/mergeDetail/detail/ms1002").size());
        opened = intentsLeavingTheApp(app);
        assertEquals(1, opened.size());
        assertTrue(opened.get(0), opened.get(0).contains("typ=application/vnd.ms-excel"));
    }

    @Test
    public void aStatementListThatComesBackEmptyDropsItsOldRows() {
        open(rule, app, SettlementActivity.class);
        assertTrue(app.visibleTexts().contains("结算单号：JS202612010001"));

        // The statements moved on meanwhile: back on the list, its first page is empty.
        rule.server.respond("agent/agentStatement/mergeList", statements());
        // Going to the invoice upload screen and back reloads the list, which now gets the empty
        // reply.
        app.click("上传发票信息");
        app.back();

        List<String> texts = app.visibleTexts();
        assertFalse(texts.contains("结算单号：JS202612010001"));
        assertTrue(texts.contains("暂无数据"));
        // The empty first page shows the "暂无数据" text instead of the old rows, with no "暂无更多"
        // toast.
        assertFalse(app.toasts().contains("暂无更多"));
    }

    @Test
    public void aDownloadedDocumentOpensWithoutAnotherDownloadAndTheAddSubSheetNeedsItems() throws Exception {
        // A false hasAddsub answer leaves the add/sub sheet out of the offered documents.
        rule.server.respond("agent/agentStatement/mergeDetail/hasAddsub/ms1002", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":false}");
        open(rule, app, SettlementActivity.class);
        app.click("下载单据");
        assertFalse(app.visibleTexts().contains("加减项明细"));

        File epc = new File(Environment.getExternalStorageDirectory(),
                "示例企业/下载单据/结算合并单JS202611200002/示例企业EPC结算支出单-JS202611200002.pdf");
        app.click("EPC结算单");
        ServerRule.idleUntil(epc::isFile);
        app.settle();
        intentsLeavingTheApp(app);
        // The second click finds the saved file and opens it again without a new export, so the
        // export count stays at 1.
        app.click("EPC结算单");

        assertEquals(1, rule.server.requests("agent/export/agentStatement/mergeDetail/epc/ms1002").size());
        List<String> opened = intentsLeavingTheApp(app);
        assertEquals(1, opened.size());
        assertTrue(opened.get(0), opened.get(0).contains("typ=application/pdf"));
    }

    @Test
    public void aStatementRowOffersWhatItsStatusAllowsAndHidesAmountsFromSecondLevelAgents() {
        // A row with invoiceVerify 3 and a remark shows as a rejected invoice, with the remark and
        // the upload action.
        String rejected = "{\"id\":\"ms1101\",\"status\":1,\"statusName\":\"待开发票\",\"cnt\":\"1\",\"createTime\":\"2026-12-02 08:00:00\","
                + "\"amount\":12000.0,\"serialNumber\":\"JS202612020011\",\"invoiceAmount\":13000.0,\"invoiceVerify\":3,"
                + "\"invoiceVerifyRemark\":\"发票抬头有误\"}";
        rule.server.respond("agent/agentStatement/mergeList", statements(rejected,
                statement("ms1102", 2, "待寄发票", "JS202612020012")));
        open(rule, app, SettlementActivity.class);

        List<String> texts = app.visibleTexts();
        // A rejected invoice says so, with the reason; a statement to mail offers the express number and documents.
        assertTrue(texts.containsAll(Arrays.asList("发票信息驳回", "备注：发票抬头有误", "上传发票信息",
                "待寄发票", "上传快递单号", "下载单据", "开票金额：13,000.00元")));

        // With agentLevel 3, the restarted screen keeps the serial number but hides the invoice
        // amount and every row action. The reply is still the two rows set above.
        BaseApplication.getACache().put("agentLevel", "3");
        app.start(SettlementActivity.class);
        texts = app.visibleTexts();
        assertTrue(texts.contains("结算单号：JS202612020011"));
        for (String hidden : Arrays.asList("开票金额：13,000.00元", "上传发票信息", "上传快递单号", "下载单据")) {
            assertFalse(hidden, texts.contains(hidden));
        }
    }

    @Test
    public void aSettlingStatementShowsItsInvoicesReadOnlyAndItsDocuments() {
        open(rule, app, SettlementActivity.class);
        rule.server.respond("agent/agentStatement/mergeList", statements(
                statement("ms3001", 3, "结算中", "JS202610150003")));
        // The seed count for status 3 is 2, so this label reads "结算中(2)". The reply set just
        // before the click gives the tab the single row ms3001.
        app.click("结算中(2)");

        // The row's arrow brings up its actions, and here the invoice view is picked.
        app.click("iv_arrow");
        app.click("查看发票信息");
        assertEquals(UploadInvoiceInfoActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentStatement/invoiceInfo/ms3001").size());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("发票号：10000001", "发票号：10000002")));
        // The invoice screen is read-only for a settling statement: no submit, and the tv_record
        // and iv_del views are gone.
        assertFalse(texts.contains("提交"));
        assertEquals(android.view.View.GONE, app.front().findViewById(com.jalvabex.client.R.id.tv_record).getVisibility());
        assertEquals(android.view.View.GONE, app.front().findViewById(com.jalvabex.client.R.id.iv_del).getVisibility());

        app.back();
        // The same row's arrow also leads to the documents, which ask hasAddsub for ms3001.
        app.click("iv_arrow");
        app.click("查看结算单据");
        assertEquals(DownloadDocOfSettlementActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentStatement/mergeDetail/hasAddsub/ms3001").size());
    }
}
