/*
 * Robolectric tests of JsonUtils.getResult and of the login flag and typed readers in SPEx. Each
 * test runs after ServerRule.resetAppState, so saved settings and bus state never carry over;
 * envelope builds a BaseBean from JSON text with the given code and message.
 */
package com.jalvabex.client.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvabex.client.ServerRule;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.utils.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the HTTP layer's callers rest on: the success check and the saved login state. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Before
    public void newProcess() throws Exception {
        ServerRule.resetAppState();
    }

    /**
     * code and msg are placed into the JSON unescaped, so they must hold no double quotes.
     */
    private static BaseBean<String> envelope(String code, String msg) {
        return JsonUtils.fromJson("{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\",\"data\":\"x\"}",
                new com.google.gson.reflect.TypeToken<BaseBean<String>>() { }.getType());
    }

    @Test
    public void getResultAcceptsOnlyTheSuccessCodeAndToastsTheServersMessageOtherwise() {
        assertFalse(JsonUtils.getResult(null));
        // A null envelope gives false without any toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        assertTrue(JsonUtils.getResult(envelope("SYS000000", "ok")));
        assertNull(ShadowToast.getTextOfLatestToast());

        assertFalse(JsonUtils.getResult(envelope("SYS000005", "参数不合法")));
        // The toast is posted to the main looper, so it only shows once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("参数不合法", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginStateAndTolerantReadersOfTheSavedSettings() {
        assertFalse(SPEx.getLoginStatus());
        SPEx.setLoginStatus(true);
        assertTrue(SPEx.getLoginStatus());

        // A number kept as a string still reads as a number; an unreadable one falls back or throws.
        SP.set("count", "42");
        // For an int default the string "42" is parsed to 42.
        assertEquals(42, SPEx.get("count", 0));
        SP.set("flag", "yes");
        // "yes" reads as false, not as the default true.
        assertFalse(SPEx.get("flag", true));
        SP.set("empty", "");
        // An empty string falls back to the default 7L.
        assertEquals(7L, SPEx.get("empty", 7L));
    }
}
