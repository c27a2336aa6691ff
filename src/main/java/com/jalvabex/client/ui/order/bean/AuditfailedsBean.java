/*
 * Groups the verification outcome of each inspection area into one Serializable object. Each area
 * is a VerifyBean holding a title, a remark and a numeric status.
 */
package com.jalvabex.client.ui.order.bean;

import java.io.Serializable;

public class AuditfailedsBean implements Serializable {

    /**
     * bupBasicVerifyInfo : {"title":"","verifyRemark":"","verifyStatus":2}
     * bupGroundVerifyInfo : {"title":"","verifyRemark":"","verifyStatus":2}
     * bupRecordVerifyInfo : {"title":"","verifyRemark":"","verifyStatus":2}
     * bupCableVerifyInfo : {"title":"","verifyRemark":"","verifyStatus":2}
     * bupSupportVerifyInfo : {"title":"","verifyRemark":"","verifyStatus":2}
     * bupModuleVerifyInfo : {"title":"","verifyRemark":"","verifyStatus":2}
     */

    public VerifyBean bupBasicVerifyInfo;
    public VerifyBean bupGroundVerifyInfo;
    public VerifyBean bupRecordVerifyInfo;
    public VerifyBean bupCableVerifyInfo;
    public VerifyBean bupSupportVerifyInfo;
    public VerifyBean bupModuleVerifyInfo;
    /**
     * Present in addition to the six areas in the sample above; like them it stays null when
     * nothing assigns it.
     */
    public VerifyBean bupIpVerifyInfo;

    /**
     * Also Serializable, which serializing an AuditfailedsBean needs whenever any of its area
     * fields is non-null.
     */
    public static class VerifyBean implements Serializable{
        /**
         * title :
         * verifyRemark :
         * verifyStatus : 2
         */

        public String title;
        public String verifyRemark;
        /**
         * The sample above shows 2; an entry whose status was never assigned reads as 0.
         */
        public int verifyStatus;
    }
}
