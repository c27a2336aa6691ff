/*
 * Drives the goods-exchange screens through the app driver and the recording server that
 * OrderJobsBase provides. Each test opens a screen, taps texts or view ids, and then checks the
 * screen in front, the latest toast and the requests the server recorded. The tests cover
 * confirming receipt of an exchange on its way, applying with goods, quantities, a reason and a
 * photo, the form's checks in their order, keeping goods chosen before, quantity bounds, and what
 * a second-level agent and a rejected exchange show.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.order.activity.ApplyToExchangeOrderActivity;
import com.jalvabex.client.ui.order.activity.ChooseExchangeOrderNumListActivity;
import com.jalvabex.client.ui.order.activity.DesignDetailActivity;
import com.jalvabex.client.ui.order.activity.ExchangeOrderActivity;
import com.jalvabex.client.ui.order.activity.ExchangeOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.SignForGoodsActivity;
import com.jalvabex.client.ui.order.activity.TheListOfApplyToExchangeOrderActivity;

import org.junit.Test;

import java.util.Arrays;

/**
 * Goods exchange (换货): the exchange orders (ExchangeOrderActivity, the order hub's "换货订单"),
 * an exchange's detail and its receipt, and applying for one (from the list of orders that may
 * exchange, or from signing for the goods) with the goods and their quantities, a reason and
 * photos.
 */
public class GoodsExchangeJobsTest extends OrderJobsBase {

    /**
     * Path of the apply request. One test checks its body field by field; another uses an empty
     * request list to show the form's checks stop before anything is sent.
     */
    private static final String APPLY = "agent/orderInfo/replaceLogistics";

    @Test
    public void anExchangeOnItsWayIsConfirmedAsReceived() {
        app.start(ExchangeOrderActivity.class);
        // Both statuses on the list show it holds exchanges in different states at once.
        assertTrue(app.visibleTexts().contains("换货状态：待收货"));
        assertTrue(app.visibleTexts().contains("换货状态：审核中"));

        app.click("周小林");
        assertEquals(ExchangeOrderDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("换货状态：待收货"));
        assertTrue(app.visibleTexts().contains("快递单号：SF9876543210"));
        assertTrue(app.visibleTexts().contains("两块组件运输中破损"));
        app.click("查看换货单");
        assertEquals(DesignDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("2块"));
        assertTrue(app.visibleTexts().contains("1台"));
        app.back();

        // Confirming asks first, so the following tap on 确定 answers that dialog before the toast
        // appears.
        app.click("确认收货");
        app.click("确定");
        assertEquals("确认收货成功！", app.latestToast());
        assertEquals(1, rule.server.requests("agent/orderInfo/replaceConfirmReceipt/lri6001").size());
        // The detail is fetched twice in all, once on opening and once more later in this flow, so
        // any change in when the screen reloads fails this count.
        assertEquals(2, rule.server.requests("agent/orderInfo/replaceLogisticsInfo/lri6001").size());
    }

    @Test
    public void anExchangeIsAppliedForWithGoodsAReasonAndPhotos() throws Exception {
        app.start(ExchangeOrderActivity.class);
        app.click("申请换货");
        assertEquals(TheListOfApplyToExchangeOrderActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("已发货天数：20天"));
        app.click("周小林");
        assertEquals(ApplyToExchangeOrderActivity.class, app.front().getClass());

        // 点击选择 then tv_choose opens the goods chooser; picking two kinds and 确定 leads to the
        // quantity list.
        app.click("点击选择");
        app.click("tv_choose");
        app.click("逆变器");
        app.click("光伏组件");
        app.click("确定");
        assertEquals(ChooseExchangeOrderNumListActivity.class, app.front().getClass());
        app.type("et_skuNum", "2"); // the last row: 光伏组件
        app.click("提交");
        assertTrue(app.visibleTexts().contains("重新选择"));

        app.click("tv_reason");
        app.click("发错货");
        app.click("iv_business_other_license");
        app.pick(photo("wrong.png"));
        app.type("et_remark", "逆变器型号发错");
        app.click("提交");

        assertTrue(app.visibleTexts().contains("换货申请已提交，请等待审核"));
        JsonObject body = onlyBody(APPLY);
        assertEquals("o5001", body.get("orderGuid").getAsString());
        assertEquals(2, body.get("type").getAsInt());
        assertEquals("逆变器型号发错", body.get("reason").getAsString());
        assertEquals(uploaded(1, "wrong.png"), body.getAsJsonArray("pics").get(0).getAsString());
        // Rows follow the order of choice (逆变器, then 光伏组件), so the untouched first row goes as
        // skuId 102 with the default 1 and the typed row as skuId 101 with 2.
        JsonArray sku = body.getAsJsonArray("sku");
        assertEquals(2, sku.size());
        assertEquals(102, sku.get(0).getAsJsonObject().get("skuId").getAsInt());
        assertEquals(1, sku.get(0).getAsJsonObject().get("num").getAsInt());
        assertEquals(101, sku.get(1).getAsJsonObject().get("skuId").getAsInt());
        assertEquals(2, sku.get(1).getAsJsonObject().get("num").getAsInt());

        // 返回 after a successful apply leads back to the list of orders that may exchange, not to
        // the exchange orders.
        app.click("返回");
        assertEquals(TheListOfApplyToExchangeOrderActivity.class, app.front().getClass());
    }

