/*
 * Exercises the village top-view screens under Robolectric. Tests open the list from the main
 * screen's "me" tab or directly, walk the city, district and town filter, then open the upload
 * form from a village row and check what addVillagePic receives. Every filter level asks the same
 * villagePicList path. So each pick first sets that path's stub answer with respond to the next
 * level's list, then checks the code, level and status of the latest request. A @Before step
 * resets the submit button's static tap clock, so a tap in one test cannot block the first tap of
 * the next.
 */
package com.jalvabex.client.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvabex.client.R;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.my.activity.AddTopViewOfTheCountrySideActivity;
import com.jalvabex.client.ui.my.activity.TopViewOfTheCountrySideActivity;
import com.jalvabex.client.utils.ToastUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import startapp.AppDriver;
import stubserver.StubServer;

/**
 * Village top views (乡村俯视图 on the "me" tab): four status tabs, a city / district / town filter
 * that lists the villages of the town, and the form that uploads a village's top view
 * (AddTopViewOfTheCountrySideActivity, addVillagePic).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen, as the start has it
public class VillageTopViewJobsTest {

    /**
     * One path answers every level. The tests tell the levels apart by the level field: 1 for
     * cities, 2 after a city pick, 4 for a town's villages.
     */
    private static final String LIST = "agent/agentEmployee/villagePicList";
    private static final String ADD = "agent/agentEmployee/addVillagePic";
    /**
     * The codes nest: village 330106001001 starts with town 330106001, which starts with district
     * 330106.
     */
    private static final String CITIES = "[{\"code\":\"330100\",\"name\":\"杭州市\"},{\"code\":\"330200\",\"name\":\"宁波市\"}]";
    private static final String DISTRICTS = "[{\"code\":\"330106\",\"name\":\"西湖区\"},{\"code\":\"330102\",\"name\":\"上城区\"}]";
    private static final String VILLAGES = "[{\"code\":\"330106001001\",\"name\":\"青山村\"},"
            + "{\"code\":\"330106001002\",\"name\":\"绿水村\"}]";
    private static final String TOWNS = "[{\"code\":\"330106001\",\"name\":\"转塘街道\"},{\"code\":\"330106002\",\"name\":\"龙坞镇\"}]";

    /**
     * JUnit 4 makes a new instance per test, so each test has its own rule and driver.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    {
        app.quietMs = 1000;
        app.maxMs = 5000;
    }

    /**
     * The static field outlives a single test. Zeroing it makes this test's first tap count as far
     * from the last one.
     */
    @Before
    public void noEarlierTap() {
        // The submit button ignores a tap within a second (real time) of the last one, in any test.
        ReflectionHelpers.setStaticField(ToastUtils.class, "LAST_CLOCK_TIME", 0L);
    }

    /**
     * The data is inserted as raw text, so it must already be valid JSON, such as an array.
     */
    private static String ok(String data) {
        return "{\"code\":\"SYS000000\",\"msg\":\"\",\"data\":" + data + "}";
    }

    private static JsonObject body(StubServer.Request request) {
        return JsonParser.parseString(request.bodyText()).getAsJsonObject();
    }

    /**
     * Returns the most recent list request; with none recorded, get(-1) throws and fails the test.
     */
    private JsonObject lastListRequest() {
        List<StubServer.Request> requests = rule.server.requests(LIST);
        return body(requests.get(requests.size() - 1));
    }

    /** From the "me" tab to the screen; the first tab asks for the cities. */
    private void openTopViews() {
        // The cities answer is set before the start because the first tab asks for them as soon as
        // the list opens.
        rule.logIn();
        rule.server.respond(LIST, ok(CITIES));
        app.start(MainActivity.class);
        app.click("我的");
        app.click("iv_info"); // folds the business figures away, so the menu's last group comes into view
        app.click("乡村俯视图");
        assertEquals(TopViewOfTheCountrySideActivity.class, app.front().getClass());
    }

    /** Picks a city, a district and a town in the filter of the tab shown; the town has these villages. */
    private void pickTown(String villages) {
        // Each answer is set before the tap whose pick sends the next request. For example,
        // tapping 杭州市 asks with code 330100 and level 2 and gets DISTRICTS back; tapping 转塘街道 gets
        // the given villages.
        app.click("rl_city");
        rule.server.respond(LIST, ok(DISTRICTS));
        app.click("杭州市");
        app.click("rl_district");
        rule.server.respond(LIST, ok(TOWNS));
        app.click("西湖区");
        app.click("rl_town");
        rule.server.respond(LIST, ok(villages));
        app.click("转塘街道");
    }

    /** Taps the operation button of the village row that shows the name. */
    private void tapRowButton(String village) {
        // Climbs from the matching text to the direct child of the RecyclerView, the row, and taps
        // that row's tv_operation. The name must be visible, or find returns null and the climb
        // fails.
        View view = find(app.front().getWindow().getDecorView(), village);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // performClick skips the driver's own click, so settle waits for the screen to stop
        // changing.
        view.findViewById(R.id.tv_operation).performClick();
        app.settle();
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so a name inside a tab that is not shown cannot match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    private int count(String text) {
        int n = 0;
        for (String t : app.visibleTexts()) {
            if (t.equals(text)) {
                n++;
            }
        }
        return n;
    }

    /** The user taps the picture slot and picks a picture in the system's picker. */
    private void pickPicture() throws Exception {
        // Granting the permissions first lets the tap open the picker without a permission prompt.
        // The picture path is relative to the working directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        app.click("iv_pic");
        app.pick(new File("stubs/server/data/files/photo.png"));
    }

    @Test
    public void theFilterNarrowsToATownAndListsItsVillages() {
        openTopViews();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("未上传", "审核中", "审核通过", "审核驳回")));
        assertTrue(app.visibleTexts().contains("请选择市哦"));
        JsonObject first = body(rule.server.requests(LIST).get(0));
        // The first tab is status 1 and asks for cities at level 1, without a region code.
        assertEquals(1, first.get("level").getAsInt());
        assertEquals(1, first.get("status").getAsInt());
        assertFalse(first.has("code"));

        app.click("rl_city");
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("杭州市", "宁波市")));
        rule.server.respond(LIST, ok(DISTRICTS));
        app.click("杭州市");
        assertTrue(app.visibleTexts().contains("请选择区/县哦"));
        // The levels below the city are cleared and show their labels again.
        TextView district = app.front().findViewById(R.id.tv_district);
        // Picking a city clears the district text, so its hint "区/县" shows again.
        assertEquals("", district.getText().toString());
        assertEquals("区/县", district.getHint().toString());
        assertEquals("330100", lastListRequest().get("code").getAsString());
        assertEquals(2, lastListRequest().get("level").getAsInt());

        app.click("rl_district");
        rule.server.respond(LIST, ok(TOWNS));
        app.click("西湖区");
        assertTrue(app.visibleTexts().contains("请选择乡镇哦"));
        assertEquals("330106", lastListRequest().get("code").getAsString());

        app.click("rl_town");
        rule.server.respond(LIST, ok(VILLAGES));
        app.click("转塘街道");

        JsonObject villages = lastListRequest();
        assertEquals("330106001", villages.get("code").getAsString());
        // The villages are asked for at level 4 with the town's code and the tab's status 1.
        assertEquals(4, villages.get("level").getAsInt());
        assertEquals(1, villages.get("status").getAsInt());
        List<String> texts = app.visibleTexts();
        assertTrue(texts.containsAll(Arrays.asList("杭州市", "西湖区", "转塘街道", "青山村", "绿水村")));
        // Each of the two villages on the first tab offers "立即上传".
        assertEquals(2, count("立即上传"));
        assertEquals(0xFFFFFFFF, ((TextView) find(app.front().getWindow().getDecorView(), "立即上传")).getCurrentTextColor()); // white on its blue
        assertFalse(texts.contains("请选择乡镇哦"));
    }

    @Test
    public void uploadingATopViewSendsThePictureWithTheVillageAndItsRegion() throws Exception {
        openTopViews();
        pickTown(VILLAGES);
        tapRowButton("青山村");
        assertEquals(AddTopViewOfTheCountrySideActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("上传乡村俯视图", "青山村", "提交")));

        pickPicture();
        // Picking the picture uploads it at once as multipart form data, before any submit.
        StubServer.Request upload = rule.server.requests("public/file/upload").get(0);
        assertTrue(upload.header("Content-Type").startsWith("multipart/form-data"));
        app.type("et_house_num", "86");
        app.type("et_remark", "村东有大片平顶房");
        // Cleared so that ADD's first request and the last list request come from the submit and
        // the reload after it.
        rule.server.clearRequests();
        app.click("提交");

        JsonObject sent = body(rule.server.requests(ADD).get(0));
        // The picture is sent as a URL on the stub server, not as file data.
        assertTrue(sent.get("pic").getAsString().startsWith(rule.server.url()));
        assertEquals("330106001001", sent.get("village").getAsString());
        // For an upload, village and code both carry the village's code.
        assertEquals("330106001001", sent.get("code").getAsString());
        assertEquals("青山村", sent.get("name").getAsString());
        // City, district and town are the codes picked in the filter.
        assertEquals("330100", sent.get("city").getAsString());
        assertEquals("330106", sent.get("district").getAsString());
        assertEquals("330106001", sent.get("town").getAsString());
        assertEquals("86", sent.get("houseNum").getAsString());
        assertEquals("村东有大片平顶房", sent.get("remark").getAsString());
        assertTrue(app.toasts().contains("提交成功"));
        // Back on the list, whose visible tab reloads the town's villages.
        assertEquals(TopViewOfTheCountrySideActivity.class, app.front().getClass());
        JsonObject reload = lastListRequest();
        assertEquals("330106001", reload.get("code").getAsString());
        assertEquals(1, reload.get("status").getAsInt());
    }

    @Test
    public void closingTheCityListWithoutAPickKeepsTheTownsVillagesAfterAnUpload() throws Exception {
        openTopViews();
        pickTown(VILLAGES);
        // Opening the city list and closing it with back picks nothing.
        app.click("rl_city");
        app.back(); // closes the list without a pick
        tapRowButton("青山村");
        pickPicture();
        app.type("et_house_num", "86");
        app.click("提交");

        assertEquals(TopViewOfTheCountrySideActivity.class, app.front().getClass());
        JsonObject reload = lastListRequest();
        assertEquals("330106001", reload.get("code").getAsString());
        // The reload after the upload still asks for the town's villages at level 4.
        assertEquals(4, reload.get("level").getAsInt());
        assertTrue(app.visibleTexts().contains("青山村"));
    }

    @Test
    public void submittingWithoutAPictureIsRefused() {
        openTopViews();
        pickTown(VILLAGES);
        tapRowButton("绿水村");
        app.type("et_house_num", "40");
        app.click("提交");

        // With no picture, the refusal toasts and nothing is posted to ADD.
        assertEquals("请上传乡村俯视图", app.latestToast());
        assertEquals(AddTopViewOfTheCountrySideActivity.class, app.front().getClass());
        assertTrue(rule.server.requests(ADD).isEmpty());
    }

    // ---------------------------------------------------------------- rules and branches

    @Test
    public void eachTabAsksForItsStatusAndARejectedRowOpensAnEditableForm() {
        openTopViews();
        // Switching tabs asks for cities again, now with that tab's status.
        app.click("审核驳回");
        JsonObject cities = lastListRequest();
        assertEquals(4, cities.get("status").getAsInt());
        assertEquals(1, cities.get("level").getAsInt());
        // The first rejected village comes with a picture and a house count; the second has
        // neither.
        pickTown("[{\"code\":\"330106001003\",\"name\":\"白云村\",\"pic\":\"" + rule.server.url()
                + "files/photo.png\",\"houseNum\":\"55\"},{\"code\":\"330106001004\",\"name\":\"红岭村\"}]");
        assertEquals(4, lastListRequest().get("status").getAsInt());
        // Each rejected row offers "修改".
        assertEquals(2, count("修改"));
        tapRowButton("白云村");

        // The form is filled from the row, house count 55 included.
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("修改乡村俯视图", "白云村", "55", "提交")));
        rule.server.clearRequests();
        app.click("提交");
        JsonObject sent = body(rule.server.requests(ADD).get(0));
        // Submitting without a new pick resends the row's existing picture URL.
        assertEquals(rule.server.url() + "files/photo.png", sent.get("pic").getAsString());
        assertEquals("55", sent.get("houseNum").getAsString());
        // The rejected tab reloads with its own status.
        assertEquals(4, lastListRequest().get("status").getAsInt());
    }

    @Test
    public void aRowUnderReviewOpensTheFormReadOnly() {
        openTopViews();
        app.click("审核中");
        // The under-review tab asks with status 2.
        assertEquals(2, lastListRequest().get("status").getAsInt());
        pickTown("[{\"code\":\"330106001005\",\"name\":\"石桥村\",\"pic\":\"" + rule.server.url()
                + "files/photo.png\",\"houseNum\":\"70\"},{\"code\":\"330106001006\",\"name\":\"溪口村\"}]");
        assertEquals(2, count("查看"));
        tapRowButton("石桥村");

        assertEquals(AddTopViewOfTheCountrySideActivity.class, app.front().getClass());
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("乡村俯视图", "石桥村", "70")));
        // Read-only: no submit button, and the house-count field is disabled.
        assertFalse(app.visibleTexts().contains("提交"));
        assertFalse(app.front().findViewById(R.id.et_house_num).isEnabled());
    }

    @Test
    public void anEmptyAnswerShowsNoData() {
        rule.logIn();
        rule.server.respond(LIST, ok("[]"));
        app.start(TopViewOfTheCountrySideActivity.class);

        // An empty array from the list path shows the no-data text.
        assertTrue(app.visibleTexts().contains("没有数据哦"));
    }
}
