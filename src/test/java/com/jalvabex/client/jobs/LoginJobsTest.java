/*
 * Drives LoginActivity and the screens it opens: the first-run dialog's policy link, the login
 * form's checks, where a login lands when a contract must be signed, registering, and resetting
 * the password. The ServerRule's server answers and records each call, so the tests check both the
 * screen in front and the exact request bodies. Tests that start a code countdown lower app.maxMs
 * to 3000. textOf reads one TextView found by its id name.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.ui.login.activity.FindPwdActivity;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.login.activity.RegistActivity;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;
import com.jalvabex.client.ui.webview.TestWebView_bak;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startapp.AppDriver;

/**
 * The login screen's jobs beyond the plain login (StartAndLoginTest): the policy pages, the checks
 * of the form, the routing after a login, registering and resetting the password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void aPolicyLinkOfTheFirstRunDialogOpensThePolicyPage() {
        app.start(LoginActivity.class);

        // The policy link inside the first-run dialog asks public/protocol with {"type":12} and
        // loads the returned page in the web view.
        app.click("《光伏代理商平台个人信息隐私政策》");

        assertEquals(TestWebView_bak.class, app.front().getClass());
        assertEquals("{\"type\":12}", rule.server.requests("public/protocol").get(0).bodyText());
        assertTrue(app.visibleTexts().contains("光伏代理商平台用户服务协议"));
        TestWebView_bak page = (TestWebView_bak) app.front();
        assertEquals(rule.server.url() + "files/protocol.html", shadowOf(page.bw).getLastLoadedUrl());

        app.back();
        // Back on the login screen the dialog still waits for an answer.
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals(1, app.dialogs().size());
    }

    @Test
    public void theLoginFormIsRefusedWithoutTheAgreementAMobileNumberOrAPassword() {
        app.start(LoginActivity.class);
        // Answers the first-run dialog so the form beneath can be used.
        app.click("tv_ok");

        app.type("phone", "13800000000");
        app.type("verifyCode", "secret12");
        // The agreement is checked first, even with a valid number and password.
        app.click("tv_login");
        assertEquals("请勾选同意后再登录", app.latestToast());

        app.click("iv_login_select");
        // Seven digits are refused as a mobile number.
        app.type("phone", "1380000");
        app.click("tv_login");
        assertEquals("请输入正确的手机号", app.latestToast());

        app.type("phone", "13800000000");
        // A password of spaces counts as empty.
        app.type("verifyCode", "   ");
        app.click("tv_login");
        assertEquals("请输入密码", app.latestToast());

        // The agreement toggle turns off again on a second tap.
        app.type("verifyCode", "secret12");
        app.click("iv_login_select");
        app.click("tv_login");
        assertEquals("请勾选同意后再登录", app.latestToast());

        // None of the refused attempts posted a login.
        assertTrue(rule.server.requests("login").isEmpty());
        assertEquals(LoginActivity.class, app.front().getClass());
    }

    @Test
    public void loggingInWithAContractToSignOpensTheApplicationScreenAndKeepsTheUsersRole() {
        // A contract check answering with an id and type 2 sends the login to the application
        // screen instead of the main screen.
        rule.server.respond("agent/agentContract/check",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"k7001\",\"type\":2,\"url\":\"\"}}");
        app.start(LoginActivity.class);
        app.click("tv_ok");
        app.type("phone", "13800000000");
        app.type("verifyCode", "secret12");
        app.click("iv_login_select");
        app.click("tv_login");

        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("您之前的加盟合同已到期！请重新签署加盟合同"));
        // The login still stores token, phone, user code and administrator flag, and marks the
        // user logged in.
        assertEquals("seed-access-token", BaseApplication.getACache().getAsString("user_access_token"));
        assertEquals("13800000000", BaseApplication.getACache().getAsString("user_phone"));
        assertEquals("AE1001", BaseApplication.getACache().getAsString("user_code"));
        assertEquals("1", BaseApplication.getACache().getAsString("isAdministrator"));
        assertTrue(SPEx.getLoginStatus());
    }

    @Test
    public void registeringAnAccountSendsTheCodeThenLogsInToTheMainScreen() {
        app.start(LoginActivity.class);
        app.click("tv_ok");
        app.click("注册账号");
        assertEquals(RegistActivity.class, app.front().getClass());
        // The code's countdown runs for 60 s: let each step end after a few seconds.
        app.maxMs = 3000;

        app.type("tv_phone", "13900000001");
        app.click("tv_send_verify");

        // Registering asks for an SMS with type 2; the reset flow uses 3.
        assertEquals("{\"type\":2,\"phone\":\"13900000001\"}", rule.server.requests("public/sendSms").get(0).bodyText());
        String countdown = textOf("tv_send_verify");
        // Full-width parentheses around seconds 50 to 59, e.g. "（58）" a couple of seconds after
        // sending.
        assertTrue(countdown, countdown.matches("（5\\d）"));

        app.type("verifyCode", "246810");
        app.type("et_pwd", "secret12");
        app.click("tv_to_next");

        assertEquals(MainActivity.class, app.front().getClass());
        // The login screen closed too (FINISH_ACTIVITY): nothing lies under the main screen.
        assertEquals(1, app.activities().size());
        JsonObject body = JsonParser.parseString(
                rule.server.requests("agent/agentEmployee/register").get(0).bodyText()).getAsJsonObject();
        assertEquals("246810", body.get("code").getAsString());
        assertEquals("13900000001", body.get("phone").getAsString());
        assertEquals(1, body.get("privacyProtocol").getAsInt());
        // The password is not sent as typed: it decodes from Base64 to 128 bytes, and only that
        // length is checked.
        assertEquals(128, Base64.decode(body.get("password").getAsString(), Base64.DEFAULT).length);
        assertEquals("regist-access-token", BaseApplication.getACache().getAsString("user_access_token"));
        assertEquals("13900000001", SPEx.getPhone());
        // The first info call after registering carries the new token in its accessToken header.
        assertEquals("regist-access-token",
                rule.server.requests("agent/agentEmployee/info").get(0).header("accessToken"));
    }

    @Test
    public void registeringChecksTheCodeThenThePhoneThenThePassword() {
        app.start(LoginActivity.class);
        app.click("tv_ok");
        app.click("注册账号");
        app.maxMs = 3000;

        // Sending a code checks for an empty number, then its format (a number starting with 2
        // fails), and sends nothing on failure.
        app.click("tv_send_verify");
        assertEquals("请输入手机号", app.latestToast());
        app.type("tv_phone", "23900000001");
        app.click("tv_send_verify");
        assertEquals("请输入正确的手机号", app.latestToast());
        assertTrue(rule.server.requests("public/sendSms").isEmpty());

        app.type("et_pwd", "secret12");
        // 下一步 checks the code first, then the number, then the password: with a password but no
        // code the toast asks for the code, and with a code but the number 23900000001 it asks for
        // a correct number.
        app.click("tv_to_next");
        assertEquals("请输入验证码", app.latestToast());
        app.type("verifyCode", "246810");
        app.click("tv_to_next");
        assertEquals("请输入正确的手机号", app.latestToast());
        app.type("tv_phone", "13900000001");
        app.type("et_pwd", "");
        app.click("tv_to_next");
        assertEquals("请输入密码", app.latestToast());

        assertTrue(rule.server.requests("agent/agentEmployee/register").isEmpty());
        assertEquals(RegistActivity.class, app.front().getClass());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeSentToThePhoneOfTheLoginForm() {
        app.start(LoginActivity.class);
        app.click("tv_ok");
        app.type("phone", "13800000000");
        app.maxMs = 3000;
        // The number typed on the login form is the one the reset screen uses.
        app.click("tv_find_pwd");

        assertEquals(FindPwdActivity.class, app.front().getClass());
        // The code is sent as the screen opens.
        assertEquals("{\"type\":3,\"phone\":\"13800000000\"}", rule.server.requests("public/sendSms").get(0).bodyText());
        assertTrue(app.visibleTexts().contains("验证码已发送至：13800000000"));

        app.type("verifyCode", "135790");
        app.type("et_pwd", "newpass12");
        app.click("tv_login");

        JsonObject body = JsonParser.parseString(
                rule.server.requests("agent/agentEmployee/resetPassword").get(0).bodyText()).getAsJsonObject();
        assertEquals("13800000000", body.get("phone").getAsString());
        assertEquals("135790", body.get("code").getAsString());
        assertEquals(128, Base64.decode(body.get("password").getAsString(), Base64.DEFAULT).length);
        assertTrue(app.visibleTexts().contains("密码设置成功，请使用新密码登录"));
        // 关闭 on the success dialog closes the reset screen as well.
        app.click("关闭");
        // The reset screen closed; the login screen is back.
        assertEquals(LoginActivity.class, app.front().getClass());
        assertEquals(1, app.activities().size());
    }

    @Test
    public void theForgottenPasswordLinkNeedsAMobileNumberAndTheResetACode() {
        app.start(LoginActivity.class);
        app.click("tv_ok");
        // Without a number the link is refused and the login screen stays.
        app.click("tv_find_pwd");
        assertEquals("请输入手机号", app.latestToast());
        assertEquals(LoginActivity.class, app.front().getClass());

        app.type("phone", "13800000000");
        app.maxMs = 3000;
        app.click("tv_find_pwd");
        app.type("et_pwd", "newpass12");
        app.click("tv_login");
        assertEquals("请输入验证码", app.latestToast());
        app.type("verifyCode", "135790");
        // A password of one space is refused as empty.
        app.type("et_pwd", " ");
        app.click("tv_login");
        assertEquals("请输入密码", app.latestToast());

        assertTrue(rule.server.requests("agent/agentEmployee/resetPassword").isEmpty());
        assertEquals(FindPwdActivity.class, app.front().getClass());
    }

    /**
     * Resolves the id name in the front activity's package and casts the view to TextView; an
     * unknown name gives id 0, findViewById returns null, and getText then throws.
     */
    private String textOf(String idName) {
        int id = app.front().getResources().getIdentifier(idName, "id", app.front().getPackageName());
        return ((android.widget.TextView) app.front().findViewById(id)).getText().toString();
    }
}
