/*
 * Checks the order search screen against the stub server: the body each search posts to the search
 * path, and how the screen shows the reply. A search is sent on the enter action and again after
 * each region pick. The city list loads when the screen opens, and picking a city sends its code
 * to fetch that city's districts. Bodies are read back with lastBody, so each assertion sees only
 * the most recent request to that path.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.DesignOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.SearchOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import startapp.AppDriver;

/** Order search: by name, phone or order number, narrowed by region; a result opens its stage screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        app.quietMs = 1000;
        rule.logIn();
    }

    @Test
    public void searchingByPhoneListsTheOrdersAndAResultOpensItsStageScreen() {
        app.start(MainActivity.class);
        app.click("iv_search");
        assertEquals(SearchOrderActivity.class, app.front().getClass());

        app.click("tv_keyType");
        app.click("手机号");
        // The padded phone number shows that the key is trimmed before it is sent.
        app.type("et_search_order", " 13900000002 ");
        app.enter("et_search_order");

        JsonObject query = lastBody(rule, "agent/orderInfo/retrieveOrder");
        // Picking the phone choice sends keyType 2, and with no region picked the query has no
        // city.
        assertEquals(2, query.get("keyType").getAsInt());
        assertEquals("13900000002", query.get("key").getAsString());
        assertEquals(1, query.get("pageNum").getAsInt());
        assertFalse(query.has("city"));
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("李大山", "赵小河")));
        RecyclerView results = view(app.front(), "rv_order_search");
        // The reply yields three adapter items; only the count is checked, not what the third item
        // shows.
        assertEquals(3, results.getAdapter().getItemCount());

        app.click("赵小河"); // agentPoint 3
        assertEquals(DesignOrderDetailActivity.class, app.front().getClass());
        // The chosen row's order id is passed to the stage screen as the orderId extra.
        assertEquals("o3002", app.front().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void eachRegionPickSearchesAgainWithinItAndANewCityDropsTheDistrict() {
        app.start(SearchOrderActivity.class); // the city list loads on opening
        // Registered after opening but before the city pick, so only the district request gets
        // this two-district reply.
        rule.server.respond("agent/agentEmployee/villagePicList", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":"
                + "[{\"code\":\"370112\",\"name\":\"历城区\"},{\"code\":\"370181\",\"name\":\"章丘区\"}]}");
        // The key is only typed, with no enter, yet it is still sent once a region is picked.
        app.type("et_search_order", "李");

        app.click("rl_city");
        app.click("济南市");
        JsonObject districts = lastBody(rule, "agent/agentEmployee/villagePicList");
        // Districts are requested with the picked city's code and level 2.
        assertEquals("370100", districts.get("code").getAsString());
        assertEquals(2, districts.get("level").getAsInt());
        JsonObject query = lastBody(rule, "agent/orderInfo/retrieveOrder");
        assertEquals(1, query.get("keyType").getAsInt()); // 姓名, the first choice
        assertTrue(app.visibleTexts().contains("姓名")); // the chooser's label says so
        assertEquals("李", query.get("key").getAsString());
        assertEquals("370100", query.get("city").getAsString());

        app.click("rl_district");
        app.click("历城区");
        query = lastBody(rule, "agent/orderInfo/retrieveOrder");
        // A district pick keeps the city in the query and adds the district code.
        assertEquals("370100", query.get("city").getAsString());
        assertEquals("370112", query.get("district").getAsString());

        app.click("rl_city");
        app.click("青岛市");
        query = lastBody(rule, "agent/orderInfo/retrieveOrder");
        assertEquals("370200", query.get("city").getAsString());
        // A new city drops the district both from the query and from the screen.
        assertFalse(query.has("district"));
        assertFalse(app.visibleTexts().contains("历城区"));
    }

    @Test
    public void anEmptySearchSendsOnlyThePageAndNoResultShowsTheEmptyState() {
        rule.server.respond("agent/orderInfo/retrieveOrder",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"pages\":0,\"data\":[]}}");
        app.start(SearchOrderActivity.class);
        // Enter with an empty key still sends a search.
        app.enter("et_search_order");

        JsonObject query = lastBody(rule, "agent/orderInfo/retrieveOrder");
        assertEquals(3, query.size()); // keyType 1 and the page
        // Compared as a string, which Gson returns for a number or a text value alike.
        assertEquals("10", query.get("pageSize").getAsString());
        // With no rows the no-data text shows and the refresh layout is gone.
        assertEquals(View.VISIBLE, view(app.front(), "tv_no_data").getVisibility());
        assertEquals(View.GONE, view(app.front(), "smartRefresh").getVisibility());
    }
}
