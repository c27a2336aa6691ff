/*
 * Robolectric tests that drive the "我的" tab of MainActivity through AppDriver against the stub
 * server that ServerRule runs. Each test logs in, changes any server answer it needs with
 * rule.server.respond before app.start, then taps ll_my_view to open the tab. The tests then check
 * shown texts, view visibility, which screen each tap brings to the front, and the requests and
 * headers the server received. The helpers do the shared steps: company builds variants of the
 * seed company info, scrollMenuTo swipes the menu to a group, and opens taps an entry and comes
 * back.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.AgencyAreaActivity;
import com.jalvabex.client.ui.my.activity.AuthorizedDeliveryActivity;
import com.jalvabex.client.ui.my.activity.BalanceManagementActivity;
import com.jalvabex.client.ui.my.activity.ContractActivity;
import com.jalvabex.client.ui.my.activity.FahuoListActivity;
import com.jalvabex.client.ui.my.activity.LockOrderListActivity;
import com.jalvabex.client.ui.my.activity.MyShigongActivity;
import com.jalvabex.client.ui.my.activity.RebateSettlementActivity;
import com.jalvabex.client.ui.my.activity.SecondAgentListActivity;
import com.jalvabex.client.ui.my.activity.SecondaryAgentManagementActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.my.activity.SubAccountActivity;
import com.jalvabex.client.ui.my.activity.TopViewOfTheCountrySideActivity;
import com.jalvabex.client.ui.my.activity.WarrantyDepositActivity;
import com.jalvabex.client.ui.my.fragment.MyFragment;
import com.jalvabex.client.ui.order.activity.DeclarationRecordActivity;
import com.jalvabex.client.ui.settings.activity.FeedbackActivity;
import com.jalvabex.client.ui.settings.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import startapp.AppDriver;

/** The "我的" tab: company header, the month's figures, the menu, customer service and the QR code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MyTabJobsTest {

    /**
     * A fresh stub server per test; logIn seeds the session whose access token the requests must
     * carry.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    /**
     * The figures and the header come from the seed answers, since this test changes no server
     * data.
     */
    @Test
    public void theTabShowsTheCompanyHeaderAndTheMonthsFiguresThatFold() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("ll_my_view");

        assertEquals("阳光新能源科技有限公司", text(R.id.company_name_tv));
        assertEquals("代理商 > ", text(R.id.tv_agent_level));
        assertEquals("本月累计发货户数    18 户", text(R.id.tv_deliver_users));
        assertEquals("发货容量    120.5 KW", text(R.id.tv_deliver_capacity));
        assertEquals("本月累计并网户数    12 户", text(R.id.tv_synchronize_user));
        assertEquals("并网容量    86.4 KW", text(R.id.tv_synchronize_capacity));
        assertEquals("在途订单户数    9 户", text(R.id.tv_onOrder_user));
        assertEquals("在途订单容量    64.8 KW", text(R.id.tv_onOrder_capacity));
        assertEquals("在途订单逾期减项    1250.5 元", text(R.id.tv_overdue_money));
        // The token that logIn stored reaches the figures request as the accessToken header of its
        // first call.
        assertEquals("seed-access-token", rule.server.requests("agent/orderInfo/agentOrderData").get(0).header("accessToken"));

        // The bottom block starts visible: the first tap hides it and the second shows it again.
        app.click("iv_info");
        assertEquals(View.GONE, app.front().findViewById(R.id.ll_info_bottom).getVisibility());
        app.click("iv_info");
        assertEquals(View.VISIBLE, app.front().findViewById(R.id.ll_info_bottom).getVisibility());
    }

    @Test
    public void eachEntryAnAdministratorSeesOpensItsScreen() {
        rule.logIn();
        // The seed intention areas are also put under agentConfigList, which is where the area
        // screen takes its list from, as the two district checks below show.
        rule.server.respond("agent/agentCompany/info", company(c -> {
            JsonArray areas = c.getAsJsonArray("agentIntentionAreas");
            c.add("agentConfigList", areas);
        }));
        app.start(MainActivity.class);
        app.click("ll_my_view");
        app.quietMs = 800;

        app.click("cl_top");
        assertEquals(AgencyAreaActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("山东省济南市历城区"));
        assertTrue(app.visibleTexts().contains("山东省济南市章丘区"));
        app.back();
        // Entries tapped by id name rather than by visible text.
        opens("tv_deposit_lock_up", LockOrderListActivity.class);
        opens("tv_feedback", FeedbackActivity.class);

        // A LinkedHashMap keeps the menu's order, and each entry is found by its visible text, so
        // only the first group's entries can be tapped before scrolling.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("结算管理", SettlementActivity.class);
        entries.put("余额管理", BalanceManagementActivity.class);
        entries.put("订单发货", FahuoListActivity.class);
        entries.put("返利结算", RebateSettlementActivity.class);
        entries.put("质保金结算", WarrantyDepositActivity.class);
        entries.put("施工人员信息", MyShigongActivity.class);
        entries.put("子账号管理", SubAccountActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            opens(entry.getKey(), entry.getValue());
        }
        // The second batch lies in group 2, which must be on screen before its texts can be
        // tapped; the map is cleared and reused for it.
        scrollMenuTo(2);
        entries.clear();
        entries.put("提货授权委托书", AuthorizedDeliveryActivity.class);
        entries.put("报损申报记录", DeclarationRecordActivity.class);
        entries.put("乡村俯视图", TopViewOfTheCountrySideActivity.class);
        entries.put("意见反馈", FeedbackActivity.class);
        entries.put("合同列表", ContractActivity.class);
        entries.put("设置", SettingActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            opens(entry.getKey(), entry.getValue());
        }
        // None of the thirteen screens opened above may have raised an error in the driver.
        assertTrue(app.errors().isEmpty());
    }

    @Test
    public void aFirstLevelAgentsAdministratorGetsSecondaryAgentsAndPicksOneToShipFor() {
        rule.logIn();
        // Company level 2 is shown as "一级代理商", which hides the QR entry and swaps menu entries.
        rule.server.respond("agent/agentCompany/info", company(c -> c.addProperty("level", 2)));
        app.start(MainActivity.class);
        app.click("ll_my_view");

        assertEquals("一级代理商 > ", text(R.id.tv_agent_level));
        assertEquals(View.GONE, app.front().findViewById(R.id.qr_code_iv).getVisibility());
        assertTrue(app.visibleTexts().contains("二级代理商管理"));
        assertTrue(app.visibleTexts().contains("质保金结算"));
        assertFalse(app.visibleTexts().contains("施工人员信息"));
        scrollMenuTo(2);
        assertFalse(app.visibleTexts().contains("提货授权委托书"));
        assertTrue(app.visibleTexts().contains("合同列表"));
        // Back to group 0, so that "订单发货" is on screen for the tap.
        scrollMenuTo(0);

        app.click("订单发货");
        assertEquals(SecondAgentListActivity.class, app.front().getClass());
        // The same list screen serves two entries, told apart by the "type" extra: 3 from shipping
        // and 2 from the lock-up entry. A missing extra would read as 0.
        assertEquals(3, app.front().getIntent().getIntExtra("type", 0));
        app.back();
        app.click("tv_deposit_lock_up");
        assertEquals(SecondAgentListActivity.class, app.front().getClass());
        assertEquals(2, app.front().getIntent().getIntExtra("type", 0));
        app.back();
        app.click("二级代理商管理");
        assertEquals(SecondaryAgentManagementActivity.class, app.front().getClass());
    }

    @Test
    public void aSecondLevelAgentsEmployeeSeesNoFiguresFinanceOrContractsAndLocksForItsOwnCompany() {
        rule.logIn();
        // An employee with isAdministrator 0 replaces the seed administrator.
        rule.server.respond("agent/agentEmployee/info", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"e1002\","
                + "\"code\":\"AE1002\",\"name\":\"李业务\",\"accountCode\":\"13900000000\",\"isAdministrator\":0}}");
        rule.server.respond("agent/agentCompany/info", company(c -> c.addProperty("level", 3)));
        app.start(MainActivity.class);
        app.click("ll_my_view");

        assertEquals("二级代理商-李业务 > ", text(R.id.tv_agent_level));
        assertEquals(View.GONE, app.front().findViewById(R.id.ll_info).getVisibility());
        // For this employee the figures block is hidden and its data is never requested.
        assertTrue(rule.server.requests("agent/orderInfo/agentOrderData").isEmpty());
        // Each hidden text is the assertion message, so a failure names the entry that showed.
        for (String hidden : new String[]{"资金管理", "结算管理", "子账号管理", "提货授权委托书", "合同列表"}) {
            assertFalse(hidden, app.visibleTexts().contains(hidden));
        }
        assertTrue(app.visibleTexts().contains("施工人员信息"));
        assertTrue(app.visibleTexts().contains("联系客服"));

        app.click("tv_deposit_lock_up");
        assertEquals(LockOrderListActivity.class, app.front().getClass());
        // Opening the lock list stores the seed company's id in the app cache under
        // SECOND_AGENT_ID, for the screen to use.
        assertEquals("c2001", BaseApplication.getACache().getAsString("SECOND_AGENT_ID"));
    }

    @Test
    public void customerServiceShowsThePlatformNumberAndCallsIt() {
        rule.logIn();
        grant(Manifest.permission.CALL_PHONE);
        // The server's number comes with spaces around it; the dialog shows it trimmed, as the
        // next check proves.
        rule.server.respond("public/contactAddress", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"contactTel\":\" 4000000123 \"}}");
        app.start(MainActivity.class);
        app.click("ll_my_view");
        scrollMenuTo(2);

        app.click("联系客服");
        assertTrue(app.visibleTexts().contains("4000000123"));
        // The contact request asks for type 2 in its JSON body.
        JsonObject asked = JsonParser.parseString(lastBody("public/contactAddress")).getAsJsonObject();
        assertEquals(2, asked.get("type").getAsInt());
        // Empties the log, so the log read after the call holds only what the call tap wrote.
        app.takeLog();

        app.click("ll_call");
        // Intent.toString hides a phone number's digits: ten of them went to the dialer.
        assertTrue(String.join("\n", app.takeLog()).contains("left the app: Intent { act=android.intent.action.CALL dat=tel:xxxxxxxxxx }"));
        // The dialog closes once the call has gone out.
        assertFalse(app.visibleTexts().contains("4000000123"));
    }

    @Test
    public void customerServiceWithoutANumberFromTheServerOffersTheDefaultOne() {
        rule.logIn();
        grant(Manifest.permission.CALL_PHONE);
        // The answer succeeds but has no contactTel; the screen must fall back to its built-in
        // number without showing the error toast.
        rule.server.respond("public/contactAddress", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{}}");
        app.start(MainActivity.class);
        app.click("ll_my_view");
        scrollMenuTo(2);

        app.click("联系客服");
        assertFalse(app.toasts().contains("请求错误，请重试"));
        assertTrue(app.visibleTexts().contains("4000000000"));

        app.click("ll_call");
        String log = String.join("\n", app.takeLog());
        assertTrue(log, log.contains("left the app: Intent { act=android.intent.action.CALL dat=tel:xxxxxxxxxx }"));
    }

    @Test
    public void theQrCodeCarriesTheUserCodeAndIsSavedToTheGallery() throws Exception {
        rule.logIn();
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.start(MainActivity.class);
        app.click("ll_my_view");
        // Before any tap, the tab entry already holds an image.
        assertNotNull(((ImageView) app.front().findViewById(R.id.qr_code_iv)).getDrawable()); // the entry shows a picture

        app.click("qr_code_iv");
        // The dialog's QR code, read back with zxing, encodes the seed employee's code.
        assertEquals("AE1001", decodeShownQr());
        app.click("tv_download");

        assertEquals("已保存到相册", app.latestToast());
        // Saving closes the dialog as well as showing the toast.
        assertTrue(app.dialogs().isEmpty());
    }

    @Test
    public void sharingTheQrCodeGoesThroughWeChatWhichThisHostLacks() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("ll_my_view");

        app.click("qr_code_iv");
        // The share action is found by its visible text in the QR dialog.
        app.click("分享到微信");

        assertEquals("您还未安装微信客户端", app.latestToast());
        assertTrue(app.dialogs().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private void opens(String idOrText, Class<?> screen) {
        // Every call starts and ends on MainActivity, so a failed back would show up before the
        // next entry is tapped; the message names the entry.
        app.click(idOrText);
        assertEquals(idOrText, screen, app.front().getClass());
        app.back();
        assertEquals(MainActivity.class, app.front().getClass());
    }

    private String text(int id) {
        return ((android.widget.TextView) app.front().findViewById(id)).getText().toString();
    }

    private String lastBody(String path) {
        // The last request wins; if there were none, size minus one is -1 and get throws.
        java.util.List<stubserver.StubServer.Request> requests = rule.server.requests(path);
        return requests.get(requests.size() - 1).bodyText();
    }

    private static void grant(String permission) {
        // Granting on the shadow application makes the permission check pass without the system
        // prompt.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** The user swipes the menu until group `position` (0 资金管理, 1 账号管理, 2 其他) shows. */
    private void scrollMenuTo(int position) {
        // The front activity must be a FragmentActivity; only MyFragment's recycler_view is moved.
        // The position is clamped to the last item: with 2 groups, asking for 2 scrolls to 1.
        for (Fragment fragment : ((FragmentActivity) app.front()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                RecyclerView menu = fragment.getView().findViewById(R.id.recycler_view);
                menu.scrollToPosition(Math.min(position, menu.getAdapter().getItemCount() - 1));
            }
        }
        // Lets the scroll settle and lay out, so that the newly shown texts are visible to the
        // next lookup.
        app.settle();
    }

    /** Reads the QR code of the showing dialog back with zxing. */
    private String decodeShownQr() throws Exception {
        // Every dialog is searched, and the last one holding iv_qr is used.
        ImageView qr = null;
        for (Dialog dialog : app.dialogs()) {
            if (dialog.findViewById(R.id.iv_qr) != null) {
                qr = dialog.findViewById(R.id.iv_qr);
            }
        }
        assertNotNull(qr);
        // The image must be a BitmapDrawable; its ARGB pixels feed an RGBLuminanceSource, and
        // decode throws if no QR code is found.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** The seed company info with some fields changed. */
    private String company(Consumer<JsonObject> change) {
        try {
            // Read from the working directory; {{server}} is replaced by the stub's URL so that
            // links in the data point at the running server.
            String seed = new String(Files.readAllBytes(new File("stubs/server/data/agent/agentCompany/info.json").toPath()),
                    StandardCharsets.UTF_8).replace("{{server}}", rule.server.url());
            JsonObject body = JsonParser.parseString(seed).getAsJsonObject();
            // Only the "data" object is handed to the change; code and msg stay as in the seed.
            change.accept(body.getAsJsonObject("data"));
            return body.toString();
        } catch (java.io.IOException e) {
            // Rethrown unchecked, so that tests can call company inside their arguments.
            throw new IllegalStateException(e);
        }
    }
}
