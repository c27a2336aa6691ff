/*
 * Drives the agent's records screens end to end through AppDriver against the stub server that
 * ServerRule provides, with each test logged in by setUp before any screen starts. A test either
 * starts MainActivity and taps the 我的 tab, or starts one activity directly, then taps texts or
 * view ids and checks the front activity, the visible texts, the latest toast and what the stub
 * server recorded. lastBody reads the JSON of the last request to a path. seedWith rewrites a
 * seeded response before the screen asks for it. AgentJobSteps supplies the steps outside the app:
 * permissions, PDFs on the phone, link taps and the PDF view's source.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.AgentJobSteps.date;
import static com.jalvabex.client.jobs.AgentJobSteps.documentGivenToThePdfView;
import static com.jalvabex.client.jobs.AgentJobSteps.field;
import static com.jalvabex.client.jobs.AgentJobSteps.grantCameraAndStorage;
import static com.jalvabex.client.jobs.AgentJobSteps.pdfsOnThePhone;
import static com.jalvabex.client.jobs.AgentJobSteps.tapLink;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.seedWith;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.github.barteksc.pdfviewer.source.ByteArraySource;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.github.barteksc.pdfviewer.source.InputStreamSource;
import com.google.gson.JsonObject;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.AgencyAreaActivity;
import com.jalvabex.client.ui.my.activity.AgentDetailActivity;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.my.activity.AuthorizedDeliveryActivity;
import com.jalvabex.client.ui.my.activity.CompleteInformationActivity;
import com.jalvabex.client.ui.my.activity.ContractActivity;
import com.jalvabex.client.ui.my.activity.ContractDetailActivity;
import com.jalvabex.client.ui.my.activity.CorporateAccountActivity;
import com.jalvabex.client.ui.my.activity.PDFSearchActivity;
import com.jalvabex.client.ui.my.activity.PdfPreviewActivity;
import com.jalvabex.client.ui.my.activity.SecondaryAgentManagementActivity;
import com.jalvabex.client.ui.my.activity.UploadPhotoidActivity;
import com.jalvabex.client.ui.my.activity.ViewPdfActivity;
import com.jalvabex.client.ui.my.activity.WriteInvoiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import startapp.AppDriver;

/**
 * An agent's records reached from the "我的" tab: franchise contracts, the delivery authorisation letter,
 * agency areas, secondary agents' applications; and PDF documents opened from them or from a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentRecordsJobsTest {

    /**
     * A new rule for each test instance: its server answers the app's requests and records them,
     * which the assertions read back through rule.server.requests and lastBody.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * The driver that starts activities and taps, types and reads the front screen; every step of
     * a test goes through this one instance.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Runs before every test, so each screen starts with the user already logged in through the
     * rule.
     */
    @Before
    public void setUp() {
        app.quietMs = 1000;
        rule.logIn();
    }

    /**
     * The route most tests take: the main screen first, then the tab whose text is 我的, from which
     * the record entries are tapped by their text.
     */
    private void openTheMyTab() {
        app.start(MainActivity.class);
        app.click("我的");
    }

    @Test
    public void aContractOfTheListIsOpenedAndSentByEmail() throws Exception {
        openTheMyTab();
        app.click("合同列表");

        assertEquals(ContractActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("光伏电站代理加盟合同", "合同编号：HT-2026-0001",
                "光伏电站代理加盟合同（旧）", "合同编号：HT-2025-0007")));
        // Opening the list asks the server for its first page, so pageNum in the last pageList
        // body is 1.
        assertEquals(1, lastBody(rule, "agent/agentContract/pageList").get("pageNum").getAsInt());
        app.click("光伏电站代理加盟合同");

        assertEquals(ContractDetailActivity.class, app.front().getClass());
        WebView page = app.front().findViewById(R.id.web_view);
        // The detail shows the contract as an HTML page that the WebView loads from the stub
        // server's files.
        assertEquals(rule.server.url() + "files/contract.html", shadowOf(page).getLastLoadedUrl());
        app.type("et_email", "finance@sunpower");
        app.click("发送合同");
        // An address without a dotted domain is refused on the screen with this toast, and the
        // next assertion checks that no send request was made.
        assertEquals("请输入正确的邮箱", app.latestToast());
        assertTrue(rule.server.requests("agent/agentContract/send").isEmpty());
        Thread.sleep(1000); // the user takes a moment to mend it: taps within a second are dropped
        app.type("et_email", "finance@sunpower.test");
        app.click("发送合同");

        assertEquals("发送成功", app.latestToast());
        JsonObject sent = lastBody(rule, "agent/agentContract/send");
        // The sent id is that of the contract tapped in the list, and the email is the corrected
        // address, not the refused one.
        assertEquals("ct2001", sent.get("id").getAsString());
        assertEquals("finance@sunpower.test", sent.get("email").getAsString());
    }

    @Test
    public void theDeliveryLetterIsPickedUploadedDatedAndSubmitted() throws Exception {
        // Must run before any screen starts: it grants the storage and camera permissions the PDF
        // picker needs and resets Acp so it takes this test's application.
        grantCameraAndStorage();
        // The PDFs must be on the phone before PDFSearchActivity opens, since it lists only what
        // is already stored.
        pdfsOnThePhone(app, "提货委托书2026.pdf", "报价单.pdf");
        openTheMyTab();
        app.click("提货授权委托书");
        assertEquals(AuthorizedDeliveryActivity.class, app.front().getClass());
        app.click("选择PDF文件");

        assertEquals(PDFSearchActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("提货委托书2026.pdf", "报价单.pdf")));
        app.click("提货委托书2026.pdf");

        assertEquals(AuthorizedDeliveryActivity.class, app.front().getClass());
        // fl_pdf becomes visible once a PDF is picked, which shows the letter now has a file
        // attached.
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.fl_pdf).getVisibility());
        app.click("tv_time_start");
        app.date(date(1));
        app.click("确定");
        app.click("tv_time_end");
        // The end is 366 days from today, well after the start, so the end-after-start rule
        // passes.
        app.date(date(366));
        app.click("确定");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(date(1), date(366))));
        app.click("提交");

        assertEquals("提交成功", app.latestToast());
        assertEquals(MainActivity.class, app.front().getClass());
        // The first upload request carries the PDF in a multipart body, marked with the PDF
        // content type.
        stubserver.StubServer.Request upload = rule.server.requests("public/file/upload").get(0);
        assertTrue(upload.bodyText().contains("Content-Type: application/pdf"));
        JsonObject sent = lastBody(rule, "agent/agentCompany/updateAgentAuthorizeInfo");
        // authorizePic holds the URL that the upload returned, which lies under the stub server's
        // files path.
        assertTrue(sent.get("authorizePic").getAsString().startsWith(rule.server.url() + "files/"));
        // Dates go to the server as milliseconds at local midnight of each chosen day, as midnight
        // computes them from the same yyyy-MM-dd strings the pickers were given.
        assertEquals(midnight(date(1)), sent.get("authorizeStartTime").getAsLong());
        assertEquals(midnight(date(366)), sent.get("authorizeEndTime").getAsLong());
    }

    /**
     * Two checks in order: submitting without a file gives the first toast, then a start and end
     * on the same day are refused, so an end equal to the start counts as too early.
     */
    @Test
    public void theDeliveryLetterNeedsAFileAndAnEndAfterItsStart() throws Exception {
        grantCameraAndStorage();
        pdfsOnThePhone(app, "提货委托书2026.pdf");
        app.start(AuthorizedDeliveryActivity.class);
        app.click("提交");
        assertEquals("请先上传授权提（收）货委托书", app.latestToast());

        app.click("选择PDF文件");
        app.click("提货委托书2026.pdf");
        app.click("tv_time_start");
        app.date(date(5));
        app.click("确定");
        app.click("tv_time_end");
        app.date(date(5));
        app.click("确定");
        app.click("提交");

        assertEquals("结束时间不能早于开始时间哦", app.latestToast());
        assertEquals(AuthorizedDeliveryActivity.class, app.front().getClass());
        // Neither refusal sends the letter to the server, and the screen stays open.
        assertTrue(rule.server.requests("agent/agentCompany/updateAgentAuthorizeInfo").isEmpty());
    }

    @Test
    public void anAuthorisedLetterIsShownWithItsDatesAndOpensInThePdfView() throws Exception {
        // The info response becomes the seed plus an authorizeInfoResDTO with a file URL, both
        // dates and status 1, which the screen then shows as an existing letter.
        rule.server.respond("agent/agentCompany/info", seedWith(rule, "agent/agentCompany/info", data -> {
            JsonObject letter = new JsonObject();
            letter.addProperty("url", rule.server.url() + "files/authorize.pdf");
            letter.addProperty("startDate", "2026-01-01");
            letter.addProperty("endDate", "2026-12-31");
            letter.addProperty("status", 1);
            data.add("authorizeInfoResDTO", letter);
        }));
        openTheMyTab();
        app.click("提货授权委托书");

        // Both dates appear in one text, separated by a blank line.
        assertTrue(app.visibleTexts().contains("委托书开始时间：2026-01-01\n\n委托书结束时间：2026-12-31"));
        // With this letter on record the screen offers no 提交.
        assertFalse(app.visibleTexts().contains("提交"));
        app.click("iv_pdf");

        assertEquals(ViewPdfActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("授权提货委托书"));
        // ViewPdfActivity downloads the letter from the stub server exactly once.
        assertEquals(1, rule.server.requests("files/authorize.pdf").size());
        DocumentSource given = documentGivenToThePdfView(app);
        // That activity hands the PDF view a stream source, and the stream has been set, so the
        // view was given the downloaded file to decode.
        assertTrue(String.valueOf(given), given instanceof InputStreamSource);
        assertNotNull(field(given, "inputStream"));
    }

    @Test
    public void aPdfLinkOfAWebPageOpensInThePdfPreview() throws Exception {
        // The contract check answers with contract ct2001 and type 1, which lets the apply flow go
        // on to the signing page.
        rule.server.respond("agent/agentContract/check",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"ct2001\",\"type\":1}}");
        app.start(ApplyForActivity.class);
        app.click("签署合同");
        app.click("tv_sign");
        // tapLink lets the page's WebViewClient decide: a PDF link is taken over by the app
        // instead of being loaded in the page.
        tapLink(app, rule.server.url() + "files/authorize.pdf");

        assertEquals(PdfPreviewActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("files/authorize.pdf").size());
        DocumentSource given = documentGivenToThePdfView(app);
        // PdfPreviewActivity fetched the file once and gave the PDF view its bytes, which must
        // equal the file the stub server serves byte for byte.
        assertTrue(String.valueOf(given), given instanceof ByteArraySource);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/authorize.pdf").toPath()),
                (byte[]) field(given, "data"));
    }

    @Test
    public void theHeaderOfTheMyTabOpensTheAgencyAreas() {
        openTheMyTab();
        // cl_top is the header of the 我的 tab; tapping it leads straight to the agency areas.
        app.click("cl_top");

        assertEquals(AgencyAreaActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("代理区域", "山东省济南市历城区", "开通时间：2026-01-05",
                "山东省济南市章丘区", "开通时间：2026-03-01")));
        // Only an area in state 2 carries the 已开通 label.
        assertEquals(1, app.visibleTexts().stream().filter("已开通"::equals).count());
    }

    @Test
    public void aFirstLevelAgentReadsASecondaryAgentsApplication() {
        // Only the level in the seeded info changes, to 2, before the tab reads it and offers the
        // secondary-agent entry tapped next.
        rule.server.respond("agent/agentCompany/info", seedWith(rule, "agent/agentCompany/info",
                data -> data.addProperty("level", 2)));
        openTheMyTab();
        app.click("二级代理商管理");

        assertEquals(SecondaryAgentManagementActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("泰安光伏服务有限公司", "发货保证金额度：10,000.00元",
                "淄博阳光能源有限公司", "审核中")));
        // Tapping the amount opens a dialog that splits it into paid and credit parts; 确定 closes
        // it before a row is tapped.
        app.click("发货保证金额度：10,000.00元");
        assertTrue(app.visibleTexts().contains("分配实缴保证金额度：8,000.00元\n授信保证金额度：2,000.00元"));
        app.click("确定");
        app.click("泰安光伏服务有限公司");

        assertEquals(AgentDetailActivity.class, app.front().getClass());
        // Opening a company asks for its details with that company's id, sa01.
        assertEquals("sa01", lastBody(rule, "agent/agentCompany/secondAgentInfo").get("secondAgentId").getAsString());
        app.click("基本信息");
        assertEquals(UploadPhotoidActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("200", "ta@sunpower.test", "山东省-泰安市-泰山区",
                "东岳大街8号", "委托书开始时间：2026-01-01")));
        // Each wizard screen opened from the agent detail shows the secondary agent's data with no
        // way to go on; back returns to the detail for the next entry.
        assertReadOnly();
        app.back();
        app.click("法人信息");
        assertEquals(CompleteInformationActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("李强", "13900000001", "370902198001010011")));
        // The legal person screen has no tv_next to check, so here the hidden commit button shows
        // it is read only.
        assertEquals(View.GONE, app.front().findViewById(R.id.tv_commit).getVisibility());
        app.back();
        app.click("开票信息");
        assertEquals(WriteInvoiceActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("91370900MA3C000001", "中国工商银行泰安分行")));
        assertReadOnly();
        app.back();
        app.click("对公结算账户");
        assertEquals(CorporateAccountActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("中国农业银行", "1521000000000000002")));
        assertReadOnly();
        app.back();
        app.click("代理区域");

        assertEquals(AgencyAreaActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("山东省泰安市泰山区", "山东省泰安市岱岳区")));
    }

    /** The start of that day (yyyy-MM-dd) here, in milliseconds. */
    private static long midnight(String day) throws ParseException {
        // Parses in the default time zone, as the app does; for example in a UTC zone,
        // midnight("1970-01-02") returns 86400000.
        return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
    }

    /** The wizard's screen shows a secondary agent's record: no 下一步 to go on with. */
    private void assertReadOnly() {
        // Only tv_next is checked; the wizard screens that use another button are checked
        // separately.
        assertEquals(View.GONE, app.front().findViewById(R.id.tv_next).getVisibility());
    }
}
