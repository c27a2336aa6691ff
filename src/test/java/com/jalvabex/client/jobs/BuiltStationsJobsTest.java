/*
 * Covers the list of built power stations, opened from the order hub of the main screen, against
 * the stub server with the user logged in before each test. The tests check the requests the list
 * sends for each district filter, the dial intent for a lessee, the picture preview and its save
 * on a long press, and the empty page. Screen size and density are fixed by the Config qualifiers
 * so every test lays out the same rows. OrderScreens helpers find views, read the last request
 * body and catch intents that leave the app.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.tapLeavingTheApp;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.MyPowerStationActivity;
import com.jalvabex.client.ui.webview.PreviewPicActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import startapp.AppDriver;

/** The built power stations: by district, the list, a station's picture, calling its lessee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class BuiltStationsJobsTest {

    /**
     * The list path, whose request bodies and counts show which filter each tap applied.
     */
    private static final String LIST = "agent/orderInfo/finishPowerStationList";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        app.quietMs = 1000;
        rule.logIn();
    }

    /**
     * The route to the stations: order hub view, then its finished-order entry, which must land on
     * MyPowerStationActivity.
     */
    private void openTheStations() {
        app.start(MainActivity.class);
        app.click("ll_order_view");
        app.click("mf_success_order");
        assertEquals(MyPowerStationActivity.class, app.front().getClass());
    }

    @Test
    public void theStationsAreListedAndFilteredByDistrict() {
        openTheStations();
        assertShows(app, "已建成电站(2)", "历城区1", "章丘区1", "陈玉兰20.5KW光伏电站", "建成时间：2026-06-18",
                "济南市  历城区    唐王街道北村6号", "刘建国16.0KW光伏电站", "o5302");
        // The per-district counts shown in the tabs come from one request for agent point 9.
        assertEquals(1, rule.server.requests("agent/orderInfo/countDistrictPSList/9").size());
        JsonObject first = lastBody(rule, LIST);
        assertEquals("9", first.get("agentPoint").getAsString());
        assertEquals("1", first.get("pageNum").getAsString());
        // The first page is unfiltered: the body has no district key at all.
        assertFalse(first.has("district"));

        app.click("章丘区1");
        assertEquals("370181", lastBody(rule, LIST).get("district").getAsString());
        app.click("历城区1"); // one district at a time
        assertEquals("370112", lastBody(rule, LIST).get("district").getAsString());
        app.click("历城区1"); // the chosen one again: all districts
        assertFalse(lastBody(rule, LIST).has("district"));
        // Four list requests in all: the unfiltered first page, 章丘区, then 历城区, then 历城区 again,
        // which clears the filter.
        assertEquals(4, rule.server.requests(LIST).size());
        assertShows(app, "陈玉兰20.5KW光伏电站", "刘建国16.0KW光伏电站");
    }

    @Test
    public void theLesseeIsCalledAndTheStationsPictureShown() {
        openTheStations();
        // tapLeavingTheApp returns the intent the phone icon sent out; it opens the dialer with
        // the number rather than placing a call.
        Intent call = tapLeavingTheApp(app, view(app.front(), "iv_phone"));
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13900000081", call.getData().toString());

        app.click("陈玉兰20.5KW光伏电站");
        assertEquals(PreviewPicActivity.class, app.front().getClass());
        // The row passes its picture URL to the preview as the url extra.
        assertEquals(rule.server.url() + "files/photo.png", app.front().getIntent().getStringExtra("url"));
    }

    @Test
    public void theStationsPictureIsSavedToTheGalleryOnALongPress() {
        openTheStations();
        app.click("陈玉兰20.5KW光伏电站");
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The gallery folder does not exist beforehand, so the count below shows what the long
        // press saved.
        assertFalse(camera.exists());

        app.longClick("iv_pic");
        // The save asks for permission first; allow grants it so the save can run.
        app.allow();
        String toast = app.latestToast();
        // The toast can come after the save finishes, so this polls up to 50 times at 100 ms,
        // about five seconds.
        for (int i = 0; i < 50 && toast == null; i++) {
            app.waitMs(100);
            toast = app.latestToast();
        }

        assertEquals("图片保存成功！", toast);
        assertEquals(1, camera.list().length);
    }

    @Test
    public void anEmptyListShowsTheEmptyPageAndTheTitleKeepsNoCount() {
        // An empty page with zero pages and no agent points, so neither rows nor district counts
        // appear.
        rule.server.respond(LIST, "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":0,\"data\":[]}}");
        rule.server.respond("agent/orderInfo/orderCount", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"agentPoints\":[]}}");
        openTheStations();
        // With no stations the title shows no count in brackets and the empty page shows 暂无数据.
        assertShows(app, "已建成电站", "暂无数据");
        assertFalse(app.visibleTexts().contains("陈玉兰20.5KW光伏电站"));
    }
}
