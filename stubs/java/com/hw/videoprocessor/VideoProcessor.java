/*
 * Stand-in for VideoProcessor (com.hw.videoprocessor), which no registry serves. There is no video
 * codec here, so process() writes the output file as an unchanged copy of the input (size and
 * bitrate settings are kept but not applied) and tells the listener 0, then 1.
 */
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The copied output keeps the input's bytes, format and frame size: a 1920×1080 input with
 * outWidth 640 still gives a 1920×1080 file, where the library would scale and re-encode it.
 */
public final class VideoProcessor {
    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static final class Processor {
        private final Context context;
        private String input;
        private String output;
        private int outWidth;
        private int outHeight;
        private int bitrate;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        /** A file path, or a content Uri as a string. */
        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Copies input to output on the calling thread; throws when either is missing or the copy fails. */
        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalStateException("input and output must be set");
            }
            if (listener != null) {
                listener.onProgress(0f);
            }
            File target = new File(output);
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            InputStream in = open(input);
            try {
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    out.flush();
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            if (listener != null) {
                listener.onProgress(1f);
            }
        }

        private InputStream open(String source) throws IOException {
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            if (scheme == null) {
                return new FileInputStream(source);
            }
            if ("file".equalsIgnoreCase(scheme)) {
                return new FileInputStream(uri.getPath());
            }
            InputStream in = context == null ? null : context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new FileNotFoundException(source);
            }
            return in;
        }
    }
}
