package com.jalvabex.client.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.google.gson.JsonObject;
import com.mylhyl.acp.Acp;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import startapp.AppDriver;

/**
 * What the user and the phone do outside the app in the agent application and agent records jobs:
 * permissions granted earlier, having PDF files that MediaStore lists, tapping a link in a web page;
 * and verification records of the company info.
 */
final class AgentJobSteps {

    private AgentJobSteps() {
    }

    /** The permissions the user granted earlier (camera and storage for pictures and PDFs). */
    static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Acp keeps the Context of its first caller: a new one for this test's application.
        try {
            Field instance = Acp.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The date that many days from today, as the screens write it (yyyy-MM-dd). */
    static String date(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return String.format("%tF", day);
    }

    /**
     * PDF files on the phone, which MediaStore lists: copies of the server's authorize.pdf by those names, put on
     * the phone's storage by the driver. Returns the copies on the phone.
     */
    static List<File> pdfsOnThePhone(AppDriver app, String... names) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pdfs");
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (String name : names) {
            File file = new File(dir, name);
            Files.copy(new File("stubs/server/data/files/authorize.pdf").toPath(), file.toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            files.add(app.put(file));
        }
        return files;
    }

    /** The user taps a link to url in the web page of the front activity (its WebView's client decides). */
    static void tapLink(AppDriver app, String url) {
        WebView page = find(app.front().getWindow().getDecorView(), WebView.class);
        assertNotNull("no web page on " + app.describeFront(), page);
        WebViewClient client = shadowOf(page).getWebViewClient();
        if (!client.shouldOverrideUrlLoading(page, url)) {
            page.loadUrl(url);
        }
        app.settle();
    }

    /**
     * What the PDF view of the front activity was given to open: the document source of its decoding task
     * (a ByteArraySource or an InputStreamSource), or null if it was given nothing.
     */
    static DocumentSource documentGivenToThePdfView(AppDriver app) {
        PDFView view = find(app.front().getWindow().getDecorView(), PDFView.class);
        assertNotNull("no PDF view on " + app.describeFront(), view);
        Object task = field(view, "decodingAsyncTask");
        return task == null ? null : (DocumentSource) field(task, "docSource");
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A verification record of the company info. */
    static JsonObject verification(int verifyType, int verifyStatus, String reason) {
        JsonObject record = new JsonObject();
        record.addProperty("verifyType", verifyType);
        record.addProperty("verifyStatus", verifyStatus);
        record.addProperty("verifyReason", reason);
        return record;
    }
}
