/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: creates the
 * MediaStore entry a camera app writes a capture into (Android Q and later).
 */
package com.luck.picture.lib.tools;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MediaUtils {
    private MediaUtils() {
    }

    /**
     * Inserts a new item into the shared media collection and returns its content Uri, or null
     * when the insert fails. The second argument is the MIME type; when it is empty the item is a
     * video ("video/mp4"), since the app records video with it. Image types go to the image
     * collection.
     */
    public static Uri createImageVideoUri(Context context, String mimeType) {
        String type = TextUtils.isEmpty(mimeType) ? "video/mp4" : mimeType;
        boolean image = type.startsWith("image");
        String time = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, (image ? "IMG_" : "VID_") + time);
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        }
        Uri collection = image ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try {
            return context.getContentResolver().insert(collection, values);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
