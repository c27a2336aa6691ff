/*
 * Walks the survey stage of an order under Robolectric. Before each test a login runs; the test
 * then starts either the main screen or SurveyDetailActivity for an order id built by orderIntent,
 * and drives it with AppDriver. Checks read the stub server's request log, the last JSON body
 * posted to a path through lastBody, and the visible texts through assertShows. Some tests replace
 * the order's surveyPoint answer with one built by seedWith from the seeded answer, with a lambda
 * that changes one field. This reaches branches the seed data does not take.
 */
package com.jalvabex.client.jobs;

import static com.jalvabex.client.jobs.OrderScreens.assertShows;
import static com.jalvabex.client.jobs.OrderScreens.lastBody;
import static com.jalvabex.client.jobs.OrderScreens.orderIntent;
import static com.jalvabex.client.jobs.OrderScreens.seedWith;
import static com.jalvabex.client.jobs.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvabex.client.ServerRule;
import com.jalvabex.client.ui.main.activity.MainActivity;
import com.jalvabex.client.ui.order.activity.AgreementSigningActivity;
import com.jalvabex.client.ui.order.activity.GFProductActivity;
import com.jalvabex.client.ui.order.activity.PreSignActivity;
import com.jalvabex.client.ui.order.activity.PredictInstalledCapacityActivity;
import com.jalvabex.client.ui.order.activity.ScoutElseInfoActivity;
import com.jalvabex.client.ui.order.activity.ScoutInfoActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import startapp.AppDriver;

