/*
 * Holds a code string and a list of name and integer value pairs in data.
 */
package com.jalvabex.client.bean;

import java.util.List;

public class DicInfo {

    public String code;
    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public int value;
    }
}
