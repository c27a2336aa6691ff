/*
 * Stand-in for MNUpdateAPK's InstallUtils (com.maning.updatelibrary), which no registry serves.
 * startDownload fetches the APK with OkHttp on a background thread into the app's external files
 * dir (the internal files dir when there is none), under apk/, and reports start, progress, the
 * finished file's path or the failure on the main thread. installAPK opens the system installer
 * on the file through the app's FileProvider (authority: package name + ".fileProvider").
 */
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class InstallUtils {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final long PROGRESS_INTERVAL_MS = 200;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient sClient;

    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Starts the download on a new thread; the callbacks arrive on the main thread. */
    public void startDownload() {
        final String url = apkUrl;
        final DownloadCallBack cb = callBack;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onStart();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, cb);
            }
        }, "InstallUtils-download").start();
    }

    private void download(String url, final DownloadCallBack cb) {
        File temp = null;
        try {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir = new File(dir, "apk");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            final File target = new File(dir, fileNameOf(url));
            temp = new File(dir, target.getName() + ".tmp");
            Request request = new Request.Builder().url(url).build();
            Response response = client().newCall(request).execute();
            try {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                final long total = body.contentLength();
                long current = 0;
                long lastReport = 0;
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        long now = SystemClock.uptimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            postLoading(cb, total, current);
                        }
                    }
                    out.flush();
                } finally {
                    out.close();
                    in.close();
                }
                postLoading(cb, total >= 0 ? total : current, current);
            } finally {
                response.close();
            }
            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) {
                        cb.onComplete(target.getAbsolutePath());
                    }
                }
            });
        } catch (final Exception e) {
            if (temp != null) {
                temp.delete();
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (cb != null) {
                        cb.onFail(e);
                    }
                }
            });
        }
    }

    private static void postLoading(final DownloadCallBack cb, final long total, final long current) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    cb.onLoading(total, current);
                }
            }
        });
    }

    /** The URL's last path segment when it names an .apk file, else "update.apk". */
    private static String fileNameOf(String url) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl != null) {
            List<String> segments = httpUrl.pathSegments();
            String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (last.toLowerCase(Locale.ROOT).endsWith(".apk") && last.matches("[^/\\\\:*?\"<>|]+")) {
                return last;
            }
        }
        return "update.apk";
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }

    /** On Android 8 and later, whether the app may request package installs decides; before that it is granted. */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls();
        if (callBack == null) {
            return;
        }
        if (granted) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /** Opens the system installer on the APK at path; onSuccess once it is started, onFail otherwise. */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            File file = new File(path);
            if (!file.isFile()) {
                throw new FileNotFoundException(path);
            }
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, APK_MIME_TYPE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        /** total is -1 while the length is unknown. */
        void onLoading(long total, long current);

        void onFail(Exception e);

        /** Part of the callback; the stand-in offers no way to cancel, so it is never called. */
        void cancle();
    }

    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }
}
