package com.jalvabex.client.ui.order.bean;

import java.util.List;

/**
 * Districts with their number of power stations, used as filter chips. isClick is the chip's
 * selection on the screen.
 */
public class MyPowerTypeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String district;//区id
        public String districtName;
        public int stationCount;
        public boolean isClick;
    }
}
