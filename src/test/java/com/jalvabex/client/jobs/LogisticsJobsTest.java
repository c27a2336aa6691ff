/*
 * Drives the logistics screens of one order through the AppDriver and checks both what they show
 * and what they send to the rule's server. Each test opens a screen for order o5001, or the
 * declaration list, then taps by visible text or view id, answers choosers with picked files or
 * barcode images, and types text. It then reads the newest toast, the front activity and the
 * recorded request bodies. The pause helper spaces repeated taps on UpdateSNActivity's commit
 * button, so SN entries are not dropped.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.order.activity.DeclarationActivity;
import com.jalvabex.client.ui.order.activity.DeclarationRecordActivity;
import com.jalvabex.client.ui.order.activity.DeliveryDetailActivity;
import com.jalvabex.client.ui.order.activity.LogisticsDetailActivity;
import com.jalvabex.client.ui.order.activity.SignForGoodsActivity;
import com.jalvabex.client.ui.order.activity.UpdateSNActivity;

import org.junit.Test;

import java.util.regex.Pattern;

/**
 * The logistics stage of an order (LogisticsDetailActivity, opened by the order list with the
 * order's id): the delivery and its outbound detail, signing for the goods, declaring a problem
 * with the goods (video, SN codes scanned through the zxing stand-in or typed, description) and
 * the list of declarations.
 */
public class LogisticsJobsTest extends OrderJobsBase {

    /**
     * Path that the declaration's submit posts to, used both to read its body and to check that
     * nothing was sent.
     */
    private static final String DECLARE = "agent/orderInfo/goodsDeclareProblem";

    /** UpdateSNActivity drops a second tap on its button within a second (real time). */
    private static void pause() throws InterruptedException {
        // 1100 ms is just past the one-second window, so the next tap on the commit button is
        // counted; a shorter wait would drop the next SN entry and fail the checks after it. It is
        // a real sleep, so each call adds over a second to the run.
        Thread.sleep(1100);
    }

    @Test
    public void theLogisticsStageShowsTheDeliveryAndItsOutboundDetail() {
        // The screen reads the order from the "orderId" extra; o5001 is the order the seeded
        // answers describe.
        open(LogisticsDetailActivity.class, "orderId", "o5001");

        // The checks compare whole labels, prefix and full-width colon included, so any change in
        // label wording fails them.
        assertTrue(app.visibleTexts().contains("快递单号：SF1234567890"));
        assertTrue(app.visibleTexts().contains("司机姓名：周师傅"));
        assertTrue(app.visibleTexts().contains("发货方式：专车配送"));
        assertTrue(app.visibleTexts().contains("代理商收货"));
        assertTrue(app.visibleTexts().contains("货物签收"));
        assertTrue(app.visibleTexts().contains("更换担保人"));

        // The delivery detail lists one line per outbound note, two here.
        app.click("发货详情");
        assertEquals(DeliveryDetailActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("出库单号：CK20261201001"));
        assertTrue(app.visibleTexts().contains("出库单号：CK20261202002"));
        assertTrue(app.visibleTexts().contains("34块"));
        // Exactly one detail request for the order; loading it again, for example on resume, would
        // make this 2.
        assertEquals(1, rule.server.requests("agent/orderInfo/wareOrderDetail/o5001").size());
    }

    @Test
    public void aGuarantorStillToSignIsShownInThePendingColour() {
        open(LogisticsDetailActivity.class, "orderId", "o5001");

        // The label is found by its text; the cast holds only while that view is a TextView.
        TextView state = (TextView) viewWithText(app.front(), "待担保人签约");
        // Compares the exact ARGB int the label's current text colour resolves to.
        assertEquals(0xFF1E70FF, state.getCurrentTextColor());
    }

    @Test
    public void signingForTheGoodsSendsTheirPhotos() throws Exception {
        open(LogisticsDetailActivity.class, "orderId", "o5001");
        app.click("货物签收");

        assertEquals(SignForGoodsActivity.class, app.front().getClass());
        // The photo slot on the sign screen; pick answers the chooser it opens with the file.
        app.click("iv_business_other_license");
        app.pick(photo("goods.png"));
        app.click("确认签收");

        assertEquals("签收成功", app.latestToast());
        // A successful receipt closes the sign screen and returns to the logistics detail.
        assertEquals(LogisticsDetailActivity.class, app.front().getClass());
        JsonObject body = onlyBody("agent/orderInfo/confirmReceipt");
        assertEquals("o5001", body.get("orderGuid").getAsString());
        assertEquals("e1001", body.get("aeId").getAsString());
        // uploaded(1, "goods.png") is the URL the first upload answered with, and picList carries
        // it as its first entry.
        assertEquals(uploaded(1, "goods.png"), body.getAsJsonArray("picList").get(0).getAsString());
    }

