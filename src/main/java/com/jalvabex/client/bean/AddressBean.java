/*
 * Plain data holder filled from the region JSON response. It carries the response code and message
 * and a list of regions, each with a code and a display name.
 */
package com.jalvabex.client.bean;

import java.util.List;

/**
 * Region list response: data holds the regions under one parent code.
 */
public class AddressBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        /**
         * name is the only field with a setter, so a caller can change a region's shown name after
         * parsing.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
