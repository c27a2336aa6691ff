/*
 * Robolectric tests of the agent application: the status screen that the start routes a
 * not-yet-franchised administrator to, and the four-step wizard of company documents, legal person
 * and agency areas, invoicing, and settlement account, which ends in one apply post. Each test
 * logs in during setUp, stubs agent/agentCompany/info with a variant built by newApplicant or
 * rejectedApplication through seedWith, and then starts the app or the status screen. The wizard
 * carries its data from step to step: uploads happen as photos are picked, the company name is
 * checked before the fourth step, and the final post is compared field by field. Further tests
 * cover each step's validation toasts, the review, rejection, payment and contract states, and
 * logout.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.AgentJobSteps.date;
import static com.jalvabex.client.jobs.AgentJobSteps.grantCameraAndStorage;
import static com.jalvabex.client.jobs.AgentJobSteps.pdfsOnThePhone;
import static com.jalvabex.client.jobs.AgentJobSteps.verification;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.seedWith;
import static com.jalvabex.client.jobs.OrderScreens.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Layout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.main.activity.FlashActivity;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.my.activity.CompleteInformationActivity;
import com.jalvabex.client.ui.my.activity.ContractDetailActivity;
import com.jalvabex.client.ui.my.activity.CorporateAccountActivity;
import com.jalvabex.client.ui.my.activity.UploadPhotoidActivity;
import com.jalvabex.client.ui.my.activity.WriteInvoiceActivity;
import com.jalvabex.client.ui.webview.TestWebView_bak;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/**
 * The agent application: the status screen the start routes an administrator to while the company is not yet
 * a franchised agent, and the four-step application wizard it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentApplicationJobsTest {

    /**
     * Fresh stubbed server per test; its recorded requests are counted and parsed by the
     * assertions.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The picture the user picks in the picker or takes with the camera. */
    private static final File PHOTO = new File("stubs/server/data/files/photo.png");

    /**
     * Driver that starts activities, clicks by text or view id, types, picks files and reads
     * toasts and dialogs.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // Logging in here means every test starts with a session, so the start goes past login to
        // the status checks.
        app.quietMs = 1000;
        rule.logIn();
    }

    /** A company with no application yet: no verification record, no agency areas, not franchised. */
    private String newApplicant() {
        // seedWith returns the seed reply of the path with its data object edited by the lambda;
        // the text is then passed to respond.
        return seedWith(rule, "agent/agentCompany/info", data -> {
            data.remove("verifyInfoResDTO");
            data.remove("agentIntentionAreas");
            data.addProperty("franchiseStatus", 0);
        });
    }

    /**
     * A rejected application: every document of the first and third steps was sent, three extra photos among
     * them; with idPhotos the legal person's ID photos too, with area an agency area.
     */
    private String rejectedApplication(boolean idPhotos, boolean area) {
        return seedWith(rule, "agent/agentCompany/info", data -> {
            // The rejection reason given here is the text the status screen shows (checked in the
            // status test).
            data.add("verifyInfoResDTO", verification(1, 3, "法人身份证照片不清晰，请重新上传"));
            data.addProperty("franchiseStatus", 0);
            // Document URLs point at the stub server's files, so the wizard treats them as already
            // sent and shows them with delete icons.
            String photo = rule.server.url() + "files/photo.png";
            for (String field : new String[]{"businessLicensePic", "taxpayerCertificatePic", "agentAffirm",
                    "oqOnePic", "oqTwoPic", "oqThreePic"}) {
                data.addProperty(field, photo);
            }
            data.addProperty("lpIdCard", "370102198001010011");
            data.addProperty("taxpayerNum", "91370100MA3C000009");
            data.addProperty("invoiceAddress", "济南市历城区工业南路100号");
            data.addProperty("invoiceBankId", "b01");
            data.addProperty("invoiceBankName", "中国工商银行");
            data.addProperty("invoiceBank", "中国工商银行济南历城支行");
            data.addProperty("invoiceBankCnaps", "102451000011");
            data.addProperty("invoiceAccount", "1602000000000000001");
            // Areas are removed and added back only when area is true, so the second step either
            // needs an area picked or passes as it is.
            data.remove("agentIntentionAreas");
            data.addProperty("acName", "张经理");
            // Without ID photos the second step needs both picked, which the camera-permission
            // test relies on.
            if (idPhotos) {
                data.addProperty("lpIcPositivePic", photo);
                data.addProperty("lpIcReversePic", photo);
            }
            if (area) {
                JsonObject region = new JsonObject();
                region.addProperty("province", "370000");
                region.addProperty("provinceName", "山东省");
                region.addProperty("city", "370100");
                region.addProperty("cityName", "济南市");
                region.addProperty("district", "370112");
                region.addProperty("districtName", "历城区");
                JsonArray areas = new JsonArray();
                areas.add(region);
                data.add("agentIntentionAreas", areas);
            }
        });
    }

    /** In the showing address dialog, picks 山东省, 济南市 and the district. */
    private void pickAddress(String district) {
        // The dialog shows one level at a time, so province, city and district must be clicked in
        // this order.
        app.click("山东省");
        app.click("济南市");
        app.click(district);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen, as the start has it
    public void anApplicantWithoutApplicationFillsTheFourStepsAndSubmits() throws Exception {
        // Granted before starting, so picking and taking photos are not stopped by permission
        // prompts.
        grantCameraAndStorage();
        rule.server.respond("agent/agentCompany/info", newApplicant());
        // For a company with franchiseStatus 0 and no application, the start lands on MainActivity
        // with the apply banner rather than on ApplyForActivity.
        app.start(FlashActivity.class);
        assertEquals(MainActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("您还不是代理商，申请后可使用全部功能"));
        app.click("去申请");
        assertEquals(ApplyForActivity.class, app.front().getClass());
        app.click("申请代理商");

        // Step 1: the company info fills in what the company has; the user adds the three documents.
        assertEquals(UploadPhotoidActivity.class, app.front().getClass());
        // The first step is prefilled from the company info; only the three document photos and
        // the address are added.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(
                "service@sunpower.test", "500", "山东省-济南市-历城区", "工业南路100号仓库")));
        app.click("upload_business_license");
        app.pick(PHOTO);
        app.click("upload_tax_payer");
        app.pick(PHOTO);
        app.click("upload_apply_for");
        app.pick(PHOTO);
        // Picked again so logisticsDistrict in the post comes from this pick (370112 for 历城区,
        // asserted at the end).
        app.click("tv_address"); // the delivery address again, from the server's regions
        pickAddress("历城区");
        app.click("下一步");

        // Step 2: three agency areas, added while the form is at 否 (the info names no controller); then the
        // legal person, who also controls the company.
        assertEquals(CompleteInformationActivity.class, app.front().getClass());
        // The first row is opened by its content view; later rows are found by their placeholder
        // text.
        app.click("iv_add");
        app.click("cl_content");
        pickAddress("历城区");
        app.click("iv_add");
        app.click("请选择代理区域");
        pickAddress("章丘区");
        // Checks the layout of a row inflated without a parent: its text width must fit in the
        // row's width minus padding, or the area would wrap.
        TextView row = (TextView) viewWithText(app.front(), "山东省-济南市-章丘区");
        // The row, inflated without a parent, still gives its area the width of one line.
        assertTrue(row.getText() + " on one line", row.getWidth() - row.getTotalPaddingLeft()
                - row.getTotalPaddingRight() >= Layout.getDesiredWidth(row.getText(), row.getPaint()));
        // The third row is added after the list has laid out every row, which scrolls the screen
        // to the last one.
        app.click("iv_add"); // the list lays out every row, the screen scrolling to the last
        app.click("请选择代理区域");
        pickAddress("市中区");
        // 是 makes the legal person the controller, so the post reuses the legal person's ID photo
        // as the controller's.
        app.click("rb_yes");
        app.type("et_id_card", "370102198001010011");
        app.click("lpIcPositive_iv");
        app.pick(PHOTO);
        app.click("lpIcReverse_iv");
        app.pick(PHOTO);
        app.click("tv_commit");

        // Step 3: invoicing, with the bank and its branch picked from the server's lists.
        assertEquals(WriteInvoiceActivity.class, app.front().getClass());
        app.type("et_duty", "91370100MA3C000009");
        app.type("et_detail_address", "济南市历城区工业南路100号");
        // Bank and branch come from server lists; the branch is found by searching a keyword, and
        // its id and CNAPS code come with the pick.
        app.click("et_bank");
        app.click("中国工商银行");
        app.click("et_bank_branch_address");
        app.type("et_search_order", "历城");
        app.click("iv_search");
        app.click("中国工商银行济南历城支行");
        app.type("et_corporate_account", "1602000000000000001");
        app.click("下一步");

        // Step 4: the settlement account starts as the invoicing account.
        assertEquals(CorporateAccountActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(
                "中国工商银行", "中国工商银行济南历城支行", "1602000000000000001")));
        // Picking a different bank clears the branch, as the next check shows, so a branch of the
        // new bank must be searched again.
        app.click("et_bank"); // another bank for settlement, and a branch of it
        app.click("中国建设银行");
        assertFalse(app.visibleTexts().contains("中国工商银行济南历城支行"));
        app.click("et_bank_branch_address");
        app.type("et_search_order", "历城");
        app.click("iv_search");
        app.click("中国建设银行济南历城支行");
        app.click("下一步");

        // Submitting closes every wizard screen, leaving only the main and status screens on the
        // stack.
        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertEquals(Arrays.asList(MainActivity.class, ApplyForActivity.class), classesOf(app.activities()));
        // Five uploads: three documents in step one and two ID photos in step two.
        assertEquals(5, rule.server.requests("public/file/upload").size());
        // The company name is checked with the server before the post is made.
        assertEquals("阳光新能源科技有限公司", lastBody(rule, "agent/agentCompany/checkCompanyName").get("name").getAsString());
        JsonObject sent = lastBody(rule, "agent/agentCompany/apply");
        String files = rule.server.url() + "files/";
        for (String picture : new String[]{"businessLicensePic", "taxpayerCertificatePic", "agentAffirm",
                "lpIcPositivePic", "lpIcReversePic", "acIcPositivePic"}) {
            assertTrue(picture + " in " + sent, sent.has(picture) && sent.get(picture).getAsString().startsWith(files));
        }
        assertEquals(sent.get("lpIcPositivePic"), sent.get("acIcPositivePic"));
        assertEquals("张经理", sent.get("acName").getAsString());
        assertEquals("service@sunpower.test", sent.get("contactEmail").getAsString());
        assertEquals("370112", sent.get("logisticsDistrict").getAsString());
        JsonArray areas = sent.getAsJsonArray("agentIntentionAreas");
        assertEquals(3, areas.size());
        // Areas are posted in the order they were added: 历城区, 章丘区, then 市中区.
        for (int i = 0; i < 3; i++) {
            JsonObject area = areas.get(i).getAsJsonObject();
            assertEquals("370000/370100/" + new String[]{"370112", "370114", "370103"}[i], area.get("province").getAsString() + "/"
                    + area.get("city").getAsString() + "/" + area.get("district").getAsString());
        }
        assertEquals("b01", sent.get("invoiceBankId").getAsString());
        assertEquals("102451000011", sent.get("invoiceBankCnaps").getAsString());
        // Settlement bank id, name and CNAPS code come from the bank and branch picked in step
        // four, not from the invoicing ones.
        assertEquals("b03", sent.get("openBankId").getAsString());
        assertEquals("中国建设银行", sent.get("openBankName").getAsString());
        assertEquals("105451000018", sent.get("openBankCnaps").getAsString());
        assertEquals("1602000000000000001", sent.get("openAccount").getAsString());
    }

    @Test
    public void goingOnWithoutTheLicencePictureIsRefused() {
        rule.server.respond("agent/agentCompany/info", newApplicant());
        app.start(ApplyForActivity.class);
        app.click("申请代理商");
        // Pressing next with nothing filled stops at the licence check, the first one made.
        app.click("下一步");

        assertEquals("请上传营业执照", app.latestToast());
        assertEquals(UploadPhotoidActivity.class, app.front().getClass());
    }

    @Test
    public void theFirstStepChecksCapitalEmailAndAddressAndTheLettersDates() throws Exception {
        grantCameraAndStorage();
        // Puts the PDF on the device so the file picker can list it.
        pdfsOnThePhone(app, "提货委托书.pdf");
        rule.server.respond("agent/agentCompany/info", newApplicant());
        app.start(ApplyForActivity.class);
        app.click("申请代理商");
        app.click("upload_business_license");
        app.pick(PHOTO);
        app.click("upload_apply_for");
        app.pick(PHOTO);
        // 否 means the company is not a general taxpayer, so no taxpayer certificate is required.
        app.click("否"); // not a general taxpayer: no certificate asked for

        // Each check blocks the step until fixed, in this order: capital above zero, email format,
        // detailed address, then the letter's dates.
        app.type("et_capital", "0");
        app.click("下一步");
        assertEquals("注册资本需大于0", app.latestToast());
        app.type("et_capital", "500");
        app.type("et_email", "service@sunpower");
        app.click("下一步");
        assertEquals("邮箱格式错误，请重新输入", app.latestToast());
        app.type("et_email", "service@sunpower.test");
        app.type("et_detailed_address", "");
        app.click("下一步");
        assertEquals("请输入详细地址", app.latestToast());
        app.type("et_detailed_address", "工业南路100号仓库");

        // The optional letter of authorisation: once attached, both dates, the end after the start.
        app.click("rl_select_pdf");
        app.click("提货委托书.pdf");
        app.click("下一步");
        assertEquals("请选择委托书开始时间", app.latestToast());
        app.click("tv_time_start");
        app.date(date(10));
        app.click("确定");
        app.click("tv_time_end");
        app.date(date(10));
        app.click("确定");
        app.click("下一步");
        assertEquals("授权提（收）货委托书结束时间不能早于开始时间哦", app.latestToast());
        assertEquals(UploadPhotoidActivity.class, app.front().getClass());
        app.click("tv_time_end");
        app.date(date(40));
        app.click("确定");
        app.click("下一步");

        assertEquals(CompleteInformationActivity.class, app.front().getClass());
        // Three uploads: the licence, the authorisation photo and the PDF letter.
        assertEquals(3, rule.server.requests("public/file/upload").size());
    }

    @Test
    public void theSecondStepChecksTheLegalPersonTheControllerAndTheAgencyArea() {
        // ID photos present and no area, so the area is the last thing this step asks for.
        rule.server.respond("agent/agentCompany/info", rejectedApplication(true, false));
        app.start(ApplyForActivity.class);
        app.click("重新提交");
        app.click("下一步");
        assertEquals(CompleteInformationActivity.class, app.front().getClass());

        // A blank of spaces counts as no name.
        app.type("lpName_et", " ");
        app.click("tv_commit");
        assertEquals("请输入法人姓名", app.latestToast());
        app.type("lpName_et", "张经理");
        // Ten digits, one short of a mobile number.
        app.type("lpPhone_et", "1380000000");
        app.click("tv_commit");
        assertEquals("法人手机号输入格式不正确，请重新输入", app.latestToast());
        app.type("lpPhone_et", "13800000000");
        // 否 makes the controller's name required; switching back to 是 removes that check.
        app.click("rb_no"); // someone else controls the company: that person's details are asked for
        app.click("tv_commit");
        assertEquals("请输入实控人姓名", app.latestToast());
        app.click("rb_yes");
        app.click("tv_commit");
        assertEquals("请先选择代理区域", app.latestToast());
        app.click("iv_add");
        app.click("cl_content");
        pickAddress("历城区");
        app.click("tv_commit");

        assertEquals(WriteInvoiceActivity.class, app.front().getClass());
    }

    /**
     * The city's name contains the character 无; the district must still be reachable after picking
     * it.
     */
    @Test
    public void anAgencyAreaInACityNamedWithWuIsPickedDownToItsDistrict() {
        rule.server.respond("agent/agentCompany/info", rejectedApplication(true, false));
        app.start(ApplyForActivity.class);
        app.click("重新提交");
        app.click("下一步");
        app.click("iv_add");
        app.click("cl_content");
        app.click("江苏省");
        // The district level must still open after this click; the pick must not stop at the city.
        app.click("无锡市"); // a city's name, not the 无 of a level without entries
        app.click("新吴区");

        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains("江苏省-无锡市-新吴区"));
    }

    @Test
    public void anIdPhotoPickedRightAfterAllowingTheCameraLandsInItsSlot() throws Exception {
        // No ID photos and no prompt granted in advance, so the first picture asks for the camera
        // permission before the picker.
        rule.server.respond("agent/agentCompany/info", rejectedApplication(false, false));
        app.start(ApplyForActivity.class);
        app.click("重新提交");
        app.click("下一步");

        // After allow, the picked photo must land in the front ID slot, or the step would refuse
        // to go on.
        app.click("lpIcPositive_iv"); // the first picture: the camera permission is asked for first
        app.allow();
        app.pick(PHOTO);
        app.click("lpIcReverse_iv");
        app.pick(PHOTO);
        app.click("iv_add");
        app.click("cl_content");
        pickAddress("历城区");
        app.click("tv_commit");

        assertEquals(WriteInvoiceActivity.class, app.front().getClass());
    }

    @Test
    public void theThirdAndFourthStepsCheckTheNameThePhoneAndTheAccount() {
        // ID photos and an area are both present, so step two passes with a single commit.
        rule.server.respond("agent/agentCompany/info", rejectedApplication(true, true));
        app.start(ApplyForActivity.class);
        app.click("重新提交");
        // Each delete removes one extra photo, leaving the first; the post then sends empty
        // strings for the other two.
        app.click("iv_delete"); // two of the three extra photos
        app.click("iv_delete");
        app.click("下一步");
        app.click("tv_commit");
        assertEquals(WriteInvoiceActivity.class, app.front().getClass());

        // data true means the name is already taken; false lets the step go on.
        rule.server.respond("agent/agentCompany/checkCompanyName", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":true}");
        app.click("下一步");
        assertEquals("公司名称已注册，请更换", app.latestToast());
        rule.server.respond("agent/agentCompany/checkCompanyName", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":false}");
        app.type("et_telephone", "0531-888");
        app.click("下一步");
        assertEquals("公司电话输入格式不正确，请重新输入", app.latestToast());
        // Mobile numbers pass the telephone check alongside landlines.
        app.type("et_telephone", "13800000000"); // a mobile number will do as well as a landline
        app.click("下一步");

        assertEquals(CorporateAccountActivity.class, app.front().getClass());
        app.type("et_corporate_account", "");
        app.click("下一步");
        assertEquals("请填写开户账号", app.latestToast());
        // The empty account stops the step before any apply post is made.
        assertTrue(rule.server.requests("agent/agentCompany/apply").isEmpty());
        app.type("et_corporate_account", "1602000000000000001");
        // The shown bank is kept unchanged, so the post repeats the invoicing bank's id and name.
        app.click("下一步"); // the invoicing bank, shown, is kept

        JsonObject sent = lastBody(rule, "agent/agentCompany/apply");
        assertEquals("b01", sent.get("openBankId").getAsString());
        assertEquals(new JsonPrimitive("中国工商银行"), sent.get("openBankName"));
        assertEquals(Arrays.asList(new JsonPrimitive(rule.server.url() + "files/photo.png"), new JsonPrimitive(""),
                new JsonPrimitive("")), Arrays.asList(sent.get("oqOnePic"), sent.get("oqTwoPic"), sent.get("oqThreePic")));
    }

    @Test
    public void theStatusScreenShowsReviewAndRejectionAndResubmitsWithTheSentDocuments() {
        // An application under review: the status text shows and the apply button is hidden.
        rule.server.respond("agent/agentCompany/info", seedWith(rule, "agent/agentCompany/info", data -> {
            data.add("verifyInfoResDTO", verification(1, 1, ""));
            data.addProperty("franchiseStatus", 0);
        }));
        app.start(FlashActivity.class);
        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("资料审核中，请耐心等待···"));
        assertEquals(View.GONE, app.front().findViewById(R.id.tv_apply_for).getVisibility());
        // Back does not close the status screen while the company is not franchised.
        app.back(); // held here until franchised
        assertEquals(ApplyForActivity.class, app.front().getClass());

        rule.server.respond("agent/agentCompany/info", rejectedApplication(false, false));
        // Starting the screen again makes it load the newly stubbed info.
        app.start(ApplyForActivity.class);
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(
                "很抱歉，未能通过审核", "法人身份证照片不清晰，请重新上传")));
        app.click("重新提交");
        assertEquals(UploadPhotoidActivity.class, app.front().getClass());
        // The licence already sent comes back with its delete icon visible.
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.iv_delete_license).getVisibility());
        app.click("下一步");
        assertEquals(CompleteInformationActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("张经理", "370102198001010011")));
    }

    @Test
    public void anApprovedAgentWaitsForPaymentThenGoesOnToTheMainScreen() {
        // franchiseStatus 1 on the seed shows the payment-pending message with no way to continue.
        rule.server.respond("agent/agentCompany/info", seedWith(rule, "agent/agentCompany/info",
                data -> data.addProperty("franchiseStatus", 1)));
        app.start(FlashActivity.class);
        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("恭喜您已通过代理商资质审核！请等待财务完成认款"));
        assertFalse(app.visibleTexts().contains("继续"));

        // The seed left unchanged is the fully approved state, which offers 继续 to the main screen.
        rule.server.respond("agent/agentCompany/info", seedWith(rule, "agent/agentCompany/info", data -> { }));
        app.start(ApplyForActivity.class);
        assertTrue(app.visibleTexts().contains("恭喜您已通过代理商资质审核！快去接单吧"));
        app.click("继续");

        assertEquals(MainActivity.class, app.front().getClass());
    }

    @Test
    public void aContractWaitingForSignatureIsShownAndSignedOnline() {
        // A contract check that returns an id with type 1 shows the sign-online message.
        rule.server.respond("agent/agentContract/check",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"ct2001\",\"type\":1}}");
        app.start(FlashActivity.class);
        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("您已完成了代理商资质申请审核！现在可以在线签署加盟合同"));
        app.click("tv_apply_for");

        assertEquals(ContractDetailActivity.class, app.front().getClass());
        // The contract detail is loaded by the id from the check, and its URL is shown in the
        // page.
        assertEquals(1, rule.server.requests("agent/agentContract/detail/ct2001").size());
        WebView page = app.front().findViewById(R.id.web_view);
        assertEquals(rule.server.url() + "files/contract.html", shadowOf(page).getLastLoadedUrl());
        app.click("tv_sign");

        assertEquals(TestWebView_bak.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentContract/signAddress/ct2001").size());
        // The signing page gets its URL through the load_url extra.
        assertEquals(rule.server.url() + "files/sign.html", app.front().getIntent().getStringExtra("load_url"));
        // Requests are counted before going back, because returning to the status screen checks
        // the contract once more.
        int checks = rule.server.requests("agent/agentContract/check").size();
        app.back();
        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertEquals(checks + 1, rule.server.requests("agent/agentContract/check").size());
    }

    @Test
    public void anExpiredContractOrAFailedCheckStillOffersSigning() {
        // Type 2 is shown as an expired contract that has to be signed again.
        rule.server.respond("agent/agentContract/check",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"ct2002\",\"type\":2}}");
        app.start(ApplyForActivity.class);
        assertTrue(app.visibleTexts().contains("您之前的加盟合同已到期！请重新签署加盟合同"));

        // On a failed check the server's msg is shown, and signing without a contract id is
        // refused with a toast.
        rule.server.respond("agent/agentContract/check", "{\"code\":\"CON000001\",\"msg\":\"合同服务繁忙\",\"data\":null}");
        app.start(ApplyForActivity.class);
        assertTrue(app.visibleTexts().contains("合同服务繁忙"));
        app.click("签署合同");
        assertEquals("合同id不能为空", app.latestToast());
        assertEquals(ApplyForActivity.class, app.front().getClass());
    }

    @Test
    public void loggingOutFromTheStatusScreenEndsTheSession() {
        rule.server.respond("agent/agentCompany/info", newApplicant());
        app.start(ApplyForActivity.class);
        // Logout asks for confirmation first; tv_ok then calls public/loginOut, clears the stored
        // login status and opens the login screen.
        app.click("iv_logout");
        assertTrue(app.visibleTexts().contains("您确定要退出登录吗？"));
        app.click("tv_ok");

        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("public/loginOut").size());
        assertFalse(SPEx.getLoginStatus());
    }

    /**
     * Turns the activity stack into classes so it can be compared with a plain list.
     */
    private static List<Class<?>> classesOf(List<Activity> activities) {
        List<Class<?>> classes = new ArrayList<>();
        for (Activity a : activities) {
            classes.add(a.getClass());
        }
        return classes;
    }
}