    @Test
    public void aProblemWithTheGoodsIsDeclaredWithAVideoAndTheirSNCodes() throws Exception {
        // Opens the sign screen directly with the order extra, without passing through the
        // logistics detail.
        open(SignForGoodsActivity.class, "orderId", "o5001");
        app.click("收货问题反馈");
        assertEquals(DeclarationActivity.class, app.front().getClass());

        app.click("iv_video");
        app.click("从相册选择");
        app.pick(video("damage.mp4"));
        // The scan chooser is answered with an image whose barcode carries the first SN.
        app.click("扫码");
        app.pick(barcode("label.png", "SN550A0001"));
        // Manual entry goes through UpdateSNActivity; one tap on its commit button needs no pause.
        app.click("手动输入");
        app.type("et_content", "SN550A0002");
        app.click("tv_commit");
        // The input refuses the emoji text, so it never shows; the next type puts in the
        // description that is sent.
        app.type("et_input", "边框破损😀");
        assertFalse(app.visibleTexts().contains("边框破损😀"));
        app.type("et_input", "两块组件边框破损");
        app.click("提交");

        assertEquals("提交成功", app.latestToast());
        assertEquals(SignForGoodsActivity.class, app.front().getClass());
        JsonObject body = onlyBody(DECLARE);
        assertEquals("o5001", body.get("orderGuid").getAsString());
        assertEquals(uploaded(1, "damage.mp4"), body.get("video").getAsString());
        assertEquals("两块组件边框破损", body.get("description").getAsString());
        JsonArray sns = body.getAsJsonArray("sns");
        // The SNs keep the order of entry: the scanned code first, the typed one second.
        assertEquals(2, sns.size());
        assertEquals("SN550A0001", sns.get(0).getAsString());
        assertEquals("SN550A0002", sns.get(1).getAsString());
    }

    @Test
    public void aVideoRecordedWithTheCameraGoesWithTheDeclaration() throws Exception {
        open(DeclarationActivity.class, "orderId", "o5001");

        app.click("iv_video");
        // The camera path, in contrast to picking from the album in the test above.
        app.click("拍摄视频");
        app.pick(video("recorded.mp4"));
        app.type("et_input", "组件破损");
        app.click("提交");

        assertEquals("提交成功", app.latestToast());
        // The first upload's summary shows a 4096-byte part, the size of the recorded file.
        assertTrue(rule.server.requests("public/file/upload").get(0).bodySummary(300).contains("(4096 bytes)"));
        // The camera app writes into the MediaStore item that the dialog made (VID_<time>.mp4).
        String video = onlyBody(DECLARE).get("video").getAsString();
        // The URL must be uploaded(1, "VID_") followed by digits, an underscore, digits and
        // ".mp4"; the message argument prints the actual value if it does not match.
        assertTrue(video, video.matches(Pattern.quote(uploaded(1, "VID_")) + "\\d+_\\d+\\.mp4"));
    }

    @Test
    public void theDeclarationsAreListed() {
        // Started with no extras; the list loads its first page.
        app.start(DeclarationRecordActivity.class);

        assertTrue(app.visibleTexts().contains("订单号：o5001"));
        assertTrue(app.visibleTexts().contains("处理中"));
        assertTrue(app.visibleTexts().contains("备注：组件边框破损两块"));
        assertTrue(app.visibleTexts().contains("订单号：o5002"));
        assertTrue(app.visibleTexts().contains("报损SN：INV20K0009"));
        // The first page is requested as pageNum 1.
        assertEquals(1, onlyBody("agent/orderInfo/findPageLogisticsDeclare").get("pageNum").getAsInt());
    }

