/*
 * Drives the launcher and login screens through Robolectric against ServerRule's fake server,
 * tapping and typing as a user does. With no saved login, the start screen calls the detection
 * endpoint and ends on the login screen. A login with phone and code reaches the main screen,
 * sends the password encrypted and puts the access token on the next request. An empty phone
 * number stops the login with a toast and sends no request.
 */
package com.jalvabex.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.main.activity.FlashActivity;
import com.jalvabex.client.ui.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startapp.AppDriver;

/** The start from the launcher and the login, driven as a user does. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theLauncherWithNoSavedLoginOpensTheLoginScreen() {
        app.start(FlashActivity.class);
        // settle lets the start screen's pending work run, so it can move on before the front
        // activity is checked.
        app.settle();

        assertEquals(LoginActivity.class, app.front().getClass());
        assertTrue(!rule.server.requests("public/detect").isEmpty());
    }

    @Test
    public void loggingInWithTheSeedDataOpensTheMainScreen() {
        app.start(LoginActivity.class);
        app.click("tv_ok"); // the privacy policy dialog of the first run
        app.type("phone", "13800000000");
        app.type("verifyCode", "secret12");
        // Both login tests tick this, so the toast in the empty-phone test comes from the missing
        // number and not from this step.
        app.click("iv_login_select");
        app.click("tv_login");

        assertEquals(MainActivity.class, app.front().getClass());
        JsonObject body = JsonParser.parseString(rule.server.requests("login").get(0).bodyText()).getAsJsonObject();
        assertEquals("13800000000", body.get("username").getAsString());
        String password = body.get("password").getAsString();
        assertNotEquals("secret12", password);
        // RSA with the 1024-bit public key: one 128-byte block, sent as Base64.
        assertEquals(128, Base64.decode(password, Base64.DEFAULT).length);
        // The later employee info call must carry the access token in its header, so login must
        // keep the token for later requests.
        assertTrue(rule.server.requests("agent/agentEmployee/info").get(0).header("accessToken").equals("seed-access-token"));
    }

    @Test
    public void anEmptyPhoneNumberShowsTheCodesToastAndSendsNothing() {
        app.start(LoginActivity.class);
        app.click("tv_ok");
        app.type("verifyCode", "secret12");
        app.click("iv_login_select");
        app.click("tv_login");

        assertEquals("请输入手机号", app.latestToast());
        assertEquals(LoginActivity.class, app.front().getClass());
        assertTrue(rule.server.requests("login").isEmpty());
    }
}
