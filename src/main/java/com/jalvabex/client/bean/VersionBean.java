package com.jalvabex.client.bean;

/**
 * Version check response. data.code is the server's versionCode, compared with the installed
 * one; isForce 1 means the update cannot be skipped.
 */
public class VersionBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;
        private String uri;//apk下载链接
        private int isForce;//1-强制更新
        public String remark;//更新说明

        public int getCode() {
            return code;
        }

        public String getUri() {
            return uri;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
