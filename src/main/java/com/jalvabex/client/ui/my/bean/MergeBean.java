package com.jalvabex.client.ui.my.bean;

import java.util.List;

/**
 * Statement (结算单) list response: data is one page, data.data its statements. Also the reply of
 * the express-number submissions, where only code is read.
 */
public class MergeBean {

    private String code;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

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
            private int status;//1待开发票 2待寄发票 3结算中 4已结算
            private String statusName;
            private String cnt;//订单数
            private String createTime;
            private double amount;//付款金额
            public String serialNumber;//结算单号
            public double invoiceAmount;//开票金额
            public int invoiceVerify;//3-发票信息驳回
            public String invoiceVerifyRemark;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getCnt() {
                return cnt;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
