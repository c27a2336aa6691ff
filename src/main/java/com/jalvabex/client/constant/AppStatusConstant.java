/*
 * Integer codes for the app's running state and for the action taken on returning home, plus the
 * key string that carries that action.
 */
package com.jalvabex.client.constant;

public class AppStatusConstant {

    public final static int STATUS_FORCE_KILLED = -1;   // APP是被系统强制杀死

    public final static int STATUS_NORMAL = 2;          // APP状态正常

    public final static int ACTION_BACK_TO_HOME = 0;    // 退回到Home页面
    public final static int ACTION_RESTART_APP = 1;    // 重新启动应用
    public final static String KEY_HOME_ACTION = "key_home_action"; // 用于设置点击Notification跳转到指定页面

}
