/*
 * Tests cover the deposit jobs on the "我的" tab: locking deposit on orders, submitting orders for
 * shipment, and early delivery under a scheme with its records. They share helpers with
 * DepositJobsTest and OrderScreens. clickInRow taps a view inside the row holding a text, and
 * lastBody parses the latest request body sent to an endpoint. Each test logs in, may replace
 * responses, opens a screen, selects rows, then checks toasts and the bodies the server recorded.
 * The company info decides the flow: a level-two company first picks a secondary agent, and a
 * company with deliveryStatus 0 sees no early-delivery entry. Deposit errors served with status
 * 400 open a dialog whose recharge button leads to ChargeActivity.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.DepositJobsTest.clickInRow;
import static com.jalvabex.client.jobs.DepositJobsTest.companyOfLevel;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.DepositJobsTest.openMyTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ChargeActivity;
import com.jalvabex.client.ui.my.activity.FahuoListActivity;
import com.jalvabex.client.ui.my.activity.LockOrderListActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryInventoryActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryListActivity;
import com.jalvabex.client.ui.my.activity.SearchOrderOfPreDeliveryActivity;
import com.jalvabex.client.ui.my.activity.SecondAgentListActivity;
import com.jalvabex.client.ui.my.activity.TheOrderOfPreDeliveryRecordsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/**
 * Jobs that put deposit on orders from the "我的" tab: locking it (保证金锁定), submitting orders
 * for shipment (订单发货) and early delivery under a scheme (提前发货) with its records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class DeliveryJobsTest {

    /**
     * This is served with status 400 for the lock request. Its msg is what the recharge dialog
     * shows.
     */
    private static final String DEPOSIT_ERROR = "{\"code\":\"CAP000001\",\"msg\":\"发货保证金不足，请先充值\",\"data\":null}";

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * No waits are set on this driver, so AppDriver's defaults apply.
     */
    private final AppDriver app = new AppDriver();

    // ------------------------------------------------------------------ order locking

    @Test
    public void lockingSendsTheSelectedOrders() {
        rule.logIn();
        openMyTab(app);
        app.click("保证金锁定");

        assertEquals(LockOrderListActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("可用发货保证金金额：10,000.00元"));
        assertFalse(app.visibleTexts().contains("锁定记录")); // nothing handles a tap on it
        app.click("承租人：郑春生");
        // Selecting one row updates both the order count and the amount to lock.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("1个订单", "待锁定金额：4,000.00元")));
        app.click("锁定");

        assertEquals("操作成功", app.latestToast());
        JsonObject body = lastBody(rule, "agent/agentBail/lockOrderBail");
        assertEquals("[\"o4001\"]", body.get("orderIdList").toString());
        // With no secondary agent chosen, the body has no secondAgentId key at all.
        assertFalse(body.has("secondAgentId"));
        // The list and the deposit are loaded again, with nothing selected.
        assertEquals(2, rule.server.requests("agent/agentDelivery/deliveryPageList").size());
        assertTrue(app.visibleTexts().contains("0个订单"));
    }

    @Test
    public void aLevelTwoAgentPicksTheSecondaryAgentToLockFor() throws Exception {
        rule.logIn();
        // companyOfLevel(rule, 2, 1) replaces the company info. With it, the lock entry opens the
        // secondary-agent picker instead of the lock list.
        rule.server.respond("agent/agentCompany/info", companyOfLevel(rule, 2, 1));
        openMyTab(app);
        app.click("保证金锁定");

        assertEquals(SecondAgentListActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList(
                "济南光明新能源有限公司", "待锁定保证金订单数:2单", "泰安阳光电力有限公司", "待锁定保证金订单数:1单")));
        app.click("泰安阳光电力有限公司");

        assertEquals(LockOrderListActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("泰安阳光电力有限公司"));
        // Both the order list and the available-deposit request carry the id of the company picked
        // in the list.
        assertEquals("c3002", lastBody(rule, "agent/agentDelivery/deliveryPageList").get("secondAgentId").getAsString());
        assertEquals("c3002", lastBody(rule, "agent/agentBail/surplusBail").get("secondAgentId").getAsString());
        app.click("承租人：冯夏雨");
        app.click("锁定");

        JsonObject body = lastBody(rule, "agent/agentBail/lockOrderBail");
        assertEquals("c3002", body.get("secondAgentId").getAsString());
        assertEquals("[\"o4002\"]", body.get("orderIdList").toString());
    }

    @Test
    public void aDepositErrorOfTheServerOffersTheRechargeInformation() {
        rule.logIn();
        // The 400 status with this body makes the lock screen offer recharge information instead
        // of a plain toast.
        rule.server.respond("agent/agentBail/lockOrderBail", 400, DEPOSIT_ERROR);
        openMyTab(app);
        app.click("保证金锁定");
        app.click("承租人：郑春生");
        app.click("锁定");

        // Exactly one dialog opens, the one for recharge.
        assertEquals(1, app.dialogs().size());
        assertTrue(app.visibleTexts().contains("发货保证金不足，请先充值"));
        app.click("我要充值");

        assertEquals(ChargeActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("账号：6217000011112222333"));
        // The lock screen closed on the way.
        assertFalse(app.activities().stream().anyMatch(a -> a instanceof LockOrderListActivity));
    }

    @Test
    public void lockingWithNoOrderSelectedShowsTheCodesToastAndSendsNothing() {
        rule.logIn();
        // Starts the lock list directly, with nothing selected.
        app.start(LockOrderListActivity.class);
        app.click("锁定");

        assertEquals("请选择要锁定的订单", app.latestToast());
        assertTrue(rule.server.requests("agent/agentBail/lockOrderBail").isEmpty());
    }

    @Test
    public void selectedOrdersAboveTheAvailableDepositOpenTheRechargeDialogWithoutAsking() {
        rule.logIn();
        app.start(LockOrderListActivity.class);
        // With everything selected, the two seed orders total 4,000 + 7,000 = 11,000. That exceeds
        // the 10,000 available, so the dialog opens on the client and no lock request is sent.
        app.click("全选");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("2个订单", "待锁定金额：11,000.00元")));
        app.click("锁定");

        assertTrue(app.visibleTexts().contains("发货保证金不足，请充值"));
        assertTrue(rule.server.requests("agent/agentBail/lockOrderBail").isEmpty());
        app.click("取消");
        assertTrue(app.dialogs().isEmpty());

        // Select all again clears every order.
        app.click("全选");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("0个订单", "待锁定金额：0.00元")));
    }

    @Test
    public void aDepositThatExactlyCoversTheSelectedOrdersLocksThem() {
        rule.logIn();
        // The available deposit is 0.3, and the two rows cost 0.1 and 0.2.
        rule.server.respond("agent/agentBail/surplusBail",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"actBail\":0.3}}");
        rule.server.respond("agent/agentDelivery/deliveryPageList", pageOf(
                "{\"id\":\"o4001\",\"mainLesseeName\":\"郑春生\",\"amount\":0.1}",
                "{\"id\":\"o4002\",\"mainLesseeName\":\"冯夏雨\",\"amount\":0.2}"));
        app.start(LockOrderListActivity.class);
        app.click("全选");
        // 0.1 + 0.2 in doubles is a hair above 0.3.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("2个订单", "待锁定金额：0.30元")));
        app.click("锁定");

        // No recharge dialog appears and the lock is sent, so the comparison accepts a sum that is
        // only a rounding hair above 0.3.
        assertFalse(app.visibleTexts().contains("发货保证金不足，请充值"));
        assertEquals(1, rule.server.requests("agent/agentBail/lockOrderBail").size());
        assertEquals("[\"o4001\",\"o4002\"]",
                lastBody(rule, "agent/agentBail/lockOrderBail").get("orderIdList").toString());
    }

    @Test
    public void levelAndAuthorityDecideWhoMayLock() {
        rule.logIn();
        // Each start reads these cache entries. Level 2 with authority 2 hides the lock button
        // behind a note, and so does level 3 with authority 1. Level 3 with authority 2 shows it.
        BaseApplication.getACache().put("agentLevel", "2");
        BaseApplication.getACache().put("depositLockingAuthority", "2");
        app.start(LockOrderListActivity.class);
        assertFalse(app.visibleTexts().contains("锁定"));
        // The note text starts with an asterisk and a line break.
        assertTrue(app.visibleTexts().contains("*\n如需锁定保证金，请联系您的二级代理商进行操作"));

        BaseApplication.getACache().put("agentLevel", "3");
        BaseApplication.getACache().put("depositLockingAuthority", "1");
        app.start(LockOrderListActivity.class);
        assertFalse(app.visibleTexts().contains("锁定"));
        assertTrue(app.visibleTexts().contains("如需锁定保证金，请联系您的一级代理商进行操作"));

        BaseApplication.getACache().put("depositLockingAuthority", "2");
        app.start(LockOrderListActivity.class);
        assertTrue(app.visibleTexts().contains("锁定"));
    }

    // ------------------------------------------------------------------ shipment

    @Test
    public void shipmentSubmitsOrdersPickedFromTheListAndBySearch() {
        rule.logIn();
        openMyTab(app);
        app.click("订单发货");

        assertEquals(FahuoListActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("可用保证金：10,000.00元"));
        // The records entry of the shared layout belongs to early delivery only.
        assertFalse(app.visibleTexts().contains("发货记录"));
        // The add icon in a row moves that order into the shipment list.
        clickInRow(app, "郑春生", R.id.iv_add);

        // On this screen tv_record opens the order search.
        app.click("tv_record");
        assertEquals(SearchOrderOfPreDeliveryActivity.class, app.front().getClass());
        // Registered before the search runs, so the search returns only o4002.
        rule.server.respond("agent/agentDelivery/deliveryPageList", pageOf(
                "{\"id\":\"o4002\",\"mainLesseeName\":\"冯夏雨\",\"cityName\":\"德州市\",\"districtName\":\"陵城区\","
                        + "\"amount\":7000,\"designInstalled\":30000}"));
        app.type("et_search_order", "o4002");
        app.enter("et_search_order");
        // The typed text is sent as the key of the list request.
        assertEquals("o4002", lastBody(rule, "agent/agentDelivery/deliveryPageList").get("key").getAsString());
        clickInRow(app, "冯夏雨", R.id.iv_add);

        assertEquals(FahuoListActivity.class, app.front().getClass());
        // The totals cover both orders. The deposit is 4,000.00 + 7,000.00, and capacity is shown
        // in kilowatts with three decimals, including o4002's 30000 W.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("装机容量：50.000千瓦", "保证金：11,000.00元")));
        app.click("提交");

        assertEquals("提交成功", app.latestToast());
        assertEquals("[\"o4001\",\"o4002\"]",
                lastBody(rule, "agent/agentDelivery/submitDelivery").get("orderIdList").toString());
    }

    @Test
    public void searchingWithNoTextShowsTheCodesToastAndSendsNothing() {
        rule.logIn();
        app.start(FahuoListActivity.class);
        app.click("tv_record");
        rule.server.clearRequests();
        // Text that is only spaces counts as empty. The search is refused with a toast and no
        // request is sent.
        app.type("et_search_order", "   ");
        app.enter("et_search_order");

        assertEquals("请先输入搜索内容", app.latestToast());
        assertTrue(rule.server.requests("agent/agentDelivery/deliveryPageList").isEmpty());
    }

    @Test
    public void shipmentRefusesAnEmptySubmissionAndAnOrderPickedTwice() {
        rule.logIn();
        app.start(FahuoListActivity.class);
        app.click("提交");
        assertEquals("请选择要提交发货的订单", app.latestToast());
        assertTrue(rule.server.requests("agent/agentDelivery/submitDelivery").isEmpty());

        clickInRow(app, "郑春生", R.id.iv_add);
        app.click("tv_record");
        app.type("et_search_order", "o4001");
        app.enter("et_search_order");
        // Adding an order already in the list is refused with a toast, and the search screen stays
        // open.
        clickInRow(app, "郑春生", R.id.iv_add);

        assertEquals("已添加该订单至发货订单", app.latestToast());
        assertEquals(SearchOrderOfPreDeliveryActivity.class, app.front().getClass());
    }

    @Test
    public void aDepositErrorOnShipmentOffersTheRechargeInformation() {
        rule.logIn();
        // This is a different code and message than the lock error, but it takes the same path to
        // the recharge dialog.
        rule.server.respond("agent/agentDelivery/submitDelivery", 400,
                "{\"code\":\"CAP000002\",\"msg\":\"可用保证金不足\",\"data\":null}");
        app.start(FahuoListActivity.class);
        clickInRow(app, "冯夏雨", R.id.iv_add);
        app.click("提交");

        assertTrue(app.visibleTexts().contains("可用保证金不足"));
        app.click("我要充值");
        assertEquals(ChargeActivity.class, app.front().getClass());
    }

    // ------------------------------------------------------------------ early delivery

    @Test
    public void earlyDeliverySubmitsOrdersUnderTheChosenScheme() {
        rule.logIn();
        openMyTab(app);
        app.click("提前发货");

        assertEquals(PreDeliveryActivity.class, app.front().getClass());
        // The first seed row is added straight from the early-delivery screen.
        clickInRow(app, "陈晓光", R.id.iv_add);
        app.click("请选择方案");
        // Each scheme in the picker shows its name, its deposit per watt and its items.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("组件先行方案", "保证金单价：0.10元/瓦", "组件；支架")));
        app.click("组件先行方案");
        assertTrue(app.visibleTexts().contains("保证金单价：0.10元/瓦"));

        app.click("tv_record");
        rule.server.respond("agent/agentDelivery/preDeliveryPageList", pageOf(
                "{\"id\":\"o5002\",\"mainLesseeName\":\"褚明月\",\"designInstalled\":15000}"));
        app.type("et_search_order", "o5002");
        app.enter("et_search_order");
        // The search prices the order with the scheme: 15000 W x 0.10 yuan.
        assertTrue(app.visibleTexts().contains("保证金：1,500.00元"));
        clickInRow(app, "褚明月", R.id.iv_add);

        // Two orders total 40.000 kW, and the deposit is 40000 W × 0.10 = 4,000.00.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("装机容量：40.000千瓦", "保证金：4,000.00元")));
        app.click("提交");

        assertEquals("提交发货成功", app.latestToast());
        JsonObject body = lastBody(rule, "agent/agentDelivery/submitPreDelivery");
        // afiId is the id of the chosen scheme.
        assertEquals("afi01", body.get("afiId").getAsString());
        assertEquals("[\"o5001\",\"o5002\"]", body.get("orderIdList").toString());
    }

    @Test
    public void earlyDeliveryNeedsOrdersASchemeAndItsMinimum() {
        rule.logIn();
        app.start(PreDeliveryActivity.class);
        app.click("提交");
        assertEquals("请选择提前发货的订单", app.latestToast());

        clickInRow(app, "陈晓光", R.id.iv_add);
        app.click("提交");
        assertEquals("请选择提前发货的方案", app.latestToast());

        app.click("请选择方案");
        app.click("整套先行方案");
        app.click("提交");
        assertEquals("提交发货申请最低需满足3户", app.latestToast());
        assertTrue(rule.server.requests("agent/agentDelivery/submitPreDelivery").isEmpty());
    }

    @Test
    public void earlyDeliveryRecordsLeadToTheOrdersAndTheirItems() {
        rule.logIn();
        app.start(PreDeliveryActivity.class);
        // tv_view_project opens the early-delivery records, and the first tab's query has type 1.
        app.click("tv_view_project");

        assertEquals(PreDeliveryListActivity.class, app.front().getClass());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("合并单号：HB202405080001", "审核通过", "待审核", "备注：请补充方案说明")));
        assertEquals(1, lastBody(rule, "agent/agentDelivery/preDeliveryRecordPageList").get("type").getAsInt());

        // btn_list in a record's row opens that record's orders, which are fetched by the record
        // id in the path.
        clickInRow(app, "合并单号：HB202405080001", R.id.btn_list);
        assertEquals(TheOrderOfPreDeliveryRecordsActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentDelivery/getDeliveryOrderList/pr6001").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("订单号：o5001", "订单号：o5002")));

        // tv_view in an order's row opens its item list, which is fetched by the order's id in the
        // path.
        clickInRow(app, "陈晓光", R.id.tv_view);
        assertEquals(PreDeliveryInventoryActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/agentDelivery/getOrderDeliveryDetail/g5001").size());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("光伏组件", "550W", "46块", "组串式逆变器", "1台")));

        app.back();
        app.back();
        // Switching tabs runs the records query again with type 2.
        app.click("发货");
        assertEquals(2, lastBody(rule, "agent/agentDelivery/preDeliveryRecordPageList").get("type").getAsInt());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("已出库", "待分配")));
    }

    @Test
    public void theOrdersOfARecordNotYetShippedHaveNoItemList() {
        rule.logIn();
        app.start(PreDeliveryListActivity.class);
        // For this record's orders no row offers the item list.
        clickInRow(app, "合并单号：HB202405120002", R.id.btn_list);

        assertEquals(TheOrderOfPreDeliveryRecordsActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("订单号：o5001"));
        assertFalse(app.visibleTexts().contains("查看"));
    }

    @Test
    public void anEarlyDeliveryMessageOrPushOpensTheRecords() {
        rule.logIn();
        // A message whose business type is 8 carries mtId 97. Its detail button opens the records
        // screen.
        rule.server.respond("agent/message/list", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"m902\",\"title\":\"提前发货审核通过\",\"message\":\"合并单HB202405080001已审核通过\","
                + "\"createTime\":1714100000,\"statusName\":\"提前发货\",\"status\":1,\"msgType\":2,"
                + "\"businessType\":8,\"orderStatus\":1,\"mtId\":\"97\"}]}}");
        app.start(MainActivity.class);
        app.click("消息");
        app.click("提前发货审核通过");
        app.click("查看详情");
        assertEquals(PreDeliveryListActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("合并单号：HB202405080001"));

        app.back();
        // A push with MT97 opens the same records screen as the message.
        app.push("{\"MT\":\"MT97\"}");
        assertEquals(PreDeliveryListActivity.class, app.front().getClass());
    }

    @Test
    public void earlyDeliveryIsOfferedOnlyToCompaniesThatDeliverEarly() throws Exception {
        rule.logIn();
        // The replace only works if the company JSON contains exactly "\"deliveryStatus\":1".
        // Otherwise the string is unchanged and the test would not test the 0 case.
        String company = companyOfLevel(rule, 1, 1).replace("\"deliveryStatus\":1", "\"deliveryStatus\":0");
        rule.server.respond("agent/agentCompany/info", company);
        openMyTab(app);

        assertFalse(app.visibleTexts().contains("提前发货"));
        assertTrue(app.visibleTexts().contains("订单发货"));
    }

    /**
     * Parses each row string and wraps them all as a single page in the success envelope. Each row
     * must be valid JSON, and no rows gives an empty data array.
     */
    private static String pageOf(String... rows) {
        JsonArray data = new JsonArray();
        for (String row : rows) {
            data.add(com.google.gson.JsonParser.parseString(row));
        }
        return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":1,\"data\":" + data + "}}";
    }
}
