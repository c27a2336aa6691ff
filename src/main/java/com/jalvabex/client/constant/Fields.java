/*
 * Shared string keys for request parameters, device and header values and intent extras, plus
 * integer request codes, kept as compile-time constants so callers build maps and bundles without
 * retyping literals. Several keys hold the same string under different names, such as "type",
 * "order_id", "userId", "appId", "appVersion" and "channel", so putting two of them into one map
 * leaves a single entry.
 */
package com.jalvabex.client.constant;

public class Fields {

    /**
     * Paired with FIELD_APPKEY_DEFAULT_VALUE below; the key is camel-cased "appKey" while most
     * request keys here use snake_case, so the exact spelling must be kept.
     */
    public static final String FIELD_APPKEY = "appKey";
    public static final String FIELD_APPKEY_DEFAULT_VALUE = "android";
    public static final String PARAM_DEVICENO ="_deviceNumber";//设备号

    public static final String FIELD_CHAIN_TYPE = "chain_type";

    /**
     * Client-side and server-side order ids are separate keys; FIELD_ORDER_ID shares its value
     * "order_id" with FIELD_ORDER_ID_PAGE further down.
     */
    public static final String FIELD_CLIENT_ORDER_ID = "client_order_id";
    public static final String FIELD_ORDER_ID = "order_id";
    public static final String FIELD_QUANTITY = "quantity";
    public static final String FIELD_SIDE = "side";
    public static final String FIELD_SYMBOL_ID = "symbol_id";
    public static final String FIELD_SYMBOL_IDS = "symbol_ids";

    public static final String FIELD_TOKEN_ID = "token_id";

    /**
     * The two exchange id keys differ only in camelCase versus snake_case and are not
     * interchangeable in a request.
     */
    public static final String FIELD_EXCHANGE_ID = "exchangeId";
    public static final String FIELD_EXCHANGE_ID2 = "exchange_id";//TODO 和上面的区分
    public static final String FIELD_LIMIT = "limit";
    public static final String FIELD_SYMBOL = "symbol";
    /**
     * Same string as FIELD_COUNTRY_PARAM_TYPE, so both name one parameter.
     */
    public static final String FIELD_TYPE = "type";

    public static final String FIELD_FROM = "from";
    public static final String FIELD_TO = "to";

    //country_code一般用于内部参数传递
    public static final String FIELD_MOILE_CODE = "country_code";
    //mobileCode一般用于外部参数传递
    public static final String INTENT_MOBILE_CODE = "mobileCode";
    //如果需要添加类型才加国家代码。
    public static final String FIELD_COUNTRY_CODE = "national_code";
    public static final String FIELD_MOILE = "mobile";
    public static final String FIELD_EAMIL = "email";
    public static final String FIELD_VERIFY_CODE = "verify_code";
    public static final String FIELD_PASSWORD = "password";
    public static final String FIELD_PASSWORD1 = "password1";
    public static final String FIELD_PASSWORD2 = "password2";
    public static final String FIELD_TABNAME = "tabname";
    public static final String FIELD_COUNTRY_PARAM_TYPE = "type";


    /**
     * Each paging pair names the first and last record id of a page window, split by record kind:
     * balances, settlements and orders.
     */
    public static final String FIELD_BALANCE_ID_PAGE_FROM = "from_balance_id";
    public static final String FIELD_BALANCE_ID_PAGE_END = "end_balance_id";

    public static final String FIELD_SETTLEMENT_ID_PAGE_FROM = "from_settlement_id";
    public static final String FIELD_SETTLEMENT_ID_PAGE_END = "end_settlement_id";

    public static final String FIELD_ORDER_ID_PAGE_FROM = "from_order_id";
    public static final String FIELD_ORDER_ID_PAGE_END = "end_order_id";
    public static final String FIELD_ORDER_ID_PAGE = "order_id";

    public static final String FIELD_TRADE_ID_PAGE_FROM = "from_balance_id";
    public static final String FIELD_TRADE_ID_PAGE_END = "end_balance_id";
    public static final String FIELD_TRADE_ID_PAGE = "trader_id";
    public static final String FIELD_INTERVAL = "interval";

