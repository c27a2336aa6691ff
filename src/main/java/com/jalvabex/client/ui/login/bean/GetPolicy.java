/*
 * Holds one parsed policy response, read through getters only. code and msg tell how the call
 * went, and the nested DataBean carries the uri and the description.
 */
package com.jalvabex.client.ui.login.bean;

/**
 * Protocol / policy response: data.uri is the page to open, data.description its title.
 */
public class GetPolicy {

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
        private String uri;
        private String description;

        public String getUri() {
            return uri;
        }

        public String getDescription() {
            return description;
        }
    }
}
