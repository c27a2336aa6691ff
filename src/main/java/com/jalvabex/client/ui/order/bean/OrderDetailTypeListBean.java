package com.jalvabex.client.ui.order.bean;

import java.util.List;

/**
 * Sub-status chips of one order stage, each with its order count. isClick is the chip's selection
 * on the screen.
 */
public class OrderDetailTypeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private int count;
        public boolean isClick;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