    public static final String FIELD_INVITE_CODE = "invite_code";

    public static final String FIELD_ADDRESS = "address";
    public static final String FIELD_ACCOUNT_ID = "account_id";
    public static final String FIELD_WITHDRAW_ORDER_ID = "withdraw_order_id";
    public static final String FIELD_PRICE = "price";
    public static final String FIELD_SID = "sId";
    /**
     * Start and end of a time range, in the same snake_case style as the other query keys.
     */
    public static final String FIELD_START_TIME = "start_time";
    public static final String FIELD_END_TIME = "end_time";
//防红外登录，风控参数参数
    public static final String DEVICE_PARAM_CHANNEL = "channel";
    public static final String DEVICE_PARAM_DIMEI = "dIMEI";
    public static final String DEVICE_PARAM_DSERIAL = "dSerial";
    public static final String DEVICE_PARAM_DID = "dID";
    public static final String DEVICE_PARAM_DBA = "dBA";
    public static final String DEVICE_PARAM_WE = "WE";
    public static final String DEVICE_PARAM_APP_VERSION = "appVersion";
    public static final String DEVICE_PARAM_DWM = "dWM";
    public static final String DEVICE_PARAM_OS = "osType";
    public static final String DEVICE_PARAM_DNAME = "dName";
    public static final String DEVICE_PARAM_OPERATOR = "operator";
    public static final String DEVICE_PARAM_IP = "remote_address";

    public static final String PARAM_APP = "app";
    /**
     * Spelled like the standard HTTP Accept-Language header, so it fits a header map as well as a
     * parameter map.
     */
    public static final String PARAM_LANGUAGE = "Accept-Language";
    public static final String PARAM_PROTOCOL_VERSION = "protocol-Version";
    public static final String PARAM_MODEL = "agent";
    public static final String PARAM_PLATFORM = "osVersion";
    /**
     * PARAM_UID and FIEDL_USER_ID both hold "userId", as do PARAM_APPID and FIEDL_APP_ID with
     * "appId"; either name yields the same key.
     */
    public static final String PARAM_UID = "userId";
    public static final String FIEDL_USER_ID = "userId";
    /**
     * Same value as DEVICE_PARAM_APP_VERSION, and PARAM_CHANNEL matches DEVICE_PARAM_CHANNEL, so
     * the general set and the risk-control set each write to one shared key.
     */
    public static final String PARAM_VERSION = "appVersion";
    public static final String PARAM_CHANNEL = "channel";
    public static final String PARAM_IMEI = "imei";
    public static final String PARAM_IMSI = "imsi";
    public static final String PARAM_NETT = "nett";
    public static final String PARAM_LAT = "lat";
    public static final String PARAM_LON = "lon";
    public static final String PARAM_LBS = "lbs";
    public static final String PARAM_APPID = "appId";
    public static final String PARAM_SCREEN_SIZE = "screensize";
    public static final String FIEDL_APP_ID = "appId";

    //获取K线SOCKET 指定Kline间隔
    public static final String KLINE_TYPE_DEFAULT_PARAM = "15m";
    //ticker SOCKET指定固定类型
    public static final String SYMBOL_SOCKET_TYPE = "ticker";
    public static final String FIELD_PACK = "pack";


    public static final String FIELD_IS_GO_SELECT_COINPAIR = "selectcoinpair";

    /**
     * Request codes for screens started for a result need only differ from each other within one
     * caller; the values here are all distinct, 1 and 2 for the verify flows and then 16 to 21.
     */
    public final static int REQUEST_CODE_TWO_VERIFY = 2;
    public final static int REQUEST_CODE_VERIFY = 1;
    public final static int REQUEST_CODE_SIGN_UP = 16;
    public final static int REQUEST_CODE_LOGIN = 17;
    public final static int REQUEST_CODE_FIND = 18;
    public final static int REQUEST_CODE_BIND = 19;
    public final static int REQUEST_CODE_AUTH = 20;
    public final static int REQUEST_CODE_REGISTER_FROM_LOGIN = 21;
}