    @Test
    public void signingNeedsAPhotoAndDeclaringAVideoAndADescription() throws Exception {
        open(SignForGoodsActivity.class, "orderId", "o5001");
        // Without a photo, confirming only shows the toast and sends nothing.
        app.click("确认签收");
        assertEquals("请先拍摄货物照片", app.latestToast());

        app.click("收货问题反馈");
        app.click("提交");
        assertEquals("请先拍摄货物视频", app.latestToast());
        app.click("iv_video");
        app.click("从相册选择");
        app.pick(video("damage.mp4"));
        // A description of spaces only is treated as missing.
        app.type("et_input", "   ");
        app.click("提交");
        assertEquals("请描述货物问题", app.latestToast());

        // Both refusals keep the user on the declaration screen, and neither endpoint received a
        // request.
        assertEquals(DeclarationActivity.class, app.front().getClass());
        assertTrue(rule.server.requests("agent/orderInfo/confirmReceipt").isEmpty());
        assertTrue(rule.server.requests(DECLARE).isEmpty());
    }

    @Test
    public void theReceiptRowFollowsThePointAndTheRole() throws Exception {
        // Goods signed for: their photos are shown, to be looked at only.
        rule.server.respond("agent/orderInfo/logisticsPoint/o5001", dataVariant(
                "agent/orderInfo/logisticsPoint/_.json", "\"point\":2", "\"point\":3",
                "\"pointState\":1", "\"pointState\":1,\"signPic\":[\"{{server}}files/photo.png\",\"{{server}}files/photo.png\"]"));
        // The point answer set above puts the order at point 3 with two sign photos, so the detail
        // offers 签收信息 instead of 货物签收.
        open(LogisticsDetailActivity.class, "orderId", "o5001");
        app.click("签收信息");
        assertEquals(SignForGoodsActivity.class, app.front().getClass());
        // With the receipt already made, the sign screen hides both of its actions.
        assertFalse(app.visibleTexts().contains("确认签收"));
        assertFalse(app.visibleTexts().contains("收货问题反馈"));

        // A second-level agent follows the receipt without acting on it.
        BaseApplication.getACache().put("agentLevel", "2");
        // The screen reads agentLevel from the cache when it opens, so it is opened again after
        // the value is stored.
        open(LogisticsDetailActivity.class, "orderId", "o5001");
        assertTrue(app.visibleTexts().contains("代理商收货"));
        // For this level the receipt row stays but its entries are hidden.
        assertFalse(app.visibleTexts().contains("签收信息"));
        assertFalse(app.visibleTexts().contains("施工人员信息"));
        assertFalse(app.visibleTexts().contains("上传补充资料"));
    }

    @Test
    public void snCodesAreNeitherBlankNorTwiceInTheList() throws Exception {
        open(DeclarationActivity.class, "orderId", "o5001");

        app.click("手动输入");
        app.type("et_content", "  ");
        app.click("tv_commit");
        // A blank SN is refused with a toast, and the editor stays open.
        assertEquals("请输入SN码", app.latestToast());
        assertEquals(UpdateSNActivity.class, app.front().getClass());
        // Wait out the one-second guard before the second tap on tv_commit.
        pause();
        app.type("et_content", "SN550A0001");
        app.click("tv_commit");
        // Rows show "SN", two spaces, then the code.
        assertTrue(app.visibleTexts().contains("SN  SN550A0001"));

        pause();
        app.click("手动输入");
        app.type("et_content", "SN550A0001");
        app.click("tv_commit");
        // A code already in the list is refused, so the list keeps a single copy.
        assertEquals("已添加该SN码至列表", app.latestToast());

        // A code in the list is edited in place of the old one.
        pause();
        // Tapping a row reopens the editor in its re-edit form.
        app.click("SN  SN550A0001");
        assertTrue(app.visibleTexts().contains("重新编辑SN码"));
        app.type("et_content", "SN550A0009");
        app.click("tv_commit");
        assertTrue(app.visibleTexts().contains("SN  SN550A0009"));
        assertFalse(app.visibleTexts().contains("SN  SN550A0001"));
    }

    @Test
    public void aVideoOver20MBThatCompressionCannotShrinkIsRefused() throws Exception {
        open(DeclarationActivity.class, "orderId", "o5001");

        app.click("iv_video");
        app.click("从相册选择");
        // bigVideo gives a file over 20 MB that compression cannot bring under the limit.
        app.pick(bigVideo("long.mp4"));

        assertEquals("视频内容过大，请重新选择", app.latestToast());
        // The refused video is never uploaded.
        assertTrue(rule.server.requests("public/file/upload").isEmpty());
        app.type("et_input", "组件破损");
        app.click("提交");
        // The video slot stays empty, so the submit asks for a video first.
        assertEquals("请先拍摄货物视频", app.latestToast());
    }
}
