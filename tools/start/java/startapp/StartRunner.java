package startapp;

import android.app.Activity;
import android.content.Intent;

import com.jalvabex.client.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import stubserver.StubServer;

/**
 * The start command (./start at the repository's root runs it through Maven; its name ends in no "Test", so a
 * plain `mvn test` never runs it): starts the server stand-in with a data folder, points the app at it, starts
 * an activity as the launcher would (or as `am start` would) and plays a steps file through AppDriver, printing
 * after the start and after each step the front activity, its visible texts, toasts, what happened, the server
 * requests, and a PNG of the screen (Robolectric's NATIVE graphics mode; in LEGACY, the view tree instead).
 *
 * System properties: start.data (data folder, default stubs/server/data), start.activity (class name, short
 * name or .relative name; default the manifest's MAIN/LAUNCHER activity), start.steps (steps file, optional),
 * start.screens (default target/screens), start.qualifiers (default w360dp-h780dp-xhdpi), start.tree (true:
 * print the view tree even when pictures are saved), start.quietMs and start.maxMs (AppDriver.settle),
 * start.manifest (default src/main/AndroidManifest.xml).
 *
 * Steps, one a line (blank lines and lines starting with # are skipped):
 *   type ID TEXT    replace the text of the field with view id name ID
 *   click X         tap the view with id name X, else the visible text X
 *   back            the back key
 *   wait MS         let MS milliseconds pass
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final PrintStream out = System.out;
    private AppDriver driver;
    private StubServer server;
    private int requestMark;
    private boolean pictures;
    private boolean tree;
    private File screens;
    private int errorMark;

    @Test
    public void runTheApp() throws Exception {
        RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", "w360dp-h780dp-xhdpi"));
        File data = new File(System.getProperty("start.data", "stubs/server/data"));
        String steps = System.getProperty("start.steps", "");
        screens = new File(System.getProperty("start.screens", "target/screens"));
        pictures = ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE;
        tree = !pictures || Boolean.parseBoolean(System.getProperty("start.tree", "false"));
        if (!data.isDirectory()) {
            throw new IllegalArgumentException("no data folder " + data.getAbsolutePath());
        }
        List<String[]> plan = steps.isEmpty() ? new ArrayList<String[]>() : readSteps(new File(steps));
        clearScreens();

        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        File manifest = new File(System.getProperty("start.manifest", "src/main/AndroidManifest.xml"));
        String requested = System.getProperty("start.activity", "").trim();
        Intent intent;
        if (requested.isEmpty()) {
            String launcher = launcherActivity(manifest, packageName);
            if (launcher == null) {
                throw new IllegalStateException(manifest + " declares no activity with the MAIN action and the "
                        + "LAUNCHER category; name one with --activity");
            }
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(packageName, launcher)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        } else {
            intent = new Intent().setClassName(packageName, activityName(requested, manifest, packageName));
        }

        server = new StubServer(data).start();
        int failures = 0;
        try {
            BaseApplication.getACache().put("rooturl", server.url());
            driver = new AppDriver();
            driver.quietMs = Long.getLong("start.quietMs", driver.quietMs);
            driver.maxMs = Long.getLong("start.maxMs", driver.maxMs);
            out.println("start: server " + server.url() + " with " + data.getPath() + "; graphics "
                    + (pictures ? "NATIVE: pictures in " + screens.getPath() + "/"
                    : "LEGACY: view trees instead of pictures"));

            final Intent launch = intent;
            boolean ok = run(0, "start " + launch.getComponent().getClassName(), "start",
                    () -> driver.start(launch));
            for (int i = 0; ok && i < plan.size(); i++) {
                String[] step = plan.get(i);
                switch (step[1]) {
                    case "type":
                        ok = run(i + 1, step[0], "type-" + step[2], () -> driver.type(step[2], step[3]));
                        break;
                    case "click":
                        ok = run(i + 1, step[0], "click-" + step[2], () -> driver.click(step[2]));
                        break;
                    case "back":
                        ok = run(i + 1, step[0], "back", () -> driver.back());
                        break;
                    default:
                        ok = run(i + 1, step[0], "wait-" + step[2], () -> driver.waitMs(Long.parseLong(step[2])));
                        break;
                }
            }
            if (!ok) {
                failures++;
            }
        } finally {
            server.stop();
        }
        int exceptions = driver == null ? 0 : driver.errors().size();
        out.println("start: " + (failures == 0 ? "done" : "stopped at a step that could not be done")
                + "; the app threw " + exceptions + " exception(s)");
        out.flush();
        if (failures > 0 || exceptions > 0) {
            throw new AssertionError("start: " + failures + " step(s) could not be done, the app threw "
                    + exceptions + " exception(s) (see the printout above)");
        }
    }

    /**
     * The steps of the file, checked before the app starts: {line, verb, argument, text} each (text: what type
     * enters).
     */
    private static List<String[]> readSteps(File file) throws Exception {
        List<String[]> plan = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 3);
            String where = file + ":" + (i + 1) + ": ";
            switch (words[0]) {
                case "type":
                    if (words.length < 2) {
                        throw new IllegalArgumentException(where + "type VIEW-ID TEXT");
                    }
                    plan.add(new String[] {line, "type", words[1], words.length < 3 ? "" : words[2]});
                    break;
                case "click":
                    if (words.length < 2) {
                        throw new IllegalArgumentException(where + "click VIEW-ID-OR-TEXT");
                    }
                    plan.add(new String[] {line, "click", line.substring("click".length()).trim(), ""});
                    break;
                case "back":
                    plan.add(new String[] {line, "back", "", ""});
                    break;
                case "wait":
                    if (words.length != 2 || !words[1].matches("\\d+")) {
                        throw new IllegalArgumentException(where + "wait MILLISECONDS");
                    }
                    plan.add(new String[] {line, "wait", words[1], ""});
                    break;
                default:
                    throw new IllegalArgumentException(where + "unknown step \"" + line
                            + "\" (type, click, back, wait)");
            }
        }
        return plan;
    }

    private interface Action {
        void run() throws Exception;
    }

    /** Does one step and prints what the screen shows after it; false if the driver could not do it. */
    private boolean run(int number, String step, String shortName, Action action) {
        String label = String.format(Locale.ROOT, "%02d", number);
        out.println();
        out.println("[" + label + "] " + step);
        boolean ok = true;
        try {
            action.run();
        } catch (Throwable t) {
            ok = false;
            out.println("     FAILED   " + t);
        }
        Activity front = driver.front();
        out.println("     screen   " + driver.describeFront());
        StringBuilder stack = new StringBuilder();
        for (Activity a : driver.activities()) {
            stack.append(stack.length() == 0 ? "" : " > ").append(a.getClass().getSimpleName());
        }
        out.println("     stack    " + (stack.length() == 0 ? "(empty)" : stack));
        if (front != null) {
            out.println("     texts    " + String.join(" | ", driver.visibleTexts()));
        }
        for (String toast : driver.toasts()) {
            out.println("     toast    " + toast);
        }
        for (String line : driver.takeLog()) {
            out.println("     event    " + line);
        }
        List<Throwable> errors = driver.errors();
        for (int i = errorMark; i < errors.size(); i++) {
            printTrace(errors.get(i));
        }
        errorMark = errors.size();
        List<StubServer.Request> requests = server.requests();
        for (int i = requestMark; i < requests.size(); i++) {
            out.println("     request  " + requests.get(i));
        }
        requestMark = requests.size();
        if (front != null && pictures) {
            File png = new File(screens, label + "-" + fileName(shortName) + ".png");
            try {
                if (driver.saveScreen(png)) {
                    out.println("     picture  " + png.getPath());
                }
            } catch (Throwable t) {
                out.println("     picture  could not be drawn: " + t);
                tree = true;
            }
        }
        if (front != null && (tree || !ok)) {
            for (String line : driver.viewTree().split("\n")) {
                out.println("     | " + line);
            }
        }
        out.flush();
        return ok;
    }

    private void printTrace(Throwable t) {
        int shown = 0;
        for (Throwable c = t; c != null && shown < 4; c = c.getCause(), shown++) {
            out.println("       " + (c == t ? "" : "caused by: ") + c);
            StackTraceElement[] trace = c.getStackTrace();
            for (int i = 0; i < trace.length && i < 12; i++) {
                out.println("         at " + trace[i]);
            }
            if (trace.length > 12) {
                out.println("         ... " + (trace.length - 12) + " more");
            }
        }
    }

    private void clearScreens() {
        File[] old = screens.listFiles((dir, name) -> name.endsWith(".png"));
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
    }

    /** A file name part from a step: ASCII letters, digits, '-' and '_' only ("click-text" for other texts). */
    private static String fileName(String step) {
        StringBuilder sb = new StringBuilder();
        for (char c : step.toCharArray()) {
            if (c < 128 && (Character.isLetterOrDigit(c) || c == '-' || c == '_')) {
                sb.append(c);
            }
        }
        String name = sb.toString();
        if (name.endsWith("-")) {
            name += "text";
        }
        return name.length() > 40 ? name.substring(0, 40) : name;
    }

    /** The first activity (or activity-alias) with the MAIN action and the LAUNCHER category, or null. */
    private static String launcherActivity(File manifest, String packageName) throws Exception {
        Document doc = parse(manifest);
        for (String tag : new String[] {"activity", "activity-alias"}) {
            NodeList activities = doc.getElementsByTagName(tag);
            for (int i = 0; i < activities.getLength(); i++) {
                Element activity = (Element) activities.item(i);
                NodeList filters = activity.getElementsByTagName("intent-filter");
                for (int j = 0; j < filters.getLength(); j++) {
                    Element filter = (Element) filters.item(j);
                    if (has(filter, "action", "android.intent.action.MAIN")
                            && has(filter, "category", "android.intent.category.LAUNCHER")) {
                        String name = tag.equals("activity-alias")
                                ? activity.getAttributeNS(ANDROID_NS, "targetActivity")
                                : activity.getAttributeNS(ANDROID_NS, "name");
                        return fullName(name, packageName);
                    }
                }
            }
        }
        return null;
    }

    /** A class name given as full, ".relative" or short (the simple name of a declared activity). */
    private static String activityName(String requested, File manifest, String packageName) throws Exception {
        if (requested.startsWith(".")) {
            return packageName + requested;
        }
        if (requested.contains(".")) {
            return requested;
        }
        NodeList activities = parse(manifest).getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            String name = fullName(((Element) activities.item(i)).getAttributeNS(ANDROID_NS, "name"), packageName);
            if (name.endsWith("." + requested)) {
                return name;
            }
        }
        throw new IllegalArgumentException("no activity named " + requested + " in " + manifest);
    }

    private static boolean has(Element filter, String tag, String value) {
        NodeList items = filter.getElementsByTagName(tag);
        for (int i = 0; i < items.getLength(); i++) {
            if (value.equals(((Element) items.item(i)).getAttributeNS(ANDROID_NS, "name"))) {
                return true;
            }
        }
        return false;
    }

    private static String fullName(String name, String packageName) {
        if (name.startsWith(".")) {
            return packageName + name;
        }
        return name.contains(".") ? name : packageName + "." + name;
    }

    private static Document parse(File manifest) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(manifest);
    }
}
