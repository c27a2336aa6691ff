/*
 * Drives the deposit screens of the "我的" tab end to end. Each test logs in through ServerRule's
 * stub server, taps through AppDriver, then checks what the screens show and what the app sent.
 * lastBody reads a request body back and rule.server.requests counts requests, so a test can prove
 * a screen asked for the right page, type or id. Quota tests either tap through the tab or start
 * the detail screen directly with the intent quotaDetail builds. Tests that need another agent
 * level change the stubbed company info or the cached agentLevel before the screen opens.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.BalanceManagementActivity;
import com.jalvabex.client.ui.my.activity.BalanceManagementDetailActivity;
import com.jalvabex.client.ui.my.activity.BalanceManagementListActivity;
import com.jalvabex.client.ui.my.activity.ChargeActivity;
import com.jalvabex.client.ui.my.activity.LockedOrdersOfAgentBailActivity;
import com.jalvabex.client.ui.my.activity.QuotaManagementActivity;
import com.jalvabex.client.ui.my.activity.QuotaManagementDetailActivity;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import startapp.AppDriver;

/**
 * Deposit (保证金) jobs of the "我的" tab: the balance with its records, the orders holding deposit,
 * the recharge information, and the quota a first-level agent hands to its secondary agents.
 * The screen is the start's (360 x 780 dp), where the tab's menu lies on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class DepositJobsTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets new rule and driver
     * objects.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theBalanceShowsTheDepositsAndItsRecordsOpenTheirDetail() {
        rule.logIn();
        openMyTab(app);
        app.click("余额管理");

        assertEquals(BalanceManagementActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(java.util.Arrays.asList(
                "120,000.50", "150,000.00", "50,000.00", "30,000.00", "79,999.50")));
        // Opening the balance screen must fetch agent/agentBail/info exactly once, so the
        // assertion fails on a repeated load.
        assertEquals(1, rule.server.requests("agent/agentBail/info").size());

        // Here the driver is given a view id name, not a shown text, to reach the details link.
        app.click("tv_view_details");
        assertEquals(BalanceManagementListActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.contains("保证金充值") && texts.contains("+100,000.00"));
        assertTrue(texts.contains("订单锁定") && texts.contains("-6,000.00"));
        // The record list asks for the first page, with ten records per page.
        JsonObject page = lastBody(rule, "agent/agentBail/bailRecord");
        assertEquals(1, page.get("pageNum").getAsInt());
        assertEquals(10, page.get("pageSize").getAsInt());

        // Tapping the 订单锁定 row opens that record's detail, which is fetched with the record id
        // br5002 in the request path and lists both orders the lock covers.
        app.click("订单锁定");
        assertEquals(BalanceManagementDetailActivity.class, app.front().getClass());
        texts = app.visibleTexts();
        assertTrue(texts.contains("类型：订单锁定"));
        assertTrue(texts.contains("金额（元）：6,000.00"));
        assertTrue(texts.contains("业务流水号：LS202403050002"));
        assertTrue(texts.contains("订单号：o3101") && texts.contains("订单号：o3102"));
        assertEquals(1, rule.server.requests("agent/agentBail/bailRecordDetail/br5002").size());
    }

    @Test
    public void theTwoDepositFiguresOpenTheOrdersHoldingThem() {
        rule.logIn();
        openMyTab(app);
        app.click("余额管理");

        // ll_work and ll_grid are the two deposit figures, and both open the same locked-orders
        // screen. They differ in the type of the lockedList body: 1 for orders from delivery to
        // construction, 2 for orders from delivery to grid connection.
        app.click("ll_work");
        assertEquals(LockedOrdersOfAgentBailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("发货到施工订单"));
        assertTrue(app.visibleTexts().containsAll(java.util.Arrays.asList("o3201", "保证金：2,500.00元", "o3202")));
        assertEquals(1, lastBody(rule, "agent/agentBail/lockedList").get("type").getAsInt());

        // Going back returns to the balance screen, so the second figure can be tapped.
        app.back();
        app.click("ll_grid");
        assertTrue(app.visibleTexts().contains("发货到并网订单"));
        assertEquals(2, lastBody(rule, "agent/agentBail/lockedList").get("type").getAsInt());
    }

    @Test
    public void rechargeShowsTheAccountToTransferToAndTheNumberToCall() {
        rule.logIn();
        openMyTab(app);
        app.click("余额管理");
        app.click("我要充值");

        assertEquals(ChargeActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.contains("户名：阳光能源服务有限公司"));
        assertTrue(texts.contains("开户行：中国银行济南分行"));
        assertTrue(texts.contains("账号：6217000011112222333"));
        // The account shown comes from public/transactionAccount requested with type 2.
        assertEquals(2, lastBody(rule, "public/transactionAccount").get("type").getAsInt());

        // Tapping 联系我们 fetches the contact with type 4, shows the number and also keeps it in the
        // ACache under platform_contact.
        app.click("联系我们");
        assertEquals(4, lastBody(rule, "public/contactAddress").get("type").getAsInt());
        assertTrue(app.visibleTexts().contains("4000000002"));
        assertEquals("4000000002", BaseApplication.getACache().getAsString("platform_contact"));
    }

    @Test
    public void aFirstLevelAgentAllocatesDepositToASecondaryAgent() throws Exception {
        rule.logIn();
        // The level test shows 额度分配 at level 2 but not at level 3 or at the login's default. The
        // company info is therefore stubbed with level 2 before the tab opens, and companyOfLevel
        // keeps the rest of the seed record.
        rule.server.respond("agent/agentCompany/info", companyOfLevel(rule, 2, 1));
        openMyTab(app);
        app.click("余额管理");
        app.click("额度分配");

        assertEquals(QuotaManagementActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("剩余可分配额度：80,000.00元"));
        assertTrue(app.visibleTexts().containsAll(java.util.Arrays.asList("泰安阳光电力有限公司", "取消分配", "分配")));

        // Each secondary agent's row has its own tv_ok and tv_cancel. As the two quota tests show,
        // tv_ok opens allocation and tv_cancel opens withdrawal, so the tap is aimed inside the
        // row that shows the agent's name.
        clickInRow(app, "泰安阳光电力有限公司", R.id.tv_ok);
        assertEquals(QuotaManagementDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("可分配80,000.00元"));
        app.type("et_input", "5000");
        app.type("et_credit", "1000");
        // Clearing here makes the allocateInfo count below cover only the reload after submitting,
        // not the list's first load.
        rule.server.clearRequests();
        app.click("tv_submit");

        assertEquals(QuotaManagementActivity.class, app.front().getClass());
        // The amounts reach the server as the typed strings, and secondAgentId is the tapped row's
        // agent id.
        JsonObject body = lastBody(rule, "agent/agentBail/allocate");
        assertEquals("ac3002", body.get("secondAgentId").getAsString());
        assertEquals("5000", body.get("paidAmount").getAsString());
        assertEquals("1000", body.get("creditAmount").getAsString());
        // Back on the list, the figures are asked for again.
        assertEquals(1, rule.server.requests("agent/agentBail/allocateInfo").size());
    }

    @Test
    public void aFirstLevelAgentTakesBackDepositFromASecondaryAgent() throws Exception {
        rule.logIn();
        rule.server.respond("agent/agentCompany/info", companyOfLevel(rule, 2, 1));
        openMyTab(app);
        app.click("余额管理");
        app.click("额度分配");

        // The withdrawal screen caps the amount at the agent's cancelable 6,000.00. The decimal
        // 2500.5 is accepted and sent unchanged as amount.
        clickInRow(app, "济南光明新能源有限公司", R.id.tv_cancel);
        assertEquals(QuotaManagementDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("取消分配保证金"));
        assertTrue(app.visibleTexts().contains("最多撤回6,000.00元"));
        app.type("et_cancel_amount", "2500.5");
        app.click("tv_submit");

        assertEquals(QuotaManagementActivity.class, app.front().getClass());
        JsonObject body = lastBody(rule, "agent/agentBail/unallocate");
        assertEquals("ac3001", body.get("secondAgentId").getAsString());
        assertEquals("2500.5", body.get("amount").getAsString());
    }

    @Test
    public void anEmptyAmountIsRefusedInBothQuotaModes() {
        rule.logIn();
        // quotaDetail(true) opens allocation mode and false opens withdrawal mode. Each mode
        // refuses an empty submit with its own toast and sends nothing.
        app.start(quotaDetail(true));
        app.click("tv_submit");
        assertEquals("请先输入要分配的实缴保证金", app.latestToast());

        app.start(quotaDetail(false));
        app.click("tv_submit");
        assertEquals("请先输入要取消分配的保证金额度", app.latestToast());

        assertTrue(rule.server.requests("agent/agentBail/allocate").isEmpty());
        assertTrue(rule.server.requests("agent/agentBail/unallocate").isEmpty());
    }

    @Test
    public void quotaAmountsAreCappedAtWhatIsUsableOrCancelable() {
        rule.logIn();
        app.start(quotaDetail(true));
        // Whole yuan only: the cap drops the fraction of the usable amount.
        app.type("et_input", "99999");
        // 99999 is above both caps. The paid field drops to 80000, the whole part of
        // usablePaidBail 80000.5, and the credit field drops to 30000 from usableCreditBail.
        app.type("et_credit", "99999");
        assertEquals("80000", text(app, R.id.et_input));
        assertEquals("30000", text(app, R.id.et_credit));
        // A value under the cap is left as typed.
        app.type("et_input", "800");
        assertEquals("800", text(app, R.id.et_input));
        for (int field : new int[]{R.id.et_input, R.id.et_credit}) { // whole numbers, as Integer.parseInt reads them
            assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) app.front().findViewById(field)).getInputType());
        }

        app.start(quotaDetail(false));
        // 7000 is above cancelableBail 6000, so the field is cut back to 6000.
        app.type("et_cancel_amount", "7000");
        assertEquals("6000", text(app, R.id.et_cancel_amount));
    }

    @Test
    public void aLonePointInTheCancelAmountIsKeptAsTyped() {
        rule.logIn();
        app.start(quotaDetail(false));
        // The field takes decimals, so a point is a keystroke on the way to e.g. ".5".
        app.type("et_cancel_amount", ".");
        // While the field holds only a point, no error is recorded and the text is not replaced.
        assertTrue(app.errors().toString(), app.errors().isEmpty());
        assertEquals(".", text(app, R.id.et_cancel_amount));
    }

    @Test
    public void theLevelDecidesWhoAllocatesQuotaAndWhoRecharges() {
        rule.logIn();
        // With the login's default level the balance screen offers recharge but no allocation.
        // Each change of the cached agentLevel is followed by a new start of the screen so the new
        // level shows.
        app.start(BalanceManagementActivity.class);
        assertFalse(app.visibleTexts().contains("额度分配"));
        assertTrue(app.visibleTexts().contains("我要充值"));

        BaseApplication.getACache().put("agentLevel", "2");
        app.start(BalanceManagementActivity.class);
        assertTrue(app.visibleTexts().contains("额度分配"));
        assertTrue(app.visibleTexts().contains("我要充值"));

        BaseApplication.getACache().put("agentLevel", "3");
        app.start(BalanceManagementActivity.class);
        assertFalse(app.visibleTexts().contains("额度分配"));
        assertFalse(app.visibleTexts().contains("我要充值"));
    }

    @Test
    public void aRecordsSignFollowsTheKindOfMovement() {
        rule.logIn();
        // Six records, one per kind of movement, with distinct amounts so each sign can be matched
        // to its record. Amounts 100 to 400 and the 锁定 record at 500 must show a minus, and the
        // 额度转入 record at 600 a plus.
        rule.server.respond("agent/agentBail/bailRecord", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":1,\"data\":["
                + "{\"id\":\"r1\",\"typeName\":\"保证金提现\",\"amount\":100},"
                + "{\"id\":\"r2\",\"typeName\":\"额度转出\",\"amount\":200},"
                + "{\"id\":\"r3\",\"typeName\":\"订单回购\",\"amount\":300},"
                + "{\"id\":\"r4\",\"typeName\":\"违约罚款\",\"amount\":400},"
                + "{\"id\":\"r5\",\"typeName\":\"解除锁定退回\",\"amount\":500},"
                + "{\"id\":\"r6\",\"typeName\":\"额度转入\",\"amount\":600}]}}");
        app.start(BalanceManagementListActivity.class);

        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(java.util.Arrays.asList("-100.00", "-200.00", "-300.00", "-400.00")));
        // Any name holding 锁定 counts as money going out, even a release.
        assertTrue(texts.contains("-500.00"));
        assertTrue(texts.contains("+600.00"));
    }

    @Test
    public void aDepositMessageOpensTheRecordItNames() {
        rule.logIn();
        // The message names record br5002 in asId. 查看详情 must open that record's detail and fetch
        // it by that id.
        rule.server.respond("agent/message/list", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"m901\",\"title\":\"保证金提现审核通过\",\"message\":\"您的保证金提现申请已审核通过\","
                + "\"createTime\":1714000000,\"statusName\":\"保证金\",\"status\":1,\"msgType\":2,"
                + "\"businessType\":2,\"orderStatus\":1,\"mtId\":\"69\",\"asId\":\"br5002\"}]}}");
        app.start(MainActivity.class);
        app.click("消息");
        app.click("保证金提现审核通过");
        app.click("查看详情");

        assertEquals(BalanceManagementDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("类型：订单锁定"));
        assertEquals(1, rule.server.requests("agent/agentBail/bailRecordDetail/br5002").size());
    }

    @Test
    public void aDepositPushOpensTheRecordItNames() {
        rule.logIn();
        app.start(MainActivity.class);
        // For a push of type MT70 the record comes from the id field (br5001), not from asId
        // (as1), as the detail request path shows.
        app.push("{\"MT\":\"MT70\",\"id\":\"br5001\",\"asId\":\"as1\"}");

        assertEquals(BalanceManagementDetailActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentBail/bailRecordDetail/br5001").size());
    }

    // ------------------------------------------------------------------ helpers (used by the other job tests of the "我的" tab too)

    /** The main screen, then its "我的" tab. */
    static void openMyTab(AppDriver app) {
        app.start(MainActivity.class);
        app.click("我的");
    }

    /** Taps the view with that id in the list row of the front activity that shows the text. */
    static void clickInRow(AppDriver app, String rowText, int viewId) {
        // Searches the whole window for a shown TextView with exactly that text, then climbs to
        // the ancestor that is a direct child of the RecyclerView, which is the row.
        View hit = findText(app.front().getWindow().getDecorView(), rowText);
        assertNotNull("no row shows " + rowText, hit);
        View row = hit;
        // The climb stops only at a RecyclerView parent, so the text must sit inside a row of one.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View target = row.findViewById(viewId);
        // isShown keeps the test from tapping a hidden button in the row.
        assertTrue(target.isShown());
        target.performClick();
        // performClick goes around the driver, so settle runs the work the tap queued before the
        // caller checks the front activity.
        app.settle();
    }

    /** The seed company info with another level and deposit-locking authority. */
    static String companyOfLevel(ServerRule rule, int level, int lockPermission) throws Exception {
        // Reads the seed file as UTF-8, with the path resolved against the working directory.
        String seed = new String(Files.readAllBytes(new File("stubs/server/data/agent/agentCompany/info.json").toPath()),
                "UTF-8");
        JsonObject company = JsonParser.parseString(seed).getAsJsonObject();
        // Only level and lockPermission in the data object are overwritten.
        company.getAsJsonObject("data").addProperty("level", level);
        company.getAsJsonObject("data").addProperty("lockPermission", lockPermission);
        // The {{server}} placeholders are filled with the stub server's address so the addresses
        // in the record point at it.
        return company.toString().replace("{{server}}", rule.server.url());
    }

    private static String text(AppDriver app, int id) {
        return ((TextView) app.front().findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // A depth-first search in child order, where the first match wins. A view is skipped if it
        // or any ancestor is not visible.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no shown view holds the text.
        return null;
    }

    /** The allocation (or withdrawal) screen as the quota list opens it for the second agent of the data. */
    private Intent quotaDetail(boolean distribute) {
        // The agent has cancelableBail 6000, which caps withdrawal. usablePaidBail carries a
        // fraction (80000.5) so the allocation cap's drop to 80000 can be seen.
        SecondaryAgentInfo agent = new SecondaryAgentInfo();
        agent.acId = "ac3001";
        agent.name = "济南光明新能源有限公司";
        agent.cancelableBail = 6000;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotaManagementDetailActivity.class);
        // isDistribute picks the mode: true for allocation, false for withdrawal.
        intent.putExtra("isDistribute", distribute);
        intent.putExtra("secondaryAgentInfo", agent);
        intent.putExtra("usablePaidBail", 80000.5);
        intent.putExtra("usableCreditBail", 30000d);
        return intent;
    }
}
