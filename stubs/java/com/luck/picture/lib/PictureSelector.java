/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves. The picking and
 * capturing are handed to the system's gallery and camera apps (see PictureSelectionModel);
 * obtainMultipleResult turns their result Intent into LocalMedia, compressing images when the
 * request asked for it (BitmapFactory, androidx ExifInterface for the orientation).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_COMPRESS_SIDE = 1920;

    /** obtainMultipleResult gets no Context, so the last request's application Context is kept. */
    private static Context sAppContext;
    private static PictureSelectionModel sLastRequest;

    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** A picker request; chooseMode is PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /** A camera request; chooseMode is PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    static void onRequestStarted(PictureSelectionModel request) {
        sLastRequest = request;
    }

    /**
     * The items of a picker or camera result: the Intent's ClipData items, else its data Uri; for a
     * camera request, the captured file. Each gets a path (a file path when the Uri resolves to
     * one, else the Uri string) and a MIME type; at most maxSelectNum items are returned. Never null.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Context context = sAppContext;
        // Items come from the last request started through forResult, together with the Intent's
        // ClipData or data Uri, and not from the result Intent's extras, where the PictureSelector
        // library returns its chosen LocalMedia list.
        PictureSelectionModel request = sLastRequest;
        List<Uri> uris = new ArrayList<>();
        // For a camera request, a non-empty captured file is the whole result, and the Intent is
        // then not read at all.
        if (request != null && request.camera && request.cameraPath != null) {
            File captured = new File(request.cameraPath);
            if (captured.isFile() && captured.length() > 0) {
                uris.add(Uri.fromFile(captured));
            }
        }
        if (uris.isEmpty() && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
        }
        // The limit is applied here by dropping items past maxSelectNum, because the system picker
        // takes no count limit; a value of zero or below means no limit.
        int max = request != null && request.maxSelectNum > 0 ? request.maxSelectNum : Integer.MAX_VALUE;
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            result.add(toLocalMedia(context, uri, request, result.size()));
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Context context, Uri uri, PictureSelectionModel request, int index) {
        LocalMedia media = new LocalMedia();
        String path = PictureFileUtils.getPath(context, uri);
        if (TextUtils.isEmpty(path)) {
            path = uri.toString();
        }
        media.setPath(path);

        String mimeType = null;
        if (context != null && "content".equalsIgnoreCase(uri.getScheme())) {
            try {
                mimeType = context.getContentResolver().getType(uri);
            } catch (RuntimeException e) {
                mimeType = null;
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            boolean videoRequest = request != null && request.chooseMode == PictureMimeType.ofVideo();
            mimeType = videoRequest ? PictureMimeType.getVideoMimeType(path) : PictureMimeType.fileToType(new File(path));
        }
        media.setMimeType(mimeType);

        if (context != null && mimeType.startsWith("video")) {
            media.setDuration(durationOf(context, uri));
        }
        if (context != null && SdkVersionUtils.checkedAndroid_Q()) {
            File file = new File(path);
            media.setAndroidQToPath(file.isFile() && file.canRead() ? path
                    : AndroidQTransformUtils.parseVideoPathToAndroidQ(context, uri.toString(), "", mimeType));
        }
        if (request != null && request.compress && mimeType.startsWith("image")) {
            String compressed = context == null ? null : compress(context, uri, path, request, index);
            media.setCompressed(compressed != null);
            media.setCompressPath(compressed != null ? compressed : path);
        }
        return media;
    }

    private static long durationOf(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Re-encodes the image as JPEG at the request's quality, scaled down to MAX_COMPRESS_SIDE and
     * turned upright by its EXIF orientation, into the cache dir. An image no bigger than
     * minimumCompressSize KB is kept as it is (copied when it is not a readable file). Returns the
     * file path, or null when the image cannot be read.
     */
    private static String compress(Context context, Uri uri, String path, PictureSelectionModel request, int index) {
        File source = new File(path);
        boolean readableFile = source.isFile() && source.canRead();
        long keepBytes = Math.max(0, request.minimumCompressSize) * 1024L;
        if (readableFile && source.length() <= keepBytes) {
            return source.getAbsolutePath();
        }
        File dir = new File(context.getCacheDir(), "picture_compress");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "CMP_" + System.currentTimeMillis() + "_" + index;
        try {
            byte[] bytes = readAll(readableFile ? new FileInputStream(source) : context.getContentResolver().openInputStream(uri));
            if (bytes.length <= keepBytes) {
                return write(new File(dir, name + extensionOf(path)), bytes);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_COMPRESS_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                return write(new File(dir, name + extensionOf(path)), bytes);
            }
            int degrees = new ExifInterface(new ByteArrayInputStream(bytes)).getRotationDegrees();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) {
                    bitmap.recycle();
                    bitmap = rotated;
                }
            }
            int quality = request.cropCompressQuality > 0 && request.cropCompressQuality <= 100
                    ? request.cropCompressQuality : 80;
            File target = new File(dir, name + ".jpg");
            FileOutputStream out = new FileOutputStream(target);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
                bitmap.recycle();
            }
            return target.getAbsolutePath();
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return readableFile ? source.getAbsolutePath() : null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("no input");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static String write(File target, byte[] bytes) throws IOException {
        FileOutputStream out = new FileOutputStream(target);
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
        return target.getAbsolutePath();
    }

    private static String extensionOf(String path) {
        int dot = path.lastIndexOf('.');
        if (dot >= 0 && path.indexOf('/', dot) < 0 && path.length() - dot <= 5) {
            return path.substring(dot);
        }
        return ".jpg";
    }
}
