/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: on Android Q and
 * later a shared media item is copied into the app's own storage, so the app can read it by path.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AndroidQTransformUtils {
    private AndroidQTransformUtils() {
    }

    /**
     * Returns a path the app can read: a readable file path is returned as it is; a content Uri
     * (given as a string) is copied into the app's external files dir (Movies, or Pictures for an
     * image type; the internal files dir when there is none). fileName names the copy (a
     * time-stamped name when empty); mimeType picks the folder and the suffix. Null on failure.
     */
    public static String parseVideoPathToAndroidQ(Context context, String url, String fileName, String mimeType) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            File file = new File(scheme == null ? url : uri.getPath());
            if (file.isFile() && file.canRead()) {
                return file.getAbsolutePath();
            }
        }
        boolean image = mimeType != null && mimeType.startsWith("image");
        File dir = context.getExternalFilesDir(image ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), image ? "Pictures" : "Movies");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
            name = (image ? "IMG_" : "VID_") + time + suffixOf(mimeType, image);
        }
        File target = new File(dir, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = scheme == null ? new FileInputStream(url) : context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            target.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static String suffixOf(String mimeType, boolean image) {
        if (mimeType != null) {
            int slash = mimeType.indexOf('/');
            if (slash >= 0 && slash < mimeType.length() - 1) {
                String sub = mimeType.substring(slash + 1).toLowerCase(Locale.ROOT);
                switch (sub) {
                    case "jpeg":
                        return ".jpg";
                    case "3gpp":
                        return ".3gp";
                    case "quicktime":
                        return ".mov";
                    case "x-matroska":
                        return ".mkv";
                    default:
                        if (sub.matches("[a-z0-9]+")) {
                            return "." + sub;
                        }
                }
            }
        }
        return image ? ".jpg" : ".mp4";
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
