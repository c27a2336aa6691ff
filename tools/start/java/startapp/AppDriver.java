package startapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.igexin.sdk.GTIntentService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * The start command's driver (tools/start): runs the app under Robolectric as Android would run it on a phone.
 * It keeps the back stack of started activities (one ActivityController each) and, while it lets time pass
 * (settle, waitMs), plays the part of the system: an activity the app starts (startActivity or
 * startActivityForResult, from an activity or from the application context) is built and set up on top of the
 * stack, the one below is paused and stopped; an activity that finished is destroyed, the one below is restarted,
 * gets the result it asked for (setResult of the finished one) and is resumed. Dialogs, popups, toasts and
 * Handler.postDelayed work as they do under Robolectric: the main looper runs only while the driver idles it, on
 * a fake clock; io threads (RxJava, OkHttp against the loopback server) run in real time, so each step also
 * sleeps a little.
 *
 * What the app throws (in onCreate, in a click, in a task on the main thread) is kept (errors(), and a line in
 * takeLog()) and the driver goes on with the activity below, where the phone would close the app. What the
 * driver can't do (no view with that id or text, a disabled view) is thrown to the caller.
 *
 * It also plays the phone's part where the user's step needs the system (allow or deny a permission prompt,
 * pick a file in a picker or camera that left the app, put a file on the phone's storage, set a date or time
 * dialog, a long press, the keyboard's action key, a push message, the network going and coming back, the
 * app's notifications turned off); its camera app records video; an intent crosses to the system and back as a
 * parcelled copy.
 *
 * Every action (start, type, click, longClick, enter, back and the system's steps but put) ends with
 * settle(); waitMs lets a fixed time pass.
 */
public class AppDriver {

    private enum State { CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    /** An activity of the back stack. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Intent intent;
        /** The activity that started this one for a result, else null. */
        final Entry caller;
        final int requestCode;
        State state;
        boolean crashed;
        final List<Result> pendingResults = new ArrayList<>();

        Entry(ActivityController<? extends Activity> controller, Intent intent, Entry caller, int requestCode) {
            this.controller = controller;
            this.activity = controller.get();
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /** A result waiting for its caller to come to the front. */
    private static final class Result {
        final int requestCode;
        final int resultCode;
        final Intent data;

        Result(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    /** A request for a result that left the app. */
    private static final class Outside {
        final Entry caller;
        final int requestCode;
        final Intent intent;

        Outside(Entry caller, int requestCode, Intent intent) {
            this.caller = caller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    /** A view found by click or type, with the ClickableSpan of its text that the query named, if any. */
    private static final class Target {
        final View view;
        final ClickableSpan span;
        final int window;

        Target(View view, ClickableSpan span, int window) {
            this.view = view;
            this.span = span;
            this.window = window;
        }
    }

    /** The intent of Activity.requestPermissions, and its extra that names the permissions. */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String REQUEST_PERMISSIONS_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** Fake time of one settle step (main looper clock). */
    public long stepMs = 100;
    /** Real time slept after each step, for io threads to deliver. */
    public long sleepMs = 20;
    /** settle ends when nothing changed for this much fake time (longer than the splash's 1500 ms). */
    public long quietMs = 2500;
    /** settle ends after this much fake time even if the screen still changes (timers, countdowns). */
    public long maxMs = 20000;
    /** ... or after this much real time. */
    public long maxRealMs = 60000;

    /**
     * RxJava actions scheduled on its background schedulers and not yet finished: the app's requests in
     * flight (subscribeOn(io)). settle waits for them, however slow the machine. An action cancelled before
     * it runs (a timeout's delayed action once the answer came) no longer counts.
     */
    private static final AtomicInteger RX_PENDING = new AtomicInteger();

    static {
        Func1<Scheduler, Scheduler> counted = new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return new CountedScheduler(scheduler);
            }
        };
        RxJavaHooks.setOnIOScheduler(counted);
        RxJavaHooks.setOnComputationScheduler(counted);
        RxJavaHooks.setOnNewThreadScheduler(counted);
    }

    /**
     * Counts each action in RX_PENDING from its scheduling until it has run or is cancelled, on its own or
     * with its worker.
     */
    private static final class CountedScheduler extends Scheduler {
        private final Scheduler scheduler;

        CountedScheduler(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            final Worker worker = scheduler.createWorker();
            final CompositeSubscription pending = new CompositeSubscription();
            return new Worker() {
                @Override
                public Subscription schedule(Action0 action) {
                    return schedule(action, 0, TimeUnit.MILLISECONDS);
                }

                @Override
                public Subscription schedule(final Action0 action, long delay, TimeUnit unit) {
                    RX_PENDING.incrementAndGet();
                    // Subscriptions.create runs its action once, at the first unsubscribe: the action
                    // ran, it was cancelled, or its worker was.
                    final Subscription uncount = Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            RX_PENDING.decrementAndGet();
                        }
                    });
                    pending.add(uncount);
                    final Subscription scheduled = worker.schedule(new Action0() {
                        @Override
                        public void call() {
                            try {
                                action.call();
                            } finally {
                                pending.remove(uncount);
                            }
                        }
                    }, delay, unit);
                    return Subscriptions.create(new Action0() {
                        @Override
                        public void call() {
                            scheduled.unsubscribe();
                            pending.remove(uncount);
                        }
                    });
                }

                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                    pending.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            };
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final List<Entry> stack = new ArrayList<>();
    /** Decor views of every activity ever started: not dialogs or popups, whatever state they are in. */
    private final Map<View, Boolean> activityDecors = new IdentityHashMap<>();
    private final List<String> log = new ArrayList<>();
    private final List<Throwable> errors = new ArrayList<>();
    private int toastMark;
    private String lastErrorText;
    /** Requests for a result that left the app (a picker, the camera), oldest first: pick answers them. */
    private final List<Outside> outside = new ArrayList<>();
    /** The last intent that left the app. */
    private Intent lastLeft;
    private final Map<Object, Boolean> answeredPrompts = new IdentityHashMap<>();
    private final MediaIndex mediaIndex;
    private int pushes;

    /** The phone: its camera app records video (MediaStore.ACTION_VIDEO_CAPTURE), and MediaStore indexes files. */
    public AppDriver() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.VideoCamera";
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.applicationInfo.packageName = camera.activityInfo.packageName;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        mediaIndex = Robolectric.buildContentProvider(MediaIndex.class).create(MediaStore.AUTHORITY).get();
    }

    // ---------------------------------------------------------------- actions

    /** Starts an activity of the app, as `am start -n` would: on top of the stack, then settles. */
    public Activity start(Class<? extends Activity> activityClass) {
        return start(new Intent(app, activityClass));
    }

    /** Starts the activity the intent names (or resolves to, in this app), then settles. */
    public Activity start(Intent intent) {
        beginAction();
        launch(intent, null, -1);
        collect();
        settle();
        return front();
    }

    /** Replaces the text of the EditText (or TextView) with that id name, as typing would, then settles. */
    public void type(String viewIdName, String text) {
        beginAction();
        Target target = findById(viewIdName);
        if (target == null) {
            throw new NoSuchElementException("no visible view with id " + viewIdName + " on " + describeFront());
        }
        if (!(target.view instanceof TextView)) {
            throw new IllegalStateException(viewIdName + " is a " + target.view.getClass().getName()
                    + ", not a text field");
        }
        checkNotCovered(target, viewIdName);
        TextView field = (TextView) target.view;
        if (!field.isEnabled()) {
            throw new IllegalStateException(viewIdName + " is disabled");
        }
        try {
            field.requestFocus();
            field.setText(text);
            if (field instanceof EditText) {
                ((EditText) field).setSelection(field.getText().length());
            }
        } catch (Throwable t) {
            crash(null, "while typing into " + viewIdName, t);
        }
        settle();
    }

    /**
     * Taps the view with that id name or, failing that, the visible text (exact, then contained, then
     * ignoring case; then a content description): on the view's nearest clickable ancestor, or on the
     * ClickableSpan of a TextView whose text it names; where nothing there takes a tap, the tap changes nothing.
     * Looks in the showing dialogs and popups of the front activity first, then in its window. Then settles.
     */
    public void click(String viewIdNameOrText) {
        beginAction();
        Target target = locate(viewIdNameOrText);
        View clickable = null;
        AdapterView<?> list = null;
        int position = AdapterView.INVALID_POSITION;
        if (target.span == null) {
            clickable = target.view;
            while (clickable != null && !clickable.isClickable()) {
                ViewParent parent = clickable.getParent();
                if (parent instanceof AdapterView) {
                    list = (AdapterView<?>) parent;
                    position = list.getPositionForView(clickable);
                    if (position != AdapterView.INVALID_POSITION) {
                        break;
                    }
                    list = null;
                }
                clickable = parent instanceof View ? (View) parent : null;
            }
            if (clickable == null) {
                log("note: nothing at \"" + viewIdNameOrText + "\" takes a tap (" + describeView(target.view)
                        + "); the tap changes nothing");
                return;
            }
            View enabled = list != null ? list : clickable;
            if (!enabled.isEnabled() || !clickable.isEnabled()) {
                throw new IllegalStateException("\"" + viewIdNameOrText + "\" is disabled ("
                        + describeView(enabled.isEnabled() ? clickable : enabled) + ")");
            }
        }
        try {
            if (target.span != null) {
                target.span.onClick(target.view);
            } else if (list != null) {
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
            } else {
                clickable.performClick();
            }
        } catch (Throwable t) {
            crash(null, "in the click on \"" + viewIdNameOrText + "\"", t);
        }
        settle();
    }

    /**
     * A long press on the view with that id name or visible text (found as click finds it): on its nearest
     * ancestor that takes long presses. Then settles.
     */
    public void longClick(String viewIdNameOrText) {
        beginAction();
        Target target = locate(viewIdNameOrText);
        View view = target.view;
        while (view != null && !view.isLongClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null || !view.isEnabled()) {
            throw new IllegalStateException("nothing at \"" + viewIdNameOrText + "\" takes a long press ("
                    + describeView(target.view) + ")");
        }
        try {
            view.performLongClick();
        } catch (Throwable t) {
            crash(null, "in the long press on \"" + viewIdNameOrText + "\"", t);
        }
        settle();
    }

    /**
     * The keyboard's action key in the field with that id name: the action its imeOptions name (done when they
     * name none), as the keyboard sends it (TextView.onEditorAction). Then settles.
     */
    public void enter(String viewIdName) {
        beginAction();
        Target target = findById(viewIdName);
        if (target == null || !(target.view instanceof TextView)) {
            throw new NoSuchElementException("no visible text field with id " + viewIdName + " on " + describeFront());
        }
        checkNotCovered(target, viewIdName);
        TextView field = (TextView) target.view;
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_NONE) {
            action = EditorInfo.IME_ACTION_DONE;
        }
        try {
            field.requestFocus();
            field.onEditorAction(action);
        } catch (Throwable t) {
            crash(null, "on the action key of " + viewIdName, t);
        }
        settle();
    }

    /**
     * The back key: to the top showing dialog of the front activity if there is one (it cancels itself if
     * cancelable), else to the front activity (onBackPressed, unless it consumes the key). Then settles.
     */
    public void back() {
        beginAction();
        Dialog dialog = topDialog();
        Activity activity = front();
        if (activity == null) {
            throw new IllegalStateException("no activity: the app is closed");
        }
        try {
            if (dialog != null) {
                if (!sendBackKey(dialog)) {
                    dialog.onBackPressed();
                }
                if (dialog.isShowing()) {
                    log("note: the dialog " + dialog.getClass().getName() + " stays (not cancelable)");
                }
            } else {
                sendBackKey(activity);
            }
        } catch (Throwable t) {
            crash(null, "on the back key", t);
        }
        settle();
    }

    /** Lets ms of fake time pass on the main looper (in steps, each with a little real time for io threads). */
    public void waitMs(long ms) {
        beginAction();
        long left = ms;
        while (left > 0) {
            long step = Math.min(stepMs, left);
            step(step);
            left -= step;
        }
    }

    /**
     * Lets time pass until nothing changes (activities, dialogs, toasts, texts on screen, busy io threads) for
     * quietMs of fake time, or until maxMs / maxRealMs.
     */
    public void settle() {
        long spent = 0;
        long quiet = 0;
        long realStart = System.currentTimeMillis();
        String signature = signature();
        while (spent < maxMs && System.currentTimeMillis() - realStart < maxRealMs) {
            boolean busy = backgroundBusy();
            long ms = busy ? sleepMs : stepMs;
            step(ms);
            spent += ms;
            String now = signature();
            if (busy || !now.equals(signature)) {
                signature = now;
                quiet = 0;
            } else {
                quiet += ms;
                if (quiet >= quietMs) {
                    return;
                }
            }
        }
        log("note: still changing after " + spent + " ms of fake time ("
                + (System.currentTimeMillis() - realStart) + " ms real); going on");
    }

    // ---------------------------------------------------------------- what the system does for the user

    /**
     * The user allows what the prompt on screen asks: the runtime permissions the front activity asked for last
     * (ActivityCompat.requestPermissions, also through a fragment or Acp's activity) are granted and it gets
     * their result; or, when the app last sent the user to the "install unknown apps" page, the app may now
     * install packages. Then settles.
     */
    public void allow() {
        answerPrompt(true);
    }

    /** The user refuses what the prompt on screen asks (see allow). Then settles. */
    public void deny() {
        answerPrompt(false);
    }

    private void answerPrompt(boolean granted) {
        beginAction();
        Entry entry = topAlive();
        ShadowActivity.PermissionsRequest asked = entry == null ? null
                : shadowOf(entry.activity).getLastRequestedPermission();
        if (asked != null && !answeredPrompts.containsKey(asked)) {
            answeredPrompts.put(asked, Boolean.TRUE);
            if (granted) {
                shadowOf(app).grantPermissions(asked.requestedPermissions);
            } else {
                shadowOf(app).denyPermissions(asked.requestedPermissions);
            }
            int[] results = new int[asked.requestedPermissions.length];
            Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            log((granted ? "allowed " : "refused ") + String.join(", ", asked.requestedPermissions));
            try {
                entry.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            } catch (Throwable t) {
                crash(null, "in onRequestPermissionsResult of " + entry.activity.getClass().getName(), t);
            }
        } else if (lastLeft != null && Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(lastLeft.getAction())) {
            lastLeft = null;
            shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(granted);
            log((granted ? "allowed" : "refused") + " installing unknown apps");
        } else {
            throw new IllegalStateException("no permission prompt on " + describeFront());
        }
        settle();
    }

    /**
     * The user picks the file in the picker or camera that the app opened for a result (the last one still
     * open): the camera writes it into the app's EXTRA_OUTPUT; a picker hands back a copy in the app's cache
     * folder, as a file Uri. The activity that asked gets RESULT_OK. Then settles.
     */
    public void pick(File file) throws IOException {
        beginAction();
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file.getAbsolutePath());
        }
        Outside request = null;
        for (int i = outside.size() - 1; i >= 0 && request == null; i--) {
            Outside o = outside.get(i);
            if (stack.contains(o.caller) && !o.caller.crashed && !o.caller.activity.isFinishing()) {
                request = o;
            }
        }
        if (request == null) {
            throw new IllegalStateException("no picker or camera is open for a result on " + describeFront());
        }
        outside.remove(request);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
            data = MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()) ? null : data.setData(output);
        } else {
            File folder = new File(app.getCacheDir(), "picked");
            folder.mkdirs();
            File copy = new File(folder, file.getName());
            Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            data.setData(Uri.fromFile(copy));
        }
        log("picked " + file.getName() + " for " + request.intent.getAction());
        try {
            shadowOf(request.caller.activity).internalCallDispatchActivityResult(null, request.requestCode,
                    Activity.RESULT_OK, data);
        } catch (Throwable t) {
            crash(null, "in onActivityResult of " + request.caller.activity.getClass().getName(), t);
        }
        settle();
    }

    /**
     * Puts a copy of the file on the phone's shared storage (Download/), where MediaStore's index lists it
     * (MediaStore.Files, as an app's query reads it). Returns the copy.
     */
    public File put(File file) throws IOException {
        beginAction();
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        File copy = new File(folder, file.getName());
        Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        mediaIndex.add(copy);
        log("put " + copy.getPath() + " on the phone");
        return copy;
    }

    /** Sets the date dialog on screen to the day (yyyy-MM-dd); its confirm button is still to be clicked. */
    public void date(String day) {
        beginAction();
        LocalDate date = LocalDate.parse(day);
        dialogOnScreen(DatePickerDialog.class).updateDate(date.getYear(), date.getMonthValue() - 1,
                date.getDayOfMonth());
        settle();
    }

    /** Sets the time dialog on screen to the time (HH:mm); its confirm button is still to be clicked. */
    public void time(String hourAndMinute) {
        beginAction();
        LocalTime time = LocalTime.parse(hourAndMinute);
        dialogOnScreen(TimePickerDialog.class).updateTime(time.getHour(), time.getMinute());
        settle();
    }

    private <T extends Dialog> T dialogOnScreen(Class<T> type) {
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        throw new NoSuchElementException("no " + type.getSimpleName() + " on " + describeFront());
    }

    /**
     * The push service delivers a transmitted message with that payload to the app's push service (the
     * manifest's GTIntentService subclass), as GeTui's service starts it. Then settles.
     */
    public void push(String payload) {
        beginAction();
        Class<? extends Service> service = pushService();
        Intent intent = new Intent(app, service)
                .putExtra(GTIntentService.EXTRA_ACTION, GTIntentService.ACTION_MESSAGE)
                .putExtra(GTIntentService.EXTRA_APPID, app.getPackageName())
                .putExtra(GTIntentService.EXTRA_TASK_ID, "task-" + (++pushes))
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, "message-" + pushes)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, "client-1")
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        log("push to " + service.getName() + ": " + payload);
        try {
            Robolectric.buildService(service, intent).create().startCommand(0, pushes);
        } catch (Throwable t) {
            crash(null, "in the push service " + service.getName(), t);
        }
        settle();
    }

    private Class<? extends Service> pushService() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_SERVICES);
            for (ServiceInfo s : info.services == null ? new ServiceInfo[0] : info.services) {
                Class<?> cls = Class.forName(s.name, false, AppDriver.class.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(cls)) {
                    return cls.asSubclass(Service.class);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("AndroidManifest.xml declares no GTIntentService subclass");
    }

    /**
     * The phone's network goes (off: neither wifi nor mobile data is connected) or comes back (on: wifi), and
     * the system sends its connectivity broadcast. Then settles.
     */
    public void network(boolean on) {
        beginAction();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = networkInfo(ConnectivityManager.TYPE_WIFI, on);
        // First: with null, Robolectric forgets every network's info.
        shadowOf(connectivity).setActiveNetworkInfo(on ? wifi : null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
                networkInfo(ConnectivityManager.TYPE_MOBILE, false));
        log("network " + (on ? "on (wifi)" : "off"));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    /** The app's notifications are turned off (or on again) in the phone's settings. Then settles. */
    public void notifications(boolean on) {
        beginAction();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(on);
        log("notifications " + (on ? "on" : "off"));
        settle();
    }

    private static NetworkInfo networkInfo(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                        : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * MediaStore's index of the files on shared storage, as apps query it (MediaStore.Files, content://media):
     * a table of the files put on the phone, and of the items the app adds for a camera to write (insert, then
     * openFile); an item's Uri ends in its _id.
     */
    public static class MediaIndex extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (" + MediaStore.Files.FileColumns._ID + " INTEGER PRIMARY KEY, "
                    + MediaStore.Files.FileColumns.DATA + " TEXT, " + MediaStore.Files.FileColumns.MIME_TYPE
                    + " TEXT, " + MediaStore.Files.FileColumns.SIZE + " INTEGER, "
                    + MediaStore.Files.FileColumns.DATE_MODIFIED + " INTEGER)");
            return true;
        }

        void add(File file) {
            String name = file.getName();
            ContentValues row = new ContentValues();
            row.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
            row.put(MediaStore.Files.FileColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)));
            row.put(MediaStore.Files.FileColumns.SIZE, file.length());
            row.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
            db.insert("files", null, row);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String id = uri.getLastPathSegment();
            if (id != null && TextUtils.isDigitsOnly(id)) {
                selection = MediaStore.Files.FileColumns._ID + "=?";
                args = new String[]{id};
            }
            return db.query("files", projection, selection, args, null, null, sortOrder);
        }

        private String column(Uri uri, String column) {
            try (Cursor row = query(uri, new String[]{column}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return column(uri, MediaStore.Files.FileColumns.MIME_TYPE);
        }

        /** A new item in the folder its RELATIVE_PATH names (else DCIM/), named DISPLAY_NAME and its type's suffix. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String type = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            String suffix = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File file = new File(Environment.getExternalStoragePublicDirectory(folder == null
                    ? Environment.DIRECTORY_DCIM : folder), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
                    + (suffix == null ? "" : "." + suffix));
            ContentValues row = new ContentValues();
            row.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
            row.put(MediaStore.Files.FileColumns.MIME_TYPE, type);
            row.put(MediaStore.Files.FileColumns.SIZE, 0);
            row.put(MediaStore.Files.FileColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            return ContentUris.withAppendedId(uri, db.insert("files", null, row));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String path = column(uri, MediaStore.Files.FileColumns.DATA);
            if (path == null) {
                throw new FileNotFoundException("no item " + uri);
            }
            new File(path).getParentFile().mkdirs();
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- what is on screen

    /** The front activity (top of the back stack), or null when every activity finished. */
    public Activity front() {
        Entry top = top();
        return top == null ? null : top.activity;
    }

    /** The back stack, bottom first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) {
            list.add(e.activity);
        }
        return list;
    }

    /** Showing dialogs of the front activity (and of no activity), oldest first. */
    public List<Dialog> dialogs() {
        Activity front = front();
        List<Dialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                Activity owner = activityOf(d.getContext());
                if (owner == null || owner == front) {
                    list.add(d);
                }
            }
        }
        return list;
    }

    /** Texts of the visible TextViews of the front activity's window, then of its showing dialogs and popups. */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    /** The last toast shown during the last action, or null. */
    public String latestToast() {
        List<String> toasts = toasts();
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1);
    }

    /** The toasts shown during the last action, oldest first. */
    public List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : newToasts()) {
            texts.add(toastText(toast));
        }
        return texts;
    }

    private List<Toast> newToasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        return new ArrayList<>(shown.subList(Math.min(toastMark, shown.size()), shown.size()));
    }

    /** What happened since the last call (activities started and finished, app exceptions, notes). */
    public List<String> takeLog() {
        List<String> copy = new ArrayList<>(log);
        log.clear();
        return copy;
    }

    /** Everything the app threw so far. */
    public List<Throwable> errors() {
        return Collections.unmodifiableList(errors);
    }

    /**
     * Draws the front activity's window (over the activities below if it is translucent), its showing dialogs
     * and popups on top and the last toast of the last action, into a PNG. Needs Robolectric's NATIVE graphics
     * mode (in LEGACY the picture is blank). False if there is nothing to draw (no activity).
     */
    public boolean saveScreen(File png) throws IOException {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return false;
        }
        View decor = windows.get(0);
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            width = app.getResources().getDisplayMetrics().widthPixels;
            height = app.getResources().getDisplayMetrics().heightPixels;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        int first = stack.size() - 1;
        while (first > 0 && isTranslucent(stack.get(first).activity)) {
            first--;
        }
        for (int i = first; i < stack.size() - 1; i++) {
            View below = stack.get(i).activity.getWindow().peekDecorView();
            if (below != null) {
                below.draw(canvas);
            }
        }
        for (int i = 0; i < windows.size(); i++) {
            View root = windows.get(i);
            if (i == 0) {
                root.draw(canvas);
                continue;
            }
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : null;
            if (lp != null && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            int gravity = lp == null || lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity;
            Gravity.apply(gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, width, height),
                    lp == null ? 0 : lp.x, lp == null ? 0 : lp.y, frame, root.getLayoutDirection());
            int save = canvas.save();
            canvas.translate(frame.left, frame.top);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        List<Toast> toasts = newToasts();
        if (!toasts.isEmpty()) {
            drawToast(canvas, toasts.get(toasts.size() - 1), width, height);
        }
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        OutputStream out = new FileOutputStream(png);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return true;
    }

    /** A toast as the system draws a text toast: white text on a dark rounded box, where its gravity says. */
    private void drawToast(Canvas canvas, Toast toast, int width, int height) {
        String text = toastText(toast);
        if (text.isEmpty()) {
            return;
        }
        float density = app.getResources().getDisplayMetrics().density;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density * app.getResources().getConfiguration().fontScale);
        int padX = Math.round(16 * density);
        int padY = Math.round(10 * density);
        int maxText = width - 2 * padX - Math.round(48 * density);
        int textWidth = Math.min(maxText, (int) Math.ceil(paint.measureText(text)));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, textWidth))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int boxWidth = textWidth + 2 * padX;
        int boxHeight = layout.getHeight() + 2 * padY;
        int gravity = toast.getGravity() == 0 ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : toast.getGravity();
        int yOffset = toast.getGravity() == 0 ? Math.round(64 * density) : toast.getYOffset();
        Rect box = new Rect();
        Gravity.apply(gravity, boxWidth, boxHeight, new Rect(0, 0, width, height), toast.getXOffset(), yOffset, box);
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(Color.argb(0xdd, 0x33, 0x33, 0x33));
        canvas.drawRoundRect(new RectF(box), 8 * density, 8 * density, background);
        int save = canvas.save();
        canvas.translate(box.left + padX, box.top + padY);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * The view hierarchy of the front activity's content and of its showing dialogs and popups, indented: class,
     * #id name, "text" (hint), and what is gone, invisible, disabled, clickable or checked. Gone and invisible
     * views are listed without their children.
     */
    public String viewTree() {
        StringBuilder out = new StringBuilder();
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return "(no activity)\n";
        }
        for (int i = 0; i < windows.size(); i++) {
            View root = windows.get(i);
            if (i == 0) {
                out.append("window: ").append(front().getClass().getName()).append('\n');
                View content = root.findViewById(android.R.id.content);
                dump(content != null ? content : root, 1, out);
            } else {
                Dialog dialog = dialogOf(root);
                out.append(dialog != null ? "dialog: " + dialog.getClass().getName() : "popup window").append('\n');
                dump(root, 1, out);
            }
        }
        return out.toString();
    }

    /** "ClassName" of the front activity with its dialogs, for messages. */
    public String describeFront() {
        Activity front = front();
        if (front == null) {
            return "(no activity: the app is closed)";
        }
        StringBuilder sb = new StringBuilder(front.getClass().getName());
        for (Dialog d : dialogs()) {
            sb.append(" + dialog ").append(d.getClass().getName());
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- the system's part

    private void beginAction() {
        toastMark = shadowOf(app).getShownToasts().size();
    }

    /** One step: run the main looper for ms of fake time, let io threads work, take in what the app started. */
    private void step(long ms) {
        try {
            looper.idleFor(Duration.ofMillis(ms));
        } catch (Throwable t) {
            crash(null, "on the main thread", t);
        }
        sleepReal(sleepMs);
        try {
            looper.idle();
        } catch (Throwable t) {
            crash(null, "on the main thread", t);
        }
        collect();
    }

    /** Builds the activities the app started and destroys those that finished, until neither is left. */
    private void collect() {
        for (int round = 0; round < 50; round++) {
            boolean changed = false;
            // Robolectric 4.18 keeps one list of started activities for the whole app (ShadowInstrumentation):
            // the application's shadow and every activity's shadow read the same one. Each entry is taken
            // with its request code; the plain list holds the same intents and is emptied alongside.
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
                started.add(0, next);
            }
            while (shadowOf(app).getNextStartedActivity() != null) {
                // already taken above
            }
            for (ShadowActivity.IntentForResult s : started) {
                Entry caller = s.requestCode >= 0 ? topAlive() : null;
                launch(s.intent, caller, s.requestCode);
                changed = true;
            }
            if (removeFinished()) {
                changed = true;
            }
            if (!changed) {
                return;
            }
            try {
                looper.idle();
            } catch (Throwable t) {
                crash(null, "on the main thread", t);
            }
        }
        log("note: activities keep starting or finishing; going on");
    }

    /** Puts the activity the intent names on top of the stack, as Android would (flags, launch mode). */
    private void launch(Intent intent, Entry caller, int requestCode) {
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            // The system's permission prompt: allow or deny answers it (onRequestPermissionsResult), not pick.
            log("asks for " + String.join(", ", intent.getStringArrayExtra(REQUEST_PERMISSIONS_NAMES)));
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        if (component == null || !app.getPackageName().equals(component.getPackageName())) {
            log("left the app: " + intent + (component == null ? " (nothing here handles it; the app stays as it is)"
                    : " (for " + component.getPackageName() + ")"));
            lastLeft = intent;
            if (caller != null && requestCode >= 0) {
                outside.add(new Outside(caller, requestCode, intent));
            }
            return;
        }
        Class<? extends Activity> activityClass;
        try {
            Class<?> cls = Class.forName(component.getClassName(), false, AppDriver.class.getClassLoader());
            if (!Activity.class.isAssignableFrom(cls)) {
                throw new ClassNotFoundException(component.getClassName() + " is not an Activity");
            }
            activityClass = cls.asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            crash(null, "starting " + component.getClassName(), new IllegalStateException(
                    "no activity class " + component.getClassName(), e));
            return;
        }
        ActivityInfo info = null;
        try {
            info = app.getPackageManager().getActivityInfo(component, 0);
        } catch (PackageManager.NameNotFoundException e) {
            crash(null, "starting " + component.getClassName(), new IllegalStateException(
                    component.getClassName() + " is not declared in AndroidManifest.xml: Android throws "
                            + "ActivityNotFoundException here (started anyway)"));
        }
        int launchMode = info == null ? ActivityInfo.LAUNCH_MULTIPLE : info.launchMode;
        int flags = intent.getFlags();
        try {
            intent = parcelled(intent);
        } catch (RuntimeException e) {
            crash(null, "starting " + component.getClassName() + ": its intent can't cross to the system", e);
            return;
        }

        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) {
                finishQuietly(e);
            }
        } else {
            Entry existing = null;
            for (int i = stack.size() - 1; i >= 0 && existing == null; i--) {
                Entry e = stack.get(i);
                if (e.activity.getClass() == activityClass && !e.activity.isFinishing()) {
                    existing = e;
                }
            }
            boolean singleTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
            boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                    || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            boolean clearTop = singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (existing != null && clearTop) {
                for (int i = stack.size() - 1; stack.get(i) != existing; i--) {
                    finishQuietly(stack.get(i));
                }
                if (singleTask || singleTop) {
                    removeFinished();
                    deliverNewIntent(existing, intent);
                    return;
                }
                finishQuietly(existing);
            } else if (existing != null && singleTop && existing == topAlive()) {
                deliverNewIntent(existing, intent);
                return;
            }
        }

        // The one on screen now pauses, even if it is finishing (a splash that starts the next screen and
        // finishes); it stops once the new one shows, and a finished one is destroyed after that (collect).
        Entry below = top();
        if (below != null && below.crashed) {
            below = null;
        }
        boolean root = topAlive() == null;
        if (below != null) {
            pause(below);
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        ActivityController<? extends Activity> controller =
                (ActivityController) Robolectric.buildActivity((Class) activityClass, intent);
        Entry entry = new Entry(controller, intent, caller, requestCode);
        ShadowActivity shadow = shadowOf(entry.activity);
        shadow.setIsTaskRoot(root);
        if (caller != null && requestCode >= 0) {
            shadow.setCallingActivity(caller.activity.getComponentName());
        }
        stack.add(entry);
        log("started " + activityClass.getName() + (requestCode >= 0 ? " for result " + requestCode : ""));
        try {
            controller.create();
            entry.state = State.CREATED;
            View decor = entry.activity.getWindow().getDecorView();
            activityDecors.put(decor, Boolean.TRUE);
            if (!entry.activity.isFinishing()) {
                controller.start();
                entry.state = State.STARTED;
                controller.postCreate(null);
                controller.resume();
                entry.state = State.RESUMED;
                controller.visible();
                controller.topActivityResumed(true);
            }
        } catch (Throwable t) {
            crash(entry, "starting " + activityClass.getName(), t);
        }
        if (below != null && !entry.crashed && !entry.activity.isFinishing() && !isTranslucent(entry.activity)) {
            stop(below);
        }
    }

    private void deliverNewIntent(Entry entry, Intent intent) {
        log("new intent to " + entry.activity.getClass().getName());
        try {
            entry.controller.newIntent(intent);
        } catch (Throwable t) {
            crash(entry, "in onNewIntent of " + entry.activity.getClass().getName(), t);
        }
        if (entry == topAlive()) {
            bringToFront(entry);
        }
    }

    /**
     * A copy of the intent written to a Parcel and read back, as an intent crosses to the system and back on a
     * phone: the receiver never holds the sender's extras objects.
     */
    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(AppDriver.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    private void finishQuietly(Entry entry) {
        try {
            entry.activity.finish();
        } catch (Throwable t) {
            crash(entry, "finishing " + entry.activity.getClass().getName(), t);
        }
    }

    /** Destroys every finished (or crashed) activity; the one that comes to the front resumes. */
    private boolean removeFinished() {
        boolean any = false;
        boolean again = true;
        while (again) {
            again = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry e = stack.get(i);
                if (e.crashed || e.activity.isFinishing() || e.activity.isDestroyed()) {
                    remove(i);
                    any = true;
                    again = true;
                    break;
                }
            }
        }
        return any;
    }

    private void remove(int index) {
        Entry gone = stack.remove(index);
        boolean wasTop = index == stack.size();
        if (!gone.crashed) {
            pause(gone);
        }
        if (gone.caller != null && gone.requestCode >= 0 && stack.contains(gone.caller)) {
            ShadowActivity shadow = shadowOf(gone.activity);
            try {
                gone.caller.pendingResults.add(new Result(gone.requestCode, shadow.getResultCode(),
                        parcelled(shadow.getResultIntent())));
            } catch (RuntimeException e) {
                crash(null, "the result of " + gone.activity.getClass().getName() + " can't cross to the system", e);
            }
        }
        if (wasTop) {
            Entry next = topAlive();
            if (next != null) {
                bringToFront(next);
            }
        }
        if (!gone.crashed) {
            stop(gone);
        }
        try {
            if (gone.state != State.DESTROYED) {
                gone.controller.destroy();
            }
        } catch (Throwable t) {
            if (!gone.crashed) {
                crash(null, "destroying " + gone.activity.getClass().getName(), t);
            }
        }
        gone.state = State.DESTROYED;
        log((gone.crashed ? "removed " : "finished ") + gone.activity.getClass().getName());
    }

    /** Restarts (if stopped), hands over waiting results and resumes the activity now at the top. */
    private void bringToFront(Entry entry) {
        try {
            if (entry.state == State.STOPPED) {
                entry.controller.restart();
                entry.state = State.STARTED;
            }
            while (!entry.pendingResults.isEmpty()) {
                Result r = entry.pendingResults.remove(0);
                shadowOf(entry.activity).internalCallDispatchActivityResult(null, r.requestCode, r.resultCode,
                        r.data);
                log("result " + r.resultCode + " for request " + r.requestCode + " to "
                        + entry.activity.getClass().getName());
            }
            if (entry.state != State.RESUMED && !entry.activity.isFinishing()) {
                entry.controller.resume();
                entry.state = State.RESUMED;
                entry.controller.topActivityResumed(true);
            }
        } catch (Throwable t) {
            crash(entry, "resuming " + entry.activity.getClass().getName(), t);
        }
    }

    private void pause(Entry entry) {
        if (entry.state == State.RESUMED) {
            try {
                entry.controller.topActivityResumed(false);
                entry.controller.pause();
            } catch (Throwable t) {
                crash(entry, "pausing " + entry.activity.getClass().getName(), t);
            }
            entry.state = State.PAUSED;
        }
    }

    private void stop(Entry entry) {
        pause(entry);
        if (entry.state == State.PAUSED || entry.state == State.STARTED) {
            try {
                entry.controller.stop();
            } catch (Throwable t) {
                crash(entry, "stopping " + entry.activity.getClass().getName(), t);
            }
            entry.state = State.STOPPED;
        }
    }

    private void crash(Entry entry, String where, Throwable t) {
        errors.add(t);
        if (entry != null) {
            entry.crashed = true;
        }
        String text = "APP EXCEPTION " + where + ": " + t;
        if (!text.equals(lastErrorText)) {
            log(text);
        }
        lastErrorText = text;
    }

    private void log(String line) {
        log.add(line);
    }

    private Entry top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private Entry topAlive() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.crashed && !e.activity.isFinishing()) {
                return e;
            }
        }
        return null;
    }

    /** Whether the app's io threads (RxJava, OkHttp, AsyncTask, Glide) are working right now. */
    private static boolean backgroundBusy() {
        if (RX_PENDING.get() > 0) {
            return true;
        }
        Set<Thread> threads = Thread.getAllStackTraces().keySet();
        for (Thread t : threads) {
            if (t.getState() != Thread.State.RUNNABLE || t == Thread.currentThread()) {
                continue;
            }
            String name = t.getName();
            if (name.startsWith("Rx") && !name.contains("Evictor") && !name.contains("Purge")
                    || name.startsWith("OkHttp ") && !name.startsWith("OkHttp ConnectionPool")
                    || name.startsWith("AsyncTask #")
                    || name.startsWith("glide-")) {
                return true;
            }
        }
        return false;
    }

    /** What settle watches: the stack, the dialogs, the toasts and the texts on screen. */
    private String signature() {
        StringBuilder sb = new StringBuilder();
        for (Entry e : stack) {
            sb.append(e.activity.getClass().getName()).append('@')
                    .append(System.identityHashCode(e.activity)).append(e.state).append(';');
        }
        for (Dialog d : dialogs()) {
            sb.append("dialog@").append(System.identityHashCode(d)).append(';');
        }
        sb.append("toasts=").append(shadowOf(app).getShownToasts().size()).append(';');
        sb.append(visibleTexts());
        return sb.toString();
    }

    private static void sleepReal(long ms) {
        if (ms <= 0) {
            return;
        }
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Sends the back key down and up to an activity or a dialog; false if neither was handled. */
    private static boolean sendBackKey(Object target) {
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0);
        boolean handled;
        if (target instanceof Activity) {
            handled = ((Activity) target).dispatchKeyEvent(down);
            handled |= ((Activity) target).dispatchKeyEvent(up);
        } else {
            handled = ((Dialog) target).dispatchKeyEvent(down);
            handled |= ((Dialog) target).dispatchKeyEvent(up);
        }
        return handled;
    }

    // ---------------------------------------------------------------- windows and views

    /**
     * The front activity's decor view, then the root views of its showing dialogs and popup windows in the
     * order they were added (the last one on top).
     */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        Activity front = front();
        if (front == null) {
            return windows;
        }
        View decor = front.getWindow().getDecorView();
        windows.add(decor);
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || root == decor || activityDecors.containsKey(root)) {
                continue;
            }
            if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow()) {
                continue;
            }
            Activity owner = activityOf(root.getContext());
            Dialog dialog = dialogOf(root);
            if (dialog != null) {
                owner = activityOf(dialog.getContext());
                if (!dialog.isShowing()) {
                    continue;
                }
            }
            if (owner == null || owner == front) {
                windows.add(root);
            }
        }
        return windows;
    }

    private Dialog topDialog() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i > 0; i--) {
            Dialog d = dialogOf(windows.get(i));
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    private static Dialog dialogOf(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) {
                return d;
            }
        }
        return null;
    }

    /** A dialog takes every touch: what lies under a showing one can't be reached. */
    private void checkNotCovered(Target target, String name) {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w > target.window; w--) {
            Dialog dialog = dialogOf(windows.get(w));
            if (dialog != null) {
                throw new IllegalStateException("\"" + name + "\" is under a showing dialog ("
                        + dialog.getClass().getName() + ")");
            }
        }
    }

    private static Activity activityOf(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    private static boolean isTranslucent(Activity activity) {
        try {
            TypedArray a = activity.getTheme().obtainStyledAttributes(
                    new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
            boolean translucent = a.getBoolean(0, false) || a.getBoolean(1, false);
            a.recycle();
            return translucent;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The view with that id name or, failing that, the visible text, not covered by a dialog. */
    private Target locate(String viewIdNameOrText) {
        Target target = findById(viewIdNameOrText);
        if (target == null) {
            target = findByText(viewIdNameOrText);
        }
        if (target == null) {
            throw new NoSuchElementException("no visible view with id or text \"" + viewIdNameOrText + "\" on "
                    + describeFront() + "; texts: " + visibleTexts());
        }
        checkNotCovered(target, viewIdNameOrText);
        return target;
    }

    private Target findById(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0 && idName.startsWith("android:id/")) {
            id = app.getResources().getIdentifier(idName.substring("android:id/".length()), "id", "android");
        }
        if (id == 0) {
            return null;
        }
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View found = findVisible(windows.get(w), id);
            if (found != null) {
                return new Target(found, null, w);
            }
        }
        return null;
    }

    /**
     * A page of a ViewPager other than the one it shows: laid out beside it, off the screen, but VISIBLE (the
     * pager keeps its neighbours' views). The user can neither see nor tap it. The page shown is the current
     * item: the pager's own scroll only moves on as it is drawn, which Robolectric doesn't do.
     */
    private static boolean offPage(ViewGroup group, View child) {
        if (!(group instanceof ViewPager) || group.getWidth() <= 0
                || child.getLayoutParams() instanceof ViewPager.LayoutParams
                && ((ViewPager.LayoutParams) child.getLayoutParams()).isDecor) {
            return false;
        }
        ViewPager pager = (ViewPager) group;
        int page = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
        int left = child.getLeft() - pager.getPaddingLeft() - pager.getCurrentItem() * page;
        return left >= page || left + child.getWidth() <= 0;
    }

    /** The top-most visible view with that id (later children are drawn over earlier ones). */
    private static View findVisible(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (offPage(group, group.getChildAt(i))) {
                    continue;
                }
                View found = findVisible(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id ? view : null;
    }

    private Target findByText(String text) {
        List<View> windows = windows();
        // Levels: 0 exact text, 1 contained, 2 ignoring case, 3 content description.
        for (int level = 0; level < 4; level++) {
            for (int w = windows.size() - 1; w >= 0; w--) {
                Target t = findText(windows.get(w), text, level, w);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static Target findText(View view, String query, int level, int window) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (offPage(group, group.getChildAt(i))) {
                    continue;
                }
                Target found = findText(group.getChildAt(i), query, level, window);
                if (found != null) {
                    return found;
                }
            }
        }
        if (level == 3) {
            CharSequence description = view.getContentDescription();
            return description != null && query.equals(description.toString().trim())
                    ? new Target(view, null, window) : null;
        }
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView tv = (TextView) view;
        String text = displayText(tv);
        if (text.isEmpty()) {
            return null;
        }
        int at;
        if (level == 0) {
            at = text.trim().equals(query) ? text.indexOf(query) : -1;
        } else if (level == 1) {
            at = text.indexOf(query);
        } else {
            at = text.toLowerCase().indexOf(query.toLowerCase());
        }
        if (at < 0) {
            return null;
        }
        return new Target(tv, spanAt(tv, at, at + query.length()), window);
    }

    /**
     * The ClickableSpan of the TextView's text that the matched range [start, end) falls in (or that lies
     * inside it), if any; a match of the whole text on a clickable TextView is a tap on the view.
     */
    private static ClickableSpan spanAt(TextView tv, int start, int end) {
        CharSequence text = tv.getText();
        if (!(text instanceof Spanned)) {
            return null;
        }
        Spanned spanned = (Spanned) text;
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        ClickableSpan best = null;
        for (ClickableSpan span : spans) {
            int s = spanned.getSpanStart(span);
            int e = spanned.getSpanEnd(span);
            boolean inside = start >= s && end <= e;
            boolean covers = s >= start && e <= end;
            if (inside) {
                return span;
            }
            if (covers && best == null) {
                best = span;
            }
        }
        if (best != null && tv.hasOnClickListeners() && start == 0 && end >= spanned.toString().trim().length()) {
            return null;
        }
        return best;
    }

    private static String displayText(TextView tv) {
        CharSequence text = tv.getText();
        if (text == null || text.length() == 0) {
            return "";
        }
        if (tv.getTransformationMethod() instanceof PasswordTransformationMethod) {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                dots.append('\u2022');
            }
            return dots.toString();
        }
        return text.toString();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = displayText((TextView) view).trim();
            if (!text.isEmpty()) {
                texts.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (offPage(group, group.getChildAt(i))) {
                    continue;
                }
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private void dump(View view, int depth, StringBuilder out) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(describeView(view)).append('\n');
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            dump(group.getChildAt(i), depth + 1, out);
        }
    }

    private String describeView(View view) {
        StringBuilder sb = new StringBuilder();
        String name = view.getClass().getSimpleName();
        sb.append(name.isEmpty() ? view.getClass().getName() : name);
        if (view.getId() != View.NO_ID) {
            try {
                Resources res = view.getResources();
                String pkg = res.getResourcePackageName(view.getId());
                String entry = res.getResourceEntryName(view.getId());
                sb.append(" #").append("android".equals(pkg) ? "android:id/" + entry : entry);
            } catch (Resources.NotFoundException e) {
                sb.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = displayText(tv);
            if (!text.isEmpty()) {
                sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                sb.append(" (hint \"").append(tv.getHint()).append("\")");
            }
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            sb.append(" (description \"").append(view.getContentDescription()).append("\")");
        }
        if (view.getVisibility() == View.GONE) {
            sb.append(" [gone]");
        } else if (view.getVisibility() == View.INVISIBLE) {
            sb.append(" [invisible]");
        }
        if (!view.isEnabled()) {
            sb.append(" [disabled]");
        }
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            sb.append(" [checked]");
        }
        if (view.isSelected()) {
            sb.append(" [selected]");
        }
        if (view.hasOnClickListeners()) {
            sb.append(view.isClickable() ? " [clickable]" : " [takes no tap]");
        }
        return sb.toString();
    }

    private static String toastText(Toast toast) {
        Object text = null;
        try {
            text = ReflectionHelpers.getField(shadowOf(toast), "text");
        } catch (RuntimeException e) {
            // not kept by this Robolectric version: read the toast's own view below
        }
        if (text != null) {
            return text.toString();
        }
        View view = toast.getView();
        if (view != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(view, texts);
            return String.join(" ", texts);
        }
        return "";
    }
}
