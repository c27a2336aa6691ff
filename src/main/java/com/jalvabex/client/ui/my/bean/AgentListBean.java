/*
 * Holds one page of the worker list in three nested levels: the reply, the page and its workers.
 * Callers read each level through its getter.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

/**
 * Worker (施工人员) list response: data is one page, data.data its workers.
 */
public class AgentListBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String name;
            private String phone;
            /**
             * Kept as the string the server sends; nothing here parses it as a date.
             */
            private String addTime;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
