/*
 * Robolectric tests of StringHttp against the stub server that ServerRule starts and points the
 * app at. They check the JSON body sent on login, that the token saved in the ACache goes out as
 * the accessToken header, and that a failure code in the reply's envelope reaches the subscriber
 * as data rather than as an error.
 */
package com.jalvabex.client.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.login.bean.LoginResultBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StringHttpTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Subscribes, then idles the main looper until a value or an error arrives; any error fails
     * the test with its text, and no answer fails it inside idleUntil after at most 1000 rounds.
     */
    private static <T> T await(Observable<T> request) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        request.subscribe(result::set, error::set);
        ServerRule.idleUntil(() -> result.get() != null || error.get() != null);
        assertNull(String.valueOf(error.get()), error.get());
        return result.get();
    }

    @Test
    public void loginSendsTheCredentialsAsJsonAndParsesTheToken() {
        BaseBean<LoginResultBean> answer = await(StringHttp.getInstance().toLogin(1, "13800000000", "cipher"));

        // requests lists what the server received on that path in arrival order; index 0 is this
        // test's only login.
        StubServer.Request request = rule.server.requests("login").get(0);
        assertEquals("POST", request.method);
        JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        assertEquals(1, body.get("type").getAsInt());
        assertEquals("13800000000", body.get("username").getAsString());
        assertEquals("cipher", body.get("password").getAsString());
        assertEquals("SYS000000", answer.getCode());
        assertEquals("seed-access-token", answer.getData().getAccessToken());
    }

    @Test
    public void theSavedTokenGoesOutWithTheNextRequest() {
        await(StringHttp.getInstance().getUserInfo());
        // No token is saved yet, so the first request has no accessToken header.
        assertNull(rule.server.requests("agent/agentEmployee/info").get(0).header("accessToken"));

        // The token is read from the ACache at each request, so saving it here changes the next
        // call.
        BaseApplication.getACache().put("user_access_token", "t0k3n");
        await(StringHttp.getInstance().getUserInfo());

        assertEquals("t0k3n", rule.server.requests("agent/agentEmployee/info").get(1).header("accessToken"));
    }

    @Test
    public void aFailureCodeInTheEnvelopeReachesTheCallerUnchanged() {
        // Replaces the stub reply for login with a non-success code in place of SYS000000.
        rule.server.respond("login", "{\"code\":\"LOG000003\",\"msg\":\"密码错误\",\"data\":null}");

        BaseBean<LoginResultBean> answer = await(StringHttp.getInstance().toLogin(1, "13800000000", "wrong"));

        // The failure envelope arrives through onNext; had it come as an error, await would have
        // failed the test.
        assertEquals("LOG000003", answer.getCode());
        assertEquals("密码错误", answer.getMsg());
        assertNull(answer.getData());
    }
}
