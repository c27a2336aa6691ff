/*
 * Drives UploadPropertyCertificateActivity through its sign rectification, know-profit letter and
 * house-ownership proof flows, reached from the sign or logistics detail screens or started
 * directly with extras. Files come in through app.pick, and each test reads back the JSON body
 * sent to the submit endpoint, comparing uploaded links with uploaded(n, name). The validation
 * tests tap submit with something missing and check both the toast and that the submit endpoint
 * got no request, which also fixes the order the screen checks its fields in.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalvabex.client.ui.order.activity.LogisticsDetailActivity;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.ui.order.activity.UploadPropertyCertificateActivity;
import com.jalvabex.client.ui.order.activity.VideoPlayActivity;

import org.junit.Test;

/**
 * UploadPropertyCertificateActivity in its modes: the sign rectification (with the town and
 * village picker, the video through SelectVideoTypeDialog and the player), the know-profit letter
 * ("明白纸") and the house-ownership proof; pictures and videos come through the picker and go to
 * public/file/upload.
 */
public class OwnershipProofJobsTest extends OrderJobsBase {

    /**
     * Endpoints shared by the rectification tests.
     */
    private static final String SIGN_POINT = "agent/orderInfo/signPoint/o4001";
    private static final String RECTIFY = "agent/orderInfo/rectifyHousesProveInfo";

    /** The sign stage after the first review rejected the proof, the info, the address and the letter. */
    private void rejectSign() throws Exception {
        // The arguments after the data file come in pairs, a text in the file and the text put in
        // its place: the point drops from 3 to 1, agent review is turned off, the letter type
        // becomes 1 with one proof photo whose link carries the server placeholder, midStatus
        // becomes 4, and four rectify items are inserted just before addressInfo.
        rule.server.respond(SIGN_POINT, dataVariant("agent/orderInfo/signPoint/_.json",
                "\"point\":3", "\"point\":1",
                "\"agentVerifyPermission\":1", "\"agentVerifyPermission\":0",
                "\"knowProfitType\":2", "\"knowProfitType\":1,\"housesProveList\":[\"{{server}}files/photo.png\"]",
                "\"midStatus\":3", "\"midStatus\":4",
                "\"addressInfo\":", "\"rectifyItemList\":[{\"failedReason\":1},{\"failedReason\":5},"
                        + "{\"failedReason\":6},{\"failedReason\":9}],\"addressInfo\":"));
    }

    @Test
    public void aRejectedSignIsRectifiedWithANewAddressAndAVideo() throws Exception {
        rejectSign();
        open(SignDetailActivity.class, "orderId", "o4001");
        // The rectify button only appears because rejectSign put the stage into its rejected
        // state.
        app.click("去整改");

        assertEquals(UploadPropertyCertificateActivity.class, app.front().getClass());
        // Both address lines come pre-filled from the sign stage's address info.
        assertTrue(app.visibleTexts().contains("山东省济南市历城区"));
        assertTrue(app.visibleTexts().contains("港沟街道东村"));
        // Picking a town and then a village replaces the shown town-and-village text with the new
        // pair.
        app.click("tv_town_and_village_info");
        app.click("彩石街道");
        app.click("南坞村");
        assertTrue(app.visibleTexts().contains("彩石街道南坞村"));

        // With no video yet, the first tap opens the source dialog; once a video is picked, the
        // same view plays it.
        app.click("iv_video");
        app.click("从相册选择");
        app.pick(video("proof.mp4"));
        app.click("iv_video");
        assertEquals(VideoPlayActivity.class, app.front().getClass());
        app.back();

        app.click("提交");
        assertEquals("上传成功", app.latestToast());
        assertEquals(SignDetailActivity.class, app.front().getClass());
        // The town list is fetched once, for the area code in its path.
        assertEquals(1, rule.server.requests("public/town/370112").size());
        JsonObject body = onlyBody(RECTIFY);
        assertEquals("o4001", body.get("orderGuid").getAsString());
        assertEquals("370112002", body.get("town").getAsString());
        // The village code extends the town code: 370112002 followed by 002.
        assertEquals("370112002002", body.get("village").getAsString());
        assertEquals("12号", body.get("houseNumber").getAsString());
        // The placeholder in the stubbed proof link is sent back as the server's own URL, so
        // existing photos are resubmitted unchanged.
        assertEquals(rule.server.url() + "files/photo.png", body.getAsJsonArray("housesProveList").get(0).getAsString());
        assertEquals(rule.server.url() + "files/photo.png", body.get("knowProfit").getAsString());
        assertEquals(1, body.get("knowProfitType").getAsInt());
        // The video is the first file uploaded in this test, hence index 1.
        assertEquals(uploaded(1, "proof.mp4"), body.getAsJsonArray("proofVideos").get(0).getAsString());
    }

    @Test
    public void theKnowProfitLetterIsPhotographedAndSubmitted() throws Exception {
        open(LogisticsDetailActivity.class, "orderId", "o5001");
        app.click("上传明白纸");

        // Choosing this holder is what makes knowProfitType 1 in the body checked below.
        app.click("承租人");
        app.click("iv_clear_paper");
        app.pick(photo("letter.png"));
        app.click("提交");

        assertEquals("上传成功", app.latestToast());
        assertEquals(LogisticsDetailActivity.class, app.front().getClass());
        JsonObject body = onlyBody("agent/orderInfo/submitKnowProfit");
        assertEquals("o5001", body.get("orderGuid").getAsString());
        assertEquals(uploaded(1, "letter.png"), body.get("knowProfit").getAsString());
        assertEquals(1, body.get("knowProfitType").getAsInt());
    }

