/*
 * Holder for accessToken, expiresIn and refreshToken, all kept as strings.
 */
package com.jalvabex.client.ui.login.bean;

public class FindPwdResultBean {
    public String accessToken;
    public String expiresIn;
    public String refreshToken;
}
