/*
 * Holder for username and password strings plus integer type and refreshToken.
 */
package com.jalvabex.client.ui.login.bean;

public class LoginBean {
    public String username;
    public String password;
    public int type;
    public int refreshToken;
}
