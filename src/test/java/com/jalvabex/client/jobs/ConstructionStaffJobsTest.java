/*
 * Tests of the construction-staff screen drive it with AppDriver against ServerRule's scripted
 * server. The list loads page 1 with page size 10. A long press on a row opens a confirm dialog.
 * Confirming as an administrator sends a GET to delete/{id}, toasts, closes the dialog and reloads
 * page 1. A non-administrator, a cancel, or a server refusal leaves the list as it was and skips
 * the reload. Employee info decides administrator status, and a test replaces it before opening
 * the screen to act as a non-administrator.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.MyShigongActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import startapp.AppDriver;

/**
 * Construction staff (施工人员信息 on the "me" tab): the list and deleting a person after a
 * confirm, which only an administrator may do. The seed list holds 赵强 (id 3001) and 孙伟 (3002).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen, as the start has it
public class ConstructionStaffJobsTest {

    /**
     * Tests read the paging body of the first request to this endpoint, and count its calls to
     * detect the reload after a delete.
     */
    private static final String LIST = "agent/implementInfo/getImplementPageList";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    {
        // These are set in an instance initializer, so they are in place before any test uses the
        // driver.
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    /**
     * Reaches the screen through the "me" tab, as a user would, and checks that it arrived. Other
     * tests start the activity directly.
     */
    private void openStaff() {
        app.start(MainActivity.class);
        app.click("我的");
        app.click("施工人员信息");
        assertEquals(MyShigongActivity.class, app.front().getClass());
    }

    @Test
    public void theListShowsEachPersonsNamePhoneAndJoinDate() {
        rule.logIn();
        openStaff();

        assertTrue(app.visibleTexts().contains("施工人员姓名：赵强"));
        assertTrue(app.visibleTexts().contains("联系电话：13700000001"));
        assertTrue(app.visibleTexts().contains("加入日期：2023-03-01"));
        assertTrue(app.visibleTexts().contains("施工人员姓名：孙伟"));
        // The first recorded list request is the initial load, and it asks for page 1 with 10
        // rows.
        JsonObject page = JsonParser.parseString(rule.server.requests(LIST).get(0).bodyText()).getAsJsonObject();
        assertEquals(1, page.get("pageNum").getAsInt());
        assertEquals(10, page.get("pageSize").getAsInt());
    }

    @Test
    public void anAdministratorDeletesAPersonAfterTheConfirm() {
        rule.logIn();
        openStaff();
        app.longClick("施工人员姓名：孙伟"); // the rows take no taps
        assertTrue(app.visibleTexts().contains("是否删除该人员？"));
        // Clearing here makes the LIST count below measure only the reload after the delete.
        rule.server.clearRequests();

        app.click("确认");

        // The person's id is the last path segment, and the method is GET, so the request has no
        // body.
        assertEquals(1, rule.server.requests("agent/implementInfo/delete/3002").size());
        assertEquals("GET", rule.server.requests("agent/implementInfo/delete/3002").get(0).method);
        assertTrue(app.toasts().contains("删除成功"));
        assertTrue(app.dialogs().isEmpty());
        // The list loads page 1 again.
        assertEquals(1, rule.server.requests(LIST).size());
        assertTrue(app.visibleTexts().contains("施工人员姓名：赵强"));
    }

    @Test
    public void aStaffMemberWhoIsNoAdministratorIsRefused() {
        rule.logIn();
        // Replacing employee info with isAdministrator 0 before the screen opens makes the confirm
        // refuse with a toast and send no delete.
        rule.server.respond("agent/agentEmployee/info", "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":"
                + "{\"id\":\"e1002\",\"code\":\"AE1002\",\"name\":\"钱员工\",\"accountCode\":\"13800000001\","
                + "\"isAdministrator\":0}}");
        openStaff();
        app.longClick("施工人员姓名：赵强");

        app.click("确认");

        assertEquals("您暂无权限", app.latestToast());
        assertTrue(app.dialogs().isEmpty());
        assertTrue(rule.server.requests("agent/implementInfo/delete/3001").isEmpty());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void cancellingTheConfirmDeletesNothing() {
        rule.logIn();
        // Starts the screen directly, since navigation is not under test here.
        app.start(MyShigongActivity.class);
        app.longClick("施工人员姓名：赵强");
        app.click("取消");

        assertTrue(app.dialogs().isEmpty());
        assertTrue(rule.server.requests("agent/implementInfo/delete/3001").isEmpty());
        assertTrue(app.visibleTexts().contains("施工人员姓名：赵强"));
    }

    @Test
    public void anEmptyListShowsTheEmptyPage() {
        rule.logIn();
        // An empty data array shows the empty page and no rows.
        rule.server.respond(LIST, "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":[]}}");
        app.start(MyShigongActivity.class);

        assertTrue(app.visibleTexts().contains("暂无数据"));
        assertFalse(app.visibleTexts().contains("施工人员姓名：赵强"));
    }

    @Test
    public void aRefusedDeleteShowsTheServersMessageAndKeepsTheList() {
        rule.logIn();
        // The envelope carries a code other than the success code. Its msg is toasted as-is, and
        // the list is not reloaded.
        rule.server.respond("agent/implementInfo/delete/3001",
                "{\"code\":\"SYS000005\",\"msg\":\"该人员有未完成的施工\",\"data\":null}");
        app.start(MyShigongActivity.class);
        // Cleared after the initial load, so an empty LIST record proves there was no reload.
        rule.server.clearRequests();
        app.longClick("施工人员姓名：赵强");
        app.click("确认");

        assertEquals("该人员有未完成的施工", app.latestToast());
        assertTrue(rule.server.requests(LIST).isEmpty());
        assertTrue(app.visibleTexts().contains("施工人员姓名：赵强"));
    }
}
