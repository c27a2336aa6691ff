/*
 * Opens the messages tab of MainActivity as a logged-in user and checks the unread badges, the
 * list each category loads, and the info dialog with its read request and routing. It also covers
 * the detail screen's attachment download and viewing, deletion with its confirmation, and how a
 * message's time is shown. Some tests replace the list or count answer before starting; others
 * read the list requests the app sent. msgTypeOfLastList reports which category the newest list
 * request asked for, and clickInRow taps a view inside one row of the message list.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.msg.activity.MsgDetailActivity;
import com.jalvabex.client.ui.msg.fragment.MsgFragment;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.order.activity.CloseOrderListActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import startapp.AppDriver;
import stubserver.StubServer;

/** The messages tab: categories with unread counts, the list, reading, opening and deleting a message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MessageJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theTabShowsTheUnreadCountsAndAListPerCategory() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("ll_message_view");

        // The total equals the sum of the three categories: 2 + 3 + 1 = 6.
        assertEquals("6", text(R.id.tv_all_num));
        assertEquals("2", text(R.id.tv_power_num));
        assertEquals("3", text(R.id.tv_system_num));
        assertEquals("1", text(R.id.tv_company_num));
        assertTrue(app.visibleTexts().contains("踏勘审核通过"));
        assertTrue(app.visibleTexts().contains("春节假期安排通知"));
        assertTrue(app.visibleTexts().contains("结算单已审核"));
        // The first list is requested with an empty msgType, covering every category.
        assertEquals("", msgTypeOfLastList());

        // Replaces the list answer, so the category tapped next shows only these two messages.
        rule.server.respond("agent/message/list", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"601\",\"title\":\"设计方案已出\",\"message\":\"订单o3002设计方案已出。\",\"createTime\":1767837600,\"msgType\":2,\"businessType\":1,\"orderStatus\":1,\"agentPoint\":3,\"orderGuid\":\"o3002\"},"
                + "{\"id\":\"602\",\"title\":\"物流已发货\",\"message\":\"订单o3001物流已发货。\",\"createTime\":1767751200,\"msgType\":2,\"businessType\":1,\"orderStatus\":1,\"agentPoint\":5,\"orderGuid\":\"o3001\"}]}}");
        app.click("rl_power");

        // Each category sends its own msgType: 2 for stations, 1 for system and 3 for company.
        assertEquals("2", msgTypeOfLastList());
        assertTrue(app.visibleTexts().contains("设计方案已出"));
        assertTrue(app.visibleTexts().contains("物流已发货"));
        assertFalse(app.visibleTexts().contains("春节假期安排通知"));
        app.click("rl_system");
        assertEquals("1", msgTypeOfLastList());
        app.click("rl_company");
        assertEquals("3", msgTypeOfLastList());
    }

    @Test
    public void openingAStationMessageMarksItReadAndItsDetailOpensTheOrdersStage() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("ll_message_view");

        // Tapping a message shows its text in the info dialog and sends one read request for id
        // 501.
        app.click("踏勘审核通过");
        assertTrue(app.visibleTexts().contains("订单o3001（李大山）踏勘资料已审核通过，请尽快安排设计。"));
        assertEquals(1, rule.server.requests("agent/message/501/read").size());
        // The details open the survey stage for the message's order and load its survey point.
        app.click("查看详情");

        assertEquals(SurveyDetailActivity.class, app.front().getClass());
        assertEquals("o3001", app.front().getIntent().getStringExtra("orderId"));
        assertEquals(1, rule.server.requests("agent/orderInfo/surveyPoint/o3001").size());
    }

    @Test
    public void aNoticeShowsItsAttachmentsWhichAreDownloadedWithTheTokenAndOpened() throws Exception {
        rule.logIn();
        // The grant lets the download write to external storage.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.start(MainActivity.class);
        app.click("ll_message_view");

        app.click("春节假期安排通知");
        assertEquals(MsgDetailActivity.class, app.front().getClass());
        // Gives the detail screen time to load the notice and its attachment list.
        app.waitMs(1000);
        assertTrue(app.visibleTexts().contains("各代理商：春节期间（2月15日至2月22日）平台暂停发货，假期安排与值班表见附件。"));
        assertTrue(app.visibleTexts().contains("值班表.png"));
        // Clears the log, so the polling below sees only what follows the tap.
        app.takeLog();

        app.click("假期安排.png");
        String log = "";
        // Polls up to 50 times, 100 ms apart (5 s in all), adding each batch of log lines until
        // the app is seen leaving.
        for (int i = 0; i < 50 && !log.contains("left the app"); i++) {
            app.waitMs(100);
            log += String.join("\n", app.takeLog());
        }

        // The file is handed out as a content URI through the app's file provider, in a VIEW
        // intent.
        assertTrue(log, log.contains("act=android.intent.action.VIEW cat=[android.intent.category.DEFAULT] "
                + "dat=content://com.jalvabex.client.fileProvider/"));
        assertTrue(log, log.contains("typ=image/*"));
        // The download request carries the session's access token.
        assertEquals("seed-access-token", rule.server.requests("files/photo.png").get(0).header("accessToken"));
        // The file is saved under cwgf in external storage with the attachment's name and the
        // server's exact bytes.
        File saved = new File(Environment.getExternalStorageDirectory(), "cwgf/假期安排.png");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/photo.png").toPath()),
                Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void theInfoDialogRoutesByTheMessagesBusinessType() {
        rule.logIn();
        // Three messages exercise three routes: agentPoint 0, orderStatus 2, and businessType 3
        // with mtId 82.
        rule.server.respond("agent/message/list", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"701\",\"title\":\"订单已关闭\",\"message\":\"订单o3009已关闭。\",\"createTime\":1767837600,\"msgType\":2,\"businessType\":1,\"orderStatus\":1,\"agentPoint\":0,\"orderGuid\":\"o3009\"},"
                + "{\"id\":\"702\",\"title\":\"订单已撤回\",\"message\":\"订单o3008已撤回。\",\"createTime\":1767751200,\"msgType\":2,\"businessType\":1,\"orderStatus\":2,\"agentPoint\":4,\"orderGuid\":\"o3008\"},"
                + "{\"id\":\"703\",\"title\":\"结算单已审核\",\"message\":\"请开具发票。\",\"createTime\":1767664800,\"msgType\":1,\"businessType\":3,\"orderStatus\":1,\"mtId\":\"82\",\"asId\":\"m801\"}]}}");
        app.start(MainActivity.class);
        app.click("ll_message_view");

        // agentPoint 0: the closed-orders list.
        app.click("订单已关闭");
        app.click("查看详情");
        assertEquals(CloseOrderListActivity.class, app.front().getClass());
        app.back();
        // An order that is no longer current only offers to close the dialog.
        app.click("订单已撤回");
        app.click("关闭");
        assertEquals(MainActivity.class, app.front().getClass());
        assertTrue(app.dialogs().isEmpty());
        // A statement message with mtId 82: statement management, for the own company.
        app.click("结算单已审核");
        app.click("查看详情");
        assertEquals(SettlementActivity.class, app.front().getClass());
        // Opening each message sent one read request, three in all.
        assertEquals(3, rule.server.requests("agent/message/701/read").size()
                + rule.server.requests("agent/message/702/read").size()
                + rule.server.requests("agent/message/703/read").size());
    }

    @Test
    public void deletingAMessageAsksFirstThenDeletesItAndReloadsTheList() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("ll_message_view");
        // The number of list requests so far, the baseline for the reload check.
        int lists = rule.server.requests("agent/message/list").size();

        // Row 0 is message 501 in the seeded list.
        clickInRow(0, R.id.tv_msg_item_delete);
        assertTrue(app.visibleTexts().contains("是否删除该消息记录？"));
        app.click("取消");
        assertTrue(app.dialogs().isEmpty());
        // Cancelling closes the dialog without a delete request.
        assertTrue(rule.server.requests("agent/message/501/delete").isEmpty());

        clickInRow(0, R.id.tv_msg_item_delete);
        app.click("删除");

        assertEquals("删除成功", app.latestToast());
        assertEquals(1, rule.server.requests("agent/message/501/delete").size());
        // A successful delete reloads the list exactly once.
        assertEquals(lists + 1, rule.server.requests("agent/message/list").size());
    }

    @Test
    public void countsOverNinetyNineShowAsNinetyNinePlusAndNoneHidesTheBadge() {
        rule.logIn();
        // buildCount 120 is shown as "99+", companyCount 0 hides its badge, and the total of 125
        // is also shown as "99+".
        rule.server.respond("agent/message/unreadCount",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"buildCount\":120,\"companyCount\":0,\"systemCount\":5}}");
        app.start(MainActivity.class);
        app.click("ll_message_view");

        assertEquals("99+", text(R.id.tv_power_num));
        assertEquals("5", text(R.id.tv_system_num));
        assertEquals(View.GONE, app.front().findViewById(R.id.tv_company_num).getVisibility());
        assertEquals("99+", text(R.id.tv_all_num));
    }

    @Test
    public void aMessageFromTheSameDayOfAnotherMonthShowsItsDate() {
        rule.logIn();
        Calendar at = Calendar.getInstance();
        int day = at.get(Calendar.DAY_OF_MONTH);
        // January and March both have 31 days, so the same day exists in either.
        int month = at.get(Calendar.MONTH) == Calendar.JANUARY ? Calendar.MARCH : Calendar.JANUARY;
        // Setting the day to 1 before changing the month, then back to today's day, gives today's
        // day in the chosen month; for example, day 30 becomes the 30th of January.
        at.set(Calendar.DAY_OF_MONTH, 1);
        at.set(Calendar.MONTH, month);
        at.set(Calendar.DAY_OF_MONTH, day);
        at.set(Calendar.HOUR_OF_DAY, 10);
        at.set(Calendar.MINUTE, 0);
        rule.server.respond("agent/message/list", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":["
                + "{\"id\":\"601\",\"title\":\"设计方案已出\",\"message\":\"订单o3002设计方案已出。\",\"createTime\":"
                + at.getTimeInMillis() / 1000 + ",\"msgType\":2,\"businessType\":1,\"orderStatus\":1,\"agentPoint\":3,\"orderGuid\":\"o3002\"}]}}");
        app.start(MainActivity.class);
        app.click("ll_message_view");

        assertTrue(app.visibleTexts().contains("设计方案已出"));
        // Calendar months start at 0, hence month + 1; for January and day 5 the text is "01月05日
        // 10:00".
        String date = String.format("%02d月%02d日 10:00", month + 1, day);
        assertTrue(app.visibleTexts().toString(), app.visibleTexts().contains(date));
    }

    // ------------------------------------------------------------------ helpers

    private String text(int id) {
        // The view with this id must be a TextView on the front screen.
        return ((TextView) app.front().findViewById(id)).getText().toString();
    }

    private String msgTypeOfLastList() {
        // Reads msgType from the newest list request's body, as a string, so an empty value comes
        // back as "".
        List<StubServer.Request> lists = rule.server.requests("agent/message/list");
        return JsonParser.parseString(lists.get(lists.size() - 1).bodyText()).getAsJsonObject()
                .get("msgType").getAsString();
    }

    /** Taps the view with that id in the message list's row at position. */
    private void clickInRow(int position, int id) {
        // Looks through the front activity's fragments for the MsgFragment and takes its recycler
        // view.
        RecyclerView list = null;
        for (Fragment fragment : ((FragmentActivity) app.front()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MsgFragment) {
                list = fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Lets the app finish handling the tap before the caller checks the result.
        app.settle();
    }
}