    @Test
    public void theHouseOwnershipProofIsUploaded() throws Exception {
        // As the survey stage's "房屋所有权证" row opens it, for an order with no proof yet.
        Activity screen = open(UploadPropertyCertificateActivity.class, "orderId", "o3001");
        assertTrue(app.visibleTexts().contains("房产证明照片"));
        // Without a photo the tap sends nothing, as the empty request list shows.
        app.click("提交"); // takes no tap without a photo
        assertTrue(rule.server.requests("agent/orderInfo/submitHousesProve").isEmpty());

        app.click("iv_property_certificate");
        app.pick(photo("house.png"));
        app.click("提交");

        assertEquals("上传成功", app.latestToast());
        // This flow finishes the screen instead of landing on another activity.
        assertTrue(screen.isFinishing());
        JsonObject body = onlyBody("agent/orderInfo/submitHousesProve");
        assertEquals("o3001", body.get("orderGuid").getAsString());
        assertEquals(uploaded(1, "house.png"), body.getAsJsonArray("housesProveList").get(0).getAsString());
    }

    @Test
    public void theLetterIsNotSentWithoutItsHolderOrItsPhoto() {
        open(LogisticsDetailActivity.class, "orderId", "o5001");
        app.click("上传明白纸");

        // The holder is checked before the photo: with neither, the holder toast comes first.
        app.click("提交");
        assertEquals("请先选择明白纸照片被拍摄者", app.latestToast());
        app.click("担保人");
        app.click("提交");
        assertEquals("请先上传明白纸", app.latestToast());
        assertEquals(UploadPropertyCertificateActivity.class, app.front().getClass());
        assertTrue(rule.server.requests("agent/orderInfo/submitKnowProfit").isEmpty());
    }

    @Test
    public void aRectificationChecksEachRejectedItemInTurn() throws Exception {
        rejectSign();
        open(SignDetailActivity.class, "orderId", "o4001");
        app.click("去整改");

        // The checks run address first, then the letter photo, then the video; each step fixes one
        // and meets the next.
        app.type("et_address", "");
        app.click("提交");
        assertEquals("请先填写建站详细地址门牌号", app.latestToast());
        app.type("et_address", "12号");
        // Removing the existing letter photo triggers the letter toast even though it was on
        // record.
        app.click("iv_delete_clear_paper");
        app.click("提交");
        assertEquals("请修改明白纸", app.latestToast());
        app.click("iv_clear_paper");
        app.pick(photo("letter.png"));
        app.click("提交");
        assertEquals("请上传视频", app.latestToast());
        assertTrue(rule.server.requests(RECTIFY).isEmpty());
    }

    @Test
    public void aVideoOver20MBThatCompressionCannotShrinkIsNotUploaded() throws Exception {
        // The sign stage's "去整改" for a rejection of the information only (reason 5).
        app.start(new Intent(context, UploadPropertyCertificateActivity.class).putExtra("orderId", "o4001")
                .putExtra("from", "signRectify").putExtra("rectifyInfo", true));

        app.click("iv_video");
        app.click("从相册选择");
        // The too-large video is turned away before any upload request is made.
        app.pick(bigVideo("long.mp4"));

        assertEquals("视频大小不能超过20M哦", app.latestToast());
        assertTrue(rule.server.requests("public/file/upload").isEmpty());
        app.click("提交");
        // The refused video is not kept, so submit still asks for one.
        assertEquals("请上传视频", app.latestToast());
    }

    @Test
    public void leavingWithUnsentPhotosAsksFirst() throws Exception {
        // With nothing picked, back leaves at once with no dialog.
        Activity empty = open(UploadPropertyCertificateActivity.class, "orderId", "o3001");
        app.back();
        assertTrue(empty.isFinishing());

        Activity screen = open(UploadPropertyCertificateActivity.class, "orderId", "o3001");
        app.click("iv_property_certificate");
        app.pick(photo("house.png"));
        app.back();
        // A picked but unsent photo makes back ask for confirmation first.
        assertTrue(app.visibleTexts().contains("还有信息未提交，确定要返回吗？"));
        app.click("取消");
        assertFalse(screen.isFinishing());
        // The toolbar back shows the same dialog, and confirming finishes without submitting.
        app.click("iv_back");
        app.click("确定");
        assertTrue(screen.isFinishing());
        assertTrue(rule.server.requests("agent/orderInfo/submitHousesProve").isEmpty());
    }

    @Test
    public void aLetterOnRecordOfTheSignStageCanOnlyBeViewed() {
        // Without rejectSign the sign stage already has a letter on record, which makes the upload
        // screen read-only.
        open(SignDetailActivity.class, "orderId", "o4001");
        assertTrue(app.visibleTexts().contains("已上传"));
        app.click("上传明白纸");

        assertEquals(UploadPropertyCertificateActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("手持明白纸照片"));
        assertFalse(app.visibleTexts().contains("提交"));
    }
}
