package com.jalvabex.client.bean;

/**
 * Server envelope {"code": ..., "msg": ..., "data": ...}. code "SYS000000" means success; data is
 * null on most failures.
 */
public class BaseBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
