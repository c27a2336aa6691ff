/*
 * Walks the design stage of seed order o3002 through its screens: the stage screen, the drafts and
 * their confirmation records, the objection form, the designer call, the panorama pictures and the
 * delivery list. Every test logs in first, and most begin at the drafts through openTheDrafts.
 * That helper starts the stage screen from an order intent and taps 查看设计. Assertions check the
 * shown texts with assertShows and the requests and bodies the stub server received.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.orderIntent;
import static com.jalvabex.client.jobs.OrderScreens.tapLeavingTheApp;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static com.jalvabex.client.jobs.OrderScreens.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.DesignDetailActivity;
import com.jalvabex.client.ui.order.activity.DesignDoubtActivity;
import com.jalvabex.client.ui.order.activity.DesignOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.PreviewPicOfBannerActivity;
import com.jalvabex.client.ui.order.activity.ShowDesignActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startapp.AppDriver;

/** The design stage of an order: the drafts, confirming them, objecting, calling the designer. */
@RunWith(RobolectricTestRunner.class)
public class DesignStageJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Before
    public void loggedIn() {
        app.quietMs = 1000;
        rule.logIn();
    }

    /** The design drafts of the seed's design order, reached as its stage screen shows them. */
    private void openTheDrafts() {
        app.start(orderIntent(DesignOrderDetailActivity.class, "o3002"));
        app.click("查看设计");
        assertEquals(ShowDesignActivity.class, app.front().getClass());
    }

    @Test
    public void theDraftsAreViewedAndConfirmed() {
        app.start(MainActivity.class);
        // The order row is found by its customer name on the main screen, and opening it loads the
        // stage points of o3002.
        app.click("赵小河");
        assertEquals(DesignOrderDetailActivity.class, app.front().getClass());
        assertFalse(rule.server.requests("agent/orderInfo/designPoint/o3002").isEmpty());
        assertShows(app, "图纸设计", "设计确认", "待确认");

        app.click("查看设计");
        assertEquals(ShowDesignActivity.class, app.front().getClass());
        // The drafts screen loads both the deployment info and the confirmation record list.
        assertFalse(rule.server.requests("agent/orderInfo/designDeployInfo/o3002").isEmpty());
        assertFalse(rule.server.requests("agent/orderInfo/designConfirmRecordList/o3002").isEmpty());
        assertShows(app, "未确认", "备注：组串数量请核对", "已驳回", "备注：已调整排布", "已采纳");

        // Confirming posts the order guid and returns to the stage screen, which then loads its
        // points a second time.
        app.click("确认设计");
        JsonObject sent = lastBody(rule, "agent/orderInfo/confirmDesignDeploy/o3002");
        assertEquals("o3002", sent.get("orderGuid").getAsString());
        assertEquals(DesignOrderDetailActivity.class, app.front().getClass());
        assertEquals(2, rule.server.requests("agent/orderInfo/designPoint/o3002").size()); // shown again
    }

    @Test
    public void anObjectionNeedsItsTextAndIsSent() {
        openTheDrafts();
        app.click("我有疑问");
        assertEquals(DesignDoubtActivity.class, app.front().getClass());

        // An empty objection is refused with a toast, and no request is sent.
        app.click("tv_commit");
        assertEquals("请先填写您的意见", app.latestToast());
        assertTrue(rule.server.requests("agent/orderInfo/confirmDesignReject").isEmpty());

        app.type("et_input", "南侧组件被树荫遮挡，请调整");
        app.click("tv_commit");
        JsonObject sent = lastBody(rule, "agent/orderInfo/confirmDesignReject");
        assertEquals("南侧组件被树荫遮挡，请调整", sent.get("agentRemark").getAsString());
        assertEquals("o3002", sent.get("orderGuid").getAsString());
        assertEquals("提交成功", app.latestToast());
        assertEquals(ShowDesignActivity.class, app.front().getClass());
    }

    @Test
    public void theDesignerIsCalledFromTheDrafts() {
        // The call permission is granted before the drafts open so the call action can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openTheDrafts();
        app.click("tv_record");
        assertShows(app, "联系设计人员");

        // The 呼叫 text itself is not the click target, so the climb stops at its first clickable
        // ancestor.
        View call = viewWithText(app.front(), "呼叫");
        while (!call.isClickable()) {
            call = (View) call.getParent();
        }
        // tapLeavingTheApp returns the intent fired out of the app. It must be a direct call to
        // the designer's number, and the contact dialog must be gone afterwards.
        Intent intent = tapLeavingTheApp(app, call);
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        assertEquals("tel:13700000003", intent.getData().toString());
        assertFalse(app.visibleTexts().contains("联系设计人员"));
    }

    @Test
    public void thePanoramaPicturesShowOneAfterAnother() {
        openTheDrafts();
        app.click("iv_top_view_panorama");
        assertEquals(PreviewPicOfBannerActivity.class, app.front().getClass());
        assertShows(app, "1/2");

        ViewPager pager = view(app.front(), "view_pager");
        pager.setCurrentItem(1); // a swipe to the next one
        // settle runs the page change before the counter text is read.
        app.settle();
        assertShows(app, "2/2");
        assertEquals(2, pager.getAdapter().getCount());
        // At least one request, not an exact count, because the picture may be fetched more than
        // once.
        assertTrue(rule.server.requests("files/photo.png").size() >= 1);
    }

    @Test
    public void theDeliveryListIsConfirmedAndClosesTheDrafts() {
        openTheDrafts();
        app.click("设计方案");
        assertEquals(DesignDetailActivity.class, app.front().getClass());
        assertShows(app, "配货单详情", "光伏组件", "M550-72", "40块", "逆变器", "1台");

        // Confirming receipt sends the same confirmDesignDeploy request as 确认设计 and returns to the
        // stage screen.
        app.click("确认收货");
        assertEquals("o3002", lastBody(rule, "agent/orderInfo/confirmDesignDeploy/o3002").get("orderGuid").getAsString());
        assertEquals(DesignOrderDetailActivity.class, app.front().getClass());
    }

    @Test
    public void whileThePlatformReviewsTheLastObjectionNeitherConfirmNorObjectIsOffered() {
        // The stubbed list ends with a record whose verifyStatus is 1 and whose verifyRemark is
        // empty. With that record last, the bottom bar ll_bottom is GONE, and it is the bar that
        // would offer confirming and objecting.
        rule.server.respond("agent/orderInfo/designConfirmRecordList/o3002", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":["
                + "{\"agentStatus\":2,\"agentRemark\":\"南侧组件被树荫遮挡\",\"verifyStatus\":3,\"verifyRemark\":\"已调整排布\"},"
                + "{\"agentStatus\":2,\"agentRemark\":\"逆变器位置不便检修\",\"verifyStatus\":1,\"verifyRemark\":\"\"}]}");
        openTheDrafts();

        assertEquals(View.GONE, view(app.front(), "ll_bottom").getVisibility());
        assertShows(app, "备注：逆变器位置不便检修", "已驳回");
        RecyclerView records = view(app.front(), "recycler_view");
        assertEquals(2, records.getAdapter().getItemCount()); // the confirmation and one review
    }
}
