/*
 * Each test opens SignDetailActivity for order o4001 through the shared base. It then checks the
 * visible texts and the requests the test server logged. Before opening, some tests swap the reply
 * to SIGN_POINT for a variant of the seed, which lets one seed file cover deposit, role and
 * rejection cases. Role flags go into the app's cache before each open, and the texts the screen
 * shows change with them. Flags put in earlier in a test stay set for the later opens in that
 * test.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.activity.FahuoListActivity;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.ui.order.activity.SubmittedForShipmentApprovalActivity;
import com.jalvabex.client.ui.order.activity.UpdateGuaranteeActivity;

import org.junit.Test;

/**
 * The sign stage of an order (SignDetailActivity, opened by the order list with the order's id):
 * its audit, signing and shipment tabs, the guarantor change and the deposit and shipment entries,
 * which follow the user's role.
 */
public class SignStageJobsTest extends OrderJobsBase {

    /**
     * The path the screen asks for the order's sign stage. The tests count the requests to it and
     * replace its reply.
     */
    private static final String SIGN_POINT = "agent/orderInfo/signPoint/o4001";

    @Test
    public void theSignStageShowsItsAuditsAndOpensTheGuarantorChangeAndTheShipmentRecords() {
        // The order id goes in as the intent extra "orderId". The sign point and the guarantor
        // replacement info are both fetched with it in the path.
        open(SignDetailActivity.class, "orderId", "o4001");

        assertTrue(app.visibleTexts().contains("租赁模式：经营租赁"));
        assertTrue(app.visibleTexts().contains("待担保人签约"));
        // A count of exactly one shows the sign point is fetched once on opening, not twice.
        assertEquals(1, rule.server.requests(SIGN_POINT).size());
        assertFalse(rule.server.requests("agent/orderInfo/replaceAuxInfo/o4001").isEmpty());

        // The guarantor row opens UpdateGuaranteeActivity. That screen shows the rejection reason
        // and the new guarantor's name with a spaced phone number.
        app.click("更换担保人");
        assertEquals(UpdateGuaranteeActivity.class, app.front().getClass());
        assertTrue(shows("驳回原因：原担保人不符合要求"));
        assertTrue(shows("孙担保139 0000 0011"));
        assertTrue(app.visibleTexts().contains("已完成"));
        app.back();
        assertTrue(app.visibleTexts().contains("更换担保人")); // the row stays on coming back

        app.click("查看订单");
        assertEquals(SubmittedForShipmentApprovalActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("保证金：3,000.00元"));
        assertTrue(app.visibleTexts().contains("保证金：1,500.00元"));
        assertFalse(app.visibleTexts().contains("搜索")); // the shipment list's search is not offered here
        // The deposit list is fetched once, for the same order id as the sign stage.
        assertEquals(1, rule.server.requests("agent/agentBail/bailApplyList/o4001").size());
        app.back();

        app.click("签约审核"); // the audit tab
        assertTrue(app.visibleTexts().contains("签约初审"));
        assertTrue(app.visibleTexts().contains("华夏签约审核"));
    }

