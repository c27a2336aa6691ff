package com.jalvabex.client.jobs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;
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
import stubserver.StubServer;

/** What the statement, invoice and rebate job tests share: the way in, the pickers' answers, what was sent. */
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

    /** A copy of a seed file in the app's cache dir, as a picker would hand it over. */
    static File fileInCache(String seedName, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.copy(new File(DATA, "files/" + seedName).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    /** The gallery's answer to the picture selector's pick intent: the file chosen. */
    static void answerPicturePick(AppDriver app, File picture) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        shadowOf(app.front()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.settle();
    }

    /** Lists the PDF files MediaStore indexes (the PDF search screen asks it) as just this one. */
    static void mediaStoreHolds(File pdf) {
        MediaStoreStandIn.path = pdf.getAbsolutePath();
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY);
    }

    /** The JSON body of the last request to the path. */
    static JsonObject lastBody(ServerRule rule, String path) {
        List<StubServer.Request> requests = rule.server.requests(path);
        assertFalse("no request to " + path, requests.isEmpty());
        return JsonParser.parseString(requests.get(requests.size() - 1).bodyText()).getAsJsonObject();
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

    /** MediaStore's files table as the PDF search reads it: one row, the file's path in _data. */
    public static class MediaStoreStandIn extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.Files.FileColumns.DATA.equals(projection[i]) ? path : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
