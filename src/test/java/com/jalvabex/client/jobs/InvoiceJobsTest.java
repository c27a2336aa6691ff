/*
 * Tests a statement's invoice list: adding an invoice by photo or PDF, the upload and recognition
 * requests behind it, correcting the recognised remark, refusing a duplicate or another buyer's
 * invoice, deleting, and submitting. Each test reaches UploadInvoiceInfoActivity from the
 * SettlementActivity that SettlementJobsSupport.open starts, where statement ms1001 lists two
 * saved invoices. An added file goes first to public/file/upload, then its file URL goes to
 * invoiceOCR, and an accepted result is appended as the third row. Helpers build OCR answers,
 * count rows and rebuild upload URLs.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.SettlementJobsSupport.fileInCache;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.SettlementJobsSupport.open;
import static com.jalvabex.client.jobs.SettlementJobsSupport.scrollTo;
import static com.jalvabex.client.jobs.SettlementJobsSupport.selectedTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.my.activity.ModifyMergeOrderNumActivity;
import com.jalvabex.client.ui.my.activity.PDFSearchActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.my.activity.UploadInvoiceInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/**
 * Invoices of a statement (上传发票信息): a picture or a PDF of the invoice is uploaded and recognised, its fields
 * can be corrected, invoices deleted, and the list is submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class InvoiceJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    /**
     * Builds an invoiceOCR answer in which only the buyer's taxpayer number and the invoice number
     * vary, so a test can force a duplicate or a foreign buyer.
     */
    private static String recognised(String buyerTaxNumber, String invoiceNum) {
        return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"buyerName\":\"示例能源科技有限公司\","
                + "\"buyerIdentificationNumber\":\"" + buyerTaxNumber + "\",\"invoiceCode\":\"037001900211\","
                + "\"invoiceNum\":\"" + invoiceNum + "\",\"priceTaxSum\":\"1000.00\"}}";
    }

    /**
     * Counts the adapter's items rather than visible texts, so rows scrolled off screen count too.
     */
    private int invoicesListed() {
        RecyclerView list = app.front().findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount();
    }

    /**
     * Rebuilds the URL the test server gives the nth upload, with url() joined directly to the
     * path: uploadedUrl(1, "invoice.png") gives url() + "files/1_invoice.png".
     */
    private String uploadedUrl(int n, String name) {
        return rule.server.url() + "files/" + n + "_" + name;
    }

    @Test
    public void aPhotographedInvoiceIsRecognisedCorrectedAndSubmittedWithTheStatementsInvoices() throws Exception {
        open(rule, app, SettlementActivity.class);
        app.click("上传发票信息");
        assertEquals(UploadInvoiceInfoActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentStatement/invoiceInfo/ms1001").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("发票号：10000001", "发票号：10000002")));

        app.click("tv_record");
        app.click("上传图片");
        app.pick(fileInCache("photo.png", "invoice.png"));

        // The multipart upload carries the file name, a type part with value 2 and the statement
        // id ms1001 as part values.
        String upload = rule.server.requests("public/file/upload").get(0).bodyText();
        assertTrue(upload.contains("filename=\"invoice.png\""));
        assertTrue(upload.contains("name=\"type\"") && upload.contains("\r\n\r\n2\r\n"));
        assertTrue(upload.contains("\r\n\r\nms1001\r\n"));
        JsonObject ocr = lastBody(rule, "agent/agentStatement/invoiceOCR");
        // Recognition is asked with type 1 for a picture; a PDF goes with 2.
        assertEquals(1, ocr.get("type").getAsInt());
        assertEquals(uploadedUrl(1, "invoice.png"), ocr.get("url").getAsString());
        assertEquals(3, invoicesListed());
        // Scrolls to row index 2 so the new third row's texts are among the visible ones.
        scrollTo(app, R.id.recycler_view, 2);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("发票号：20000003", "发票代码：037001900211",
                "开票日期：2026年12月05日", "税率：9%", "价税合计：28000.00元", "备注（合并单号）：JS202612010001")));

        // The recognised remark (the statement number) is corrected on the editing screen.
        app.click("备注（合并单号）：JS202612010001");
        assertEquals(ModifyMergeOrderNumActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("编辑合并单号", "JS202612010001")));
        // Typing replaces the recognised remark; 确定 returns to the list with the edited value.
        app.type("et_merge_order_num", "202612010001");
        app.click("确定");
        assertEquals(UploadInvoiceInfoActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("备注（合并单号）：202612010001"));

        app.click("提交");
        assertEquals("提交成功", app.latestToast());
        assertEquals(SettlementActivity.class, app.front().getClass());
        // Submitting returns to the statements with the tab at index 1 selected.
        assertEquals(1, selectedTab(app));
        JsonObject submit = lastBody(rule, "agent/agentStatement/submitMergeInvoiceInfo");
        assertEquals("ms1001", submit.get("agentStatementId").getAsString());
        // A statement of one's own sends no secondAgentId key at all.
        assertFalse(submit.has("secondAgentId"));
        JsonArray invoices = submit.getAsJsonArray("invoiceList");
        assertEquals(3, invoices.size());
        // Saved invoices keep their ids and come first; the recognised one is last, with the
        // edited remark as serialNumber and its upload URL as invoicePic.
        assertEquals("inv9001", invoices.get(0).getAsJsonObject().get("id").getAsString());
        JsonObject added = invoices.get(2).getAsJsonObject();
        assertEquals("20000003", added.get("invoiceNum").getAsString());
        assertEquals("202612010001", added.get("serialNumber").getAsString());
        assertEquals(uploadedUrl(1, "invoice.png"), added.get("invoicePic").getAsString());
        assertEquals(1, added.get("invoicePicType").getAsInt());
        // Only the merged-submit path is used here.
        assertTrue(rule.server.requests("agent/agentStatement/submitInvoiceInfo").isEmpty());
    }

    @Test
    public void aPdfInvoiceIsPickedFromThePdfSearchAndRecognisedAsAPdf() throws Exception {
        // Puts the PDF under the name the PDF search then lists.
        app.put(fileInCache("invoice.pdf", "发票20000003.pdf"));
        open(rule, app, SettlementActivity.class);
        app.click("上传发票信息");

        app.click("tv_record");
        app.click("上传PDF文件");
        assertEquals(PDFSearchActivity.class, app.front().getClass());
        app.click("发票20000003.pdf");

        assertEquals(UploadInvoiceInfoActivity.class, app.front().getClass());
        String upload = rule.server.requests("public/file/upload").get(0).bodyText();
        assertTrue(upload.contains("Content-Type: application/pdf"));
        // A PDF upload carries part values 6 and 凭证文件, where a picture carries 2.
        assertTrue(upload.contains("\r\n\r\n6\r\n"));
        assertTrue(upload.contains("\r\n\r\n凭证文件\r\n"));
        JsonObject ocr = lastBody(rule, "agent/agentStatement/invoiceOCR");
        assertEquals(2, ocr.get("type").getAsInt());
        // Only the prefix is fixed: it is the first upload, but its file name is not checked.
        assertTrue(ocr.get("url").getAsString().startsWith(rule.server.url() + "files/1_"));
        assertEquals(3, invoicesListed());
    }

    @Test
    public void aRecognisedInvoiceIsRefusedWhenAlreadyListedOrBoughtByAnotherCompany() throws Exception {
        open(rule, app, SettlementActivity.class);
        app.click("上传发票信息");

        // Recognised as 10000001, already on the list, the invoice is refused as a duplicate.
        rule.server.respond("agent/agentStatement/invoiceOCR", recognised("91440300MA5G209P3D", "10000001"));
        app.click("tv_record");
        app.click("上传图片");
        app.pick(fileInCache("photo.png", "again.png"));
        assertEquals("该发票已存在", app.latestToast());

        // Only the company's own taxpayer number is accepted as the buyer's.
        for (String buyer : Arrays.asList("91110000100000000X", "")) {
            rule.server.respond("agent/agentStatement/invoiceOCR", recognised(buyer, "20000004"));
            app.click("tv_record");
            app.click("上传图片");
            app.pick(fileInCache("photo.png", "other.png"));
            assertEquals("纳税人识别号有误，请重新识别上传", app.latestToast());
        }

        // All three recognitions were asked for, yet none was added: the list keeps its two saved
        // rows.
        assertEquals(3, rule.server.requests("agent/agentStatement/invoiceOCR").size());
        assertEquals(2, invoicesListed());
        List<String> texts = app.visibleTexts();
        assertFalse(texts.contains("发票号：20000004"));
    }

    @Test
    public void aSavedInvoiceIsDeletedOnItsServerAndANewOneAtOnce() throws Exception {
        open(rule, app, SettlementActivity.class);
        app.click("上传发票信息");
        app.click("tv_record");
        app.click("上传图片");
        app.pick(fileInCache("photo.png", "invoice.png"));
        assertEquals(3, invoicesListed());

        scrollTo(app, R.id.recycler_view, 2);
        app.click("iv_del"); // the recognised one, not saved yet
        assertEquals(2, invoicesListed());
        // Removing an unsaved row stays local: no delete request is sent.
        assertTrue(rule.server.requests().stream().noneMatch(r -> r.path.contains("/delete/")));

        app.click("iv_del"); // the saved 10000002
        // A saved invoice is deleted on the server by its id, and its row goes.
        assertEquals(1, rule.server.requests("agent/agentStatement/invoiceInfo/delete/inv9002").size());
        assertEquals(1, invoicesListed());
        assertFalse(app.visibleTexts().contains("发票号：10000002"));

        // A rebate's invoices are deleted on the rebate's side (the rebate list opens them with from).
        app.start(new Intent(RuntimeEnvironment.getApplication(), UploadInvoiceInfoActivity.class)
                .putExtra("from", "rebate_settlement").putExtra("mergeId", "rb2002"));
        assertEquals(1, rule.server.requests("agent/agentRebate/invoice/rb2002").size());
        app.click("iv_del");
        assertEquals(1, rule.server.requests("agent/agentRebate/invoice/delete/rinv8002").size());
        // The rebate list had two rows; one remains after the delete.
        assertEquals(1, invoicesListed());
    }
}
