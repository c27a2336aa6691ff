/*
 * Each test opens the spot-check list from the main screen's order tab. It then checks the list
 * rows, one station's detail and report, the city and district filter and the empty state. The
 * checks use the driver's visible texts and the request bodies the test server logged. Each test
 * logs in first, and a test that swaps a path's reply does so before the screen asks for it.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ViewPdfActivity;
import com.jalvabex.client.ui.order.activity.SpotCheckPowerStationActivity;
import com.jalvabex.client.ui.order.activity.SpotCheckPowerStationDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/** Spot-checked stations: the list by region, a station's check records and its report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SpotCheckJobsTest {

    /**
     * The station list path and the region list path. The one region path serves both cities and
     * districts; the level in the request body tells them apart.
     */
    private static final String LIST = "agent/orderInfo/qualitySampleOrderList";
    private static final String AREAS = "agent/agentEmployee/villagePicList";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        app.quietMs = 1000;
        rule.logIn();
    }

    private void openTheList() {
        app.start(MainActivity.class);
        // These clicks name views by their id names rather than by their texts.
        app.click("ll_order_view");
        app.click("mf_spot_check_power_station");
        assertEquals(SpotCheckPowerStationActivity.class, app.front().getClass());
    }

    @Test
    public void aStationsChecksAndReportAreOpened() {
        openTheList();
        assertShows(app, "抽检问题电站", "业务订单号：o5401", "用户姓名：高明亮", "建站容量：19800.0瓦", "建站地址：山东省德州市陵城区糜镇前屯村",
                "业务订单号：o5402", "用户姓名：林秀英");

        app.click("用户姓名：高明亮");
        assertEquals(SpotCheckPowerStationDetailActivity.class, app.front().getClass());
        // Clicking a station fetches its detail once, with the order id in the path.
        assertEquals(1, rule.server.requests("agent/orderInfo/qualitySampleDetail/o5401").size());
        assertShows(app, "抽检详情", "抽检处理：扣除保证金", "抽检结果：扣除保证金500元", "原因：组件压块松动", "抽检报告.pdf",
                "抽检处理：延期整改", "延长时间：15天", "原因：需更换逆变器");
        assertFalse(app.visibleTexts().contains("现场照片")); // pictures are shown as pictures

        app.click("抽检报告.pdf");
        assertEquals(ViewPdfActivity.class, app.front().getClass());
        assertShows(app, "抽检报告.pdf");
        // The report opens in ViewPdfActivity. Its "pdfPath" extra is the file's URL on the test
        // server, not a local path.
        assertEquals(rule.server.url() + "files/invoice.pdf", app.front().getIntent().getStringExtra("pdfPath"));
    }

    @Test
    public void theListIsNarrowedByCityThenDistrict() {
        // The city reply has to be set before the list opens, because the first region request,
        // with level 1, goes out when the list opens.
        rule.server.respond(AREAS, "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":["
                + "{\"code\":\"371400\",\"name\":\"德州市\"},{\"code\":\"371300\",\"name\":\"临沂市\"}]}");
        openTheList();
        assertEquals(1, lastBody(rule, AREAS).get("level").getAsInt());

        app.click("rl_city");
        assertShows(app, "德州市", "临沂市");
        rule.server.respond(AREAS, "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":["
                + "{\"code\":\"371403\",\"name\":\"陵城区\"},{\"code\":\"371482\",\"name\":\"禹城市\"}]}");
        // Picking a city does two things. It asks for that city's districts (code 371400, level
        // 2). It also reloads the list from page 1 with that city and no district key.
        app.click("德州市");
        JsonObject next = lastBody(rule, AREAS);
        assertEquals("371400", next.get("code").getAsString());
        assertEquals(2, next.get("level").getAsInt());
        JsonObject list = lastBody(rule, LIST);
        assertEquals("371400", list.get("city").getAsString());
        assertEquals(1, list.get("pageNum").getAsInt());
        assertFalse(list.has("district"));

        app.click("rl_district");
        assertShows(app, "陵城区", "禹城市");
        // Picking a district reloads the list with both codes. The filter labels then show the
        // chosen city and district.
        app.click("禹城市");
        list = lastBody(rule, LIST);
        assertEquals("371400", list.get("city").getAsString());
        assertEquals("371482", list.get("district").getAsString());
        assertShows(app, "德州市", "禹城市", "业务订单号：o5401");
    }

    @Test
    public void noStationsShowTheEmptyText() {
        // A reply with 0 pages and no rows leaves no station rows, and the tv_empty view is shown.
        rule.server.respond(LIST, "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":0,\"data\":[]}}");
        openTheList();
        assertFalse(app.visibleTexts().contains("用户姓名：高明亮"));
        assertTrue(app.front().findViewById(com.jalvabex.client.R.id.tv_empty).isShown());
    }
}
