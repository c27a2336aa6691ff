/*
 * Runs the grid-connection and settlement stage screens of an order under Robolectric, with a
 * ServerRule that answers and records requests and an AppDriver that taps through the screens.
 * Each test logs in through the rule, starts the stage screen for an order built by
 * ConstructionJobsTest.order, and checks texts, the screen in front, cached values and recorded
 * requests. The tests after the branch marker first replace a stage's server answer with
 * envelope(...) JSON to reach the rejected, not-yet-submitted and lease-model branches.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.ConstructionJobsTest.envelope;
import static com.jalvabex.client.jobs.ConstructionJobsTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.activity.MergeOrderDetailActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.order.activity.GridDetailActivity;
import com.jalvabex.client.ui.order.activity.SettlementDetailActivity;
import com.jalvabex.client.ui.order.activity.WaitConnectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/**
 * The grid connection stage (并网: o3007 in review, first trial passed) with its protocol
 * information, and the settlement stage of an order (结算: o3008 at point 4, 待开发票) with the way
 * on to the order's settlement detail and the statements.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class GridAndSettlementJobsTest {

    /**
     * Gives each test a server to answer and record requests and a way to log in.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    {
        // Instance initializer: runs as each test instance is built, so every test uses these
        // driver waits, 1000 ms quiet and 5000 ms at most.
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    @Test
    public void theGridReviewChainLeadsToTheProtocolInformation() {
        rule.logIn();
        app.start(order(GridDetailActivity.class, "o3007"));
        // 并网审核 unfolds the review chain: the agent review, its reviewer, the second trial and the
        // platform review.
        app.click("并网审核");
        assertTrue(app.visibleTexts().contains("并网代理商审核"));
        assertTrue(app.visibleTexts().contains("审核人员：钱审核13600000001"));
        assertTrue(app.visibleTexts().contains("并网复审"));
        assertTrue(app.visibleTexts().contains("华夏并网审核"));

        // Opening the protocol information fetches it exactly once for o3007.
        app.click("查看并网信息");

        assertEquals(WaitConnectActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/orderInfo/gridProtocolInfo/o3007").size());
        assertTrue(app.visibleTexts().contains("发电户号：3701001234567"));
        assertTrue(app.visibleTexts().contains("SNCJ2026120007"));
        assertTrue(app.visibleTexts().contains("SNNB2026120007"));
        assertTrue(app.visibleTexts().contains("备案装机容量：18.500千瓦"));
        app.back(); // the guarantor row stays on coming back
        assertTrue(app.visibleTexts().contains("更换担保人"));
    }

    @Test
    public void anAdministratorOpensTheSettlementDetailAndTheStatements() {
        rule.logIn();
        app.start(order(SettlementDetailActivity.class, "o3008"));
        assertTrue(app.visibleTexts().contains("待开发票"));

        // 结算详情 opens the merged order detail after one fetch of the order's settlement details.
        app.click("结算详情");
        assertEquals(MergeOrderDetailActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests("agent/orderInfo/orderSettlementDetails/o3008").size());
        assertTrue(app.visibleTexts().contains("结算金额：30,000.00元"));
        app.back();
        assertTrue(app.visibleTexts().contains("更换担保人"));

        // 立即前往 opens the statements with the string extra key "1" and a cleared second-agent id in
        // the cache.
        app.click("立即前往");

        assertEquals(SettlementActivity.class, app.front().getClass());
        assertEquals("1", app.front().getIntent().getStringExtra("key"));
        assertEquals("", BaseApplication.getACache().getAsString("SECOND_AGENT_ID"));
        assertTrue(app.visibleTexts().contains("结算单号：JS202612010001"));
    }

    @Test
    public void aStaffMemberWhoIsNoAdministratorIsRefusedTheStatements() {
        rule.logIn();
        // Put after logIn so it overrides the administrator flag the login stored.
        BaseApplication.getACache().put("isAdministrator", "0");
        app.start(order(SettlementDetailActivity.class, "o3008"));
        // A non-administrator gets no 结算详情; 立即前往 is still shown but refused with a toast and no
        // navigation.
        assertFalse(app.visibleTexts().contains("结算详情"));

        app.click("立即前往");

        assertEquals("您暂无权限", app.latestToast());
        assertEquals(SettlementDetailActivity.class, app.front().getClass());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void aRejectedFirstTrialShowsTheRejectionsAndTheRemark() {
        rule.logIn();
        // firtriStatus 3 with a remark makes a rejection, and each entry of loanRecordTypeList
        // becomes one rejection in list order, joined by ；: reType 1 with status 1 reads
        // 项目资料驳回（已处理） and reType 4 with status 0 reads 合同驳回.
        rule.server.respond("agent/orderInfo/gridPoint/o3007", envelope("{\"orderId\":\"o3007\",\"point\":2,"
                + "\"verifyStatus\":1,\"agentStatus\":2,\"firtriStatus\":3,\"firtriRemark\":\"电表照片不清晰\","
                + "\"loanRecordTypeList\":[{\"reType\":1,\"status\":1},{\"reType\":4,\"status\":0}]}"));
        app.start(order(GridDetailActivity.class, "o3007"));
        app.click("并网审核");

        assertTrue(app.visibleTexts().contains("审核驳回"));
        assertTrue(app.visibleTexts().contains("备注：电表照片不清晰"));
        assertTrue(app.visibleTexts().contains("项目资料驳回（已处理）；合同驳回"));
    }

    @Test
    public void gridInformationNotYetSubmittedExplainsHowTheSurveyorSubmitsIt() {
        rule.logIn();
        // With only point 1 the stage shows 进行中, and 并网信息 explains how the surveyor links to the
        // order instead of showing data.
        rule.server.respond("agent/orderInfo/gridPoint/o3007", envelope("{\"orderId\":\"o3007\",\"point\":1}"));
        app.start(order(GridDetailActivity.class, "o3007"));
        assertTrue(app.visibleTexts().contains("进行中"));

        app.click("并网信息");

        assertTrue(app.visibleTexts().contains(
                "踏勘方需先下载光伏生活服务端app，登录后选择踏勘并网人员角色，然后输入下方订单号关联到订单。"));
    }

    @Test
    public void theSettlementStepsFollowTheLeaseModel() {
        rule.logIn();
        // With modelType 2 at point 3, the deposit step is left out and neither way on to the
        // statements nor the detail is offered.
        rule.server.respond("agent/orderInfo/orderSettlementPoint/o3008", envelope("{\"orderId\":\"o3008\","
                + "\"modelType\":2,\"point\":3,\"pointState\":1,\"pointStatus\":1}"));
        app.start(order(SettlementDetailActivity.class, "o3008"));

        assertFalse(app.visibleTexts().contains("平台支付租赁押金"));
        assertTrue(app.visibleTexts().contains("出具结算单"));
        assertFalse(app.visibleTexts().contains("立即前往"));
        assertFalse(app.visibleTexts().contains("结算详情"));
    }
}
