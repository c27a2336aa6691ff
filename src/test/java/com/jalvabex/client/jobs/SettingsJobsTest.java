/*
 * Walks the settings paths of a logged-in user in Robolectric on a phone-sized screen, while the
 * stub server behind ServerRule records each request for the assertions. Tests begin at
 * MainActivity or open a settings screen directly, and act by text or view id through AppDriver.
 * They then check the screen in front, the request bodies sent, and the login state kept in SPEx
 * and the app cache. Three helpers support this: one finds the visible menu list so it can be
 * scrolled to the settings entry, one counts visible views with a given id, and one collects the
 * bodies sent to a path in order.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.ui.login.activity.FindPwdActivity;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.login.activity.ModifyAccountActivity;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.settings.activity.AboutMeActivity;
import com.jalvabex.client.ui.settings.activity.FeedbackActivity;
import com.jalvabex.client.ui.settings.activity.FeedbackHistoryActivity;
import com.jalvabex.client.ui.settings.activity.SetNewPswActivity;
import com.jalvabex.client.ui.settings.activity.SettingActivity;
import com.jalvabex.client.ui.webview.TestWebView_bak;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import startapp.AppDriver;

/**
 * The settings (from the "my" tab), the about page, the password and phone changes they lead to,
 * the log out, and the feedback with its history. A phone-sized screen: the "my" tab's menu lies
 * below its header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class SettingsJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theSettingsOfTheMyTabLeadToTheAboutPageAndItsAgreements() {
        rule.logIn();
        openSettingsFromTheMyTab();

        app.click("关于我们");

        assertEquals(AboutMeActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("V1.6.2"));
        // The page checks the version as it opens: the seed's is not newer.
        assertEquals("当前已是最新版本", app.latestToast());

        app.click("用户服务协议");
        assertEquals(TestWebView_bak.class, app.front().getClass());
        // The agreement opens in the web view screen, at the protocol file under the stub server's
        // base URL.
        assertEquals(rule.server.url() + "files/protocol.html",
                shadowOf(((TestWebView_bak) app.front()).bw).getLastLoadedUrl());
        app.back();
        app.click("个人信息收集清单");
        assertEquals(TestWebView_bak.class, app.front().getClass());
        app.back();
        app.click("隐私政策");
        assertEquals(TestWebView_bak.class, app.front().getClass());

        // Each agreement click posts one protocol request, and the bodies are compared in click
        // order.
        List<String> types = bodies("public/protocol");
        // The privacy policy is type 12, as the login screen's privacy link asks for it.
        assertEquals("[{\"type\":4}, {\"type\":12}, {\"type\":12}]", types.toString());
    }

    @Test
    public void loggingOutAfterTheConfirmationEndsTheSessionOnTheLoginScreen() {
        rule.logIn();
        openSettingsFromTheMyTab();

        app.click("退出登录");
        // Cancelling closes the dialog without calling log out.
        app.click("取消");
        assertTrue(app.dialogs().isEmpty());
        assertTrue(rule.server.requests("public/loginOut").isEmpty());

        app.click("退出登录");
        assertTrue(app.visibleTexts().contains("您确定要退出登录吗？"));
        app.click("确定");

        assertEquals(LoginActivity.class, app.front().getClass());
        // Only the login screen is left; every earlier screen has finished.
        assertEquals(1, app.activities().size());
        // The log out call still carries the token, so it is sent before the token is cleared.
        assertEquals("seed-access-token", rule.server.requests("public/loginOut").get(0).header("accessToken"));
        assertFalse(SPEx.getLoginStatus());
        assertNull(BaseApplication.getACache().getAsString("user_access_token"));
        // Kept across the log out: no policy dialog on the login screen.
        assertEquals("true", BaseApplication.getACache().getAsString("is_first_show_policy"));
        assertTrue(app.dialogs().isEmpty());
    }

    @Test
    public void settingThePasswordSendsTheCodeToTheSavedPhoneAndResetsIt() {
        rule.logIn();
        app.start(SettingActivity.class);
        app.maxMs = 3000;

        app.click("修改密码");

        assertEquals(FindPwdActivity.class, app.front().getClass());
        // Opening the screen asks for the code at once, with type 3 and the phone saved at login,
        // before the user types anything.
        assertEquals("{\"type\":3,\"phone\":\"13800000000\"}", rule.server.requests("public/sendSms").get(0).bodyText());
        app.type("verifyCode", "112233");
        app.type("et_pwd", "newpass12");
        app.click("tv_login");

        JsonObject body = JsonParser.parseString(
                rule.server.requests("agent/agentEmployee/resetPassword").get(0).bodyText()).getAsJsonObject();
        // The reset sends the saved phone together with the typed code.
        assertEquals("13800000000", body.get("phone").getAsString());
        assertEquals("112233", body.get("code").getAsString());
        // Closing the result dialog goes back to the settings screen.
        app.click("关闭");
        assertEquals(SettingActivity.class, app.front().getClass());
        // The token in the reset's reply replaces the stored one.
        assertEquals("reset-access-token", SPEx.getToken());
    }

    @Test
    public void changingTheBoundPhoneEndsTheSessionAndLeadsToTheLoginScreen() {
        rule.logIn();
        app.start(SettingActivity.class);
        app.maxMs = 3000;
        app.click("修改账号");
        assertEquals(ModifyAccountActivity.class, app.front().getClass());

        app.type("et_phone", "13900000009");
        app.click("tv_get_code");
        // Sent with type 6 here, against type 3 for the password reset.
        assertEquals("{\"type\":6,\"phone\":\"13900000009\"}", rule.server.requests("public/sendSms").get(0).bodyText());
        app.type("verifyCode", "654321");
        app.click("提交");

        JsonObject body = JsonParser.parseString(
                rule.server.requests("public/changePhone").get(0).bodyText()).getAsJsonObject();
        // currentPhone is the logged-in phone and phone is the new one.
        assertEquals("13800000000", body.get("currentPhone").getAsString());
        assertEquals("13900000009", body.get("phone").getAsString());
        assertEquals("654321", body.get("code").getAsString());
        assertTrue(app.visibleTexts().contains("账号修改成功，请重新登录"));
        // The login is cleared as soon as the change succeeds, before the user taps through to the
        // login screen.
        assertFalse(SPEx.getLoginStatus());
        assertNull(BaseApplication.getACache().getAsString("user_access_token"));

        app.click("去登录");

        assertEquals(LoginActivity.class, app.front().getClass());
    }

    @Test
    public void theNewPhoneMustBeAMobileNumberBeforeACodeIsSentOrThePhoneChanged() {
        rule.logIn();
        app.start(ModifyAccountActivity.class);
        app.maxMs = 3000;

        app.click("tv_get_code");
        assertEquals("请输入手机号", app.latestToast());
        // Nine digits, too short to pass the mobile number check.
        app.type("et_phone", "139000000");
        app.click("tv_get_code");
        assertEquals("请输入正确的手机号", app.latestToast());
        app.type("verifyCode", "654321");
        // Submitting checks the phone before the code, so the phone message shows again.
        app.click("提交");
        assertEquals("请输入正确的手机号", app.latestToast());
        app.type("et_phone", "13900000009");
        // With a valid phone and an empty code, the code check is what fails.
        app.type("verifyCode", "");
        app.click("提交");
        assertEquals("请输入验证码", app.latestToast());

        // None of the rejected attempts sent a request.
        assertTrue(rule.server.requests("public/sendSms").isEmpty());
        assertTrue(rule.server.requests("public/changePhone").isEmpty());
        // While the form is open, back closes it (after a change it leads to the login screen).
        app.back();
        // Once the form closes, no screen is left in front.
        assertNull(app.front());
    }

    @Test
    public void feedbackFromTheMyTabIsSentAndTheScreenCloses() {
        rule.logIn();
        app.start(MainActivity.class);
        app.click("我的");
        app.click("意见反馈");
        assertEquals(FeedbackActivity.class, app.front().getClass());

        app.type("et_desc", "希望增加导出功能");
        // The counter shows the typed length against a 200-character limit: eight characters here.
        assertTrue(app.visibleTexts().contains("8/200"));
        app.click("提交");

        // The body holds only the typed text, under submitContext.
        assertEquals("{\"submitContext\":\"希望增加导出功能\"}",
                rule.server.requests("agent/agentCompany/feedbackInfoSubmit").get(0).bodyText());
        assertEquals("提交成功", app.latestToast());
        // The feedback screen finishes on success, which leaves MainActivity in front.
        assertEquals(MainActivity.class, app.front().getClass());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        rule.logIn();
        app.start(FeedbackActivity.class);

        app.click("提交");

        assertEquals("请输入内容", app.latestToast());
        assertTrue(rule.server.requests("agent/agentCompany/feedbackInfoSubmit").isEmpty());
        assertEquals(FeedbackActivity.class, app.front().getClass());
    }

    @Test
    public void theFeedbackHistoryListsEarlierFeedbackWithTheRepliesGiven() {
        rule.logIn();
        app.start(FeedbackActivity.class);

        app.click("历史反馈");

        assertEquals(FeedbackHistoryActivity.class, app.front().getClass());
        // Asks for the first page, ten rows at a time.
        assertEquals("{\"pageSize\":10,\"pageNum\":1}",
                rule.server.requests("agent/agentCompany/feedbackList").get(0).bodyText());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.toString(), texts.contains("内容描述：订单列表希望能按地区筛选"));
        assertTrue(texts.contains("内容描述：发货单的导出格式能否改为Excel"));
        // Only the answered one (status 2) shows its reply.
        assertTrue(texts.contains("已安排在下个版本上线"));
        // Counting visible reply titles shows that the other row's reply block is hidden, not
        // merely empty.
        assertEquals(1, countVisible(app.front().getWindow().getDecorView(), R.id.tv_reply_title));
        assertFalse(texts.contains("暂无历史反馈"));
    }

    @Test
    public void theSetNewPasswordScreenClosesWithItsBackButton() {
        rule.logIn();
        // start returns the activity, so its finishing state can be checked afterwards.
        android.app.Activity screen = app.start(SetNewPswActivity.class);

        app.click("tv_back");

        // Checked through isFinishing, since the screen was started directly with nothing beneath
        // it.
        assertTrue(screen.isFinishing());
    }

    /** MainActivity, the "my" tab, its menu scrolled to the end (as a finger would), "设置". */
    private void openSettingsFromTheMyTab() {
        app.start(MainActivity.class);
        app.click("我的");
        // The menu is the visible list with the recycler_view id; any hidden list with that id is
        // skipped.
        RecyclerView menu = visibleList(app.front().getWindow().getDecorView());
        // Scrolling to the last item brings the settings entry, which lies below the header, into
        // view so it can be clicked.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        // Lets the scrolled list lay out before the click.
        app.settle();
        app.click("设置");
        assertEquals(SettingActivity.class, app.front().getClass());
    }

    /**
     * Depth-first search for the first visible RecyclerView with the id recycler_view, or null if
     * there is none. A hidden view hides its whole subtree.
     */
    private static RecyclerView visibleList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && view.getId() == R.id.recycler_view) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = visibleList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Counts views with the id along visible paths only; a hidden parent excludes all of its
     * children, so the count matches what the user sees.
     */
    private static int countVisible(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // The view itself counts if its id matches, and then its children's counts are added.
        int count = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countVisible(group.getChildAt(i), id);
            }
        }
        return count;
    }

    /**
     * The bodies sent to the path, in the order the server recorded them.
     */
    private List<String> bodies(String path) {
        List<String> bodies = new java.util.ArrayList<>();
        for (stubserver.StubServer.Request r : rule.server.requests(path)) {
            bodies.add(r.bodyText());
        }
        return bodies;
    }
}
