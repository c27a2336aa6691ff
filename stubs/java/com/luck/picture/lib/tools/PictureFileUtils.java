/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the camera output
 * file and the Uri-to-path lookup the app calls.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    /**
     * A new file (not yet created) for a camera capture in the app's own external storage
     * (Pictures or Movies; the internal files dir when there is none). type is ofImage() or
     * ofVideo(); an empty fileName gets a time-stamped name; format is the suffix, e.g. ".mp4".
     */
    public static File createCameraFile(Context context, int type, String fileName, String format) {
        boolean video = type == PictureMimeType.ofVideo();
        File dir = context.getExternalFilesDir(video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), video ? "Movies" : "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String suffix = TextUtils.isEmpty(format) ? (video ? ".mp4" : ".jpg") : format;
        if (!suffix.startsWith(".")) {
            suffix = "." + suffix;
        }
        String name = fileName;
        if (TextUtils.isEmpty(name)) {
            String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
            name = (video ? "VID_" : "IMG_") + time + suffix;
        }
        return new File(dir, name);
    }

    /**
     * The file path behind a Uri: the path itself for file:// Uris and plain paths, the MediaStore
     * data column for content Uris (document Uris of the media, external-storage and downloads
     * providers included); null when it cannot be found.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (context == null || !"content".equalsIgnoreCase(scheme)) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":", 2);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                return docId.startsWith("raw:") ? docId.substring(4) : null;
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length == 2) {
                Uri collection;
                if ("video".equals(split[0])) {
                    collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }
                return queryData(context, collection, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        return queryData(context, uri, null, null);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    return TextUtils.isEmpty(path) ? null : path;
                }
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
