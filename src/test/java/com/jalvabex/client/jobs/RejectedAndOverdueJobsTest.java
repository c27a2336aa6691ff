/*
 * Drives the order hub in Robolectric against the stub server behind ServerRule to check two order
 * lists and the detail screen they share. The rejection list loads from page 1, and a row opens
 * that order's rejection records. The overdue list opens the same activity class, which fetches
 * the overdue detail instead. Each test logs in first, then starts MainActivity, opens the hub and
 * picks a list entry; the last test swaps in empty replies to reach the empty state.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.seedWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.OrderRejectedResonActivity;
import com.jalvabex.client.ui.order.activity.OverDueOrderListActivity;
import com.jalvabex.client.ui.order.activity.RejectedOrderListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/** Orders the partner rejected and orders overdue for grid connection, with their reasons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class RejectedAndOverdueJobsTest {

    /**
     * A list reply with no rows and zero pages, used to replace the seeded list reply.
     */
    private static final String EMPTY_PAGE = "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":0,\"data\":[]}}";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        // Set before any screen starts, so it applies to every step of the test.
        app.quietMs = 1000;
        rule.logIn();
    }

    /**
     * Both lists are reached the same way: the order view on MainActivity, then the list entry
     * picked by its view id.
     */
    private void openFromTheHub(String entry) {
        app.start(MainActivity.class);
        app.click("ll_order_view");
        app.click(entry);
    }

    @Test
    public void aRejectedOrderShowsItsRejections() {
        openFromTheHub("mf_rep_order");
        assertEquals(RejectedOrderListActivity.class, app.front().getClass());
        assertShows(app, "华夏驳回未处理订单", "o5101", "钱国栋", "华夏驳回", "临沂市  兰山区", "o5102", "吴春梅");
        // The first load asks for page 1, read from the last request body sent to the list path.
        assertEquals(1, lastBody(rule, "agent/orderInfo/hxRejectList").get("pageNum").getAsInt());

        app.click("吴春梅");
        assertEquals(OrderRejectedResonActivity.class, app.front().getClass());
        // Opening the row fetches that order's detail by its id, and only once.
        assertEquals(1, rule.server.requests("agent/orderInfo/orderRejectDetail/o5102").size());
        // several rejection types in one record are shown one a line
        assertShows(app, "华夏驳回未处理记录", "承租人征信不符", "承租人征信报告有逾期记录", "资料缺失\n房产证明不清晰",
                "请重新上传清晰的房产证明");
    }

    @Test
    public void anOverdueOrderShowsItsDeduction() {
        openFromTheHub("mf_overdue_order");
        assertEquals(OverDueOrderListActivity.class, app.front().getClass());
        assertShows(app, "并网逾期订单", "o5201", "郑文华", "并网逾期", "逾期天数：12天", "o5202", "冯晓东", "逾期天数：5天");

        app.click("冯晓东");
        assertEquals(OrderRejectedResonActivity.class, app.front().getClass());
        // the overdue list keys its rows by the order's guid, not the row's own
        assertEquals(1, rule.server.requests("agent/orderInfo/getOverdueDetail/o5202").size());
        // The rejection detail path is never called for an overdue row, even though the same
        // activity class is in front.
        assertTrue(rule.server.requests("agent/orderInfo/orderRejectDetail/o5202").isEmpty());
        assertShows(app, "并网逾期订单", "发货时间：2026-08-01 09:00:00", "并网中台验收通过时间：2026-10-25 15:00:00",
                "并网逾期减项金额：600.00");
    }

    @Test
    public void emptyListsAndReasonsShowTheEmptyPage() {
        rule.server.respond("agent/orderInfo/hxRejectList", EMPTY_PAGE);
        openFromTheHub("mf_rep_order");
        assertFalse(app.visibleTexts().contains("钱国栋"));
        assertShows(app, "暂无数据");
        app.back();

        // seedWith with an edit that changes nothing registers the seeded list reply again after
        // the empty one, so there is a row to open.
        rule.server.respond("agent/orderInfo/hxRejectList", seedWith(rule, "agent/orderInfo/hxRejectList", d -> { }));
        // A detail reply whose data array is empty must also show the empty page.
        rule.server.respond("agent/orderInfo/orderRejectDetail/o5101", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":[]}");
        // After back the hub is in front again, so the entry is clicked without restarting
        // MainActivity.
        app.click("mf_rep_order");
        app.click("钱国栋");
        assertShows(app, "华夏驳回未处理记录", "暂无数据");
    }
}
