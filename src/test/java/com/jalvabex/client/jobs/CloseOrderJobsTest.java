/*
 * Tests the order-closing screens: the close list with its tabs, the close screen's checks and
 * submissions, and the buyback and A-to-B follow-ups, against the stub server with the user logged
 * in. The close screen takes its mode from the from extra, set by the tab it was opened from or by
 * a stage screen, and the tests show how that mode and the detail's fields change what is offered
 * and which request a submit sends. detailWith rewrites both seeded close details before a row is
 * tapped, and reopening a row fetches the detail again, so a later change shows.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.orderIntent;
import static com.jalvabex.client.jobs.OrderScreens.seedWith;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity;
import com.jalvabex.client.ui.order.activity.CloseOrderListActivity;
import com.jalvabex.client.ui.order.activity.PowerStationBuybackActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

import startapp.AppDriver;

/** Closing an order, the list of closed, A-to-B and buyback orders, and the buyback steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class CloseOrderJobsTest {

    /**
     * The seed key that detailWith and seedWith copy; the per-order paths end in the order's guid
     * instead.
     */
    private static final String DETAIL = "agent/orderInfo/orderCloseDetail/_";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        app.quietMs = 1000;
        rule.logIn();
    }

    /** The close list as the order hub opens it, on the tab with that title. */
    private void openTheCloseList(String tab) {
        app.start(MainActivity.class);
        app.click("ll_order_view");
        app.click("mf_close_order");
        assertEquals(CloseOrderListActivity.class, app.front().getClass());
        app.click(tab);
    }

    /** The close detail of every order is the seed's with that change. */
    private void detailWith(Consumer<JsonObject> change) {
        // Both seeded orders get the same change, so the detail is changed whichever row is
        // tapped; this must be set before the tap that loads it.
        rule.server.respond("agent/orderInfo/orderCloseDetail/o5001", seedWith(rule, DETAIL, change));
        rule.server.respond("agent/orderInfo/orderCloseDetail/o5002", seedWith(rule, DETAIL, change));
    }

    /** The close screen of the seed's first close-review order, opened from its row. */
    private void openTheFirstOrder() {
        openTheCloseList("关闭审核");
        app.click("孙立平");
        assertEquals(ApplyToCloseOrderActivity.class, app.front().getClass());
    }

    @Test
    public void anOrderIsClosedWithItsReasonRemarkAndHandling() {
        openTheCloseList("关闭审核");
        assertShows(app, "失效订单", "o5001", "孙立平", "保证金：3,000.00元", "关单审核中", "o5002", "周海燕", "用户申请关单");
        // The 关闭审核 tab asks for list type 1; the buyback and A-to-B tabs ask for 3 and 2.
        assertEquals(1, lastBody(rule, "agent/orderInfo/orderClosedList").get("orderCloseListType").getAsInt());

        app.click("孙立平");
        assertEquals(ApplyToCloseOrderActivity.class, app.front().getClass());
        assertShows(app, "选择关闭订单的原因", "电站回购", "回购单价：1.2元/瓦", "回购价格：21600元", "更换承租人", "减少设计容量",
                "增加设计容量", "更换建站地址", "提交");

        // The reason is picked from a dialog opened by tv_reason, not typed.
        app.click("tv_reason");
        assertShows(app, "请选择关闭原因", "用户不想安装了", "屋顶条件不符合", "其他原因");
        app.click("其他原因");
        app.type("et_remark", "用户全家搬迁");
        app.click("更换承租人");
        app.click("tv_commit");

        JsonObject sent = lastBody(rule, "agent/orderInfo/orderCloseApply");
        assertEquals("o5001", sent.get("orderGuid").getAsString());
        // The picks map to numbers: 其他原因 goes as reasonType 6, its remark as reason, and 更换承租人 as
        // handleType 4.
        assertEquals(6, sent.get("reasonType").getAsInt());
        assertEquals("用户全家搬迁", sent.get("reason").getAsString());
        assertEquals(4, sent.get("handleType").getAsInt());
        // After a successful apply the close screen shuts and the list is in front again.
        assertEquals("提交成功", app.latestToast());
        assertEquals(CloseOrderListActivity.class, app.front().getClass());
    }

    /**
     * The checks run in order: a reason first, then a remark only for 其他原因, then a handling; no
     * request is sent until all pass.
     */
    @Test
    public void theCloseAsksForAReasonThenTheRemarkOfOtherThenAHandling() {
        openTheFirstOrder();
        app.click("tv_commit");
        assertEquals("请先选择关闭订单的原因", app.latestToast());

        app.click("tv_reason");
        app.click("其他原因");
        assertEquals("其他原因", ((TextView) view(app.front(), "tv_reason")).getText().toString());
        app.click("tv_commit");
        assertEquals("请填写其他原因关单的备注", app.latestToast());

        app.click("tv_reason");
        app.click("屋顶条件不符合"); // any other reason needs no remark
        app.click("tv_commit");
        assertEquals("请先选择关单处理方式", app.latestToast());
        assertTrue(rule.server.requests("agent/orderInfo/orderCloseApply").isEmpty());

        app.click("减少设计容量");
        app.click("tv_commit");
        JsonObject sent = lastBody(rule, "agent/orderInfo/orderCloseApply");
        // 屋顶条件不符合 goes as reasonType 2 and 减少设计容量 as handleType 5.
        assertEquals(2, sent.get("reasonType").getAsInt());
        assertEquals(5, sent.get("handleType").getAsInt());
    }

    @Test
    public void theHandlingsOfferedFollowTheWarehouseStageAndTheOrder() {
        // Mid-way success hides the capacity changes; past the fourth build point the address
        // cannot change.
        detailWith(d -> {
            d.addProperty("isMidSuccess", true);
            d.addProperty("buildUnderPoint", 5);
        });
        openTheFirstOrder();
        assertShows(app, "电站回购", "更换承租人", "后续处理流程");
        assertFalse(app.visibleTexts().contains("减少设计容量"));
        assertFalse(app.visibleTexts().contains("更换建站地址"));
        app.back();

        // Before the warehouse has shipped nothing is offered, and the close goes with handling 1.
        detailWith(d -> d.addProperty("warehouseInfoStatus", 2));
        // Reopening the row fetches the detail again, so the new warehouse status applies.
        app.click("孙立平");
        assertFalse(app.visibleTexts().contains("电站回购"));
        assertEquals(View.GONE, view(app.front(), "tv_follow_up_process").getVisibility());
        app.click("tv_reason");
        app.click("用户不想安装了");
        app.click("tv_commit");
        JsonObject sent = lastBody(rule, "agent/orderInfo/orderCloseApply");
        // With nothing offered no handling is picked, yet the apply carries handleType 1, and
        // 用户不想安装了 goes as reasonType 1.
        assertEquals(1, sent.get("handleType").getAsInt());
        assertEquals(1, sent.get("reasonType").getAsInt());
    }

    @Test
    public void aSecondLevelAgentSeesTheCloseWithoutSubmitting() {
        // The agent level is read from the app cache, so it must be set before the screen starts.
        BaseApplication.getACache().put("agentLevel", "2");
        app.start(orderIntent(ApplyToCloseOrderActivity.class, "o5001"));
        assertShows(app, "选择关闭订单的原因", "电站回购");
        assertEquals(View.GONE, view(app.front(), "tv_commit").getVisibility());
    }

    @Test
    public void aStageScreenOpensTheCloseInApplyMode() {
        rule.server.respond("agent/orderInfo/orderCloseDetail/o3001", seedWith(rule, DETAIL, d -> {
            d.addProperty("orderCloseType", 0); // the mode stays the stage screen's 5, taken as 1
            d.addProperty("orderGuid", "o3001");
        }));
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        app.click("tv_apply_to_close");
        assertEquals(ApplyToCloseOrderActivity.class, app.front().getClass());
        // Opened from the stage screen, the close screen keeps its submit button.
        assertEquals(View.VISIBLE, view(app.front(), "tv_commit").getVisibility());

        app.click("tv_reason");
        app.click("屋顶条件不符合");
        app.click("电站回购");
        assertEquals(PowerStationBuybackActivity.class, app.front().getClass()); // its name explains the buyback
        app.back();
        app.click("回购单价：1.2元/瓦"); // the rest of the row picks it
        app.click("tv_commit");
        JsonObject sent = lastBody(rule, "agent/orderInfo/orderCloseApply");
        assertEquals("o3001", sent.get("orderGuid").getAsString());
        // 电站回购 goes as handleType 2.
        assertEquals(2, sent.get("handleType").getAsInt());
    }

    @Test
    public void theUsersOwnCloseRequestIsClosedByTheAgentWithBothRemarks() {
        detailWith(d -> {
            d.addProperty("source", 5);
            d.addProperty("schedule", 4);
            d.addProperty("orderStatus", 3);
            d.addProperty("reason", "家里老人不同意");
        });
        openTheFirstOrder();
        assertShows(app, "家里老人不同意", "审核记录", "查看项目");
        // The user's own reason is shown apart from the remark field, which starts empty.
        assertEquals("", ((TextView) view(app.front(), "et_remark")).getText().toString());

        app.click("tv_reason");
        app.click("用户不想安装了");
        app.type("et_remark", "已与用户确认");
        app.click("更换承租人");
        app.click("tv_commit");

        // A close the user asked for goes to the agent-confirm path instead of an apply, with both
        // reasons joined by a newline under their labels.
        JsonObject sent = lastBody(rule, "agent/orderInfo/orderCloseAgentConfirm");
        assertEquals("o5001", sent.get("orderGuid").getAsString());
        assertEquals("【用户】：家里老人不同意\n【代理商】：已与用户确认", sent.get("reason").getAsString());
        assertEquals(4, sent.get("handleType").getAsInt());
        assertTrue(rule.server.requests("agent/orderInfo/orderCloseApply").isEmpty());
        assertEquals("提交成功", app.latestToast());
        assertEquals(ApplyToCloseOrderActivity.class, app.front().getClass()); // it stays and reloads
        // The screen reloads its detail after the confirm: two detail requests in all.
        assertEquals(2, rule.server.requests("agent/orderInfo/orderCloseDetail/o5001").size());
        assertEquals(5, ((RecyclerView) view(app.front(), "recycler_view")).getAdapter().getItemCount());
    }

    @Test
    public void aBuybackSendsItsReturnExpressAndConfirmsTheInvoice() {
        detailWith(d -> {
            d.addProperty("orderCloseType", 3);
            d.addProperty("orStatus", 1);
            d.addProperty("orderStatus", 3);
            d.addProperty("handleType", 2);
            d.addProperty("handleTypeName", "电站回购");
            d.addProperty("reasonTypeName", "用户不想安装了");
            d.addProperty("createTime", "2026-10-01 09:00:00");
        });
        openTheCloseList("回购订单");
        // Opened from the buyback tab, the list asks with type 3 and the screen gets that tab's
        // mode.
        assertEquals(3, lastBody(rule, "agent/orderInfo/orderClosedList").get("orderCloseListType").getAsInt());
        assertShows(app, "待填写快递信息", "待确认签收");
        app.click("周海燕");
        assertEquals(3, app.front().getIntent().getIntExtra("from", 0)); // the tab's mode
        assertShows(app, "原因", "用户不想安装了", "电站回购", "申请时间", "2026-10-01 09:00:00", "填写快递信息");

        app.click("填写快递信息");
        app.click("提交");
        // The express form checks the company before the number; neither refusal sends the upload.
        assertEquals("请填写快递公司名称", app.latestToast());
        app.type("et_write_express_company", "顺丰速运");
        app.click("提交");
        assertEquals("请输入快递单号", app.latestToast());
        assertTrue(rule.server.requests("agent/orderInfo/uploadTreatyExpressInfo").isEmpty());
        app.type("et_order_num", "SF1234567890");
        app.click("提交");
        JsonObject sent = lastBody(rule, "agent/orderInfo/uploadTreatyExpressInfo");
        assertEquals("o5002", sent.get("guid").getAsString());
        assertEquals("顺丰速运", sent.get("treatyExpressCompany").getAsString());
        assertEquals("SF1234567890", sent.get("treatyExpressNumber").getAsString());
        // A successful upload leaves no dialog open.
        assertTrue(app.dialogs().isEmpty());

        // The invoice comes back by express: it is signed for.
        detailWith(d -> {
            d.addProperty("orderCloseType", 3);
            d.addProperty("orStatus", 7);
            d.addProperty("invoicePic", rule.server.url() + "files/photo.png");
            d.addProperty("invoiceExpressCompany", "中通快递");
            d.addProperty("invoiceExpressNumber", "ZT998877");
        });
        // Going back and reopening the row loads the changed detail with the invoice and its
        // express.
        app.back();
        app.click("周海燕");
        assertShows(app, "快递公司：中通快递", "快递单号：ZT998877", "确认签收");
        assertEquals(View.VISIBLE, view(app.front(), "iv_invoice").getVisibility());
        // The loads are counted just before the confirm, so the last check shows it caused exactly
        // one reload.
        int loads = rule.server.requests("agent/orderInfo/orderCloseDetail/o5002").size();
        app.click("确认签收");
        // Confirming receipt posts to the express path with the order's guid appended.
        assertEquals(1, rule.server.requests("agent/orderInfo/uploadTreatyExpressInfo/o5002").size());
        assertEquals(loads + 1, rule.server.requests("agent/orderInfo/orderCloseDetail/o5002").size());
    }

    @Test
    public void anAToBOrderShowsItsRelatedOrderToCopy() {
        detailWith(d -> {
            d.addProperty("orderCloseType", 2);
            d.addProperty("orderStatus", 3);
            d.addProperty("handleType", 4);
            d.addProperty("handleTypeName", "更换承租人");
            d.addProperty("relationOrder", "o5999");
        });
        openTheCloseList("A换B订单");
        assertEquals(2, lastBody(rule, "agent/orderInfo/orderClosedList").get("orderCloseListType").getAsInt());
        assertShows(app, "已关联新订单", "待关联");
        app.click("孙立平");
        assertEquals(2, app.front().getIntent().getIntExtra("from", 0)); // the tab's mode
        assertShows(app, "更换承租人", "关联订单号：o5999");
        // Opened from the A-to-B tab, the close screen offers no submit.
        assertEquals(View.GONE, view(app.front(), "tv_commit").getVisibility());

        // Tapping the related order number copies only the number, without its label, to the
        // clipboard.
        app.click("关联订单号：o5999");
        assertEquals("复制成功", app.latestToast());
        ClipboardManager clipboard = (ClipboardManager) app.front().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("o5999", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
