/*
 * Holds an account id, a name, an int permission type and an int status.
 */
package com.jalvabex.client.ui.my.bean;

public class UpdateAccountBean {

    public String name;
    public int permissionType;
    public String id;
    public int status;
}
