/*
 * Process-wide constants and a few mutable static flags kept in memory. The group holds timing
 * values in milliseconds, storage key strings in SPKEY, formatting and paging defaults in Config,
 * and integer network codes in Network. The non-final statics isHome, HOME_TIME, isFirstLaunch and
 * USER_INFO_KEY are plain shared fields with no synchronisation, so the last write is what every
 * reader sees.
 */
package com.jalvabex.client.constant;

/**
 * <li>Description:公共数据类，主要用于内存</li>
 */
public class AppData {

    //闪屏页时间
    public static final long SPLASH_TIME = 2000;

    //是否由HOME页发起跳转
    public static boolean isHome = false;
    public static long HOME_TIME;
    /**
     * 60 * 60 * 1000 is evaluated in int arithmetic as 3,600,000 ms, one hour, which fits in an
     * int before widening to long; a longer span would need the L suffix that DOWN_TIME_CODE uses.
     */
    public static final long HOME_ALLOW_TIME = 60 * 60 * 1000;
    //是否是第一次启动（去重置键盘高度）
    public static boolean isFirstLaunch;

    //输入框倒计时默认60秒
    public static final long DOWN_TIME_CODE = 60 * 1000L;

    public static final long EXIT_WAIT_TIMEOUT = 3000L;

    public static final String KEY_FAVORITE = "KEY_FAVORITE";

    //隐藏BTC资产最小显示额
    public static final Double HIDE_MIN_BTC = 0.001;

    //相关SP存储的键值
    public static class SPKEY {
        /**
         * Values in this group are the raw storage keys; changing a value, rather than a
         * constant's name, means entries saved under the old string are no longer found.
         */
        public static final String APP_EXIT = "app_exit";
        //皮肤切换
        public static final String SKIN_IS_BLACK_MODE = "SKINMODE";

        /**
         * Lower-case "token" and "phone" are separate keys from USER_INFO_TOKEN and
         * USER_INFO_MOBILE below, so each pair stores its value independently.
         */
        public static final String TOKEN = "token";
        public static final String PHONE = "phone";

        public static final String USER_INFO_TOKEN = "USER_INFO_TOKEN";
        public static final String USER_INFO_MOBILE = "USER_INFO_MOBILE";
        public static final String USER_INFO_BINDGA = "USER_INFO_BINDGA"; //谷歌验证码id
        public static final String USER_INFO_ID = "USER_INFO_ID";
        public static final String USER_INFO_EMAIL = "USER_INFO_EMAIL";
        public static final String USER_INFO_ACCOUNT_STATE = "USER_INFO_ACCOUNT_STATE";
        public static final String USER_INFO_ACCOUNT_ID = "USER_INFO_ACCOUNT_ID"; // 用户中心唯一标识ID
        /**
         * Not final, unlike its neighbours, so code can reassign the key at run time, and every
         * later lookup then uses whatever string was set last.
         */
        public static String USER_INFO_KEY = "USER_INFO_KEY";

        //登录状态
        public static final String LOGIN_STATUS = "login_status";
        //资产页小眼睛是否可见
        public static final String ASSET_EYE_SWITCHER = "asset_eye_switcher";

        //用户账号
        public static final String USER_ACCOUNT_KEY = "user_account";
        //账号模式
        public static final String USER_ACCOUNT_MODE_KEY = "user_account_mode";
        public static final String SOCKET_WSS = "socket_wss";

        //手势解锁轨迹
        public static final String GESTURE_TRACE_KEY = "gesture_trace_key";
        public static final String GESTURE_PWD_KEY = "gesturepwdkey";
        public static final String FINGER_PWD_KEY = "fingerpwdkey";
        public static final String FINGER_tip_KEY = "fingertipkey";
        public static final String USER_AUTH_FINGER = "fingerauth";

        //币对搜索历史
        public static final String SEARCH_COINPAIR = "SEARCH_COINPAIR";
        public static final String FAVORITE_COINPAIR = "FAVORITE_COINPAIR";

    }

    public static class Config {

        //精度截取
        public static final int DIGIT_DEFAULT_VALUE = 8;
        public static final int volumeDotThree = 3;
        public static final int volumeDotZero=0;
        public static final int volumeDotLength=2;
        //深度的默认精度
        public static final String DIGIT_DEPTH_DEFAULT = "0.0001";

        public static final String OPTION_FEE_DEFAULT = "0.005";

        //分页大小
        public static final int PAGE_LIMIT = 20;

        //交易等单位,用于法币的换算
        public static final String LEGAL_MONEY_ABOUT_VALUE_CAL_UNIT = "BTC";

        //Kline轮询时间
        public static final long TIMER_PERIOD_DEFAULT_VALUE = 3000;
        //Kline提交时间
        public static final long TIMER_DELAY_DEFAULT_VALUE = 0;

        //Socket重连间隔
        public static final long SOCKET_RETRY_DELAY = 3000;

        //时间格式
        public static final String TIME_FORMAT = "HH:mm:ss yyyy/MM/dd";
        /**
         * These use date-pattern letters where HH is the 24-hour clock, MM the month and mm the
         * minutes; TIME_FORMAT2 ends with a space, so text it produces carries a trailing blank.
         */
        public static final String TIME_FORMAT2 = "yyyy/MM/dd HH:mm:ss ";
        public static final String TIME_FORMAT3 = "yyyy.MM.dd HH:mm";
        public static final String TIME_FORMAT4 = "yyyy.MM.dd";
        public static final String TIME_FORMAT_MD = "MM/dd";

    }

    /**
     * Codes run 0 to 6, each distinct, with UNKNOWN at 0 and NO, YES, WIFI, LOW, MID, HEIGHT at 1
     * to 6; compare against the names, since nothing here ranks them by number.
     */
    public static class Network {

        public static final int NETWORK_TYPE_NO = 1;
        public static final int NETWORK_TYPE_YES = 2;
        public static final int NETWORK_TYPE_WIFI = 3;
        public static final int NETWORK_TYPE_LOW = 4;
        public static final int NETWORK_TYPE_MID = 5;
        public static final int NETWORK_TYPE_HEIGHT = 6;
        public static final int NETWORK_TYPE_UNKNOWN = 0;

    }
}