    @Test
    public void theShipmentEntryFollowsTheDepositStateAndTheRole() throws Exception {
        // After the seed path, the arguments come in pairs: a text of the seed, then the text that
        // takes its place. Here bailStatus goes from 2 to 1 and preDeliveryStatus from 0 to 1, the
        // state in which the administrator is offered the order choice.
        rule.server.respond(SIGN_POINT, dataVariant("agent/orderInfo/signPoint/_.json",
                "\"bailStatus\":2", "\"bailStatus\":1", "\"preDeliveryStatus\":0", "\"preDeliveryStatus\":1"));
        // A second-level agent id left over from earlier. Choosing orders sets it to the empty
        // string, as the assertion after the click shows.
        BaseApplication.getACache().put("SECOND_AGENT_ID", "a-earlier");

        // A deposit not yet locked: the administrator chooses the orders to ship.
        open(SignDetailActivity.class, "orderId", "o4001");
        app.click("选择订单");
        assertEquals(FahuoListActivity.class, app.front().getClass());
        assertEquals("", BaseApplication.getACache().getAsString("SECOND_AGENT_ID"));

        // A second-level agent whose deposit is locked by the first level: no entry, no to-dos.
        BaseApplication.getACache().put("agentLevel", "2");
        BaseApplication.getACache().put("depositLockingAuthority", "2");
        // Each open starts the screen again with the cache values just put in. The variant reply
        // above still answers.
        open(SignDetailActivity.class, "orderId", "o4001");
        assertFalse(app.visibleTexts().contains("选择订单"));
        assertFalse(app.visibleTexts().contains("上传补充资料"));
        assertFalse(app.visibleTexts().contains("申请关闭"));

        // A sub-account of a first-level agent: the state, but no entry.
        BaseApplication.getACache().put("agentLevel", "1");
        BaseApplication.getACache().put("depositLockingAuthority", "1");
        // A first-level agent with isAdministrator "0" still sees the shipment approval state and
        // the supplementary upload, but not the order choice.
        BaseApplication.getACache().put("isAdministrator", "0");
        open(SignDetailActivity.class, "orderId", "o4001");
        assertTrue(app.visibleTexts().contains("发货审批"));
        assertFalse(app.visibleTexts().contains("选择订单"));
        assertTrue(app.visibleTexts().contains("上传补充资料"));
    }

    @Test
    public void reviewRejectionsShowTheirReasonsAndOnlyTheFirstReviewCanBeRectified() throws Exception {
        // This variant sets point to 1 and takes away the agent's verify permission. It also adds
        // a signReasonRemark, a rejected mid review and three rectify items placed before
        // addressInfo. Only the first item carries a reason and a remark, so the other two show
        // only their titles.
        rule.server.respond(SIGN_POINT, dataVariant("agent/orderInfo/signPoint/_.json",
                "\"point\":3", "\"point\":1",
                "\"agentVerifyPermission\":1", "\"agentVerifyPermission\":0",
                "\"knowProfitType\":2", "\"knowProfitType\":1,\"signReasonRemark\":\"房产证明模糊\"",
                "\"midStatus\":3,\"midStatusStr\":\"已通过\"", "\"midStatus\":4,\"midStatusStr\":\"审核驳回\"",
                "\"addressInfo\":", "\"rectifyItemList\":[{\"failedReason\":1,\"reason\":\"照片模糊\",\"remark\":\"请重拍房产证\"},{\"failedReason\":3},"
                        + "{\"failedReason\":6}],\"addressInfo\":"));
        open(SignDetailActivity.class, "orderId", "o4001");

        // The overall opinion line carries the signReasonRemark text that came in with
        // knowProfitType 1.
        assertTrue(app.visibleTexts().contains("综合审批意见：房产证明模糊"));
        assertTrue(app.visibleTexts().contains("房产信息不合格"));
        assertTrue(app.visibleTexts().contains("驳回原因：照片模糊"));
        assertTrue(app.visibleTexts().contains("备注：请重拍房产证"));
        assertTrue(app.visibleTexts().contains("装机容量与备案不符"));
        assertTrue(app.visibleTexts().contains("建站地址不符"));
        // The rectify entry shows for this rejected first review.
        assertTrue(app.visibleTexts().contains("去整改"));

        // The partner's review (华夏) rejects by kind; the agent can't rectify that here.
        rule.server.respond(SIGN_POINT, dataVariant("agent/orderInfo/signPoint/_.json",
                "\"point\":3", "\"point\":1",
                "\"hxStatus\":3", "\"hxStatus\":4,\"failReason\":\"合同信息有误\","
                        + "\"hxRejectList\":[{\"reType\":1},{\"reType\":4}]"));
        // A new reply replaces the first one and starts again from the seed, so the mid review
        // keeps its seed state. Only hxStatus becomes 4, with a failReason and two reject types.
        open(SignDetailActivity.class, "orderId", "o4001");

        // The opinion now comes from failReason.
        assertTrue(app.visibleTexts().contains("综合审批意见：合同信息有误"));
        // The two reject types are joined in one text with a full-width semicolon.
        assertTrue(app.visibleTexts().contains("项目资料驳回；合同驳回"));
        // The rectify entry is not offered for this partner rejection.
        assertFalse(app.visibleTexts().contains("去整改"));
    }
}
