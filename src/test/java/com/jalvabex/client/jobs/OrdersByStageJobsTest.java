/*
 * Robolectric tests of MainActivity's home tab: the stage tiles with their counts, the order list
 * of a stage, its status chips, and what a row's taps do. Before each test the driver's quietMs is
 * raised and the user is logged in; each test then starts MainActivity itself, after any
 * rule.server.respond it needs. The tiles helper reads the grid into strings of the form "name
 * count", with " *" added to the selected tile, so that a whole grid is compared in one assertion.
 * The request checks read the JSON body of the last list request through lastBody.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.seedWith;
import static com.jalvabex.client.jobs.OrderScreens.tapLeavingTheApp;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.DesignOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;

/** The home tab: orders by stage with their counts and sub-status chips, and what a row offers. */
@RunWith(RobolectricTestRunner.class)
public class OrdersByStageJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedInOnTheHomeTab() {
        app.quietMs = 1000;
        rule.logIn();
    }

    /** The count tiles as "name count", and the selected one. */
    private static List<String> tiles(Activity main) {
        // Only the grid's laid-out children are read; a tile outside them would be missing from
        // the list.
        RecyclerView grid = main.findViewById(R.id.rv_type);
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View tile = grid.getChildAt(i);
            String name = ((TextView) tile.findViewById(R.id.tv_order_state)).getText().toString();
            String count = ((TextView) tile.findViewById(R.id.tv_count)).getText().toString();
            // The selected tile is the one whose cardview is shown; "设计 1 *" means the design
            // tile, count 1, selected.
            boolean selected = tile.findViewById(R.id.cardview).getVisibility() == View.VISIBLE;
            tiles.add(name + " " + count + (selected ? " *" : ""));
        }
        return tiles;
    }

    @Test
    public void theTilesCountEachStageAndAStageListsItsOrdersWhoseRowOpensTheirStageScreen() {
        Activity main = app.start(MainActivity.class);
        // With the seed counts the total tile comes first and is selected at start.
        assertEquals(Arrays.asList("全部订单 6 *", "踏勘 2", "设计 1", "签约 1", "物流 1", "施工 1", "并网 0", "结算 0"),
                tiles(main));

        app.click("设计");
        assertEquals("设计 1 *", tiles(main).get(2));
        // Tapping a stage also asks for that stage's status counts; the path ends in the same 3
        // that the list query sends as agentPoint.
        assertFalse(rule.server.requests("agent/orderInfo/countAgentPointStatusList/3").isEmpty());
        JsonObject query = lastBody(rule, "agent/orderInfo/orderList");
        assertEquals("3", query.get("agentPoint").getAsString());
        // A stage tap loads the list from page 1.
        assertEquals("1", query.get("pageNum").getAsString());
        assertTrue(app.visibleTexts().contains("待处理1"));

        // A row opens the detail screen of its order's stage and passes the order's id as
        // "orderId".
        app.click("赵小河"); // agentPoint 3
        assertEquals(DesignOrderDetailActivity.class, app.front().getClass());
        assertEquals("o3002", app.front().getIntent().getStringExtra("orderId"));
        app.back();
        app.click("李大山"); // agentPoint 2
        assertEquals(SurveyDetailActivity.class, app.front().getClass());
        assertEquals("o3001", app.front().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void theOrderNumberIsCopiedAndThePhoneIconDialsTheLessee() {
        Activity main = app.start(MainActivity.class);

        // Tapping the order number copies it and shows a toast.
        app.click("o3001");
        assertEquals("订单号已复制", app.latestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("o3001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The phone icon only starts a dial intent for the lessee's number and does not call; the
        // app stays on the main screen.
        Intent dial = tapLeavingTheApp(app, view(main, "iv_phone"));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
        assertEquals(MainActivity.class, app.front().getClass());
    }

    @Test
    public void countsFillOnlyFromOneEntryPerStageAfterTheTotalAndATileTapReloadsThem() {
        // The server's list ends with the built-stations entry, which the tiles leave out: a list
        // without it does not fit the tiles and leaves them as they are.
        rule.server.respond("agent/orderInfo/orderCount", seedWith(rule, "agent/orderInfo/orderCount", data -> {
            JsonArray points = data.getAsJsonArray("agentPoints");
            // Drops the last entry of agentPoints, leaving one entry fewer than the tiles expect.
            points.remove(points.size() - 1);
        }));
        Activity main = app.start(MainActivity.class);
        // With the shorter list even the total stays 0, since the counts are not filled from a
        // list that does not fit.
        assertEquals(Arrays.asList("全部订单 0 *", "踏勘 0", "设计 0", "签约 0", "物流 0", "施工 0", "并网 0", "结算 0"),
                tiles(main));

        // A new answer set after start; only the tile tap below can make the screen fetch it.
        rule.server.respond("agent/orderInfo/orderCount", seedWith(rule, "agent/orderInfo/orderCount", data -> {
            data.addProperty("countAll", 9);
            data.getAsJsonArray("agentPoints").get(0).getAsJsonObject().addProperty("count", 5);
        }));
        app.click("踏勘");
        // The tap reloads every count: the total reads 9 and the survey tile reads 5 and takes the
        // selection. The other counts are the seed's.
        assertEquals(Arrays.asList("全部订单 9", "踏勘 5 *", "设计 1", "签约 1", "物流 1", "施工 1", "并网 0", "结算 0"),
                tiles(main));
    }

    @Test
    public void aSubStatusChipFiltersTheStageListAndASecondTapClearsTheFilter() {
        app.start(MainActivity.class);
        app.click("踏勘");
        JsonObject query = lastBody(rule, "agent/orderInfo/orderList");
        assertEquals("2", query.get("agentPoint").getAsString());
        // Before any chip is tapped, the list query carries no status filter.
        assertFalse(query.has("agentPointStatus"));

        app.click("进行中1"); // the second chip
        query = lastBody(rule, "agent/orderInfo/orderList");
        assertEquals("2", query.get("agentPoint").getAsString());
        // The chip adds agentPointStatus "2", keeps the stage, and starts again from page 1.
        assertEquals("2", query.get("agentPointStatus").getAsString());
        assertEquals("1", query.get("pageNum").getAsString());

        // A second tap on the same chip drops the filter from the next list query.
        app.click("进行中1");
        assertFalse(lastBody(rule, "agent/orderInfo/orderList").has("agentPointStatus"));
    }
}
