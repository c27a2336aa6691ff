/*
 * Holds one upload result: key behind a getter and setter, uri as a public field.
 */
package com.jalvabex.client.ui.my.bean;

public class UploadResultBean {
    private String key;
    public String uri;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
