package com.jalvabex.client.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.ServerRule;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import startapp.AppDriver;
import stubserver.StubServer;

/** Helpers of the job tests: seed data with a change, request bodies, taps that leave the app. */
final class OrderScreens {

    private OrderScreens() {
    }

    /** Asserts that the front screen shows each of the texts. */
    static void assertShows(AppDriver app, String... texts) {
        List<String> shown = app.visibleTexts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
    }

    /** The JSON body of the last request to path. */
    static JsonObject lastBody(ServerRule rule, String path) {
        List<StubServer.Request> requests = rule.server.requests(path);
        assertFalse("no request to " + path, requests.isEmpty());
        return JsonParser.parseString(requests.get(requests.size() - 1).bodyText()).getAsJsonObject();
    }

    /** The seed file stubs/server/data/path.json with its "data" changed, as the server would send it. */
    static String seedWith(ServerRule rule, String path, Consumer<JsonObject> change) {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")),
                    StandardCharsets.UTF_8).replace("{{server}}", rule.server.url());
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            change.accept(json.getAsJsonObject("data"));
            return json.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An intent that starts a stage screen as the order lists do: the order's guid as "orderId". */
    static Intent orderIntent(Class<? extends Activity> screen, String orderId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
    }

    /**
     * Taps the view (as a finger would: its own click) and returns the intent it started, which
     * leaves the app (dialer, call); then lets the driver go on.
     */
    static Intent tapLeavingTheApp(AppDriver app, View view) {
        view.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        app.settle();
        assertNotNull("the tap started nothing", intent);
        return intent;
    }

    /** The first shown view of the front activity's window whose text is exactly text. */
    static View viewWithText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view with text " + text, found);
        return found;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with that id name in the activity (the first in its tree). */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        T view = (T) activity.findViewById(id);
        assertNotNull("no view " + idName, view);
        return view;
    }
}
