/*
 * Tests of the additional-information screen, using the helpers and the server rule inherited from
 * OrderJobsBase. Kinds come from the public/dic dictionary; choosing a kind and picking a photo
 * enables 提交, which posts the order id, the numeric kind and the uploaded URLs to one endpoint.
 * The checks on submit come in a fixed order: a photo first, then a kind; nothing is posted until
 * both pass. An empty dictionary means the kind chooser opens no dialog at all.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.ui.order.activity.UploadAdditionalInfoActivity;

import org.junit.Test;

/**
 * Additional information of an order (UploadAdditionalInfoActivity, the "上传补充资料" row of every
 * stage): the kinds come from public/dic, the photos through the picker, and
 * agent/orderInfo/submitOrderExtraFile takes them.
 */
public class AdditionalInfoJobsTest extends OrderJobsBase {

    /**
     * Endpoint that receives the order id, the kind and the photo URLs.
     */
    private static final String SUBMIT = "agent/orderInfo/submitOrderExtraFile";

    @Test
    public void photosOfAChosenKindAreAddedToTheOrder() throws Exception {
        // Opened from the signing stage so the 上传补充资料 row itself is exercised.
        open(SignDetailActivity.class, "orderId", "o4001");
        app.click("上传补充资料");

        // The stored photos of kind 1 are shown, to be looked at only.
        assertEquals(UploadAdditionalInfoActivity.class, app.front().getClass());
        // Without a chosen kind the stored photos are read-only, so no submit button is offered.
        assertFalse(app.visibleTexts().contains("提交"));
        assertTrue(rule.server.requests("public/dic").get(0).bodyText().contains("operation.order_extra_file.type"));

        app.click("cl_select");
        // Choosing 结婚证 from the dictionary list is what later makes the body carry type 2.
        app.click("结婚证");
        assertTrue(app.visibleTexts().contains("结婚证"));
        app.click("iv_business_other_license");
        app.pick(photo("marriage.png"));
        app.click("提交");

        // Body of the single submit request; it must carry the address the upload returned, not
        // the local file name.
        JsonObject body = onlyBody(SUBMIT);
        assertEquals("o4001", body.get("orderGuid").getAsString());
        assertEquals(2, body.get("type").getAsInt());
        assertEquals(1, body.getAsJsonArray("urls").size());
        assertEquals(uploaded(1, "marriage.png"), body.getAsJsonArray("urls").get(0).getAsString());
        // After a successful submit the screen goes back to its read-only state and the chosen
        // kind is cleared.
        assertFalse(app.visibleTexts().contains("提交"));
        assertFalse(app.visibleTexts().contains("结婚证"));
    }

    @Test
    public void nothingIsSentWithoutAPhotoOrAKind() throws Exception {
        // The stored photo list is served with type 3 in place of type 1, and the screen is opened
        // directly instead of through a stage.
        rule.server.respond("agent/orderInfo/orderExtraFileList/o4001",
                dataVariant("agent/orderInfo/orderExtraFileList/_.json", "\"type\":1", "\"type\":3"));
        open(UploadAdditionalInfoActivity.class, "orderId", "o4001");

        // With neither photo nor kind, the photo check fires first; after a photo is picked, the
        // kind check fires.
        app.click("提交");
        assertEquals("请先上传照片", app.latestToast());
        app.click("iv_business_other_license");
        app.pick(photo("other.png"));
        app.click("提交");
        assertEquals("请先选择要上传的信息项", app.latestToast());
        assertTrue(rule.server.requests(SUBMIT).isEmpty());
    }

    @Test
    public void withoutKindsFromTheServerThereIsNothingToChoose() {
        // A success reply with an empty list: the dictionary call works but offers no kinds.
        rule.server.respond("public/dic", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":[]}");
        open(UploadAdditionalInfoActivity.class, "orderId", "o4001");

        app.click("cl_select");
        assertEquals("暂无信息项可选择", app.latestToast());
        // Only a toast appears; no empty choice dialog opens.
        assertTrue(app.dialogs().isEmpty());
    }
}
