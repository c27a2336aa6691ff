package com.jalvabex.client.ui.my.bean;

import java.util.List;

/**
 * Sub-account list response: data is one page, data.data its accounts. A single account is
 * handed between screens as Gson JSON.
 */
public class AddSubAccountBean {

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
            private int status;//1-正常 2-冻结
            public int permissionType;//1-全部订单

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
