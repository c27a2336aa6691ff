package com.jalvabex.client.bean;

import java.util.List;

/**
 * Audit (审核) or rejection (驳回) history of one order. The audit list reads type, statusName,
 * remark and verifyTime; the rejection list reads typeName, reTypeList, reason and createTime.
 */
public class AuditProgressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String pic;
        public String pic2;
        public String pic3;
        public String remark;
        public String verifyTime;
        private String type;
        private String typeName;
        private String statusName;
        private String reason;
        private String createTime;
        private List<ReTypeListBean> reTypeList;//驳回原因

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getReason() {
            return reason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ReTypeListBean> getReTypeList() {
            return reTypeList;
        }

        public static class ReTypeListBean {
            private String reTypeName;

            public String getReTypeName() {
                return reTypeName;
            }
        }
    }
}
