/*
 * Response holder whose whole payload is one public string, data.
 */
package com.jalvabex.client.ui.login.bean;

public class CodeResultBean {
    public String data;
}
