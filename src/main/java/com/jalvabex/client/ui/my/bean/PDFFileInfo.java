/*
 * Describes a file by name, path, size held as a long, and a time string; it is Serializable.
 */
package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;

public class PDFFileInfo implements Serializable {
    public String fileName;
    public String filePath;
    public long fileSize;
    public String time;

    /**
     * Quotes the string fields, so a null name prints as fileName='null', and prints fileSize as a
     * bare number, for example fileSize=2048.
     */
    @Override
    public String toString() {
        return "PDFFileInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                '}';
    }
}