    @Test
    public void anExchangeNeedsGoodsAReasonAndAPhoto() {
        // Second way in: from signing for goods, with the order passed as orderId.
        open(SignForGoodsActivity.class, "orderId", "o5001");
        app.click("申请换货");
        assertEquals(ApplyToExchangeOrderActivity.class, app.front().getClass());

        // The checks fire one at a time in a fixed order: goods, then reason, then photo.
        app.click("提交");
        assertEquals("请先选择货物种类", app.latestToast());
        app.click("点击选择");
        app.click("tv_choose");
        app.click("支架");
        app.click("确定");
        // The first 提交 accepts the quantity list with its default amount; the second submits the
        // form and reaches the reason check.
        app.click("提交");
        app.click("提交");
        assertEquals("请先选择换货原因", app.latestToast());
        app.click("tv_reason");
        app.click("货物破损");
        app.click("提交");
        assertEquals("请先拍摄换货照片", app.latestToast());
        // None of the refused submits reached the server.
        assertTrue(rule.server.requests(APPLY).isEmpty());
    }

    @Test
    public void continuingToAddKeepsTheGoodsChosenBefore() {
        open(ApplyToExchangeOrderActivity.class, "orderId", "o5001");
        app.click("点击选择");
        app.click("tv_choose");
        app.click("逆变器");
        app.click("确定");
        // 继续添加 goes back to the chooser; the list must then hold the earlier choice as well as the
        // new one.
        app.click("继续添加");
        app.click("光伏组件");
        app.click("确定");

        assertEquals(ChooseExchangeOrderNumListActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("设备名称：逆变器", "设备名称：光伏组件")));
    }

    @Test
    public void quantitiesStayBetweenOneAndTheOutboundAmount() {
        open(ApplyToExchangeOrderActivity.class, "orderId", "o5001");
        app.click("点击选择");
        app.click("tv_choose");
        app.click("光伏组件");
        app.click("确定");

        // A quantity above the outbound amount is refused with a toast, and 34 is shown in its
        // place, so 50 is not kept.
        app.type("et_skuNum", "50");
        assertEquals("不能超过出库单中的数量", app.latestToast());
        assertTrue(app.visibleTexts().contains("34"));
        // An emptied quantity counts as 0 and blocks 提交, leaving the quantity screen in front.
        app.type("et_skuNum", "");
        app.click("提交");
        assertEquals("货物种类数量不能为0", app.latestToast());
        assertEquals(ChooseExchangeOrderNumListActivity.class, app.front().getClass());
    }

    @Test
    public void aSecondLevelAgentOnlyFollowsExchangesAndARejectionShowsItsReason() throws Exception {
        // agentLevel "2" in the cache makes the agent second-level: tapping an order then opens
        // nothing.
        BaseApplication.getACache().put("agentLevel", "2");
        app.start(TheListOfApplyToExchangeOrderActivity.class);
        app.click("周小林");
        assertEquals(TheListOfApplyToExchangeOrderActivity.class, app.front().getClass());

        open(ExchangeOrderDetailActivity.class, "lriGuid", "lri6001");
        assertTrue(app.visibleTexts().contains("换货状态：待收货"));
        // A second-level agent sees the pending exchange but no 确认收货 button.
        assertFalse(app.visibleTexts().contains("确认收货"));

        // Serves lri6002 the shared detail JSON with its pending-receipt status replaced by a
        // rejection carrying a remark.
        rule.server.respond("agent/orderInfo/replaceLogisticsInfo/lri6002", dataVariant(
                "agent/orderInfo/replaceLogisticsInfo/_.json", "\"status\":3,\"statusStr\":\"待收货\"",
                "\"status\":5,\"statusStr\":\"已驳回\",\"remark\":\"照片无法看出破损\""));
        open(ExchangeOrderDetailActivity.class, "lriGuid", "lri6002");
        assertTrue(app.visibleTexts().contains("换货状态：已驳回"));
        assertTrue(app.visibleTexts().contains("照片无法看出破损"));
        // A rejected exchange shows no tracking number.
        assertFalse(app.visibleTexts().contains("快递单号：SF9876543210"));
    }
}
