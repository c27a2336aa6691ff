/*
 * Integer constants for the app's process state and home-screen actions, plus the intent extra key
 * that carries the action value.
 */
package com.jalvabex.client.app;

/**
 * 功能模块:APP各个场景状态常量
 */

public class AppStatusConstant {

    public static final int STATUS_FORCE_KILLED = -1;//APP被kill标记
    public static final int STATUS_NORMAL = 2;//App正常未触发启动页面

    public static final String KEY_HOME_ACTION = "key_home_action";
    public static final int ACTION_BACK_TO_HOME = 0;
    public static final int ACTION_RESTART_APP = 1;
}
