package com.jalvabex.client.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvabex.client.base.BaseActivity;

/**
 * Frames taken from videos, shown as the posters of video tiles.
 */
public class VideoFrameTool {

    private static volatile VideoFrameTool instance;

    private VideoFrameTool() {
    }

    public static VideoFrameTool getInstance() {
        if (instance == null) {
            synchronized (VideoFrameTool.class) {
                if (instance == null) {
                    instance = new VideoFrameTool();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the first key frame of the video file at path on the calling thread. Null when the
     * path is empty or the file can't be read as a video.
     */
    public Bitmap getLocalVideoBitmap(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            LogUtils.e("VideoFrameTool", "getLocalVideoBitmap failed: " + e.getMessage());
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing is left to free.
            }
        }
    }

    /**
     * Loads into imageView, through Glide, the frame of the video at url (a remote URL or a local
     * path) nearest to frameTimeMicros microseconds; 1 gives the first frame. The image is
     * cropped to fill the view. Nothing happens for an empty url or an activity that is already
     * finishing.
     */
    public void loadFirstWithGlide(BaseActivity<?, ?> activity, String url, ImageView imageView, long frameTimeMicros) {
        if (activity == null || imageView == null || TextUtils.isEmpty(url)
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Glide.with(activity)
                .load(url)
                .apply(RequestOptions.frameOf(frameTimeMicros).centerCrop())
                .into(imageView);
    }
}