/**
 * The survey stage of an order: the survey information, signing ahead with an estimated capacity,
 * the PV product, the four-party agreement and the estimated capacity once signed.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyStageJobsTest {

    /**
     * JUnit 4 creates a new instance per test, so each test has its own rule and driver.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    private final AppDriver app = new AppDriver();

    /**
     * Runs before every test, so each one starts logged in, with the same 1 s settling period.
     */
    @Before
    public void loggedIn() {
        app.quietMs = 1000;
        rule.logIn();
    }

    /**
     * Reads the adapter's item count, so rows scrolled off screen are counted too; the view is
     * looked up by its id name.
     */
    private int listSize(String idName) {
        RecyclerView list = view(app.front(), idName);
        return list.getAdapter().getItemCount();
    }

    /** The submit buttons take one tap a second (of the clock on the wall). */
    private static void waitASecond() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // Catching the interrupt clears the thread's flag, so it is set again here for the
            // runner to see.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void theSurveyInformationOpensSectionBySection() {
        app.start(MainActivity.class);
        // Tapping the holder's name in the main list opens the survey detail of order o3001.
        app.click("李大山");
        assertEquals(SurveyDetailActivity.class, app.front().getClass());
        assertFalse(rule.server.requests("agent/orderInfo/surveyPoint/o3001").isEmpty());
        assertShows(app, "屋顶踏勘", "踏勘代理商审核");

        app.click("查看踏勘信息");
        assertEquals(ScoutInfoActivity.class, app.front().getClass());
        assertFalse(rule.server.requests("agent/orderInfo/getCentralAuditSurveyDetail/o3001").isEmpty());
        assertShows(app, "混合屋顶", "副屋1", "副屋2");

        // Each section opens on top of ScoutInfoActivity, and back returns to it before the next
        // tap.
        app.click("tv_house_baseinfo");
        assertShows(app, "房屋建造年份：2015年", "组件清洗水源：自来水", "取水点：室内");
        app.back();
        app.click("tv_house_around");
        assertShows(app, "原电表参数：单相", "进户线：铜线", "周边妨碍物类型：电线杆");
        app.back();
        app.click("tv_design_paper");
        assertShows(app, "东邻：道路  村道", "北邻：耕地  小麦地", "备注：东侧有树木遮挡");
        app.back();
        // The main house section is opened by its text, while the other sections are opened by
        // view id.
        app.click("主屋基本信息");
        assertShows(app, "主屋基本信息", "房屋结构：框架", "房屋层数：2", "总高度：6.5米");
        app.back();
        app.click("tv_roof_info");
        assertShows(app, "屋顶朝南角度：西南10.0度", "屋顶瓦型：水泥瓦", "屋顶板类型：预制板");
        app.back();
        app.click("tv_platform");
        assertShows(app, "对象类型：檐沟", "檐沟尺寸：长6.0米X宽0.3米");
        // The platform section and the roof-cover section both list their items in a view with id
        // rv_gutter, two items each with the seed data.
        assertEquals(2, listSize("rv_gutter"));
        app.back();
        app.click("tv_roof_cover");
        assertShows(app, "遮挡物类型：女儿墙");
        assertEquals(2, listSize("rv_gutter"));
        app.back();
        app.click("tv_else");
        assertEquals(ScoutElseInfoActivity.class, app.front().getClass());
        // The whole walk must finish without the driver recording an error.
        assertTrue(app.errors().isEmpty());
    }

    @Test
    public void signingAheadNeedsACapacityFrom1000To100000AndSubmitsIt() {
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        app.click("签约进度");
        assertEquals(PreSignActivity.class, app.front().getClass());
        // "是" is chosen first, which brings up the capacity input.
        app.click("是");

        app.click("tv_commit");
        assertEquals("请输入要预估的装机容量", app.latestToast());
        app.type("et_install_capacity", "999");
        // The commit button ignores a tap within a second of the last one, so each later commit
        // waits first.
        waitASecond();
        app.click("tv_commit");
        assertEquals("预估容量过小，请重新评估", app.latestToast());
        // Typing over the maximum toasts right away, before any commit, and the field is cut back
        // to 100000.
        app.type("et_install_capacity", "100001");
        assertEquals("预估装机容量最大输入为100000", app.latestToast());
        assertShows(app, "100000");
        assertTrue(rule.server.requests("agent/orderInfo/submitSurveyInstalled").isEmpty());

        // 999 was refused and 1000 is sent, so the lower bound 1000 is accepted.
        app.type("et_install_capacity", "1000");
        waitASecond();
        app.click("tv_commit");
        JsonObject sent = lastBody(rule, "agent/orderInfo/submitSurveyInstalled");
        assertEquals("o3001", sent.get("orderGuid").getAsString());
        assertEquals(1000, sent.get("surveyInstalled").getAsInt());
        assertEquals("提交成功", app.latestToast());
        assertEquals(SurveyDetailActivity.class, app.front().getClass());
    }

    @Test
    public void aPvPlusProductNeedsAnEstimatedCapacityAndIsSubmittedWithIt() {
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        app.click("光伏产品");
        assertEquals(GFProductActivity.class, app.front().getClass());
        assertFalse(rule.server.requests("agent/orderInfo/o3001/financingProjectList").isEmpty());

        // Choosing the product with appliances asks for an estimated capacity, and 900 is refused
        // as too small.
        app.click("光伏+家电");
        app.click("tv_commit");
        assertEquals("请填写预估装机容量", app.latestToast());
        app.type("et_installed", "900");
        app.click("tv_commit");
        assertEquals("预估容量过小，请重新评估", app.latestToast());
        app.type("et_installed", "20000");
        app.click("tv_commit");

        JsonObject sent = lastBody(rule, "agent/orderInfo/submitFinancingProject");
        assertEquals("o3001", sent.get("orderGuid").getAsString());
        // fp02 is the id of "光伏+家电" in the seed product list.
        assertEquals("fp02", sent.get("fpId").getAsString());
        assertEquals(20000, sent.get("surveyInstalled").getAsInt());
        assertEquals(SurveyDetailActivity.class, app.front().getClass());
    }

    @Test
    public void aProductMustBeChosenAndAPlainOneIsSentWithoutACapacity() {
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        app.click("光伏产品");
        // Committing with no product chosen only toasts.
        app.click("tv_commit");
        assertEquals("请先选择光伏产品", app.latestToast());

        app.click("光伏标准版");
        app.click("tv_commit");
        JsonObject sent = lastBody(rule, "agent/orderInfo/submitFinancingProject");
        assertEquals("fp01", sent.get("fpId").getAsString());
        // The plain product is sent with a capacity of 0.
        assertEquals(0, sent.get("surveyInstalled").getAsInt());
    }

    @Test
    public void withoutTheLesseesRiskAssessmentTheProductRowOnlyAsksForIt() {
        // With modelType set to 0, tapping the product row only shows a toast and stays on the
        // detail screen.
        rule.server.respond("agent/orderInfo/surveyPoint/o3001",
                seedWith(rule, "agent/orderInfo/surveyPoint/_", data -> data.addProperty("modelType", 0)));
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        app.click("光伏产品");

        assertEquals("请协助承租人在华夏金租APP完成风险评估", app.latestToast());
        assertEquals(SurveyDetailActivity.class, app.front().getClass());
    }

    @Test
    public void aSignedOrderShowsItsAgreementSigningAndItsEstimatedCapacity() {
        // Order o3003 is already signed, so the signing row opens AgreementSigningActivity instead
        // of PreSignActivity.
        app.start(orderIntent(SurveyDetailActivity.class, "o3003"));
        assertShows(app, "已签约");

        app.click("签约进度");
        assertEquals(AgreementSigningActivity.class, app.front().getClass());
        assertShows(app, "主承租人签约", "已签署", "辅助承租人签约", "待签署");
        app.back();

        app.click("预测装机容量");
        assertEquals(PredictInstalledCapacityActivity.class, app.front().getClass());
        assertShows(app, "18000瓦");
    }

    @Test
    public void changingTheProductOfASignedOrderAsksFirstAndKeepsTheCapacity() {
        app.start(orderIntent(SurveyDetailActivity.class, "o3003"));
        app.click("光伏产品");

        app.click("光伏+家电");
        assertShows(app, "更换光伏产品需要用户重新签署四方协议，是否继续");
        // Cancelling the warning keeps the product on record. The commit and "继续" in the next
        // dialog then resend that product.
        app.click("取消");
        app.click("tv_commit");
        app.click("继续");
        // Still the product on record: the choice was cancelled.
        assertEquals("fp01", lastBody(rule, "agent/orderInfo/submitFinancingProject").get("fpId").getAsString());
        assertEquals(0, lastBody(rule, "agent/orderInfo/submitFinancingProject").get("surveyInstalled").getAsInt());

        // A fresh start reloads the order, so the second round begins from the record again.
        app.start(orderIntent(SurveyDetailActivity.class, "o3003"));
        app.click("光伏产品");
        app.click("光伏+家电");
        app.click("继续");
        app.click("tv_commit");
        app.click("继续");
        JsonObject sent = lastBody(rule, "agent/orderInfo/submitFinancingProject");
        assertEquals("fp02", sent.get("fpId").getAsString());
        // The capacity is not typed: 18000 is the signed order's estimate, the same value the
        // estimated-capacity screen shows.
        assertEquals(18000, sent.get("surveyInstalled").getAsInt());
    }

    @Test
    public void theAgreementRowShowsOnlyOnceSigningIsAllowedAndTheCreditPassed() {
        // With isSignUpAuth set to 1, the signing row is hidden.
        rule.server.respond("agent/orderInfo/surveyPoint/o3001",
                seedWith(rule, "agent/orderInfo/surveyPoint/_", data -> data.addProperty("isSignUpAuth", 1)));
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        assertFalse(app.visibleTexts().contains("签约进度"));
        // Closing the screen makes the next start load the newly set answer.
        app.back();

        // With creditStatus 3 in the credit review, the row is hidden as well.
        rule.server.respond("agent/orderInfo/surveyPoint/o3001", seedWith(rule, "agent/orderInfo/surveyPoint/_",
                data -> data.getAsJsonObject("creditReviewResDTO").addProperty("creditStatus", 3)));
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        assertFalse(app.visibleTexts().contains("签约进度"));
        app.back();

        // The empty lambda serves the seed answer unchanged, and the row shows; this proves the
        // two changes above are what hid it.
        rule.server.respond("agent/orderInfo/surveyPoint/o3001", seedWith(rule, "agent/orderInfo/surveyPoint/_", data -> { }));
        app.start(orderIntent(SurveyDetailActivity.class, "o3001"));
        assertTrue(app.visibleTexts().contains("签约进度"));
    }
}
