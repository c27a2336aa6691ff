/*
 * Drives the sub-account screens end to end under Robolectric. Each test logs in through the
 * ServerRule, starts an activity with AppDriver, and taps and types by visible text or view id. It
 * then checks the JSON bodies the stub server recorded, the toasts and which screen is in front.
 * All helpers share the rule's request log, so tests that count requests clear it right before the
 * action they measure. rowOf and tapInRow reach the icons inside a list row, which have no text of
 * their own. only and body turn one recorded request into a JsonObject for field checks.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.AddSubAccountActivity;
import com.jalvabex.client.ui.my.activity.ChangeAuthorityActivity;
import com.jalvabex.client.ui.my.activity.EditAccountActivity;
import com.jalvabex.client.ui.my.activity.SubAccountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import startapp.AppDriver;
import stubserver.StubServer;

/**
 * Sub-accounts (子账号管理 on the "me" tab): the list, adding one, renaming it, resetting its
 * password, freezing and unfreezing it, and its order permission. The seed list holds 李明
 * (id 2001, active, all orders) and 王芳 (id 2002, frozen, own orders only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen, as the start has it
public class SubAccountJobsTest {

    /**
     * The rename, freeze, unfreeze and permission tests all post to UPDATE, and each checks which
     * fields its own body carries. The tests count requests to LIST to tell whether the list
     * reloaded.
     */
    private static final String LIST = "agent/agentEmployee/subAccountList";
    private static final String UPDATE = "agent/agentEmployee/updateSubAccount";

    /**
     * JUnit 4 builds a new test-class instance for every test method, so each test gets a fresh
     * rule and a fresh driver.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    {
        // A screen counts as settled after 1 s without change; the SMS countdown changes every second.
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    /** An administrator opens the "me" tab of the main screen and taps 子账号管理. */
    private void openSubAccounts() {
        // The login comes before the main screen starts. The first test expects the list request
        // this triggers to carry the seeded access token.
        rule.logIn();
        app.start(MainActivity.class);
        app.click("我的");
        app.click("子账号管理");
        // Later helpers read app.front() as the sub-account list, so the test fails here if the
        // taps landed elsewhere.
        assertEquals(SubAccountActivity.class, app.front().getClass());
    }

    /**
     * The recorded body must be a JSON object; anything else makes the parse or the cast throw and
     * fails the test.
     */
    private static JsonObject body(StubServer.Request request) {
        return JsonParser.parseString(request.bodyText()).getAsJsonObject();
    }

    /**
     * Fails unless exactly one request went to the path; zero or two both fail, and the path is
     * the failure message. The log keeps every earlier request, so callers clear it first when an
     * earlier step may have posted to the same path.
     */
    private JsonObject only(String path) {
        List<StubServer.Request> requests = rule.server.requests(path);
        assertEquals(path, 1, requests.size());
        return body(requests.get(0));
    }

    /** RSA with the 1024-bit public key: one 128-byte block, sent as Base64. */
    private static void assertRsaBlock(String plain, String sent) {
        // The sent text must differ from the plain password. Its decoded length must be 1024 / 8 =
        // 128 bytes, the size of one block under a 1024-bit key.
        assertNotEquals(plain, sent);
        assertEquals(128, Base64.decode(sent, Base64.DEFAULT).length);
    }

    /** Taps the view with that id in the list row that shows the text (the row's own icons). */
    private void tapInRow(String rowText, int id) {
        // The search covers the whole window of the front activity. If no view shows the text,
        // rowOf returns null and the next line throws, which fails the test.
        View row = rowOf(app.front().getWindow().getDecorView(), rowText);
        View target = row.findViewById(id);
        // The target must be visible before the tap, so an icon that is hidden for the row, such
        // as a frozen account's edit icon, fails here instead of receiving a click.
        assertEquals(View.VISIBLE, target.getVisibility());
        // performClick calls the listener directly instead of going through AppDriver.click, so
        // settle is called to wait for the screen to stop changing.
        target.performClick();
        app.settle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. From
     * that view it climbs parents until it reaches the view with id ll_item, the row. The text
     * must sit inside such a row, or the climb runs past the top of the tree and fails.
     */
    private static View rowOf(View view, String text) {
        // Exact equality means "李明" does not match "李明亮" or "账号：13900000001".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (row.getId() != R.id.ll_item) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Children are searched in index order and the first match wins, so if two rows showed the
        // same name, the earlier one in the tree would be returned.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowOf(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A null here only means this subtree has no match; the caller goes on with the next
        // sibling.
        return null;
    }

    /**
     * Counts exact matches among the visible texts, duplicates included. With the seed list, only
     * 王芳 is frozen, so "已冻结" gives 1.
     */
    private int count(String text) {
        int n = 0;
        for (String t : app.visibleTexts()) {
            if (t.equals(text)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theListShowsEachAccountWithItsPhoneAndTheFrozenOne() {
        openSubAccounts();

        List<String> texts = app.visibleTexts();
        assertTrue(texts.contains("子账号列表"));
        assertTrue(texts.contains("李明"));
        assertTrue(texts.contains("账号：13900000001"));
        assertTrue(texts.contains("王芳"));
        assertTrue(texts.contains("账号：13900000002"));
        // Exactly one label: if the active row for 李明 also showed it, the count would be 2.
        assertEquals(1, count("已冻结"));
        // The first LIST request is the load on opening, which asks for page 1 with 10 rows.
        JsonObject page = body(rule.server.requests(LIST).get(0));
        assertEquals(10, page.get("pageSize").getAsInt());
        assertEquals(1, page.get("pageNum").getAsInt());
        assertEquals("seed-access-token", rule.server.requests(LIST).get(0).header("accessToken"));
    }

    @Test
    public void addingASubAccountSendsTheCodeAndTheEncryptedPassword() {
        openSubAccounts();
        app.click("添加子账号");
        assertEquals(AddSubAccountActivity.class, app.front().getClass());

        app.type("et_name", "周杰");
        app.type("et_phone", "13900000003");
        app.click("获取验证码");
        JsonObject sms = only("public/sendSms");
        // The add form requests its code with type 2; the password reset below uses 3.
        assertEquals(2, sms.get("type").getAsInt());
        assertEquals("13900000003", sms.get("phone").getAsString());
        assertFalse(app.visibleTexts().contains("获取验证码")); // the countdown runs on the button

        app.type("et_yzm", "246810");
        app.type("et_pwd", "pass1234");
        // Clearing here keeps the list load from opening out of the count at the end. That way the
        // single LIST request counted is the reload after the add.
        rule.server.clearRequests();
        app.click("tv_submit");

        JsonObject added = only("agent/agentEmployee/addSubAccount");
        assertEquals("周杰", added.get("name").getAsString());
        assertEquals("13900000003", added.get("phone").getAsString());
        assertEquals("246810", added.get("code").getAsString());
        assertRsaBlock("pass1234", added.get("password").getAsString());
        assertTrue(app.toasts().contains("设置成功"));
        // Back on the list, which loads page 1 again.
        assertEquals(SubAccountActivity.class, app.front().getClass());
        assertEquals(1, rule.server.requests(LIST).size());
    }

    @Test
    public void anEmptyNameIsReportedFirstAndNothingIsSent() {
        openSubAccounts();
        app.click("添加子账号");
        app.type("et_phone", "13900000003");
        app.type("et_yzm", "246810");
        app.type("et_pwd", "pass1234");
        app.click("tv_submit");

        // All other fields are filled, so the name check is the one that fires.
        assertEquals("请输入姓名", app.latestToast());
        assertEquals(AddSubAccountActivity.class, app.front().getClass());
        assertTrue(rule.server.requests("agent/agentEmployee/addSubAccount").isEmpty());
    }

    @Test
    public void renamingAnAccountSendsTheNewNameWithItsId() {
        openSubAccounts();
        tapInRow("李明", R.id.iv_edit);
        assertTrue(app.visibleTexts().contains("编辑子账号"));
        app.click("确定"); // 修改姓名 is chosen at first
        assertEquals(EditAccountActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("李明"));
        assertFalse(app.visibleTexts().contains("获取验证码"));

        app.type("et_name", "李明亮");
        app.click("提交");

        // Opening the edit dialog and the form sends nothing to UPDATE, so the submit is the only
        // request.
        JsonObject update = only(UPDATE);
        assertEquals("李明亮", update.get("name").getAsString());
        assertEquals("2001", update.get("id").getAsString());
        // The rename carries status 1 for an active account; the freeze test expects 2 on the same
        // path.
        assertEquals(1, update.get("status").getAsInt());
        assertEquals("设置成功", app.latestToast());
        assertEquals(SubAccountActivity.class, app.front().getClass());
    }

    @Test
    public void resettingThePasswordSendsACodeToTheAccountsPhone() {
        openSubAccounts();
        tapInRow("李明", R.id.iv_edit);
        app.click("修改密码");
        app.click("确定");
        assertEquals(EditAccountActivity.class, app.front().getClass());
        // The form shows the account's own phone, taken from the row, instead of an input for it.
        assertTrue(app.visibleTexts().contains("13900000001"));

        app.click("获取验证码");
        JsonObject sms = only("public/sendSms");
        assertEquals(3, sms.get("type").getAsInt());
        assertEquals("13900000001", sms.get("phone").getAsString());
        app.type("et_yzm", "135790");
        app.type("et_pwd", "newpass99");
        app.click("提交");

        JsonObject reset = only("agent/agentEmployee/resetSubPassword");
        assertEquals("2001", reset.get("id").getAsString());
        // The phone sent is the account's, not a typed one.
        assertEquals("13900000001", reset.get("phone").getAsString());
        assertEquals("135790", reset.get("code").getAsString());
        assertRsaBlock("newpass99", reset.get("password").getAsString());
        assertEquals("设置成功", app.latestToast());
        assertEquals(SubAccountActivity.class, app.front().getClass());
    }

    @Test
    public void freezingAndUnfreezingSendStatusTwoAndOneAfterTheConfirm() {
        openSubAccounts();
        tapInRow("李明", R.id.iv_suo);
        assertTrue(app.visibleTexts().contains("确认要冻结此账号吗？"));
        // Clears the list load and the earlier requests so that only(UPDATE) and the LIST count
        // see only what the confirm sends.
        rule.server.clearRequests();
        app.click("tv_ok");

        JsonObject freeze = only(UPDATE);
        assertEquals("2001", freeze.get("id").getAsString());
        assertEquals("李明", freeze.get("name").getAsString());
        assertEquals(2, freeze.get("status").getAsInt());
        assertEquals("设置成功", app.latestToast());
        // The confirm dialog is gone once the update succeeds.
        assertTrue(app.dialogs().isEmpty());
        assertEquals(1, rule.server.requests(LIST).size()); // the list reloads

        // Cleared again, or only(UPDATE) would see both the freeze and the unfreeze and fail on a
        // count of 2.
        rule.server.clearRequests();
        tapInRow("王芳", R.id.iv_suo);
        assertTrue(app.visibleTexts().contains("确认要解冻此账号吗？"));
        app.click("tv_ok");
        JsonObject unfreeze = only(UPDATE);
        assertEquals("2002", unfreeze.get("id").getAsString());
        // Unfreezing the frozen 王芳 sends status 1, the value an active account carries.
        assertEquals(1, unfreeze.get("status").getAsInt());
    }

    @Test
    public void changingThePermissionSendsThePermissionTypeAndRefreshesTheList() {
        openSubAccounts();
        tapInRow("王芳", R.id.tv_authority);
        assertEquals(ChangeAuthorityActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("王芳-权限配置"));
        rule.server.clearRequests();

        // Tapping the option sends the update at once; there is no separate submit.
        app.click("查看全部订单");

        JsonObject update = only(UPDATE);
        assertEquals("2002", update.get("id").getAsString());
        assertEquals("王芳", update.get("name").getAsString());
        assertEquals(1, update.get("permissionType").getAsInt());
        // Unlike rename and freeze, the permission change leaves status out of the body.
        assertFalse(update.has("status"));
        assertEquals("设置成功", app.latestToast());
        assertEquals(SubAccountActivity.class, app.front().getClass());
        // Only at least one reload is required here, not an exact count.
        assertFalse(rule.server.requests(LIST).isEmpty());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void theAddFormChecksItsFieldsInOrderAndTheCodeNeedsAPhone() {
        rule.logIn();
        // Starts the add form directly, with no list behind it.
        app.start(AddSubAccountActivity.class);
        // With the phone empty, the code button only toasts and sends no SMS request.
        app.click("获取验证码");
        assertEquals("请输入手机号", app.latestToast());
        assertTrue(rule.server.requests("public/sendSms").isEmpty());

        app.type("et_name", "周杰");
        // The fields are checked in the order name, phone, code, password: each fix moves the
        // toast to the next empty field.
        app.click("tv_submit");
        assertEquals("请输入手机号", app.latestToast());
        app.type("et_phone", "13900000003");
        app.click("tv_submit");
        assertEquals("请输入验证码", app.latestToast());
        app.type("et_yzm", "246810");
        app.click("tv_submit");
        assertEquals("请输入密码", app.latestToast());
        assertTrue(rule.server.requests("agent/agentEmployee/addSubAccount").isEmpty());
    }

    @Test
    public void aRefusedAddShowsTheServersMessageAndKeepsTheForm() {
        rule.logIn();
        // The refusals are set before the start, so both requests the form sends get these error
        // answers.
        rule.server.respond("agent/agentEmployee/addSubAccount",
                "{\"code\":\"SYS000005\",\"msg\":\"验证码错误\",\"data\":null}");
        rule.server.respond("public/sendSms", "{\"code\":\"SYS000005\",\"msg\":\"发送过于频繁\",\"data\":null}");
        app.start(AddSubAccountActivity.class);
        app.type("et_name", "周杰");
        app.type("et_phone", "13900000003");
        app.click("获取验证码");
        assertEquals("发送过于频繁", app.latestToast());
        // A refused code request leaves the button label instead of starting the countdown.
        assertTrue(app.visibleTexts().contains("获取验证码")); // no countdown

        app.type("et_yzm", "000000");
        app.type("et_pwd", "pass1234");
        app.click("tv_submit");
        assertEquals("验证码错误", app.latestToast());
        assertEquals(AddSubAccountActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("周杰"));
    }

    @Test
    public void thePasswordResetNeedsACodeAndAPassword() {
        openSubAccounts();
        tapInRow("李明", R.id.iv_edit);
        app.click("修改密码");
        app.click("确定");
        // With nothing typed, the code is reported first; the phone needs no check since it comes
        // from the account.
        app.click("提交");
        assertEquals("请输入验证码", app.latestToast());
        app.type("et_yzm", "135790");
        app.click("提交");
        assertEquals("请输入密码", app.latestToast());
        assertTrue(rule.server.requests("agent/agentEmployee/resetSubPassword").isEmpty());
    }

    @Test
    public void aFrozenAccountOffersNoEditAndCancellingTheConfirmSendsNothing() {
        openSubAccounts();
        View frozenRow = rowOf(app.front().getWindow().getDecorView(), "王芳");
        // A frozen row hides its edit icon and shows the status label; an active row is the other
        // way round.
        assertEquals(View.GONE, frozenRow.findViewById(R.id.iv_edit).getVisibility());
        assertEquals(View.VISIBLE, frozenRow.findViewById(R.id.tv_status).getVisibility());
        View activeRow = rowOf(app.front().getWindow().getDecorView(), "李明");
        assertEquals(View.GONE, activeRow.findViewById(R.id.tv_status).getVisibility());

        tapInRow("李明", R.id.iv_suo);
        // Cancelling closes the confirm dialog and posts no update.
        app.click("tv_cancel");
        assertTrue(app.dialogs().isEmpty());
        assertTrue(rule.server.requests(UPDATE).isEmpty());
    }

    @Test
    public void anEmptyListHidesTheListHeader() {
        rule.logIn();
        // The answer is shaped like a normal list answer, but its inner data array is empty.
        rule.server.respond(LIST, "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"data\":[]}}");
        app.start(SubAccountActivity.class);

        // With no rows, the list header is hidden while the add button stays.
        assertFalse(app.visibleTexts().contains("子账号列表"));
        assertTrue(app.visibleTexts().contains("添加子账号"));
    }

    @Test
    public void aRefusedUpdateShowsTheServersMessageAndTheListStays() {
        rule.logIn();
        app.start(SubAccountActivity.class);
        // The refusal is set after the start, so the first list load gets the normal answer. The
        // log is cleared so the LIST check below sees only what happens after the confirm.
        rule.server.respond(UPDATE, "{\"code\":\"SYS000005\",\"msg\":\"账号不存在\",\"data\":null}");
        rule.server.clearRequests();
        tapInRow("李明", R.id.iv_suo);
        app.click("tv_ok");

        assertEquals("账号不存在", app.latestToast());
        // A refused update does not reload the list.
        assertTrue(rule.server.requests(LIST).isEmpty());
        assertEquals(SubAccountActivity.class, app.front().getClass());
    }
}
