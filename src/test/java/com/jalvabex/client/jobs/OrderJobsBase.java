package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.SPEx;

import org.junit.Before;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import startapp.AppDriver;

import stubserver.StubServer;

/**
 * What the order-stage job tests share: a logged-in administrator of a first-level agent on the
 * screen size the start uses, the runtime permissions granted at the system's prompt, and the
 * media files a test picks (app.pick) in the picker that PictureSelector (or the scanner) opens,
 * made in the app's cache dir.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public abstract class OrderJobsBase {

    @Rule
    public final ServerRule rule = new ServerRule();

    protected final AppDriver app = new AppDriver();

    protected final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void logInAndGrantPermissions() {
        rule.logIn();
        // The main screen saves the employee id of agent/agentEmployee/info (seed: e1001).
        SPEx.setUserId("e1001");
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts a screen with one String extra, as the screen before it does. */
    protected Activity open(Class<? extends Activity> screen, String key, String value) {
        return app.start(new Intent(context, screen).putExtra(key, value));
    }

    /** A picture (the server's photo.png) written to the cache dir. */
    protected File photo(String name) throws IOException {
        return cacheFile(name, Files.readAllBytes(new File("stubs/server/data/files/photo.png").toPath()));
    }

    /** A short video file (its bytes don't matter here: nothing decodes it) in the cache dir. */
    protected File video(String name) throws IOException {
        return cacheFile(name, new byte[4096]);
    }

    /**
     * A video of 21 MB in the cache dir (a sparse file), whose size, bit rate and frame the
     * media framework reports as a phone's would: for the copy the picker hands the app
     * (cache/picked/, see app.pick), which is the file the app reads.
     */
    protected File bigVideo(String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(21L * 1024 * 1024);
        }
        File picked = new File(new File(context.getCacheDir(), "picked"), name);
        DataSource source = DataSource.toDataSource(picked.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");
        return file;
    }

    /** A PNG picture of a Code 128 barcode of the text, as a phone camera would see an SN label. */
    protected File barcode(String name, String text) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return cacheFile(name, png.toByteArray());
    }

    protected File cacheFile(String name, byte[] bytes) throws IOException {
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /**
     * A data file of stubs/server/data with some of its text replaced, for a test to answer with
     * (rule.server.respond): pairs of old and new text.
     */
    protected String dataVariant(String dataFile, String... replacements) throws IOException {
        String json = new String(Files.readAllBytes(new File("stubs/server/data", dataFile).toPath()),
                StandardCharsets.UTF_8);
        for (int i = 0; i + 1 < replacements.length; i += 2) {
            assertTrue("no " + replacements[i] + " in " + dataFile, json.contains(replacements[i]));
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        return json.replace("{{server}}", rule.server.url());
    }

    /** The JSON body of the only request to the path. */
    protected JsonObject onlyBody(String path) {
        List<StubServer.Request> requests = rule.server.requests(path);
        assertEquals("requests to " + path, 1, requests.size());
        return JsonParser.parseString(requests.get(0).bodyText()).getAsJsonObject();
    }

    /** The URL the server stand-in gives the n-th file uploaded in a test (from 1), of that name. */
    protected String uploaded(int n, String fileName) {
        return rule.server.url() + "files/" + n + "_" + fileName;
    }

    /** Whether a visible text contains the part. */
    protected boolean shows(String part) {
        for (String text : app.visibleTexts()) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
