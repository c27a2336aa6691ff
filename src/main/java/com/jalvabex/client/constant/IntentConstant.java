package com.jalvabex.client.constant;

/**
 * <li>Description:跳转穿传参字段常量</li>
 */
public class IntentConstant {


    //手机号
    public static final String PHONE = "phone";

}
