/*
 * Collects the string constants shared across the client: keys for passing values and caching
 * data, server response codes, fixed title arrays and a list of switchable base URLs, grouped into
 * nested static classes. Nearly everything is static final. The exceptions are loginusername and
 * loginpwd, plain static fields that any code can overwrite and that all readers in the process
 * see.
 */
package com.jalvabex.client.utils;

public class Constant {

    /**
     * Not final: starts as an empty string and holds whatever value was last assigned, shared by
     * all code in the process.
     */
    public static String loginusername = "";

    /**
     * Holds the same address as CHANGE_URL.URL_PV_HXFL, but as a separate literal, so editing one
     * does not change the other.
     */
    public static final String DEFAULT_URL = "https://app.example/";
    //根地址
    public static final String ROOT_URL = "rooturl";
    /**
     * Mutable like loginusername and likewise empty until assigned.
     */
    public static String loginpwd = "";
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCRxHwb0dt1TEhp89hxXiKv7Z01D83Hz6NfHaoCKMjO59natw8CyNVIQgOe+yPfNQTZczjqWUU5XfpqmAqVXBW1jTYkezaxmR562InVHX0pcQ88ALEtaGuM3kVXH9uV8Dd2OoukdS6J18hK6J+lLZzuuryC7jrfs3WUbNV8bYvTuQIDAQAB";

    /**
     * Each CHANGE_INVOICE_* value is a distinct lowercase key; two constants sharing a value would
     * make their entries collide wherever these serve as keys.
     */
    public static final String CHANGE_INVOICE_CODE = "change_invoice_code";

    public static final String CHANGE_INVOICE_NAME = "change_invoice_name";
    public static final String CHANGE_INVOICE_REMARK = "change_invoice_remark";
    public static final String CHANGE_INVOICE_NUM = "change_invoice_num";
    public static final String CHANGE_INVOICE_PRICE = "change_invoice_price";
    public static final String CHANGE_INVOICE_TAX_RATE = "change_invoice_tax_rate";
    public static final String CHANGE_INVOICE_TAX = "change_invoice_tax";

    //这里的税， 是价税合计就减去上面的税
    public static final String CHANGE_INVOICE_PRICE_AND_TAX = "change_invoice_price_and_tax";
    public static final String CHANGE_INVOICE_DATA = "change_invoice_data";

    //一些本地参数的传参key
    public static class BundleTag {
        /**
         * Only the string value acts as the key, not the constant's name. LOGIN_PHONE's value is
         * uppercase while its neighbours are lowercase, so a lookup must match that case exactly.
         */
        public final static String LOAD_URL = "load_url";
        public final static String LOGIN_PHONE = "LOGIN_PHONE";
        public final static String LOAD_URL_TITLE = "load_url_title";
        public final static String REBATE_SETTLEMENT = "rebate_settlement";
        public final static String GETUI_PUSH_MESSAGE = "getui_push_message";
        public final static String ORDER_GUID = "order_guid";

    }

    //数据缓存的key
    public static class ACacheTag {
        /**
         * Changing one of these values leaves entries saved under the old value unreachable, so
         * the literals must stay stable. The values mix snake_case and camelCase exactly as
         * written.
         */
        public final static String SHOW_UPDATE_PIC = "SHOW_UPDATE_PIC";
        public final static String UPDATE_PIC = "update_pic";
        public final static String USER_PHONE = "user_phone";
        public final static String USER_CODE = "user_code";
        public final static String USER_AVATAR_URL = "user_avatar_url";
        public final static String USER_TOKEN = "user_access_token";
        public final static String USER_REFRESH_TOKEN = "user_refresh_token";
        public final static String USER_EXPIRESIN = "user_expiresIn";
        public final static String USER_IS_ADMINISTRATOR = "isAdministrator";

        public final static String IS_FIRST_INSTALL = "is_first_install";
        public final static String IS_FIRST_SHOW_POLICY = "is_first_show_policy";
        public final static String IS_SETTING_GUIDE_INFO = "is_setting_guide_info";

        public final static String LOGIN_FLAG = "loginFlag";
        public final static String SECOND_AGENT_ID = "SECOND_AGENT_ID";
        public final static String JISHU_CONTACT = "jishu_contact";
        public final static String PLATFORM_CONTACT = "platform_contact";
        public final static String AGENT_LEVEL = "agentLevel";
        public final static String DEPOSIT_LOCKING_AUTHORITY = "depositLockingAuthority";
    }

