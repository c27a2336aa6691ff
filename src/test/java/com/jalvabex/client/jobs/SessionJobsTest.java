/*
 * Exercises HttpSubscriber's handling of HTTP errors. The first test points the base URL, which
 * the cache keeps under rooturl, at a local JDK HttpServer. That server answers 401 with a token
 * error to every path but the version check, and the test then submits feedback and checks that
 * the app lands on the login screen with the login cleared. The other tests call onError directly
 * through fail, using a Retrofit HttpException, and then idle the main looper. Token error codes
 * clear the login and start LoginActivity as a new task; deposit codes are posted on the EventBus
 * and also shown; any other error is only shown.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.settings.activity.FeedbackActivity;
import com.jalvabex.client.utils.EventBusTag;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import startapp.AppDriver;

/**
 * The end of a session by the server (HttpSubscriber): an expired token sends the user to the
 * login screen; the deposit errors go to the screens that handle them; other errors are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();
    /**
     * Created only by the first test and null in the others; it is stopped after each test so its
     * port is freed.
     */
    private HttpServer expired;

    @After
    public void stopExpiredServer() {
        if (expired != null) {
            expired.stop(0);
        }
    }

    @Test
    public void aRequestAnsweredWithAnExpiredTokenEndsTheSessionOnTheLoginScreen() throws IOException {
        rule.logIn();
        List<String> seen = new ArrayList<>();
        // The server once the token has expired: HTTP 401 with the error body for every request
        // but the version check (which needs no login).
        expired = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        expired.createContext("/", exchange -> {
            // The leading slash is dropped so paths compare as the app's relative request paths.
            String path = exchange.getRequestURI().getPath().substring(1);
            seen.add(path);
            boolean detect = path.equals("public/detect");
            byte[] body = (detect ? "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":null}"
                    : "{\"code\":\"AUT000002\",\"msg\":\"登录已过期，请重新登录\",\"data\":null}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 body, which differs from its character
            // count for Chinese text.
            exchange.sendResponseHeaders(detect ? 200 : 401, body.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        expired.start();
        // Port 0 took a free port; it is read back here to build the base URL the app sends its
        // requests to.
        BaseApplication.getACache().put("rooturl",
                "http://127.0.0.1:" + expired.getAddress().getPort() + "/");

        // Feedback serves as one logged-in request that a screen can send.
        app.start(FeedbackActivity.class);
        app.type("et_desc", "发货单能否导出");
        app.click("提交");

        // The list of seen paths is the failure message, so a failure shows what the app did
        // request.
        assertTrue(seen.toString(), seen.contains("agent/agentCompany/feedbackInfoSubmit"));
        assertEquals(LoginActivity.class, app.front().getClass());
        assertFalse(SPEx.getLoginStatus());
        assertNull(BaseApplication.getACache().getAsString("user_access_token"));
        assertNull(BaseApplication.getACache().getAsString("isAdministrator"));
        // No policy dialog after an expiry, and no toast of the error either.
        assertTrue(app.dialogs().isEmpty());
        assertFalse(app.toasts().contains("登录已过期，请重新登录"));
    }

    @Test
    public void eachTokenErrorCodeClearsTheLoginAndOpensTheLoginScreen() {
        // Each code gets a fresh login plus an extra cached value, to show that values besides the
        // token are cleared too.
        for (String code : new String[] {"AUT000002", "GAT000004", "GAT000006"}) {
            rule.logIn();
            BaseApplication.getACache().put("agentLevel", "2");

            fail(401, "{\"code\":\"" + code + "\",\"msg\":\"令牌无效\",\"data\":null}");

            // Read from the application's shadow, which records the next activity start.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(code, LoginActivity.class.getName(), started.getComponent().getClassName());
            assertTrue(code, (started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertFalse(code, SPEx.getLoginStatus());
            assertNull(code, BaseApplication.getACache().getAsString("loginFlag"));
            assertNull(code, BaseApplication.getACache().getAsString("agentLevel"));
            // The policy flag stays true, so the login screen shows no policy dialog.
            assertEquals(code, "true", BaseApplication.getACache().getAsString("is_first_show_policy"));
            assertNull(code, ShadowToast.getLatestToast());
        }
    }

    @Test
    public void aDepositErrorIsPostedToTheScreensAndShownWhileOtherErrorsAreOnlyShown() {
        rule.logIn();
        DepositErrors deposits = new DepositErrors();
        EventBus.getDefault().register(deposits);

        // Both deposit codes reach the subscriber in order, each with the flag true and the
        // server's message.
        fail(400, "{\"code\":\"CAP000001\",\"msg\":\"保证金余额不足\",\"data\":null}");
        fail(400, "{\"code\":\"CAP000002\",\"msg\":\"可用额度不足\",\"data\":null}");
        assertEquals("[true 保证金余额不足, true 可用额度不足]", deposits.seen.toString());
        assertEquals("可用额度不足", ShadowToast.getTextOfLatestToast());

        fail(500, "{\"code\":\"SYS000001\",\"msg\":\"系统繁忙，请稍后再试\",\"data\":null}");
        assertEquals("系统繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        // A body that is not JSON falls back to the generic message.
        fail(500, "服务器内部错误");
        assertEquals("请求错误，请重试", ShadowToast.getTextOfLatestToast());

        assertEquals(2, deposits.seen.size());
        // None of these ends the session.
        assertTrue(SPEx.getLoginStatus());
        assertEquals("seed-access-token", BaseApplication.getACache().getAsString("user_access_token"));
        // None of the four errors started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EventBus.getDefault().unregister(deposits);
    }

    /** The error of a request answered with that HTTP status and body, as a screen's subscriber gets it. */
    private static void fail(int status, String body) {
        ResponseBody errorBody = ResponseBody.create(MediaType.parse("application/json"), body);
        // An anonymous subscriber whose onNext does nothing, so only the base class's onError
        // runs.
        new HttpSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
            }
        }.onError(new HttpException(Response.error(status, errorBody)));
        // Runs whatever onError posted to the main thread before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen that handles the deposit error event (as LockOrderListActivity does). */
    public static class DepositErrors {
        /**
         * One entry per event, in the order the events arrive.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(EventBusTag tag) {
            // Records the flag and the message carried by the event, joined by a space.
            seen.add(tag.BAOZHENGJIN_ERROR + " " + tag.BAOZHENGJIN_ERROR_MSG);
        }
    }
}
