package com.jalvabex.client.ui.my.bean;

import java.util.List;

/**
 * Second-level agents with the number of their orders waiting for the current action.
 */
public class SecondAgentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }
    }
}
