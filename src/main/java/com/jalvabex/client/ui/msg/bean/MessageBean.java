/*
 * Holds the parsed message-list reply in three nested levels: the outer reply, one page, and the
 * page's list of messages, each carrying its own list of attachments. Parsing fills the fields,
 * and callers read them through the getters or, for the public fields, directly.
 */
package com.jalvabex.client.ui.msg.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Message list response: data is one page, data.data its messages. A message is passed to
 * MsgDetailActivity as a Serializable extra, so it and its attachments are Serializable.
 */
public class MessageBean {

    public DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String id;
            private String title;
            private String message;
            private long createTime;//秒
            private String statusName;
            private int status;//2-已读
            public int msgType;//3-公告
            public int businessType;//1-订单
            public int orderStatus;
            public int agentPoint;
            public String orderGuid;
            public String mtId;
            public String asId;
            public List<NoticeFileBean> noticeFileList;//附件

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMessage() {
                return message;
            }

            /**
             * Seconds, so a java.util.Date needs getCreateTime() * 1000L; for example
             * 1,700,000,000 s becomes 1,700,000,000,000 ms, which the long holds without overflow.
             */
            public long getCreateTime() {
                return createTime;
            }

            public String getStatusName() {
                return statusName;
            }

            /**
             * The one setter on a message, so the client can change status after parsing; by the
             * field's note, 2 means read.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    public static class NoticeFileBean implements Serializable {
        public String name;
        public String url;
    }
}
