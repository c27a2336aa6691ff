package com.jalvabex.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.app.SP;
import com.jalvabex.client.app.SPEx;

import org.greenrobot.eventbus.EventBus;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the server stand-in with stubs/server/data and points the app at it, as the app itself
 * is pointed: through its "rooturl" setting in the ACache.
 */
public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        resetAppState();
        server = new StubServer(new File("stubs/server/data")).start();
        BaseApplication.getACache().put("rooturl", server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * The saved state of a logged-in administrator of a first-level agent, as LoginActivity and
     * the start leave it (token, phone and role flags).
     */
    public void logIn() {
        SPEx.setToken("seed-access-token");
        SPEx.setPhone("13800000000");
        SPEx.setLoginStatus(true);
        BaseApplication.getACache().put("loginFlag", "true");
        BaseApplication.getACache().put("user_phone", "13800000000");
        BaseApplication.getACache().put("user_access_token", "seed-access-token");
        BaseApplication.getACache().put("user_code", "AE1001");
        BaseApplication.getACache().put("isAdministrator", "1");
        BaseApplication.getACache().put("agentLevel", "1");
        BaseApplication.getACache().put("depositLockingAuthority", "1");
        BaseApplication.getACache().put("is_first_show_policy", "true");
    }

    /**
     * Robolectric starts each test with a new application but keeps the classes: the app's static
     * holders (the SharedPreferences of SP, the default EventBus with the screens of earlier tests)
     * are emptied as a new process would have them.
     */
    public static void resetAppState() throws Exception {
        for (String name : new String[]{"sp", "editor"}) {
            Field field = SP.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Results arrive on the main looper, which runs only when the test idles it: idle, then let the
     * io thread work in real time, until the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        assertTrue("timed out waiting for the main looper", condition.getAsBoolean());
    }
}
