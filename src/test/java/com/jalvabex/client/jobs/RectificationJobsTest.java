/*
 * Walks the rectification screens for stations after the platform's acceptance, starting from the
 * order tab of MainActivity: the status tabs, a station's details, assigning staff, the content
 * and problem pages, and search. @Before logs in, and the helpers open the list, open the first
 * row's details and pick a time. Tests check the JSON bodies sent to the list, detail, content and
 * assignment endpoints, showing which status and ids carry from a tab to the screens it opens.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.station.activity.AcceptProblemIsRectifyActivity;
import com.jalvabex.client.ui.station.activity.AssignPersonnelActivity;
import com.jalvabex.client.ui.station.activity.PowerStationOverallActivity;
import com.jalvabex.client.ui.station.activity.RectificationDetailsActivity;
import com.jalvabex.client.ui.station.activity.RectificationPowerStationActivity;
import com.jalvabex.client.ui.station.activity.SearchStationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/** Stations to rectify after the platform's acceptance: the tabs, a station's details, assigning staff, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class RectificationJobsTest {

    /**
     * Endpoints whose requests several tests inspect.
     */
    private static final String LIST = "agent/acceptOrderInfo/rectifyList";
    private static final String DETAIL = "agent/acceptOrderInfo/rectifyDetail";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        // The quiet time is set before login so every step of the test waits the same way.
        app.quietMs = 1000;
        rule.logIn();
    }

    private void openTheStations() {
        app.start(MainActivity.class);
        app.click("ll_order_view");
        app.click("fm_rectification_station");
        assertEquals(RectificationPowerStationActivity.class, app.front().getClass());
    }

    /** The details of the seed's first station to rectify, from its row on the first tab. */
    private void openTheFirstStation() {
        openTheStations();
        // The row is opened by tapping its household name.
        app.click("马东升");
        assertEquals(RectificationDetailsActivity.class, app.front().getClass());
    }

    /** The time picker's date and then its time, both as offered (now). */
    private void pickTheTime() {
        // The picker confirms the date and then the time, two steps each with its own confirm.
        app.click("rl_choose_time");
        app.click("确定");
        app.click("确定");
    }

    @Test
    public void staffAreAssignedToAStationToRectify() {
        openTheStations();
        assertShows(app, "验收整改电站", "待整改指派", "待提交", "待审核", "已完成", "YS20260901", "马东升", "13900000091",
                "东昌府区道口铺街道李庄18号", "生成时间：", "2026-09-01 10:00:00", "YS20260902", "黄丽娟", "退回");

        app.click("马东升");
        assertEquals(RectificationDetailsActivity.class, app.front().getClass());
        // A first-tab row asks for its details with rectifyStatus 1 and rejectStatusId 0.
        JsonObject asked = lastBody(rule, DETAIL);
        assertEquals("ac7001", asked.get("acceptGuid").getAsString());
        assertEquals(0, asked.get("rejectStatusId").getAsInt());
        assertEquals(1, asked.get("rectifyStatus").getAsInt());
        assertShows(app, "整改详情", "待整改", "扣分6 得分94", "组件安装", "电气接线", "施工时间：", "2026-09-05 08:00", "赵强",
                "13700000001", "孙伟", "重新指派人员");

        app.click("重新指派人员");
        assertEquals(AssignPersonnelActivity.class, app.front().getClass());
        assertShows(app, "指派整改人员", "赵强", "孙伟", "确认指派");
        pickTheTime();
        // The screen shows month, day and time, while the body below carries the full
        // year-to-seconds form.
        String shown = ((TextView) view(app.front(), "tvTime")).getText().toString();
        assertTrue(shown, shown.matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        app.click("孙伟");
        app.click("确认指派");

        JsonObject sent = lastBody(rule, "agent/acceptOrderInfo/addAdRecord");
        assertEquals("ac7001", sent.get("acceptGuid").getAsString());
        // Only the second person was tapped, so a single id goes out.
        assertEquals("[3002]", sent.get("implementIdList").toString());
        assertTrue(sent.get("buildTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("指派成功", app.latestToast());
        assertEquals(RectificationDetailsActivity.class, app.front().getClass());
        // The details are requested once on opening and again after the assignment returns.
        assertEquals(2, rule.server.requests(DETAIL).size()); // shown again
    }

    @Test
    public void theAssignmentNeedsATimeThenAPerson() {
        openTheFirstStation();
        // The time is checked before the staff, so with neither the time toast comes first.
        app.click("bt_rectification");
        app.click("确认指派");
        assertEquals("请先选择施工时间", app.latestToast());

        pickTheTime();
        app.click("确认指派");
        assertEquals("请先选择电站施工人员", app.latestToast());

        app.click("赵强");
        app.click("赵强"); // a second tap takes the person off again
        app.click("确认指派");
        assertEquals("请先选择电站施工人员", app.latestToast());
        assertTrue(rule.server.requests("agent/acceptOrderInfo/addAdRecord").isEmpty());

        app.click("赵强");
        app.click("孙伟");
        app.click("确认指派");
        // With both people tapped, both ids go out.
        assertEquals("[3001,3002]", lastBody(rule, "agent/acceptOrderInfo/addAdRecord").get("implementIdList").toString());
    }

    @Test
    public void aStationsProjectsAndAcceptedProblemsAreShown() {
        openTheFirstStation();
        app.click("组件安装");
        assertEquals(PowerStationOverallActivity.class, app.front().getClass());
        // The content request carries the station's status and ids from the tapped row.
        JsonObject asked = lastBody(rule, "agent/acceptOrderInfo/rectifyContent");
        assertEquals(1, asked.get("rectifyStatus").getAsInt());
        assertEquals("ac7001", asked.get("acceptGuid").getAsString());
        assertEquals(11, asked.get("firstAtcId").getAsInt());
        assertEquals(0, asked.get("rejectStatusId").getAsInt());
        assertShows(app, "电站整体情况", "支架", "支架锈蚀（-2）", "不合格", "需除锈", "螺栓松动（-1）", "合格", "其他", "电缆未穿管（-3）");
        assertShows(app, "南侧支架锈蚀", "北侧"); // the remarks of items without photos
        app.back();

        app.click("in_rectification");
        assertEquals(AcceptProblemIsRectifyActivity.class, app.front().getClass());
        // The problem page is fetched by the order id in its path, not by the accept id.
        assertEquals(1, rule.server.requests("agent/acceptOrderInfo/rectifyProblemDetail/o7001").size());
        assertShows(app, "订单审核确认项", "组件边框接地缺失", "东侧第三排", "已补接地线", "合格", "整改到位", "逆变器铭牌未贴", "不合格",
                "铭牌信息不全");
    }

    @Test
    public void eachTabAsksForItsStatusAndOnlyTheFirstAssigns() {
        openTheStations();
        List<Integer> statuses = new ArrayList<>();
        // Opening the list makes one request per tab; their statuses are compared as a set, so
        // their order does not matter.
        for (int i = 0; i < 4; i++) {
            statuses.add(JsonParser.parseString(rule.server.requests(LIST).get(i).bodyText()).getAsJsonObject().get("rectifyStatus").getAsInt());
        }
        assertTrue(statuses.toString(), statuses.containsAll(Arrays.asList(1, 2, 3, 4)));

        app.click("待提交");
        assertShows(app, "整改指派时间：", "2026-09-04 08:30:00");
        // The second tab shows the assignment time in place of the generation time.
        assertFalse(app.visibleTexts().contains("生成时间："));
        app.click("黄丽娟");
        JsonObject asked = lastBody(rule, DETAIL);
        assertEquals("ac7002", asked.get("acceptGuid").getAsString());
        assertEquals(1, asked.get("rejectStatusId").getAsInt());
        assertEquals(2, asked.get("rectifyStatus").getAsInt());
        // Stations past the first tab offer no assign button.
        assertEquals(View.GONE, view(app.front(), "bt_rectification").getVisibility());
        assertShows(app, "施工时间：", "扣分12 得分88");
        app.back();

        app.click("待审核");
        assertShows(app, "整改提交时间：", "2026-09-09 15:00:00");
        app.click("已完成");
        assertShows(app, "整改提交时间：", "整改结果：", "合格", "不合格");
        app.click("黄丽娟"); // completed stations open nothing
        assertEquals(RectificationPowerStationActivity.class, app.front().getClass());
    }

    @Test
    public void withNobodyAssignedYetTheButtonAssignsForTheFirstTime() {
        // An empty staff list is the case where the details offer a first assignment with no staff
        // shown.
        rule.server.respond("agent/acceptOrderInfo/getLatelyAdrByAcceptGuid/ac7001",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"implementList\":[]}}");
        openTheFirstStation();
        assertShows(app, "整改指派");
        assertFalse(app.visibleTexts().contains("赵强"));
        // With nobody assigned, the status block is hidden.
        assertEquals(View.GONE, view(app.front(), "ll_status").getVisibility());
    }

    @Test
    public void aStationIsSearchedForOnTheTabInView() {
        openTheStations();
        app.click("待审核");
        app.click("iv_search");
        assertEquals(SearchStationActivity.class, app.front().getClass());

        app.type("et_search_order", "黄丽娟");
        // Pressing enter searches; the request keeps the tab's status 3 and adds the typed name.
        app.enter("et_search_order");
        JsonObject asked = lastBody(rule, LIST);
        assertEquals(3, asked.get("rectifyStatus").getAsInt());
        assertEquals("黄丽娟", asked.get("householdName").getAsString());
        assertShows(app, "整改提交时间：", "2026-09-09 15:00:00");

        app.click("黄丽娟");
        assertEquals(RectificationDetailsActivity.class, app.front().getClass());
        // The details opened from search keep the status of the tab the search started from.
        assertEquals(3, lastBody(rule, DETAIL).get("rectifyStatus").getAsInt());
        assertShows(app, "整改指派时间：");
        assertEquals(View.GONE, view(app.front(), "bt_rectification").getVisibility());
    }
}
