/*
 * Each test starts the app from FlashActivity and follows where it lands. The checks use the
 * requests the server logged and the screens, dialogs and toasts the driver shows. After a saved
 * login, the start asks for the version check, user info, company info and the contract check, in
 * that order. A company under review, or a contract to sign, routes to ApplyForActivity instead of
 * the main screen. A newer version holds the start on a dialog over the splash. A test without a
 * login lands on LoginActivity once the start goes on.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.login.activity.LoginActivity;
import com.jalvabex.client.ui.main.activity.FlashActivity;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.ApplyForActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import startapp.AppDriver;
import stubserver.StubServer;

/**
 * The start from the launcher (FlashActivity) with a saved login, its routing by the company's
 * verification and contract, and the update offered by the version check.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    @Test
    public void theLauncherWithASavedLoginOfAVerifiedAdministratorWithoutAContractToSignOpensTheMainScreen() {
        // logIn leaves a saved login. Below, the contract check carries its token in the
        // accessToken header.
        rule.logIn();

        app.start(FlashActivity.class);

        assertEquals(MainActivity.class, app.front().getClass());
        // One activity left shows the splash finished itself after it started the main screen.
        assertEquals("the splash finished", 1, app.activities().size());
        // The chain of the start, in order, each request with the saved token.
        List<String> paths = paths(rule.server.requests());
        // indexOf gives -1 for a path that was never requested, so the check needs detect >= 0 and
        // the three chained comparisons. Together they need all four paths logged, in order. For
        // example, detect 0, user 1, company 2, contract 3 passes, while a missing user (-1) fails
        // detect < user.
        int detect = paths.indexOf("public/detect");
        int user = paths.indexOf("agent/agentEmployee/info");
        int company = paths.indexOf("agent/agentCompany/info");
        int contract = paths.indexOf("agent/agentContract/check");
        assertTrue(paths.toString(), detect >= 0 && detect < user && user < company && company < contract);
        assertEquals("seed-access-token", rule.server.requests("agent/agentContract/check").get(0).header("accessToken"));
        assertTrue(app.visibleTexts().contains("全部订单"));
    }

    @Test
    public void aVersionCheckRefusedByTheServerStillTakesTheSavedLoginToTheMainScreen() {
        rule.logIn();
        // A non-success code with a message makes the app toast the message and go on with the
        // saved login.
        rule.server.respond("public/detect", "{\"code\":\"SYS000005\",\"msg\":\"维护中\",\"data\":null}");

        app.start(FlashActivity.class);

        assertTrue(app.toasts().toString(), app.toasts().contains("维护中"));
        assertEquals(MainActivity.class, app.front().getClass());
        assertEquals("the splash finished", 1, app.activities().size());
    }

    @Test
    public void aContractToSignSendsTheAdministratorToTheApplicationScreen() {
        rule.logIn();
        // A contract check answer carrying a contract id stops the start at the application
        // screen, which offers to sign online.
        rule.server.respond("agent/agentContract/check",
                "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"id\":\"k7001\",\"type\":1,\"url\":\"\"}}");

        app.start(FlashActivity.class);

        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().toString(),
                app.visibleTexts().contains("您已完成了代理商资质申请审核！现在可以在线签署加盟合同"));
    }

    @Test
    public void anAdministratorUnderReviewGoesToTheApplicationScreenWithoutTheContractCheck() throws IOException {
        rule.logIn();
        // The company reply is the seed with verifyStatus 2 turned into 1. No contract check is
        // answered specially here, since none is expected.
        rule.server.respond("agent/agentCompany/info",
                seed("agent/agentCompany/info").replace("\"verifyStatus\":2", "\"verifyStatus\":1"));

        app.start(FlashActivity.class);

        assertEquals(ApplyForActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().contains("资料审核中，请耐心等待···"));
        // Routed on the company's answer alone: no contract check (nor one from ApplyForActivity
        // while the review is open).
        assertTrue(rule.server.requests("agent/agentContract/check").isEmpty());
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichDownloadsTheServersFileAndOpensTheInstaller() throws IOException {
        // Reply code 2 is above the installed 1, so the update dialog opens over the splash, and
        // the splash stays in front.
        rule.server.respond("public/detect", newerVersion(0));
        Application application = RuntimeEnvironment.getApplication();
        // The user allowed this app to install apps ("install unknown apps").
        shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);

        app.start(FlashActivity.class);

        assertEquals(FlashActivity.class, app.front().getClass());
        assertEquals(1, app.dialogs().size());
        assertTrue(app.visibleTexts().contains("发现新版本"));
        assertTrue(app.visibleTexts().contains("版本名称：v1.6.2\n\n版本新特性：修复已知问题"));

        // Empties the driver's log, so the loop below only sees lines written after the update
        // click.
        app.takeLog();
        app.click("立即更新");

        // The apk is downloaded once from the URL in the version reply. The two toasts come in
        // this order: the download starting, then the installer.
        assertEquals(1, rule.server.requests("files/update.apk").size());
        assertEquals("[下载开始, 正在安装程序]", app.toasts().toString());
        // The download goes to apk/update.apk under the app's external files dir, and it must
        // match the served file byte for byte.
        File downloaded = new File(application.getExternalFilesDir(null), "apk/update.apk");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/files/update.apk").toPath()),
                Files.readAllBytes(downloaded.toPath()));
        // The system installer is opened on the file through the app's FileProvider.
        String installer = null;
        // Of all the VIEW intents that left the app, the loop keeps the last one.
        for (String line : app.takeLog()) {
            if (line.startsWith("left the app: Intent { act=android.intent.action.VIEW")) {
                installer = line;
            }
        }
        // String.valueOf puts "null" in the failure message when no installer intent was logged.
        assertTrue(String.valueOf(installer), installer != null
                && installer.contains("dat=content://com.jalvabex.client.fileProvider/")
                && installer.contains("typ=application/vnd.android.package-archive"));
        assertTrue("the dialog closed", app.dialogs().isEmpty());
    }

    @Test
    public void anOptionalUpdateClosedGoesOnWithTheStartAndAForcedOneCannotBeClosed() {
        rule.server.respond("public/detect", newerVersion(0));
        app.start(FlashActivity.class);
        // Closing the optional update lets the start go on. With no saved login, it ends at
        // LoginActivity.
        app.click("iv_close");

        assertEquals(LoginActivity.class, app.front().getClass());

        rule.server.respond("public/detect", newerVersion(1));
        // A new driver starts the splash again, now with the forced reply set above.
        AppDriver again = new AppDriver();
        again.start(FlashActivity.class);

        assertEquals(FlashActivity.class, again.front().getClass());
        View close = again.dialogs().get(0).findViewById(R.id.iv_close);
        // A forced update hides the close icon. Back leaves the dialog open and the splash not
        // finishing.
        assertEquals(View.GONE, close.getVisibility());
        again.back();
        assertEquals("a forced update stays", 1, again.dialogs().size());
        assertFalse(again.front().isFinishing());
    }

    /**
     * Builds a successful version reply with code 2, the server's apk URL and the given isForce.
     * Here 0 makes the update optional and 1 makes it forced.
     */
    private String newerVersion(int isForce) {
        // The installed versionCode is 1 (the manifest's).
        return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":{\"code\":2,\"uri\":\"" + rule.server.url()
                + "files/update.apk\",\"isForce\":" + isForce + ",\"remark\":\"修复已知问题\"}}";
    }

    /** A seed data file as the server stand-in serves it. */
    private String seed(String path) throws IOException {
        // Reads the seed JSON as UTF-8 and replaces each {{server}} with the running server's URL,
        // so URLs in it point at this test's server.
        return new String(Files.readAllBytes(new File("stubs/server/data", path + ".json").toPath()),
                StandardCharsets.UTF_8).replace("{{server}}", rule.server.url());
    }

    /**
     * Collects the logged requests' paths in the order the log gives them, so the first test can
     * compare their positions with indexOf.
     */
    private static List<String> paths(List<StubServer.Request> requests) {
        List<String> paths = new ArrayList<>();
        for (StubServer.Request r : requests) {
            paths.add(r.path);
        }
        return paths;
    }
}
