/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: media kinds and
 * MIME type helpers. Types are answered from the content resolver where there is a Uri, else from
 * the file name's extension (a small table first, then the platform's MimeTypeMap).
 */
package com.luck.picture.lib.config;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static final int TYPE_AUDIO = 3;

    private static final String DEFAULT_IMAGE = "image/jpeg";
    private static final String DEFAULT_VIDEO = "video/mp4";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }

    /** The MIME type from the file's extension; "image/jpeg" when it is unknown. */
    public static String fileToType(File file) {
        String type = file == null ? null : typeOfName(file.getName());
        return type != null ? type : DEFAULT_IMAGE;
    }

    /** The content resolver's type for the Uri, else the type of its last path segment. */
    public static String getMimeType(Context context, Uri uri) {
        if (uri == null) {
            return DEFAULT_IMAGE;
        }
        String type = null;
        if (context != null && "content".equalsIgnoreCase(uri.getScheme())) {
            try {
                type = context.getContentResolver().getType(uri);
            } catch (RuntimeException e) {
                type = null;
            }
        }
        if (TextUtils.isEmpty(type)) {
            type = typeOfName(uri.getLastPathSegment());
        }
        if (TextUtils.isEmpty(type)) {
            String path = uri.getPath();
            type = path != null && path.contains("/video/") ? DEFAULT_VIDEO : DEFAULT_IMAGE;
        }
        return type;
    }

    /** The video MIME type for the path's extension; "video/mp4" when it is not a known video one. */
    public static String getVideoMimeType(String path) {
        String type = typeOfName(path);
        return type != null && type.startsWith("video") ? type : DEFAULT_VIDEO;
    }

    /** The media kind of a MIME type: ofVideo(), 3 for audio, else ofImage(). */
    public static int isPictureType(String mimeType) {
        if (mimeType != null) {
            if (mimeType.startsWith("video")) {
                return TYPE_VIDEO;
            }
            if (mimeType.startsWith("audio")) {
                return TYPE_AUDIO;
            }
        }
        return TYPE_IMAGE;
    }

    private static String typeOfName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1 || name.indexOf('/', dot) >= 0) {
            return null;
        }
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "heic":
                return "image/heic";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "webm":
                return "video/webm";
            case "avi":
                return "video/avi";
            case "mov":
                return "video/quicktime";
            case "ts":
                return "video/mp2ts";
            case "mp3":
                return "audio/mpeg";
            case "amr":
                return "audio/amr";
            case "aac":
                return "audio/aac";
            case "m4a":
                return "audio/mp4";
            case "wav":
                return "audio/x-wav";
            default:
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                return TextUtils.isEmpty(type) ? null : type;
        }
    }
}
