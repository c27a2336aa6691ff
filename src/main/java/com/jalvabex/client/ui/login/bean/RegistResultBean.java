package com.jalvabex.client.ui.login.bean;

/**
 * Registration result; accessToken logs the new account in.
 */
public class RegistResultBean {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
