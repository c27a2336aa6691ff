/*
 * Carries the statement counts per status as sent in a response, with only getters; cnt is kept as
 * the string it arrives as, not a number.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

/**
 * Number of statements per status (1 待开发票, 2 待寄发票, 3 结算中, 4 已结算).
 */
public class StatementCountBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private String cnt;

        public int getStatus() {
            return status;
        }

        public String getCnt() {
            return cnt;
        }
    }
}
