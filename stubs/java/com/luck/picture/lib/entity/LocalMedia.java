/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: one picked or
 * captured media item, as PictureSelector.obtainMultipleResult returns it. Only the members the
 * app calls, plus the setters the stand-in uses to fill it.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;
    private String androidQToPath;
    private String mimeType;
    private boolean compressed;
    private boolean cut;
    private long duration;

    public LocalMedia() {
    }

    /** A file path when the item could be resolved to one, else the content Uri as a string. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /** The compressed copy; when compression was asked for but could not be done, the original path. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The stand-in does no cropping, so this is always false and the cut path null. */
    public boolean isCut() {
        return cut;
    }

    public String getCutPath() {
        return cutPath;
    }

    /** On Android Q and later: a file path the app can read directly (a copy in its own storage when needed). */
    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }

    /** Duration of a video in milliseconds, 0 when unknown or not a video. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
