/*
 * Starts the two screens reached only by explicit class name and checks what they save and send.
 * The server-switch tests seed or change rooturl in the ACache, and one proves the next request
 * reaches the new address by counting it on the stub server. The video tests make a file of a
 * chosen size, hand it to the bench as a gallery result, then run compression and upload and read
 * the multipart body the stub server received. Missing input must end in a toast with no upload
 * and no recorded error.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.login.activity.ChangeActivity;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.login.activity.VideoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import startapp.AppDriver;
import stubserver.StubServer;

/**
 * The two screens that nothing in the app starts, started by name as the start command allows:
 * the server switch (ChangeActivity) and the video test bench (VideoActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class DevScreensJobsTest {

    /**
     * The package byName puts into each intent's component.
     */
    private static final String PACKAGE = "com.jalvabex.client";

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theServerSwitchSavesTheTypedAddressWhichTheNextRequestUses() {
        // The cached address decides which listed entry is ticked when the switch screen opens.
        BaseApplication.getACache().put("rooturl", "http://test1-gateway.example/");

        app.start(byName(ChangeActivity.class));

        assertEquals(ChangeActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("http://test2-gateway.example/"));
        // The address in use is the one ticked.
        assertEquals(1, countVisible(app.front().getWindow().getDecorView(), R.id.iv_select));

        app.type("et_url", rule.server.url());
        app.click("确定");

        // Confirming closes the screen and stores the typed stub address as rooturl.
        assertNull("the switch closed", app.front());
        assertEquals(rule.server.url(), BaseApplication.getACache().getAsString("rooturl"));
        // Clearing first means the single public/detect count comes only from the login screen,
        // which shows the app now sends to the stub server.
        rule.server.clearRequests();
        app.start(LoginActivity.class);
        assertEquals(1, rule.server.requests("public/detect").size());
        assertTrue(app.errors().isEmpty());
    }

    @Test
    public void theSwitchNeedsAnAddressAndSavesAListedOneWhenTapped() {
        app.start(byName(ChangeActivity.class));

        // With nothing typed, confirming only shows a toast; the screen stays and rooturl keeps
        // the stub server's address.
        app.click("确定");
        assertEquals("请输入网址", app.latestToast());
        assertEquals(ChangeActivity.class, app.front().getClass());
        assertEquals(rule.server.url(), BaseApplication.getACache().getAsString("rooturl"));

        // Tapping a listed address saves it and closes the screen without pressing 确定.
        app.click("http://test5-gateway.example/");
        assertNull(app.front());
        assertEquals("http://test5-gateway.example/", BaseApplication.getACache().getAsString("rooturl"));
    }

    @Test
    public void theVideoBenchCompressesAPickedVideoAndUploadsIt() throws IOException {
        // The bench compresses a video of 20 MiB or more and uploads a result of at most 20 MiB;
        // the compressor here copies the video unchanged, so a video of exactly 20 MiB passes both.
        long size = 20L * 1024 * 1024;
        // 20 MiB is 20,971,520 bytes.
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/site.mp4");
        video.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // setLength gives the file that size without writing any content.
            file.setLength(size);
        }
        // What the phone's media framework reads from the video.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000");

        Activity bench = app.start(byName(VideoActivity.class));
        assertEquals(VideoActivity.class, bench.getClass());
        app.click("选择视频");
        app.click("从相册选择");
        // The gallery (another app) returns the chosen video for the bench's request 100.
        shadowOf(bench).callOnActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        app.settle();

        app.click("压缩");
        File compressed = new File(Environment.getExternalStorageDirectory(), "示例应用/111.mp4");
        // idleUntil keeps the app running until the output under 示例应用/111.mp4 has the full size of
        // the input.
        ServerRule.idleUntil(() -> compressed.length() == size);

        app.click("上传");

        assertEquals("视频上传成功", app.latestToast());
        StubServer.Request upload = rule.server.requests("public/file/upload").get(0);
        // The multipart body wraps the file with part headers, so it is longer than the file
        // itself.
        assertTrue(upload.body.length > size);
        // The file part comes first, and its header in the first 2000 bytes names the compressed
        // output 111.mp4.
        String head = new String(upload.body, 0, 2000, java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(head, head.contains("filename=\"111.mp4\""));
        // The form fields follow the file. The last 600 bytes hold type with value 1 and code with
        // value 111, each value sitting between the blank line after its part header and the
        // closing CRLF.
        String tail = new String(upload.body, upload.body.length - 600, 600, java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(tail, tail.contains("name=\"type\"") && tail.contains("name=\"code\""));
        assertTrue(tail, tail.contains("\r\n\r\n1\r\n") && tail.contains("\r\n\r\n111\r\n"));
        assertTrue(app.errors().isEmpty());
    }

    @Test
    public void theBenchAsksForAVideoFirstAndUploadsASmallOneAsItIs() throws IOException {
        Activity bench = app.start(byName(VideoActivity.class));
        app.click("压缩"); // before any video was chosen
        assertEquals("视频地址为空", app.latestToast());
        assertTrue(app.errors().toString(), app.errors().isEmpty());

        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/site.mp4");
        video.getParentFile().mkdirs();
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            file.setLength(1024 * 1024); // under 20 MiB: nothing to compress
        }
        app.click("选择视频");
        app.click("从相册选择");
        shadowOf(bench).callOnActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        app.settle();
        // The 1 MiB video is under the threshold, so compression leaves it as it is. The upload
        // then carries the picked file under its own name, site.mp4.
        app.click("压缩");
        app.click("上传");

        assertEquals("视频上传成功", app.latestToast());
        StubServer.Request upload = rule.server.requests("public/file/upload").get(0);
        String head = new String(upload.body, 0, 2000, java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(head, head.contains("filename=\"site.mp4\""));
        assertTrue(app.errors().isEmpty());
    }

    @Test
    public void theBenchUploadsNothingBeforeAVideoWasCompressed() {
        app.start(byName(VideoActivity.class));

        // Uploading before any compression finds no video path, so it ends in a toast and no
        // upload request.
        app.click("上传");

        assertEquals("视频地址为空", app.latestToast());
        assertTrue(rule.server.requests("public/file/upload").isEmpty());
    }

    /** An intent naming the activity by its class name, as `am start -n` (and ./start --activity) does. */
    private static Intent byName(Class<? extends Activity> activity) {
        // Only the package and class name are set, with no action or extras.
        return new Intent().setClassName(PACKAGE, activity.getName());
    }

    private static int countVisible(View view, int id) {
        // A view that is not VISIBLE removes its whole subtree from the count, so nothing under a
        // GONE or INVISIBLE parent is counted.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        // The view counts once if its id matches, then each child's count is added. On the switch
        // screen exactly one iv_select must be visible.
        int count = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countVisible(group.getChildAt(i), id);
            }
        }
        return count;
    }
}
