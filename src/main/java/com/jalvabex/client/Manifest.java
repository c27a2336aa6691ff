/*
 * Holds permission name strings as constants in a nested class, for other code to reference.
 */
package com.jalvabex.client;

public final class Manifest {
  public static final class permission {
    public static final String client = "getui.permission.GetuiService.com.cwgf.client";

    public static final String JPUSH_MESSAGE = "com.jalvabex.client.permission.JPUSH_MESSAGE";
  }
}
