/*
 * Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves: the progress
 * callback of a processing run.
 */
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** progress runs from 0 to 1. */
    void onProgress(float progress);
}
