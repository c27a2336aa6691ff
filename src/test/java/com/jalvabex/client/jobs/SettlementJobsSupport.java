package com.jalvabex.client.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import startapp.AppDriver;

/** What the statement, invoice and rebate job tests share: the way in and the files to pick. */
final class SettlementJobsSupport {

    /** The seed data folder of the server stand-in. */
    static final File DATA = new File("stubs/server/data");

    private SettlementJobsSupport() {
    }

    /**
     * A logged-in administrator who allowed storage and camera before, on the main screen: the "我的" tab, then
     * its item (结算管理, 返利结算).
     */
    static void openFromMyTab(ServerRule rule, AppDriver app, String item) {
        loggedInWithStorageAndCamera(rule);
        app.start(MainActivity.class);
        app.click("我的");
        rule.server.clearRequests();
        app.click(item);
    }

    /**
     * A screen of the "我的" tab's items (SettlementActivity, RebateSettlementActivity) as the item opens it:
     * the statements are the company's own (the item clears SECOND_AGENT_ID).
     */
    static void open(ServerRule rule, AppDriver app, Class<? extends Activity> screen) {
        loggedInWithStorageAndCamera(rule);
        BaseApplication.getACache().put("SECOND_AGENT_ID", "");
        app.start(screen);
    }

    private static void loggedInWithStorageAndCamera(ServerRule rule) {
        forgetFileProviderPaths();
        rule.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * FileProvider keeps the folders of its paths in a static cache, filled at its first use: a new process
     * starts without it, but the tests share the classes, and each test has its own storage folders.
     */
    static void forgetFileProviderPaths() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A copy of a seed file by that name in the app's cache dir, for the user to pick or put on the phone. */
    static File fileInCache(String seedName, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.copy(new File(DATA, "files/" + seedName).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** The intents the app sent out of itself since the last look (the driver's log), as text. */
    static List<String> intentsLeavingTheApp(AppDriver app) {
        List<String> intents = new ArrayList<>();
        for (String line : app.takeLog()) {
            if (line.startsWith("left the app: ")) {
                intents.add(line);
            }
        }
        return intents;
    }

    /** The user scrolls the front screen's list with that id to the row at position. */
    static void scrollTo(AppDriver app, int listId, int position) {
        RecyclerView list = app.front().findViewById(listId);
        list.scrollToPosition(position);
        app.settle();
    }

    /** The tab selected on a screen with a view pager (viewPager). */
    static int selectedTab(AppDriver app) {
        return ((ViewPager) app.front().findViewById(R.id.viewPager)).getCurrentItem();
    }
}
