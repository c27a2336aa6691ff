package com.jalvabex.client.utils;

import com.jalvabex.client.ui.my.bean.PDFFileInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Details of PDF files found on the device, for the PDF picker.
 */
public class PDFUtil {

    private PDFUtil() {
    }

    /**
     * Name, absolute path, size in bytes and last-modified time ("yyyy-MM-dd HH:mm") of file. A
     * file that no longer exists gives size 0 and an empty time.
     */
    public static PDFFileInfo getFileInfoFromFile(File file) {
        PDFFileInfo info = new PDFFileInfo();
        info.fileName = file.getName();
        info.filePath = file.getAbsolutePath();
        info.fileSize = file.length();
        long modified = file.lastModified();
        info.time = modified > 0
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(modified))
                : "";
        return info;
    }

    /**
     * Size in bytes for display with two decimals and the largest fitting unit: 512 gives
     * "512.00B", 1536 gives "1.50KB", 5242880 gives "5.00MB". Zero or less gives "0B".
     */
    public static String FormetFileSize(long size) {
        if (size <= 0) {
            return "0B";
        }
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        if (size < 1024) {
            return format.format((double) size) + "B";
        } else if (size < 1024L * 1024) {
            return format.format((double) size / 1024) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format((double) size / (1024 * 1024)) + "MB";
        }
        return format.format((double) size / (1024L * 1024 * 1024)) + "GB";
    }
}