    /**
     * 第三方 APP 的key
     */
    public static class  SDKParams {
        public final static String WX_API = "YOUR_WX_APP_ID";
        public final static String BUGLY_API = "YOUR_BUGLY_APP_ID";
    }

    /** 请求返回code **/
    public static class HTTPCODE{
        /**
         * Shares the value SYS000004 with NO_SERVICE_CODE. As compile-time constants, the two
         * cannot both appear as case labels in one switch, and an equality check against either
         * matches the same response.
         */
        public final static String PARAMS_INPUT_ERROR_CODE = "SYS000004"; //会员平台Key为空
        public final static String SUCCESS_CODE = "SYS000000"; //请求成功
        public final static String ACCOUNT_OR_PWD_ERROR_CODE = "AUT000001"; //账号或密码错误
        public final static String LOGIN_TIMEOUT_ERROR_CODE = "AUT000002"; //登录过期
        public final static String NO_PERMISSION_ERROR_CODE = "AUT000003"; //用户无权限
        public final static String ACCOUNT_ERROR_CODE = "AUT000004"; //登入名与密码不匹配
        /**
         * TOKEN_ERROR_CODE and TOKEN_ERROR_CODE_2 both stand for an expired token, so a token
         * check has to compare against both values.
         */
        public final static String TOKEN_ERROR_CODE = "GAT000004"; //令牌过期
        public final static String TOKEN_ERROR_CODE_2 = "GAT000006"; //令牌过期
        public final static String PHONE_ISHAS_CODE = "HOU000003"; //手机号已经存在
        public final static String SERVICE_NO_USE = "GAT000001"; //服务不可用
        public final static String PARAMS_ANALYSIS_ERROR_CODE = "SYS000003"; //参数解析错误
        public final static String FANMANG_CODE = "SYS000001"; //系统繁忙
        public final static String TYPE_ERROR_CODE = "SYS000002"; //()不存在
        public final static String NO_SERVICE_CODE = "SYS000004"; //没有对应服务
        public final static String BAOZHENGJING_ERR0R_1 = "CAP000001"; //保证金账户状态（非正常）
        public final static String BAOZHENGJING_ERR0R_2 = "CAP000002"; //保证金账户状态（被冻结）
        public final static String YZM_ERROR_CODE = "HOU000001"; //验证码错误
        public final static String YZM_OVER_CODE = "HOU000002"; //验证码过期
    }

    /**
     * Eight titles: index 0 is the all-orders entry and indexes 1 to 7 are the stages in this
     * order, so code that maps a position to a stage relies on it.
     */
    public static final String[] types={"全部订单", "踏勘", "设计", "签约", "物流", "施工", "并网", "结算"};
    public static final String[] AUDIT_PROGRESS={"审核记录", "华夏审核记录"};
    public static final String[] CLOSE_ORDER_TITLE={"关闭审核", "A换B订单", "回购订单"};

    public static class CHANGE_URL{
        public final static String URL_TEST_1 = "http://test1-gateway.example/";
        public final static String URL_TEST_2 = "http://test2-gateway.example/";
        public final static String URL_TEST = "http://192.168.1.11:32080/";
        public final static String URL_TEST_5 = "http://test5-gateway.example/";
        public final static String URL_TEST_UAT = "https://uat.example";
        public final static String URL_PV_HXFL = "https://app.example/";
        public final static String URL_PV_PRE_HXFL = "https://app-pre.example";
        public final static String URL_ERP = "https://erp-test.example:38080/";
        public final static String URL_ERP_1 = "https://erp-test1.example:38080/";
        public final static String LOCAL = "http://192.168.11.147:8080";
        public final static String URL_TEST_CHEN = "http://dev-tunnel.example:8000/";
        /**
         * Lists all eleven URL constants, but not in declaration order, so a position selects by
         * this array's order (index 3 is URL_PV_HXFL). URL_TEST_UAT, URL_PV_PRE_HXFL and LOCAL
         * lack a trailing slash, so a path appended to an entry must handle both forms. final
         * fixes only the array reference; its elements can still be reassigned.
         */
        public final static String[] URL_ARRAY = {URL_TEST_1, URL_TEST_2, URL_TEST_5, URL_PV_HXFL, LOCAL, URL_PV_PRE_HXFL, URL_TEST_UAT, URL_ERP, URL_ERP_1, URL_TEST, URL_TEST_CHEN};
    }

}
