package com.jalvabex.client.ui.order.bean;

/**
 * One material line of a design's bill of materials (配料清单).
 */
public class BatchingListBean {
    private String title;//设备名称
    public String specification;//规格
    public String model;//型号
    private String num;
    private String unit;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }
}
