package com.jalvabex.client.ui.login.bean;

/**
 * Login result; accessToken is the token sent with later requests.
 */
public class LoginResultBean {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
