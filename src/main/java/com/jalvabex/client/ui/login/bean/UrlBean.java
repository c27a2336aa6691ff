/*
 * Holder pairing a url string with an ischeckd boolean flag.
 */
package com.jalvabex.client.ui.login.bean;

public class UrlBean {
    public String url;
    public boolean ischeckd;


}
