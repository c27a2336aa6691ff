/*
 * Describes one delivery: a code, a delivery time string and the SKU lines shipped. Each line has
 * a code, model, name, quantity, unit and an id.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class DeliveryDetailBean {

    /**
     * code : 10003
     * deliveryTime : 2019-07-22 12:47:51
     * skuList : [{"code":"CWG-GGTM-QC883P","model":"7943","name":"国轩软连接","num":1,"unit":"个","wosId":"102"}]
     */

    public String code;
    public String deliveryTime;
    public List<SkuBean> skuList;

    public static class SkuBean {
        /**
         * code : CWG-GGTM-QC883P
         * model : 7943
         * name : 国轩软连接
         * num : 1
         * unit : 个
         * wosId : 102
         */

        public String code;
        public String model;
        public String name;
        /**
         * The only numeric field in a line; model stays a String even where the sample shows
         * digits.
         */
        public int num;
        public String unit;
        public String wosId;
    }
}
