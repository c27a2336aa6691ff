package startapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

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
 * Steps, one a line (blank lines and lines starting with # are skipped; FILE is a path from the repository's
 * root, or absolute):
 *   type ID TEXT    replace the text of the field with view id name ID
 *   click X         tap the view with id name X, else the visible text X
 *   longclick X     a long press on it
 *   enter ID        the keyboard's action key in the field with view id name ID
 *   back            the back key
 *   wait MS         let MS milliseconds pass
 *   allow, deny     answer the permission prompt on screen (or the "install unknown apps" page)
 *   pick FILE       answer the picker or camera the app opened with that file
 *   put FILE        put the file on the phone's shared storage, where MediaStore lists it
 *   date YYYY-MM-DD set the date dialog on screen (then click its confirm button)
 *   time HH:MM      set the time dialog on screen (then click its confirm button)
 *   push FILE       deliver the push message whose payload the file holds
 *   network off|on  the phone's network goes or comes back
 *   notifications off|on  the app's notifications are turned off or on in the phone's settings
 *
 * Where the app clears its cache and with it the "rooturl" setting (log out, token expiry), the runner puts
 * the server stand-in's URL back at once (it listens to the settings store), as the device's setting, and
 * says so: no run calls the app's built-in address. Each request line shows the request's body (cut at 300
 * characters).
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
    private final List<String> settings = new ArrayList<>();
    /** Held here: the settings store holds its listeners weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener keepRootUrl;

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
            // The store calls back on the thread that wrote it, so rooturl is back before the app's next request.
            keepRootUrl = (store, key) -> {
                if (TextUtils.isEmpty(store.getString("rooturl", null))) {
                    BaseApplication.getACache().put("rooturl", server.url());
                    settings.add("the app cleared rooturl: set to " + server.url() + " again (the device's setting)");
                }
            };
            RuntimeEnvironment.getApplication().getSharedPreferences("ACache", Context.MODE_PRIVATE)
                    .registerOnSharedPreferenceChangeListener(keepRootUrl);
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
                ok = run(i + 1, step[0], step[1] + (step[2].isEmpty() ? "" : "-" + step[2]), () -> play(step));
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

    /** Does one step of the plan. */
    private void play(String[] step) throws Exception {
        switch (step[1]) {
            case "type":
                driver.type(step[2], step[3]);
                break;
            case "click":
                driver.click(step[2]);
                break;
            case "longclick":
                driver.longClick(step[2]);
                break;
            case "enter":
                driver.enter(step[2]);
                break;
            case "back":
                driver.back();
                break;
            case "wait":
                driver.waitMs(Long.parseLong(step[2]));
                break;
            case "allow":
                driver.allow();
                break;
            case "deny":
                driver.deny();
                break;
            case "pick":
                driver.pick(new File(step[2]));
                break;
            case "put":
                driver.put(new File(step[2]));
                break;
            case "date":
                driver.date(step[2]);
                break;
            case "time":
                driver.time(step[2]);
                break;
            case "push":
                driver.push(new String(Files.readAllBytes(new File(step[2]).toPath()), StandardCharsets.UTF_8).trim());
                break;
            case "network":
                driver.network(step[2].equals("on"));
                break;
            default:
                driver.notifications(step[2].equals("on"));
                break;
        }
    }

    /** What each step takes after its verb: the usage, and the pattern its argument matches (null: none). */
    private static final String[][] STEPS = {
        {"type", "type VIEW-ID TEXT", "\\S+"},
        {"click", "click VIEW-ID-OR-TEXT", ".+"},
        {"longclick", "longclick VIEW-ID-OR-TEXT", ".+"},
        {"enter", "enter VIEW-ID", "\\S+"},
        {"back", "back", null},
        {"wait", "wait MILLISECONDS", "\\d+"},
        {"allow", "allow", null},
        {"deny", "deny", null},
        {"pick", "pick FILE", ".+"},
        {"put", "put FILE", ".+"},
        {"date", "date YYYY-MM-DD", "\\d{4}-\\d{2}-\\d{2}"},
        {"time", "time HH:MM", "\\d{2}:\\d{2}"},
        {"push", "push FILE", ".+"},
        {"network", "network off|on", "off|on"},
        {"notifications", "notifications off|on", "off|on"},
    };

    /**
     * The steps of the file, checked before the app starts: {line, verb, argument, text} each (text: what type
     * enters); a FILE must exist.
     */
    private static List<String[]> readSteps(File file) throws Exception {
        List<String[]> plan = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        StringBuilder verbs = new StringBuilder();
        for (String[] s : STEPS) {
            verbs.append(verbs.length() == 0 ? "" : ", ").append(s[0]);
        }
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] words = line.split("\\s+", 2);
            String rest = words.length < 2 ? "" : words[1].trim();
            String where = file + ":" + (i + 1) + ": ";
            String[] known = null;
            for (String[] s : STEPS) {
                if (s[0].equals(words[0])) {
                    known = s;
                }
            }
            if (known == null) {
                throw new IllegalArgumentException(where + "unknown step \"" + line + "\" (" + verbs + ")");
            }
            String argument = rest;
            String text = "";
            if (known[0].equals("type")) {
                String[] idAndText = rest.split("\\s+", 2);
                argument = idAndText[0];
                text = idAndText.length < 2 ? "" : idAndText[1];
            }
            if (known[2] == null ? !argument.isEmpty() : !argument.matches(known[2])) {
                throw new IllegalArgumentException(where + known[1]);
            }
            if (known[1].endsWith("FILE") && !new File(argument).isFile()) {
                throw new IllegalArgumentException(where + "no file " + new File(argument).getAbsolutePath());
            }
            plan.add(new String[] {line, known[0], argument, text});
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
        for (String setting : settings) {
            out.println("     setting  " + setting);
        }
        settings.clear();
        for (int i = requestMark; i < requests.size(); i++) {
            String body = requests.get(i).bodySummary(300);
            out.println("     request  " + requests.get(i) + (body.isEmpty() ? "" : "  " + body));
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
